/*
 * Holds a message with an action string, a client_id, a type string and a nested userinfo record,
 * and converts that record into the TalkInitEntity.RaiseListBean shape. toClientEntity copies a
 * subset of the user fields across, so userinfo has to be set first. The nested record has the
 * same fourteen fields as the user record in TalkDelBlackListEntity, but it is a separate class,
 * so values of one cannot be passed where the other is expected.
 */
package com.business.opportunities.websocket;

import com.business.opportunities.entity.TalkInitEntity;

public class TalkRaiseEntity {

    @Override
    public String toString() {
        return "TalkRaiseEntity{" +
                "action='" + action + '\'' +
                ", client_id=" + client_id +
                ", type='" + type + '\'' +
                ", userinfo=" + userinfo +
                '}';
    }

    private String action;
    /**
     * Separate from userinfo.client_id; toClientEntity reads only the nested value and ignores
     * this one.
     */
    private int client_id;
    private String type;
    /**
     * Required by toClientEntity; stays null until setUserinfo is called.
     */
    private UserinfoBean userinfo;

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
     * Builds a fresh RaiseListBean on each call by copying assistant, client_id, ebhbrowser, name,
     * uid, open_cam, open_mic, raise and avatar from userinfo. The cam, mic, groupid,
     * is_black_list and login_time fields are not carried over, and the outer action, client_id
     * and type are not used. A null userinfo makes the first getter call throw
     * NullPointerException.
     */
    public TalkInitEntity.RaiseListBean toClientEntity() {
        TalkInitEntity.RaiseListBean raiseListBean = new TalkInitEntity.RaiseListBean();
        raiseListBean.setAssistant(userinfo.isAssistant());
        raiseListBean.setClient_id(userinfo.getClient_id());
        raiseListBean.setEbhbrowser(userinfo.isEbhbrowser());
        raiseListBean.setName(userinfo.getName());
        raiseListBean.setUid(userinfo.getUid());
        raiseListBean.setOpen_cam(userinfo.isOpen_cam());
        raiseListBean.setOpen_mic(userinfo.isOpen_mic());
        raiseListBean.setRaise(userinfo.isRaise());
        raiseListBean.setAvatar(userinfo.getAvatar());
        return raiseListBean;
    }

    /**
     * Static nested user record, so it can be created without an outer TalkRaiseEntity;
     * toClientEntity is its only reader inside this file.
     */
    public static class UserinfoBean {
        /**
         * Renders all fourteen fields in declaration order, quoting only avatar, groupid and name.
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

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        /**
         * Kept as text and not copied by toClientEntity.
         */
        private String groupid;
        private boolean is_black_list;
        /**
         * Stored as a long exactly as set, with no unit conversion; it is not carried into the
         * client bean.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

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

        /**
         * The boolean getter takes an is prefix in front of the field name, which gives the
         * doubled isIs_black_list.
         */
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
