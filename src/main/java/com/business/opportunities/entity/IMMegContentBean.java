/*
 * Holds one text String, exposed only through its getter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IMMegContentBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }
}
