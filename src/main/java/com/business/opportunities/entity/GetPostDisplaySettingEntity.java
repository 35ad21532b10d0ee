/*
 * Groups display settings read as one response: several flags held as Strings, an authTopic
 * String, a nested show-card user block and a nested share-image block. Only getters exist, so the
 * object is filled from outside and then read. There is no success flag at this level.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GetPostDisplaySettingEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The flags are Strings rather than booleans, so callers compare text values instead of
         * testing truth.
         */
        private String headFlag;
        private String interactiveFlag;
        private DataBean.ShowCardUserBean showCardUser;
        private String authTopic;
        private String contactFlag;
        private DataBean.ShareImageBean shareImage;

        public String getHeadFlag() {
            return headFlag;
        }

        public String getInteractiveFlag() {
            return interactiveFlag;
        }

        public DataBean.ShowCardUserBean getShowCardUser() {
            return showCardUser;
        }

        public String getAuthTopic() {
            return authTopic;
        }

        public String getContactFlag() {
            return contactFlag;
        }

        public DataBean.ShareImageBean getShareImage() {
            return shareImage;
        }

        /**
         * Uses real booleans for open and hasMiniApp, while the account id is kept as a String.
         */
        public static class ShowCardUserBean implements Serializable {
            private boolean open;
            private String avatar;
            private String accountIdStr;
            private boolean hasMiniApp;

            public boolean isOpen() {
                return open;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAccountIdStr() {
                return accountIdStr;
            }

            public boolean isHasMiniApp() {
                return hasMiniApp;
            }
        }

        /**
         * Pairs an image String with its text, and either one can be null on its own.
         */
        public static class ShareImageBean implements Serializable {
            private String image;
            private String text;

            public String getImage() {
                return image;
            }

            public String getText() {
                return text;
            }
        }
    }
}
