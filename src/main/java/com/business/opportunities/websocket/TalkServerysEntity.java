package com.business.opportunities.websocket;

import java.io.Serializable;

/** The "survey" frame of the course socket: "push" or "unpush". */
public class TalkServerysEntity implements Serializable {

    private String cmd;

    public String getCmd() {
        return cmd;
    }
}
