/*
 * Models a received contact-card reply as three nested levels: the outer object holds a DataBean,
 * which holds one VCardBean, which holds a list of ContactListBean entries. Every class has
 * getters only and no constructor, so nothing here assigns a field. Values arrive through
 * reflection or Java deserialization, and anything absent stays null. Callers must null-check each
 * step of getData().getVCard().getContactList() before using it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OtherPersonCardInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.VCardBean VCard;

        public DataBean.VCardBean getVCard() {
            return VCard;
        }

        public static class VCardBean implements Serializable {
            private String avatar;
            private String enterprise;
            private String cardName;
            private String wxAccount;
            /**
             * May be null or empty; each entry pairs a contactType string with its contactVal, and
             * nothing here limits which types appear or forbids repeats.
             */
            private List<DataBean.VCardBean.ContactListBean> contactList;
            private String position;
            private String shareQrImage;

            public String getAvatar() {
                return avatar;
            }

            public String getEnterprise() {
                return enterprise;
            }

            public String getCardName() {
                return cardName;
            }

            public String getWxAccount() {
                return wxAccount;
            }

            public List<DataBean.VCardBean.ContactListBean> getContactList() {
                return contactList;
            }

            public String getPosition() {
                return position;
            }

            public String getShareQrImage() {
                return shareQrImage;
            }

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
        }
    }
}
