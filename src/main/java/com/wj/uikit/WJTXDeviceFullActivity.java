/*
 * Reuses the whole test-play screen and only switches to landscape after the base setup. That runs
 * after, and so replaces, the portrait lock set by BaseUikitActivity.
 */
package com.wj.uikit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.db.DeviceInfo;

/**
 * A device's live picture across the whole screen, in landscape.
 */
public class WJTXDeviceFullActivity extends WJDeviceDebugNewActivity {

    public static void start(Context context, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, WJTXDeviceFullActivity.class);
        // Stored under the DEVICE_INFO key that the inherited onCreate reads back.
        intent.putExtra(WJDeviceConfig.DEVICE_INFO, deviceInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
