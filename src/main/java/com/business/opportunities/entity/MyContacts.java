/*
 * Contact record for an index bar list. It extends BaseIndexPinyinBean and passes the contact name
 * to it through getTarget, which reads getName. When no full name is stored, getName joins the
 * name parts lazily and caches the result. The class is also Serializable and Cloneable, and clone
 * copies fields shallowly.
 */
package com.business.opportunities.entity;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class MyContacts extends BaseIndexPinyinBean implements Serializable, Cloneable {
    private String position;
    /**
     * Public and set through setCheck; this class has no getter for it.
     */
    public boolean check;
    private String jobTitle;
    private String tag;
    private String name;
    private String mobile;
    private String company;
    /** The parts of the name as GetContactsInfo reads them from the contacts (family, middle, given). */
    private String firstName;
    private String middleName;
    private String lastname;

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

    /** The name, else the contact's name parts joined, e.g. "张" and "三" give "张三". */
    public String getName() {
        // The join runs only when nothing is stored yet, so a stored name always wins over the
        // parts.
        if (name == null) {
            StringBuilder parts = new StringBuilder();
            // Parts are joined in the order firstName, middleName, lastname, and null parts are
            // skipped. An empty-string part appends nothing.
            for (String part : new String[]{firstName, middleName, lastname}) {
                if (part != null) {
                    parts.append(part);
                }
            }
            // If all parts are null, the length is 0 and name stays null, so the join runs again
            // on the next call instead of caching an empty string.
            name = parts.length() > 0 ? parts.toString() : null;
        }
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

    /**
     * Gives the base class the same result as getName, so it returns null when neither a name nor
     * any part is set.
     */
    @Override
    public String getTarget() {
        return getName();
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same String references and
     * carries over the cached name and the check flag.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
