/*
 * Controller cover for a live stream, built on ControllerCover, with bottom and right side
 * containers, a second bottom toolbar and live action buttons. Showing or hiding the controller
 * switches the top, bottom and second bottom bars. It also asks an optional listener to hide its
 * edit text, fades both side containers, and starts or stops the cover's timer. Clicks are routed
 * by view id to receiver events, to play or pause requests, or to the collect and camera-position
 * listeners, either of which may be null. The layout is inflated in onCreateCoverView, and the
 * second toolbar is found in onReceiverBind.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.log.PLog;

public class Live22ControllerCover extends ControllerCover {
    @BindView(R.id.cover_player_controller_image_view_control_right)
    public ImageView mControl_RightWard;
    @BindView(R.id.cover_player_controller_image_view_control_bottom)
    ImageView mControl_BottomWard;
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    ImageView ic_Screen;

    @BindView(R.id.cover_player_controller_bottomward_container)
    LinearLayout mBottomtWardContainer;  //底部 连麦显示View
    @BindView(R.id.cover_player_controller_right_container)
    LinearLayout mRightWardContainer;  //右侧 连麦显示View

    /**
     * Each field holds the last fade animator for its container, so the next state change can
     * cancel it before starting a new one.
     */
    private ObjectAnimator mBottomWardAnimator;
    private ObjectAnimator mRightWardAnimator;
    private LiveCameraPositionToggleListener positionToggleListener;
    private LiveHideEditTextListener hideEditTextListener;
    /**
     * Root view inflated in onCreateCoverView. setGestureEnable shows or hides all of it.
     */
    public View liveControlLayout;
    @BindView(R.id.iv_live_video_answer)
    public ImageView mAnswer;
    @BindView(R.id.fl_live_homeWork_button)
    public FrameLayout mHomeWork;
    @BindView(R.id.iv_live_video_switch)
    public ImageView mSwitch;
    @BindView(R.id.fl_live_homeWork_enclosure_button)
    public FrameLayout mLink;
    @BindView(R.id.tv_live_video_inline_nums)
    public TextView mNums;
    @BindView(R.id.ll_live_video_hor_hand)
    public LinearLayout mHand;
    @BindView(R.id.ll_sign_container)
    public LinearLayout mSign;
    @BindView(R.id.iv_live_video_hor_hand)
    public ImageView mIvHand;

    public Live22ControllerCover(Context context) {
        super(context);
    }

    @Override
    public void hiddenPlayerBar(boolean hidden) {
        if (hidden) {
            mStateIcon.setVisibility(View.INVISIBLE);
            mCurrTime.setVisibility(View.INVISIBLE);
            mSeekBar.setVisibility(View.INVISIBLE);
            mTotalTime.setVisibility(View.INVISIBLE);
        } else {
            mStateIcon.setVisibility(View.VISIBLE);
            mCurrTime.setVisibility(View.VISIBLE);
            mSeekBar.setVisibility(View.VISIBLE);
            mTotalTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Looked up after the superclass binding. setControllerState and isControllerShow both
        // read this view.
        mBottom2Container = findViewById(R.id.ll_live_bottom_tool_container);
    }

    @Override
    protected void setControllerState(boolean state) {
        setTopContainerState(state);
        setBottomContainerState(state);
        // The second toolbar is switched only if onReceiverBind found it.
        if (mBottom2Container != null) setBottom2ContainerState(state);
        if (hideEditTextListener != null) hideEditTextListener.onHideEditText();
        // Each side container's stored animator is replaced by the one that was just started.
        mBottomWardAnimator = setWardContainerState(state, mBottomtWardContainer, mBottomWardAnimator);
        mRightWardAnimator = setWardContainerState(state, mRightWardContainer, mRightWardAnimator);
    }

    public void setHideEditTextListener(LiveHideEditTextListener listener) {
        hideEditTextListener = listener;
    }

    @Override
    public boolean isControllerShow() {
        // The controller counts as shown when the second bottom toolbar is VISIBLE, whatever the
        // top and bottom bars are doing.
        return mBottom2Container.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Both side containers are left GONE until setLiveStatus or a show transition makes them
        // visible again.
        mRightWardContainer.setVisibility(View.GONE);
        mBottomtWardContainer.setVisibility(View.GONE);
    }

    public void setLiveStatus() {
        // Only the right container and its toggle are shown here. The bottom container keeps its
        // current visibility.
        mRightWardContainer.setVisibility(View.VISIBLE);
        mControl_RightWard.setVisibility(View.VISIBLE);
        ic_Screen.setVisibility(View.GONE);
    }

    /**
     * Fades one container over 300 ms. For state true, alpha goes from 0 to 1; for false, from 1
     * to 0. The new animator is returned for the caller to keep, so the next call cancels it.
     */
    private ObjectAnimator setWardContainerState(final boolean state, final LinearLayout container, ObjectAnimator animator) {
        // cancel still fires the old animator's end callback. An interrupted hide therefore sets
        // GONE just before the new show's start callback sets VISIBLE.
        container.clearAnimation();
        cancelAnimation(animator);

        // Starts from the edge value, not the current alpha. Example: a container halfway through
        // fading out, at about 0.5, jumps to 0 and rises to 1 when state is true.
        animator = ObjectAnimator.ofFloat(container, "alpha", state ? 0f : 1f, state ? 1f : 0f).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // VISIBLE is set at the start so the fade-in can be seen, and GONE only at the end
                // so the fade-out can be seen.
                if (state) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!state)
                    container.setVisibility(View.GONE);
            }
        });
        animator.start();
        // Showing restarts the cover timer and hiding stops it. Both containers pass through here,
        // so each state change sends the request twice.
        if (state) {
            PLog.d(getTag().toString(), "requestNotifyTimer...");
            requestNotifyTimer();
        } else {
            PLog.d(getTag().toString(), "requestStopTimer...");
            requestStopTimer();
        }
        return animator;
    }

    /**
     * The animator is null on the first change, since the fields start empty. Listeners are
     * removed after cancel, so the discarded animator keeps no callbacks.
     */
    private void cancelAnimation(ObjectAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        liveControlLayout = View.inflate(context, R.layout.layout_live2_controller_cover, null);
        return liveControlLayout;
    }

    @Override
    @OnClick({R.id.cover_player_controller_image_view_play_state
            , R.id.cover_player_controller_image_view_back_icon
            , R.id.cover_player_controller_image_view_switch_screen
            , R.id.cover_player_controller_image_view_collect_icon
            , R.id.cover_player_controller_image_view_control_right
            , R.id.cover_player_controller_image_view_control_bottom})
    public void onViewClick(View v) {
        // Screen switch and back become receiver events with the codes as written. The other ids
        // call listeners or play controls.
        switch (v.getId()) {
            case R.id.cover_player_controller_image_view_switch_screen:
                notifyReceiverEvent(-104, null);
                break;
            case R.id.cover_player_controller_image_view_back_icon:
                notifyReceiverEvent(-100, null);
                break;

            case R.id.cover_player_controller_image_view_collect_icon:
                LLog.w("点击收藏");
                if (collectToggleListener != null) {
                    collectToggleListener.onTogglecollect();
                }
                break;
            case R.id.cover_player_controller_image_view_play_state:
                // A selected icon means paused. Example: if selected is true, playback resumes and
                // the icon becomes unselected; if false, playback pauses and the icon becomes
                // selected.
                boolean isChecked = mStateIcon.isSelected();
                if (isChecked) {
                    requestResume(null);
                } else {
                    requestPause(null);
                }
                mStateIcon.setSelected(!isChecked);
                break;

            case R.id.cover_player_controller_image_view_control_right:
                // The right toggle calls onToggleCamera and the bottom toggle calls
                // onToggleWebrtc. Nothing happens if no listener is set.
                if (positionToggleListener != null)
                    positionToggleListener.onToggleCamera();
                break;
            case R.id.cover_player_controller_image_view_control_bottom:
                if (positionToggleListener != null)
                    positionToggleListener.onToggleWebrtc();
                break;
        }
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener listener) {
        positionToggleListener = listener;
    }

    public void setGestureEnable(boolean enable) {
        // Hides or shows the whole inflated cover layout, not just gesture handling.
        if (enable)
            liveControlLayout.setVisibility(View.VISIBLE);
        else
            liveControlLayout.setVisibility(View.GONE);

    }
}
