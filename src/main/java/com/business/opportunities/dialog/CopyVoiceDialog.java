/*
 * Shows a popup anchored to a target view: the given view becomes the dialog content, the window
 * has no animation, and its top-left position is computed from the target's on-screen rectangle so
 * the popup sits above the target.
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

public class CopyVoiceDialog extends Dialog {

    public CopyVoiceDialog(Context context, View view, View targetButton, boolean isSend) {
        super(context, R.style.ConversationDialog);
        //初始化内容区域
        setContentView(view);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.LEFT | Gravity.TOP;

        Rect r = new Rect();
        targetButton.getGlobalVisibleRect(r);
        Log.i("Kai", "r.left: " + r.left);
        Log.i("Kai", "r.right: " + r.right);
        // x is the target's horizontal center minus 33 dp; for left 100 and right 300 that is 200
        // minus PUtil.dip2px(context, 33). For y, top 500 and bottom 600 give 500 - 50 -
        // PUtil.dip2px(context, 78), placing the popup above the button.
        int x = r.left + ((r.right - r.left)/2) - PUtil.dip2px(context, 33);
        attributes.x=x;
        attributes.y=(
                r.top - ((r.bottom - r.top)/2) - PUtil.dip2px(context, 78)
        );

        window.setAttributes(attributes);
    }

}
