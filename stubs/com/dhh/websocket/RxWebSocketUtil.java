// Stand-in for websocket2's RxWebSocketUtil (com.dhh.websocket), a websocket as an RxJava 1
// Observable: no registry serves it. The socket is OkHttp's; it opens on subscribe and closes on
// unsubscribe, and each happening is emitted on the main thread.
package com.dhh.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class RxWebSocketUtil {
    private static final RxWebSocketUtil INSTANCE = new RxWebSocketUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxWebSocketUtil getInstance() {
        return INSTANCE;
    }

    public Observable<WebSocketInfo> getWebSocketInfo(String url, Context context) {
        // Each subscription opens a socket of its own, and a failure ends the stream with onError,
        // where the library shares one socket per address among subscribers and reconnects after a
        // failure.
        return Observable.unsafeCreate((Subscriber<? super WebSocketInfo> subscriber) -> {
            WebSocket webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    emit(subscriber, new WebSocketInfo(webSocket, true, null, null));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emit(subscriber, new WebSocketInfo(webSocket, false, text, null));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    emit(subscriber, new WebSocketInfo(webSocket, false, null, bytes));
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    main.post(() -> {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    });
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    main.post(() -> {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(t);
                        }
                    });
                }
            });
            subscriber.add(Subscriptions.create(() -> webSocket.close(1000, null)));
        });
    }

    private void emit(Subscriber<? super WebSocketInfo> subscriber, WebSocketInfo info) {
        main.post(() -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(info);
            }
        });
    }
}
