/*
 * Holds a single int result in data, which defaults to 0 when absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SaveAddressLocationResultEntity implements Serializable {
    private int data;

    public int getData() {
        return data;
    }
}
