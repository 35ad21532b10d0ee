/*
 * Callback for a single tap on a view, set on SingleTouchView by the edit popup.
 */
package com.wj.editimg.interfac;

import android.view.View;

public interface OnSingleClickListener {
    void onClick(View v);
}
