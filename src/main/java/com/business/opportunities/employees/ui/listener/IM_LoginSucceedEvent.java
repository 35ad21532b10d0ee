package com.business.opportunities.employees.ui.listener;

/**
 * IM登录完成
 */

public class IM_LoginSucceedEvent {
}
