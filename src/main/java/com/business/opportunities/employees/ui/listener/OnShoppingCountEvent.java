package com.business.opportunities.employees.ui.listener;

/**
 * Posted when the shopping cart changed, so that the count shown on the course centre is loaded again.
 */
public class OnShoppingCountEvent {
}
