/*
 * Response wrapper whose data part lists ListBean entries. Each entry pairs an image path with a
 * greeting date, a classify id and a greeting type, and success reports the outcome. Every field
 * is read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MorningCharletListEntity implements Serializable {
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
         * Qualified as DataBean.ListBean, the nested type below.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String imagePath;
            /**
             * A long rather than an int, so values beyond the int range are kept whole.
             */
            private long greetingDate;
            private int classifyId;
            private int greetingType;

            public String getImagePath() {
                return imagePath;
            }

            public long getGreetingDate() {
                return greetingDate;
            }

            public int getClassifyId() {
                return classifyId;
            }

            public int getGreetingType() {
                return greetingType;
            }
        }
    }
}
