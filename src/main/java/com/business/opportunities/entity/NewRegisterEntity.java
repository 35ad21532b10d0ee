/*
 * Response carrying only a success flag, which is false unless filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NewRegisterEntity implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
