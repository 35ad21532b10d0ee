/*
 * Single no-argument callback telling the implementer to toggle collecting.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface CollectToggleListener {
	void onTogglecollect();
}
