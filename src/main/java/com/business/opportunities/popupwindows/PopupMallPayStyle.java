/*
 * Bottom-sheet picker with two payment options, pay now and integral, reported through
 * myOnItemClickListener. The constructor inflates the layout, builds a full-width, content-high
 * PopupWindow and binds each text view to its callback, followed by dismiss. show places the sheet
 * at the bottom of the anchor's window and lowers the host Activity's alpha to 0.5. The dismiss
 * listener raises it back to 1, so every way the sheet closes undoes the dimming. Callers must
 * pass an Activity and set the listener before an option is tapped.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

public class PopupMallPayStyle {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_pay_now;
    TextView tv_integral;
    private myOnItemClickListener myOnItemClickListener;

    public PopupMallPayStyle(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();

    }

    public void show(View view) {
        // The style is set before showAtLocation so it applies to this showing, overriding the
        // AnimBottom style from init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_mallpaystyle, null);
        tv_pay_now = popupUpWindows.findViewById(R.id.tv_pay_now);
        tv_integral = popupUpWindows.findViewById(R.id.tv_integral);


        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable together with setOutsideTouchable lets a tap outside the sheet
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // myOnItemClickListener is read when the tap happens, not when this handler is attached.
        tv_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myOnItemClickListener.itemPayNowListener();
                // Dismissal follows the callback, so the callback sees the sheet still open, and
                // closing then restores the alpha.
                popupWindow.dismiss();

            }
        });

        tv_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnItemClickListener.itemIntegralListener();
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Exactly one of the two methods fires per tap, before the sheet closes.
     */
    public interface myOnItemClickListener{
        void itemPayNowListener();
        void itemIntegralListener();
    }

    public PopupMallPayStyle.myOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public void setMyOnItemClickListener(PopupMallPayStyle.myOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }


    private void setBackgroundAlpha(float alpha){
        // Only the setAttributes write is posted to the main thread. Reading and editing the
        // attributes happen on the caller's thread.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.getWindow().setAttributes(attributes);
            }
        });


    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A window set here has none of the dismiss handling from popupUpWindowsInit, so its closing
     * does not undo the dimming.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
