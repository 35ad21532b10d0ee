/*
 * Integer codes for four chat row layouts, numbered 0 through 3.
 */
package com.business.opportunities.websocket;

public class TalkItemType {

    /**
     * Equals the number of codes below, which run from 0 to TYPE_COUNT - 1.
     */
    public static final int TYPE_COUNT = 4;
    /**
     * 提示占中
     */
    public static final int TYPE_TIP_CENTER = 0;
    /**
     * 左边聊天
     */
    public static final int TYPE_LEFT = 1;
    /**
     * 新消息
     */
    public static final int TYPE_NEW_MESSAGE = 2;
    /**
     * 右边聊天
     */
    public static final int TYPE_RIGHT = 3;
}
