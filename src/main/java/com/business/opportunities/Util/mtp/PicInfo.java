/*
 * A record of one imported camera picture. All fields are fixed except the upload state, which
 * starts at "1" and is changed through its setter.
 */
package com.business.opportunities.Util.mtp;

/**
 * A picture on a camera connected by USB: its handle on the camera, its name, the local copy that was imported,
 * the tag that the server knows it by, and its upload state ("1" not sent, "2" sent, "3" sending, "4" failed).
 */
public class PicInfo {

    /**
     * The MTP object handle that UsbReceiver listed the picture under.
     */
    private final int objectHandler;
    private final String filename;
    /**
     * Path of the local copy made from the camera.
     */
    private final String importfile;
    private final String tag;
    private String fileUploadState = "1";

    public PicInfo(int objectHandler, String filename, String importfile, String tag) {
        this.objectHandler = objectHandler;
        this.filename = filename;
        this.importfile = importfile;
        this.tag = tag;
    }

    public int getObjectHandler() {
        return objectHandler;
    }

    public String getFilename() {
        return filename;
    }

    public String getImportfile() {
        return importfile;
    }

    public String getTag() {
        return tag;
    }

    public String getFileUploadState() {
        return fileUploadState;
    }

    public void setFileUploadState(String fileUploadState) {
        this.fileUploadState = fileUploadState;
    }
}
