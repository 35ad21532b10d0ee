/*
 * Holds a post's display settings as a serializable tree of four string flags, three nested option
 * objects (identity card, user card and share image) and a list of Display entries for the items
 * shown. Every class here implements Serializable, so the whole graph can go through Java
 * serialization as long as the list assigned to showItemList is itself serializable. The nested
 * option objects default their strings to empty, while the top-level fields start null until set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PostDisplaySettingEntity implements Serializable {
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly as well as through the accessors.
     */
    String contactFlag;
    String interactiveFlag;
    String authTopic;
    String headFlag;
    ShowCardId showCardId;
    ShowCardUser showCardUser;
    ShareImage shareImage;
    /**
     * Null until setShowItemList is called; getShowItemList returns the stored list itself, so
     * changes made through it affect this object.
     */
    List<Display> showItemList;

    public String getInteractiveFlag() {
        return interactiveFlag;
    }

    public void setInteractiveFlag(String interactiveFlag) {
        this.interactiveFlag = interactiveFlag;
    }

    public String getContactFlag() {
        return contactFlag;
    }

    public void setContactFlag(String contactFlag) {
        this.contactFlag = contactFlag;
    }

    public String getAuthTopic() {
        return authTopic;
    }

    public void setAuthTopic(String authTopic) {
        this.authTopic = authTopic;
    }

    public String getHeadFlag() {
        return headFlag;
    }

    public void setHeadFlag(String headFlag) {
        this.headFlag = headFlag;
    }

    public ShowCardId getShowCardId() {
        return showCardId;
    }

    public void setShowCardId(ShowCardId showCardId) {
        this.showCardId = showCardId;
    }

    public ShowCardUser getShowCardUser() {
        return showCardUser;
    }

    public void setShowCardUser(ShowCardUser showCardUser) {
        this.showCardUser = showCardUser;
    }

    public ShareImage getShareImage() {
        return shareImage;
    }

    public void setShareImage(ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    public List<Display> getShowItemList() {
        return showItemList;
    }

    public void setShowItemList(List<Display> showItemList) {
        this.showItemList = showItemList;
    }

    /**
     * One shown item. The constructors differ only in which fields they fill, and any field a
     * constructor skips keeps its Java default (0, false or null), except mobileAuthentication.
     */
    public static class Display implements Serializable {
        private int type;
        private boolean show;
        private String title;
        private boolean mobile;
        private String url;
        private String appId;
        private String subTitle;
        /**
         * Starts as "1" under every constructor, so a Display built without calling
         * setMobileAuthentication still carries that value.
         */
        private String mobileAuthentication = "1";

        /**
         * Leaves mobile false and url, appId and subTitle null.
         */
        public Display(int type, String title, boolean show) {
            this.type = type;
            this.title = title;
            this.show = show;
        }

        /**
         * Same as the three-argument form, but also sets mobile.
         */
        public Display(int type, boolean mobile, String title, boolean show) {
            this.type = type;
            this.mobile = mobile;
            this.title = title;
            this.show = show;
        }

        /**
         * Leaves type 0 and show false, for code that fills the object through setters.
         */
        public Display() {
        }

        public String getMobileAuthentication() {
            return mobileAuthentication;
        }

        public void setMobileAuthentication(String mobileAuthentication) {
            this.mobileAuthentication = mobileAuthentication;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the subtitle text, or null if setSubTitle was never called.
         */
        public String isSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String url) {
            this.subTitle = url;
        }

        /**
         * Returns the url string, which is null until setUrl is called.
         */
        public String isUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isMobile() {
            return mobile;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    public static class ShareImage implements Serializable {
        /**
         * Both texts default to empty strings, so the getters return "" rather than null unless
         * null is set explicitly.
         */
        private String image = "";
        private String text = "";

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * open defaults to false and both strings default to empty. This headFlag is separate from the
     * top-level headFlag field, and setting one does not change the other.
     */
    public static class ShowCardId implements Serializable {
        private boolean open;
        private String accountIdStr = "";
        private String headFlag = "";

        public String getHeadFlag() {
            return headFlag;
        }

        public void setHeadFlag(String headFlag) {
            this.headFlag = headFlag;
        }

        public String getAccountIdStr() {
            return accountIdStr;
        }

        public void setAccountIdStr(String accountIdStr) {
            this.accountIdStr = accountIdStr;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    /**
     * Card owner details, where open and hasMiniApp default to false and each string defaults to
     * empty.
     */
    public static class ShowCardUser implements Serializable {
        private boolean open;
        private String avatar = "";
        private String accountIdStr = "";
        private String cardName = "";
        private boolean hasMiniApp;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAccountIdStr() {
            return accountIdStr;
        }

        public void setAccountIdStr(String accountIdStr) {
            this.accountIdStr = accountIdStr;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public boolean isHasMiniApp() {
            return hasMiniApp;
        }

        public void setHasMiniApp(boolean hasMiniApp) {
            this.hasMiniApp = hasMiniApp;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
