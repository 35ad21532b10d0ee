/*
 * Reuses the homework detail screen unchanged but reports every hand-in as a correction, so
 * submitting opens the resubmit dialog.
 */
package com.business.opportunities.employees.ui.activity;

/**
 * 作业订正: a homework the teacher sent back, shown as it was set; the answer handed in from here is a
 * correction.
 */
public class ZuoyeRevisionDetailActivity extends ZuoyeDetailActivity {

    @Override
    protected String isRevision() {
        return "1";
    }
}
