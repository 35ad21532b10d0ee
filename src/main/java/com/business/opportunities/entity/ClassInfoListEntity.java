/*
 * A success flag and a list of OrganizationBean items, returned as stored; the list is null until
 * something assigns it.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class ClassInfoListEntity implements Serializable {
    private boolean success;
    private List<OrganizationBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<OrganizationBean> getData() {
        return data;
    }
}
