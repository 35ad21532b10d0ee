/*
 * Bottom sheet with two settlement options, tv_settle_one and tv_settle_two. A tap is reported as
 * itemClickOneListener or itemClickTwoListener and then closes the sheet. The constructor inflates
 * the layout, creates the full-width PopupWindow with outside-touch dismissal and attaches both
 * handlers. show anchors the sheet at the bottom and dims the host Activity to 0.5 alpha, and the
 * dismiss listener brings it back to 1 on any close. The Context must be an Activity, and
 * myOnItemClickListener must be set before an option is tapped.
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

public class PopupMallSettlement {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_settle_one;
    TextView tv_settle_two;

    public PopupMallSettlement(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();

    }

    public void show(View view) {
        // The style has to be set before showAtLocation to apply, and it overrides AnimBottom from
        // init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_mallsettlement, null);
        tv_settle_one = popupUpWindows.findViewById(R.id.tv_settle_one);
        tv_settle_two = popupUpWindows.findViewById(R.id.tv_settle_two);


        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With the BitmapDrawable background, an outside tap closes the sheet and fires the
        // dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // The handlers use myOnItemClickListener although that field is declared below.
        // Declaration order does not matter, because the field is read at tap time.
        tv_settle_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               myOnItemClickListener.itemClickOneListener();
                // The callback runs first, and then dismissal triggers the alpha restore.
                popupWindow.dismiss();

            }
        });

        tv_settle_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myOnItemClickListener.itemClickTwoListener();
                popupWindow.dismiss();

            }
        });



    }

    /**
     * Starts null and is filled only by setMyOnItemClickListener.
     */
    private myOnItemClickListener myOnItemClickListener;

    public PopupMallSettlement.myOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public interface myOnItemClickListener{
        void itemClickOneListener();
        void itemClickTwoListener();
    }

    public void setMyOnItemClickListener(PopupMallSettlement.myOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }


    private void setBackgroundAlpha(float alpha){
        // The attributes are edited on the calling thread, and the write back is posted to the
        // main thread through HttpUtils.runOnUiThread.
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
     * A window passed in here has no dismiss listener from init, so closing it leaves the Activity
     * dimmed.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
