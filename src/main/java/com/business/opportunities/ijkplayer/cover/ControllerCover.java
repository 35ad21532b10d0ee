/*
 * Builds the playback controls and keeps them in step with the player. onPlayerEvent fills the
 * times, seek bar and play icon from player events, and onClick turns button presses into player
 * requests or receiver events. The listeners passed in are told about collect, speed and seek-bar
 * touches. Visibility runs through setControllerState, which posts mHide on a main-thread Handler
 * so the bars disappear HIDE_MILLIS after being shown. Every show cancels the pending hide first,
 * and dragging, detaching and errors also cancel or hide. The hidden… methods let a screen drop
 * buttons it does not need.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

/**
 * The controls over a video: a top bar (back, title, casting, share, collect) and a bottom bar (play/pause,
 * time played, seek bar, length, speed, full screen). A tap on the video (receiver event -101) shows them, and
 * they hide again after five seconds. Back sends receiver event -100, full screen -104.
 */
public class ControllerCover extends BaseCover implements View.OnClickListener {

    static final long HIDE_MILLIS = 5000;
    /** The speeds that the speed button steps through. */
    static final double[] SPEEDS = {1.0, 1.25, 1.5, 2.0, 0.75};

    protected View mTopContainer;
    protected View mBottomContainer;
    protected ImageView mBackIcon;
    public TextView mTopTitle;
    protected ImageView mStateIcon;
    protected TextView mCurrTime;
    protected TextView mTotalTime;
    protected ImageView mSwitchScreen;
    protected TextView mSpeed;
    public ImageView mCollect;
    protected ImageView mMapping;
    protected ImageView mShare;
    protected SeekBar mSeekBar;

    protected CollectToggleListener collectToggleListener;
    private SpeedRateListener speedRateListener;
    private SeekBarTouchListener seekBarTouchListener;
    private boolean mShowTop;
    /**
     * Index into SPEEDS, starting at 0 (1.0). Each press moves it on by one and wraps, so index 4
     * (0.75) goes back to 0.
     */
    private int mSpeedIndex;
    /**
     * True while the user drags the seek bar. Timer updates are ignored during that time so they
     * don't pull the thumb away from the finger.
     */
    private boolean mTracking;
    private Handler mHandler;
    /**
     * Hides both bars. It is posted by setControllerState and onStopTrackingTouch, and removed
     * whenever a new countdown or a drag starts.
     */
    private final Runnable mHide = () -> setControllerState(false);

    public ControllerCover(Context context) {
        this(context, true);
    }

    /** showTop false leaves the top bar out (attachments shown in a dialog). */
    public ControllerCover(Context context, boolean showTop) {
        super(context);
        mShowTop = showTop;
        mHandler = new Handler(Looper.getMainLooper());
        // Looks up every view once. Any view the layout lacks stays null, which is why the helpers
        // below check for null.
        findViews(getView());
        // The bars start gone until a render start or a tap shows them.
        setVisible(mTopContainer, false, View.GONE);
        setVisible(mBottomContainer, false, View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    private void findViews(View view) {
        mTopContainer = view.findViewById(R.id.cover_player_controller_top_container);
        mBottomContainer = view.findViewById(R.id.cover_player_controller_bottom_container);
        mBackIcon = view.findViewById(R.id.cover_player_controller_image_view_back_icon);
        mTopTitle = view.findViewById(R.id.cover_player_controller_text_view_video_title);
        mStateIcon = view.findViewById(R.id.cover_player_controller_image_view_play_state);
        mCurrTime = view.findViewById(R.id.cover_player_controller_text_view_curr_time);
        mTotalTime = view.findViewById(R.id.cover_player_controller_text_view_total_time);
        mSwitchScreen = view.findViewById(R.id.cover_player_controller_image_view_switch_screen);
        mSpeed = view.findViewById(R.id.cover_player_controller_image_view_speed);
        mCollect = view.findViewById(R.id.cover_player_controller_image_view_collect_icon);
        mMapping = view.findViewById(R.id.cover_player_controller_iv_video_mapping);
        mShare = view.findViewById(R.id.cover_player_controller_image_view_share_icon);
        mSeekBar = view.findViewById(R.id.cover_player_controller_seek_bar);
        // Only these five views get this listener. mMapping and mShare are left to callers, who
        // reach them through getMapping and getmShare.
        for (View clickable : new View[]{mBackIcon, mStateIcon, mSwitchScreen, mSpeed, mCollect}) {
            if (clickable != null) {
                clickable.setOnClickListener(this);
            }
        }
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only a drag by the user updates the current-time text here; onPlayerEvent
                    // shows the progress it sets from timer updates itself.
                    if (fromUser) {
                        setText(mCurrTime, formatTime(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTracking = true;
                    // Cancels the pending auto-hide so the bars stay up for the whole drag.
                    mHandler.removeCallbacks(mHide);
                    if (seekBarTouchListener != null) {
                        seekBarTouchListener.OnStartTrackingTouch();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTracking = false;
                    Bundle bundle = BundlePool.obtain();
                    // Progress is in milliseconds, because onPlayerEvent sets the bar's max to the
                    // duration, so it goes straight into the seek request. The hide countdown
                    // restarts after the seek.
                    bundle.putInt("int_data", seekBar.getProgress());
                    requestSeek(bundle);
                    mHandler.postDelayed(mHide, HIDE_MILLIS);
                }
            });
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void setVisible(View view, boolean visible, int hidden) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : hidden);
        }
    }

    /** m:ss under an hour, h:mm:ss from an hour. */
    static String formatTime(int millis) {
        // Negative input counts as 0. For example, 65,000 ms is 65 s and gives "01:05", and
        // 3,725,000 ms is 3725 s and gives "1:02:05".
        int seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cover_player_controller_image_view_back_icon) {
            notifyReceiverEvent(-100, null);
        } else if (id == R.id.cover_player_controller_image_view_play_state) {
            // A selected state icon means paused, so a press resumes, otherwise it pauses, and the
            // icon flips at once. The player's own start, resume and pause events set the icon
            // again later.
            boolean paused = mStateIcon.isSelected();
            if (paused) {
                requestResume(null);
            } else {
                requestPause(null);
            }
            mStateIcon.setSelected(!paused);
        } else if (id == R.id.cover_player_controller_image_view_switch_screen) {
            notifyReceiverEvent(-104, null);
        } else if (id == R.id.cover_player_controller_image_view_speed) {
            // For example, a press from index 0 gives index 1 and the text "1.25X". A double
            // always prints with a decimal, so 1.0 shows as "1.0X".
            mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
            setText(mSpeed, SPEEDS[mSpeedIndex] + "X");
            if (speedRateListener != null) {
                speedRateListener.onToggleSpeed(SPEEDS[mSpeedIndex]);
            }
        } else if (id == R.id.cover_player_controller_image_view_collect_icon) {
            if (collectToggleListener != null) {
                collectToggleListener.onTogglecollect();
            }
        }
    }

    /** Shows the bars (and hides them again after five seconds) or hides them. */
    public void setControllerState(boolean show) {
        // Removing the pending hide first means a second show restarts the five-second countdown
        // instead of adding another. The top bar stays gone whenever mShowTop is false.
        mHandler.removeCallbacks(mHide);
        setVisible(mTopContainer, show && mShowTop, View.GONE);
        setVisible(mBottomContainer, show, View.GONE);
        if (show) {
            mHandler.postDelayed(mHide, HIDE_MILLIS);
        }
    }

    private boolean isControllerShown() {
        // Reads the bottom bar, because the top bar is always gone when mShowTop is false.
        return mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE;
    }

    /** Hides (true) or shows the play button, the times and the seek bar. */
    public void hiddenPlayerBar(boolean enable) {
        for (View view : new View[]{mStateIcon, mCurrTime, mSeekBar, mTotalTime}) {
            // INVISIBLE keeps these views' space so the rest of the bar does not shift, unlike the
            // GONE used elsewhere.
            setVisible(view, !enable, View.INVISIBLE);
        }
    }

    /** Hides (true) or shows the top bar's casting, share and collect buttons. */
    public void hiddenAll(boolean enable) {
        for (View view : new View[]{mMapping, mShare, mCollect}) {
            setVisible(view, !enable, View.GONE);
        }
    }

    /** Hides (true) or shows the casting button. */
    public void hiddenAllMapping(boolean enable) {
        setVisible(mMapping, !enable, View.GONE);
    }

    /** Hides (true) or shows the share and collect buttons at the top right. */
    public void hiddenRightTopAll(boolean enable) {
        setVisible(mShare, !enable, View.GONE);
        setVisible(mCollect, !enable, View.GONE);
    }

    /** Hides the speed and full-screen buttons of the bottom bar. */
    public void hiddenbottomall() {
        setVisible(mSpeed, false, View.GONE);
        setVisible(mSwitchScreen, false, View.GONE);
    }

    public void hiddenBack() {
        setVisible(mBackIcon, false, View.GONE);
    }

    public void showSwitchScreen() {
        setVisible(mSwitchScreen, true, View.GONE);
    }

    public void hiddenSwitchScreen() {
        setVisible(mSwitchScreen, false, View.GONE);
    }

    /** Shows the collect button as collected (selected) or not. */
    public void setCollectSrc(boolean collected) {
        if (mCollect != null) {
            mCollect.setSelected(collected);
        }
    }

    public void setCollectToggleListener(CollectToggleListener collectToggleListener) {
        this.collectToggleListener = collectToggleListener;
    }

    public void setSpeedRateListener(SpeedRateListener speedRateListener) {
        this.speedRateListener = speedRateListener;
    }

    public void setOnStartTrackingTouch(SeekBarTouchListener listener) {
        this.seekBarTouchListener = listener;
    }

    public TextView getmSpeed() {
        return mSpeed;
    }

    public ImageView getMapping() {
        return mMapping;
    }

    public ImageView getmShare() {
        return mShare;
    }

    public ImageView getmCollect() {
        return mCollect;
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Drops a pending hide so it does not run after the cover is detached from the window.
        mHandler.removeCallbacks(mHide);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source resets both times to 00:00 and the bar to its start before any
                // timer update arrives.
                setText(mCurrTime, formatTime(0));
                setText(mTotalTime, formatTime(0));
                if (mSeekBar != null) {
                    mSeekBar.setProgress(0);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // int_arg1 is the position and int_arg2 the duration, both in ms. These updates
                // are skipped while the user drags.
                if (bundle != null && !mTracking) {
                    int current = bundle.getInt("int_arg1");
                    int duration = bundle.getInt("int_arg2");
                    setText(mCurrTime, formatTime(current));
                    setText(mTotalTime, formatTime(duration));
                    if (mSeekBar != null) {
                        // The max is set before the progress because SeekBar clamps progress to
                        // its current max. With the default max of 100, a position of 5000 would
                        // otherwise land at 100.
                        mSeekBar.setMax(duration);
                        mSeekBar.setProgress(current);
                    }
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                if (mStateIcon != null) {
                    // Not selected means playing, which matches onClick.
                    mStateIcon.setSelected(false);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                if (mStateIcon != null) {
                    mStateIcon.setSelected(true);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                // The controls appear when the first frame renders and then hide after
                // HIDE_MILLIS.
                setControllerState(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == GestureCover.EVENT_TOGGLE_CONTROLLER) {
            // A tap on the video, sent by GestureCover, flips the bars between shown and hidden.
            setControllerState(!isControllerShown());
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Any player error hides the bars and cancels their countdown.
        setControllerState(false);
    }

    /** Told when the user starts dragging the seek bar. */
    public interface SeekBarTouchListener {
        void OnStartTrackingTouch();
    }
}
