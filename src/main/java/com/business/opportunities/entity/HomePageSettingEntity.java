/*
 * Holds a success flag and a list of SettingChildrenBean entries as data, exposed through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class HomePageSettingEntity implements Serializable {
    private boolean success;
    private List<SettingChildrenBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<SettingChildrenBean> getData() {
        return data;
    }
}
