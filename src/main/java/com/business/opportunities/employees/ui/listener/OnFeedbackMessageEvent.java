package com.business.opportunities.employees.ui.listener;

public class OnFeedbackMessageEvent {
}
