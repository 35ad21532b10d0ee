/*
 * Holds a user's client id, browser flag, interaction count, real name, type and uid, and converts
 * itself into a TalkInitEntity.CameraListBean through toCameraEntity.
 */
package com.business.opportunities.employees.websocket.entity;

import com.business.opportunities.entity.TalkInitEntity;

public class TalkCloseCameraEntity {


    /**
     * Prints all six fields; realname and type are quoted.
     */
    @Override
    public String toString() {
        return "TalkCloseCameraEntity{" +
                "client_id=" + client_id +
                ", ebhbrowser=" + ebhbrowser +
                ", interactCount=" + interactCount +
                ", realname='" + realname + '\'' +
                ", type='" + type + '\'' +
                ", uid=" + uid +
                '}';
    }

    private int client_id;
    private boolean ebhbrowser;
    private int interactCount;
    private String realname;
    private String type;
    /**
     * uid is an int and toCameraEntity passes it to setUid unchanged.
     */
    private int uid;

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

    public int getInteractCount() {
        return interactCount;
    }

    public void setInteractCount(int interactCount) {
        this.interactCount = interactCount;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    /**
     * Builds a new CameraListBean on each call, copying client_id, ebhbrowser and uid straight
     * across and realname into the bean's name; interactCount and type are not carried over, so
     * the result lacks them.
     */
    public TalkInitEntity.CameraListBean toCameraEntity(){
        TalkInitEntity.CameraListBean talkCamera = new TalkInitEntity.CameraListBean();
        talkCamera.setClient_id(getClient_id());
        talkCamera.setEbhbrowser(isEbhbrowser());
        talkCamera.setName(getRealname());
        talkCamera.setUid(getUid());
        return talkCamera;
    }
}
