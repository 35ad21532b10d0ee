/*
 * A live-stream variant of the player controller cover. It inflates its own layout with back,
 * play-state, collect, screen-switch and two extra control icons, and routes their clicks either
 * to receiver events that the controller handles or to listeners set from outside. Showing or
 * hiding the controller fades a right and a bottom container in or out alongside the base class
 * state, and it keeps the running animators so the next fade cancels them. LiveController calls
 * hiddenPlayerBar once at init and hiddenTopRightBottom on each orientation change, while
 * setGestureEnable toggles the whole layout.
 */
package com.business.opportunities.ijkplayer.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.ijkplayer.listener.LiveHideEditTextListener;
import com.kk.taurus.playerbase.log.PLog;

public class LiveControllerCover extends ControllerCover {

    public LiveControllerCover(Context context) {
        super(context);
    }
    @Override
    public void hiddenPlayerBar(boolean enable) {
        // Uses INVISIBLE rather than GONE, so the hidden progress views keep their layout space.
        if (enable) {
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

    public void hiddenTopRightBottom(boolean enable) {
        // Calls the base implementation, not the override above, and then shows the right and
        // bottom icons for true and hides them for false; share is removed in both cases.
        super.hiddenPlayerBar(enable);
        if (enable) {
            mControl_RightWard.setVisibility(View.VISIBLE);
            mControl_BottomWard.setVisibility(View.VISIBLE);
        } else {
            mControl_RightWard.setVisibility(View.INVISIBLE);
            mControl_BottomWard.setVisibility(View.INVISIBLE);
        }
        mShare.setVisibility(View.GONE);
    }


    @Override
    public void setControllerState(boolean show) {
        // Each stored animator is replaced with the one just started so the next call can cancel
        // it.
        super.setControllerState(show);
        mBottomWardAnimator = setWardContainerState(show, mBottomtWardContainer, mBottomWardAnimator);
        mRightWardAnimator = setWardContainerState(show, mRightWardContainer, mRightWardAnimator);
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Both containers are removed on detach, so a reattached cover starts with them hidden
        // until setControllerState shows them.
        mRightWardContainer.setVisibility(View.GONE);
        mBottomtWardContainer.setVisibility(View.GONE);
    }

    /**
     * Faded together with the controller; setLiveStatus also forces it visible.
     */
    LinearLayout mRightWardContainer;

    /**
     * Its click calls onToggleCamera on the position listener.
     */
    ImageView mControl_RightWard;

    /**
     * Faded together with the controller; its icon's click calls onToggleWebrtc.
     */
    LinearLayout mBottomtWardContainer;

    ImageView mControl_BottomWard;

    /**
     * Its click sends -104, which LiveController turns into entering or leaving full screen;
     * setLiveStatus removes it.
     */
    ImageView ic_Screen;

    ImageView cover_player_controller_image_view_play_state,cover_player_controller_image_view_collect_icon,cover_player_controller_image_view_back_icon;

    /**
     * The inflated root, null until onCreateCoverView has run; setGestureEnable toggles its
     * visibility.
     */
    public View liveControlLayout;

    public void setLiveStatus() {
        mRightWardContainer.setVisibility(View.VISIBLE);
        mControl_RightWard.setVisibility(View.VISIBLE);
        ic_Screen.setVisibility(View.GONE);
    }
    private ObjectAnimator mBottomWardAnimator;

    private ObjectAnimator mRightWardAnimator;

    /**
     * The new animator is returned for the caller to keep, so the next call cancels a fade that
     * is still running.
     */
    private ObjectAnimator setWardContainerState(final boolean show, final LinearLayout wardContainer, ObjectAnimator animator) {
        // Any earlier fade on this container is stopped before the new one starts, so two fades
        // never drive the same alpha at once.
        wardContainer.clearAnimation();
        cancelAnimation(animator);
        // Example: show=true animates alpha from 0 to 1 over 300 ms, and show=false from 1 to 0.
        // The container is made visible at the start of a show and GONE only at the end of a hide,
        // so it stays on screen throughout a fade-out.
        animator = ObjectAnimator.ofFloat(wardContainer, "alpha", show ? 0.0f : 1.0f, show ? 1.0f : 0.0f).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (show) {
                    wardContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    wardContainer.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        // setControllerState runs this twice per call, once for each container, so
        // requestNotifyTimer or requestStopTimer is issued twice.
        if (show) {
            PLog.d(getTag().toString(), "requestNotifyTimer...");
            requestNotifyTimer();
        } else {
            PLog.d(getTag().toString(), "requestStopTimer...");
            requestStopTimer();
        }
        return animator;
    }

    private void cancelAnimation(ObjectAnimator animator) {
        // Null on the first call, before any animator has been kept.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        liveControlLayout = View.inflate(context, R.layout.layout_live_controller_cover, null);
        // Each id must exist in this layout; a missing view would make the setOnClickListener
        // calls below throw.
        mRightWardContainer = liveControlLayout.findViewById(R.id.cover_player_controller_right_container);
        mControl_RightWard = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_control_right);

        mBottomtWardContainer = liveControlLayout.findViewById(R.id.cover_player_controller_bottomward_container);
        mControl_BottomWard = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_control_bottom);

        ic_Screen = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_switch_screen);
        cover_player_controller_image_view_back_icon = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_back_icon);

        cover_player_controller_image_view_play_state = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_play_state);
        cover_player_controller_image_view_collect_icon = liveControlLayout.findViewById(R.id.cover_player_controller_image_view_collect_icon);


        // All six icons share this cover as their click listener, and onClick dispatches on the
        // view id.
        cover_player_controller_image_view_back_icon.setOnClickListener(this);
        cover_player_controller_image_view_play_state.setOnClickListener(this);
        cover_player_controller_image_view_collect_icon.setOnClickListener(this);

        ic_Screen.setOnClickListener(this);
        mControl_RightWard.setOnClickListener(this);
        mControl_BottomWard.setOnClickListener(this);

        return liveControlLayout;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cover_player_controller_image_view_back_icon://返回
                // LiveController handles -100 by calling the activity's onBackPressed.
                notifyReceiverEvent(-100, null);
                break;
            case R.id.cover_player_controller_image_view_control_bottom://切换webrtc
                if (positionToggleListener != null) {
                    positionToggleListener.onToggleWebrtc();
                }
                break;
            case R.id.cover_player_controller_image_view_control_right://切换前后摄像头
                if (positionToggleListener != null) {
                    positionToggleListener.onToggleCamera();
                }
                break;

            case R.id.cover_player_controller_image_view_play_state://暂停播放
                // The selected state of mStateIcon is read as paused. Example: unselected sends
                // requestPause and becomes selected, and the next click sends requestResume and
                // clears the selection.
                boolean isSelected = mStateIcon.isSelected();
                if (isSelected) {
                    requestResume(null);
                } else {
                    requestPause(null);
                }
                mStateIcon.setSelected(!isSelected);
                break;
            case R.id.cover_player_controller_image_view_switch_screen://切换横竖屏
                notifyReceiverEvent(-104, null);
                break;
            case R.id.cover_player_controller_image_view_collect_icon://收藏
                LLog.w("点击收藏");
                if (collectToggleListener != null) {
                    collectToggleListener.onTogglecollect();
                }
                break;
            default:
        }
    }

    /**
     * Null until set; clicks on the right and bottom icons do nothing while it is null.
     */
    private LiveCameraPositionToggleListener positionToggleListener;

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener positionToggleListener) {
        this.positionToggleListener = positionToggleListener;
    }

    /**
     * Uses GONE, so the whole controller layout leaves the screen; it needs onCreateCoverView to
     * have run first.
     */
    public void setGestureEnable(boolean enable) {
        if (enable) {
            liveControlLayout.setVisibility(View.VISIBLE);
        } else {
            liveControlLayout.setVisibility(View.GONE);
        }
    }


    private LiveHideEditTextListener hideEditTextListener;

    public void setHideEditTextListener(LiveHideEditTextListener hideEditTextListener) {
        this.hideEditTextListener = hideEditTextListener;
    }
}
