package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CardIntroEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CardIntroduceBean> businessIntroduce;
        private List<CardIntroduceBean> enterpriseIntroduce;

        public List<CardIntroduceBean> getBusinessIntroduce() {
            return businessIntroduce;
        }

        public List<CardIntroduceBean> getEnterpriseIntroduce() {
            return enterpriseIntroduce;
        }

        public static class BusinessIntroduceBean implements Serializable {
            private int contentType;
            private String videoUrl;
            private String sourcePath;
            private String textContent;

            public int getContentType() {
                return contentType;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public String getTextContent() {
                return textContent;
            }
        }

        public static class EnterpriseIntroduceBean implements Serializable {
            private String sourcePath;
            private String textContent;
            private int contentType;
            private String videoUrl;

            public String getSourcePath() {
                return sourcePath;
            }

            public String getTextContent() {
                return textContent;
            }

            public int getContentType() {
                return contentType;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
