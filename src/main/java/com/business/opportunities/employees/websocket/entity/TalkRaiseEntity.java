/*
 * Holds a raise notice with an action, a client id, a type and a nested UserinfoBean, and maps the
 * nested record to a TalkInitEntity.RaiseListBean through toClientEntity. The mapping reads only
 * the nested record, so the outer client_id, action and type never reach the bean. UserinfoBean
 * has fourteen fields and its own toString. The outer toString embeds that string, so logging the
 * outer object shows the whole record.
 */
package com.business.opportunities.employees.websocket.entity;

import com.business.opportunities.entity.TalkInitEntity;

public class TalkRaiseEntity {

    private String action;
    private int client_id;
    private String type;
    /**
     * Null until set. toString then prints null, while toClientEntity throws a
     * NullPointerException.
     */
    private UserinfoBean userinfo;

    @Override
    public String toString() {
        return "TalkRaiseEntity{" +
                "action='" + action + '\'' +
                ", client_id=" + client_id +
                ", type='" + type + '\'' +
                ", userinfo=" + userinfo +
                '}';
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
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
     * Copies nine fields: assistant, client_id, ebhbrowser, name, uid, open_cam, open_mic, raise
     * and avatar. cam, mic, groupid, is_black_list and login_time are left out. The bean's
     * client_id comes from userinfo, so with 7 outside and 9 inside, the bean gets 9.
     */
    public TalkInitEntity.RaiseListBean toClientEntity() {
        TalkInitEntity.RaiseListBean bean = new TalkInitEntity.RaiseListBean();

        bean.setAssistant(userinfo.isAssistant());
        bean.setClient_id(userinfo.getClient_id());
        bean.setEbhbrowser(userinfo.isEbhbrowser());
        bean.setName(userinfo.getName());
        bean.setUid(userinfo.getUid());

        // These four read the nested private fields directly, which Java allows from the enclosing
        // class; the results match what the getters return.
        bean.setOpen_cam(userinfo.open_cam);
        bean.setOpen_mic(userinfo.open_mic);
        bean.setRaise(userinfo.raise);
        bean.setAvatar(userinfo.avatar);

        return bean;
    }

    /**
     * A static nested class with only the default constructor, so every field is false, 0, 0L or
     * null until its setter runs.
     */
    public static class UserinfoBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

        /**
         * Quotes avatar, groupid and name and prints the other fields bare, so a null string shows
         * as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "UserinfoBean{" +
                    "assistant=" + assistant +
                    ", avatar='" + avatar + '\'' +
                    ", cam=" + cam +
                    ", client_id=" + client_id +
                    ", ebhbrowser=" + ebhbrowser +
                    ", groupid='" + groupid + '\'' +
                    ", is_black_list=" + is_black_list +
                    ", login_time=" + login_time +
                    ", mic=" + mic +
                    ", name='" + name + '\'' +
                    ", open_cam=" + open_cam +
                    ", open_mic=" + open_mic +
                    ", raise=" + raise +
                    ", uid=" + uid +
                    '}';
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
