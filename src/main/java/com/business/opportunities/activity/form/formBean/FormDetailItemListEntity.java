/*
 * Holds a form's content for the editor and for serialisation. title, desc and body start as empty
 * objects so their getters return a usable object on a new form, while itemList starts null. The
 * title and description keep their style as a plain Object because it can arrive in more than one
 * shape; the nested StyleBean has typed colour, size and weight fields.
 */
package com.business.opportunities.activity.form.formBean;

import com.business.opportunities.activity.form.abs.FormBean;

import java.io.Serializable;
import java.util.List;

/**
 * A form's content as the server keeps it (its "itemJson"): the title with its head picture, the
 * description, the page background and the items. The title and description styles come as
 * objects or text; {@link StyleBean} is the style the editor works with.
 */
public class FormDetailItemListEntity implements Serializable {
    /**
     * Non-null on construction. A deserialiser that sets these fields directly can still leave
     * them null.
     */
    private TitleBean title = new TitleBean();
    private DescBean desc = new DescBean();
    private BodyBean body = new BodyBean();
    private List<FormBean> itemList;

    public TitleBean getTitle() {
        return title;
    }

    public DescBean getDesc() {
        return desc;
    }

    public BodyBean getBody() {
        return body;
    }

    public List<FormBean> getItemList() {
        return itemList;
    }

    public static class TitleBean implements Serializable {
        /**
         * Kept untyped because the style can arrive either as a text or as an object.
         */
        private Object style;
        private String value;
        public String headImg;

        public Object getStyle() {
            return style;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }

    public static class DescBean implements Serializable {
        private Object style;
        private String value;

        public Object getStyle() {
            return style;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class BodyBean implements Serializable {
        public String bgImg;
    }

    /** A text style: colour as "#RRGGBB", size and weight as numbers (the server may add "px"). */
    public static class StyleBean implements Serializable {
        /**
         * "#333333" is used when no colour is given.
         */
        private String color = "#333333";
        /**
         * Kept as Object so that both a number and a text such as one ending in "px" can be held.
         */
        private Object fontSize;
        private Object fontWeight;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Object getFontSize() {
            return fontSize;
        }

        public void setFontSize(Object fontSize) {
            this.fontSize = fontSize;
        }

        public Object getFontWeight() {
            return fontWeight;
        }

        public void setFontWeight(Object fontWeight) {
            this.fontWeight = fontWeight;
        }
    }
}
