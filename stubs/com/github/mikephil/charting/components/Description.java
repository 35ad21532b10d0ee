package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: a short text in the chart's lower right corner.
 */
public class Description extends ComponentBase {
    /**
     * The text is empty by default in this stub, while the library starts with "Description
     * Label".
     */
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
