/*
 * Wraps one message as a JSON object whose type is always "groupMsg", because the constructor
 * fixes it and no setter exists.
 */
package com.business.opportunities.entity;

import org.json.JSONObject;

import java.io.Serializable;

public class TalkSendMsgEntity implements Serializable {
    private String type;
    private String content;

    public TalkSendMsgEntity(String content) {
        this.type = "groupMsg";
        this.content = content;
    }

    /**
     * Any exception from put is caught and printed, so the caller always gets an object back. With
     * org.json, putting a null content removes the key, leaving only type.
     */
    public JSONObject toJSONObj() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
