/*
 * Runs a full-screen barcode scanner and routes each decoded result by its content. The camera
 * runs between onStart and onStop, and the library reports results and light changes back through
 * the QRCodeView.Delegate callbacks. A download-page link with a key stores that key on the
 * application object and closes the screen. Any other text that parses as a URL opens
 * H5ScanActivity. Anything else is posted on an event-bus channel chosen by the "type" extra read
 * in onCreate, or shown in a dialog that can copy it.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.TitleBar;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class ScanActivity extends BaseEyeActivity implements QRCodeView.Delegate {

    private static final String TAG = ScanActivity.class.getSimpleName();
    private Pattern httpPattern;
    TitleBar tb_title_bar;
    private ZXingView mZXingView;
    /**
     * Caller-supplied "type" extra. Only "order" and "goodsCode" change how non-URL results are
     * handled; any other value, or none, falls through to the dialog.
     */
    private String getType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.employees_activity_scan);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        getType = getIntent().getStringExtra("type");
        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);

        mZXingView.changeToScanQRCodeStyle();

        // Every barcode format the library decodes is accepted, so one-dimensional codes reach
        // onScanQRCodeSuccess as well.
        mZXingView.setType(BarcodeType.ALL, null);

    }
    @Override
    protected void onStart() {
        super.onStart();


        // Scanning restarts on each return to the foreground because onStop releases the camera.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        Log.i("Dev", "result:" + result);

        setTitle("扫描结果为：" + result);
        // The camera stops before the result is handled, so no second result arrives while this
        // one navigates or shows a dialog. Only the key-less download link restarts it here.
        mZXingView.stopCamera();
        try {
            if (result.contains("/pages/download.html")) {
                // A link without "?key=" carries nothing to store, so scanning resumes instead.
                int keyIndex = result.indexOf("?key=");
                if (keyIndex < 0) {
                    mZXingView.startCamera();
                    mZXingView.startSpotAndShowRect();
                    return;
                }
                String str = result.substring(0, keyIndex);
                // str.length() equals keyIndex and 5 is the length of "?key=", so the key is
                // everything after it. For example, ".../pages/download.html?key=ab12" yields
                // "ab12", and any later query parameters stay in the key.
                String TVkey = result.substring(str.length() + 5, result.length());
                // The application singleton holds the show-login flag and the key for code that
                // reads them after this activity finishes.
                MyApplication.getInstance().setShowLogin(true);
                MyApplication.getInstance().setTVkey(TVkey);
                finish();
                return;
            }
            // The URL is built only as a check. A MalformedURLException sends plain text and
            // unknown protocols to the catch branch.
            URL u = new URL(result);
            //如果成功进行跳转
            Bundle bundle = new Bundle();
            bundle.putString("scanUrl", result);//扫描到的路由
            AppTools.startForwardActivity(ScanActivity.this, H5ScanActivity.class,
                    bundle, true);
        } catch (MalformedURLException e) {
            // When the caller asked for an order or a goods code, non-URL content goes to a
            // listener through LiveEventBus, and the activity closes right after posting.
            if ("order".equals(getType)) {
                LiveEventBus.get(AppConstant.OrderDelivery).post(result);
                finish();
            }else if("goodsCode".equals(getType)){
                LiveEventBus.get(AppConstant.GoodsCode).post(result);
                finish();
            } else {
                // With no matching type the text is shown in a dialog. Both buttons close the
                // scanner; the copy button first puts the text on the clipboard as plain text.
                new MyAlertDialog(this).builder().setTitle("已扫描到以下内容")
                        .setMsg(result + "")
                        .setPositiveButton("复制", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label", result + "");
                                clipboard.setPrimaryClip(clipData);
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                }).show();
            }
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The tip is appended at most once while it is dark. When light returns, everything from
        // the tip onward is cut off, which restores the earlier tip text.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super whenever the activity leaves the screen, matching the
        // start in onStart.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources; the view is not used after this.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
