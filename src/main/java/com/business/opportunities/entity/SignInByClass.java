/*
 * Holds a response of a success flag, a message and a list of OrganizationBean entries, all read
 * only through getters; unset fields read as false or null.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class SignInByClass implements Serializable {
    private boolean success;
    private String message;
    private List<OrganizationBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<OrganizationBean> getData() {
        return data;
    }
}
