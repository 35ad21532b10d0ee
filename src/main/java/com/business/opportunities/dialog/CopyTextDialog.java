/*
 * Popup placed above an anchor view with caller-supplied content. Its window uses LEFT|TOP
 * gravity, so x and y are absolute offsets derived from the anchor's on-screen rectangle.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

public class CopyTextDialog extends Dialog{
    public CopyTextDialog(Context context, View view, View anchor, boolean isWithStar){
        super(context, R.style.ConversationDialog);
        setContentView(view);

        Window window = this.getWindow();//获取Window对象
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);

        WindowManager.LayoutParams  layoutParams =window.getAttributes();



        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        Log.i("dev","r.left: "+rect.left);
        Log.i("dev","r.right: "+rect.right);
        // The shift is dip2px(context, 99) when isWithStar is set, otherwise dip2px(context, 66).
        // These are the largest shifts among the copy popups.
        int offset=isWithStar? PUtil.dip2px(context,99):PUtil.dip2px(context,66);
        layoutParams.x = rect.left + (rect.right - rect.left) / 2- offset;
        // Half the anchor's height is subtracted as well. For an anchor with top 500 and bottom
        // 560, y = 500 - 30 - dip2px(context, 78).
        layoutParams.y = rect.top - (rect.bottom - rect.top) / 2 - PUtil.dip2px(context,78);
        window.setAttributes(layoutParams);

    }
}
