package com.business.opportunities.entity;

import java.io.Serializable;

public class HomePageAttachmentPageListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String sourcePath;
            private String resolution;

            public String getSourcePath() {
                return sourcePath;
            }

            public String getResolution() {
                return resolution;
            }
        }
    }
}
