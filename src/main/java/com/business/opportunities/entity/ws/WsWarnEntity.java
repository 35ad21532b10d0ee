/*
 * Holds a warning message with a single content string.
 */
package com.business.opportunities.entity.ws;

import java.io.Serializable;

public class WsWarnEntity implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
