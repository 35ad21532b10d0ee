// Stand-in for SpringView (com.liaoinstan.springview): the default pull-to-refresh header.
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader extends BaseTextHander {

    public DefaultHeader(Context context) {
        // No time of the last refresh is shown, unlike SpringView's default header.
        super(context, "下拉刷新", "松开刷新", "正在刷新...");
    }
}
