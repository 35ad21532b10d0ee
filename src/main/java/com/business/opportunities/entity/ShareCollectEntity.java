package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareCollectEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String infoType;
            private int gmtCreate;
            private List<EnterpriseListEntity.ComputerPicPath> computerPicPaths;
            private String shareCount;
            private String title;
            private String exposureCount;

            public String getInfoType() {
                return infoType;
            }

            public int getGmtCreate() {
                return gmtCreate;
            }

            public List<EnterpriseListEntity.ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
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

            public static class ComputerPicPathsBean implements Serializable {
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }
            }
        }
    }
}
