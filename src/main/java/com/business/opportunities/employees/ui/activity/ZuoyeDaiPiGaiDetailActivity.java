package com.business.opportunities.employees.ui.activity;

/**
 * 待批改作业: a homework handed in and waiting for the teacher, shown as the look page shows it (the
 * homework as set and the learner's answer).
 */
public class ZuoyeDaiPiGaiDetailActivity extends ZuoyeLookDetailActivity {
}
