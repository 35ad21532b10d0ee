/*
 * Holds a feed response: a success flag and a DataBean whose list holds SquareOneDyanmicBean
 * entries.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The element type is SquareOneDyanmicBean, declared outside this class, and not the
         * ListBean nested below.
         */
        private List<SquareOneDyanmicBean> list;

        public List<SquareOneDyanmicBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private List<String> commentList;
            /**
             * moreopen is the only field here with a setter, so the expanded state can be toggled
             * in place while commentList stays as filled.
             */
            private boolean moreopen;

            public List<String> getCommentList() {
                return commentList;
            }

            public boolean isMoreopen() {
                return moreopen;
            }

            public void setMoreopen(boolean moreopen) {
                this.moreopen = moreopen;
            }
        }
    }
}
