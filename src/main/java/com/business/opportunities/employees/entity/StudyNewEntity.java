/*
 * Builds a JSON object from chained string pairs and returns it as text.
 */
package com.business.opportunities.employees.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyNewEntity {

    private JSONObject jsons;

    /**
     * Needs at least one earlier jsonObject call, because jsons is only created there.
     */
    public String getJsonString(){
        return jsons.toString();
    }

    public StudyNewEntity jsonObject(String key, String content) {
        if (jsons == null) {
            jsons = new JSONObject();
        }
        try {
            jsons.put(key, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

}
