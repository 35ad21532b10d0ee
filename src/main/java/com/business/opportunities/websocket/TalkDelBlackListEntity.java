/*
 * Holds one message record made of a type string, a numeric uid and a nested user record, all
 * exposed through plain getters and setters. Nothing here validates or links the fields: the outer
 * uid and the nested user's uid are stored separately and are not kept equal. toString prints
 * every field and renders the nested user through its own toString, for logging.
 */
package com.business.opportunities.websocket;

public class TalkDelBlackListEntity {

    /**
     * Builds a debug string where the string fields are single-quoted and the nested user is
     * printed through UserBean.toString, or as null when no user has been set.
     */
    @Override
    public String toString() {
        return "TalkDelBlackListEntity{" +
                "type='" + type + '\'' +
                ", uid=" + uid +
                ", user=" + user +
                '}';
    }

    /**
     * Free-form text; nothing in this class restricts which values it may hold.
     */
    private String type;
    /**
     * Primitive int, so an unset uid reads as 0 rather than null.
     */
    private int uid;
    /**
     * Null until setUser is called; toString copes with that, but callers going through getUser
     * must check for null before reading user fields.
     */
    private UserBean user;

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
     * Static nested record of one user's state: identity values, camera, microphone, hand-raise
     * and black-list flags, and a login time. Being static, it keeps no reference to an outer
     * entity and can be created on its own.
     */
    public static class UserBean {
        /**
         * Lists all fourteen fields in declaration order and quotes only the three string fields,
         * avatar, groupid and name.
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
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        /**
         * Kept as text, so any comparison of group values has to use string equality rather than
         * numeric comparison.
         */
        private String groupid;
        private boolean is_black_list;
        /**
         * Stored as a long exactly as set; no unit or time zone conversion is applied.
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
         * Getter names follow the field names with an is prefix for booleans, which gives the
         * doubled isIs_black_list here.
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
