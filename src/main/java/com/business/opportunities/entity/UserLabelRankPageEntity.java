/*
 * Response with a success flag and a list of user entries, each with realName, userId, cardIdStr,
 * headPortrait and a list of smart labels. Everything can only be read through this class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class UserLabelRankPageEntity implements Serializable {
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
            private String realName;
            private int userId;
            /**
             * The card id is kept as text, so it is handed on as a String rather than parsed.
             */
            private String cardIdStr;
            private String headPortrait;
            /**
             * Reuses the SmartLabelList type nested in TrafficPageListEntity, so changes to that
             * class change what each entry here holds. The list reads as null when it was not
             * filled.
             */
            private List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> smartLabelList;

            public String getRealName() {
                return realName;
            }

            public int getUserId() {
                return userId;
            }

            public String getCardIdStr() {
                return cardIdStr;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> getSmartLabelList() {
                return smartLabelList;
            }
        }
    }
}
