/*
 * Implementers receive one of two argument-free switch requests, one per video source.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface LiveCameraPositionToggleListener {
	/**
	 * 切换摄像头视频
	 */
	void onToggleCamera();

	/**
	 * 切换webrtc视频
	 */
	void onToggleWebrtc();
}
