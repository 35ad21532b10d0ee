/*
 * Holds one message: text content, a long timestamp, a type string, an audio length kept as a
 * String, a colour string and the sender's details in a nested UserOnlineBean. Every member is a
 * getter, a setter or a toString; nothing checks one field against another. The outer toString
 * embeds the sender's own toString through string concatenation, so a single call prints the whole
 * message and its sender.
 */
package com.business.opportunities.entity;

public class TalkMsgEntity {

    private String content;
    private long timestamp;
    private String type;
    /**
     * Starts as the string "0" rather than null, so a message built without audio still reports a
     * non-null length. setAudioLength can replace it with any value, null included.
     */
    private String audioLength="0";
    private String color;


    public String getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(String audioLength) {
        this.audioLength = audioLength;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Concatenation calls userOnline.toString() when the sender is present and prints "null"
        // otherwise, so this never throws on a missing sender. Example: content "hi", timestamp 5
        // and nothing else set gives TalkMsgEntity{content='hi', timestamp=5, type='null',
        // audioLength='0', color='null', userOnline=null}.
        return "TalkMsgEntity{" +
                "content='" + content + '\'' +
                ", timestamp=" + timestamp +
                ", type='" + type + '\'' +
                ", audioLength='" + audioLength + '\'' +
                ", color='" + color + '\'' +
                ", userOnline=" + userOnline +
                '}';
    }

    /**
     * Declared after toString. Where a field is declared in a Java class does not limit which
     * methods can use it.
     */
    private UserOnlineBean userOnline;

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

    /**
     * Sender details for a message, with the same fourteen fields as TalkRaiseEntity.UserinfoBean.
     * Unlike TalkLoginsEntity.UserinfoBean, it has no c_t, draw, singleGag, stage or trophyNum
     * fields.
     */
    public static class UserOnlineBean {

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


        @Override
        public String toString() {
            // Lists all fourteen fields in declaration order, with primitives printed bare and the
            // three Strings in single quotes. A null avatar prints as avatar='null'.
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
