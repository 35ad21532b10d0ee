/*
 * Wraps a success flag and a set of question statistics. Ask, user, answer and completion counts
 * are held as strings. A question-state chart pairs a count with a type. Two lists of ListDataBean
 * items hold the ask and answer charts.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AboutAskStatsEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.QuestionStateChartBean> questionStateChart;
        /**
         * These counts are strings, so callers have to parse them, and allow for null, before
         * doing any arithmetic.
         */
        private String askCount;
        private String userCount;
        private String answerCount;
        private String completeCount;
        private List<ListDataBean> askChart;
        private List<ListDataBean> answerChart;

        public List<DataBean.QuestionStateChartBean> getQuestionStateChart() {
            return questionStateChart;
        }

        public String getAskCount() {
            return askCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public List<ListDataBean> getAskChart() {
            return askChart;
        }

        public List<ListDataBean> getAnswerChart() {
            return answerChart;
        }

        /**
         * One entry of the question-state chart: a type string and its count.
         */
        public static class QuestionStateChartBean implements Serializable {
            private int count;
            private String type;

            public int getCount() {
                return count;
            }

            public String getType() {
                return type;
            }
        }
    }
}
