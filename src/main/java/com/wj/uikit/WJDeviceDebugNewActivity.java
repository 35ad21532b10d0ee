/*
 * Reads the DeviceInfo extra, puts a WJVideoPlayer into the play container and registers a
 * reconnect event for the serial. It then fetches the RTMP setting through ISAPI off the main
 * thread. Back on the main thread, it picks the play address and starts playback, or shows the
 * failure text. RxConsumer disposes the subscription when the screen is destroyed, and onDestroy
 * releases the player.
 */
package com.wj.uikit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.player.WJVideoPlayer;
import com.wj.uikit.player.event.WJReconnectEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Tries a device out: shows its serial and plays its live picture from the address its RTMP
 * setting names (URL2 on its private stream, else URL1), so that the user can see it works.
 */
public class WJDeviceDebugNewActivity extends BaseUikitActivity {
    private WJVideoPlayer mPlayer;
    private TextView mTvState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_device_debug_activity);
        // The extra must be present, since its serial is read straight away.
        DeviceInfo deviceInfo = (DeviceInfo) getIntent().getSerializableExtra(WJDeviceConfig.DEVICE_INFO);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvState = findViewById(R.id.tv_device_state);
        ((TextView) findViewById(R.id.tv_device_serial)).setText(deviceInfo.device_serial);
        mPlayer = new WJVideoPlayer(this);
        mPlayer.init();
        mPlayer.attachContainer((FrameLayout) findViewById(R.id.fl_playview));
        WJReconnectEvent reconnectEvent = new WJReconnectEvent();
        reconnectEvent.setDeviceSerial(deviceInfo.device_serial);
        mPlayer.registerReconnect(reconnectEvent);
        // getRTMP returns its result directly, so it runs inside fromCallable on the io scheduler.
        // A null becomes an empty RtmpConfig because RxJava 2 turns a null from fromCallable into
        // an error.
        Observable.fromCallable(() -> {
            RtmpConfig config = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
            return config == null ? new RtmpConfig() : config;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this))
                .subscribe(config -> {
                    RtmpConfig.RTMPDTO rtmp = config.getRTMP();
                    // The empty config from the null case arrives here with no RTMP object and
                    // shows the same failure as a request error.
                    if (rtmp == null) {
                        mTvState.setText("连接设备失败");
                        return;
                    }
                    // Clears any earlier failure text before playing.
                    mTvState.setText("");
                    // URL2 only when privatelyEnabled is exactly "true"; otherwise URL1.
                    mPlayer.setData("true".equals(rtmp.getPrivatelyEnabled()) ? rtmp.getPlayURL2() : rtmp.getPlayURL1());
                    mPlayer.play(true);
                }, error -> mTvState.setText("连接设备失败"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player that onCreate created and attached.
        mPlayer.destroy();
    }
}
