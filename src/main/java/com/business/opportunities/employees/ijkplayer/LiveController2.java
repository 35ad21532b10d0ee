/*
 * Sets up and controls one live-stream player through a playerbase RelationAssist, using the
 * assist, receiver group and container fields inherited from MediaController. Construction only
 * stores the container, context and listeners. init must follow: it creates the assist, four
 * covers and the receiver group, then attaches the player to the container. Playback, seek and
 * volume calls go to the assist, and an event handler turns three assist event codes into back,
 * full-screen toggle and stop. A loading cover can be added later, and it is kept so its tip view
 * can be fetched.
 */
package com.business.opportunities.employees.ijkplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveBroadcastActivity;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * <p>描述：播放器控制器</p>
 */
public class LiveController2 extends MediaController {
    private FrameLayout video_HorizontalContainer_R;
    private LiveDesktopStatusListener liveDesktopStatusListener;


    private boolean isNormal_switch = true;

    public Live22ControllerCover mControllerCover;
    private CollectToggleListener collectToggleListener;
    private LiveHideEditTextListener hideEditTextListener;
    public PlayStatus2Cover playStatusCover;


    /**
     * Leaves all listeners null, so init passes null listeners to the covers.
     */
    public LiveController2(FrameLayout videoContainer, Context context) {
        this.mVideoContainer = videoContainer;
        this.mContext = context;
    }

    /**
     * Keeps the listeners for init; nothing is created until init runs.
     */
    public LiveController2(FrameLayout videoContainer, FrameLayout container_R, Context context,
                           LiveDesktopStatusListener liveDesktopStatusListener, CollectToggleListener collectToggleListener,
                           LiveHideEditTextListener hideEditTextListener) {
        this.mVideoContainer = videoContainer;
        this.mContext = context;
        this.hideEditTextListener = hideEditTextListener;
        this.video_HorizontalContainer_R = container_R;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
        this.collectToggleListener = collectToggleListener;
    }

    @Override
    public void setDataSource(String url) {
        // Call after init, since mAssist is created there.
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String title) {
        // The cover title is set only once init has created the cover.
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
                // Runs after the container's layout pass, when getHeight and getWidth return real
                // sizes instead of 0. init returns before these fields are filled.
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        // Each init call creates a new assist and replaces whatever mAssist held before.
        mAssist = new RelationAssist(this.mContext);
        //设置辅助类事件处理
        mAssist.setEventAssistHandler(eventHandler);
        //控制栏
        playStatusCover = new PlayStatus2Cover(mContext);
        mControllerCover = new Live22ControllerCover(mContext);
        // The edit-text listener goes to the controller cover and the desktop-status listener to
        // the status cover.
        mControllerCover.setHideEditTextListener(hideEditTextListener);
        playStatusCover.setLiveDesktopStatusListener(liveDesktopStatusListener);

        // Covers are registered by string key; addLoadding later adds loading_cover to this same
        // group.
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
        // Shared values readable by every receiver; all three are set true before the group is
        // given to the assist.
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        // The receiver group is set before the container is attached. MATCH_PARENT makes the
        // render fill the container.
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(this.mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener liveCameraPositionToggleListener) {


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
        // Base release of the assist runs first, then the error cover's own destroy. A loading
        // cover, if added, gets no separate call.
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
            // Base handling runs for every event; only three codes get extra handling and the rest
            // fall to default.
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // Code -100 makes the host activity perform a back press.
                    getActivity().onBackPressed();
                    break;
                case -104:

                    // Code -104: isLandScape from the base class decides whether to leave or enter
                    // full screen.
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
            // The same level is passed for both channels.
            mAssist.setVolume(currentVolume, currentVolume);
        }

    }


    public void setGestureEnable(boolean gestureEnable) {


    }

    public void setSwitch(boolean isNormal_switch) {
        this.isNormal_switch = isNormal_switch;

    }

    public void setCollectSrc(boolean isCollected) {


    }

    private LiveErrorCover liveErrorCover;
    private LiveGestureCover liveGestureCover;
    private LoadingCover loadingCover;

    public void addLoadding(Live2CourseActivity live2CourseActivity) {
        // Each call makes a new LoadingCover, keeps it in loadingCover for getLoaddingTip and adds
        // it under loading_cover. Requires init, because mReceiverGroup is created there.
        loadingCover = new LoadingCover(mContext, 1);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);
    }
    public void addLoadding(LiveBroadcastActivity liveBroadcastActivity) {
        // Same steps as the overload above.
        loadingCover = new LoadingCover(mContext, 1);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);
    }

    public void handleStatus(boolean handleStatus, int currentTime, long countTime) {

    }

    public void handleStatus(boolean handleStatus, int currentTime, String countTime) {

    }

    @Override
    public void seekTo(int msec) {
        // No effect before init.
        if (mAssist != null)
            mAssist.seekTo(msec);
    }

    public int getDuration() {
        // Requires init, because mAssist is used here without a null check.
        return mAssist.getDuration();
    }

    public View getLoaddingTip() {
        // Null until addLoadding has run; after that, the tip of the most recently added loading
        // cover.
        return loadingCover!=null?loadingCover.getLoaddingTip():null;
    }
}
