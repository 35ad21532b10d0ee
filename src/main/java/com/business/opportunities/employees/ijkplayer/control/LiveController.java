/*
 * Controls the live pull-stream player. init builds a black-background RelationAssist with
 * play-status, live-controller, error and gesture covers in one receiver group, and attaches it to
 * the vertical container. Cover events return through eventHandler, which stops playback on error,
 * toggles full screen or forwards back presses. configurationChanged records the orientation,
 * shares it with the covers as "isLandscape", and moves the render view among the vertical and two
 * horizontal containers according to isNormal_switch. The remaining public methods forward to the
 * covers or the assist, most of them with a null check so they can be called before init.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.employees.ijkplayer.cover.LiveControllerCover;
import com.business.opportunities.employees.ijkplayer.cover.LiveErrorCover;
import com.business.opportunities.employees.ijkplayer.cover.LiveGestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.cover.PlayStatusCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * 直播拉流播放控制器
 */

public class LiveController extends MediaController {
    /**
     * Only configurationChanged reads this. In landscape, true picks video_HorizontalContainer;
     * false picks video_HorizontalContainer_R and turns gestures off.
     */
    private boolean isNormal_switch = true;//是否可显示视频（udr）
    /**
     * Public so callers can reach the cover directly; it is null until init runs.
     */
    public LiveControllerCover mControllerCover;
    /**
     * This container and the next are only assigned by the six-argument constructor, so landscape
     * attachment needs that constructor.
     */
    private FrameLayout video_HorizontalContainer;
    private FrameLayout video_HorizontalContainer_R;
    private LiveDesktopStatusListener liveDesktopStatusListener;
    private LiveGestureCover liveGestureCover;
    private PlayStatusCover playStatusCover;
    private LiveErrorCover liveErrorCover;
    private CollectToggleListener collectToggleListener;
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            super.onAssistHandle(assistPlay, event, bundle);
            switch (event) {
                case -111://出错弹窗
                    mAssist.stop();
                    break;
                // The direction depends on isLandScape, which configurationChanged keeps in step
                // with the actual orientation: in landscape the toggle quits full screen, in
                // portrait it enters it.
                case -104://切换全屏
                    if (isLandScape) {
                        quitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                    break;
                case -100:
                    getActivity().onBackPressed();//返回
                    break;
            }
        }
    };

    public LiveController(FrameLayout video_VerticalContainer, Context mContext) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
    }

    public LiveController(FrameLayout video_VerticalContainer, FrameLayout video_HorizontalContainer, FrameLayout video_HorizontalContainer_R, Context mContext,
                          LiveDesktopStatusListener liveDesktopStatusListener,CollectToggleListener collectToggleListener) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
        this.video_HorizontalContainer = video_HorizontalContainer;
        this.video_HorizontalContainer_R = video_HorizontalContainer_R;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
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
        // The collect listener is set right after the cover is created, so it is in place before
        // the cover joins the receiver group.
        mControllerCover = new LiveControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        //直播桌面状态
        playStatusCover = new PlayStatusCover(mContext);
        playStatusCover.setLiveDesktopStatusListener(liveDesktopStatusListener);//设置监听，实现容器的隐藏

        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);//直播桌面状态
        mReceiverGroup.addReceiver("live_controller_cover", mControllerCover);
        liveErrorCover = new LiveErrorCover(mContext);
        mReceiverGroup.addReceiver("live_error_cover", liveErrorCover);
        liveGestureCover = new LiveGestureCover(mContext);
        mReceiverGroup.addReceiver("live_gesture_cover", liveGestureCover);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);// 必要设置，代表是网络流资源
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//设置控制版显示顶部
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);//设置能全屏

        mAssist.setReceiverGroup(mReceiverGroup);

        //设置渲染容器
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);

        mControllerCover.hiddenPlayerBar(true);

    }

    @Override
    public void play() {
        play(mAssist);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void destroy() {
        destroy(mAssist);
        if (liveErrorCover != null) {
            liveErrorCover.destroy();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        // Gestures are re-enabled on every change so that a previous false does not persist. For
        // example, rotating to landscape with isNormal_switch false enables gestures, disables
        // them again and attaches to _R. Rotating back to portrait enables them and attaches to
        // the vertical container.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Stored in the group values so every cover in the group can read the current orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        LLog.w("isLandScape:  " + isLandScape);
        setGestureEnable(true);
        if (isLandScape) {
            if (isNormal_switch) {
                mAssist.attachContainer(video_HorizontalContainer);
            } else {
                setGestureEnable(false);
                mAssist.attachContainer(video_HorizontalContainer_R);
            }
        } else {
            mAssist.attachContainer(mVideoContainer);
        }
        // The cover receives true in landscape and false in portrait.
        mControllerCover.hiddenTopRightBottom(isLandScape);
    }

    @Override
    public boolean backPressed() {
        // In landscape a back press leaves full screen and returns true to consume it; in portrait
        // it returns false so the host handles it.
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener onLiveCameraPositionToggleListener) {
        if (mControllerCover != null) {
            mControllerCover.setLiveCameraPositionToggleListener(onLiveCameraPositionToggleListener);
        }
    }

    /**
     * Forwards the live flag, the online value and the cover string to the play-status cover; does
     * nothing before init.
     */
    public void handleStatus(boolean isLiving, int online, String cover) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(isLiving, online, cover);
        }
    }

    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    @Override
    public void seekTo(int position) {
        if (mAssist != null) {
            mAssist.seekTo(position);
        }
    }

    /**
     * There is no null check here, so calling this before init throws.
     */
    public int getDuration() {
        return mAssist.getDuration();
    }


    //音量设为0
    public void setNoVolume() {
        // Sets both the left and right channels to 0.
        if (mAssist != null){
            mAssist.setVolume(0f,0f);
        }

    }

    /**
     * The int is widened to float for both channels, so a currentVolume of 1 becomes 1.0f on the
     * left and the right.
     */
    public void resumeVolume(int currentVolume) {
        if (mAssist != null){
            LLog.w("----currentVolume  " + currentVolume);

            mAssist.setVolume(currentVolume,currentVolume);
        }
    }

    //判断是否能调MUTE/CAMERA接口，正常布局竖屏、横屏是否隐藏摄像头
    public void setSwitch(boolean isUDR) {
        // Only stores the flag; it takes effect at the next configurationChanged.
        this.isNormal_switch = isUDR;
    }

    /**
     * The null check lets this run before init, when there is no cover yet.
     */
    public void setGestureEnable(boolean isAble) {
        if (mControllerCover != null) {
            mControllerCover.setGestureEnable(isAble);
        }
    }

    /**
     * Returns null before init, so callers must check the result.
     */
    public ImageView getMapping() {
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }else {
            return null;
        }
    }

    /**
     * Each call adds a new LoadingCover under the "loading_cover" key. It needs init first,
     * because mReceiverGroup is used without a check.
     */
    public void addLoadding() {
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, false));//loadding转圈
    }
}
