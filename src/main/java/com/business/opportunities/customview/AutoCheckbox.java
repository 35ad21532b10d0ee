/*
 * A checkbox that makes its whole parent layout a tap target: while measuring, it puts a click
 * listener on its parent that forwards each tap to this box's own performClick.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

public class AutoCheckbox extends AppCompatCheckBox {

    public AutoCheckbox(Context context) {
        super(context);
    }

    public AutoCheckbox(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public AutoCheckbox(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Clicking anywhere in the parent toggles this checkbox
        ((ViewGroup)getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                performClick();
            }
        });
    }
}
