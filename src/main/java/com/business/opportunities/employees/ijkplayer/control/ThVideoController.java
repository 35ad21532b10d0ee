/*
 * Wraps a playerbase RelationAssist in a fixed-size video container that has loading, completion
 * and gesture covers but no controller cover. init must run before the other playback calls,
 * because it creates the mAssist and mReceiverGroup that setDataSource, play, resume, pause,
 * destroy and isPlaying use. Only seekTo checks for null. Orientation changes leave the layout
 * alone, and back presses are never consumed. Assist events pass through one handler that either
 * stops playback or hands off to the activity's back handling.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class ThVideoController extends MediaController {

    private CollectToggleListener collectToggleListener;

    /**
     * Runs after the base handler. Code -111 stops the assist and code -100 triggers the
     * activity's own back handling. Every other code is ignored.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {

        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    public ThVideoController(FrameLayout container, Context context,
                             CollectToggleListener collectToggleListener) {
        this.mVideoContainer = container;
        this.mContext = context;
        this.collectToggleListener = collectToggleListener;
    }

    public ThVideoController(FrameLayout container, Context context) {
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
        // The container size is read in a posted runnable because a view reports its real size
        // only after layout. Read synchronously here, it could still be 0.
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

        // Group values are visible to every receiver in the group. Screen switching is disabled
        // here, whereas the other two controllers enable it.
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("complete_cover",
                new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover",
                new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);

        mAssist.attachContainer(mVideoContainer);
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
        // Outside a playback state there is nothing to pause, so the assist is stopped instead.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }

    @Override
    public boolean backPressed() {
        // Always returns false, so the caller handles the back press itself.
        return false;
    }

    @Override
    public void destroy() {
        super.destroy(mAssist);
    }

    public void setCollectSrc(boolean collect_src) {
        // Acts only if the inherited cover has been assigned elsewhere, since init in this class
        // never assigns it.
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

    public boolean isPlaying() {
        return mAssist.isPlaying();
    }

}
