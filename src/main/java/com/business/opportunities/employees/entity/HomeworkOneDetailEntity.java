/*
 * Wraps a single HomeworkDetailBean under data; getData returns null if nothing assigned it.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class HomeworkOneDetailEntity implements Serializable {
    private HomeworkDetailBean data;

    public HomeworkDetailBean getData() {
        return data;
    }
}
