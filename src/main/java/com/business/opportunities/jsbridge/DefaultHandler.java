package com.business.opportunities.jsbridge;

import android.util.Log;

public class DefaultHandler implements BridgeHandler{

	String TAG = "DefaultHandler";
	@Override
	public void handler(String data, CallBackFunction function) {
		Log.d(TAG, data);
		// A message sent without a callback gets no reply. Otherwise it gets a fixed string.
		if(function != null){
			function.onCallBack("DefaultHandler response data");
		}
	}

}
