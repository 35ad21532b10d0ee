/*
 * Runs a camera barcode scanner that accepts every code type and routes each result by whether it
 * parses as a URL. Parseable results open H5ScanActivity with the text under "scanUrl"; other
 * results appear in a two-button dialog that either resumes scanning or copies the text and
 * closes. Preview starts in onStart and stops in onStop, and the screen registers with
 * MyApplication in onCreate and unregisters in onDestroy.
 */
package com.business.opportunities.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.ui.activity.H5ScanActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.dialog.Dialog_twobutton_title;
import com.business.opportunities.myapplication.MyApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class ScanActivity extends BaseEyeActivity implements QRCodeView.Delegate {
    private static final String TAG = "ScanActivity";
    private ZXingView mZXingView;
    /**
     * The dialog and its four views are built once in initdialog and reused for every result that
     * is not a URL.
     */
    private Dialog_twobutton_title dialog_twobuttonTitle;
    private Dialog_twobutton_title.Builder dialog_twobuttonbuilder;
    private TextView dialog_title, dialog_content;
    private TextView btn_one, btn_two;
    private Pattern httpPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
        mZXingView.changeToScanQRCodeStyle();
        mZXingView.setType(BarcodeType.ALL, null);// 设置识别所有类型的码

        initdialog();
    }

    private void initdialog() {
        dialog_twobuttonbuilder = new Dialog_twobutton_title.Builder(this);
        dialog_twobuttonTitle = dialog_twobuttonbuilder.create();
        dialog_title = dialog_twobuttonbuilder.getDialog_title();
        dialog_content = dialog_twobuttonbuilder.getDialog_content();
        btn_one = dialog_twobuttonbuilder.getBtn_one();
        btn_two = dialog_twobuttonbuilder.getBtn_two();

        // Title and button labels are set once here; only the content text changes from scan to
        // scan.
        dialog_title.setText("已扫描到以下内容");
        btn_one.setText("取消");
        btn_two.setText("复制");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect();// 显示扫描框，并开始识别
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.w(TAG, "result:" + result);
        setTitle("扫描结果为：" + result);
        // Preview stops after a hit; cancelling the dialog for a non-URL result starts it again.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        //识别二维码为链接
        try {
            new URL(result);
            Bundle bundle = new Bundle();
            bundle.putString("scanUrl", result);
            AppTools.startForwardActivity(this, H5ScanActivity.class, bundle, true);
        } catch (MalformedURLException e) {
            dialog_content.setText("" + result);
            // Both listeners are set again on each non-URL hit, so the copy button always uses the
            // latest result.
            btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_twobuttonTitle.dismiss();
                    mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                    mZXingView.startSpotAndShowRect();// 显示扫描框，并开始识别
                }
            });

            btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", "" + result);
                    cm.setPrimaryClip(mClipData);
                    dialog_twobuttonTitle.dismiss();
                    // Copying the text also closes the scanner, while cancelling keeps the screen
                    // open and resumes scanning.
                    finish();
                }
            });
            dialog_twobuttonTitle.show();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the low-light hint once and removes it when light returns by cutting the tip at
        // the hint's position; any text after the hint is dropped with it.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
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
        // Releases the preview when the screen leaves the foreground; onStart starts it again on
        // return.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //释放 Camera 资源
        mZXingView.onDestroy();
        // Pairs with addactivity in onCreate so the application's activity list no longer holds
        // this screen.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
