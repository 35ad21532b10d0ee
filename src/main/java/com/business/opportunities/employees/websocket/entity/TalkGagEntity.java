/*
 * Holds one gag notice as three plain fields, with getters, setters and a toString that prints all
 * three. It has no logic of its own.
 */
package com.business.opportunities.employees.websocket.entity;

public class TalkGagEntity {

    private String content;
    /**
     * This is a primitive boolean, so it reads false until setGag is called; unset and explicitly
     * false cannot be told apart.
     */
    private boolean gag;
    private String type;

    @Override
    public String toString() {
        return "TalkGagEntity{" +
                "content='" + content + '\'' +
                ", gag=" + gag +
                ", type='" + type + '\'' +
                '}';
    }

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
