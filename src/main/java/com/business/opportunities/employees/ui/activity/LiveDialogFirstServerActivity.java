/*
 * Shows a centred window, 90% of the screen in each direction, that loads the page named by the
 * "urlStr" extra into a WebView with a token cookie and headers, and closes itself once navigation
 * reaches a URL containing "questionnaire/list". File inputs on the page reach this activity
 * through ZpWebChromeClient and OpenFileChooserCallBack. That callback stores the page's pending
 * ValueCallback in mUploadMsg (single URI) or mUploadMsgs (URI array) and opens a bottom sheet
 * offering the album or the camera. Each picker or camera result returns through onActivityResult,
 * which passes the URI to the stored callback, clears the callback and dismisses the sheet. The
 * sheet's dismiss listener answers any array callback still pending with null, so the page is not
 * left waiting.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ListQuestionsEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.web.ZpWebChromeClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

/**
 * Implements View.OnClickListener only for iv_attachment_rec_back, whose clicks close the
 * activity.
 */
public class LiveDialogFirstServerActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.iv_attachment_web_back)
    ImageView iv_attachment_web_back;
    private LiveHelper liveHelper;
    private List<ListQuestionsEntity.DataBean> listQuestionsEntity;
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    /**
     * Holds the most recent sheet so onActivityResult can dismiss it; each call to
     * showSelectPictrueDialog replaces it.
     */
    private BottomSheetDialog selectPicDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // annotated views inside it.
        setContentView(R.layout.activity_live_dialog_first_serverys);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        liveHelper = new LiveHelper(this);
        iv_attachment_rec_back.setOnClickListener(this);
        // The fullscreen flag is set first; requestLayoutWindow then shrinks the window to 90% of
        // the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);   //全屏
        requestLayoutWindow();
        Intent intent = getIntent();
        if (intent != null) {
            String urlStr = intent.getStringExtra("urlStr");
            GloableWebUtils.initWebViewSettings(web_modular_webview);
            // The cookie is set before loadUrl so the first request already carries the token;
            // with no saved token the stored default is used.
            GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
            // The client is created lazily into the field declared further down.
            if (webViewClient == null)
                webViewClient = new SuperWebViewClient();
            web_modular_webview.setWebViewClient(webViewClient);//在当前页跳转
            ZpWebChromeClient zpWebChromeClient = new ZpWebChromeClient();
            // Routes the page's file inputs to this activity's chooser dialog instead of the
            // WebView's default handling.
            zpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(zpWebChromeClient);
            web_modular_webview.loadUrl(urlStr, X5Util.setHeaders(this));
            web_modular_webview.setVisibility(View.VISIBLE);
            iv_attachment_web_back.setVisibility(View.VISIBLE);
            iv_no_content.setVisibility(View.GONE);
            iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveDialogFirstServerActivity.this.finish();
                }
            });
        }
    }
    //设置窗口的大小
    private void requestLayoutWindow() {
        // 获取屏幕的宽和高
        Display d = this.getWindowManager().getDefaultDisplay();
        // For example, a display 1000 pixels wide and 2000 high gives a window 900 wide and 1800
        // high after the int cast truncates.
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // 高度设置为屏幕的0.9
        p.height = (int) (d.getHeight() * 0.9F);
        // 宽度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.9F);
        // 设置window的属性
        this.getWindow().setAttributes(p);
        // Centring leaves equal margins on every side of the reduced window.
        this.getWindow().setGravity(Gravity.CENTER);
    }
    @Override
    public void onClick(View view) {
        finish();
    }
    private void imgReset() {
        // Injects a script that hides the element with id "dsheader" and the first element of
        // class "ant-layout-footer"; onPageFinished runs it after every page load.
        web_modular_webview.loadUrl("javascript:(function(){var deleteDiv = document.getElementById('dsheader'); deleteDiv.style.display='none';var foot3 = document.getElementsByClassName('ant-layout-footer')[0];foot3.style.display = 'none';})()");

    }
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // On any SSL error the load is cancelled, not continued.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            imgReset();
            // When the page navigates to a URL containing "questionnaire/list", the questionnaire
            // is treated as done and the window closes.
            if (url.contains("questionnaire/list")) {
                finish();
            }
        }

    }
    //上传图片之后的回调
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    /**
     * Request codes 100, 101 and 102 let onActivityResult tell apart the params-based picker
     * (array callback), the generic content chooser (single callback) and the camera.
     */
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;

    /**
     * These three values are passed to ZpImageUtils.compressImage for camera photos, as minimum
     * width, minimum height and final size.
     */
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;//最终压缩的大小
    public static final int COMPRESS_MIN_WIDTH = 675;//压缩最小宽度
    public static final int COMPRESS_MIN_HEIGHT = 900;//压缩最小高度

    /**
     * mUploadMsg is filled by the single-URI path and mUploadMsgs by the array path; each is reset
     * to null once answered.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;
    private SuperWebViewClient webViewClient;
    /**
     * The file the camera app writes into; takePictureFromCamera reads it back after capture.
     */
    private File mFileFromCamera;

    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Type 0 makes the album button use a plain ACTION_GET_CONTENT chooser for any file
            // type.
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsgs,
                                            WebChromeClient.FileChooserParams fileChooserParams) {
            // A pending earlier request is answered with null before the new callback replaces it,
            // so the earlier one is closed.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = uploadMsgs;
            showSelectPictrueDialog(1, fileChooserParams);
        }
    }

    private void showSelectPictrueDialog(int type, WebChromeClient.FileChooserParams fileChooserParams) {
        // Each call builds a new sheet, so the listener below always belongs to the sheet
        // currently shown.
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only the array callback is answered here. On a normal pick onActivityResult has
                // already cleared it, so this mainly covers a sheet closed by Cancel or back.
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictrueAlbum = contentView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectPictrueAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 comes from the single-URI path. Type 1 uses the intent built from the
                // page's FileChooserParams, whose result goes to REQUEST_SELECT_FILE_CODE.
                if (type == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {
                    try {
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        mUploadMsgs = null;
                    }
                }
            }
        });
        tvSelectPictrueCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera serves both callback kinds; takePictureFromCamera answers whichever
                // one is set.
                requestCamera();
            }
        });
        tvSelectPictrueCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(contentView);
        selectPicDialog.show();
    }

    public void requestCamera() {
        // The photo is taken only when all three permissions are granted; a partial grant shows a
        // failure toast instead.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    takeCameraPhoto();
                } else {
                    ToastMySystem.makeText(LiveDialogFirstServerActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void takeCameraPhoto() {
        try {
            // If the feature query itself throws, the exception is only printed and capture goes
            // ahead.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                //判断是否有照相机
                ToastMySystem.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // nanoTime gives each capture its own file name in the public DCIM directory.
        mFileFromCamera = new File(path, System.nanoTime() + ".jpg");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M) ? FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera) : Uri.fromFile(mFileFromCamera));
        startActivityForResult(takePictureIntent, REQUEST_FILE_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code selects which stored callback gets the result. The sheet is dismissed
        // after each branch, which fires the dismiss listener.
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult yields null when the pick was cancelled, and the page receives
                    // that null.
                    Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                    mUploadMsgs.onReceiveValue(result);
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
            case REQUEST_FILE_CHOOSER_CODE:
                if (mUploadMsg == null) {
                    return;
                }
                Uri result1 = null;
                // A cancelled pick, or one that returns no intent, hands null to the callback.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result1 = intent.getData();
                }
                mUploadMsg.onReceiveValue(result1);
                mUploadMsg = null;
                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // Runs whatever the result code is; takePictureFromCamera relies on whether the
                // output file exists.
                takePictureFromCamera();
                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
        }
    }

    private void takePictureFromCamera() {
        // After a cancelled capture the file usually does not exist, so nothing is sent here. The
        // dismiss that follows then answers a pending array callback with null.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String picturePath = mFileFromCamera.getAbsolutePath();
            // The page receives the compressed copy, not the original capture.
            File file = ZpImageUtils.compressImage(this, picturePath, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri appendImage = Uri.fromFile(file);
            // The media scan broadcast makes the new image visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, appendImage));
            Uri uri = Uri.fromFile(file);
            // The legacy callback and the array callback both get the compressed file's URI.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{uri});
                mUploadMsgs = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the addActivity call in onCreate, so CrashHandler stops tracking this activity
        // once it is destroyed.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
