package com.business.opportunities.employees.ui.listener;

/**
 * 通知刷新学习中心
 */
public class LearnningCenterEvent {
}
