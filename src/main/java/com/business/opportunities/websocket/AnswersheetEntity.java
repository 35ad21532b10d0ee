/*
 * Carries one answer-sheet reply as a type plus a chosen value and turns it into a JSONObject
 * through toJSONObj; choice has no getter, so it is read only through that JSON and toString.
 */
package com.business.opportunities.websocket;

import java.io.Serializable;

import org.json.JSONObject;

public class AnswersheetEntity implements Serializable {
    /**
     * choice : A 的ASCII
     * type :
     */

    private String choice;
    private String type;

    public AnswersheetEntity(String type, String choice) {
        this.type = type;
        this.choice = choice;
    }

    public AnswersheetEntity() {
    }

    public JSONObject toJSONObj() {
        JSONObject jsonObject = new JSONObject();
        // org.json's put drops a key whose value is null, so a missing type or choice is absent
        // from the JSON rather than written as null; any exception is printed and the partly
        // filled object is still returned.
        try {
            jsonObject.put("type", type);
            jsonObject.put("choice", choice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AnswersheetEntity{" +
                "choice='" + choice + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
