/*
 * Turns list items into header or content sections for the adapter library's SectionEntity: one
 * constructor makes a header from a flag and a title, and the other wraps a TBean holding text.
 */
package com.business.opportunities.employees.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class ScrollBean extends SectionEntity<ScrollBean.TBean> implements Serializable {

    public ScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ScrollBean(TBean t) {
        super(t);
    }

    public static class TBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}
