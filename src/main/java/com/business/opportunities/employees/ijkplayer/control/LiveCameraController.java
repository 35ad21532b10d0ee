/*
 * Controls a RelationAssist that shows the camera-capture stream. Its receiver group holds a live
 * error cover, plus a loading cover once addLoadding is called. init attaches the assist to the
 * vertical container and stretches the picture to match it. switchCamera later re-attaches it to
 * the vertical or horizontal container, based on the flag stored by setSwitch. The camera error
 * state comes in through onCameraError and decides whether switchCamera makes the vertical
 * container visible. destroy releases the assist and then the error cover.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.employees.ijkplayer.cover.LiveErrorCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraErrorListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * 摄像头采集视频控制器
 */

public class LiveCameraController extends MediaController implements LiveCameraErrorListener {
    private boolean mDisplayRight = true;
    /**
     * Holds the last value passed to onCameraError; while it is true, switchCamera re-attaches to
     * the vertical container without making it visible.
     */
    private boolean cameraError = false;
    /**
     * Read by switchCamera: true picks mVideoContainer, false picks video_HorizontalContainer.
     */
    private boolean isNormal_switch = true;//是否是正常布局
    private boolean isFirst = true;//初次进入直播间，获取不到直播状态
    private LiveHideEditTextListener hideEditTextListener;
    /**
     * Only addLoadding assigns this, so it is null until that has been called.
     */
    private LoadingCover loadingCover;
    private LiveErrorCover liveErrorCover;

    /**
     * Only the five-argument constructor assigns this and the two fields below; switchCamera uses
     * this container when isNormal_switch is false.
     */
    private FrameLayout video_HorizontalContainer;//横屏的容器
    private FrameLayout fl_hor_camera_bg;//横屏无视频时的封面
    private ImageView iv_hor_ctrolbtom_camera;//横屏无视频时的封面上的按钮
    private boolean hasLive = false;//文档是否直播中
    /**
     * For the error event this handler only logs; the stop happens in onAssistHandle(int, Bundle)
     * after this handler has run.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            super.onAssistHandle(assistPlay, event, bundle);
            switch (event) {
                case -111://出错弹窗
                    LLog.w("event code error show");
                    break;
            }
        }
    };

    public LiveCameraController(FrameLayout video_VerticalContainer, Context mContext) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
    }

    public LiveCameraController(FrameLayout video_VerticalContainer, Context mContext, LiveHideEditTextListener hideEditTextListener) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
        this.hideEditTextListener = hideEditTextListener;
    }

    public LiveCameraController(FrameLayout video_HorizontalContainer, FrameLayout video_VerticalContainer, FrameLayout fl_hor_camera_bg, ImageView iv_hor_ctrolbtom_camera, Context mContext) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
        this.video_HorizontalContainer = video_HorizontalContainer;
        this.fl_hor_camera_bg = fl_hor_camera_bg;
        this.iv_hor_ctrolbtom_camera = iv_hor_ctrolbtom_camera;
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
        mAssist.setEventAssistHandler(eventHandler);

        mReceiverGroup = new ReceiverGroup(null);
        liveErrorCover = new LiveErrorCover(mContext);
        mReceiverGroup.addReceiver("live_error_cover", liveErrorCover);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);// 必要设置，代表是网络流资源
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//设置控制版显示顶部
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);//设置能全屏

        mAssist.setReceiverGroup(mReceiverGroup);

        //设置渲染容器
        mAssist.attachContainer(mVideoContainer);
        // MATCH_PARENT stretches the picture to fill the container, whatever the stream's own
        // aspect ratio is.
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
    }

    @Override
    public void play() {
        play(mAssist);
    }


    /**
     * Left empty, so resuming the host does not restart this stream.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void destroy() {

        // The assist is released first; the error cover exists only after init, hence the null
        // check.
        destroy(mAssist);
        if (liveErrorCover != null) {
            liveErrorCover.destroy();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    /**
     * Lets outside code inject an event as if a cover had raised it. The shared handler runs first
     * and only logs the error event; this method then also stops the assist for it. Needs init
     * first, because mAssist is used without a check.
     */
    public void onAssistHandle(int eventCode, Bundle bundle) {
        eventHandler.onAssistHandle(mAssist, eventCode, bundle);
        switch (eventCode) {
            case -111://出错弹窗
                mAssist.stop();
                LLog.w("event code error show");
                break;
        }
    }

    @Override
    public boolean backPressed() {

        return false;
    }



    /**
     * switchCamera reads isNormal_switch at call time, so setSwitch must be called before this for
     * a layout change to take effect.
     */
    public void switchCamera(boolean isN2N) {
        mDisplayRight = isN2N;
        LLog.w("-- mDisplayRight: " + mDisplayRight);
        switchCamera();
    }

    /**
     * Re-attaching moves the render view into the chosen container. Visibility is only ever set to
     * VISIBLE here, and only on the vertical path while no camera error is recorded; otherwise it
     * is left as it was.
     */
    public void switchCamera() {
        if (isNormal_switch) {
            mAssist.attachContainer(mVideoContainer);
            if (!cameraError) {//摄像头采集视频正常
                mVideoContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mAssist.attachContainer(video_HorizontalContainer);
        }
    }


    /**
     * Stores the flag so the next switchCamera can decide the vertical container's visibility.
     */
    @Override
    public void onCameraError(boolean bool) {// 外部收到摄像头采集状态错误的回调
        this.cameraError = bool;
        if (bool) {
            if (hasLive) {//文档正在直播中

            } else {
            }
        } else {
            if (!isLandScape) {
                LLog.w("------竖屏------");
            }
        }
    }

    //判断是否能调MUTE/CAMERA接口，正常布局竖屏、横屏是否隐藏摄像头
    public void setSwitch(boolean isNormal_switch) {
        // Only stores the flag; nothing moves until the next switchCamera call.
        this.isNormal_switch = isNormal_switch;
    }

    //webRtc发来的直播状态文档的
    public void setDocHasLiving(boolean hasLive) {
        // Only stores the flag, which onCameraError reads when an error is reported.
        this.hasLive = hasLive;
    }

    /**
     * Each call creates a new LoadingCover and adds it under the same "loading_cover" key. It
     * needs init first, because mReceiverGroup is used without a check.
     */
    public void addLoadding() {
        loadingCover = new LoadingCover(mContext, 2);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);//loadding转圈
    }
}
