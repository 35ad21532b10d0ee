package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopManagerEvaluateListEntity implements Serializable {

    public static class Data implements Serializable {

        public static class ListBean implements Serializable {
            private String pic;
            private String headPortrait;
            private String remark;
            private String nickName;
            private String realName;
            private String loginName;
            private String trafficId;
            private String clueId;
            private String visitorType;
            private long gmtCreate;
            private String shopEvaluateId;

            public String getPic() {
                return pic;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRemark() {
                return remark;
            }

            public String getNickName() {
                return nickName;
            }

            public String getRealName() {
                return realName;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public String getClueId() {
                return clueId;
            }

            public String getVisitorType() {
                return visitorType;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getShopEvaluateId() {
                return shopEvaluateId;
            }
        }
    }
}
