/*
 * Models a nested response: the top object holds a data object, which holds a list of poster
 * picture entries. Each entry carries a title, thumb and image strings, file and source details, a
 * resolution, three integer ids and a busType, plus a choosepic flag. Callers reach entries
 * through getData().getList(), and either step yields null when that part was never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PosterPicListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Only choosepic has a setter, so it is the one field callers can change after the entry
         * is built, and it starts false. The other fields have no setters, so only reflection or
         * Java deserialization can set them.
         */
        public static class ListBean implements Serializable {
            private boolean choosepic;
            private String title;
            private String thumb;
            private String image;
            private String fileName;
            private String sourcePath;
            private String sourceName;
            private String resolution;
            private int fileId;
            private int designId;
            private int sourceId;
            private String busType;

            public boolean isChoosepic() {
                return choosepic;
            }

            public void setChoosepic(boolean choosepic) {
                this.choosepic = choosepic;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getImage() {
                return image;
            }

            public String getFileName() {
                return fileName;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getResolution() {
                return resolution;
            }

            public int getFileId() {
                return fileId;
            }

            public int getDesignId() {
                return designId;
            }

            public int getSourceId() {
                return sourceId;
            }

            public String getBusType() {
                return busType;
            }
        }
    }
}
