/*
 * Wraps a playerbase RelationAssist in a video container that has a ControllerCover plus loading,
 * completion, error and gesture covers, and switches between full-screen landscape and an inline
 * portrait layout. init must run first, because it creates mAssist, mReceiverGroup and the
 * inherited mControllerCover. configurationChanged sets isLandScape and resizes the container. The
 * event handler and backPressed read that flag to choose between entering and quitting full
 * screen. Apart from the speed button, the cover's views are left to the cover itself.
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

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.ijkplayer.cover.ErrorCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.activity.VideoCourseActivity;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class VideoController extends MediaController {

    private CollectToggleListener collectToggleListener;

    /**
     * Runs after the base handler. Code -111 stops playback, code -104 flips full screen based on
     * isLandScape, and code -100 triggers the activity's back handling. Other codes are ignored.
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

    public VideoController(FrameLayout container, Context context,
                       CollectToggleListener collectToggleListener) {
        this.mVideoContainer = container;
        this.mContext = context;
        this.collectToggleListener = collectToggleListener;
    }

    public VideoController(FrameLayout container, Context context) {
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
        // The container size is captured after layout, and its height is reused when returning to
        // portrait, so it must be read while the container has its inline size.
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
        // Assigns the inherited cover field before it is registered as "controller_cover". The
        // collect listener is null when the two-argument constructor was used.
        mControllerCover = new ControllerCover(mContext);

        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover",
                new CompleteCover(mContext));
        mReceiverGroup.addReceiver("error_cover", new ErrorCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover",
                new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        // Group values are shared with every receiver. Screen switching is enabled so the
        // full-screen toggle is available.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);

        mAssist.attachContainer(mVideoContainer);
        mControllerCover.hiddenAllMapping(false);

    }

    /**
     * Valid only after init, because the cover does not exist before then. Both overloads set the
     * same speed view's listener.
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
        // Continues from the paused position when a playback state exists. Otherwise playback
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
            // Without a playback state there is nothing to pause, so the assist is stopped.
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        // Updated first, so the toggle and backPressed read the new orientation. Anything other
        // than landscape counts as not landscape.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape fills the parent and shows the speed button. For example, a 1080x600
            // inline container grows to MATCH_PARENT in both dimensions.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait restores the recorded inline height, so the example container returns to
            // 600, and the speed button is hidden.
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(layoutParams);

        // Publishes the orientation to every receiver. This requires the group created by init.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    @Override
    public boolean backPressed() {
        // In landscape the press is consumed by leaving full screen. Otherwise false lets the
        // caller handle it.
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

    public void setCollectSrc(boolean collect_src) {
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

    public ImageView getMapping() {
        // Returns null until init has built the cover.
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }
        return null;
    }
}
