/*
 * Defines the row view types. The values 0 to 2 must stay below TYPE_COUNT, because they index
 * recycled-view pools.
 */
package com.business.opportunities.employees.ui.adapter;

/**
 * 聊天内容类型
 */
public class TalkItemType {
    /**
     * 中间提示语
     */
    public static final int TYPE_TIP_CENTER = 0;

    /**
     * 群聊消息, 显示在左
     */
    public static final int TYPE_LEFT = 1;

    public static final int TYPE_NEW_MESSAGE = 2;

    /**
     * 类型数量
     */
    public static final int TYPE_COUNT = 3;

}
