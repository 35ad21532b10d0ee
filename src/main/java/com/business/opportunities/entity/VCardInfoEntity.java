/*
 * Models a card-info result as a mutable object graph that Java serialization can handle: an outer
 * envelope with code, message, success flag and timestamp, whose data holds an attachment group
 * and the card details. Nearly every member is a plain accessor. The real logic sits in the card
 * details. There, the user mobile, email, address and website getters search the contact list for
 * the first entry of the matching type and store what they find in a backing field.
 * getNotEmptyValue then counts how many contact values are filled, reaching three of them through
 * those getters. Many card strings start as "", but logo, logoCard, logoType, cardUrl and every
 * list start null, so lists need a null check before iterating.
 */
package com.business.opportunities.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Outer envelope. Nothing here checks success, code and message against each other or against
 * data. data stays null until set, so callers reaching the card through getData().getVCardInfo()
 * must guard both steps.
 */
public class VCardInfoEntity implements Serializable {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Pairs the attachment group with the card details. Both start null and stay null until their
     * setters run, so either may be absent.
     */
    public static class DataBean implements Serializable {

        private AttachmentBean attachment;
        private VCardInfoBean vCardInfo;

        public AttachmentBean getAttachment() {
            return attachment;
        }

        public void setAttachment(AttachmentBean attachment) {
            this.attachment = attachment;
        }

        public VCardInfoBean getVCardInfo() {
            return vCardInfo;
        }

        public void setVCardInfo(VCardInfoBean vCardInfo) {
            this.vCardInfo = vCardInfo;
        }

        /**
         * Group of on/off flags. All are false on a new instance because Java booleans default to
         * false. The card details create one eagerly, so it is only null if null is passed to
         * setCardForceConfig.
         */
        public static class CardForceConfig implements Serializable{
            private boolean logoCardSwitch;//logo名片开关
            private boolean address;
            private boolean email;
            private boolean enterpriseName;
            private boolean phone;
            private boolean site;

            public boolean isLogoCardSwitch() {
                return logoCardSwitch;
            }

            public void setLogoCardSwitch(boolean logoCardSwitch) {
                this.logoCardSwitch = logoCardSwitch;
            }

            public boolean isAddress() {
                return address;
            }

            public void setAddress(boolean address) {
                this.address = address;
            }

            public boolean isEmail() {
                return email;
            }

            public void setEmail(boolean email) {
                this.email = email;
            }

            public boolean isEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(boolean enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public boolean isPhone() {
                return phone;
            }

            public void setPhone(boolean phone) {
                this.phone = phone;
            }

            public boolean isSite() {
                return site;
            }

            public void setSite(boolean site) {
                this.site = site;
            }
        }

        /**
         * Card details. The int members (isImageCard, newlyViewCount, praiseCount,
         * viewPersonCount, finishRate, beatRate, isSecretive, layoutNumber) default to 0, and no
         * range is enforced on any of them. Setters store whatever they are given.
         */
        public static class VCardInfoBean implements Serializable {

            private String avatar = "";
            private String birthdayStr = "";
            private String cacheVersionNo = "";
            private String cardBackId = "";
            private String cardBackPath = "";
            private String cardFaceId = "";
            private String cardFacePath = "";
            private String cardName = "";
            private String cityCode = "";
            private String enterprise = "";
            private String industry = "";
            private String industryName = "";
            private String identity = "";
            private String mobilePhone = "";
            private String position = "";
            private String shareTitle = "";
            private String state = "";
            private int isImageCard;
            private int newlyViewCount;
            private int praiseCount;
            private int viewPersonCount;
            private String visitingCardIdStr = "";

            private String sex = "";
            private String introduce = "";
            /**
             * Starts null, as do contactList and visitorAvatarList.
             */
            private List<String> labelList;

            /**
             * Source for getUserMobile, getUserEmail, getUserAddress and getUserWebsite, which
             * match entries by contactType and take the first hit.
             */
            private List<ContactListBean> contactList;
            private List<String> visitorAvatarList;

            private String logo;
            private String logoCard;
            private String logoType;
            private String cardUrl;
            /**
             * A new instance reports layoutNumber 0, customLayoutImageId -1 and, further down,
             * layoutBackgroundNumber -2 and layout "0". Code comparing against these starting
             * values must use exactly these numbers.
             */
            private int layoutNumber = 0;
            private long customLayoutImageId = -1;
            private String customLayoutImage = "";

            private int isSecretive;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogoCard() {
                return logoCard;
            }

            public String getLogoType() {
                return logoType;
            }

            public void setLogoCard(String logoCard) {
                this.logoCard = logoCard;
            }

            public void setLogoType(String logoType) {
                this.logoType = logoType;
            }

            public String getCardUrl() {
                return cardUrl;
            }

            public void setCardUrl(String cardUrl) {
                this.cardUrl = cardUrl;
            }

            public long getCustomLayoutImageId() {
                return customLayoutImageId;
            }

            public void setCustomLayoutImageId(long customLayoutImageId) {
                this.customLayoutImageId = customLayoutImageId;
            }

            public String getCustomLayoutImage() {
                return customLayoutImage;
            }

            public void setCustomLayoutImage(String customLayoutImage) {
                this.customLayoutImage = customLayoutImage;
            }

            /**
             * Created eagerly so getCardForceConfig returns a usable all-false config before any
             * setter runs.
             */
            private CardForceConfig cardForceConfig = new CardForceConfig();

            public CardForceConfig getCardForceConfig() {
                return cardForceConfig;
            }

            public void setCardForceConfig(CardForceConfig cardForceConfig) {
                this.cardForceConfig = cardForceConfig;
            }

            public int getLayoutBackgroundNumber() {
                return layoutBackgroundNumber;
            }

            public void setLayoutBackgroundNumber(int layoutBackgroundNumber) {
                this.layoutBackgroundNumber = layoutBackgroundNumber;
            }

            /**
             * Declared after its accessors. Java still runs every field initializer before the
             * constructor body, so the -2 default holds regardless of placement.
             */
            private int layoutBackgroundNumber = -2;
            public int getLayoutNumber() {
                return layoutNumber;
            }

            public void setLayoutNumber(int layoutNumber) {
                this.layoutNumber = layoutNumber;
            }

            public int getIsSecretive() {
                return isSecretive;
            }

            public void setIsSecretive(int isSecretive) {
                this.isSecretive = isSecretive;
            }

            private String layoutImage = "";

            public String getLayoutImage() {
                return layoutImage;
            }

            public void setLayoutImage(String layoutImage) {
                this.layoutImage = layoutImage;
            }

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            private String layoutImageAvatar = "";
            private String layout = "0";

            public String getLayoutImageAvatar() {
                return layoutImageAvatar;
            }

            public void setLayoutImageAvatar(String layoutImageAvatar) {
                this.layoutImageAvatar = layoutImageAvatar;
            }

            /**
             * Returns a count from 0 to 4. TextUtils.isEmpty treats both null and "" as empty. The
             * phone check reads the mobilePhone field directly, not getUserMobile, while the other
             * three call getters that rescan contactList and overwrite their backing fields as a
             * side effect. Example: mobilePhone "123", an email entry, userAddress still "", and a
             * website entry "a.com@#$x" gives 3.
             */
            public int getNotEmptyValue() {
                int size = 0;
                if (!TextUtils.isEmpty(getMobilePhone())) {
                    size++;
                }
                if (!TextUtils.isEmpty(getUserEmail())) {
                    size++;
                }
                if (!TextUtils.isEmpty(getUserAddress())) {
                    size++;
                }
                if (!TextUtils.isEmpty(getUserWebsite())) {
                    size++;
                }
                return size;
            }

            /**
             * Unlike the other three contact getters, this one first resets userWebsite to "".
             * With a null list or no "website" entry it returns "", not a previously set value.
             * Only the first matching entry is used, and later duplicates are ignored.
             */
            public String getUserWebsite() {
                userWebsite = "";
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("website".equals(contactListBean.getContactType())) {
                            userWebsite = contactListBean.getContactVal();
                            break;
                        }
                    }
                }
                // The null check covers a matched entry whose contactVal is null. The split keeps
                // only the text before the first marker: "a.com@#$x" becomes "a.com", and "@#$x"
                // becomes "". The $ is escaped because a bare $ is a regex end anchor. If the
                // value is only the marker, split returns an empty array, so neither branch runs
                // and the value is returned unchanged.
                if (userWebsite != null && userWebsite.contains("@#$")) {
                    String[] split = userWebsite.split("@#\\$");
                    if (split.length > 1) {
                        userWebsite = split[0];
                    } else if (split.length > 0) {
                        userWebsite = split[0];
                    }
                }
                return userWebsite;
            }

            /**
             * These fields double as caches, written by their getters whenever contactList has a
             * matching entry. A value given to a setter is replaced by the next getter call that
             * finds a match, except userWebsite, which its getter always recomputes.
             */
            private String userWebsite = "";
            private String userMobile = "";
            private String userAddress = "";
            private String userEmail = "";

            /**
             * Returns the first "mobile" entry's value and stores it in userMobile. With a null
             * list or no match, it returns whatever userMobile already holds: "" on a new
             * instance, or a value from the setter or an earlier match. A matched entry with a
             * null contactVal makes the result null.
             */
            public String getUserMobile() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("mobile".equals(contactListBean.getContactType())) {
                            userMobile = contactListBean.getContactVal();
                            break;
                        }
                    }
                }
                return userMobile;
            }
            /**
             * What is set here is only returned while contactList holds no "mobile" entry.
             */
            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }
            /**
             * Same first-match-and-store pattern as getUserMobile, keyed on "address". Without a
             * match it falls back to the stored userAddress.
             */
            public String getUserAddress() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("address".equals(contactListBean.getContactType())) {
                            userAddress = contactListBean.getContactVal();
                            break;
                        }
                    }
                }
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            /**
             * Same first-match-and-store pattern, keyed on "email". Without a match it returns the
             * stored userEmail, which starts as "".
             */
            public String getUserEmail() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("email".equals(contactListBean.getContactType())) {
                            userEmail = contactListBean.getContactVal();
                            break;
                        }
                    }
                }
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getShareQrImage() {
                return shareQrImage;
            }

            public void setShareQrImage(String shareQrImage) {
                this.shareQrImage = shareQrImage;
            }

            private String shareQrImage = "";

            public String getWxAccount() {
                return wxAccount;
            }

            public void setWxAccount(String wxAccount) {
                this.wxAccount = wxAccount;
            }

            private String wxAccount = "";

            /**
             * Held as plain ints with no bounds check. A new instance reports 0 for both.
             */
            private int finishRate;
            private int beatRate;

            public int getFinishRate() {
                return finishRate;
            }

            public void setFinishRate(int finishRate) {
                this.finishRate = finishRate;
            }

            public int getBeatRate() {
                return beatRate;
            }

            public void setBeatRate(int beatRate) {
                this.beatRate = beatRate;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getBirthdayStr() {
                return birthdayStr;
            }

            public void setBirthdayStr(String birthdayStr) {
                this.birthdayStr = birthdayStr;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCacheVersionNo() {
                return cacheVersionNo;
            }

            public void setCacheVersionNo(String cacheVersionNo) {
                this.cacheVersionNo = cacheVersionNo;
            }

            public String getCardBackId() {
                return cardBackId;
            }

            public void setCardBackId(String cardBackId) {
                this.cardBackId = cardBackId;
            }

            public String getCardBackPath() {
                return cardBackPath;
            }

            public void setCardBackPath(String cardBackPath) {
                this.cardBackPath = cardBackPath;
            }

            public String getCardFaceId() {
                return cardFaceId;
            }

            public void setCardFaceId(String cardFaceId) {
                this.cardFaceId = cardFaceId;
            }

            public String getCardFacePath() {
                return cardFacePath;
            }

            public void setCardFacePath(String cardFacePath) {
                this.cardFacePath = cardFacePath;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getEnterprise() {
                return enterprise;
            }

            public void setEnterprise(String enterprise) {
                this.enterprise = enterprise;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public int getIsImageCard() {
                return isImageCard;
            }

            public void setIsImageCard(int isImageCard) {
                this.isImageCard = isImageCard;
            }

            /**
             * A plain field, independent of the "mobile" contact entry that getUserMobile reads.
             * getNotEmptyValue counts this field, not that entry.
             */
            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public int getNewlyViewCount() {
                return newlyViewCount;
            }

            public void setNewlyViewCount(int newlyViewCount) {
                this.newlyViewCount = newlyViewCount;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getViewPersonCount() {
                return viewPersonCount;
            }

            public void setViewPersonCount(int viewPersonCount) {
                this.viewPersonCount = viewPersonCount;
            }

            public String getVisitingCardIdStr() {
                return visitingCardIdStr;
            }

            public void setVisitingCardIdStr(String visitingCardIdStr) {
                this.visitingCardIdStr = visitingCardIdStr;
            }

            /**
             * Returns the stored list reference itself, so adding or removing entries through it
             * changes what the four contact getters find.
             */
            public List<ContactListBean> getContactList() {
                return contactList;
            }

            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            public List<String> getVisitorAvatarList() {
                return visitorAvatarList;
            }

            public void setVisitorAvatarList(List<String> visitorAvatarList) {
                this.visitorAvatarList = visitorAvatarList;
            }

            /**
             * One contact entry. Only the types "mobile", "email", "address" and "website" are
             * read by the card's contact getters; other types are kept but never selected.
             * isDefault is an int here, whereas the edit entity's ContactList holds it as a
             * String.
             */
            public static class ContactListBean implements Serializable {
                private String contactType;
                private String contactVal;
                private int isDefault;


                public String getContactType() {
                    return contactType;
                }

                public void setContactType(String contactType) {
                    this.contactType = contactType;
                }

                public String getContactVal() {
                    return contactVal;
                }

                public void setContactVal(String contactVal) {
                    this.contactVal = contactVal;
                }

                public int getIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(int isDefault) {
                    this.isDefault = isDefault;
                }

            }
        }

        /**
         * Groups attachments by kind. photo, video and voice each start null and stay null until
         * set.
         */
        public static class AttachmentBean implements Serializable {
            private List<CardPhotoBean> photo;
            private List<CardVideoBean> video;
            private List<VoiceBean> voice;

            public List<VoiceBean> getVoice() {
                return voice;
            }

            public void setVoice(List<VoiceBean> voice) {
                this.voice = voice;
            }

            public List<CardPhotoBean> getPhoto() {
                return photo;
            }

            public void setPhoto(List<CardPhotoBean> photo) {
                this.photo = photo;
            }

            public List<CardVideoBean> getVideo() {
                return video;
            }

            public void setVideo(List<CardVideoBean> video) {
                this.video = video;
            }

            /**
             * Audio attachment entry. Strings start null and sourceId starts 0, and every value is
             * returned exactly as set.
             */
            public static class VoiceBean implements Serializable {

                private String attachType;
                private String cover;
                private int sourceId;
                private String sourcePath;
                private String title;

                public String getAttachType() {
                    return attachType;
                }

                public void setAttachType(String attachType) {
                    this.attachType = attachType;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getSourceId() {
                    return sourceId;
                }

                public void setSourceId(int sourceId) {
                    this.sourceId = sourceId;
                }

                public String getSourcePath() {
                    return sourcePath;
                }

                public void setSourcePath(String sourcePath) {
                    this.sourcePath = sourcePath;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }


    }
}
