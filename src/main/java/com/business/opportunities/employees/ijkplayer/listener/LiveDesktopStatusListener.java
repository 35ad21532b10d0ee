/*
 * Single callback passing a boolean telling the implementer whether to show desktop content.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface LiveDesktopStatusListener {


	void onDesktopStatus(boolean ifShow);
}
