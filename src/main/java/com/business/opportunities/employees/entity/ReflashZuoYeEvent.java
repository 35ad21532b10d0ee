/*
 * Carries one message string; the field is public and not final, so any holder can change it.
 */
package com.business.opportunities.employees.entity;

public class ReflashZuoYeEvent {
    public ReflashZuoYeEvent(String message) {
        this.message = message;
    }

    public String message;
}
