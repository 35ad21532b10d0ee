/*
 * Holds a code string and a list of DataBean entries, each mixing int date parts, String festival
 * and term names, class values and a long dateTs. Both classes implement Serializable and have
 * plain accessors with no toString, so printing shows identity text. Nothing here checks that the
 * date parts agree with dateTs or with each other.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ScheduleCalendarEntity implements Serializable {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * isClass and classCount are both ints set independently; nothing forces isClass to 0 when
         * classCount is 0.
         */
        private int isClass;
        /**
         * Fields with a one-letter prefix keep it in their accessors, as getLDay and getSMonth;
         * java.beans.Introspector leaves a name whose first two letters are capitals unchanged, so
         * it reports properties such as LDay and SMonth, not lDay.
         */
        private int lDay;
        private int sMonth;
        private int lMonth;
        private String lunarFestival;
        private int sYear;
        private int classCount;
        private int lYear;
        /**
         * cDay is the only day field held as a String; the int day fields default to 0 when unset.
         */
        private String cDay;
        private String solarTerms;
        /**
         * dateTs is a long stored apart from the separate year, month and day ints, with nothing
         * deriving one from the other.
         */
        private long dateTs;
        private int sDay;
        /**
         * The festival and term strings stay null when unset, so display code reading them needs
         * to handle null.
         */
        private String solarFestival;

        public int getIsClass() {
            return isClass;
        }

        public void setIsClass(int isClass) {
            this.isClass = isClass;
        }

        public int getLDay() {
            return lDay;
        }

        public void setLDay(int lDay) {
            this.lDay = lDay;
        }

        public int getSMonth() {
            return sMonth;
        }

        public void setSMonth(int sMonth) {
            this.sMonth = sMonth;
        }

        public int getLMonth() {
            return lMonth;
        }

        public void setLMonth(int lMonth) {
            this.lMonth = lMonth;
        }

        public String getLunarFestival() {
            return lunarFestival;
        }

        public void setLunarFestival(String lunarFestival) {
            this.lunarFestival = lunarFestival;
        }

        public int getSYear() {
            return sYear;
        }

        public void setSYear(int sYear) {
            this.sYear = sYear;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getLYear() {
            return lYear;
        }

        public void setLYear(int lYear) {
            this.lYear = lYear;
        }

        public String getCDay() {
            return cDay;
        }

        public void setCDay(String cDay) {
            this.cDay = cDay;
        }

        public String getSolarTerms() {
            return solarTerms;
        }

        public void setSolarTerms(String solarTerms) {
            this.solarTerms = solarTerms;
        }

        public long getDateTs() {
            return dateTs;
        }

        public void setDateTs(long dateTs) {
            this.dateTs = dateTs;
        }

        public int getSDay() {
            return sDay;
        }

        public void setSDay(int sDay) {
            this.sDay = sDay;
        }

        public String getSolarFestival() {
            return solarFestival;
        }

        public void setSolarFestival(String solarFestival) {
            this.solarFestival = solarFestival;
        }
    }
}
