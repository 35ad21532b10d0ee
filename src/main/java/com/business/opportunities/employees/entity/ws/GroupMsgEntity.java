/*
 * Plain mutable holder for one group message: its text content, a numeric timestamp, a type string
 * and a nested snapshot of the sender's online state. Every method only reads or writes one field,
 * so nothing is validated. Unset strings stay null, and unset numbers and flags stay at 0 or
 * false.
 */
package com.business.opportunities.employees.entity.ws;

public class GroupMsgEntity {
    /**
     * Message body, stored exactly as given; null or empty text is accepted without checks.
     */
    private String content;
    /**
     * Primitive long, so a message whose timestamp was never set reads as 0 rather than null.
     */
    private long timestamp;
    /**
     * Type label kept as a free string; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * Sender snapshot, null until setUserOnline is called, so callers reading its fields need a
     * null check first.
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
     * Static nested class, so an instance can be created without an outer GroupMsgEntity. The
     * sample block below lists sixteen keys with their empty or zero defaults. They are in the
     * same order as the sixteen fields that follow.
     */
    public static class UserOnlineBean {
        /**
         * avatar :
         * cam : false
         * client_id : 0
         * draw : false
         * groupid :
         * login_time : 0
         * mic : false
         * name :
         * open_cam : false
         * open_mic : false
         * platformId : 0
         * schoolId : 0
         * singleGag : false
         * stage : false
         * trophyNum : 0
         * uid : 0
         */

        private String avatar;
        /**
         * Field names copy the sample keys exactly, underscores and mixed case included
         * (client_id, open_cam, platformId), and the hand-written accessors follow that spelling.
         * Keep fields, accessors and the key list in step when renaming.
         */
        private boolean cam;
        private int client_id;
        private boolean draw;
        private String groupid;
        /**
         * login_time is the only long here. uid, client_id, platformId, schoolId and trophyNum are
         * int, so they hold at most 2147483647.
         */
        private long login_time;
        private boolean mic;
        private String name;
        /**
         * open_cam and open_mic are separate flags from cam and mic; nothing in the class ties one
         * pair's value to the other.
         */
        private boolean open_cam;
        private boolean open_mic;
        private int platformId;
        private int schoolId;
        private boolean singleGag;
        private boolean stage;
        private int trophyNum;
        private int uid;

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

        public boolean isDraw() {
            return draw;
        }

        public void setDraw(boolean draw) {
            this.draw = draw;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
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

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
