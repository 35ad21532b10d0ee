/*
 * Models a two-level customer list: a success flag and a DataBean whose ListBean entries are
 * parent visitors, each carrying its own childList of ChildListBean records. Both levels repeat
 * visitorName, trafficId, shareUserId and shareUserName, and nothing here keeps a child's values
 * in step with its parent's. Only the parent's visitorName and the child's shareUserId have
 * setters, so those are the only values callers can change after population.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerParentListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private boolean contractFlag;
            private String signState;
            /**
             * childList may be null or empty, so callers walking from parent to child must check
             * both the outer list and this one before iterating.
             */
            private List<DataBean.ListBean.ChildListBean> childList;
            private String shareUserName;
            private int shareUserId;
            private String visitorName;
            /**
             * gmtCreate is a long that stays 0 when absent and has no setter.
             */
            private long gmtCreate;
            private String trafficId;

            public boolean isContractFlag() {
                return contractFlag;
            }

            public String getSignState() {
                return signState;
            }

            public List<DataBean.ListBean.ChildListBean> getChildList() {
                return childList;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public int getShareUserId() {
                return shareUserId;
            }

            public String getVisitorName() {
                return visitorName;
            }

            /**
             * Replaces the name on this parent only; its child entries keep their own visitorName.
             */
            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public static class ChildListBean implements Serializable {
                /**
                 * interactionRate, clueLevel and followUpCount are plain ints with no range
                 * checked, and each reads 0 when missing.
                 */
                private int interactionRate;
                private int clueId;
                private String sex;
                private int clueLevel;
                private String visitorName;
                private String trafficId;
                private int shareUserId;
                private int followUpCount;
                private String shareUserName;

                public int getInteractionRate() {
                    return interactionRate;
                }

                public int getClueId() {
                    return clueId;
                }

                public String getSex() {
                    return sex;
                }

                public int getClueLevel() {
                    return clueLevel;
                }

                public String getVisitorName() {
                    return visitorName;
                }

                public String getTrafficId() {
                    return trafficId;
                }

                public int getShareUserId() {
                    return shareUserId;
                }

                /**
                 * Changes this child only. The parent's shareUserId and the shareUserName at both
                 * levels are left as they were, so name and id can differ after a call.
                 */
                public void setShareUserId(int shareUserId) {
                    this.shareUserId = shareUserId;
                }

                public int getFollowUpCount() {
                    return followUpCount;
                }

                public String getShareUserName() {
                    return shareUserName;
                }
            }
        }
    }
}
