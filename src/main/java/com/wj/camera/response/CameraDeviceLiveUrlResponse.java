/*
 * Models a response made of an int code, a success flag kept as a string, and a nested data object
 * with two string fields, docplay and docpub. Each field is public and also has a matching getter
 * and setter.
 */
package com.wj.camera.response;

import java.io.Serializable;

public class CameraDeviceLiveUrlResponse implements Serializable {


    /**
     * code : 200
     * success : true
     */

    public int code;
    public CameraDeviceLiveUrlData data;
    /**
     * success is a String, not a boolean, so test it as text, e.g. compare it with "true".
     */
    public String success;

    public int getCode() {
        return code;
    }

    public CameraDeviceLiveUrlData getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CameraDeviceLiveUrlData data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Being a non-static inner class, each CameraDeviceLiveUrlData instance needs an enclosing
     * CameraDeviceLiveUrlResponse to be created.
     */
    public class CameraDeviceLiveUrlData {

        public String docplay;
        public String docpub;

        public String getDocplay() {
            return docplay;
        }

        public String getDocpub() {
            return docpub;
        }

        public void setDocplay(String docplay) {
            this.docplay = docplay;
        }

        public void setDocpub(String docpub) {
            this.docpub = docpub;
        }
    }
}
