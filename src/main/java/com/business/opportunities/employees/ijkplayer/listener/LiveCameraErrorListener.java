/*
 * Callback reporting a camera error, with a flag saying whether a camera exists.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface LiveCameraErrorListener {
	public void onCameraError(boolean haveCamera);
}
