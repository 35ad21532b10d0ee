package com.business.opportunities.employees.ui.listener;

/**
 * mainactivity->IM
 */

public class Mainactivity_GoIMEvent {
}
