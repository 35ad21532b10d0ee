/*
 * Builds and drives one live-stream player through a playerbase RelationAssist, using the assist,
 * receiver group and container fields inherited from MediaController. A constructor only stores
 * the container, context and listeners. init must run next: it creates the assist, four covers and
 * the receiver group, hands the stored listeners to the covers and attaches the player to the
 * container. Later calls forward playback, seek and volume to the assist and status updates to the
 * covers. An event handler turns three assist event codes into going back, toggling full screen
 * and stopping.
 */
package com.business.opportunities.employees.ijkplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.employees.ijkplayer.control.MediaController;
import com.business.opportunities.employees.ijkplayer.cover.Live22ControllerCover;
import com.business.opportunities.employees.ijkplayer.cover.LiveErrorCover;
import com.business.opportunities.employees.ijkplayer.cover.LiveGestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.cover.PlayStatus2Cover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * <p>描述：播放器控制器</p>
 */
public class Live2Controller extends MediaController {
    private FrameLayout video_HorizontalContainer_R;
    private LiveDesktopStatusListener liveDesktopStatusListener;

    private boolean isNormal_switch = true;

    public Live22ControllerCover mControllerCover;
    private CollectToggleListener collectToggleListener;
    private LiveHideEditTextListener hideEditTextListener;
    private PlayStatus2Cover playStatusCover;


    /**
     * Leaves every listener null, so init passes null to each cover's listener setter.
     */
    public Live2Controller(FrameLayout videoContainer, Context context) {
        this.mVideoContainer = videoContainer;
        this.mContext = context;
    }

    /**
     * Only stores references; nothing is built until init runs.
     */
    public Live2Controller(FrameLayout layout, FrameLayout videoContainer, FrameLayout container_R, Context context,
                           LiveDesktopStatusListener liveDesktopStatusListener, CollectToggleListener collectToggleListener,
                           LiveHideEditTextListener hideEditTextListener) {
        this.mVideoContainer = videoContainer;
        this.mContext = context;
        this.hideEditTextListener = hideEditTextListener;
        this.video_HorizontalContainer_R = container_R;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
        this.collectToggleListener = collectToggleListener;
    }

    /**
     * Call only after init, because mAssist is null before it.
     */
    @Override
    public void setDataSource(String url) {
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String title) {
        // The title reaches the cover only when init has already created it; before that only the
        // base call gets it.
        setDataSource(url, title, mAssist);
        if (mControllerCover != null) {
            mControllerCover.setTitle(title);
        }
    }

    @Override
    public void init() {

        // 获取视频父容器的宽高尺寸
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                // Read in a posted Runnable because width and height are 0 until the container has
                // been laid out. These fields are filled after init returns, not during it.
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(this.mContext);

        // 设置背景颜色
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);

        //设置辅助类事件处理
        mAssist.setEventAssistHandler(eventHandler);
        //控制栏
        playStatusCover = new PlayStatus2Cover(mContext);
        // The collect listener goes to the controller cover and the desktop-status listener to the
        // status cover.
        mControllerCover = new Live22ControllerCover(mContext);
        mControllerCover.setHideEditTextListener(hideEditTextListener);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        playStatusCover.setLiveDesktopStatusListener(liveDesktopStatusListener);

        // Covers are registered by string key, and addLoadding later adds loading_cover to this
        // same group.
        mReceiverGroup = new ReceiverGroup(null);

        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("live_controller_cover", mControllerCover);

        //播放error
        liveErrorCover = new LiveErrorCover(mContext);
        mReceiverGroup.addReceiver("live_error_cover", liveErrorCover);

        liveGestureCover = new LiveGestureCover(mContext);
        mReceiverGroup.addReceiver("live_gesture_cover", liveGestureCover);

        // 接收器组共享参数
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        // Group values are readable by every receiver in the group; all three flags are set true
        // before the group is handed to the assist.
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        // The receiver group is set before attachContainer. MATCH_PARENT makes the render fill the
        // container.
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(this.mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);

        // The controller cover starts with its player bar hidden and switched to its live state.
        mControllerCover.hiddenPlayerBar(true);
        mControllerCover.setLiveStatus();

    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener liveCameraPositionToggleListener) {
        // Before init the listener is dropped, not kept for later.
        if (this.mControllerCover != null) {
            this.mControllerCover.setLiveCameraPositionToggleListener(liveCameraPositionToggleListener);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void destroy() {
        // Releases the assist through the base class, then the error cover's own resources; the
        // other covers get no separate call here.
        destroy(mAssist);
        if (liveErrorCover != null) {
            liveErrorCover.destroy();
        }

    }

    @Override
    public boolean backPressed() {
        // Always false, so back presses are left to the caller.
        return false;
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        //返回 切换全屏 停止
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The base handler runs for every event; only three codes get extra handling and the
            // rest fall to default.
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // Code -100 makes the host activity perform a back press.
                    getActivity().onBackPressed();
                    break;
                case -104:

                    // Code -104 toggles full screen: isLandScape from the base class picks leaving
                    // or entering it.
                    if (isLandScape) {
                        quitFullScreen();

                    } else {
                        enterFullScreen();
                    }
                    break;
                case -111:
                    // Code -111 stops playback without destroying the assist.
                    mAssist.stop();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void configurationChanged(Configuration newConfig) {

    }


    //关闭所有声音
    public void setNoVolume() {
        // Mutes both channels; does nothing before init.
        if (mAssist != null)
            mAssist.setVolume(0, 0);
    }

    /**
     * 恢复音量
     */
    public void resumeVolume(int currentVolume) {
        if (mAssist != null) {
            LLog.w("----currentVolume  " + currentVolume);
            // The same level goes to both channels, e.g. 5 gives setVolume(5, 5).
            mAssist.setVolume(currentVolume, currentVolume);
        }

    }

    public ImageView getMapping() {
        // Returns null until init has created the controller cover.
        return mControllerCover != null ? mControllerCover.getMapping() : null;
    }

    public void setGestureEnable(boolean gestureEnable) {
        if (mControllerCover != null)
            mControllerCover.setGestureEnable(gestureEnable);

    }

    public void setSwitch(boolean isNormal_switch) {
        this.isNormal_switch = isNormal_switch;

    }

    public void setCollectSrc(boolean isCollected) {
        if (mControllerCover != null)
            mControllerCover.setCollectSrc(isCollected);

    }

    private LiveErrorCover liveErrorCover;
    private LiveGestureCover liveGestureCover;

    public void addLoadding() {
        // Each call adds a new LoadingCover under loading_cover. Needs init first, because
        // mReceiverGroup is created there.
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, 1));
    }


    public void handleStatus(boolean handleStatus, int currentTime, long countTime) {
        if (playStatusCover != null) {
            // Both overloads pass straight to the status cover and differ only in countTime being
            // a long or a String.
            playStatusCover.handleStatus(handleStatus, currentTime, countTime);
        }
    }

    public void handleStatus(boolean handleStatus, int currentTime, String countTime) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(handleStatus, currentTime, countTime);
        }
    }

    @Override
    public void seekTo(int msec) {
        // Ignored before init.
        if (mAssist != null)
            mAssist.seekTo(msec);
    }

    public int getDuration() {
        // Needs init to have run, because mAssist is used here without a null check.
        return mAssist.getDuration();
    }
}
