/*
 * Single-method callback that is handed one placed MyRect.
 */
package com.business.opportunities.fragment.share.ai.view;

public interface OnAiClickListener {

   public void onClick(MyRect rect);
}
