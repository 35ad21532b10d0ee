/*
 * Carries the five values of a leave notice (client id, online count, pushauth, type and uid),
 * read and written only through getters and setters.
 */
package com.business.opportunities.employees.websocket.entity;

public class TalkLeaveEntity {
    /**
     * The three int fields default to 0 until set, so a 0 here cannot be told apart from a value
     * that was never filled in.
     */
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
