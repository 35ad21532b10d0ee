/*
 * Holds the serial of the device to reconnect to. reconnect() reads that device's RTMP setting on
 * an IO thread and delivers the chosen address on the main thread.
 */
package com.wj.uikit.player.event;

import com.wj.camera.net.ISAPI;
import com.wj.camera.response.RtmpConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What the device player does when its picture fails: reads the device's RTMP setting again and
 * plays the address that the device pushes to now (URL2 on its private stream, else URL1).
 */
public class WJReconnectEvent {
    private String mDeviceSerial;

    public void setDeviceSerial(String deviceSerial) {
        this.mDeviceSerial = deviceSerial;
    }

    public String getDeviceSerial() {
        return mDeviceSerial;
    }

    /** Looks up the address to play again; {@code onAddress} gets it on the main thread. */
    public void reconnect(io.reactivex.functions.Consumer<String> onAddress) {
        // The serial is copied first, so a later setDeviceSerial does not change a lookup already
        // in flight.
        String serial = mDeviceSerial;
        if (serial == null) {
            return;
        }
        // A missing setting or address becomes an empty string because an RxJava 2 callable may
        // not return null. Empty results are dropped below, so onAddress never receives an empty
        // address.
        Observable.fromCallable(() -> {
            RtmpConfig config = ISAPI.getInstance().getRTMP(serial);
            if (config == null || config.getRTMP() == null) {
                return "";
            }
            RtmpConfig.RTMPDTO rtmp = config.getRTMP();
            // Only the exact string "true" selects URL2; for example "TRUE" or null selects URL1.
            String address = "true".equals(rtmp.getPrivatelyEnabled()) ? rtmp.getPlayURL2() : rtmp.getPlayURL1();
            return address == null ? "" : address;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(address -> {
            if (!address.isEmpty()) {
                onAddress.accept(address);
            }
        }, error -> {
        });
    }
}
