/*
 * Models one chat message: text content, a long timestamp, a type, two boolean flags and an
 * optional nested UserOnlineBean holding the sender's state. Values move only through the getters
 * and setters; there is no conversion method. toString prints content, timestamp, type and
 * userOnline but leaves out isplaying and isdanmu, so log output does not show those flags.
 * UserOnlineBean has its own toString, so the nested state appears field by field inside the outer
 * string.
 */
package com.business.opportunities.employees.websocket.entity;

public class TalkMsgEntity {

    private String content;
    /**
     * Stored as a long with no unit handling in this class; it reads 0 until set.
     */
    private long timestamp;
    private String type;

    /**
     * Both flags start false, and only their setters write them.
     */
    private boolean isplaying;
    private boolean isdanmu;


    @Override
    public String toString() {
        // userOnline is concatenated directly, so a null value prints as the text null instead of
        // throwing.
        return "TalkMsgEntity{" +
                "content='" + content + '\'' +
                ", timestamp=" + timestamp +
                ", type='" + type + '\'' +
                ", userOnline=" + userOnline +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserOnlineBean getUserOnline() {
        return userOnline;
    }

    public void setUserOnline(UserOnlineBean userOnline) {
        this.userOnline = userOnline;
    }

    public boolean isIsplaying() {
        return isplaying;
    }

    public void setIsplaying(boolean isplaying) {
        this.isplaying = isplaying;
    }

    public boolean isIsdanmu() {
        return isdanmu;
    }

    public void setIsdanmu(boolean isdanmu) {
        this.isdanmu = isdanmu;
    }
// 在线状态
    private UserOnlineBean userOnline;

    /**
     * Holds fourteen fields of a user's state. It has the same field names and types as
     * TalkRaiseEntity.UserinfoBean but is a separate type, so one cannot be assigned to the other
     * and values must be copied across field by field.
     */
    public static class UserOnlineBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        /**
         * A long; like every field here, it keeps its Java default until its setter runs.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

        /**
         * Prints all fourteen fields. The two strings are wrapped in quotes, so a null avatar or
         * groupid shows as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "UserOnlineBean{" +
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
