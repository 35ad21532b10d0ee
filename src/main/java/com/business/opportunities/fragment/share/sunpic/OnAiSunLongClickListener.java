/*
 * Callback interface with one method that takes no arguments, so it passes no data to its
 * receiver.
 */
package com.business.opportunities.fragment.share.sunpic;

public interface OnAiSunLongClickListener {
    void onClick();
}
