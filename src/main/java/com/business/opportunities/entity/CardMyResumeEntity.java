package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CardMyResumeEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CardIntroduceBean> cardIntroduce;

        public List<CardIntroduceBean> getCardIntroduce() {
            return cardIntroduce;
        }

        public static class CardIntroduceBean implements Serializable {
            private String videoUrl;
            private int contentType;
            private String textContent;
            private String sourcePath;

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getContentType() {
                return contentType;
            }

            public String getTextContent() {
                return textContent;
            }

            public String getSourcePath() {
                return sourcePath;
            }
        }
    }
}
