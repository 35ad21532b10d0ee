/*
 * Audio-only player controller. It builds a RelationAssist with a black background and attaches it
 * to the given container. The covers it adds are an Mp3ControllerCover, a completion cover and a
 * gesture cover. Screen switching is disabled and every control starts hidden. Lifecycle calls go
 * straight to the single assist. Orientation changes are ignored, and back presses are never
 * consumed.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.Mp3ControllerCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class Mp3Controller extends MediaController {
    /**
     * Has the same name as the base class field, so the code in this class reads and writes this
     * field, not the inherited one.
     */
    private Mp3ControllerCover mControllerCover;


    /**
     * The listener is handed to the cover in init, which tells it of each tap on collect.
     */
    public Mp3Controller(FrameLayout videoContainer, Context context, CollectToggleListener collectToggleListener) {
        mVideoContainer = videoContainer;
        mContext = context;
        this.collectToggleListener= collectToggleListener;
    }
    /**
     * Builds the controller without a listener, so init() gives the cover a null collect listener.
     */
    public Mp3Controller(FrameLayout videoContainer, Context context) {
        mVideoContainer = videoContainer;
        mContext = context;
    }
    /**
     * mAssist is null until init(), so init() must run before this.
     */
    @Override
    public void setDataSource(String url) {
        setDataSource(url,mAssist);
    }


    @Override
    public void setDataSource(String url,String title) {
        setDataSource(url,title,mAssist);
    }

    /**
     * Given only by the three-argument constructor. Otherwise it stays null.
     */
    private CollectToggleListener collectToggleListener;
    @Override
    public void init() {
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
        mControllerCover = new Mp3ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover",mControllerCover);
        mReceiverGroup.addReceiver("complete_cover",new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover",new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource",true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable",true);
        // Turns off the screen-switch control for audio, unlike the video controllers.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable",false);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        mControllerCover.hiddenAll(true);
    }

    /**
     * The base handler runs first. Event codes not matched below get no extra handling here.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -111: // quit play
                    mAssist.stop();
                    break;
                case -100: // go back
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    @Override
    public void play() {
        play(mAssist);
    }

    /**
     * Same steps as the base resume helper: resume when in a playback state, otherwise replay from
     * 0.
     */
    @Override
    public void resume() {
            if (mAssist.isInPlaybackState()) {
                mAssist.resume();
            } else {
                mAssist.rePlay(0);
            }

    }

    /**
     * Pauses when in a playback state, otherwise stops.
     */
    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    /**
     * Always returns false, so the caller handles the back press itself.
     */
    @Override
    public boolean backPressed(){
        return false;
    }
    @Override
    public void destroy() {
        destroy(mAssist);
    }

    /**
     * Intentionally empty: the audio layout keeps its size in either orientation.
     */
    @Override
    public void configurationChanged(Configuration newConfig) {
    }

    /**
     * Before init() the cover is null and this does nothing.
     */
    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    /**
     * Same guarded seek as the base class.
     */
    @Override
    public void seekTo(int position) {
        if (mAssist != null) {
            mAssist.seekTo(position);
        }
    }
    /**
     * Uses mAssist directly, so init() must have run first.
     */
    public boolean isPlaying(){
        return  mAssist.isPlaying();
    }

    /**
     * Does nothing before init(), when the cover does not exist yet.
     */
    public void hideBack() {
        if (mControllerCover != null)
        mControllerCover.hiddenBack();
    }
}
