/*
 * Collects eight log values in public fields, reachable both directly and through getters and
 * setters. toJSONObj copies them into a fresh org.json JSONObject on each call, so later field
 * changes do not affect an object already returned.
 */
package com.business.opportunities.employees.entity;

import org.json.JSONObject;

public class SaveStuLogEntity {
    public String type;
    public int courseWareId;
    /**
     * currentTime and studyTime are long and are copied into the JSON as long values; their units
     * are not fixed here.
     */
    public long currentTime;
    public int logId;
    public long studyTime;
    public String clientType;
    public String userAgent;
    public String resolution;

    /**
     * Puts the eight fields under keys equal to their names. A null String makes put drop that key
     * rather than store JSON null, so an unset userAgent is simply absent. If a put throws, the
     * trace is printed and the object comes back with only the keys added before the failure.
     */
    public JSONObject toJSONObj() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("courseWareId", courseWareId);
            jsonObject.put("currentTime", currentTime);
            jsonObject.put("logId", logId);
            jsonObject.put("studyTime", studyTime);
            jsonObject.put("clientType", clientType);
            jsonObject.put("userAgent", userAgent);
            jsonObject.put("resolution", resolution);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Prints all eight fields; String values are wrapped in quotes, so a null field shows as
     * type='null'.
     */
    @Override
    public String toString() {
        return "SaveStuLogEntity{" +
                "type='" + type + '\'' +
                ", courseWareId=" + courseWareId +
                ", currentTime=" + currentTime +
                ", logId=" + logId +
                ", studyTime=" + studyTime +
                ", clientType='" + clientType + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", resolution='" + resolution + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
