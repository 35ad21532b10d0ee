/*
 * Carries partner-program settings: a display flag, a template path, a commission mode with its
 * ratio and bonus, and a list of named bonus entries. Unlike most neighbouring reply classes,
 * DataBean and its entries have setters, so a received object can be altered in place or one built
 * from scratch. Setters store exactly what they are given and check nothing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerCentConfigEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private String displayFlag;
        private String protocolTemplatePath;
        private String commissionMode;
        private List<DataBean.BonusConfigListBean> bonusConfigList;
        /**
         * commissionRatio and commissionBonus are doubles defaulting to 0.0; which one applies is
         * not decided here, and setting one leaves the other unchanged.
         */
        private double commissionRatio;
        private double commissionBonus;

        public String getDisplayFlag() {
            return displayFlag;
        }

        public void setDisplayFlag(String displayFlag) {
            this.displayFlag = displayFlag;
        }

        public String getProtocolTemplatePath() {
            return protocolTemplatePath;
        }

        public void setProtocolTemplatePath(String protocolTemplatePath) {
            this.protocolTemplatePath = protocolTemplatePath;
        }

        public String getCommissionMode() {
            return commissionMode;
        }

        public void setCommissionMode(String commissionMode) {
            this.commissionMode = commissionMode;
        }

        public List<DataBean.BonusConfigListBean> getBonusConfigList() {
            return bonusConfigList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getBonusConfigList.
         */
        public void setBonusConfigList(List<DataBean.BonusConfigListBean> bonusConfigList) {
            this.bonusConfigList = bonusConfigList;
        }

        public double getCommissionRatio() {
            return commissionRatio;
        }

        public void setCommissionRatio(double commissionRatio) {
            this.commissionRatio = commissionRatio;
        }

        public double getCommissionBonus() {
            return commissionBonus;
        }

        public void setCommissionBonus(double commissionBonus) {
            this.commissionBonus = commissionBonus;
        }

        /**
         * Shares its simple name with PartnerCompanyRecordListEntity.DataBean.BonusConfigListBean,
         * but that class has an int bonus and no setters; the two are distinct types and cannot be
         * assigned to each other.
         */
        public static class BonusConfigListBean implements Serializable {
            private double bonus;
            private String name;

            public double getBonus() {
                return bonus;
            }

            public void setBonus(double bonus) {
                this.bonus = bonus;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
