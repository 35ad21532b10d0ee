/*
 * Wraps a playerbase RelationAssist in a video container that has a VideoControllerCover plus
 * loading, completion, error and gesture covers, and switches between full-screen landscape and an
 * inline portrait layout. init must run first, because it creates mAssist, mReceiverGroup and the
 * cover that most methods dereference. configurationChanged recomputes isLandScape and resizes the
 * container. The event handler and backPressed read that flag to decide whether to enter or quit
 * full screen. The cover is reachable through getters that return null until init has run, and the
 * speed button gets its click listener only after init.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.ErrorCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.cover.VideoControllerCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.activity.VideoCourseActivity;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class Video2Controller extends MediaController {

    private CollectToggleListener collectToggleListener;
    /**
     * Declared here with the VideoControllerCover type, so it hides the inherited
     * mControllerCover, and every use in this class refers to this field.
     */
    public VideoControllerCover mControllerCover;


    /**
     * Runs after the base handler. Code -111 stops playback, code -104 flips full screen based on
     * the current isLandScape, and code -100 triggers the activity's back handling. Other codes
     * are ignored.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {

        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -111:
                    mAssist.stop();
                    break;
                case -104:
                    // toggle between full screen and normal size
                    if (isLandScape) {
                        quitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    public Video2Controller(FrameLayout container, Context context,
                       CollectToggleListener collectToggleListener) {
        this.mVideoContainer = container;
        this.mContext = context;
        this.collectToggleListener = collectToggleListener;
    }

    public Video2Controller(FrameLayout container, Context context) {
        this.mVideoContainer = container;
        this.mContext = context;
    }

    @Override
    public void setDataSource(String mUrl) {
        super.setDataSource(mUrl, mAssist);
    }

    @Override
    public void setDataSource(String mUrl,String rtmpHostIP) {
        super.setDataSource(mUrl,rtmpHostIP, mAssist);
    }

    @Override
    public void init() {
        // The posted runnable records the container size after layout. Its height is later
        // restored when returning to portrait, so it must be captured while the container still
        // has its inline size.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);
        // The cover is built before the receiver group so it can be registered under
        // "controller_cover". The collect listener may be null when the two-argument constructor
        // was used.
        mControllerCover = new VideoControllerCover(mContext);

        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover",
                new CompleteCover(mContext));
        mReceiverGroup.addReceiver("error_cover", new ErrorCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover",
                new GestureCover(mContext));
        // Group values are shared with every receiver. Screen switching is enabled so the
        // full-screen toggle can be reached.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);

        mAssist.attachContainer(mVideoContainer);
        // Called only after the assist is attached to the container, once the cover is part of the
        // receiver group.
        mControllerCover.hiddenAllMapping(false);

    }

    /**
     * Requires init to have run first, because mControllerCover is created only there. Both
     * overloads attach the listener to the same speed view.
     */
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener onClickListener) {
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }
    public void setOnSpeedListener(Video2CourseActivity.OnClickListener onClickListener) {
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }

    @Override
    public void play() {
        super.play(mAssist);
    }

    @Override
    public void resume() {
        // A player still in a playback state continues from where it paused. Otherwise playback
        // restarts from position 0.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            // Outside a playback state there is nothing to pause, so the assist is stopped
            // instead.
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    public void setCollectSrc(boolean collect_src) {
        // Ignored before init, when no cover exists yet.
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(collect_src);
        }
    }

    @Override
    public void seekTo(int time) {
        // Does nothing before init has created the assist.
        if (mAssist != null)
            mAssist.seekTo(time);
    }

    /**
     * Each getter returns null until init has built the cover, so callers must check the result.
     */
    public ImageView getMapping() {
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }
        return null;
    }

    public ImageView getCourseList() {
        if (mControllerCover != null) {
            return mControllerCover.getCourseList();
        }
        return null;
    }
    public LinearLayout getLLCourseList() {
        if (mControllerCover != null) {
            return mControllerCover.getLLCourseList();
        }
        return null;
    }
    public AnimatedExpandableListView getLvCourseList() {
        if (mControllerCover != null) {
            return mControllerCover.getLvCourseList();
        }
        return null;
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        // The flag is set before any layout work, so backPressed and the -104 toggle always see
        // the latest orientation. Any orientation other than landscape counts as not landscape.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        // Landscape fills the parent, shows the speed button and bottom controls, and hides the
        // screen-switch button and state icon. For example, a 1080x600 inline container becomes
        // MATCH_PARENT in both dimensions.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
            if (mControllerCover != null) {
                mControllerCover.mSwitchScreen.setVisibility(View.GONE);
            }
            if (mControllerCover != null) {
                mControllerCover.ll_bottom_control_container.setVisibility(View.VISIBLE);
            }
            if (mControllerCover != null) {
                mControllerCover.mIVStateIcon.setVisibility(View.GONE);
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait restores the recorded inline height, so the example container returns to
            // 600. It also reverses the landscape visibilities and additionally hides the speed
            // list and the image-view list.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
            if (mControllerCover != null) {
                mControllerCover.mSwitchScreen.setVisibility(View.VISIBLE);
            }
            if (mControllerCover != null) {
                mControllerCover.ll_bottom_control_container.setVisibility(View.GONE);
            }
            if (mControllerCover != null) {
                mControllerCover.mIVStateIcon.setVisibility(View.VISIBLE);
            }
            if (mControllerCover != null) {
                mControllerCover.ll_video_speeds.setVisibility(View.GONE);
            }
            if (mControllerCover != null) {
                mControllerCover.ll_cover_player_controller_image_view_list.setVisibility(View.GONE);
            }

        }
        // Reapplied even for an orientation that is neither landscape nor portrait, in which case
        // the parameters are unchanged.
        mVideoContainer.setLayoutParams(layoutParams);

        // Publishes the orientation to all receivers. This needs mReceiverGroup, which only exists
        // after init.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    @Override
    public boolean backPressed() {
        // In landscape, the press is consumed by leaving full screen. In portrait it returns false
        // so the caller performs its normal back action.
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        super.destroy(mAssist);
    }
}
