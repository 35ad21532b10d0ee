/*
 * Base activity that locks each screen built on it to portrait right after the super call; a
 * subclass can set another orientation afterwards, as WJTXDeviceFullActivity does.
 */
package com.wj.uikit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the device screens: portrait, under the app's theme.
 */
public class BaseUikitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
