/*
 * survey starts as an empty list rather than null, and cmd starts null; neither has a setter.
 * getSurvey hands out the live list, not a copy.
 */
package com.business.opportunities.websocket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The "survey" frame of the course socket: "push" or "unpush". */
public class TalkServerysEntity implements Serializable {

    private String cmd;

    public String getCmd() {
        return cmd;
    }

    /** The ids of the questionnaires pushed together; empty for a single one. */
    private List<String> survey = new ArrayList<>();

    public List<String> getSurvey() {
        return survey;
    }
}
