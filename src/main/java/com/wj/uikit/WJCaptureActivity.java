package com.wj.uikit;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scanner that reads a device's QR code (its serial and verification code) for the device
 * list; the code goes back to the screen that started the scan.
 */
public class WJCaptureActivity extends CaptureActivity {
}
