package com.business.opportunities.jsbridge;

public interface WebViewJavascriptBridge {

    /**
     * Two forms: with or without a CallBackFunction for the answer.
     */
    public void send(String data);
    public void send(String data, CallBackFunction responseCallback);

}
