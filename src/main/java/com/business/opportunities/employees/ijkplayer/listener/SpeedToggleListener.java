/*
 * Single no-argument callback; it carries no state, so the implementer must track visibility
 * itself.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface SpeedToggleListener {
	/**
	 * 显示或隐藏视频倍速面板
	 */
	void onToggleSpeed();
}
