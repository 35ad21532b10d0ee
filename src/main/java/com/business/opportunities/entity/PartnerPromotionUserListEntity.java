/*
 * Models partner lists grouped by user: data.list holds ListBean groups, each with a userId,
 * realName, partnerNum and its own partnerList of PartnerListBean entries. PartnerListBean is also
 * the item type of PartnerPageListEntity, so both classes share its shape. Fields are filled from
 * outside. Only the two page fields have setters, so they alone can change after loading.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerPromotionUserListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * A separate value; nothing here keeps it equal to the size of partnerList.
             */
            private int partnerNum;
            private String realName;
            /**
             * Starts at 0 and can be rewritten through setPage; the other group fields stay as
             * received.
             */
            private int page;
            private int userId;
            private List<DataBean.ListBean.PartnerListBean> partnerList;

            public int getPartnerNum() {
                return partnerNum;
            }

            public String getRealName() {
                return realName;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getUserId() {
                return userId;
            }

            public List<DataBean.ListBean.PartnerListBean> getPartnerList() {
                return partnerList;
            }

            public static class PartnerListBean implements Serializable {
                /**
                 * Independent of the enclosing ListBean page; setting one never changes the other.
                 */
                private int page;
                private int partnerUserId;
                private String sex;
                private long gmtCreate;
                private String realName;
                private String headPortrait;
                private String mobile;

                public void setPage(int page) {
                    this.page = page;
                }

                public int getPartnerUserId() {
                    return partnerUserId;
                }

                public String getSex() {
                    return sex;
                }

                public long getGmtCreate() {
                    return gmtCreate;
                }

                public String getRealName() {
                    return realName;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public String getMobile() {
                    return mobile;
                }
            }
        }
    }
}
