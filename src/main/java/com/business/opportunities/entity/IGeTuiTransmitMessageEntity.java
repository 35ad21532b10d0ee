/*
 * Holds four Strings, type, title, body and intent, all read-only through getters and null until
 * filled from outside the class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IGeTuiTransmitMessageEntity implements Serializable {
    private String type;
    private String title;
    private String body;
    private String intent;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIntent() {
        return intent;
    }
}
