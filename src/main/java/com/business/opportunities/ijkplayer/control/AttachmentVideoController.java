/*
 * Drives an embedded player inside a given container. init must run first: it creates the
 * RelationAssist that every playback method forwards to, and until then mAssist is null. The
 * player sits on a black background and carries controller, completion and gesture covers. Screen
 * switching is disabled in the group values, and rotation and back presses are left entirely to
 * the host activity. Player events are sent to eventHandler, which turns back and stop events into
 * an activity back press and a stop.
 */
package com.business.opportunities.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.business.opportunities.ijkplayer.cover.CompleteCover;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class AttachmentVideoController extends MediaController {

    /**
     * Stays null when the two-argument constructor is used, and init then passes null to the
     * cover.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * The listener is handed to the cover in init, which tells it of each tap on collect.
     */
    public AttachmentVideoController(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public AttachmentVideoController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    @Override
    public void setDataSource(String dataSource) {
        // Uses mAssist, so this has to follow init.
        setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String title) {
        setDataSource(dataSource, title, mAssist);
    }

    @Override
    public void init() {
        // Posting defers the size read until after layout; until the runnable runs, both sizes
        // stay 0.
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

        // The flag passed here is the only difference from DynamicVideoController's cover setup.
        mControllerCover = new ControllerCover(mContext,false);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        // The receiver keys are the names the group uses to find each cover.
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        // Group values are shared with every cover in the group; screen_switch_enable is false
        // here, unlike DynamicVideoController.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Runs after the cover is in the group and attached, so hiddenAll acts on a live cover.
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
        // Never consumes the back press, so the activity always handles it itself.
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    /**
     * 设置收藏状态
     * @param collect
     */
    public void setCollectSrc(boolean collect) {
        // Before init the cover is null and the state is silently dropped.
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(collect);
        }
    }

    @Override
    public void seekTo(int pos) {
        super.seekTo(pos);
    }

    public boolean isPlaying() {
        // Needs init to have run, since mAssist is null before that.
        return mAssist.isPlaying();
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The default handling runs first, then the two codes below add their own actions.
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

}
