/*
 * Audio controller built like AttachmentVideoController, using Mp3ControllerCover as its cover.
 * init must run before any playback call. It sets a black background and registers controller,
 * completion and gesture covers, with screen switching off. Rotation and back presses are left to
 * the activity. Back and stop player events go to the activity's back press and to a stop.
 */
package com.business.opportunities.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.business.opportunities.ijkplayer.cover.CompleteCover;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.ijkplayer.cover.Mp3ControllerCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class Mp3Controller extends MediaController {

    /**
     * Null when the two-argument constructor is used, and the cover then receives null.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * This field hides the base mControllerCover, so code that reads the cover through a
     * MediaController reference sees null for this controller.
     */
    public Mp3ControllerCover mControllerCover;

    public Mp3Controller(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public Mp3Controller(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    @Override
    public void setDataSource(String dataSource) {
        // Forwards to mAssist, so this is only valid after init.
        setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String title) {
        setDataSource(dataSource, title, mAssist);
    }

    @Override
    public void init() {
        // Posting defers the size read until after layout; both sizes stay 0 until the runnable
        // runs.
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

        // Assigns the subclass field, which setCollectSrc and hideBack read.
        mControllerCover = new Mp3ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        // The group values are shared with all three covers; switching to full screen is disabled.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Runs after attaching the container, so the cover is already part of the group.
        mControllerCover.hiddenAll(true);

    }



    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        resume(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public boolean backPressed() {
        // Never consumes the back press, so the activity handles every one.
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }

    /**
     * Rotation is ignored, and the container keeps its size.
     */
    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    /**
     * 设置收藏状态
     * @param collect
     */
    public void setCollectSrc(boolean collect) {
        // Before init the cover is null and the call does nothing.
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(collect);
        }
    }

    @Override
    public void seekTo(int pos) {
        super.seekTo(pos);
    }

    public boolean isPlaying() {
        // mAssist is null until init, so this must come after it.
        return mAssist.isPlaying();
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The default handling runs first; the codes below add an activity back press and a
            // stop.
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // 返回
                    getActivity().onBackPressed();
                    break;
                case -111:
                    // 停止播放
                    mAssist.stop();
                    break;
            }
        }
    };


    /**
     * 隐藏返回按钮
     */
    public void hideBack() {
        // Does nothing until init has created the cover.
        if (mControllerCover != null) {
            mControllerCover.hiddenBack();
        }
    }
}
