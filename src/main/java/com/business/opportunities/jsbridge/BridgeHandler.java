package com.business.opportunities.jsbridge;

public interface BridgeHandler {

	/**
	 * Receives one message's data. Answer through function.
	 */
	void handler(String data, CallBackFunction function);

}
