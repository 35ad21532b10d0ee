/*
 * Holds a boolean flag and a text, read through getters only. With no setters or constructor, they
 * stay false and null unless filled by other means.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;

public class TalkAllowraiseEntity implements Serializable {
    private boolean allow_raise;
    private String content;

    public boolean isAllow_raise() {
        return allow_raise;
    }

    public String getContent() {
        return content;
    }
}
