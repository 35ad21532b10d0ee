/*
 * Builds and shows a centred custom toast with a no-permission message. The single Toast lives in
 * a static field, so each new instance cancels the previous toast and replaces it. makeText falls
 * back to the application context when given null, then sets the text and a short duration. show
 * displays the toast only while the app is in the foreground.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.business.opportunities.R;
import com.business.opportunities.myapplication.MyApplication;

/**
 * @Desc Toast
 */
public class PartnerNoPermissionToast {

    Context mContext;
    TextView toast_text;
    /**
     * Shared by all instances; the most recently constructed instance owns it.
     */
    public static Toast toast;

    public PartnerNoPermissionToast(Context context) {
        if (context == null) {
            return;
        }
        cancelToast();
        mContext = context;
        toast = new Toast(mContext);
        //设置Toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        View v = LayoutInflater.from(context).inflate(R.layout.toast_mysystem, null);
        toast_text = (TextView) v.findViewById(R.id.toast_text);
        //设置显示的View
        toast.setView(v);
    }

    public static PartnerNoPermissionToast makeText(Context context) {
        // Substituting the application context keeps the constructor from taking its early return
        // on null.
        context = context == null ? MyApplication.getAppContext() : context;
        PartnerNoPermissionToast mySystemToast = new PartnerNoPermissionToast(context);
        mySystemToast.setText("暂无权限");
        mySystemToast.setDuration(Toast.LENGTH_SHORT);
        return mySystemToast;
    }

    public void setDuration(int duration) {
        if (toast == null) {
            return;
        }
        toast.setDuration(duration);
    }

    public void setText(String stringText) {
        if (toast == null) {
            return;
        }
        toast_text.setText(stringText);
    }

    public void cancelToast() {
        if (toast != null)
            toast.cancel();
    }

    public void show() {
        // The toast is skipped while the app is in the background, as reported by AppUtils.
        if (!AppUtils.isAppForeground()) {
            return;
        }
        if (toast == null) {
            return;
        }
        toast.show();
    }
}
