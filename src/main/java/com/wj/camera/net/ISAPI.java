/*
 * Sends GET and PUT requests to device paths through one OkHttp client and parses the JSON answers
 * with Gson. The blocking calls go through execute, which turns any failure into null. The
 * callback form goes through enqueue, which parses on OkHttp's thread and posts every hook to the
 * main thread through one Handler. The single instance holds mDeviceSerial, so config has to run
 * before the callback form of setRtmp.
 */
package com.wj.camera.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.wj.camera.callback.JsonCallback;
import com.wj.camera.net.request.BaseRequest;
import com.wj.camera.net.request.GetRequest;
import com.wj.camera.net.request.PutRequest;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads and writes a device's settings through its ISAPI interface, reached through the device
 * server by the device's serial. The server is the setting {@link #SERVER_PROPERTY}, this machine
 * by default. The blocking calls return null when the device can't be reached; they are called
 * off the main thread.
 */
public class ISAPI {
    public static final String SERVER_PROPERTY = "wj.camera.server";
    private static final String RTMP = "/ISAPI/Streaming/channels/1/RTMP";
    private static final String WIRELESS_SERVER = "/ISAPI/System/Network/WirelessServer";

    private static volatile ISAPI sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The device that {@link #setRtmp(RtmpConfig, JsonCallback)} writes to. */
    private String mDeviceSerial;

    public static ISAPI getInstance() {
        if (sInstance == null) {
            synchronized (ISAPI.class) {
                if (sInstance == null) {
                    sInstance = new ISAPI();
                }
            }
        }
        return sInstance;
    }

    /** Picks the device that the calls without a serial go to. */
    public void config(String deviceSerial) {
        // Each call overwrites the serial, so the last serial set is used by every later callback
        // request.
        this.mDeviceSerial = deviceSerial;
    }

    public RtmpConfig getRTMP(String deviceSerial) {
        return execute(new GetRequest(url(deviceSerial, RTMP)), RtmpConfig.class);
    }

    public ResponseStatus setRtmp(String deviceSerial, RtmpConfig rtmpConfig) {
        return execute(new PutRequest(url(deviceSerial, RTMP)).json(mGson.toJson(rtmpConfig)), ResponseStatus.class);
    }

    public void setRtmp(RtmpConfig rtmpConfig, JsonCallback<ResponseStatus> callback) {
        // Uses the serial from config; without an earlier config call, the url holds the text null
        // in place of a serial.
        enqueue(new PutRequest(url(mDeviceSerial, RTMP)).json(mGson.toJson(rtmpConfig)), callback);
    }

    /** Opens the device's own wireless access point, so that it can be given a network again. */
    public ResponseStatus wirelessServer(String deviceSerial) {
        // The body is a fixed JSON string that switches the access point on.
        return execute(new PutRequest(url(deviceSerial, WIRELESS_SERVER)).json("{\"WirelessServer\":{\"wifiApEnabled\":\"true\"}}"), ResponseStatus.class);
    }

    static String server() {
        return System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080");
    }

    private String url(String deviceSerial, String path) {
        // For example, serial ABC with RTMP gives the server followed by
        // /api/device/ABC/ISAPI/Streaming/channels/1/RTMP?format=json; the serial is not encoded.
        return server() + "/api/device/" + deviceSerial + path + "?format=json";
    }

    <T> T execute(BaseRequest request, Type type) {
        Request okRequest = request.buildRequest().build();
        // try-with-resources closes the response on every path, including the early null return.
        try (Response response = mClient.newCall(okRequest).execute()) {
            // A non-2xx status, a missing body, an IO error and a parse error all come back as
            // null, so callers cannot tell them apart.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return mGson.fromJson(response.body().string(), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    <T> void enqueue(BaseRequest request, JsonCallback<T> callback) {
        // Posted before the call is queued, and the main Handler runs posts in order, so onStart
        // always comes before the outcome's post.
        mMainHandler.post(callback::onStart);
        mClient.newCall(request.buildRequest().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report code -1 with the exception's message.
                deliverError(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        deliverError(callback, response.code(), response.message());
                        return;
                    }
                    // Parsing runs on OkHttp's thread and only the hooks are posted to the main
                    // thread. A body holding JSON null reaches onSuccess as null.
                    T t = mGson.fromJson(response.body().string(), callback.getType());
                    mMainHandler.post(() -> {
                        callback.onSuccess(t);
                        callback.onFinish();
                    });
                } catch (IOException | RuntimeException e) {
                    deliverError(callback, -1, e.getMessage());
                } finally {
                    // Closed here because this path has no try-with-resources; the posted lambda
                    // already holds the parsed value.
                    response.close();
                }
            }
        });
    }

    private <T> void deliverError(JsonCallback<T> callback, int code, String message) {
        mMainHandler.post(() -> {
            // onFinish follows onError in the same post, so every outcome ends with exactly one
            // onFinish.
            callback.onError(code, message);
            callback.onFinish();
        });
    }
}
