/*
 * Holds comments two levels down, as data.list, where each entry carries its creation time, author
 * avatar, card id and name, the comment text, a praise count, an ip address, a title and the ids
 * of the comment and the homepage it belongs to. Every nested class is Serializable, which Java
 * serialization of the outer object needs for the entries it reaches. Only the avatar, cardIdStr
 * and cardName of an entry can be replaced after it is built.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class LookBitmapCommentEntity implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Reached through getData().getList(); getData() itself can be null if data was never set.
         */
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            /**
             * A long with no unit fixed here; callers that format it as a time must know the unit
             * themselves.
             */
            private long gmtCreate;
            private String avatar;
            /**
             * The card id is a String while the comment and homepage ids are longs.
             */
            private String cardIdStr;
            private long homepageCommentId;
            private String cardName;
            private String comment;
            private int praiseCount;
            private String ipAddress;
            private String title;
            private long homepageInfoId;

            public String getCardIdStr() {
                return cardIdStr;
            }

            /**
             * One of three setters in an entry, with setCardName and setAvatar; they let the shown
             * author details be replaced without touching the comment itself.
             */
            public void setCardIdStr(String cardIdStr) {
                this.cardIdStr = cardIdStr;
            }

            public long getHomepageCommentId() {
                return homepageCommentId;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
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

            public long getHomepageInfoId() {
                return homepageInfoId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }
        }
    }
}
