/*
 * Holds a card-view result as a tree of plain objects: an outer wrapper with a code, a success
 * flag and a time stamp, a DataBean with one VCardBean and a list of ShowItemBean entries, and
 * smaller beans under those for contacts, positions and attachments. Apart from one nested type
 * with no members, each type is a mutable holder with the implicit no-argument constructor, and
 * getters and setters that store and return values as given, with no checks and no copies. The
 * only computed member is ShowItemBean.getResource, which turns an item's numeric type into a
 * drawable resource id for display. ShowItemBean starts its two count strings as empty and its
 * lists as empty ArrayLists, while every other reference field in the file starts null until set.
 */
package com.business.opportunities.entity;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper; success and code are stored side by side and nothing here ties one to the
 * other, so a caller that needs both must read both.
 */
public class VcardViewCardInfoEntity {

        /**
         * Kept as a String, so any check of this value against a status is a string comparison,
         * not a numeric one, and a missing value reads as null.
         */
        private String code;
        private DataBean data;
        private boolean success;
        /**
         * A long rather than an int, so it can hold values beyond 2,147,483,647; this class does
         * not fix the unit.
         */
        private long timeStamp;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns null until setData is called, so callers reaching the card or the item list
         * through it need a null check first.
         */
        public DataBean getData() {
            return data;
        }
        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Defaults to false until set, independent of whether data holds anything.
         */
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
         * Pairs the card itself with the list of display items shown with it; the two fields are
         * independent and either can be null.
         */
        public static class DataBean {

            private VCardBean vCard;
            private List<ShowItemBean> showItem;

            /**
             * Returns null until setVCard is called; the accessor pair is spelled VCard while the
             * field is vCard.
             */
            public VCardBean getVCard() {
                return vCard;
            }

            public void setVCard(VCardBean vCard) {
                this.vCard = vCard;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing items through it
             * changes this bean.
             */
            public List<ShowItemBean> getShowItem() {
                return showItem;
            }

            /**
             * Stores the reference as given; passing null makes later getShowItem calls return
             * null.
             */
            public void setShowItem(List<ShowItemBean> showItem) {
                this.showItem = showItem;
            }

            /**
             * Flat record of one card's profile, counters and share data; ints default to 0,
             * booleans to false, and every String and list field to null until set.
             */
            public static class VCardBean {

                private String accountType;
                private String avatar;
                private String bindSchoolDomain;
                private String businessIntroduce;
                private String cardBackPath;
                private String cardFacePath;
                private String cardName;
                private String cityCode;
                private String enterprise;
                private String enterpriseIntroduce;
                private EnterpriseIntroduceVideoBean enterpriseIntroduceVideo;
                private String image;
                private String introduce;
                /**
                 * isImageCard, isReport and isSecretive are ints rather than booleans; nothing
                 * here limits them to 0 and 1, so any int passes through unchanged.
                 */
                private int isImageCard;
                /**
                 * The boolean's getter is spelled isIsInFolder, with the prefix doubled; code that
                 * looks accessors up by name must use that exact spelling.
                 */
                private boolean isInFolder;
                private int isReport;
                private int isSecretive;
                private String layout;
                /**
                 * layoutBackgroundNumber and layoutNumber are plain ints kept apart from the
                 * layout and layoutImage strings; nothing here keeps the number and the string in
                 * step.
                 */
                private int layoutBackgroundNumber;
                private String layoutImage;
                private int layoutNumber;
                private String position;
                private int praiseCount;
                private String praiseState;
                private String remarkName;
                /**
                 * schoolId and userId are ints, default 0, so an unset id cannot be told apart
                 * from a real id of 0 by value alone.
                 */
                private int schoolId;
                private String schoolLogo;
                private String shareQrImage;
                private String shareTitle;
                private int userId;
                /**
                 * viewCount and viewPersonCount are ints while totalViewCount is a long, so the
                 * total can go past 2,147,483,647 where the other two cannot; none of them is
                 * derived from another here.
                 */
                private int viewCount;
                private long totalViewCount;
                private int viewPersonCount;
                private String visitingCardIdStr;
                private String wxAccount;
                /**
                 * contactList, labelList, positionList and visitorAvatarList all start null,
                 * unlike the lists in ShowItemBean, so each needs a null check before iteration.
                 */
                private List<ContactListBean> contactList;
                /**
                 * The wildcard type means elements come back as Object; callers must cast each
                 * one, and the setter accepts a list of any element type.
                 */
                private List<?> labelList;
                private List<PositionListBean> positionList;
                private List<String> visitorAvatarList;

                /**
                 * Returns the long total as stored; it is not computed from viewCount or
                 * viewPersonCount.
                 */
                public long getTotalViewCount() {
                    return totalViewCount;
                }

                public void setTotalViewCount(long totalViewCount) {
                    this.totalViewCount = totalViewCount;
                }

                public String getAccountType() {
                    return accountType;
                }

                public void setAccountType(String accountType) {
                    this.accountType = accountType;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getBindSchoolDomain() {
                    return bindSchoolDomain;
                }

                public void setBindSchoolDomain(String bindSchoolDomain) {
                    this.bindSchoolDomain = bindSchoolDomain;
                }

                public String getBusinessIntroduce() {
                    return businessIntroduce;
                }

                public void setBusinessIntroduce(String businessIntroduce) {
                    this.businessIntroduce = businessIntroduce;
                }

                public String getCardBackPath() {
                    return cardBackPath;
                }

                public void setCardBackPath(String cardBackPath) {
                    this.cardBackPath = cardBackPath;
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

                public String getEnterpriseIntroduce() {
                    return enterpriseIntroduce;
                }

                public void setEnterpriseIntroduce(String enterpriseIntroduce) {
                    this.enterpriseIntroduce = enterpriseIntroduce;
                }

                public EnterpriseIntroduceVideoBean getEnterpriseIntroduceVideo() {
                    return enterpriseIntroduceVideo;
                }

                public void setEnterpriseIntroduceVideo(EnterpriseIntroduceVideoBean enterpriseIntroduceVideo) {
                    this.enterpriseIntroduceVideo = enterpriseIntroduceVideo;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public int getIsImageCard() {
                    return isImageCard;
                }

                public void setIsImageCard(int isImageCard) {
                    this.isImageCard = isImageCard;
                }

                /**
                 * Returns false until setIsInFolder is called.
                 */
                public boolean isIsInFolder() {
                    return isInFolder;
                }

                public void setIsInFolder(boolean isInFolder) {
                    this.isInFolder = isInFolder;
                }

                public int getIsReport() {
                    return isReport;
                }

                public void setIsReport(int isReport) {
                    this.isReport = isReport;
                }

                public int getIsSecretive() {
                    return isSecretive;
                }

                public void setIsSecretive(int isSecretive) {
                    this.isSecretive = isSecretive;
                }

                public String getLayout() {
                    return layout;
                }

                public void setLayout(String layout) {
                    this.layout = layout;
                }

                public int getLayoutBackgroundNumber() {
                    return layoutBackgroundNumber;
                }

                public void setLayoutBackgroundNumber(int layoutBackgroundNumber) {
                    this.layoutBackgroundNumber = layoutBackgroundNumber;
                }

                public String getLayoutImage() {
                    return layoutImage;
                }

                public void setLayoutImage(String layoutImage) {
                    this.layoutImage = layoutImage;
                }

                public int getLayoutNumber() {
                    return layoutNumber;
                }

                public void setLayoutNumber(int layoutNumber) {
                    this.layoutNumber = layoutNumber;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                /**
                 * Returns the stored int only; praiseState is a separate String and is not updated
                 * when this count changes.
                 */
                public int getPraiseCount() {
                    return praiseCount;
                }

                public void setPraiseCount(int praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public String getPraiseState() {
                    return praiseState;
                }

                public void setPraiseState(String praiseState) {
                    this.praiseState = praiseState;
                }

                public String getRemarkName() {
                    return remarkName;
                }

                public void setRemarkName(String remarkName) {
                    this.remarkName = remarkName;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public String getSchoolLogo() {
                    return schoolLogo;
                }

                public void setSchoolLogo(String schoolLogo) {
                    this.schoolLogo = schoolLogo;
                }

                public String getShareQrImage() {
                    return shareQrImage;
                }

                public void setShareQrImage(String shareQrImage) {
                    this.shareQrImage = shareQrImage;
                }

                public String getShareTitle() {
                    return shareTitle;
                }

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public int getViewCount() {
                    return viewCount;
                }

                public void setViewCount(int viewCount) {
                    this.viewCount = viewCount;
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

                public String getWxAccount() {
                    return wxAccount;
                }

                public void setWxAccount(String wxAccount) {
                    this.wxAccount = wxAccount;
                }

                /**
                 * Returns the stored list itself, so edits by the caller change this card.
                 */
                public List<ContactListBean> getContactList() {
                    return contactList;
                }

                public void setContactList(List<ContactListBean> contactList) {
                    this.contactList = contactList;
                }

                /**
                 * Any element read from the returned list must be cast by the caller before use.
                 */
                public List<?> getLabelList() {
                    return labelList;
                }

                public void setLabelList(List<?> labelList) {
                    this.labelList = labelList;
                }

                public List<PositionListBean> getPositionList() {
                    return positionList;
                }

                public void setPositionList(List<PositionListBean> positionList) {
                    this.positionList = positionList;
                }

                public List<String> getVisitorAvatarList() {
                    return visitorAvatarList;
                }

                /**
                 * Stores the reference as given; later edits to the caller's list show up through
                 * getVisitorAvatarList.
                 */
                public void setVisitorAvatarList(List<String> visitorAvatarList) {
                    this.visitorAvatarList = visitorAvatarList;
                }

                public static class EnterpriseIntroduceVideoBean {
                }

                /**
                 * One contact entry: a type string, its value, and an int isDefault that starts at
                 * 0; nothing here limits how many entries in a list are marked default.
                 */
                public static class ContactListBean {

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

                    /**
                     * Returns 0 until set, so an entry that was never given this field reads the
                     * same as one given 0.
                     */
                    public int getIsDefault() {
                        return isDefault;
                    }

                    public void setIsDefault(int isDefault) {
                        this.isDefault = isDefault;
                    }
                }

                /**
                 * One enterprise, industry and position triple; its enterprise and position fields
                 * are separate from the same-named fields on VCardBean, and nothing here keeps
                 * them in step.
                 */
                public static class PositionListBean {

                    private String enterprise;
                    private String industry;
                    private String position;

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

                    public String getPosition() {
                        return position;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }
                }
            }

            /**
             * One display section of the card; type picks the icon through getResource, and the
             * section can carry attachments, avatars, article items, enterprises, company intros
             * or a resume, each in its own field.
             */
            public static class ShowItemBean {

                /**
                 * dataType is stored apart from type; only type feeds getResource.
                 */
                private int dataType;
                /**
                 * mobile and show default to false, so a new item starts hidden by this flag until
                 * setShow(true) is called.
                 */
                private boolean mobile;
                private boolean show;
                private String title;
                private int type;
                /**
                 * count and childrenCount start as empty strings, so their getters return non-null
                 * until a setter stores null.
                 */
                private String count = "";
                private String childrenCount = "";
                /**
                 * A runtime flag with getter isPlaying and setter setPlaying; it defaults to false
                 * and nothing in this class changes it on its own.
                 */
                private boolean isPlaying;
                /**
                 * Each list starts as a new empty ArrayList per instance, so getters can be
                 * iterated with no null check unless a setter has stored null; setters replace the
                 * reference rather than copying.
                 */
                private List<AttachmentBean> attachment = new ArrayList<>();
                private List<String> avatar = new ArrayList<>();
                private List<ShareDataHomePageEntity.DataBean.ListBean> informationBean = new ArrayList<>();
                private List<EnterpriseListEntity.DataBean.ListBean> mEnterpriseLists = new ArrayList<>();
                private List<CardIntroduceBean> mCompanyIntros = new ArrayList<>();
                /**
                 * Unlike the lists, this starts null, so getCardMyResumeEntity needs a null check
                 * before use.
                 */
                private CardMyResumeEntity.DataBean mCardMyResumeEntity;
                /**
                 * Defaults to false; its accessors are isMyResumeopen and setMyResumeopen, spelled
                 * with the lowercase o.
                 */
                private boolean isMyResumeopen;

                public CardMyResumeEntity.DataBean getCardMyResumeEntity() {
                    return mCardMyResumeEntity;
                }
                public boolean isMyResumeopen() {
                    return isMyResumeopen;
                }

                public void setMyResumeopen(boolean myResumeopen) {
                    isMyResumeopen = myResumeopen;
                }

                public void setCardMyResumeEntity(CardMyResumeEntity.DataBean cardMyResumeEntity) {
                    mCardMyResumeEntity = cardMyResumeEntity;
                }

                /**
                 * Returns the same list instance each time, so items added through it stay in this
                 * bean.
                 */
                public List<CardIntroduceBean> getCompanyIntros() {
                    return mCompanyIntros;
                }

                /**
                 * Replaces the initial empty list; passing null makes getCompanyIntros return null
                 * from then on.
                 */
                public void setCompanyIntros(List<CardIntroduceBean> companyIntros) {
                    mCompanyIntros = companyIntros;
                }

                public List<EnterpriseListEntity.DataBean.ListBean> getEnterpriseLists() {
                    return mEnterpriseLists;
                }

                public void setEnterpriseLists(List<EnterpriseListEntity.DataBean.ListBean> enterpriseLists) {
                    mEnterpriseLists = enterpriseLists;
                }

                public String getChildrenCount() {
                    return childrenCount;
                }

                public void setChildrenCount(String childrenCount) {
                    this.childrenCount = childrenCount;
                }

                /**
                 * Returns the list itself; the initial empty ArrayList is shared with any caller
                 * holding this reference.
                 */
                public List<ShareDataHomePageEntity.DataBean.ListBean> getInformationBean() {
                    return informationBean;
                }

                public void setInformationBean(List<ShareDataHomePageEntity.DataBean.ListBean> informationBean) {
                    this.informationBean = informationBean;
                }

                public boolean isPlaying() {
                    return isPlaying;
                }

                public void setPlaying(boolean playing) {
                    isPlaying = playing;
                }

                public String getCount() {
                    return count;
                }

                /**
                 * Stores the string as given, including null, which replaces the empty-string
                 * default.
                 */
                public void setCount(String count) {
                    this.count = count;
                }

                public int getDataType() {
                    return dataType;
                }

                public void setDataType(int dataType) {
                    this.dataType = dataType;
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

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Read by getResource; values outside 1 to 25 give no icon.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Never null until setAttachment stores null, because the field starts as an empty
                 * ArrayList.
                 */
                public List<AttachmentBean> getAttachment() {
                    return attachment;
                }

                public void setAttachment(List<AttachmentBean> attachment) {
                    this.attachment = attachment;
                }

                public List<String> getAvatar() {
                    return avatar;
                }

                public void setAvatar(List<String> avatar) {
                    this.avatar = avatar;
                }

                /**
                 * Maps type 1 through 25 to one drawable each, e.g. type 3 gives the video icon
                 * and type 25 the curriculum vitae icon; any other value, including the default 0,
                 * gives 0, which is not a valid Android resource id, so callers should check for 0
                 * before loading it.
                 */
                public int getResource() {
                    switch(type) {
                        case 1:
                            return R.drawable.icon_display_setting_introduction;
                        case 2:
                            return R.drawable.icon_display_setting_album;
                        case 3:
                            return R.drawable.icon_display_setting_video;
                        case 4:
                            return R.drawable.icon_display_setting_enterprise_website;
                        case 5:
                            return R.drawable.icon_display_setting_information;
                        case 6:
                            return R.drawable.icon_display_setting_videodisplay;
                        case 7:
                            return R.drawable.icon_display_setting_introduce;
                        case 8:
                            return R.drawable.icon_display_setting_caseshow;
                        case 9:
                            return R.drawable.icon_display_setting_photo;
                        case 10:
                            return R.drawable.icon_display_setting_qualification;
                        case 11:
                            return R.drawable.icon_display_setting_honor;
                        case 12:
                            return R.drawable.icon_display_setting_partners;
                        case 13:
                            return R.drawable.icon_display_setting_wikipedia;
                        case 14:
                            return R.drawable.icon_display_setting_questionask;
                        case 15:
                            return R.drawable.icon_display_setting_course;
                        case 16:
                            return R.drawable.icon_display_setting_recommended;
                        case 17:
                            return R.drawable.icon_display_setting_enterprise_dynamic;
                        case 18:
                            return R.drawable.icon_display_setting_colleagyes;
                        case 19:
                            return R.drawable.icon_display_setting_propaganda;
                        case 20:
                            return R.drawable.icon_display_setting_recruitment;
                        case 21:
                            return R.drawable.icon_display_setting_enterprise_album;
                        case 22:
                            return R.drawable.icon_display_setting_companies_introduce;
                        case 23:
                            return R.drawable.icon_display_setting_business;
                        case 24:
                            return R.drawable.icon_display_setting_special_column;
                        case 25:
                            return R.drawable.icon_display_setting_curriculum_vitae;

                        // Reached for type 0, negatives and anything above 25.
                        default:
                            return 0;

                    }
                }

                /**
                 * One attached file: sourcePath and h264Path are separate path strings, and
                 * isH264Preview is an int flag that this class does not tie to whether h264Path is
                 * set.
                 */
                public static class AttachmentBean {
                    private String attachType;
                    private String cover;
                    private String h264Path;
                    private int isH264Preview;
                    /**
                     * resolution is a free-form String; nothing here parses it into width and
                     * height.
                     */
                    private String resolution;
                    private int sourceId;
                    /**
                     * sourceLength is an int, so it tops out at 2,147,483,647 in whatever unit the
                     * source uses, and defaults to 0 when unset.
                     */
                    private int sourceLength;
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

                    public String getH264Path() {
                        return h264Path;
                    }

                    public void setH264Path(String h264Path) {
                        this.h264Path = h264Path;
                    }

                    /**
                     * Returns 0 until set; any nonzero int is stored as given.
                     */
                    public int getIsH264Preview() {
                        return isH264Preview;
                    }

                    public void setIsH264Preview(int isH264Preview) {
                        this.isH264Preview = isH264Preview;
                    }

                    public String getResolution() {
                        return resolution;
                    }

                    public void setResolution(String resolution) {
                        this.resolution = resolution;
                    }

                    public int getSourceId() {
                        return sourceId;
                    }

                    public void setSourceId(int sourceId) {
                        this.sourceId = sourceId;
                    }

                    public int getSourceLength() {
                        return sourceLength;
                    }

                    public void setSourceLength(int sourceLength) {
                        this.sourceLength = sourceLength;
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
