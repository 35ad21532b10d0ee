/*
 * Bottom-sheet picker with two choices, courier and pickup, that reports the choice through
 * myOnItemClickListener and then closes. The constructor inflates the layout, builds a full-width
 * PopupWindow and wires each text view to call its matching callback, then dismiss. show displays
 * the sheet at the bottom and dims the host Activity to half opacity. The dismiss listener brings
 * the opacity back to full, so every way of closing restores it: an option tap, an outside touch
 * or the back key. The context must be an Activity, and the listener must be set before an option
 * is tapped.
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

public class PopupMallDistributionStyle {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_courier;
    TextView tv_pickup;
    private myOnItemClickListener myOnItemClickListener;




    public PopupMallDistributionStyle(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();

    }

    public void show(View view) {
        // This must be set before showAtLocation to apply, and it replaces the AnimBottom style
        // chosen in init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_malldistributionstyle, null);
        tv_courier = popupUpWindows.findViewById(R.id.tv_courier);
        tv_pickup = popupUpWindows.findViewById(R.id.tv_pickup);


        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // With the BitmapDrawable background, this lets an outside tap close the sheet and run the
        // dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // The listener field is read at tap time, so setMyOnItemClickListener may run after
        // construction as long as it comes before the first tap.
        tv_courier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myOnItemClickListener.itemCourierListener();
                // The callback runs while the sheet is still visible, and dismissing afterwards
                // triggers the alpha restore.
                popupWindow.dismiss();

            }
        });

        tv_pickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnItemClickListener.itemPickupListener();
                popupWindow.dismiss();
            }
        });



    }

    public PopupMallDistributionStyle.myOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public interface myOnItemClickListener{
        void itemCourierListener();
        void itemPickupListener();
    }

    public void setMyOnItemClickListener(PopupMallDistributionStyle.myOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }


    private void setBackgroundAlpha(float alpha){
        // The attributes are fetched and edited on the calling thread. Only the write back to the
        // window is posted to the main thread through HttpUtils.runOnUiThread.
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
     * A replacement window skips the click wiring targets and the dismiss listener set up in
     * popupUpWindowsInit.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
