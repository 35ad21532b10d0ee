/*
 * Field-less marker; nothing besides its type is passed along.
 */
package com.business.opportunities.eventbus;

public class ReflashAdmanager {
    public ReflashAdmanager() {
        super();
    }
}
