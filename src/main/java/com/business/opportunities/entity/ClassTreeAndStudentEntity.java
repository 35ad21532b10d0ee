/*
 * Tags a list as either class-tree nodes or students and exposes it through the matching typed
 * getter.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.util.List;

public class ClassTreeAndStudentEntity {

    String type = "";
    List<OrganizationBean> mClassList;
    List<ColleaguesBean> mStudentList;

    /**
     * Only "student" or "class" fills a list; any other type leaves both null, and a null type
     * throws NullPointerException in the switch.
     */
    public ClassTreeAndStudentEntity(String type, List data) {
        this.type = type;
        switch (type) {
            case "student":
                this.mStudentList = data;
                break;
            case "class":
                this.mClassList = data;
                break;
        }
    }

    public String getType() {
        return type;
    }

    public List<OrganizationBean> getClassList() {
        return mClassList;
    }

    public List<ColleaguesBean> getStudentList() {
        return mStudentList;
    }
}
