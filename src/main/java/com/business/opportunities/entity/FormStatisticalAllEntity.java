/*
 * Wraps one of three kinds of form statistics lists under a type tag. The constructor picks the
 * field from the tag, the matching getter returns that list, and the other two getters return
 * null.
 */
package com.business.opportunities.entity;

import java.util.List;

public class FormStatisticalAllEntity {

    List<FormSummaryStatisticsEntity.DataBean.ListBean> mStaticsList;
    List<FormSummarySourceEntity.DataBean.ListBean> mSourseList;
    List<FormSummaryChannelEntity.DataBean.ListBean> mChannelList;
    String type = "";

    /**
     * The raw List is assigned without checking its elements, so a list of the wrong row class
     * fails with ClassCastException only when an element is used through a getter. A type other
     * than header, ranking or channel fills no list, and a null type throws NullPointerException
     * in the switch. For example, "ranking" fills only getSourseList.
     */
    public FormStatisticalAllEntity(String type, List mStaticsList) {
        this.type = type;

        // the given list is stored in the field that matches the type
        switch (type) {
            case "ranking":
                this.mSourseList = mStaticsList;
                break;

            case "channel":
                this.mChannelList = mStaticsList;
                break;

            case "header":
                this.mStaticsList = mStaticsList;
                break;

        }
    }


    public List<FormSummaryStatisticsEntity.DataBean.ListBean> getStaticsList() {
        return mStaticsList;
    }

    public List<FormSummaryChannelEntity.DataBean.ListBean> getChannelList() {
        return mChannelList;
    }

    public List<FormSummarySourceEntity.DataBean.ListBean> getSourseList() {
        return mSourseList;
    }

    public String getType() {
        return type;
    }
}
