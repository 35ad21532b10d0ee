/*
 * A mutable pair of a long class id and a class name String, with getters and setters, so callers
 * can create and fill it directly.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IM_ClassNameAndIdEntity implements Serializable {
    private long classid;
    private String classname;

    public long getClassid() {
        return classid;
    }

    public void setClassid(long classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
