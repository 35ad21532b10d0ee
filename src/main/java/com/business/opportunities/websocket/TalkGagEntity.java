/*
 * Holds three values, a content string, a gag flag and a type string, with getters, setters and a
 * toString that quotes the two strings. Nothing is checked or derived, and gag reads false until
 * set.
 */
package com.business.opportunities.websocket;

public class TalkGagEntity {

    @Override
    public String toString() {
        return "TalkGagEntity{" +
                "content='" + content + '\'' +
                ", gag=" + gag +
                ", type='" + type + '\'' +
                '}';
    }

    private String content;
    private boolean gag;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isGag() {
        return gag;
    }

    public void setGag(boolean gag) {
        this.gag = gag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
