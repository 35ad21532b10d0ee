/*
 * Builds an outgoing login payload. The constructor fixes token, type and c_t, while cam and mic
 * start true and ebhbrowser starts false. toJSONObj then copies all six values into a new org.json
 * object, using keys equal to the field names.
 */
package com.business.opportunities.employees.websocket.entity;

import org.json.JSONObject;

public class TalkLoginEntity {

    private boolean cam = true;
    private boolean ebhbrowser = false;
    private boolean mic = true;
    private String token;
    private String type;
    private String c_t;

    /**
     * This is the only constructor, so every instance needs the three strings up front. c_t has no
     * getter or setter, so it can only be set here.
     */
    public TalkLoginEntity(String token, String type, String c_t) {
        this.token = token;
        this.type = type;
        this.c_t = c_t;
    }

    public JSONObject toJSONObj() {
        JSONObject object = new JSONObject();
        // All six puts share one try block. If one throws, the later keys are skipped, the trace
        // is printed, and the partly filled object is still returned.
        try {
            object.put("cam", cam);
            object.put("ebhbrowser", ebhbrowser);
            object.put("mic", mic);
            object.put("token", token);
            object.put("type", type);
            object.put("c_t", c_t);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    public boolean isCam() {
        return cam;
    }

    public void setCam(boolean cam) {
        this.cam = cam;
    }

    public boolean isEbhbrowser() {
        return ebhbrowser;
    }

    public void setEbhbrowser(boolean ebhbrowser) {
        this.ebhbrowser = ebhbrowser;
    }

    public boolean isMic() {
        return mic;
    }

    public void setMic(boolean mic) {
        this.mic = mic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
