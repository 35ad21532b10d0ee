/*
 * Shows the serial from the DeviceInfo extra and closes on either the back icon or the confirm
 * button, which share one listener; it sends no request itself.
 */
package com.wj.uikit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.db.DeviceInfo;

/**
 * Gives a device a network again: its own access point has been opened (ISAPI wirelessServer),
 * and this screen shows which device it is and how to join it to the network.
 */
public class WJSettingModeActivity extends BaseUikitActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_setting_mode_activity);
        // The extra must be present, since its serial is read at once.
        DeviceInfo deviceInfo = (DeviceInfo) getIntent().getSerializableExtra(WJDeviceConfig.DEVICE_INFO);
        ((TextView) findViewById(R.id.tv_device_serial)).setText(deviceInfo.device_serial);
        View.OnClickListener finish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.back_iv).setOnClickListener(finish);
        findViewById(R.id.tv_confirm).setOnClickListener(finish);
    }
}
