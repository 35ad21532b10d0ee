package com.business.opportunities.employees.base;

/**
 * The learner screens' base: the same as {@link com.business.opportunities.base.BaseEyeActivity},
 * so the eye-care setting reaches them too.
 */
public class BaseEyeActivity extends com.business.opportunities.base.BaseEyeActivity {
}
