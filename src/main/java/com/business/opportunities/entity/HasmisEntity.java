/*
 * Pairs a uid String with the ishasmic boolean, and both can be read only through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class HasmisEntity implements Serializable {
    private String uid;
    private boolean ishasmic;

    public String getUid() {
        return uid;
    }

    public boolean isIshasmic() {
        return ishasmic;
    }
}
