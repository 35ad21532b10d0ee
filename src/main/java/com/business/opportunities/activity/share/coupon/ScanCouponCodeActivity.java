/*
 * A camera screen that reads one code of any supported barcode type and hands its trimmed text,
 * with the scan check type, to the redemption screen, then closes. The scanner view is wired once
 * in onCreate. Its camera and recognition run only between onStart and onStop, and onDestroy
 * releases the view. A successful read stops the camera before the next screen is started.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityScanCouponCodeBinding;

/**
 * Describe:扫码核销 — scans a coupon's code and opens CancelVerificationActivity with the number read.
 */
public class ScanCouponCodeActivity extends BaseEyeActivity implements QRCodeView.Delegate {
    /**
     * Used only to tag the log written when the camera cannot be opened.
     */
    private static final String TAG = "ScanCouponCodeActivity";
    /**
     * The checkType sent with a scanned coupon; SearchCouponByMobileActivity sends its own.
     */
    public static final String CHECK_TYPE_SCAN = "1";
    ActivityScanCouponCodeBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, ScanCouponCodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_coupon_code);
        // The delegate has to be in place before onStart begins scanning; without it, decoded
        // results and camera errors have nowhere to go.
        binding.zxingview.setDelegate(this);
        binding.zxingview.changeToScanQRCodeStyle();
        // BarcodeType.ALL with a null hint map accepts every supported format, so a
        // one-dimensional code on a coupon is read as well as a QR code.
        binding.zxingview.setType(BarcodeType.ALL, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with stopCamera in onStop, so the camera runs only while the screen is visible and
        // restarts on return.
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The camera stops first. The text is trimmed so that spaces or a trailing newline in the
        // code never become part of the coupon number.
        binding.zxingview.stopCamera();
        CancelVerificationActivity.start(this, result.trim(), CHECK_TYPE_SCAN);
        // Finishing means that going back from the redemption screen skips the scanner.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the error; the screen stays open and shows no message.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStop() {
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Scanner resources are released before the activity's own teardown runs.
        binding.zxingview.onDestroy();
        super.onDestroy();
    }
}
