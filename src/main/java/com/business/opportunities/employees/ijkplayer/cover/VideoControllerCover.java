/*
 * Controller layer for a recorded course. ButterKnife fills its views when the cover binds to the
 * player, and they are released when it unbinds. Tapping the picture sends
 * EVENT_CODE_TOGGLE_CONTROLLER, which shows or hides the top and bottom bars. A shown controller
 * hides itself after HIDE_DELAY unless the seek bar is being dragged. Timer events fill the seek
 * bar and the time labels, and a drag ends in requestSeek. Play state is kept in the selected flag
 * of two play buttons that always change together. Other buttons toggle the speed and course-ware
 * panels or pass events on to other receivers.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 视频课控制层: the controller of a recorded video course, as {@link ControllerCover}'s, with a big
 * play button in the middle, the list of the course's course wares and the list of play speeds beside
 * the picture (the speed button opens the one, the list button the other).
 */
public class VideoControllerCover extends BaseCover {

    /**
     * Milliseconds before a shown controller hides itself. The count restarts on every show and
     * after every seek drag.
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
    /**
     * Kept in step with mStateIcon by setPaused, so whichever play button is tapped, both show the
     * same state.
     */
    @BindView(R.id.iv_cover_player_controller_image_view_play_state)
    public ImageView mIVStateIcon;
    @BindView(R.id.cover_player_controller_text_view_curr_time)
    TextView mCurrTime;
    @BindView(R.id.cover_player_controller_text_view_total_time)
    TextView mTotalTime;
    @BindView(R.id.ll_bottom_control_container)
    public LinearLayout ll_bottom_control_container;
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    public ImageView mSwitchScreen;
    @BindView(R.id.iv_cover_player_controller_image_view_speed)
    ImageView mSpeed;
    @BindView(R.id.cover_player_controller_image_view_collect_icon)
    ImageView mCollect;
    @BindView(R.id.cover_player_controller_iv_video_mapping)
    ImageView mMapping;
    @BindView(R.id.cover_player_controller_image_view_share_icon)
    ImageView mShare;
    @BindView(R.id.cover_player_controller_seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_video_speeds)
    public LinearLayout ll_video_speeds;
    @BindView(R.id.iv_cover_player_controller_image_view_list)
    ImageView iv_cover_player_controller_image_view_list;
    @BindView(R.id.ll_cover_player_controller_image_view_list)
    public LinearLayout ll_cover_player_controller_image_view_list;
    @BindView(R.id.lv_course_list)
    AnimatedExpandableListView lv_course_list;

    private Unbinder unbinder;
    private CollectToggleListener collectToggleListener;
    /**
     * While true, timer updates leave the bar and times alone, so the thumb does not jump under
     * the finger.
     */
    private boolean mTrackingTouch;
    /**
     * Main-looper handler, because mHideRunnable changes views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setControllerState(false);
        }
    };

    public VideoControllerCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        // Also kept in a public field, so other code can search this view for its own entries.
        layout_video_controller_cover = View.inflate(context, R.layout.layout_video_controller_cover, null);
        return layout_video_controller_cover;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Must come before the listeners below, because they use fields that this call fills.
        unbinder = ButterKnife.bind(this, getView());
        // The list button is not part of the @OnClick set, so it gets its own listener that opens
        // and closes the course-ware panel.
        iv_cover_player_controller_image_view_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(ll_cover_player_controller_image_view_list);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the text. Progress set by timer events already writes its own
                // text in onPlayerEvent.
                if (fromUser) {
                    mCurrTime.setText(ControllerCover.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = true;
                // No auto-hide during a drag. It is scheduled again when the finger lifts.
                mHandler.removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTrackingTouch = false;
                Bundle bundle = BundlePool.obtain();
                // The bar's units are those of the timer's int_arg2 duration set as max, so the
                // thumb position is sent as the seek target. For example, with max 600000 a thumb
                // at 150000 seeks to 150000.
                bundle.putInt("int_data", seekBar.getProgress());
                requestSeek(bundle);
                mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
            }
        });
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Drops a pending hide, so it cannot run against views that the unbind below clears.
        mHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private static void toggle(View view) {
        // Anything not visible, whether GONE or INVISIBLE, becomes VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void setControllerState(boolean state) {
        // Removing the earlier hide first means each show starts a full five-second countdown
        // instead of inheriting an older one.
        mHandler.removeCallbacks(mHideRunnable);
        mTopContainer.setVisibility(state ? View.VISIBLE : View.GONE);
        mBottomContainer.setVisibility(state ? View.VISIBLE : View.GONE);
        if (state) {
            // Asks for timer updates, so the times and bar are current while the controller is
            // shown.
            requestNotifyTimer();
            mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        }
    }

    private void setPaused(boolean paused) {
        mStateIcon.setSelected(paused);
        mIVStateIcon.setSelected(paused);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == ControllerCover.EVENT_CODE_TOGGLE_CONTROLLER) {
            // Uses the bottom bar as the current state: if it is visible the tap hides both bars,
            // otherwise it shows them and starts the countdown.
            setControllerState(mBottomContainer.getVisibility() != View.VISIBLE);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source starts from zero until the first timer update brings its real
                // length.
                mSeekBar.setProgress(0);
                mCurrTime.setText(ControllerCover.formatTime(0));
                mTotalTime.setText(ControllerCover.formatTime(0));
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            // Reaching the end shows the play icon, so the next tap resumes.
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setPaused(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                setPaused(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // Skipped during a drag, and when the event carries no bundle.
                if (!mTrackingTouch && bundle != null) {
                    int curr = bundle.getInt("int_arg1");
                    int duration = bundle.getInt("int_arg2");
                    // The max is set before the progress, so the progress is not cut to an old
                    // max. With the default max of 100, setting 150000 first would land at 100.
                    mSeekBar.setMax(duration);
                    mSeekBar.setProgress(curr);
                    mCurrTime.setText(ControllerCover.formatTime(curr));
                    mTotalTime.setText(ControllerCover.formatTime(duration));
                }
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
        // Lower than LoadingCover's medium level, so the spinner sits above the controller.
        return levelLow(1);
    }

    @OnClick({R.id.cover_player_controller_image_view_back_icon,
            R.id.cover_player_controller_image_view_play_state,
            R.id.iv_cover_player_controller_image_view_play_state,
            R.id.cover_player_controller_image_view_switch_screen,
            R.id.cover_player_controller_image_view_collect_icon,
            R.id.cover_player_controller_iv_video_mapping,
            R.id.cover_player_controller_image_view_speed})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cover_player_controller_image_view_back_icon) {
            // Passes -100 to the other receivers of the group, without a bundle.
            notifyReceiverEvent(-100, null);
        } else if (id == R.id.cover_player_controller_image_view_play_state || id == R.id.iv_cover_player_controller_image_view_play_state) {
            // mStateIcon's selected flag is the pause state this cover keeps itself, and both
            // icons are changed right away instead of waiting for the player's pause or resume
            // event.
            boolean paused = mStateIcon.isSelected();
            if (paused) {
                requestResume(null);
            } else {
                requestPause(null);
            }
            setPaused(!paused);
        } else if (id == R.id.cover_player_controller_image_view_switch_screen) {
            // Passes -104 to the other receivers of the group, without a bundle.
            notifyReceiverEvent(-104, null);
        } else if (id == R.id.cover_player_controller_image_view_collect_icon) {
            // The listener is optional, so a tap does nothing until a screen sets one.
            if (collectToggleListener != null) {
                collectToggleListener.onTogglecollect();
            }
        } else if (id == R.id.cover_player_controller_image_view_speed) {
            // Opens or closes the speed list next to the picture.
            toggle(ll_video_speeds);
        }
    }

    public void setCollectToggleListener(CollectToggleListener collectToggleListener) {
        this.collectToggleListener = collectToggleListener;
    }

    public void setCollectSrc(boolean collected) {
        // The selected state marks the course as collected; this only changes how the button
        // shows, and no collect request is made here.
        mCollect.setSelected(collected);
    }

    public void hiddenAllMapping(boolean hidden) {
        // true hides the cast button and false shows it.
        mMapping.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public ImageView getMapping() {
        return mMapping;
    }

    public ImageView getmSpeed() {
        return mSpeed;
    }

    public ImageView getCourseList() {
        return iv_cover_player_controller_image_view_list;
    }

    public LinearLayout getLLCourseList() {
        return ll_cover_player_controller_image_view_list;
    }

    public AnimatedExpandableListView getLvCourseList() {
        return lv_course_list;
    }

    /** The cover's own view, where the speed manager looks up its rate entries. */
    public View layout_video_controller_cover;
}
