/*
 * Wraps one DataBean of live-session settings in an outer Serializable entity. DataBean stores
 * twenty-two fields, twenty of them Strings and two of them (num and user) ints. No value is
 * parsed, validated or converted here, so times such as starttime stay as text. toString at both
 * levels concatenates every field, so printing the outer entity shows its full contents on one
 * line.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class LiveInfoEntity implements Serializable {


    @Override
    public String toString() {
        return "LiveInfoEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Null until setData is called, in which case toString prints data=null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances exist without an outer LiveInfoEntity and can be attached to any
     * of them.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // Every String field is quoted with single quotes while num and user print bare, e.g.
            // a null title and num 3 give title='null', num=3, so a null field and the text null
            // look the same here.
            return "DataBean{" +
                    "answersheet='" + answersheet + '\'' +
                    ", ask='" + ask + '\'' +
                    ", attachment='" + attachment + '\'' +
                    ", attachment_push='" + attachment_push + '\'' +
                    ", camplay='" + camplay + '\'' +
                    ", campub='" + campub + '\'' +
                    ", checkin='" + checkin + '\'' +
                    ", docplay='" + docplay + '\'' +
                    ", docpub='" + docpub + '\'' +
                    ", endtime='" + endtime + '\'' +
                    ", exam='" + exam + '\'' +
                    ", im='" + im + '\'' +
                    ", interact='" + interact + '\'' +
                    ", name='" + name + '\'' +
                    ", num=" + num +
                    ", rtcplay='" + rtcplay + '\'' +
                    ", rtcpub='" + rtcpub + '\'' +
                    ", starttime='" + starttime + '\'' +
                    ", survey_push='" + survey_push + '\'' +
                    ", systime='" + systime + '\'' +
                    ", title='" + title + '\'' +
                    ", user=" + user +
                    '}';
        }

        /**
         * No field is final, so each can be replaced at any time through its setter, and a
         * DataBean shared between holders shows the last value set.
         */
        private String answersheet;
        private String ask;
        private String attachment;
        /**
         * Underscore names carry into the accessors, getAttachment_push and getSurvey_push, so
         * under JavaBean rules the property names keep the underscore too.
         */
        private String attachment_push;
        private String camplay;
        private String campub;
        private String checkin;
        private String docplay;
        private String docpub;
        /**
         * endtime, starttime and systime are held as Strings, so a caller comparing them must
         * parse them first; plain string order matches time order only when every value shares one
         * fixed-width format.
         */
        private String endtime;
        private String exam;
        private String im;
        private String interact;
        private String name;
        /**
         * One of only two primitive fields; it defaults to 0 when never set, whereas an unset
         * String field stays null.
         */
        private int num;
        private String rtcplay;
        private String rtcpub;
        private String starttime;
        private String survey_push;
        private String systime;
        private String title;
        /**
         * An int, so it prints bare in toString and defaults to 0 rather than null.
         */
        private int user;

        public String getAnswersheet() {
            return answersheet;
        }

        public void setAnswersheet(String answersheet) {
            this.answersheet = answersheet;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getAttachment_push() {
            return attachment_push;
        }

        public void setAttachment_push(String attachment_push) {
            this.attachment_push = attachment_push;
        }

        public String getCamplay() {
            return camplay;
        }

        public void setCamplay(String camplay) {
            this.camplay = camplay;
        }

        public String getCampub() {
            return campub;
        }

        public void setCampub(String campub) {
            this.campub = campub;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public String getDocplay() {
            return docplay;
        }

        public void setDocplay(String docplay) {
            this.docplay = docplay;
        }

        public String getDocpub() {
            return docpub;
        }

        public void setDocpub(String docpub) {
            this.docpub = docpub;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getExam() {
            return exam;
        }

        public void setExam(String exam) {
            this.exam = exam;
        }

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }

        public String getInteract() {
            return interact;
        }

        public void setInteract(String interact) {
            this.interact = interact;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getRtcplay() {
            return rtcplay;
        }

        public void setRtcplay(String rtcplay) {
            this.rtcplay = rtcplay;
        }

        public String getRtcpub() {
            return rtcpub;
        }

        public void setRtcpub(String rtcpub) {
            this.rtcpub = rtcpub;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getSurvey_push() {
            return survey_push;
        }

        public void setSurvey_push(String survey_push) {
            this.survey_push = survey_push;
        }

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUser() {
            return user;
        }

        public void setUser(int user) {
            this.user = user;
        }
    }
}
