package com.business.opportunities.jsbridge;

public interface CallBackFunction {
	/**
	 * Carries one reply string back to the waiting side.
	 */
	void onCallBack(String data);
}
