/*
 * Holds a login event: an online count, a type string and one user's details in a nested
 * UserinfoBean, all read and written through plain getters and setters. The one piece of logic,
 * toClientEntity, copies the nested user's fields into a new TalkInitEntity.ClientListBean, so the
 * logged-in user ends up in the same form as the client entries of that class. The nested bean
 * must be set before that conversion is called. No other method links one field to another.
 */
package com.business.opportunities.entity;

public class TalkLoginsEntity {

    /**
     * Defaults to 0 if never set; no method here changes or checks it.
     */
    private int online_count;
    private String type;
    /**
     * Null until setUserinfo is called, and toClientEntity dereferences it without a check.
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
     * Builds a fresh ClientListBean on every call and copies seventeen of the nested user's
     * nineteen fields into it; is_black_list and login_time are not carried over. Strings are
     * passed by reference, so the bean and this entity point at the same avatar, c_t, groupid and
     * name objects. Throws NullPointerException at the first copy when userinfo is null.
     */
    public TalkInitEntity.ClientListBean toClientEntity(){
        TalkInitEntity.ClientListBean bean = new TalkInitEntity.ClientListBean();
        // The outer class may read the nested bean's private fields directly because it is a
        // nested class. These direct reads and the getter calls further down return the same
        // values.
        bean.setAvatar(this.userinfo.avatar);
        bean.setCam(this.userinfo.cam);
        bean.setC_t(this.userinfo.c_t);
        bean.setClient_id(this.userinfo.client_id);
        bean.setDraw(this.userinfo.draw);
        bean.setGroupid(this.userinfo.groupid);
        bean.setMic(this.userinfo.mic);
        bean.setName(this.userinfo.name);
        bean.setOpen_cam(this.userinfo.open_cam);
        bean.setOpen_mic(this.userinfo.open_mic);
        bean.setSingleGag(this.userinfo.singleGag);
        bean.setStage(this.userinfo.stage);
        bean.setTrophyNum(this.userinfo.trophyNum);
        bean.setAssistant(this.userinfo.isAssistant());
        bean.setEbhbrowser(this.userinfo.isEbhbrowser());
        bean.setUid(this.userinfo.getUid());
        bean.setRaise(this.userinfo.raise);
        return bean;
    }


    /**
     * Holds one user's flags and identifiers with no checks between fields. Boolean fields default
     * to false, numeric ones to 0 and String fields to null when never set.
     */
    public static class UserinfoBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private String c_t;
        private int client_id;
        private boolean draw;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private boolean singleGag;
        private boolean stage;
        private int trophyNum;
        private int uid;

        public String getC_t() {
            return c_t;
        }

        public void setC_t(String c_t) {
            this.c_t = c_t;
        }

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
