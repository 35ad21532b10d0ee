package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class LookBitmapCommentEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private String cardIdStr;
            private int homepageCommentId;
            private String cardName;
            private String comment;
            private DataDTO.ListDTO.PraiseCountBean praiseCount;
            private String ipAddress;
            private String title;
            private int homepageInfoId;

            public String getCardIdStr() {
                return cardIdStr;
            }

            public int getHomepageCommentId() {
                return homepageCommentId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getComment() {
                return comment;
            }

            public DataDTO.ListDTO.PraiseCountBean getPraiseCount() {
                return praiseCount;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public String getTitle() {
                return title;
            }

            public int getHomepageInfoId() {
                return homepageInfoId;
            }

            public static class PraiseCountBean implements Serializable {
            }
        }
    }
}
