package com.business.opportunities.employees.ui.listener;

/**
 * 更新dealfriendfragment
 */

public class IM_ReflashDealFriendEvent {
}
