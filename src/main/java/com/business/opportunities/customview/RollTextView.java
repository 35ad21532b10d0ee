/*
 * Scrolls a one-line text endlessly, as a marquee.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls by itself (marquee) when it is longer than the view, without needing focus. */
public class RollTextView extends AppCompatTextView {

    public RollTextView(Context context) {
        this(context, null);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // A TextView runs its marquee only while it is focused or selected. Always reporting focus
        // keeps it running even when another view holds focus.
        return true;
    }
}
