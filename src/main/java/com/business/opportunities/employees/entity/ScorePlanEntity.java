/*
 * Wraps a list of score records, each with a rule id, an int detail, an int score and a long
 * create time.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ScorePlanEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int ruleId;
            private int detail;
            /**
             * A plain int with no sign restriction here, so a negative value fits as well as a
             * positive one; sums over many records can overflow past 2147483647 unless they are
             * widened to long.
             */
            private int score;
            private long gmtCreate;

            public int getRuleId() {
                return ruleId;
            }

            public int getDetail() {
                return detail;
            }

            public int getScore() {
                return score;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }
        }
    }
}
