/*
 * Draws the player controls and keeps them in step with player events. Timer updates move the seek
 * bar and times, pause, start and resume switch the play icon, and completion hides the controls.
 * Every show goes through setControllerState, which restarts the five-second auto-hide on
 * mHandler; a seek-bar drag cancels that timer and reposts it on release. ButterKnife binds the
 * views in onReceiverBind and releases them in onReceiverUnBind, so the view methods work only
 * between those two calls. Clicks become player requests or receiver events for other covers.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 控制层: the title and back button on top; play/pause, times, seek bar, speed, collect, mapping and
 * full-screen switch below. A tap on the player (the gesture layer's single tap) shows or hides it; it
 * hides itself five seconds after it was shown. Dragging the seek bar seeks when it is let go.
 */
public class ControllerCover extends BaseCover {

    /** Sent by the gesture layer on a single tap of the player. */
    public static final int EVENT_CODE_TOGGLE_CONTROLLER = -106;
    /**
     * Milliseconds; used both for the auto-hide after showing and for the one after a seek-bar
     * drag ends.
     */
    private static final int HIDE_DELAY = 5000;

    @BindView(R.id.cover_player_controller_top_container)
    View mTopContainer;
    @BindView(R.id.cover_player_controller_bottom_container)
    View mBottomContainer;
    @BindView(R.id.cover_player_controller_image_view_back_icon)
    ImageView mBackIcon;
    @BindView(R.id.cover_player_controller_text_view_video_title)
    TextView mTopTitle;
    @BindView(R.id.cover_player_controller_image_view_play_state)
    ImageView mStateIcon;
    @BindView(R.id.cover_player_controller_text_view_curr_time)
    TextView mCurrTime;
    @BindView(R.id.cover_player_controller_text_view_total_time)
    TextView mTotalTime;
    /**
     * Public, so code outside the class can reach the full-screen icon without a getter.
     */
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    public ImageView mSwitchScreen;
    @BindView(R.id.cover_player_controller_image_view_speed)
    TextView mSpeed;
    @BindView(R.id.cover_player_controller_image_view_collect_icon)
    ImageView mCollect;
    @BindView(R.id.cover_player_controller_iv_video_mapping)
    ImageView mMapping;
    @BindView(R.id.cover_player_controller_image_view_share_icon)
    ImageView mShare;
    @BindView(R.id.cover_player_controller_seek_bar)
    SeekBar mSeekBar;

    /** A second bottom bar of a subclass's layout, shown and hidden with the others when set. */
    protected View mBottom2Container;
    protected CollectToggleListener collectToggleListener;
    private Unbinder unbinder;
    private SeekBarTouchListener seekBarTouchListener;
    private final boolean collectEnable;
    /**
     * True while a finger is on the seek bar; timer updates are ignored then, so they don't pull
     * the thumb back from under the finger.
     */
    private boolean mTrackingTouch;
    /**
     * Main-looper handler, so the hide runnable always runs on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setControllerState(false);
        }
    };

    /** Told when the user starts dragging the seek bar. */
    public interface SeekBarTouchListener {
        void OnStartTrackingTouch();
    }

    public ControllerCover(Context context) {
        this(context, true);
    }

    /** With collectEnable false the collect icon is never shown. */
    public ControllerCover(Context context, boolean collectEnable) {
        super(context);
        this.collectEnable = collectEnable;
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Binds the @BindView fields and the @OnClick method; the view fields are null until this
        // runs.
        unbinder = ButterKnife.bind(this, getView());
        // Done here and not in the constructor because mCollect exists only after binding.
        if (!collectEnable) {
            mCollect.setVisibility(View.GONE);
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the labels here; timer updates set the times themselves
                // in onPlayerEvent.
                if (fromUser) {
                    // Max is the duration in ms set by timer updates, so both labels read as
                    // times: for example, progress 90000 of max 600000 shows 01:30 and 10:00.
                    setTime(progress, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = true;
                // Keeps the controller up for the whole drag; the hide is reposted when the finger
                // lifts.
                mHandler.removeCallbacks(mHideRunnable);
                if (seekBarTouchListener != null) {
                    seekBarTouchListener.OnStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = false;
                Bundle bundle = BundlePool.obtain();
                // The seek bar's range is in milliseconds, so the progress goes straight through
                // as the seek target under int_data.
                bundle.putInt("int_data", seekBar.getProgress());
                requestSeek(bundle);
                mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
            }
        });
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Drops every pending hide before unbinding; a hide that ran after unbind would reach view
        // fields that ButterKnife has cleared to null.
        mHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** Finds a view of the cover's layout. */
    protected <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Cancels the pending hide and leaves both bars hidden, so the controller is hidden when
        // the cover is attached again.
        mHandler.removeCallbacks(mHideRunnable);
        mTopContainer.setVisibility(View.GONE);
        mBottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // The gesture cover sends this code on a single tap; the current state is read from the
        // bottom bar (see isControllerShow).
        if (eventCode == EVENT_CODE_TOGGLE_CONTROLLER) {
            setControllerState(!isControllerShow());
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source starts at zero, so the labels read 00:00 and 00:00 until the first
                // timer update.
                mSeekBar.setProgress(0);
                setTime(0, 0);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                // Selected means the paused look; onViewClick reads the same flag to choose
                // between resume and pause.
                mStateIcon.setSelected(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                mStateIcon.setSelected(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // int_arg1 is the position and int_arg2 the duration, both in ms. Max is set
                // before progress so a position beyond the old max isn't clamped by setProgress.
                if (!mTrackingTouch && bundle != null) {
                    int curr = bundle.getInt("int_arg1");
                    int duration = bundle.getInt("int_arg2");
                    mSeekBar.setMax(duration);
                    mSeekBar.setProgress(curr);
                    setTime(curr, duration);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                // Completion shows the paused look and hides the bars.
                mStateIcon.setSelected(true);
                setControllerState(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public int getCoverLevel() {
        // Low band with priority 1, one above GestureCover's levelLow(0).
        return levelLow(1);
    }

    /** Shows or hides the controller; shown, it hides itself after five seconds. */
    protected void setControllerState(boolean state) {
        // Removing first means each call restarts the five seconds, and a call with false cancels
        // any pending hide.
        mHandler.removeCallbacks(mHideRunnable);
        setTopContainerState(state);
        setBottomContainerState(state);
        if (mBottom2Container != null) {
            setBottom2ContainerState(state);
        }
        if (state) {
            requestNotifyTimer();
            mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        }
    }

    public boolean isControllerShow() {
        // The bottom bar is the reference because the top bar can stay hidden while the controller
        // is shown (see setTopContainerState).
        return mBottomContainer.getVisibility() == View.VISIBLE;
    }

    /** The top bar shows only when the group value controller_top_enable is set. */
    protected void setTopContainerState(boolean state) {
        // A missing group counts as disabled, so with no group value the top bar never shows.
        boolean topEnable = getGroupValue() != null && getGroupValue().getBoolean("controller_top_enable");
        mTopContainer.setVisibility(state && topEnable ? View.VISIBLE : View.GONE);
    }

    protected void setBottomContainerState(boolean state) {
        mBottomContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    protected void setBottom2ContainerState(boolean state) {
        mBottom2Container.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /** Hides (or shows again) the play button, the times and the seek bar. */
    public void hiddenPlayerBar(boolean hidden) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the remaining icons don't
        // shift.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        mStateIcon.setVisibility(visibility);
        mCurrTime.setVisibility(visibility);
        mSeekBar.setVisibility(visibility);
        mTotalTime.setVisibility(visibility);
        mSwitchScreen.setVisibility(visibility);
        // With collectEnable false the collect icon stays hidden even when the bar is shown again.
        mCollect.setVisibility(hidden || !collectEnable ? View.INVISIBLE : View.VISIBLE);
    }

    /** Hides the whole controller layer, or shows it again. */
    public void hiddenAll(boolean hidden) {
        // Hides the root view, which the controller's own show and hide don't touch, so this holds
        // until it is called with false.
        getView().setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Hides the mapping (screen cast) button, or shows it again. */
    public void hiddenAllMapping(boolean hidden) {
        mMapping.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void hiddenSwitchScreen() {
        mSwitchScreen.setVisibility(View.GONE);
    }

    public void hiddenBack() {
        mBackIcon.setVisibility(View.GONE);
    }

    public void setScreenSwitchEnable(boolean enable) {
        mSwitchScreen.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        mTopTitle.setText(title);
    }

    /** The collect icon shows as selected when the course ware is collected. */
    public void setCollectSrc(boolean collected) {
        mCollect.setSelected(collected);
    }

    public void setCollectToggleListener(CollectToggleListener collectToggleListener) {
        this.collectToggleListener = collectToggleListener;
    }

    public void setOnStartTrackingTouch(SeekBarTouchListener listener) {
        this.seekBarTouchListener = listener;
    }

    public ImageView getMapping() {
        return mMapping;
    }

    public TextView getmSpeed() {
        return mSpeed;
    }

    @OnClick({R.id.cover_player_controller_image_view_back_icon,
            R.id.cover_player_controller_image_view_play_state,
            R.id.cover_player_controller_image_view_switch_screen,
            R.id.cover_player_controller_image_view_speed,
            R.id.cover_player_controller_image_view_collect_icon,
            R.id.cover_player_controller_iv_video_mapping})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cover_player_controller_image_view_back_icon) {
            // The same receiver event code the error cover's back arrow sends.
            notifyReceiverEvent(-100, null);
        } else if (id == R.id.cover_player_controller_image_view_play_state) {
            // Selected is the paused look set by player events. The icon flips at once, and the
            // next pause or start event sets it to the same value.
            boolean paused = mStateIcon.isSelected();
            if (paused) {
                requestResume(null);
            } else {
                requestPause(null);
            }
            mStateIcon.setSelected(!paused);
        } else if (id == R.id.cover_player_controller_image_view_switch_screen) {
            // Sent to the other receivers; this cover doesn't change the screen mode itself.
            notifyReceiverEvent(-104, null);
        } else if (id == R.id.cover_player_controller_image_view_collect_icon) {
            if (collectToggleListener != null) {
                // Only the listener acts on the tap; the icon's selected state changes only
                // through setCollectSrc.
                collectToggleListener.onTogglecollect();
            }
        }
    }

    /** Writes the times as mm:ss, or hh:mm:ss from an hour. */
    private void setTime(int currMillis, int durationMillis) {
        mCurrTime.setText(formatTime(currMillis));
        mTotalTime.setText(formatTime(durationMillis));
    }

    /**
     * Package-private and static, so GestureCover formats its seek preview the same way.
     */
    static String formatTime(int millis) {
        // Negative input counts as zero, and integer division drops the leftover milliseconds.
        int seconds = Math.max(millis, 0) / 1000;
        // From one hour up an hours field is added: 3725000 ms is 3725 s and shows as 01:02:05,
        // while 65000 ms shows 01:05. Locale.US keeps the digits ASCII whatever the device locale.
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
