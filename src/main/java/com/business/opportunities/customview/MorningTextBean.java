/*
 * A plain bean holding a title and a picked flag. The flag is false until setChoose is called, and
 * nothing here keeps other items from being picked as well.
 */
package com.business.opportunities.customview;

/** One greeting text of the daily card editor: its text, and whether the user picked it. */
public class MorningTextBean {

    private String title;
    private boolean isChoose;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
