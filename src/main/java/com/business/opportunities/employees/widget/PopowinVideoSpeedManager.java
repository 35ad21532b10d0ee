/*
 * Shows a playback speed popup with five rates (2.0, 1.5, 1.25, 1.0 and 0.75), centered above the
 * cover's speed view. createpopupView builds and shows the popup at once, resets every label to
 * Color_fff and then highlights the label for cur_speed. onClick sets the rate on the controller's
 * mAssist, updates the speed view's text, sends the same rate to recordingCameraController when
 * there is one, notifies the registered listener, and finally dismisses the popup. cur_speed
 * persists in the instance, so a reopened popup highlights the last choice.
 */
package com.business.opportunities.employees.widget;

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
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.ijkplayer.control.MediaController;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.utils.LLog;

public class PopowinVideoSpeedManager implements View.OnClickListener {
    /**
     * These are internal option codes from 1 to 5, not the rates. onClick maps each option to its
     * float rate.
     */
    private static final int SPEED_200 = 1;
    private static final int SPEED_150 = 2;
    private static final int SPEED_125 = 3;
    private static final int SPEED_100 = 4;
    private static final int SPEED_075 = 5;
    private PopupWindow popupWindow;
    private MediaController controller;
    protected SpeedRateListener speedToggleListener;
    private ControllerCover cover;
    /**
     * Starts at SPEED_100, so the first popup highlights 1.0X.
     */
    private int cur_speed = SPEED_100;
    private LiveController liveController;
    private final Context context;
    /**
     * Set only by the four-argument constructor. When present, it receives the same rate as
     * controller on each click.
     */
    private RecordingCameraController recordingCameraController;

    /**
     * The live controller is also the controller, and its cover the cover, so it must be
     * initialised (init) before this is built.
     */
    public PopowinVideoSpeedManager(LiveController liveController, Context context) {
        this.liveController = liveController;
        this.controller = liveController;
        this.cover = liveController.mControllerCover;
        this.context = context;
    }

    public PopowinVideoSpeedManager(Context context, MediaController controller, ControllerCover cover) {
        this.context = context;
        this.controller = controller;
        this.cover = cover;
    }

    /**
     * Builds the same popup as the three-argument constructor, but also sends each chosen rate to
     * recordingCameraController.
     */
    public PopowinVideoSpeedManager(Context context, MediaController controller, ControllerCover cover,RecordingCameraController recordingCameraController) {
        this.context = context;
        this.controller = controller;
        this.cover = cover;
        this.recordingCameraController=recordingCameraController;
    }

    /**
     * The cover's speed view must already be on screen for getLocationOnScreen to return its
     * position. Unlike the scale managers, this shows the popup itself and returns nothing.
     */
    public void createpopupView(Activity activity) {
        View mPopupWindow = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_speed, null);
        popupWindow = new PopupWindow(mPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//新建空图片
        // UNSPECIFIED specs (0) give the natural size that the placement below needs.
        mPopupWindow.measure(0, 0);
        int mPopupWindowWidth = mPopupWindow.getMeasuredWidth();
        int mPopupWindowHeight = mPopupWindow.getMeasuredHeight();

        int[] location = new int[2];
        cover.getmSpeed().getLocationOnScreen(location);


        // Example: speed view at (900, 1000), width 120, popup 200 by 300. x = 900 + 60 - 100 =
        // 860 and y = 700, so the popup is centered above the view with its bottom edge on the
        // view's top.
        popupWindow.showAtLocation(cover.getmSpeed(), Gravity.NO_GRAVITY, location[0] + cover.getmSpeed().getWidth() / 2 - mPopupWindowWidth / 2,
                location[1] - mPopupWindowHeight);

        LLog.w(" ------createpopupView------ ");
        TextView mPopDog = (TextView) mPopupWindow.findViewById(R.id.tv_pop_20);
        TextView mPopTwo = (TextView) mPopupWindow.findViewById(R.id.tv_pop_15);
        TextView mPopThree = (TextView) mPopupWindow.findViewById(R.id.tv_pop_125);
        TextView mPopF = (TextView) mPopupWindow.findViewById(R.id.tv_pop_10);
        TextView mPopFive = (TextView) mPopupWindow.findViewById(R.id.tv_pop_75);

        // Every label is reset first so only one ends up highlighted. A cur_speed outside 1 to 5
        // leaves them all white.
        mPopDog.setTextColor(context.getResources().getColor(R.color.Color_fff));
        mPopTwo.setTextColor(context.getResources().getColor(R.color.Color_fff));
        mPopThree.setTextColor(context.getResources().getColor(R.color.Color_fff));
        mPopF.setTextColor(context.getResources().getColor(R.color.Color_fff));
        mPopFive.setTextColor(context.getResources().getColor(R.color.Color_fff));

        // highlight the current speed
        switch (cur_speed) {
            case SPEED_200:
                mPopDog.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
            case SPEED_150:
                mPopTwo.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
            case SPEED_125:
                mPopThree.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
            case SPEED_100:
                mPopF.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
            case SPEED_075:
                mPopFive.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;

        }
        mPopDog.setOnClickListener(this);
        mPopTwo.setOnClickListener(this);
        mPopThree.setOnClickListener(this);
        mPopF.setOnClickListener(this);
        mPopFive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case runs in the same order: record the code, set the player rate, relabel the
            // speed view, mirror the rate to the recording controller, then pass it as a double to
            // the listener.
            case R.id.tv_pop_20:
                cur_speed = SPEED_200;
                controller.mAssist.setSpeed(2.0f);
                cover.getmSpeed().setText("2.0X");
                if (recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(2.0f);
                }
                // The listener is optional. Without one, the rate change stays within the
                // controllers and the label.
                if (null != speedToggleListener)
                    speedToggleListener.onToggleSpeed(2.0);
                break;
            case R.id.tv_pop_15:
                cur_speed = SPEED_150;
                controller.mAssist.setSpeed(1.5f);
                cover.getmSpeed().setText("1.5X");
                if (recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.5f);
                }
                if (null != speedToggleListener)
                    speedToggleListener.onToggleSpeed(1.5);
                break;
            case R.id.tv_pop_125:
                cur_speed = SPEED_125;
                controller.mAssist.setSpeed(1.25f);
                cover.getmSpeed().setText("1.25X");
                if (recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.25f);
                }
                if (null != speedToggleListener)
                    speedToggleListener.onToggleSpeed(1.25);
                break;
            case R.id.tv_pop_10:
                cur_speed = SPEED_100;
                controller.mAssist.setSpeed(1f);
                cover.getmSpeed().setText("1.0X");
                if (recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.0f);
                }
                if (null != speedToggleListener)
                    speedToggleListener.onToggleSpeed(1.0);
                break;
            case R.id.tv_pop_75:
                cur_speed = SPEED_075;
                controller.mAssist.setSpeed(0.75f);
                cover.getmSpeed().setText("0.75X");
                if (recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(0.75f);
                }
                if (null != speedToggleListener)
                    speedToggleListener.onToggleSpeed(0.75);
                break;
            default:
                break;
        }
        // Runs after every case, so the popup closes once the choice is applied.
        popupWindow.dismiss();
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications, since onClick checks for
     * null before calling it.
     */
    public void SpeedRateListener(SpeedRateListener listener) {
        speedToggleListener = listener;
    }
}
