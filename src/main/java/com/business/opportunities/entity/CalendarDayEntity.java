/*
 * A list of calendar days, each with a day number, year and month strings and an isClass marker,
 * all read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarDayEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The day is an int while the year and month are Strings, so building a date requires
         * converting them outside this class.
         */
        private int SDay;
        private String SYear;
        private String SMonth;
        private int isClass;

        public int getSDay() {
            return SDay;
        }

        public String getSYear() {
            return SYear;
        }

        public String getSMonth() {
            return SMonth;
        }

        public int getIsClass() {
            return isClass;
        }
    }
}
