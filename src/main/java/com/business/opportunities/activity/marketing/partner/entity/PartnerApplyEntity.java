/*
 * Models a response whose data holds a list of partner applications. Each record carries the
 * applicant's login and contact details, WeChat name and avatar, apply time, initial password,
 * verify result and refuse reason. DataDTO only scopes ListDTO, and DataBean holds the list. Only
 * verifyResult and refuseReason have setters, so they are the fields a caller can change on a
 * loaded record.
 */
package com.business.opportunities.activity.marketing.partner.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerApplyEntity implements Serializable {
    /**
     * Returned unchecked, so callers test getData() and getList() for null before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has no fields of its own; it only nests the ListDTO row type.
     */
    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private String loginName;
            private String wechatHeadPortrait;
            /**
             * A primitive long, so it reads 0 if it is never set.
             */
            private long applyTime;
            private String mobilePhone;
            private String remark;
            private String initialPwd;
            private String wechatNickname;
            private String applyRecordId;
            private String refuseReason;
            private String verifyResult;
            private String name;

            public String getLoginName() {
                return loginName;
            }

            public String getWechatHeadPortrait() {
                return wechatHeadPortrait;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public String getRemark() {
                return remark;
            }

            public String getInitialPwd() {
                return initialPwd;
            }

            public String getWechatNickname() {
                return wechatNickname;
            }

            public String getApplyRecordId() {
                return applyRecordId;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            /**
             * Together with setVerifyResult, lets a record's review outcome be changed in place
             * without reloading the list.
             */
            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public String getVerifyResult() {
                return verifyResult;
            }

            public void setVerifyResult(String verifyResult) {
                this.verifyResult = verifyResult;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class DataBean implements Serializable {
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }
    }
}
