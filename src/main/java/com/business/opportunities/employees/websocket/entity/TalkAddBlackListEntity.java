/*
 * Holds a type, a numeric uid and a nested UserBean of per-user flags, names, ids and a login
 * time. Both levels are plain mutable beans with no logic besides toString, which prints the outer
 * fields and then the user through UserBean.toString.
 */
package com.business.opportunities.employees.websocket.entity;

public class TalkAddBlackListEntity {

    private String type;
    /**
     * This uid and user.uid are separate fields; nothing here copies one into the other, so they
     * can differ and a caller must choose which to read.
     */
    private int uid;
    /**
     * Stays null until setUser is called; toString then prints "user=null" rather than throwing.
     */
    private UserBean user;

    @Override
    public String toString() {
        return "TalkAddBlackListEntity{" +
                "type='" + type + '\'' +
                ", uid=" + uid +
                ", user=" + user +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declared apart from the UserBean in TalkDelBlackListEntity although the fields match, so a
     * value of one type cannot be passed where the other is expected, and a change to one has to
     * be repeated by hand if both are to stay alike.
     */
    public static class UserBean {

        /**
         * Prints all fourteen fields; strings are quoted and the rest are not.
         */
        @Override
        public String toString() {
            return "UserBean{" +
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
        /**
         * cam and mic sit beside open_cam and open_mic as four independent booleans; no accessor
         * relates the pairs, so each must be set and read on its own.
         */
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        /**
         * The accessor is named isIs_black_list, the boolean getter pattern applied to the field
         * name as it stands.
         */
        private boolean is_black_list;
        /**
         * login_time is a long, so values beyond the int range fit.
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
