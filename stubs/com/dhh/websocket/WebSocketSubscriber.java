// Stand-in for websocket2's WebSocketSubscriber (com.dhh.websocket): an RxJava 1 Subscriber that
// hands each happening of a socket to onOpen or onMessage.
package com.dhh.websocket;

import android.util.Log;

import okhttp3.WebSocket;
import okio.ByteString;
import rx.Subscriber;

public abstract class WebSocketSubscriber extends Subscriber<WebSocketInfo> {

    @Override
    public void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else if (info.getByteString() != null) {
            onMessage(info.getByteString());
        }
    }

    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("WebSocket", "socket failed", e);
    }

    @Override
    public void onCompleted() {
    }
}
