package com.business.opportunities.customview;

import org.cybergarage.upnp.Device;

/**
 * Controls playback on a UPnP Device. Each method takes the target device, so one controller can
 * drive several renderers. Boolean results report success or failure; speed, mute and progress are
 * passed as strings.
 */
public interface IController {

    /**
     * 开始播放
     */
    boolean play(Device device, String speed);

    /**
     * 暂停播放
     * @return true:  success; false: failure.
     */
    boolean pause(Device device);

    /**
     * continue to play
     * @return true: success; false: failure.
     */
    boolean goon(Device device,String speed);


    /**
     * 停止播放
     */
    boolean stop(Device device);

    /**
     * 设置音量
     */
    boolean setVoice(Device device, int voice);

    /**
     * 设置静音
     */
    boolean setMute(Device device, String mute);

    /**
     * 设置进度
     */
    boolean seek(Device device, String progress);

    /**
     * 获取当前的音量
     */
    int getVoice(Device device);

    /**
     * 获取音量的最大值
     */
    int getMaxVolumeValue(Device device);

    /**
     * 获取音量的最小值
     */
    int getMinVolumeValue(Device device);

    /**
     * 获取静音的状态，是否静音
     */
    String getMute(Device device);

    /**
     * 获取当前媒体的持续时间
     */
    String getMediaDuration(Device device);

    /**
     * 获取当前的进度和持续时间
     */
    String getPositionInfo(Device device);

    /**
     * 获取当前的播放，停止，或暂停播放状态
     */
    String getTransportState(Device device);

}
