/*
 * Popup placed above an anchor view with caller-supplied content, with LEFT|TOP gravity so x and y
 * are absolute offsets taken from the anchor's on-screen rectangle.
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

public class CopyPicDialog extends Dialog {
    public CopyPicDialog(Context context, View view, View anchor, boolean isWithStar){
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
        // isWithStar doubles the horizontal shift, from dip2px(context, 33) to dip2px(context,
        // 66). For an anchor spanning 100 to 300 and dip2px values of 99 and 198, x becomes 101 or
        // 2.
        int offset=isWithStar? PUtil.dip2px(context,66):PUtil.dip2px(context,33);
        layoutParams.x = rect.left + (rect.right - rect.left) / 2- offset;
        layoutParams.y = rect.top - PUtil.dip2px(context,102);
        window.setAttributes(layoutParams);

    }
}
