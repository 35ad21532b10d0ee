/*
 * Carries a public eventstr string, read directly rather than through a getter.
 */
package com.business.opportunities.eventbus;

/**
 * 刷新主活动页面的东西
 */

public class MainActivityFlashEvent {
    public String eventstr;

    public MainActivityFlashEvent(String eventstr) {
        this.eventstr = eventstr;
    }
}
