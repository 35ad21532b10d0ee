/*
 * Holds one form item in a shape that can be serialised, with its type code, texts, flags and
 * per-type settings objects, of which only the one for the item's kind is used. Every nested type
 * is Serializable, and clone relies on that to make a deep copy by writing the whole object graph
 * to bytes and reading it back. The fields are public and are read and written directly.
 */
package com.business.opportunities.activity.form.abs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of a form as it is built and sent: its type code (such as "02" text, "03" single choice,
 * "06" number, "08" score, "12" date, "34" name, "35" mobile, "61" pictures, "81" text block,
 * "84" picture block), its texts, its settings and its options.
 */
public class FormBean implements Serializable, Cloneable {
    public String type;
    public String title;
    public String description;
    public String placeholder;
    /** 1: the item must be filled in. */
    public int isNecessary;
    /** The item's number in the form; the new item of a copy gets one above the largest. */
    public int num;
    /** The item's place in the form as sent. */
    public int sort;
    public String unit;
    public String inputMethod;
    /** 1: a text block is shown folded. */
    public int collapseFlag;
    /** 1: the filler's mobile is checked by a text message. */
    public int isSendSms;
    /** 1: a mobile may fill the form only once. */
    public int mobileFillFlag;
    public int maxNum;
    /**
     * Starts as an empty text rather than null, unlike the other texts.
     */
    public String iconPath = "";
    public String fileId;
    public String fileName;
    public String filePath;
    public String originalPath;
    public String thumb;
    public String link;
    public StyleBean styleBean;
    public StyleBean style;
    public TextConfig textConfig;
    public NumberConfig numberConfig;
    public ScoringConfig scoringConfig;
    public DateConfig dateConfig;
    public List<Option> optionList;
    public List<ImageItem> imageList;

    /**
     * These constructors set only the type and title. The settings objects and lists stay null
     * until they are assigned.
     */
    public FormBean() {
    }

    public FormBean(String type) {
        this.type = type;
    }

    public FormBean(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    /** A deep copy: the copy's settings and options can be changed without changing this item. */
    @Override
    public FormBean clone() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The output stream is closed by try-with-resources before toByteArray is called, so
            // all buffered bytes are in the array when it is read.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (FormBean) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Checked stream errors are rethrown unchecked, so callers of clone need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** A choice of a choice item: its text, its picture and whether it is chosen at first. */
    public static class Option implements Serializable {
        public String content;
        public String optionNum;
        public String imageId;
        public String imagePath;
        public int isDefault;
    }

    /** A picture of a picture block. */
    public static class ImageItem implements Serializable {
        public String imageId;
        public String imagePath;
        public String link;
    }

    /** The look of a text: its size and colour. */
    public static class StyleBean implements Serializable {
        private double fontSize;
        private String color;

        public double getFontSize() {
            return fontSize;
        }

        public void setFontSize(double fontSize) {
            this.fontSize = fontSize;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /** The checks of a text item: its length limits and the kind of text it takes. */
    public static class TextConfig implements Serializable {
        public int dataLimit;
        public String dataMin;
        public String dataMax;
        public int dataCheck;
        /**
         * Starts empty rather than null when no check type is set.
         */
        public String dataCheckType = "";
        public int multipleFlag;
    }

    /** The checks of a number item: limits, decimals and whether it may be negative. */
    public static class NumberConfig implements Serializable {
        public int dataLimit;
        public String dataMin;
        public String dataMax;
        public int decimalFlag;
        public int decimalDigits;
        public int negativeFlag;
    }

    /** A score item: the number of icons, the top score and the score given at first. */
    public static class ScoringConfig implements Serializable {
        public int iconNum;
        public int maxVal;
        public int defaultVal;
    }

    /** A date item: which parts of the date it asks for. */
    public static class DateConfig implements Serializable {
        public int dateType;
    }
}
