/*
 * Holds a single tag string, set by the constructor or left null.
 */
package com.business.opportunities.activity.card.bean;

public class TagBean {
    public String tag;

    public TagBean(String tag) {
        this.tag = tag;
    }
    public TagBean() {
    }
}
