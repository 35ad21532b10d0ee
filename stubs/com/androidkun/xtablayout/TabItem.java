// Stand-in for XTabLayout (com.androidkun.xtablayout): a tab declared in a layout inside an
// XTabLayout, which turns it into a tab with its android:text.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    final CharSequence text;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Text only; the library's TabItem also reads an icon and layout.
        text = array.getText(0);
        array.recycle();
    }
}
