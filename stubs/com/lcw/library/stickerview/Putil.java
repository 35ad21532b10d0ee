// Stand-in for StickerView (com.lcw.library.stickerview): screen size and dp helpers.
package com.lcw.library.stickerview;

import android.content.Context;

public class Putil {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
