/*
 * Holds one classify entry made of a name, an integer id and a choosen flag that callers can flip.
 * The id has no setter and can only be filled from outside the class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ClassifyDetailBean implements Serializable {
    private String classifyName;
    private int homeworkClassifyId;
    /**
     * This flag is false until setChoosen is called.
     */
    private boolean choosen;

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getHomeworkClassifyId() {
        return homeworkClassifyId;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
