// Stand-in for websocket2's WebSocketInfo (com.dhh.websocket): one happening of a socket: it
// opened, or a text or bytes arrived.
package com.dhh.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

public class WebSocketInfo {
    private final WebSocket webSocket;
    private final boolean onOpen;
    private final String string;
    private final ByteString byteString;

    public WebSocketInfo(WebSocket webSocket, boolean onOpen, String string, ByteString byteString) {
        this.webSocket = webSocket;
        this.onOpen = onOpen;
        this.string = string;
        this.byteString = byteString;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public String getString() {
        return string;
    }

    public ByteString getByteString() {
        return byteString;
    }
}
