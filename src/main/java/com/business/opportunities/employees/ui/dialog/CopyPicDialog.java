/*
 * Shows a given view as an unanimated popup above an anchor view. It is placed by absolute x and y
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

public class CopyPicDialog extends Dialog {
    public CopyPicDialog(Context context, View view, View textView, boolean isOut) {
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

        // isOut doubles the left shift from 33 to 66 dp. With left 100, right 300 and 66 dp
        // converting to 132 px, x = 100 + 100 - 132 = 68, while y stays 102 dp above the anchor's
        // top.
        int with = PUtil.dip2px(context, 33);
        if (isOut) {
            with = PUtil.dip2px(context, 66);
        }
        attributes.x = r.left + (r.right - r.left) / 2 - with;
        attributes.y = r.top - PUtil.dip2px(context, 102);
        window.setAttributes(attributes);
    }
}
