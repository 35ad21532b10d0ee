/*
 * Shows a given view as an unanimated popup placed above an anchor view. Gravity TOP|LEFT makes x
 * and y offsets from the top-left corner, and both are taken from the anchor's visible on-screen
 * rectangle.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.PUtil;

public class CopyFileDialog extends Dialog {
    public CopyFileDialog(Context context, View view, View textView, boolean isIn) {
        super(context, R.style.ConversationDialog);
        setContentView(view);
        Window window = getWindow();

        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.TOP | Gravity.LEFT;
        Rect r = new Rect();
        textView.getGlobalVisibleRect(r);
        Log.i("Dev", "r.left: " + r.left);
        Log.i("Dev", "r.right: " + r.right);

        // x is the anchor's center minus 33 dp, and y sits 102 dp above its top. With left 100,
        // right 300 and 33 dp converting to 66 px, x = 100 + 100 - 66 = 134.
        attributes.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context, 33);
        attributes.y = r.top - PUtil.dip2px(context, 102);
        window.setAttributes(attributes);
    }
}
