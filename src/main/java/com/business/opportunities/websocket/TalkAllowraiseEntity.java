/*
 * Nothing here writes the fields, so until they are filled in, allow_raise reads false and content
 * reads null.
 */
package com.business.opportunities.websocket;

/** The "allow_raise" frame of the course socket: whether students may raise a hand, and the notice text. */
public class TalkAllowraiseEntity {

    private boolean allow_raise;
    private String content;

    public boolean isAllow_raise() {
        return allow_raise;
    }

    public String getContent() {
        return content;
    }
}
