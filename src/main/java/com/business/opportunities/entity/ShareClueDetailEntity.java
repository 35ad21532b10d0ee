/*
 * Describes the details of one clue under success and data. CustInfoBean carries the clue's name,
 * enterprise, position, level, sex, WeChat nickname, avatar, remark, birthday and keyman marker,
 * plus two nested lists for contact entries and photo images. Most values are read-only, while the
 * photo list, the contact list and the avatar have setters so callers can replace them on a loaded
 * instance.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareClueDetailEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.CustInfoBean custInfo;

        public DataBean.CustInfoBean getCustInfo() {
            return custInfo;
        }

        public static class CustInfoBean implements Serializable {
            private String clueEnterprise;
            private String sex;
            private String clueName;
            private String clueLevel;
            private String cluePosition;
            private List<DataBean.CustInfoBean.PhotoImageListBean> photoImageList;
            /**
             * clueId is an int that defaults to 0 when absent.
             */
            private int clueId;
            private String weChatNickName;
            private List<DataBean.CustInfoBean.ContactListBean> contactList;
            /**
             * birthday is an int, and isKeyman is an int rather than a boolean; both default to 0
             * when absent.
             */
            private int birthday;
            private String clueAvatar;
            private String remark;
            private int isKeyman;

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            /**
             * The setter keeps the list reference it is given without copying, so later changes to
             * that list show through getPhotoImageList.
             */
            public void setPhotoImageList(List<DataBean.CustInfoBean.PhotoImageListBean> photoImageList) {
                this.photoImageList = photoImageList;
            }

            /**
             * Stores the caller's list as it is, with no copy; passing null leaves the record with
             * no contact list.
             */
            public void setContactList(List<DataBean.CustInfoBean.ContactListBean> contactList) {
                this.contactList = contactList;
            }

            public String getSex() {
                return sex;
            }

            public String getClueName() {
                return clueName;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public List<DataBean.CustInfoBean.PhotoImageListBean> getPhotoImageList() {
                return photoImageList;
            }

            public int getClueId() {
                return clueId;
            }

            public String getWeChatNickName() {
                return weChatNickName;
            }

            public List<DataBean.CustInfoBean.ContactListBean> getContactList() {
                return contactList;
            }

            public int getBirthday() {
                return birthday;
            }

            public String getClueAvatar() {
                return clueAvatar;
            }

            /**
             * clueAvatar is the only scalar field here that can be changed after loading.
             */
            public void setClueAvatar(String clueAvatar) {
                this.clueAvatar = clueAvatar;
            }

            public String getRemark() {
                return remark;
            }

            public int getIsKeyman() {
                return isKeyman;
            }

            /**
             * Each contact pairs a contactType string with its contactVal, and both are read-only.
             */
            public static class ContactListBean implements Serializable {
                private String contactType;
                private String contactVal;

                public String getContactType() {
                    return contactType;
                }

                public String getContactVal() {
                    return contactVal;
                }
            }

            public static class PhotoImageListBean implements Serializable {
                private String photoPath;
                private int photoId;

                /**
                 * Declaring this constructor removes the implicit no-arg constructor, so a
                 * reflective mapper that needs a no-arg constructor cannot instantiate this class.
                 */
                public PhotoImageListBean(String photoPath, int photoId) {
                    this.photoPath = photoPath;
                    this.photoId = photoId;
                }

                public String getPhotoPath() {
                    return photoPath;
                }

                public int getPhotoId() {
                    return photoId;
                }
            }
        }
    }
}
