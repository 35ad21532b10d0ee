/*
 * Holds one group message as plain mutable data: a content string, a timestamp, a type string and
 * a nested UserOnlineBean with a user's identifiers and on/off flags. No method checks or
 * transforms anything, so every getter returns exactly what the matching setter stored. Unset
 * fields keep Java defaults: null for the strings and the nested bean, 0 for numbers, false for
 * booleans.
 */
package com.business.opportunities.entity.ws;

public class GroupMsgEntity {

    private String content;
    /**
     * Kept as a long so values beyond the int range, such as millisecond counts, fit without
     * overflow; 0 until set.
     */
    private long timestamp;
    /**
     * Free-form string; nothing here restricts or checks which values it may take.
     */
    private String type;
    /**
     * Null until setUserOnline is called, so a caller reading nested fields has to check it first.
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
     * Static nested class, so it can be created without an enclosing GroupMsgEntity and shares no
     * state with one.
     */
    public static class UserOnlineBean {

        private String avatar;
        /**
         * cam and open_cam are separate fields with separate accessors, and setting one never
         * changes the other; mic and open_mic work the same way.
         */
        private boolean cam;
        private int client_id;
        private boolean draw;
        private String groupid;
        /**
         * A long like the outer timestamp, so large values fit; 0 until set.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private int platformId;
        private int schoolId;
        private boolean singleGag;
        private boolean stage;
        /**
         * A plain int with no bounds check, so negative values are stored as given.
         */
        private int trophyNum;
        /**
         * Typed int here, while WsSingleFunction keeps its uid as a String, so passing one to the
         * other needs an explicit conversion.
         */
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

        /**
         * Accessor names keep the field's underscore, so JavaBean property names derived from
         * them, such as client_id, match the field names exactly.
         */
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
