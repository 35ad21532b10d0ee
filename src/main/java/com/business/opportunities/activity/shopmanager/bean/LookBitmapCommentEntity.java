package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class LookBitmapCommentEntity implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            private String cardIdStr;
            private int homepageCommentId;
            private String cardName;
            private String comment;
            private int praiseCount;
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

            public int getPraiseCount() {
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
        }
    }
}
