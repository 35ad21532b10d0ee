package com.business.opportunities.employees.ui.listener;

public class IM_BackInfoFragEvent {
}
