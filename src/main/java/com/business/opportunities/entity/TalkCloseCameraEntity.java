/*
 * Holds a participant record made of client id, browser flag, interaction count, real name, type
 * and uid, and converts it into a TalkInitEntity.CameraListBean through toCameraEntity.
 */
package com.business.opportunities.entity;

public class TalkCloseCameraEntity {
    /**
     * Includes all six fields; realname and type are quoted, the others printed bare.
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
     * Builds a new CameraListBean on each call and copies four values into it: client_id,
     * ebhbrowser, uid, and realname, which goes into the name field. type and interactCount are
     * not carried over, so any value they hold is absent from the result, and fields never set
     * arrive as 0, false or null.
     */
    public TalkInitEntity.CameraListBean toCameraEntity() {
        TalkInitEntity.CameraListBean cameraListBean = new TalkInitEntity.CameraListBean();
        cameraListBean.setClient_id(getClient_id());
        cameraListBean.setEbhbrowser(isEbhbrowser());
        cameraListBean.setName(getRealname());
        cameraListBean.setUid(getUid());
        return cameraListBean;
    }

}
