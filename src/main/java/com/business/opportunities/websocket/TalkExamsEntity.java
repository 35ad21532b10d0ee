/*
 * examList is null until it is filled or replaced through setExamList, so readers should expect
 * null as well as an empty list.
 */
package com.business.opportunities.websocket;

import java.io.Serializable;
import java.util.List;

/** The "exam" frame of the course socket: "push" or "unpush", and the ids of the exams now pushed to the class. */
public class TalkExamsEntity implements Serializable {

    private String cmd;
    private List<Integer> examList;

    public String getCmd() {
        return cmd;
    }

    public List<Integer> getExamList() {
        return examList;
    }

    public void setExamList(List<Integer> examList) {
        this.examList = examList;
    }
}
