/*
 * Popup shown just above an anchor view with caller-supplied content. It is positioned in the
 * constructor from the anchor's on-screen rectangle, using LEFT|TOP gravity so x and y act as
 * absolute window offsets.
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

public class CopyFileDialog extends Dialog {
    public CopyFileDialog(Context context, View view, View anchor, boolean isWithStar) {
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
        // x lines up a point PUtil.dip2px(context, 33) into the popup with the anchor's horizontal
        // center. For an anchor spanning 100 to 300 and a dip2px result of 99, x = 100 + 200 / 2 -
        // 99 = 101. y is the anchor's top minus dip2px(context, 102).
        int offset = rect.left + (rect.right - rect.left) / 2 - PUtil.dip2px(context, 33);
        layoutParams.x = offset;
        layoutParams.y = rect.top - PUtil.dip2px(context, 102);
        window.setAttributes(layoutParams);

    }
}
