/*
 * Wraps a playerbase RelationAssist that plays an attached video. init creates the assist, gives
 * it a black background, builds a receiver group of controller, completion and gesture covers, and
 * attaches the assist to the vertical container. The setDataSource, play and destroy methods hand
 * mAssist to inherited helpers, so init must run first or they receive an unset assist.
 * Full-screen switching is turned off through the group values. The controller cover reports
 * collect toggles through the listener passed to the constructor.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * 文档续播
 */

public class AttachmentVideoController extends MediaController {
    /**
     * Stays null with the two-argument constructor, and is then handed to the controller cover as
     * null.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * Handles events that covers raise: the error event stops the assist, and the back event
     * forwards to the hosting activity's back press.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            super.onAssistHandle(assistPlay, event, bundle);
            switch (event) {
                case -111://出错弹窗
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();//返回
                    break;
            }
        }
    };

    public AttachmentVideoController(FrameLayout video_VerticalContainer, Context mContext) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
    }

    public AttachmentVideoController(FrameLayout video_VerticalContainer, Context mContext,CollectToggleListener collectToggleListener) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    @Override
    public void setDataSource(String videoUrl) {
        setDataSource(videoUrl, mAssist);
    }

    @Override
    public void setDataSource(String videoUrl, String coverUrl) {
        setDataSource(videoUrl, coverUrl, mAssist);
    }

    @Override
    public void init() {
        // The size is read inside post because a view's getHeight and getWidth return 0 until it
        // has been laid out.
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

        //用于播放器的手势
        mControllerCover = new ControllerCover(mContext, false);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);// 控制器层
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));//播放完成层
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));//手势层
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);// 必要设置，代表是网络流资源
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//设置控制版显示顶部
        // With this false the covers get no full-screen switch; configurationChanged is also empty
        // here, so orientation changes leave the player where it is.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);//设置不能全屏

        mAssist.setReceiverGroup(mReceiverGroup);
        //设置渲染容器
        mAssist.attachContainer(mVideoContainer);

        //隐藏控制器
        mControllerCover.hiddenAll(true);
    }

    @Override
    public void play() {
        play(mAssist);
    }


    /**
     * If the player is still in a playback state it continues from where it paused. Otherwise, for
     * example after the error event stopped it, rePlay(0) starts again from the beginning.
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
     * Pauses only while in a playback state; in any other state it calls stop instead.
     */
    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    /**
     * Always returns false, so the back press is left to the host.
     */
    @Override
    public boolean backPressed() {
        return false;
    }

    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    /**
     * The null check lets this run before init without throwing.
     */
    @Override
    public void seekTo(int position) {
        if (mAssist != null) {
            mAssist.seekTo(position);
        }
    }

    /**
     * Unlike seekTo there is no null check, so calling this before init throws a
     * NullPointerException.
     */
    public boolean isPlaying() {
        return mAssist.isPlaying();
    }
}
