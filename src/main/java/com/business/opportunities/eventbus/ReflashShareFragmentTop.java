/*
 * Holds no count or state; receiving this type is the whole notification.
 */
package com.business.opportunities.eventbus;

/**
 * 当初始化分享，发现通知到 分享成功后，需要去刷新自己顶部y显示的个数
 */

public class ReflashShareFragmentTop {
    public ReflashShareFragmentTop() {
        super();
    }
}
