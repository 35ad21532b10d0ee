/*
 * Controls the same kind of camera stream, but the player attaches straight to the caller's
 * FrameLayout rather than to an inner child view. init() builds the RelationAssist, gives it a
 * ReceiverGroup with no covers that only carries the network_resource flag, and attaches it. play,
 * pause, resume and destroy then pass that assist to the inherited helpers, so init() must come
 * first. External events arrive through onAssistHandle, and setNeedRecoding switches visibility on
 * the single container.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * 点播摄像头播放控制器
 */

public class RecordingCameraController2 extends MediaController {
    /**
     * The handler installed on the assist in init(); onAssistHandle also calls it for events that
     * come from another player.
     */
    private OnAssistPlayEventHandler eventHandler;
    private boolean needPlay;
    private int lastRule = -1;

    /**
     * The container given here becomes the attach target itself; no wrapper view is created around
     * it.
     */
    public RecordingCameraController2(FrameLayout mVideoContainer, Context mContext) {
        eventHandler = new OnAssistPlayEventHandler();
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    public RecordingCameraController2(FrameLayout mVideoContainer, Context mContext, boolean needPlay) {
        eventHandler = new OnAssistPlayEventHandler();
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.needPlay = needPlay;
    }

    @Override
    public void init() {
        // A null container is accepted, and a new FrameLayout is created so that attachContainer
        // always has a target.
        if (mVideoContainer == null) {
            mVideoContainer = new FrameLayout(mContext);
        }

        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);

        ReceiverGroup receiverGroup = new ReceiverGroup(null);
        receiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(receiverGroup);
        // This must follow setReceiverGroup so the group is already in place when the assist is
        // attached to the view.
        mAssist.attachContainer(mVideoContainer);
    }

    @Override
    public void setDataSource(String path) {
        setDataSource(path, mAssist);
    }

    @Override
    public void setDataSource(String path, String scheme) {
        setDataSource(path, scheme, mAssist);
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
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public void configurationChanged(Configuration configuration) {

    }




    @Override
    public boolean backPressed() {
        return false;
    }


    /**
     * Default handling runs first for every event code. Code -111 then also stops this stream.
     */
    public void onAssistHandle(int event, Bundle bundle) {
        eventHandler.onAssistHandle(mAssist, event, bundle);
        switch (event) {
            case -111:
                //事件出错
                mAssist.stop();
                LLog.w("event code error show");
                break;
        }
    }

    /**
     * 设定是否显示录音模式
     */
    public void setNeedRecoding(boolean needRecoding) {
        // There is no outer container here, so GONE on the single view removes its layout space
        // entirely.
        if (!needRecoding) {
            mVideoContainer.setVisibility(View.GONE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
        }
    }
}
