/*
 * Turns touches on the video into seeking, volume, brightness and a tap event. A GestureDetector,
 * fed by the view's touch listener, decides on the first scroll whether a drag is sideways or
 * vertical and keeps that choice until the next down. Vertical drags change volume or brightness
 * at once. A sideways drag only records mSeekTo, and onGestureEnd sends the seek on release.
 * Position and duration come from timer updates in onPlayerEvent, so seeking does nothing until
 * the first update after a new source.
 */
package com.business.opportunities.ijkplayer.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

/**
 * The touch layer of a video: dragging sideways seeks (showing the step and the time it lands on), dragging up
 * or down on the right half sets the volume, on the left half the screen's brightness; a tap shows or hides the
 * controls (receiver event -101).
 */
public class GestureCover extends BaseCover {

    /**
     * Sent on a confirmed single tap; ControllerCover toggles its bars when it receives it.
     */
    static final int EVENT_TOGGLE_CONTROLLER = -101;

    private View mVolumeBox;
    private View mBrightnessBox;
    private View mFastForwardBox;
    private TextView mVolumeText;
    private TextView mBrightnessText;
    private TextView mFastForwardStepTime;
    private TextView mFastForwardProgressTime;

    private int mCurrentPosition;
    private int mDuration;
    /**
     * -1 means no seek is pending; onSeekDrag sets a target and onGestureEnd sends and clears it.
     */
    private int mSeekTo = -1;
    /**
     * Null until the first scroll of a gesture picks the direction; onDown resets it.
     */
    private Boolean mHorizontal;
    private float mStartVolume;
    /**
     * Volume fraction and brightness at the start of the drag. The drag offset is added to these
     * values, not to the latest ones, so the result follows the total distance from where the
     * finger went down.
     */
    private float mStartBrightness;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_gesture_cover, null);
        mVolumeBox = view.findViewById(R.id.cover_player_gesture_operation_volume_box);
        mBrightnessBox = view.findViewById(R.id.cover_player_gesture_operation_brightness_box);
        mFastForwardBox = view.findViewById(R.id.cover_player_gesture_operation_fast_forward_box);
        mVolumeText = view.findViewById(R.id.cover_player_gesture_operation_volume_text);
        mBrightnessText = view.findViewById(R.id.cover_player_gesture_operation_brightness_text);
        mFastForwardStepTime = view.findViewById(R.id.cover_player_gesture_operation_fast_forward_text_view_step_time);
        mFastForwardProgressTime = view.findViewById(R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time);
        hideBoxes(view);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mHorizontal = null;
                mSeekTo = -1;
                // Returning true from onDown is needed for the detector to go on to report scrolls
                // and taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                notifyReceiverEvent(EVENT_TOGGLE_CONTROLLER, null);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (down == null) {
                    return false;
                }
                float dx = move.getX() - down.getX();
                // dy is positive upward, so dragging up raises the volume or brightness.
                float dy = down.getY() - move.getY();
                if (mHorizontal == null) {
                    // A tie counts as sideways.
                    mHorizontal = Math.abs(dx) >= Math.abs(dy);
                    mStartVolume = volumeFraction();
                    mStartBrightness = brightness();
                }
                int width = getView().getWidth();
                int height = getView().getHeight();
                if (mHorizontal) {
                    onSeekDrag(width == 0 ? 0 : dx / width);
                } else if (down.getX() > width / 2f) {
                    // The offset is the share of the view's height dragged: from 0.4, a 250 px
                    // drag up on a 1000 px view gives 0.65. Where the finger went down decides the
                    // control, with the right half setting volume and the left half brightness.
                    setVolume(mStartVolume + (height == 0 ? 0 : dy / height));
                } else {
                    setBrightness(mStartBrightness + (height == 0 ? 0 : dy / height));
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> {
            boolean handled = detector.onTouchEvent(event);
            // The detector has no callback for a finger lifting after a scroll, so release and
            // cancel are caught here to send the seek and hide the boxes.
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                onGestureEnd(v);
            }
            return handled;
        });
        return view;
    }

    private void hideBoxes(View view) {
        mVolumeBox.setVisibility(View.GONE);
        mBrightnessBox.setVisibility(View.GONE);
        mFastForwardBox.setVisibility(View.GONE);
    }

    private void onGestureEnd(View view) {
        if (mSeekTo >= 0) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", mSeekTo);
            requestSeek(bundle);
            mSeekTo = -1;
        }
        hideBoxes(view);
    }

    /** Where a sideways drag of the given fraction of the width lands: the whole width spans two minutes at most, or the video. */
    static int seekTarget(int current, int duration, float fraction) {
        // For example, with current 30,000, duration 600,000 and fraction 0.25, the span is
        // 120,000 and the target 60,000. A fraction of -0.5 from 30,000 gives -30,000, which is
        // clamped to 0. A video shorter than two minutes uses its own duration as the span.
        int span = Math.min(duration, 120_000);
        return Math.max(0, Math.min(duration, current + (int) (fraction * span)));
    }

    static String formatTime(int millis) {
        // Uses the absolute value so a negative step prints its size, and the caller adds the
        // sign. Minutes do not wrap, so 3,725,000 ms gives "62:05".
        int seconds = Math.abs(millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void onSeekDrag(float fraction) {
        // Without a duration from a timer update, the drag is ignored and no seek is recorded.
        if (mDuration <= 0) {
            return;
        }
        mSeekTo = seekTarget(mCurrentPosition, mDuration, fraction);
        // The step is taken after clamping, so the box shows how far the seek really goes.
        int step = mSeekTo - mCurrentPosition;
        mFastForwardBox.setVisibility(View.VISIBLE);
        mFastForwardStepTime.setText((step >= 0 ? "+" : "-") + formatTime(step));
        mFastForwardProgressTime.setText(formatTime(mSeekTo) + "/" + formatTime(mDuration));
    }

    private float volumeFraction() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, volume 6 of a max of 15 gives 0.4; a max of 0 gives 0.
        return max == 0 ? 0 : (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }

    private void setVolume(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The fraction is rounded to a whole volume step, so 0.65 × 15 = 9.75 becomes 10. Flags 0
        // means the system volume panel is not shown.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(fraction * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
        mVolumeBox.setVisibility(View.VISIBLE);
        mVolumeText.setText((int) (fraction * 100) + "%");
    }

    private float brightness() {
        if (getContext() instanceof Activity) {
            float value = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            // A negative screenBrightness means the window follows the system brightness. That
            // case counts as 0.5 for the starting point, as does a context that is not an
            // Activity.
            return value < 0 ? 0.5f : value;
        }
        return 0.5f;
    }

    private void setBrightness(float fraction) {
        // Brightness is kept between 0.01 and 1. Only an Activity's own window changes, but the
        // box shows the value either way.
        fraction = Math.max(0.01f, Math.min(1f, fraction));
        if (getContext() instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
            params.screenBrightness = fraction;
            ((Activity) getContext()).getWindow().setAttributes(params);
        }
        mBrightnessBox.setVisibility(View.VISIBLE);
        mBrightnessText.setText((int) (fraction * 100) + "%");
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null) {
            mCurrentPosition = bundle.getInt("int_arg1");
            mDuration = bundle.getInt("int_arg2");
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            // A new source clears position and duration, so drags are ignored until its first
            // timer update.
            mCurrentPosition = 0;
            mDuration = 0;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
