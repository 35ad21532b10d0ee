package com.business.opportunities.entity;

import java.io.Serializable;

public class IM_ClassNameAndIdEntity implements Serializable {
    private Long classid;
    private String classname;

    public Long getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }
}
