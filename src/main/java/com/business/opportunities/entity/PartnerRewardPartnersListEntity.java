/*
 * Holds reward records under success and data: two int totals, rewardTotal and rewardValid, and a
 * list of ListBean entries. Each entry has a long bonus, a reward type, a remark, a name and head
 * portrait, a long creation time, an id and a list of PicListBean preview URLs. All values are
 * read through getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerRewardPartnersListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * rewardTotal and rewardValid are not computed from the list here, so neither need match a
         * sum of entry bonuses.
         */
        private int rewardTotal;
        private List<DataBean.ListBean> list;
        private int rewardValid;

        public int getRewardTotal() {
            return rewardTotal;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getRewardValid() {
            return rewardValid;
        }

        public static class ListBean implements Serializable {
            /**
             * bonus is a long but the totals are ints; a sum kept in an int wraps negative once it
             * passes 2,147,483,647.
             */
            private long bonus;
            /**
             * May be null or empty; each entry holds only a previewUrl.
             */
            private List<DataBean.ListBean.PicListBean> picList;
            private String headPortrait;
            private String remark;
            private String realName;
            private long gmtCreate;
            private String rewardType;
            private int partnerRewardId;

            public long getBonus() {
                return bonus;
            }

            public List<DataBean.ListBean.PicListBean> getPicList() {
                return picList;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRemark() {
                return remark;
            }

            public String getRealName() {
                return realName;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getRewardType() {
                return rewardType;
            }

            public int getPartnerRewardId() {
                return partnerRewardId;
            }

            public static class PicListBean implements Serializable {
                private String previewUrl;

                public String getPreviewUrl() {
                    return previewUrl;
                }
            }
        }
    }
}
