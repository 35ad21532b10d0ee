/*
 * Holds VIP upgrade settings: data carries one upgrade configuration of five int settings and a
 * list of rules, each naming a VIP level and its thresholds. The rule type is nested in DataDTO,
 * which has no fields of its own and only scopes RuleListDTO. DataBean refers to it as
 * DataDTO.RuleListDTO.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class VipUpgradeEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataDTO is never a field type itself; it only groups RuleListDTO, which ruleList holds.
     */
    public static class DataDTO implements Serializable {

        public static class RuleListDTO implements Serializable {
            private String vipId;
            private String vipName;
            /**
             * gmvThreshold is a String, while spreadThreshold and scoreThreshold are ints, so
             * comparing an amount against it needs parsing first.
             */
            private String gmvThreshold;
            private int ruleId;
            private int spreadThreshold;
            private int scoreThreshold;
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

            public int getSpreadThreshold() {
                return spreadThreshold;
            }

            public int getScoreThreshold() {
                return scoreThreshold;
            }

            public String getRuleName() {
                return ruleName;
            }
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Neither field has a setter, so both arrive filled with the object; ruleList is read
         * through getRuleList at the end of the class.
         */
        private List<DataDTO.RuleListDTO> ruleList;
        private DataBean.VipUpgradeConfigBean vipUpgradeConfig;

        public DataBean.VipUpgradeConfigBean getVipUpgradeConfig() {
            return vipUpgradeConfig;
        }

        public static class VipUpgradeConfigBean implements Serializable {
            /**
             * All five settings are plain ints rather than booleans, and nothing here limits the
             * values they may hold.
             */
            private int isOpen;
            private int selfBuy;
            private int firstLevel;
            private int secondLevel;
            private int isVipOnly;

            public int getIsOpen() {
                return isOpen;
            }

            public int getSelfBuy() {
                return selfBuy;
            }

            public int getFirstLevel() {
                return firstLevel;
            }

            public int getSecondLevel() {
                return secondLevel;
            }

            public int getIsVipOnly() {
                return isVipOnly;
            }
        }

        public List<DataDTO.RuleListDTO> getRuleList() {
            return ruleList;
        }
    }
}
