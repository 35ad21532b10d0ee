// Stand-in for SpringView (com.liaoinstan.springview): the default pull-to-load-more footer.
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends BaseTextHander {

    public DefaultFooter(Context context) {
        super(context, "上拉加载更多", "松开加载", "正在加载...");
    }
}
