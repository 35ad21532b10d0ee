/*
 * Wraps one boolean result; nothing here assigns it, so it reads false until set.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class CheckPhoneExistsEntity implements Serializable {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
