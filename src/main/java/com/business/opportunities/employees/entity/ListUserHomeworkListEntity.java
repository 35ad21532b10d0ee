/*
 * Wraps a list of homework entries typed as HomeworkDetailBean. The nested ListBean models one
 * homework assignment: state, display mode, id, open and close times, type, name, course, author,
 * answer show time, and scoring and redo fields. Scores are long, while the redo counters and
 * check percentage are int.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ListUserHomeworkListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Holds HomeworkDetailBean, not the ListBean declared below; the two are separate types.
         */
        private List<HomeworkDetailBean> list;

        public List<HomeworkDetailBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String state;
            private String questionShowWay;
            /**
             * A String id, so numeric comparison needs parsing first; compared as text, "10" sorts
             * before "9".
             */
            private String homeworkId;
            private long gmtOpen;
            private long gmtClose;
            /**
             * The redo fields are plain ints, and nothing here keeps redoRemain at or below
             * repeatdoNum.
             */
            private int repeatdoNum;
            /**
             * score and stuScore are long, so a fractional mark such as 7.5 cannot be stored here.
             */
            private long score;
            private int redoStatus;
            private String homeworkType;
            private String homeworkName;
            private long answerShowTime;
            private int redoRemain;
            private String courseName;
            private long stuScore;
            /**
             * An int, and nothing here limits it to the range 0 to 100.
             */
            private int checkPercent;
            private String questionsAuthor;

            public String getState() {
                return state;
            }

            public String getQuestionShowWay() {
                return questionShowWay;
            }

            public String getHomeworkId() {
                return homeworkId;
            }

            public long getGmtOpen() {
                return gmtOpen;
            }

            public long getGmtClose() {
                return gmtClose;
            }

            public int getRepeatdoNum() {
                return repeatdoNum;
            }

            public long getScore() {
                return score;
            }

            public int getRedoStatus() {
                return redoStatus;
            }

            public String getHomeworkType() {
                return homeworkType;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public long getAnswerShowTime() {
                return answerShowTime;
            }

            public int getRedoRemain() {
                return redoRemain;
            }

            public String getCourseName() {
                return courseName;
            }

            public long getStuScore() {
                return stuScore;
            }

            public int getCheckPercent() {
                return checkPercent;
            }

            public String getQuestionsAuthor() {
                return questionsAuthor;
            }
        }
    }
}
