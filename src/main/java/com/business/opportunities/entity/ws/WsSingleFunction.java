/*
 * Carries a setting change for a single user: a type string, a target uid held as a String, and
 * on/off flags for stage, draw, microphone, camera and trophy. Every boolean flag starts false, so
 * only the flags a caller sets explicitly read true.
 */
package com.business.opportunities.entity.ws;

public class WsSingleFunction {

    /**
     * Preset so callers need not supply it; setType can still overwrite it.
     */
    private String type = "singlefunction";
    private String uid = "";
    private boolean stage = false;
    private boolean draw = false;
    private boolean openMic = false;
    private boolean openCam = false;
    private boolean trophy = false;
    /**
     * Unlike the other switches this is a String rather than a boolean; its initializer makes it
     * non-null unless setSingleGag(null) is called.
     */
    private String singleGag = "tue";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    public boolean isOpenCam() {
        return openCam;
    }

    public void setOpenCam(boolean openCam) {
        this.openCam = openCam;
    }

    public boolean isTrophy() {
        return trophy;
    }

    public void setTrophy(boolean trophy) {
        this.trophy = trophy;
    }

    public String getSingleGag() {
        return singleGag;
    }

    public void setSingleGag(String singleGag) {
        this.singleGag = singleGag;
    }
}
