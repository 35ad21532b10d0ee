package com.business.opportunities.entity;

import java.io.Serializable;

public class VipUpgradeEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class RuleListDTO implements Serializable {
            private String vipId;
            private String vipName;
            private String gmvThreshold;
            private int ruleId;
            private DataDTO.RuleListDTO.SpreadThresholdBean spreadThreshold;
            private DataDTO.RuleListDTO.ScoreThresholdBean scoreThreshold;
            private String ruleName;

            public String getVipId() {
                return vipId;
            }

            public String getVipName() {
                return vipName;
            }

            public String getGmvThreshold() {
                return gmvThreshold;
            }

            public int getRuleId() {
                return ruleId;
            }

            public DataDTO.RuleListDTO.SpreadThresholdBean getSpreadThreshold() {
                return spreadThreshold;
            }

            public DataDTO.RuleListDTO.ScoreThresholdBean getScoreThreshold() {
                return scoreThreshold;
            }

            public String getRuleName() {
                return ruleName;
            }

            public static class SpreadThresholdBean implements Serializable {
            }

            public static class ScoreThresholdBean implements Serializable {
            }
        }
    }

    public static class DataBean implements Serializable {
        private DataBean.VipUpgradeConfigBean vipUpgradeConfig;

        public DataBean.VipUpgradeConfigBean getVipUpgradeConfig() {
            return vipUpgradeConfig;
        }

        public static class VipUpgradeConfigBean implements Serializable {
        }
    }
}
