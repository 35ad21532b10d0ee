/*
 * Mutable per-play record that the player fills in startPlay and hands to the engine proxy. It
 * holds the stream identity and type, the config, the callback, the target view, the video canvas,
 * the RTS flag and the started state.
 */
package com.alivc.live.player.rtc;

import android.widget.FrameLayout;

import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.pusher.rtc.PlayType;
import com.alivc.rtc.AliRtcEngine;

import java.util.UUID;

/**
 * 用于存放远端用户的播放信息
 *
 */
public class RemoteUserPlayInfo {
    // 用户信息
    public String userId = null;
    public String channelId = null;

    // RTS 模式 流地址
    public String playUrl = null;
    public PlayType streamType = null;

    public AlivcLivePlayConfig playConfig = null;
    public PlayerCallback playerCallback = null;

    public boolean fullScreen = false;

    public FrameLayout playView = null;
    /**
     * A random tag fixed at construction, so each play info gets its own value.
     */
    public final String viewTag = UUID.randomUUID().toString();

    public AliRtcEngine.AliRtcVideoCanvas videoCanvas = null;
    public boolean rtsEnabled = false;

    private boolean playStarted = false;

    /**
     * Clears videoCanvas whenever a view is set, even when it is the same view.
     */
    public void setPlayView(FrameLayout playView) {
        this.playView = playView;
        this.videoCanvas = null;
    }

    public void setPlayStarted(boolean playStarted) {
        this.playStarted = playStarted;
    }

    public boolean isPlayStarted() {
        return playStarted;
    }

    @Override
    public String toString() {
        // Prints whether a callback is set rather than the callback itself; playUrl, streamType
        // and rtsEnabled are not included.
        return "AlivcRTCUserPlayInfo{" +
                "userId='" + userId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", playConfig=" + playConfig +
                ", playerCallback=" + (playerCallback != null) +
                ", isFullScreen=" + fullScreen +
                ", viewTag='" + viewTag + '\'' +
                ", isPlayStarted=" + playStarted +
                '}';
    }
}
