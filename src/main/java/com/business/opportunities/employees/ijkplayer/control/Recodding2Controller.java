/*
 * Video controller with a portrait view and a full-screen landscape view. init() attaches a
 * RelationAssist with loading, controller, completion, error and gesture covers, and enables
 * screen switching. The screen-switch event toggles full screen through the base helpers. When the
 * Activity forwards the resulting configuration change, configurationChanged updates isLandScape,
 * resizes the container, shows or hides the speed control, and publishes the orientation to the
 * covers. In landscape, a back press leaves full screen and is consumed.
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
import com.business.opportunities.activity.VideoCourseActivity;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class Recodding2Controller extends MediaController {


    /**
     * The listener is passed to the ControllerCover in init(). The two-argument constructor leaves
     * it null.
     */
    public Recodding2Controller(FrameLayout videoContainer, Context context, CollectToggleListener collectToggleListener) {
        mVideoContainer = videoContainer;
        mContext = context;
        this.collectToggleListener= collectToggleListener;
    }
    public Recodding2Controller(FrameLayout videoContainer, Context context) {
        mVideoContainer = videoContainer;
        mContext = context;
    }
    /**
     * mAssist exists only after init(), so call that first.
     */
    @Override
    public void setDataSource(String url) {
        setDataSource(url,mAssist);
    }


    @Override
    public void setDataSource(String url,String title) {
        setDataSource(url,title,mAssist);
    }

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
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover",new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover",mControllerCover);
        mReceiverGroup.addReceiver("complete_cover",new CompleteCover(mContext));
        mReceiverGroup.addReceiver("error_cover",new ErrorCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover",new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource",true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable",true);
        // Unlike the audio controller, this enables the screen-switch control.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable",true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        mControllerCover.hiddenAll(true);//隐藏全部
        mControllerCover.hiddenAllMapping(false);//隐藏小窗口
    }

    /**
     * The screen-switch event chooses its direction from isLandScape. That flag is only updated in
     * configurationChanged, so the toggle works only if the Activity forwards configuration
     * changes here.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -104: // switch screen
                    if (isLandScape){
                        quitFullScreen();
                    }else{
                        enterFullScreen();
                    }
                    break;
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

    @Override
    public void resume() {
            // Resumes when in a playback state, otherwise replays from position 0.
            if (mAssist.isInPlaybackState()) {
                mAssist.resume();
            } else {
                mAssist.rePlay(0);
            }

    }

    @Override
    public void pause() {
        // Pauses when in a playback state, otherwise stops.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public boolean backPressed(){
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }
    @Override
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(layoutParams);
        // Written after the resize so that covers reacting to this key see the container's new
        // size.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    /**
     * Does nothing before init(), when the cover is null.
     */
    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    /**
     * Uses the cover directly, so init() must have run first.
     */
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener onSpeedListener) {
        mControllerCover.getmSpeed().setOnClickListener(onSpeedListener);
    }

    @Override
    public void seekTo(int position) {
        if (mAssist != null) {
            mAssist.seekTo(position);
        }
    }
    /**
     * Returns null before init(), so callers must handle null.
     */
    public ImageView getMapping(){
        if (mControllerCover!=null){
            return mControllerCover.getMapping();
        }
        return null;
    }
}
