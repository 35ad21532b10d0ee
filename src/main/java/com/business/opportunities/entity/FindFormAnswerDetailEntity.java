/*
 * Read-only holder with no success flag, only a DataBean carrying two lists. ItemListBean entries
 * pair a type String with an int num, and AnswerListBean entries pair an int num with an answer
 * String. Both entry types carry num, but nothing in the class links or orders the two lists, so
 * any matching by num is up to the caller.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FindFormAnswerDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.AnswerListBean> answerList;
        private List<DataBean.ItemListBean> itemList;

        public List<DataBean.AnswerListBean> getAnswerList() {
            return answerList;
        }

        public List<DataBean.ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean implements Serializable {
            private String type;
            private int num;

            public String getType() {
                return type;
            }

            public int getNum() {
                return num;
            }
        }

        public static class AnswerListBean implements Serializable {
            private int num;
            private String answer;

            public int getNum() {
                return num;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
