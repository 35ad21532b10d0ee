/*
 * Holds one camera interact message and turns it into a TalkInitEntity.CameraListBean through
 * toCameraEntity, so its data takes the camera-list entry type. Otherwise it only stores values,
 * with a toString that prints every field.
 */
package com.business.opportunities.websocket;

import com.business.opportunities.entity.TalkInitEntity;

public class TalkCloseCameraEntity {
    /**
     * client_id : 366067468
     * ebhbrowser : false
     * interactCount : 0
     * realname : iOS用户166
     * type : cmdInteract
     * uid : 628725108
     */

    private int client_id;
    private boolean ebhbrowser;
    private int interactCount;
    private String realname;
    private String type;
    private int uid;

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
     * Copies four fields, mapping realname to the bean's name; interactCount and type are not
     * carried over, and any other CameraListBean fields keep whatever the new bean starts with.
     * Each call returns a new bean, so changes to it do not reach this message.
     */
    public TalkInitEntity.CameraListBean toCameraEntity() {
        TalkInitEntity.CameraListBean cameraEntity = new TalkInitEntity.CameraListBean();
        cameraEntity.setClient_id(getClient_id());
        cameraEntity.setEbhbrowser(isEbhbrowser());
        cameraEntity.setName(getRealname());
        cameraEntity.setUid(getUid());
        return cameraEntity;
    }
}
