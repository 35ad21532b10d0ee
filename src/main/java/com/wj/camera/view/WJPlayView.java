/*
 * A plain FrameLayout with the two usual constructors, the second letting it be inflated from XML;
 * it adds no behaviour of its own.
 */
package com.wj.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a device's picture is shown in; the play controls ({@code WJPlayControl}) are laid over it.
 */
public class WJPlayView extends FrameLayout {
    public WJPlayView(Context context) {
        super(context);
    }

    public WJPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
