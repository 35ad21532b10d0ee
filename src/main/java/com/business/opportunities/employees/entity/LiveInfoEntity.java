/*
 * Wraps one DataBean of live-room data under a data field. DataBean stores 22 values, 20 of them
 * as String and only num and user as int, so flags such as checkin or im are text and must be
 * compared with equals, for example "1".equals(getCheckin()), not with ==. Both classes implement
 * Serializable, and both toString methods print every field, DataBean listing them in declaration
 * order. Getters return values without parsing, so starttime, endtime and systime stay strings and
 * any time arithmetic needs the caller to parse them.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class LiveInfoEntity implements Serializable {

    @Override
    public String toString() {
        return "LiveInfoEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Null until setData runs; toString then shows data=null rather than failing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep their underscores, such as attachment_push and survey_push, and the
     * accessors follow them as getAttachment_push and getSurvey_push.
     */
    public static class DataBean implements Serializable {


        @Override
        public String toString() {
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

        private String answersheet;
        private String ask;//问答
        private String attachment;
        private String attachment_push;
        private String camplay;//视频播放
        /**
         * campub pairs with camplay by name, as docpub does with docplay and rtcpub with rtcplay;
         * each is stored and printed as its own string, with nothing in code linking the pair.
         */
        private String campub;
        private String checkin;//是否需要签到1是
        private String docplay;//文档播放
        private String docpub;
        private String endtime;//结束时间
        private String exam;
        private String im;//是否允许单聊 1是
        private String interact;
        private String name;//房间号
        private int num;//权重
        private String rtcplay;
        private String rtcpub;
        private String starttime;//开始时间
        private String survey_push;
        private String systime;//当前时间
        private String title;//直播间名称
        /**
         * Held as an int, so a count that was never set reads as 0, the same as a count of zero.
         */
        private int user;//直播间人数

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

        /**
         * Stores the value as given; nothing restricts it to "1" or any other fixed set, and null
         * is accepted.
         */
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

        /**
         * Like setCheckin, accepts any string including null; callers test for "1" with equals.
         */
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

        /**
         * Any int is accepted, negative values included; no bounds are checked here.
         */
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

        /**
         * systime is kept as received, so it reflects the moment it was set, not the clock at the
         * time it is read later.
         */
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
