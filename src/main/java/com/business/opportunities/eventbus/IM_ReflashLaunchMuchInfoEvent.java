/*
 * Carries one public, mutable string, eventstr, set by the constructor and read directly.
 */
package com.business.opportunities.eventbus;

/**
 * 这里在IM的聊天界面中，在加载了更多的数据之后，发送一个eventbus 到IM的列表中，去刷新相应位置的数据
 */

public class IM_ReflashLaunchMuchInfoEvent {
    public String eventstr;

    public IM_ReflashLaunchMuchInfoEvent(String eventstr) {
        this.eventstr = eventstr;
    }
}
