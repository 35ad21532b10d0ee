/*
 * Drawer container that always measures itself at exactly the size its parent offers, whatever
 * mode the incoming spec had.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * DrawerLayout rejects specs that are not EXACTLY, so AT_MOST or UNSPECIFIED specs are
     * rewritten here; under UNSPECIFIED the size read can be 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //可用宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //可用高度
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //以精确模式测量为可用宽高
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
