/*
 * Popup placed above an anchor view with caller-supplied content. LEFT|TOP gravity makes x and y
 * absolute offsets computed from the anchor's on-screen rectangle.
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

public class CopyNoticeDialog extends Dialog {
    public CopyNoticeDialog(Context context, View view, View anchor, boolean isWithStar) {
        super(context, R.style.ConversationDialog);
        setContentView(view);

        Window window = this.getWindow();//获取Window对象
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        Log.i("dev", "r.left: " + rect.left);
        Log.i("dev", "r.right: " + rect.right);
        // Centers on the anchor less dip2px(context, 33). y also subtracts half the anchor's
        // height. For an anchor with top 500 and bottom 560, y = 500 - 30 - dip2px(context, 78).
        int offset = rect.left + (rect.right - rect.left) / 2 - PUtil.dip2px(context, 33);
        layoutParams.x = offset;
        layoutParams.y = rect.top - (rect.bottom - rect.top) / 2 - PUtil.dip2px(context, 78);
        window.setAttributes(layoutParams);

    }
}
