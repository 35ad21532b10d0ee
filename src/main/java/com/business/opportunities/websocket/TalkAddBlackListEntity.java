/*
 * Holds one blacklist message: a type string, the affected uid, and a UserBean with that user's
 * state flags, identifiers and login time. It only stores values with getters and setters;
 * toString prints every field, descending into UserBean through its own toString. Unlike the
 * answer-sheet entities, neither class implements Serializable.
 */
package com.business.opportunities.websocket;

public class TalkAddBlackListEntity {
    /**
     * type : black
     * uid : 926977160
     * user : {"assistant":false,"avatar":"//cdn.talk-fun.com/download/portrait/1.png","cam":false,"client_id":807706215,"ebhbrowser":false,"groupid":"8487b9103c5036edbc72df7d96068462","is_black_list":true,"login_time":1570850820,"mic":false,"name":"iOS用户","open_cam":false,"open_mic":false,"raise":false,"uid":926977160}
     */

    private String type;
    /**
     * The message carries the uid both here and inside user; nothing here checks that the two
     * agree.
     */
    private int uid;
    /**
     * Null until set; toString then prints user=null instead of throwing, since string
     * concatenation renders null as text.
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
     * Field names match the JSON keys in the sample exactly, including snake_case ones such as
     * is_black_list and login_time, and there are no binding annotations, so renaming a field
     * breaks its match with the key under name-based mapping.
     */
    public static class UserBean {
        /**
         * assistant : false
         * avatar : //cdn.talk-fun.com/download/portrait/1.png
         * cam : false//是否有画面
         * client_id : 807706215
         * ebhbrowser : false
         * groupid : 8487b9103c5036edbc72df7d96068462
         * is_black_list : true//是否在黑名单
         * login_time : 1570850820
         * mic : false//是否有声音
         * name : iOS用户
         * open_cam : false//是否要求打开摄像头
         * open_mic : false//是否要求打开麦克风
         * raise : false//是否上麦
         * uid : 926977160
         */

        private boolean assistant;
        private String avatar;
        private boolean cam;
        /**
         * An int holds ids up to 2147483647; the sample ids have nine digits, so they fit.
         */
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        /**
         * Kept as long, so values past the int range are held without truncation.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

        /**
         * Prints each field in declaration order; string fields are quoted and null ones appear as
         * null.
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
         * The doubled "is" comes from the field name is_black_list; callers use isIs_black_list to
         * read the blacklist flag.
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
