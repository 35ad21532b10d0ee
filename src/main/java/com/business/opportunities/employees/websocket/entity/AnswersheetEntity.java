/*
 * Carries a type and a choice string and turns them into an org.json JSONObject in toJSONObj;
 * choice has no getter or setter, so only the two-argument constructor sets it.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class AnswersheetEntity implements Serializable {


    public AnswersheetEntity(String type, String choice) {
        this.type = type;
        this.choice = choice;
    }

    /**
     * Any exception from put is printed and swallowed, so the object comes back with whichever
     * keys were added before the failure.
     */
    public JSONObject toJSONObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("choice", choice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public AnswersheetEntity() {
    }

    private String choice;
    private String type;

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
