/*
 * Holds a camera-open event for one user and converts it with toCameraEntity into a
 * TalkInitEntity.CameraListBean. The conversion copies the identity fields and derives the camera
 * flag by inverting the audio flag.
 */
package com.business.opportunities.entity;

import com.business.opportunities.Util.LLog;

public class TalkOpenCameraEntity {

    private boolean assistant;
    private int client_id;
    private boolean ebhbrowser;
    private int interactCount;
    private boolean isaudio;
    private String realname;
    private String type;
    private int uid;

    @Override
    public String toString() {
        // Prints all eight fields, with realname and type in single quotes; null Strings appear as
        // 'null'.
        return "TalkOpenCameraEntity{" +
                "assistant=" + assistant +
                ", client_id=" + client_id +
                ", ebhbrowser=" + ebhbrowser +
                ", interactCount=" + interactCount +
                ", isaudio=" + isaudio +
                ", realname='" + realname + '\'' +
                ", type='" + type + '\'' +
                ", uid=" + uid +
                '}';
    }

    public boolean isAssistant() {
        return assistant;
    }

    public void setAssistant(boolean assistant) {
        this.assistant = assistant;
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

    public boolean isIsaudio() {
        return isaudio;
    }

    public void setIsaudio(boolean isaudio) {
        this.isaudio = isaudio;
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
     * Creates a new bean on every call and copies assistant, client_id, ebhbrowser, uid and
     * realname (stored as the bean's name). interactCount and type are not carried over.
     */
    public TalkInitEntity.CameraListBean toCameraEntity(){
        TalkInitEntity.CameraListBean bean = new TalkInitEntity.CameraListBean();
        bean.setAssistant(this.isAssistant());
        bean.setClient_id(this.getClient_id());
        bean.setEbhbrowser(this.isEbhbrowser());
        bean.setName(this.getRealname());
        bean.setUid(this.getUid());
        // Logs the negated audio flag at warning level through LLog before it is stored.
        LLog.w("!isIsaudio():  "+!this.isIsaudio());
        // The camera counts as open only when the event is not audio-only. isaudio true gives
        // open_cam false, and isaudio false gives open_cam true; false is also the default when
        // the flag was never set.
        bean.setOpen_cam(!this.isIsaudio());
        return bean;
    }
}
