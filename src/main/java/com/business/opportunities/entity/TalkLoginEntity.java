/*
 * Collects six login values and writes them into an org.json JSONObject: the constructor fixes
 * token, type and c_t, turns cam and mic on and leaves ebhbrowser false, and toJSONObj copies all
 * six values into a new object.
 */
package com.business.opportunities.entity;

import org.json.JSONObject;

public class TalkLoginEntity {

    private boolean cam;
    /**
     * Set only through the constructor, since no getter or setter exists for it.
     */
    private String c_t;
    private boolean ebhbrowser=false;
    private boolean mic;
    private String token;
    private String type;

    public TalkLoginEntity(String token, String type, String c_t) {
        this.cam = true;
        this.mic = true;
        this.token = token;
        this.type = type;
        this.c_t = c_t;
    }

    public JSONObject toJSONObj() {
        JSONObject jsonObject = new JSONObject();
        // If put throws, the exception is printed and the partly filled object is still returned.
        // A null token, type or c_t is omitted from the object, because JSONObject.put with a null
        // value removes that key.
        try {
            jsonObject.put("cam", cam);
            jsonObject.put("ebhbrowser", ebhbrowser);
            jsonObject.put("mic", mic);
            jsonObject.put("token", token);
            jsonObject.put("type", type);
            jsonObject.put("c_t", c_t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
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
