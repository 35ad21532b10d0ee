package com.business.opportunities.employees.constant;

/**
 * The learner screens' name for the app's keys and shared state: the same fields as
 * {@link com.business.opportunities.setting.AppConstant}, so a value set on one side is read on the other.
 */
public class AppConstant extends com.business.opportunities.setting.AppConstant {
}
