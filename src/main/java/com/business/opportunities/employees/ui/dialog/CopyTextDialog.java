/*
 * Shows a given view as an unanimated popup over an anchor view. It is placed by absolute x and y
 * from the top-left corner, using the anchor's visible on-screen rectangle.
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

public class CopyTextDialog extends Dialog {
    public CopyTextDialog(Context context, View view, View textView, boolean isIn) {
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

        // isIn widens the left shift from 66 to 99 dp, and y rises half the anchor's height plus
        // 78 dp above its top. With left 100, right 300 and 99 dp converting to 198 px, x = 100 +
        // 100 - 198 = 2.
        int with = PUtil.dip2px(context, 66);
        if(isIn){
            with = PUtil.dip2px(context, 99);
        }
        attributes.x = r.left + (r.right - r.left) / 2 - with;
        attributes.y = r.top - (r.bottom - r.top)/2 - PUtil.dip2px(context, 78);
        window.setAttributes(attributes);
    }
}
