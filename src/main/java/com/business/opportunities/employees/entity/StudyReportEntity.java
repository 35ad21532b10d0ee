/*
 * Holds a study report as plain getter and setter beans: the top level carries status fields,
 * DataBean carries integer totals, lengths, rates and counts for playback, live and overall study,
 * and StudyListBean carries one date string with one count. Nothing is derived here, and each
 * getter returns exactly what its setter stored. Any agreement between totals and their parts
 * depends on whoever fills the beans.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper with a code, message, success flag and timestamp around the report payload. It
 * is Serializable, and so are the nested beans.
 */
public class StudyReportEntity implements Serializable {
    /**
     * The status code is text, so comparisons against it must use equals rather than ==.
     */
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * Held as a long, so values above 2147483647 fit without overflow.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false unless setSuccess(true) was called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    /**
     * Every field here is an int that starts at 0, so a value never set cannot be told apart from
     * a real zero.
     */
    public static class DataBean implements Serializable {
        /**
         * liveBackViewLength : 0
         * liveTotalLength : 0
         * liveCount : 8
         * liveStudyRate : 0
         * playStudyRate : 18
         * courseStudyRate : null
         * playTotalLength : 13356
         * playCount : 20
         * studyTotalLength : 13358
         * studyTotalRate : 0
         * totalLength : 38888
         * liveStudyLength : 0
         * courseCount : 7
         * playStudyLength : 2427
         * studyList : [{"studyCount":0,"dateTime":"2019-03-04"},{"studyCount":0,"dateTime":"2019-03-01"},{"studyCount":13358,"dateTime":"2019-02-26"},{"studyCount":0,"dateTime":"2019-02-25"},{"studyCount":0,"dateTime":"2019-02-28"},{"studyCount":0,"dateTime":"2019-03-05"},{"studyCount":0,"dateTime":"2019-02-27"}]
         */

        private int liveNum;
        /**
         * Play, live and overall lengths are stored as given; no unit is fixed here and nothing is
         * converted on get or set.
         */
        private int playStudyLength;
        private int playTotalLength;
        private int studyTotalLength;
        private int playNum;
        private int statisticsCount;
        /**
         * Not computed from the other lengths: in the sample above totalLength is 38888 while
         * studyTotalLength is 13358.
         */
        private int totalLength;
        private int liveBackViewLength;
        private int liveTotalLength;
        /**
         * Rates are ints, so they hold whole numbers only, e.g. 18 for playStudyRate in the
         * sample.
         */
        private int liveStudyRate;
        private int liveStudyLength;
        private int playCount;
        private int courseCount;
        private int liveCount;
        private int playStudyRate;
        private int studyTotalRate;
        /**
         * Null until setStudyList runs; the getter returns this same list object, so changes made
         * through it change this bean.
         */
        private List<StudyListBean> studyList;


        /**
         * liveNum and playNum are separate fields from liveCount and playCount, and the class
         * links none of them.
         */
        public int getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }

        public int getPlayStudyLength() {
            return playStudyLength;
        }

        public void setPlayStudyLength(int playStudyLength) {
            this.playStudyLength = playStudyLength;
        }

        public int getPlayTotalLength() {
            return playTotalLength;
        }

        public void setPlayTotalLength(int playTotalLength) {
            this.playTotalLength = playTotalLength;
        }

        public int getStudyTotalLength() {
            return studyTotalLength;
        }

        public void setStudyTotalLength(int studyTotalLength) {
            this.studyTotalLength = studyTotalLength;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public int getStatisticsCount() {
            return statisticsCount;
        }

        public void setStatisticsCount(int statisticsCount) {
            this.statisticsCount = statisticsCount;
        }

        public int getTotalLength() {
            return totalLength;
        }

        public void setTotalLength(int totalLength) {
            this.totalLength = totalLength;
        }

        public int getLiveBackViewLength() {
            return liveBackViewLength;
        }

        public void setLiveBackViewLength(int liveBackViewLength) {
            this.liveBackViewLength = liveBackViewLength;
        }

        public int getLiveTotalLength() {
            return liveTotalLength;
        }

        public void setLiveTotalLength(int liveTotalLength) {
            this.liveTotalLength = liveTotalLength;
        }

        public int getLiveStudyRate() {
            return liveStudyRate;
        }

        public void setLiveStudyRate(int liveStudyRate) {
            this.liveStudyRate = liveStudyRate;
        }

        public int getLiveStudyLength() {
            return liveStudyLength;
        }

        public void setLiveStudyLength(int liveStudyLength) {
            this.liveStudyLength = liveStudyLength;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getLiveCount() {
            return liveCount;
        }

        public void setLiveCount(int liveCount) {
            this.liveCount = liveCount;
        }

        public int getPlayStudyRate() {
            return playStudyRate;
        }

        public void setPlayStudyRate(int playStudyRate) {
            this.playStudyRate = playStudyRate;
        }

        public int getStudyTotalRate() {
            return studyTotalRate;
        }

        public void setStudyTotalRate(int studyTotalRate) {
            this.studyTotalRate = studyTotalRate;
        }

        public List<StudyListBean> getStudyList() {
            return studyList;
        }

        /**
         * Stores the caller's list itself, not a copy.
         */
        public void setStudyList(List<StudyListBean> studyList) {
            this.studyList = studyList;
        }

        /**
         * One day's entry. Entries keep the order of the list they arrive in, and the sample above
         * is not sorted by date, so a caller that needs chronological order must sort.
         */
        public static class StudyListBean implements Serializable {
            /**
             * studyCount : 0
             * dateTime : 2019-03-04
             */
            private String dateTime;
            /**
             * Count for that day; in the sample the one non-zero entry, 13358, equals
             * studyTotalLength.
             */
            private int studyCount;

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }
        }
    }
}
