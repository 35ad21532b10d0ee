package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class ScrollBean implements Serializable {
    public String header;
    public TBean t;

    public static class TBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}
