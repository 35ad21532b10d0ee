/*
 * Plain mutable holder for six values of one message entry, each with a getter and setter and no
 * validation or logic; unset fields keep Java's defaults of false, 0 and null.
 */
package com.business.opportunities.employees.entity;

public class IM_PrivateEntity {
    private boolean isother;
    private long time;
    private boolean myhaveread;
    private boolean isplayaudio;
    private String custommessage;
    /**
     * No status values are defined here; any int is accepted and it starts at 0.
     */
    private int sendstatus;

    public boolean isIsother() {
        return isother;
    }

    public void setIsother(boolean isother) {
        this.isother = isother;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isMyhaveread() {
        return myhaveread;
    }

    public void setMyhaveread(boolean myhaveread) {
        this.myhaveread = myhaveread;
    }

    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }

    public String getCustommessage() {
        return custommessage;
    }

    public void setCustommessage(String custommessage) {
        this.custommessage = custommessage;
    }

    public int getSendstatus() {
        return sendstatus;
    }

    public void setSendstatus(int sendstatus) {
        this.sendstatus = sendstatus;
    }
}
