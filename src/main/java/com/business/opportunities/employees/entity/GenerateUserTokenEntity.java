/*
 * Wraps a nested object that declares no fields, so the only thing readable from it is whether
 * data is null.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class GenerateUserTokenEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
