/*
 * Holds a single long data value, exposed through a getter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IM_FinishCreateGroupEntity implements Serializable {
    private long data;

    public long getData() {
        return data;
    }
}
