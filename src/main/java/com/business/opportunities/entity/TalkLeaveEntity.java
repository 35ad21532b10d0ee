/*
 * Carries five values (client_id, online_count, pushauth, type and uid), each with a plain getter
 * and setter and no checks; the ints default to 0 and the strings to null. There is no toString
 * override, so printing it shows the default Object text.
 */
package com.business.opportunities.entity;

public class TalkLeaveEntity {

    private int client_id;
    private int online_count;
    private String pushauth;
    private String type;
    private int uid;

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public String getPushauth() {
        return pushauth;
    }

    public void setPushauth(String pushauth) {
        this.pushauth = pushauth;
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
}
