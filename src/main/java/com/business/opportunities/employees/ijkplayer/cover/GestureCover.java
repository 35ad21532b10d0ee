/*
 * Turns touches on the player into controller toggles, seeks, brightness changes and volume
 * changes. A GestureDetector sees every touch, and the first scroll event of a gesture locks it to
 * horizontal or vertical. On lift or cancel, the touch listener calls onEndGesture, which hides
 * the feedback boxes and sends the single pending seek. Position and duration come from player
 * timer updates, so seeking stays off until an update reports a duration above zero.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 手势层: a tap shows or hides the controller; dragging sideways seeks (the step and target time are
 * shown, the seek happens when the finger lifts); dragging up or down changes the brightness on the
 * left half and the volume on the right half.
 */
public class GestureCover extends BaseCover {

    @BindView(R.id.cover_player_gesture_operation_volume_box)
    View mVolumeBox;
    @BindView(R.id.cover_player_gesture_operation_brightness_box)
    View mBrightnessBox;
    @BindView(R.id.cover_player_gesture_operation_volume_icon)
    ImageView mVolumeIcon;
    @BindView(R.id.cover_player_gesture_operation_volume_text)
    TextView mVolumeText;
    @BindView(R.id.cover_player_gesture_operation_brightness_text)
    TextView mBrightnessText;
    @BindView(R.id.cover_player_gesture_operation_fast_forward_box)
    View mFastForwardBox;
    @BindView(R.id.cover_player_gesture_operation_fast_forward_text_view_step_time)
    TextView mFastForwardStepTime;
    @BindView(R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time)
    TextView mFastForwardProgressTime;

    private Unbinder unbinder;
    private AudioManager mAudioManager;
    private int mCurrPosition;
    private int mDuration;
    /**
     * The pending seek position in ms, or -1 when none is pending; onEndGesture sends it once and
     * resets it.
     */
    private int mSeekTarget = -1;
    private boolean mHorizontal;
    /**
     * Reset on each down, so every gesture picks its direction once, from its first scroll.
     */
    private boolean mDecided;
    /**
     * Fractional volume steps carried between scroll events, so slow drags still add up to whole
     * steps.
     */
    private float mVolumeRemainder;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_gesture_cover, null);
    }

    /** Whether sideways drags seek; a live stream can't. */
    protected boolean isSeekEnable() {
        return true;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        unbinder = ButterKnife.bind(this, getView());
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mDecided = false;
                mVolumeRemainder = 0f;
                // Returning true claims the touch stream; false here would make the detector
                // reject the down, and the later move events would not arrive.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                notifyReceiverEvent(ControllerCover.EVENT_CODE_TOGGLE_CONTROLLER, null);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // With no start event there is nothing to measure from, so the scroll is dropped.
                if (e1 == null) {
                    return false;
                }
                // dx is measured from the start of the gesture, not from the last event, so the
                // seek step always reflects the whole drag so far.
                float dx = e2.getX() - e1.getX();
                float dy = e1.getY() - e2.getY();
                if (!mDecided) {
                    // Ties go to vertical: a first move of 5 px across and 5 px up adjusts
                    // brightness or volume.
                    mHorizontal = Math.abs(dx) > Math.abs(dy);
                    mDecided = true;
                }
                // At least 1, so a view not yet laid out can't cause a division by zero.
                int width = Math.max(getView().getWidth(), 1);
                int height = Math.max(getView().getHeight(), 1);
                if (mHorizontal) {
                    // With no duration yet, or with seeking disabled, a horizontal drag does
                    // nothing at all.
                    if (isSeekEnable() && mDuration > 0) {
                        onHorizontalSlide(dx / width);
                    }
                } else if (e1.getX() < width / 2f) {
                    // distanceY is the change since the last scroll event, positive when moving
                    // up, so these adjustments add up step by step; the half is chosen by where
                    // the gesture started.
                    onBrightnessSlide(distanceY / height);
                } else {
                    onVolumeSlide(distanceY / height);
                }
                return true;
            }
        });
        getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = detector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Runs after the detector, so the last move is counted before the pending seek
                    // is sent; taps also end here but send nothing because no target is set.
                    onEndGesture();
                }
                return handled;
            }
        });
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The seek target moves by the fraction of the width dragged, at most the whole length. */
    private void onHorizontalSlide(float percent) {
        int step = (int) (percent * mDuration);
        // Example: with duration 600000, a drag over a tenth of the width gives a step of 60000;
        // from position 30000 the target is 90000, shown as +60s and 01:30/10:00. The target is
        // clamped to 0 through the duration.
        mSeekTarget = Math.max(0, Math.min(mDuration, mCurrPosition + step));
        mFastForwardBox.setVisibility(View.VISIBLE);
        mFastForwardStepTime.setText((step >= 0 ? "+" : "-") + Math.abs(step) / 1000 + "s");
        mFastForwardProgressTime.setText(ControllerCover.formatTime(mSeekTarget) + "/" + ControllerCover.formatTime(mDuration));
    }

    private void onVolumeSlide(float percent) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float change = percent * max + mVolumeRemainder;
        // The cast truncates toward zero and the rest is kept: with max 15, two moves of 0.05 give
        // 0.75 (no change), then 1.5 (one step, with 0.5 kept).
        int delta = (int) change;
        mVolumeRemainder = change - delta;
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + delta;
        volume = Math.max(0, Math.min(max, volume));
        // Flag 0 changes the music stream without the system volume panel; the cover's own box
        // shows the level, for example 7 of 15 as 46%.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        mVolumeBox.setVisibility(View.VISIBLE);
        mVolumeText.setText(max == 0 ? "0%" : volume * 100 / max + "%");
    }

    private void onBrightnessSlide(float percent) {
        // Brightness is a window attribute, so without an Activity context there is no window to
        // change.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // A negative value means the window follows the system brightness, so the drag then starts
        // from 0.5.
        float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        // Clamped to 0.01 through 1; only this window changes, not the system setting.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + percent));
        activity.getWindow().setAttributes(params);
        mBrightnessBox.setVisibility(View.VISIBLE);
        mBrightnessText.setText((int) (params.screenBrightness * 100) + "%");
    }

    private void onEndGesture() {
        mVolumeBox.setVisibility(View.GONE);
        mBrightnessBox.setVisibility(View.GONE);
        mFastForwardBox.setVisibility(View.GONE);
        if (mSeekTarget >= 0) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", mSeekTarget);
            requestSeek(bundle);
            mSeekTarget = -1;
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null) {
            // Kept current even during a drag, so each scroll recomputes the target from the
            // latest position.
            mCurrPosition = bundle.getInt("int_arg1");
            mDuration = bundle.getInt("int_arg2");
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }
}
