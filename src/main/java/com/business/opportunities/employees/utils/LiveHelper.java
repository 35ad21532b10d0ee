/*
 * Adds no behaviour: the only constructor hands its context straight to the parent class.
 */
package com.business.opportunities.employees.utils;

import android.content.Context;

/**
 * The helper of {@link com.business.opportunities.customview.LiveHelper}, under the name that the
 * learner screens use.
 */
public class LiveHelper extends com.business.opportunities.customview.LiveHelper {

    public LiveHelper(Context context) {
        super(context);
    }
}
