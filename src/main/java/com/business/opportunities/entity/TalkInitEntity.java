/*
 * Carries a snapshot of a talk room: room-wide switches, one user's flags, a list of clients, a
 * list of camera entries, an online count and a list of integers under exam. The top-level object
 * has only getters, so callers read it and cannot replace its fields. The nested client and camera
 * entries have setters, so their flags can be updated in place after loading. Every class in the
 * graph is Serializable, so the whole snapshot can travel as one object through Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or renaming a field makes previously serialized instances fail to deserialize.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalkInitEntity implements Serializable {
    /**
     * Null until something populates it, so callers must check it before calling its is-methods.
     */
    private Room_configBean room_config;
    /**
     * Elements are boxed Integers, so an entry may be null, and unboxing it to int would throw
     * NullPointerException.
     */
    private List<Integer> exam;
    /**
     * Declared as ArrayList rather than List, so the getter hands out an ArrayList and any value
     * stored here must be an ArrayList or a subclass of it.
     */
    private ArrayList<ClientListBean> client_list;
    /**
     * A single record rather than a list. Its open_cam and raise flags can only be written, and
     * its other fields can only be read.
     */
    private UserinfoBean userinfo;
    private List<CameraListBean> camera_list;
    /**
     * The getter is named isIs_checkin because it prefixes "is" to the field name; renaming the
     * field also renames the bean property.
     */
    private boolean is_checkin;
    /**
     * A plain int, so an absent count reads as 0 rather than as missing. Nothing here keeps it
     * equal to the size of client_list.
     */
    private int online_count;

    public Room_configBean getRoom_config() {
        return room_config;
    }

    public List<Integer> getExam() {
        return exam;
    }

    public ArrayList<ClientListBean> getClient_list() {
        return client_list;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public List<CameraListBean> getCamera_list() {
        return camera_list;
    }

    public boolean isIs_checkin() {
        return is_checkin;
    }

    public int getOnline_count() {
        return online_count;
    }

    /**
     * One client entry: ids, a name, an avatar, a groupid and a set of boolean flags. Every field
     * has a setter, so an entry can be changed in place. On a fresh instance, flags are false,
     * ints are 0 and strings are null.
     */
    public static class ClientListBean implements Serializable {
        private String avatar;
        private String c_t;
        private String groupid;
        private boolean singleGag;
        private int trophyNum;
        private boolean mic;
        private boolean searchName;
        private boolean raise;
        private boolean is_black_list;
        private boolean open_cam;
        private boolean assistant;
        private String name;
        private int client_id;
        private boolean cam;
        private boolean ebhbrowser;
        private boolean draw;
        private boolean open_mic;
        private int uid;
        private boolean stage;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getC_t() {
            return c_t;
        }

        public void setC_t(String c_t) {
            this.c_t = c_t;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public boolean isSingleGag() {
            return singleGag;
        }

        public void setSingleGag(boolean singleGag) {
            this.singleGag = singleGag;
        }

        public int getTrophyNum() {
            return trophyNum;
        }

        public void setTrophyNum(int trophyNum) {
            this.trophyNum = trophyNum;
        }

        /**
         * mic, assistant, cam and ebhbrowser have setters but no getters. Code that needs to read
         * them back must add a getter or access the fields directly.
         */
        public void setMic(boolean mic) {
            this.mic = mic;
        }

        public boolean isSearchName() {
            return searchName;
        }

        public void setSearchName(boolean searchName) {
            this.searchName = searchName;
        }

        public boolean isRaise() {
            return raise;
        }

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public boolean isIs_black_list() {
            return is_black_list;
        }

        public void setIs_black_list(boolean is_black_list) {
            this.is_black_list = is_black_list;
        }

        public boolean isOpen_cam() {
            return open_cam;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public void setCam(boolean cam) {
            this.cam = cam;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

        public boolean isDraw() {
            return draw;
        }

        public void setDraw(boolean draw) {
            this.draw = draw;
        }

        public boolean isOpen_mic() {
            return open_mic;
        }

        public void setOpen_mic(boolean open_mic) {
            this.open_mic = open_mic;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isStage() {
            return stage;
        }

        public void setStage(boolean stage) {
            this.stage = stage;
        }
    }

    /**
     * Shares uid, name and client_id with ClientListBean but is a separate object, so changing
     * open_cam here does not change the matching client entry.
     */
    public static class CameraListBean implements Serializable {
        private int uid;
        private boolean mute;
        private boolean assistant;
        private String name;
        private int client_id;
        private boolean ebhbrowser;
        private boolean open_cam;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isMute() {
            return mute;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

        public boolean isOpen_cam() {
            return open_cam;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }
    }

    /**
     * Setter-only record: none of its fields can be read back through this class, so its values
     * leave the object only through code that reads fields directly, such as Java serialization.
     */
    public static class RaiseListBean implements Serializable {
        private boolean raise;
        private String avatar;
        private boolean assistant;
        private boolean open_cam;
        private String name;
        private int client_id;
        private boolean ebhbrowser;
        private boolean open_mic;
        private int uid;

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

        public void setOpen_mic(boolean open_mic) {
            this.open_mic = open_mic;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Room switches with getters only, so their values come from whatever populates the object and
     * cannot be toggled through this class.
     */
    public static class Room_configBean implements Serializable {
        private boolean gag;
        private boolean allow_raise;
        private boolean checkin;
        private boolean lock;
        private boolean friendGag;
        private boolean mute;

        public boolean isGag() {
            return gag;
        }

        public boolean isAllow_raise() {
            return allow_raise;
        }

        public boolean isCheckin() {
            return checkin;
        }

        public boolean isLock() {
            return lock;
        }

        public boolean isFriendGag() {
            return friendGag;
        }

        public boolean isMute() {
            return mute;
        }
    }

    /**
     * is_black_list, groupid, uid and takeoff can be read but not set here. open_cam and raise can
     * be set but not read back.
     */
    public static class UserinfoBean implements Serializable {
        private boolean is_black_list;
        private String groupid;
        private boolean open_cam;
        private boolean raise;
        private int uid;
        private boolean takeoff;

        public boolean isIs_black_list() {
            return is_black_list;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public int getUid() {
            return uid;
        }

        public boolean isTakeoff() {
            return takeoff;
        }
    }
}
