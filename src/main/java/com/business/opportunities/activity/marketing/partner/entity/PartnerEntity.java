/*
 * Models a response whose data holds a list of partners, each with a creation time, avatar, real
 * name, sex and an int partnerUserId. The avatar and id have setters, so a caller can change them
 * on a loaded row.
 */
package com.business.opportunities.activity.marketing.partner.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private long gmtCreate;
            private String headPortrait;
            /**
             * An int, the same type PartnerInfoActivity.start takes, so it can be passed on
             * without conversion.
             */
            private int partnerUserId;
            private String realName;
            private String sex;

            /**
             * gmtCreate is a primitive long, so it is 0 when it is not set.
             */
            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getPartnerUserId() {
                return partnerUserId;
            }

            public void setPartnerUserId(int partnerUserId) {
                this.partnerUserId = partnerUserId;
            }

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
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
