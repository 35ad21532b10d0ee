/*
 * Passes its bitmap straight to CenterAlignImageSpan and adds nothing, so all measuring and
 * drawing are that class's.
 */
package com.business.opportunities.employees.customview;

import android.graphics.Bitmap;

import com.business.opportunities.customview.CenterAlignImageSpan;

/**
 * The icon in front of a bullet comment, centred on its line of text.
 */
public class CenterAlignImageNewSpan extends CenterAlignImageSpan {

    public CenterAlignImageNewSpan(Bitmap bitmap) {
        super(bitmap);
    }
}
