/*
 * Holds only a success flag, which reads false until assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SwitchCardEntity implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
