/*
 * Read-only holder for a response whose payload is a DataBean with a title, detail text, a send
 * type, a start time held as a long, and lists of image and file entries. Callers reach the lists
 * through getData() and then getFileList() or getImageList(). No code here assigns any field, so
 * each keeps its Java default of null or 0 unless filled by deserialization.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ExamDetailEntity implements Serializable {
    /**
     * The status is a String here, not the boolean success flag used by sibling holders, so it may
     * be null as well as any text.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.FileListBean> fileList;
        private String detail;
        private List<DataBean.ImageListBean> imageList;
        private long gmtStart;
        private String sendType;
        private String title;

        public List<DataBean.FileListBean> getFileList() {
            return fileList;
        }

        public String getDetail() {
            return detail;
        }

        public List<DataBean.ImageListBean> getImageList() {
            return imageList;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public String getSendType() {
            return sendType;
        }

        public String getTitle() {
            return title;
        }

        public static class ImageListBean implements Serializable {
            private String imageUrl;
            private int imageId;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getImageId() {
                return imageId;
            }
        }

        public static class FileListBean implements Serializable {
            private String fileUrl;
            private int fileId;

            public String getFileUrl() {
                return fileUrl;
            }

            public int getFileId() {
                return fileId;
            }
        }
    }
}
