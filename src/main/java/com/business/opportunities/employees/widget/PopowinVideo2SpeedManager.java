/*
 * Drives an inline playback-speed menu inside a VideoControllerCover with the rates 2.0, 1.5,
 * 1.25, 1.0 and 0.75. createpopupView shows the cover's speed row, resets all five labels to
 * Color_fff, highlights the one matching cur_speed and sets this object as their click listener.
 * onClick maps the tapped label to a rate and applies it to the MediaController's assist. It also
 * applies the rate to a RecordingCameraController when one was given, notifies the registered
 * SpeedRateListener and hides the row again. Only the first constructor stores the cover and
 * builds the menu at once; the other two leave the cover null, so createpopupView returns without
 * doing anything.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.ijkplayer.control.MediaController;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.ijkplayer.cover.VideoControllerCover;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.utils.LLog;

public class PopowinVideo2SpeedManager implements View.OnClickListener {
    /**
     * Internal codes for the selected rate, compared against cur_speed; they are not the rates
     * themselves.
     */
    private static final int SPEED_200 = 1;
    private static final int SPEED_150 = 2;
    private static final int SPEED_125 = 3;
    private static final int SPEED_100 = 4;
    private static final int SPEED_075 = 5;
    /**
     * Stays null until SpeedRateListener(...) is called; onClick skips the callback while it is
     * null.
     */
    protected SpeedRateListener speedToggleListener;
    /**
     * Starts at SPEED_100, so a new menu highlights 1.0.
     */
    private int cur_speed = 4;//标识速度状态

    /**
     * 上下文
     */
    private final Context context;
    private VideoControllerCover cover;
    private RecordingCameraController recordingCameraController;
    private MediaController controller;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PopowinVideo2SpeedManager(Context context, MediaController controller, VideoControllerCover cover) {
        this.context = context;
        this.controller = controller;
        this.cover = cover;
        createpopupView();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PopowinVideo2SpeedManager(Context context, MediaController controller, ControllerCover cover, RecordingCameraController recordingCameraController) {
        this.context = context;
        this.controller = controller;
        // Keeps the recording controller so each speed change also reaches camera playback.
        this.recordingCameraController = recordingCameraController;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PopowinVideo2SpeedManager(LiveController liveController, Context context) {
        this.context = context;
    }

    public void createpopupView() {
        LLog.w(" ------createpopupView------ ");
        // Without a cover or its inflated layout there are no labels to look up, so nothing is
        // shown or wired.
        if (cover == null || cover.layout_video_controller_cover == null) {
            return;
        }
        cover.ll_video_speeds.setVisibility(View.VISIBLE);
        TextView tv_pop_20 = (TextView) cover.layout_video_controller_cover.findViewById(R.id.tv_pop_20);
        TextView tv_pop_15 = (TextView) cover.layout_video_controller_cover.findViewById(R.id.tv_pop_15);
        TextView tv_pop_125 = (TextView) cover.layout_video_controller_cover.findViewById(R.id.tv_pop_125);
        TextView tv_pop_10 = (TextView) cover.layout_video_controller_cover.findViewById(R.id.tv_pop_10);
        TextView tv_pop_075 = (TextView) cover.layout_video_controller_cover.findViewById(R.id.tv_pop_75);
        // All labels are reset first, so reopening after a change leaves only one highlighted.
        tv_pop_20.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_15.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_125.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_10.setTextColor(context.getResources().getColor(R.color.Color_fff));
        tv_pop_075.setTextColor(context.getResources().getColor(R.color.Color_fff));

        // Example: after tapping 1.5, cur_speed is SPEED_150 (2), so the next call colours
        // tv_pop_15 with textColot_student.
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
                tv_pop_075.setTextColor(context.getResources().getColor(R.color.textColot_student));
                break;
        }
        tv_pop_20.setOnClickListener(this);
        tv_pop_15.setOnClickListener(this);
        tv_pop_125.setOnClickListener(this);
        tv_pop_10.setOnClickListener(this);
        tv_pop_075.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_20:
                cur_speed = SPEED_200;
                // The player takes the rate as a float and the listener as a double; both get the
                // same value.
                controller.mAssist.setSpeed(2.0f);
                if (this.recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(2.0f);
                }
                if (speedToggleListener != null) {
                    speedToggleListener.onToggleSpeed(2.0);
                }
                break;
            case R.id.tv_pop_15:
                cur_speed = SPEED_150;
                controller.mAssist.setSpeed(1.5f);
                if (this.recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.5f);
                }
                if (speedToggleListener != null) {
                    speedToggleListener.onToggleSpeed(1.5);
                }
                break;
            case R.id.tv_pop_125:
                cur_speed = SPEED_125;
                controller.mAssist.setSpeed(1.25f);
                if (this.recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.25f);
                }
                if (speedToggleListener != null) {
                    speedToggleListener.onToggleSpeed(1.25);
                }
                break;
            case R.id.tv_pop_10:
                cur_speed = SPEED_100;
                controller.mAssist.setSpeed(1.0f);
                if (this.recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(1.0f);
                }
                if (speedToggleListener != null) {
                    speedToggleListener.onToggleSpeed(1.0);
                }
                break;
            case R.id.tv_pop_75:
                cur_speed = SPEED_075;
                controller.mAssist.setSpeed(0.75f);
                if (this.recordingCameraController != null) {
                    recordingCameraController.mAssist.setSpeed(0.75f);
                }
                if (speedToggleListener != null) {
                    speedToggleListener.onToggleSpeed(0.75);
                }
                break;
        }
        // Hides the row once the rate is applied; the check is needed because the cover is null
        // for the second and third constructors.
        if (cover != null && cover.layout_video_controller_cover != null) {
            cover.ll_video_speeds.setVisibility(View.GONE);
        }

    }

    /**
     * Registers the callback that onClick calls with the chosen rate; passing null stops the
     * notifications.
     */
    public void SpeedRateListener(SpeedRateListener speedRateListener) {
        this.speedToggleListener = speedRateListener;
    }
}
