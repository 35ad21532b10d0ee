/*
 * Holds a success flag and per-item statistics: DataBean carries an int status and a list of
 * ItemListBean entries, each with a type, title, num and statCount. An item's options come as
 * OptionListBean entries with content, score and their own statCount, and scoringList reuses the
 * same option type. Items also carry a ScoringConfigBean with iconNum and maxVal. Only
 * OptionListBean.setContent can change anything once an instance is filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormStatResultByShareIdEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ItemListBean> itemList;
        private int status;

        public List<DataBean.ItemListBean> getItemList() {
            return itemList;
        }

        public int getStatus() {
            return status;
        }

        public static class ItemListBean implements Serializable {
            private String type;
            /**
             * optionList and scoringList share OptionListBean, so code that walks options can take
             * either list; an unfilled item returns null for both.
             */
            private List<DataBean.ItemListBean.OptionListBean> optionList;
            private String title;
            /**
             * Null unless filled; nothing here checks that option scores stay within maxVal.
             */
            private DataBean.ItemListBean.ScoringConfigBean scoringConfig;
            /**
             * The item-level statCount is separate from each option's statCount, and nothing here
             * keeps it equal to their sum.
             */
            private int statCount;
            private int num;
            private List<DataBean.ItemListBean.OptionListBean> scoringList;

            public String getType() {
                return type;
            }

            public List<DataBean.ItemListBean.OptionListBean> getOptionList() {
                return optionList;
            }

            public String getTitle() {
                return title;
            }

            public DataBean.ItemListBean.ScoringConfigBean getScoringConfig() {
                return scoringConfig;
            }

            public int getStatCount() {
                return statCount;
            }

            public int getNum() {
                return num;
            }

            public List<DataBean.ItemListBean.OptionListBean> getScoringList() {
                return scoringList;
            }

            public static class OptionListBean implements Serializable {
                private String content;
                private int score;
                private int statCount;

                public String getContent() {
                    return content;
                }

                /**
                 * The only setter in this file, so a caller can rewrite option text in place
                 * without copying the list.
                 */
                public void setContent(String content) {
                    this.content = content;
                }

                public int getScore() {
                    return score;
                }

                public int getStatCount() {
                    return statCount;
                }
            }

            public static class ScoringConfigBean implements Serializable {
                private int iconNum;
                private int maxVal;

                public int getIconNum() {
                    return iconNum;
                }

                public int getMaxVal() {
                    return maxVal;
                }
            }
        }
    }
}
