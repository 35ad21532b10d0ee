/*
 * Holds a paged list response: the outer object wraps one DataBean, which carries a hasNextPage
 * flag and an ArrayList of ListBean rows, each row a flat set of ids, text fields and two long gmt
 * timestamps. All three levels implement Serializable and hold only references to their children,
 * so the whole tree can be written with Java serialization. Nothing here validates or copies
 * values; getters hand back the stored objects, so a caller that edits the returned list edits
 * this entity.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ListZuoyeEntity implements Serializable {

    /**
     * Null until setData runs; toString then prints data=null instead of throwing, because string
     * concatenation turns a null reference into the text null.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "ListZuoyeEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper: hasNextPage defaults to false when never set, so an unset page reads as the
     * last one.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            return "DataBean{" +
                    "hasNextPage=" + hasNextPage +
                    ", list=" + list +
                    '}';
        }

        private boolean hasNextPage;
        /**
         * Declared as ArrayList rather than List, so setList accepts only that concrete type;
         * getList returns this same instance, not a copy, and returns null if setList was never
         * called.
         */
        private ArrayList<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list. Its toString prints eight fields but not hasAttachment, so that
         * flag has to be read through isHasAttachment when logging a row.
         */
        public static class ListBean implements Serializable {
            @Override
            public String toString() {
                return "ListBean{" +
                        "detail='" + detail + '\'' +
                        ", examId=" + examId +
                        ", gmtEnd=" + gmtEnd +
                        ", gmtStart=" + gmtStart +
                        ", state='" + state + '\'' +
                        ", teacherNickName='" + teacherNickName + '\'' +
                        ", teacherRealName='" + teacherRealName + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }

            private String detail;
            private int examId;
            /**
             * gmtStart and gmtEnd are held as long values and set independently; nothing here
             * checks that gmtStart is not after gmtEnd.
             */
            private long gmtEnd;
            private long gmtStart;
            private String state;
            private String teacherNickName;
            private String teacherRealName;
            private String title;
            /**
             * Defaults to false when never set, and is left out of the row's toString output.
             */
            private boolean hasAttachment;

            public boolean isHasAttachment() {
                return hasAttachment;
            }

            public void setHasAttachment(boolean hasAttachment) {
                this.hasAttachment = hasAttachment;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getExamId() {
                return examId;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public void setGmtEnd(long gmtEnd) {
                this.gmtEnd = gmtEnd;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public void setGmtStart(long gmtStart) {
                this.gmtStart = gmtStart;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTeacherNickName() {
                return teacherNickName;
            }

            public void setTeacherNickName(String teacherNickName) {
                this.teacherNickName = teacherNickName;
            }

            public String getTeacherRealName() {
                return teacherRealName;
            }

            public void setTeacherRealName(String teacherRealName) {
                this.teacherRealName = teacherRealName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
