/*
 * Single-method callback that is handed an Android View.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.view.View;

public interface OnAiLongClickListener {

   public void onClick(View view);
}
