/*
 * Wraps a data object with a list of entries and an int total. Each entry holds a portrait, real
 * name and nickname, a reason, the fromUserId int and an int dealresult. Of all these fields, only
 * dealresult has a setter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class IM_FriendAddEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;
        /**
         * Stored apart from the list, so it is not derived from list.size(); a total of 30 with a
         * list of 10 is kept as given.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean implements Serializable {
            private String headPortrait;
            private String realName;
            private String nickname;
            private String reason;
            private int fromUserId;
            private int dealresult;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReason() {
                return reason;
            }

            public int getFromUserId() {
                return fromUserId;
            }

            public int getDealresult() {
                return dealresult;
            }

            /**
             * Lets a caller change the stored result in place after loading, so the same entry
             * object then reflects the new value.
             */
            public void setDealresult(int dealresult) {
                this.dealresult = dealresult;
            }
        }
    }
}
