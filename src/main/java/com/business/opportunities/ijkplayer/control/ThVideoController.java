/*
 * Drives a RelationAssist video player inside a given container with loading, complete, error and
 * gesture covers, and with screen switching turned off. init must run before the other calls. It
 * reads the container size after layout, builds the assist and covers, and attaches the view. A
 * complete cover passed to setCompleteCover before init is used instead of the default one. resume
 * and pause fall back to restarting or stopping when the assist is not in a playback state, and
 * orientation changes switch the container between full screen and its measured height.
 */
package com.business.opportunities.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.business.opportunities.ijkplayer.cover.CompleteCover;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.ErrorCover1;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.ijkplayer.cover.LoadingCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class ThVideoController extends MediaController {
    private BaseCover mCompleteCover;
    /**
     * Kept as a field so destroy can release it before the assist.
     */
    private ErrorCover1 mErrorCover1;
    //在线播放控制器中的标识
    private int index = 1;

    private CollectToggleListener collectToggleListener;
    private SpeedRateListener speedRateListener;

    public ThVideoController(FrameLayout mVideoContainer, Context context) {
        this.mVideoContainer = mVideoContainer;
        mContext = context;
    }
    public ThVideoController(FrameLayout mVideoContainer, Context context,int index) {
        this.mVideoContainer = mVideoContainer;
        mContext = context;
        this.index=index;
    }

    /**
     * These listeners are handed to the controller cover in init; the other constructors leave
     * them null.
     */
    public ThVideoController(FrameLayout mVideoContainer, Context context, CollectToggleListener collectToggleListener, SpeedRateListener speedRateListener) {
        this.mVideoContainer = mVideoContainer;
        mContext = context;
        this.collectToggleListener = collectToggleListener;
        this.speedRateListener = speedRateListener;
    }

    @Override
    public void setDataSource(String dataSource) {
        setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String token) {
        setDataSource(dataSource, token, mAssist);
    }

    @Override
    public void init() {
        // Runs after the container has been laid out, so the measured height, later used as the
        // portrait height, is read at that point and not before layout.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        //监听事件
        mAssist.setEventAssistHandler(eventHandler);

        mErrorCover1 = new ErrorCover1(mContext);
        // The default cover is built only when none was set, so a cover passed to setCompleteCover
        // before init is the one registered; a cover set after init is not added to the group.
        if (mCompleteCover == null) {
            mCompleteCover = new CompleteCover(mContext);
        }

        //开启控制按钮和手势
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mControllerCover.setSpeedRateListener(speedRateListener);

        //播放状态
        mReceiverGroup = new ReceiverGroup(null);
        // The index given to the constructor reaches the loading cover here.
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext,index));
        mReceiverGroup.addReceiver("complete_cover", mCompleteCover);
        mReceiverGroup.addReceiver("ErrorCover1", mErrorCover1);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
    }

    /**
     * 设置音量大小
     */
    public void setVolume(float left, float right) {
        // Ignored before init creates the assist.
        if (mAssist != null) {
            mAssist.setVolume(left, right);
        }
    }

    public void showSwitchScreen() {
        // Has no effect before init.
        if (mControllerCover != null) {
            mControllerCover.showSwitchScreen();
        }
    }

    @Override
    public void play() {
        play(mAssist);
    }


    @Override
    public void resume() {
        // In a playback state the assist resumes; otherwise it restarts from 0 ms through rePlay.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        Log.i("Player", "横竖屏切换22: ");
        // Orientations other than landscape and portrait change neither size, but the params are
        // still reapplied and the flag is still stored.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Restores the height measured by init's posted runnable.
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(layoutParams);
        // Needs init, because mReceiverGroup is used here without a null check.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        // Hides the speed button for every orientation, including those neither branch handles.
        if (mControllerCover != null) {
            //隐藏速度切换
            mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean backPressed() {
        // Always returns false, so the caller handles back itself even in landscape.
        return false;
    }

    @Override
    public void destroy() {
        // The error cover is released first, then the assist; the null check covers a destroy
        // called before init.
        if (mErrorCover1 != null) {
            mErrorCover1.destroy();
        }
        destroy(mAssist);
    }

    public void setCollectSrc(boolean b) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(b);
        }
    }

    public BaseCover getCompleteCover() {
        // Returns the cover given to setCompleteCover or built in init, or null if neither has
        // happened yet.
        return mCompleteCover;
    }

    public void setCompleteCover(BaseCover mCompleteCover) {
        this.mCompleteCover = mCompleteCover;
    }

    @Override
    public void seekTo(int msec) {
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }

    public boolean isPlaying(){
        // Unlike seekTo and setVolume, this has no null check, so init must run first.
        return mAssist.isPlaying();
    }

    /**
     * Handles only -111 and -100; every other code, including -104, gets only the base handling
     * from the super call.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -111:
                    //停止
                    mAssist.stop();
                    break;
                case -100:
                    //重写的activity中的返回键的方法
                    getActivity().onBackPressed();
                    break;
            }
        }
    };
}
