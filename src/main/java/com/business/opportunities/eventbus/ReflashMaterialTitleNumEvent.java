/*
 * Identical in shape to ReflashMaterialNumEvent; only its type tells them apart.
 */
package com.business.opportunities.eventbus;

/**
 * 当取消收藏后，需要去刷新收藏的个数
 */

public class ReflashMaterialTitleNumEvent {
    public ReflashMaterialTitleNumEvent() {
        super();
    }
}
