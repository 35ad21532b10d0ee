/*
 * Carries one participant's state as a type string, a uid string and six independent boolean
 * flags, each read and written through its own accessor with no checks between them.
 */
package com.business.opportunities.entity;

public class StateEntity {
    private String type;

    private String uid;

    /**
     * All six flags default to false, so an entity whose flags were never set reads as every flag
     * off.
     */
    private boolean stage;

    private boolean draw;

    private boolean openMic;

    private boolean openCam;

    private boolean singleGag;

    private boolean trophy;

    /**
     * Only type, uid and stage appear in the text; draw, openMic, openCam, singleGag and trophy
     * are left out, so log lines built from it do not show those flags.
     */
    @Override
    public String toString() {
        return "StateEntity{" +
                "type='" + type + '\'' +
                ", uid='" + uid + '\'' +
                ", stage=" + stage +
                '}';
    }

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

    public boolean isSingleGag() {
        return singleGag;
    }

    public void setSingleGag(boolean singleGag) {
        this.singleGag = singleGag;
    }

    public boolean isTrophy() {
        return trophy;
    }

    public void setTrophy(boolean trophy) {
        this.trophy = trophy;
    }
}
