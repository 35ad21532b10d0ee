/*
 * Response wrapper with no success flag. Its data part holds a user id, a business id and type, a
 * real name and an isAnswered value.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NoticeDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int userId;
        private int businessId;
        private String realName;
        private String businessType;
        /**
         * An int rather than a boolean, and the class gives no meaning to its values.
         */
        private int isAnswered;

        public int getUserId() {
            return userId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public String getRealName() {
            return realName;
        }

        public String getBusinessType() {
            return businessType;
        }

        public int getIsAnswered() {
            return isAnswered;
        }
    }
}
