/*
 * No-field marker event; its constructor does nothing beyond Object's.
 */
package com.business.opportunities.eventbus;

public class OnDynamicListReflash {
    public OnDynamicListReflash() {
        super();
    }
}
