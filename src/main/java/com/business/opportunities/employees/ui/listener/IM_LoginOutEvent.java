package com.business.opportunities.employees.ui.listener;

/**
 * im强制退出监听通知
 */

public class IM_LoginOutEvent {
}
