/*
 * Lets the user pick a video playback rate from a popup placed above the cover's speed button.
 * createpopupView must run first. It builds and shows the popup, colours the option matching the
 * remembered rate, and makes this object the click listener of all five options. onClick then
 * applies the chosen rate to the controller's mAssist, mirrors it to the recording controller when
 * one was given, and updates the button label. It also notifies the optional SpeedRateListener and
 * closes the popup.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.ijkplayer.control.MediaController;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.LiveController;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;

public class PopowinVideoSpeedManager implements View.OnClickListener {

    private final Context context;

    private MediaController controller;
    private ControllerCover cover;

    /**
     * Set only by the four-argument constructor; when it is null there is no second player to
     * update.
     */
    private RecordingCameraController recordingCameraController;

    private LiveController liveController;


    private PopupWindow popupWindow;
    /**
     * These five constants are option ids held in cur_speed, not rates; the rate each stands for
     * is applied in onClick.
     */
    private static final int SPEED_200 = 1;
    private static final int SPEED_150 = 2;
    private static final int SPEED_125 = 3;
    private static final int SPEED_100 = 4;
    private static final int SPEED_075 = 5;

    /**
     * Kept across popups so the next one highlights the last choice; starts at normal speed.
     */
    private int cur_speed = SPEED_100;
    protected SpeedRateListener speedToggleListener;//视频倍速回调监听

    public PopowinVideoSpeedManager(Context context, MediaController ctl, ControllerCover cover) {
        this.context = context;
        this.controller = ctl;
        this.cover = cover;
    }

    /**
     * Adds a second controller that receives the same rate as the main one on every change.
     */
    public PopowinVideoSpeedManager(Context context, MediaController ctl, ControllerCover cover,
                                    RecordingCameraController recordingCameraController) {
        this.context = context;
        this.controller = ctl;
        this.cover = cover;
        this.recordingCameraController = recordingCameraController;
    }


    /**
     * The live controller is also the controller, and its cover the cover, so it must be
     * initialised (init) before this is built.
     */
    public PopowinVideoSpeedManager( LiveController ctl, Context context) {
        this.liveController = ctl;
        this.controller = ctl;
        this.cover = ctl.mControllerCover;
        this.context = context;
    }


    /**
     * Needs the cover's speed button to be attached and laid out, since its screen position and
     * width place the popup. Each call creates a new PopupWindow and stores it in the field.
     */
    public void createpopupView(Activity activity) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_speed, null);
        //创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //指定位置
        popupView.measure( View.MeasureSpec.UNSPECIFIED,  View.MeasureSpec.UNSPECIFIED);//获取布局的宽和高
         // The view is measured before showing so its size can be used to place it.
         int width = popupView.getMeasuredWidth();//获取宽高
         int height = popupView.getMeasuredHeight();
        int[] location = new int[2];
        cover.getmSpeed().getLocationOnScreen(location);
        // Centres the popup above the speed button. With the button at x 500 and 100 wide, and the
        // popup 300 wide and 120 tall, x = 500 + 50 - 150 = 400 and y is the button's top minus
        // 120.
        popupWindow.showAtLocation(cover.getmSpeed(), Gravity.NO_GRAVITY,
                location[0]+cover.getmSpeed().getWidth()/2-width/2,
                location[1]-height);

        LLog.w(" ------createpopupView------ ");
        TextView tv_pop_20 = popupView.findViewById(R.id.tv_pop_20);
        TextView tv_pop_15 = popupView.findViewById(R.id.tv_pop_15);
        TextView tv_pop_125 = popupView.findViewById(R.id.tv_pop_125);
        TextView tv_pop_10 = popupView.findViewById(R.id.tv_pop_10);
        // This view is the 0.75X option.
        TextView tv_pop_05 = popupView.findViewById(R.id.tv_pop_75);

        // All options are reset to the normal colour first, so only the current rate is
        // highlighted below.
        tv_pop_20.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_15.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_125.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_10.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_05.setTextColor(context.getResources().getColor(R.color.Color_fff));

        switch (cur_speed) {
            case SPEED_200:
                tv_pop_20.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
            case SPEED_150:
                tv_pop_15.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;

            case SPEED_125:
                tv_pop_125.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;

            case SPEED_100:
                tv_pop_10.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;

            case SPEED_075:
                tv_pop_05.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
        }
        tv_pop_20.setOnClickListener(this);
        tv_pop_15.setOnClickListener(this);
        tv_pop_125.setOnClickListener(this);
        tv_pop_10.setOnClickListener(this);
        tv_pop_05.setOnClickListener(this);
    }

    @Override
    public void onClick(View _view) {
        switch (_view.getId()) {
            case R.id.tv_pop_10:
                cur_speed = SPEED_100;
                // The float rate goes to the player, the label is updated and the listener gets
                // the same rate as a double; every case below follows this order and ends by
                // dismissing the popup.
                controller.mAssist.setSpeed(1.0f);
                cover.getmSpeed().setText("1.0X");
                if (recordingCameraController != null)
                    recordingCameraController.mAssist.setSpeed(1.0f);

                if (speedToggleListener != null)
                    speedToggleListener.onToggleSpeed(1.0);
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_125:
                cur_speed = SPEED_125;
                controller.mAssist.setSpeed(1.25f);
                cover.getmSpeed().setText("1.25X");
                if (recordingCameraController != null)
                    recordingCameraController.mAssist.setSpeed(1.25f);

                if (speedToggleListener != null)
                    speedToggleListener.onToggleSpeed(1.25);
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_15:
                cur_speed = SPEED_150;
                controller.mAssist.setSpeed(1.5f);
                cover.getmSpeed().setText("1.5X");
                if (recordingCameraController != null)
                    recordingCameraController.mAssist.setSpeed(1.50f);
                if (speedToggleListener != null)
                    speedToggleListener.onToggleSpeed(1.5);

                popupWindow.dismiss();
                break;
            case R.id.tv_pop_20:
                cur_speed = SPEED_200;
                controller.mAssist.setSpeed(2f);
                cover.getmSpeed().setText("2.0X");
                if (recordingCameraController != null)
                    recordingCameraController.mAssist.setSpeed(2.00f);

                if (speedToggleListener != null)
                    speedToggleListener.onToggleSpeed(2.0);
                popupWindow.dismiss();
                break;

            case R.id.tv_pop_75:
                cur_speed = SPEED_075;
                controller.mAssist.setSpeed(0.75f);
                cover.getmSpeed().setText("0.75X");
                if (recordingCameraController != null)
                    recordingCameraController.mAssist.setSpeed(0.75f);

                if (speedToggleListener != null)
                    speedToggleListener.onToggleSpeed(0.75);
                popupWindow.dismiss();
                break;
            // Any other view only closes the popup and leaves the rate unchanged.
            default:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null stops notifications.
     */
    public void SpeedRateListener(SpeedRateListener speedRateListener) {
        speedToggleListener = speedRateListener;
    }
}
