/*
 * Holds a tempAuth string and a list of SchoolDetailBean entries through plain getters and
 * setters. toString prints only data, so tempAuth never appears in that text, and Java
 * serialization succeeds only if the list and its elements are serializable.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class LoginForSchoolsEntity implements Serializable {
    @Override
    public String toString() {
        return "LoginForSchoolsEntity{" +
                "data=" + data +
                '}';
    }

    private String tempAuth;

    public String getTempAuth() {
        return tempAuth;
    }

    public void setTempAuth(String tempAuth) {
        this.tempAuth = tempAuth;
    }

    private List<SchoolDetailBean> data;

    public List<SchoolDetailBean> getData() {
        return data;
    }

    public void setData(List<SchoolDetailBean> data) {
        this.data = data;
    }
}
