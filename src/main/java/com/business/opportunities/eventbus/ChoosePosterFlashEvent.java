/*
 * Carries no fields; a receiver can act only on the fact that this type arrived.
 */
package com.business.opportunities.eventbus;

/**
 * 选择海报后刷新海报显示列表
 */

public class ChoosePosterFlashEvent {

    public ChoosePosterFlashEvent() {
        super();
    }
}
