/*
 * Single no-argument callback asking the implementer to hide its text input.
 */
package com.business.opportunities.employees.ijkplayer.listener;

public interface LiveHideEditTextListener {
	public void onHideEditText();
}
