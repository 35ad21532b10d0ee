// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the states of the preview surface that the app keeps.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED,
    CREATED,
    CHANGED,
    DESTROYED,
    RECREATED
}
