/*
 * Single callback delivering a newly chosen playback rate as a double.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface SpeedRateListener {
	/**
	 * 切换视频速率监听
	 */
	void onToggleSpeed(double rate);
}
