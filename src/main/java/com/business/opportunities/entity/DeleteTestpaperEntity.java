/*
 * Carries only a success flag, which is false when not set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DeleteTestpaperEntity implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
