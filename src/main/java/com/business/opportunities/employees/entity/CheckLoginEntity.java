/*
 * Wraps a single int result field, which reads 0 unless assigned reflectively.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class CheckLoginEntity implements Serializable {
    private int data;

    public int getData() {
        return data;
    }
}
