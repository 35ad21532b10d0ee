/*
 * Holds an online count, a type and a nested user record, and turns that record into a
 * TalkInitEntity.ClientListBean through toClientEntity. UserinfoBean stores the user's flags and
 * ids. toClientEntity reads them, some by field and some by getter, and copies them one by one
 * into a fresh bean. The counts and flags keep their Java defaults until set, and singleGag, stage
 * and trophyNum are given those defaults explicitly.
 */
package com.business.opportunities.employees.websocket.entity;

import com.business.opportunities.entity.TalkInitEntity;

public class TalkLoginsEntity {

    private int online_count;
    private String type;
    /**
     * Null until setUserinfo is called. toClientEntity dereferences it with no check, so calling
     * that method first throws a NullPointerException.
     */
    private UserinfoBean userinfo;

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Copies sixteen of the user record's eighteen fields; is_black_list and login_time are left
     * out. The outer online_count and type are not used. Each call builds a separate bean, so two
     * calls give two objects with equal values.
     */
    public TalkInitEntity.ClientListBean toClientEntity() {
        TalkInitEntity.ClientListBean bean = new TalkInitEntity.ClientListBean();

        // The nested class's private fields can be read here because Java lets an enclosing class
        // reach its nested members' private fields. The getters used further down return the same
        // values.
        bean.setAvatar(userinfo.avatar);
        bean.setCam(userinfo.cam);
        bean.setClient_id(userinfo.client_id);
        bean.setDraw(userinfo.draw);
        bean.setGroupid(userinfo.groupid);
        bean.setMic(userinfo.mic);
        bean.setName(userinfo.name);
        bean.setOpen_cam(userinfo.open_cam);
        bean.setOpen_mic(userinfo.open_mic);

        // These three keep their initializers if they were never set, so the bean gets false,
        // false and 0 for them. For example, a record with only name set still yields trophyNum 0.
        bean.setSingleGag(userinfo.singleGag);
        bean.setStage(userinfo.stage);
        bean.setTrophyNum(userinfo.trophyNum);
        bean.setAssistant(userinfo.isAssistant());
        bean.setEbhbrowser(userinfo.isEbhbrowser());
        bean.setUid(userinfo.getUid());
        bean.setRaise(userinfo.raise);

        return bean;
    }

    /**
     * A static nested class, so it can be created without an outer instance and holds no link back
     * to the online count or type.
     */
    public static class UserinfoBean {
        /**
         * These three initializers only restate the Java defaults: false, false and 0.
         */
        private boolean singleGag = false;
        private boolean stage = false;
        private int trophyNum = 0;
        private boolean draw;
        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        /**
         * Stored and exposed through its getter and setter, but not read by toClientEntity, so it
         * never reaches the ClientListBean.
         */
        private boolean is_black_list;
        /**
         * Like is_black_list, this is kept on the record but dropped by toClientEntity; it reads 0
         * until set.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;
        public boolean isSingleGag() {
            return singleGag;
        }

        public void setSingleGag(boolean singleGag) {
            this.singleGag = singleGag;
        }

        public boolean isStage() {
            return stage;
        }

        public void setStage(boolean stage) {
            this.stage = stage;
        }

        public int getTrophyNum() {
            return trophyNum;
        }

        public void setTrophyNum(int trophyNum) {
            this.trophyNum = trophyNum;
        }
        public boolean isDraw() {
            return draw;
        }

        public void setDraw(boolean draw) {
            this.draw = draw;
        }
        public boolean isAssistant() {
            return assistant;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isCam() {
            return cam;
        }

        public void setCam(boolean cam) {
            this.cam = cam;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public boolean isEbhbrowser() {
            return ebhbrowser;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public boolean isIs_black_list() {
            return is_black_list;
        }

        public void setIs_black_list(boolean is_black_list) {
            this.is_black_list = is_black_list;
        }

        public long getLogin_time() {
            return login_time;
        }

        public void setLogin_time(long login_time) {
            this.login_time = login_time;
        }

        public boolean isMic() {
            return mic;
        }

        public void setMic(boolean mic) {
            this.mic = mic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isOpen_cam() {
            return open_cam;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }

        public boolean isOpen_mic() {
            return open_mic;
        }

        public void setOpen_mic(boolean open_mic) {
            this.open_mic = open_mic;
        }

        public boolean isRaise() {
            return raise;
        }

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
