/*
 * Wraps a list of information items, each with a long create time, a title, a String id and a
 * computer picture path. PicPath, holding one source path, sits beside DataBean rather than inside
 * a list item.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class MainInformationResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private long gmtCreate;
            private String title;
            /**
             * A String id, unlike the int ids in MainInformationFilterResponse, so the two cannot
             * be compared directly without parsing.
             */
            private String commonHomepageInfoId;
            private String computerPicPath;

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTitle() {
                return title;
            }

            public String getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public String getComputerPicPath() {
                return computerPicPath;
            }
        }
    }

    public static class PicPath implements Serializable {
        private String sourcePath;

        public String getSourcePath() {
            return sourcePath;
        }
    }
}
