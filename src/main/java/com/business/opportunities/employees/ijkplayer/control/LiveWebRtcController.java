/*
 * Controls the webrtc pull-stream player, whose vertical container stays hidden until a camera-ok
 * report arrives. init builds a black-background RelationAssist with a single camera-error cover,
 * passing this controller, which implements LiveCameraErrorListener. onCameraError and the error
 * event switch the container between INVISIBLE and VISIBLE. resume, configurationChanged and
 * backPressed do nothing. destroy releases the assist and then the error cover.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.business.opportunities.employees.ijkplayer.cover.LiveCameraErrorCover;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraErrorListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * webrtc拉流播放控制器
 */

public class LiveWebRtcController extends MediaController implements LiveCameraErrorListener {
    /**
     * Created in init; destroy checks it for null, since it is absent before init.
     */
    private LiveCameraErrorCover liveCameraErrorCover;

    /**
     * On the error event the container is hidden and the assist is stopped. In this class only
     * onCameraError(false) makes the container visible again.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            super.onAssistHandle(assistPlay, event, bundle);
            LLog.e("onAssistHandle message");
            switch (event) {
                case -111://出错弹窗
                    mVideoContainer.setVisibility(View.INVISIBLE);
                    mAssist.stop();
                    LLog.w("event code error show");
                    break;
            }
        }
    };

    public LiveWebRtcController(FrameLayout video_VerticalContainer, Context mContext) {
        mVideoContainer = video_VerticalContainer;
        this.mContext = mContext;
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

        mReceiverGroup = new ReceiverGroup(null);
        liveCameraErrorCover = new LiveCameraErrorCover(mContext, this);
        mReceiverGroup.addReceiver("live_camera_error_cover", liveCameraErrorCover);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);// 必要设置，代表是网络流资源
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//设置控制版显示顶部
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);//设置能全屏


        mAssist.setReceiverGroup(mReceiverGroup);

        //设置渲染容器
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
        // Starts hidden even though the assist is already attached; a later onCameraError(false)
        // shows it.
        mVideoContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void play() {
        play(mAssist);
    }


    /**
     * Left empty, so resuming the host does not restart the stream.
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

        // The assist is released first, then the error cover if init created one.
        destroy(mAssist);
        if (liveCameraErrorCover != null) {
            liveCameraErrorCover.destroy();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    @Override
    public boolean backPressed() {
        return false;
    }

    /**
     * true hides the container while keeping its layout space (INVISIBLE), and false shows it
     * again.
     */
    @Override
    public void onCameraError(boolean bool) {// 外部收到摄像头采集状态错误的回调
        LLog.w("onCameraError bool " + bool);
        if (bool) {
            mVideoContainer.setVisibility(View.INVISIBLE);
        } else {
            LLog.w("------竖屏------");
            mVideoContainer.setVisibility(View.VISIBLE);
        }
    }

}
