/*
 * Holds one camera-open notice and converts it into a TalkInitEntity.CameraListBean through
 * toCameraEntity. That method copies assistant, client_id, ebhbrowser, realname (as the bean's
 * name) and uid. It then sets the bean's open_cam to the negation of isaudio and logs that value
 * through LLog.w.
 */
package com.business.opportunities.employees.websocket.entity;

import com.business.opportunities.entity.TalkInitEntity;

import com.business.opportunities.employees.utils.LLog;

public class TalkOpenCameraEntity {
    private boolean assistant;
    private int client_id;
    private boolean ebhbrowser;
    private int interactCount;
    private boolean isaudio;
    private String realname;
    private String type;
    private int uid;
    /**
     * Not included in toString and not read by toCameraEntity; it is reached only through isOpen
     * and setOpen.
     */
    private boolean open;

    @Override
    public String toString() {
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

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * interactCount, type and open are not carried over. Each call builds a new bean, so changing
     * this object afterwards does not affect beans already returned.
     */
    public TalkInitEntity.CameraListBean toCameraEntity() {
        TalkInitEntity.CameraListBean bean = new TalkInitEntity.CameraListBean();

        bean.setAssistant(this.isAssistant());
        bean.setClient_id(this.getClient_id());
        bean.setEbhbrowser(this.isEbhbrowser());
        bean.setName(this.getRealname());
        bean.setUid(this.getUid());

        LLog.w("!isIsaudio():  "+!isIsaudio());
        // Example: isaudio true gives open_cam false, and isaudio false (its default) gives
        // open_cam true.
        bean.setOpen_cam(!isIsaudio());

        return bean;
    }
}
