/*
 * Holds a list of named bonus entries under success and data.bonusConfigList, read through getters
 * only; data or the list may be null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerCompanyRecordListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.BonusConfigListBean> bonusConfigList;

        public List<DataBean.BonusConfigListBean> getBonusConfigList() {
            return bonusConfigList;
        }

        public static class BonusConfigListBean implements Serializable {
            /**
             * bonus is an int here, so a value such as 12.5 cannot be held; the same-named entry
             * in PartnerCentConfigEntity uses a double.
             */
            private int bonus;
            private String name;

            public int getBonus() {
                return bonus;
            }

            public String getName() {
                return name;
            }
        }
    }
}
