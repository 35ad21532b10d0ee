/*
 * Nothing here sets lock, so it reads false until the field is filled.
 */
package com.business.opportunities.websocket;

/** The "lock" frame of the course socket: whether the teacher locked the students' screens. */
public class TalkLockEntity {

    private boolean lock;

    public boolean isLock() {
        return lock;
    }
}
