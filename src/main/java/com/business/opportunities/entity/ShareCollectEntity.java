/*
 * Declares only nested types. The outer class and DataBean have no fields, so the ListBean row,
 * with its info type, creation time, share and exposure counts, title and picture paths, is the
 * only part that holds data.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareCollectEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String infoType;
            private long gmtCreate;
            /**
             * shareCount and exposureCount are Strings, so numeric use needs parsing and a null
             * check.
             */
            private String shareCount;
            private String title;
            private String exposureCount;
            private List<DataBean.ListBean.ComputerPicPathsBean> computerPicPaths;

            public String getInfoType() {
                return infoType;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getShareCount() {
                return shareCount;
            }

            public String getTitle() {
                return title;
            }

            public String getExposureCount() {
                return exposureCount;
            }

            public List<DataBean.ListBean.ComputerPicPathsBean> getComputerPicPaths() {
                return computerPicPaths;
            }

            /**
             * Each picture entry exposes just its sourcePath; getComputerPicPaths returns the
             * stored list, not a copy.
             */
            public static class ComputerPicPathsBean implements Serializable {
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }
            }
        }
    }
}
