package com.business.opportunities.entity;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class MyContacts extends BaseIndexPinyinBean implements Serializable {
    private String position;
    public boolean check;
    private String jobTitle;
    private String tag;
    private String name;
    private String mobile;
    private String company;

    public String getPosition() {
        return position;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
