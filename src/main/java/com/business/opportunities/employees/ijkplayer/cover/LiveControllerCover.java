/*
 * Live-stream variant of the player controller layer: it inflates its own layout and adds a
 * right-hand and a bottom container whose alpha fades follow the base controller's show/hide
 * state. Taps on its icons go either to the player (pause, resume, receiver events) or to the
 * collect and camera-position listeners. setControllerState drives both fades through
 * setWardContainerState, which hands back the running animator so the next call can cancel it
 * first. liveControlLayout is set only in onCreateCoverView, so setGestureEnable depends on that
 * having run.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.log.PLog;

/**
 * 控制层
 */
public class LiveControllerCover extends ControllerCover {


    /**
     * Last fade started for each container, so a new show or hide can cancel it before starting
     * another; null until the first setControllerState call.
     */
    private ObjectAnimator mBottomWardAnimator;
    private ObjectAnimator mRightWardAnimator;

    @BindView(R.id.cover_player_controller_right_container)
    LinearLayout mRightWardContainer;
    @BindView(R.id.cover_player_controller_image_view_control_right)
    ImageView mControl_RightWard;
    @BindView(R.id.cover_player_controller_bottomward_container)
    LinearLayout mBottomtWardContainer;
    @BindView(R.id.cover_player_controller_image_view_control_bottom)
    ImageView mControl_BottomWard;
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    ImageView ic_Screen;
    /**
     * Root of the inflated layout, kept so setGestureEnable can show or hide the whole cover; null
     * before onCreateCoverView.
     */
    public View liveControlLayout;
    private LiveCameraPositionToggleListener positionToggleListener;
    private LiveHideEditTextListener hideEditTextListener;


    public LiveControllerCover(Context context) {
        super(context);
    }


    /**
     * Toggles only the four play-bar views and does not call the base version; INVISIBLE rather
     * than GONE keeps their space in the layout.
     */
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

    /**
     * Runs the base class's hiddenPlayerBar, then gives the two control icons the opposite
     * visibility (hidden=true makes them VISIBLE); the share icon is set GONE on every call.
     */
    public void hiddenTopRightBottom(boolean hidden) {
        super.hiddenPlayerBar(hidden);
        if (hidden) {
            mControl_RightWard.setVisibility(View.VISIBLE);
            mControl_BottomWard.setVisibility(View.VISIBLE);
        } else {
            mControl_RightWard.setVisibility(View.INVISIBLE);
            mControl_BottomWard.setVisibility(View.INVISIBLE);
        }
        mShare.setVisibility(View.GONE);
    }

    /**
     * After the base controller updates, both extra containers fade in the same direction, and
     * each stored animator is replaced by the one just started.
     */
    @Override
    protected void setControllerState(boolean showOrHide) {
        super.setControllerState(showOrHide);
        mBottomWardAnimator = setWardContainerState(showOrHide, mBottomtWardContainer, mBottomWardAnimator);
        mRightWardAnimator = setWardContainerState(showOrHide, mRightWardContainer, mRightWardAnimator);
    }

    /**
     * Both containers are forced to GONE here, so after a reattach they stay hidden until a show
     * fade or setLiveStatus makes them visible.
     */
    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        mRightWardContainer.setVisibility(View.GONE);
        mBottomtWardContainer.setVisibility(View.GONE);
    }

    /**
     * Live mode: the right container and its icon become visible and the screen-switch icon is set
     * GONE, so it takes no taps.
     */
    public void setLiveStatus() {
        mRightWardContainer.setVisibility(View.VISIBLE);
        mControl_RightWard.setVisibility(View.VISIBLE);
        ic_Screen.setVisibility(View.GONE);
    }


    /**
     * The caller must store the returned animator, because reassigning the parameter does not
     * reach the field. Visibility changes only at the edges of the 300 ms fade: VISIBLE when a
     * show starts so the fade can be seen, GONE when a hide ends so the view stops taking touches
     * once at alpha 0.
     */
    private ObjectAnimator setWardContainerState(final boolean showOrHide, final LinearLayout container, ObjectAnimator animator) {
        container.clearAnimation();
        // cancel() runs before the old listeners are removed, so a cancelled hide still reaches
        // its onAnimationEnd and sets GONE; a following show sets VISIBLE again when it starts.
        cancelAnimation(animator);
        animator = ObjectAnimator.ofFloat(container, "alpha",
                showOrHide ? 0 : 1, showOrHide ? 1 : 0).setDuration(300);//显示时0-1，隐藏时1-0；
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (showOrHide) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!showOrHide) {
                    container.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        // Showing asks for the base timer to be notified and hiding asks for it to stop, so the
        // timer request follows the direction of the fade.
        if (showOrHide) {
            PLog.d(getTag().toString(), "requestNotifyTimer...");
            requestNotifyTimer();
        } else {
            PLog.d(getTag().toString(), "requestStopTimer...");
            requestStopTimer();
        }
        return animator;
    }


    /**
     * Does nothing before the first fade, when the animator is still null. Removing the listeners
     * keeps the old animator from changing this container's visibility later.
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
        // Inflated with no parent; the reference is kept for setGestureEnable.
        liveControlLayout = View.inflate(context, R.layout.layout_live_controller_cover, null);
        return liveControlLayout;
    }

    @Override
    @OnClick({
            R.id.cover_player_controller_image_view_play_state,
            R.id.cover_player_controller_image_view_switch_screen,
            R.id.cover_player_controller_image_view_back_icon,
            R.id.cover_player_controller_image_view_control_right,
            R.id.cover_player_controller_image_view_control_bottom,
            R.id.cover_player_controller_image_view_collect_icon,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cover_player_controller_image_view_play_state:
                // As toggled here, selected means paused: a tap on a selected icon resumes and
                // clears it, and a tap on an unselected icon pauses and sets it. null means the
                // request carries no extra arguments.
                boolean isSelected = mStateIcon.isSelected();
                if (isSelected) {
                    requestResume(null);
                } else {
                    requestPause(null);
                }
                mStateIcon.setSelected(!isSelected);
                break;
            case R.id.cover_player_controller_image_view_switch_screen:
                // 请求切换全屏
                notifyReceiverEvent(-104, null);
                break;
            case R.id.cover_player_controller_image_view_back_icon:
                // 请求返回
                notifyReceiverEvent(-100, null);
                break;
            case R.id.cover_player_controller_image_view_collect_icon:
                LLog.w("点击收藏");
                // Taps on collect and on both position icons are ignored while their listener is
                // null.
                if (collectToggleListener != null) {
                    collectToggleListener.onTogglecollect();
                }
                break;
            case R.id.cover_player_controller_image_view_control_right:
                if (positionToggleListener != null) {
                    positionToggleListener.onToggleCamera();
                }
                break;
            case R.id.cover_player_controller_image_view_control_bottom:
                if (positionToggleListener != null) {
                    positionToggleListener.onToggleWebrtc();
                }
                break;
            default:
                break;
        }
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener listener) {
        this.positionToggleListener = listener;
    }

    /**
     * Hides or shows the entire inflated layout; calling it before onCreateCoverView has set
     * liveControlLayout throws NullPointerException.
     */
    public void setGestureEnable(boolean enable) {
        if (enable) {
            liveControlLayout.setVisibility(View.VISIBLE);
        } else {
            liveControlLayout.setVisibility(View.GONE);
        }
    }

    public void setHideEditTextListener(LiveHideEditTextListener hideEditTextListener) {
        this.hideEditTextListener = hideEditTextListener;
    }


}
