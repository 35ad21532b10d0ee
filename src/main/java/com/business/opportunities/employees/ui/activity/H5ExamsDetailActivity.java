/*
 * Shows an exam-answer web page in an embedded WebView and connects it to native features: file
 * and photo picking for the page's upload fields, an MP3 voice-answer recorder, and full-screen
 * image viewing. The page reaches native code in two ways: through the "android" JavaScript
 * interface methods, and through the chrome client's file-chooser callback. That callback's
 * ValueCallback is stored in mUploadMsg or mUploadMsgs until onActivityResult or a sheet dismissal
 * answers it. A recording runs from the save button, through a permission request and
 * requestAudio, to AudioRecordPopWindow, which starts MP3Recorder and a background tick loop;
 * stopping by button or at 60 seconds uploads the file, and the upload reply is handed back to the
 * page by running a JavaScript function. The back key, the back icon, or a finished load of the
 * paper-list URL closes the activity, and onDestroy stops recording and tears down the WebView.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeWorkEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.X5ZpWebChromeClient;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试题答案解析
 */
public class H5ExamsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Loading overlay, made visible in onCreate and hidden in onPageFinished unless that page load
     * finishes the activity instead.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    /** android 5.0以上开发 */
    public final static int REQUEST_SELECT_FILE_CODE = 100;
    /**
     * Request code for the generic chooser opened for tag 0; its result is delivered to the
     * single-Uri callback mUploadMsg.
     */
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    /** 拍照 */
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * These three values are passed unchanged as the numeric arguments of
     * ZpImageUtils.compressImage when a camera photo is compressed.
     */
    public final static int COMPRESS_MIN_WIDTH = 675;
    public final static int COMPRESS_MIN_HEIGHT = 900;
    public final static int IMAGE_COMPRESS_SIZE_DEFAULT = 800;


    private String title;
    /**
     * Read from the "urlStr" intent extra and loaded once, with extra headers, at the end of
     * onCreate.
     */
    private String urlStr;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;
    private LiveHelper liveHelper;

    /** 拍照后保存的文件 */
    private File mFileFromCamera;
    /**
     * Single-Uri callback from openFileChooserCallBack; every path that answers it sets it to null
     * afterwards, so each page request is answered at most once.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Array callback from showFileChooserCallBack; it is answered by onActivityResult, by
     * takePictureFromCamera, by a permission denial or, with null, when the picker sheet is
     * dismissed while it is still set.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    /**
     * Kept as a field so onActivityResult can dismiss the sheet after a pick, and the cancel
     * button can dismiss it too.
     */
    private BottomSheetDialog selectPicDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_exams_x5_detail);
        // Registration with CrashHandler, paired with the removal at the start of onDestroy.
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        // Binding has to follow setContentView so the @BindView fields (overlay, back icon, web
        // view) resolve before they are used below.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null){
            urlStr = intent.getStringExtra("urlStr");
            title = intent.getStringExtra("title");
        }
        LLog.w("onCreate:  " + urlStr);
        // initView must run before fl_record_container gets its listener below, because that field
        // is filled by findViewById there and not by binding.
        initView();
        fl_lodding.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        fl_record_container.setOnClickListener(this);
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5ZpWebChromeClient x5ZpWebChromeClient = new X5ZpWebChromeClient();
        // Page file inputs are routed into requestCamera, which asks for permissions before the
        // picker sheet appears.
        x5ZpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
        web_modular_webview.setWebChromeClient(x5ZpWebChromeClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The stored token, or an empty string when none was saved, is set as a cookie before the
        // first page load.
        X5Util.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        web_modular_webview.setScrollContainer(true);
        web_modular_webview.setVerticalScrollBarEnabled(true);
        web_modular_webview.setHorizontalScrollBarEnabled(true);
        // Makes every @JavascriptInterface method of this activity callable from page scripts as
        // window.android.
        web_modular_webview.addJavascriptInterface(this, "android");
        web_modular_webview.loadUrl(urlStr,X5Util.setHeaders(this));
    }


    @Override
    public void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Stopping the recorder here ends any capture in progress; nulling mRecorder also makes
        // the mCountTime loop return at its next check.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        if (web_modular_webview != null) {
            // Teardown order: detach from the parent, stop loading, disable JavaScript, clear,
            // then destroy. Nulling the field lets postVoiceFile's success handler skip loadUrl if
            // an upload finishes after this.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key always opens the exit confirmation instead of going back in web history;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitIOSDiaglog(H5ExamsDetailActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The positive button finishes the given activity. The negative button's handler has an empty
     * body, so it does nothing beyond what the dialog itself does.
     */
    public void showExitIOSDiaglog(final Activity activity) {
        new ConfirmAlertDialog(activity).builder()
                .setMsg("确定要退出吗？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    /**
     * 上传拍照底部框
     */
    private void showSelectPictrueDialog(final int tag, final WebChromeClient.FileChooserParams fileChooserParams) {
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        // When the sheet is dismissed in any way (cancel button, back, outside tap, or
        // onActivityResult), a still-pending array callback is answered with null. After a
        // successful pick, mUploadMsgs is already null, so this does nothing.
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = (TextView) inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = (TextView) inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = (TextView) inflate.findViewById(R.id.tv_select_pictrue_cancel);

        tv_select_pictrue_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 0 comes from the single-Uri callback and opens a generic GET_CONTENT chooser
                // for any MIME type. Tag 1 launches the intent built from the page's own
                // FileChooserParams.
                if (tag == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {
                    Intent intent;
                    try {
                        intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the intent, the field is cleared, so a later
                        // dismissal of the sheet does not answer this callback.
                        mUploadMsgs = null;
                    }
                }
            }
        });

        tv_select_pictrue_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera option is offered for both tags; takeCameraPhoto answers whichever
                // callback is set.
                takeCameraPhoto();
            }
        });

        tv_select_pictrue_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    /**
     * Camera and both storage permissions are requested together. The picker sheet appears only
     * when all are granted; a partial grant only shows a toast.
     */
    public void requestCamera(final int index, WebChromeClient.FileChooserParams fileChooserParams) {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            showSelectPictrueDialog(index, fileChooserParams);
                        } else {
                            ToastMySystem.makeText(H5ExamsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial, both possible pending callbacks are answered with null so the
                        // page's file input completes without a file.
                        if (mUploadMsgs != null) {
                            mUploadMsgs.onReceiveValue(null);
                            mUploadMsgs = null;
                        }
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                            mUploadMsg = null;
                        }
                    }
                });
    }

    /**
     * 调用摄像头拍照
     */
    public void takeCameraPhoto() {
        // 先确保至少有一个相机
        try {
            // Without any camera feature the method returns after a toast; an exception during the
            // check is only printed, and the camera launch goes ahead.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                ToastMySystem.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The photo target is a file in the public DCIM directory named "<nanoTime>.jpg". Its path
        // is kept in mFileFromCamera so takePictureFromCamera can find it when the camera returns.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        mFileFromCamera = new File(path.getAbsolutePath(), System.nanoTime() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri imageUri;
        if (getApplicationInfo().targetSdkVersion > 23) {   //"android N" 的拍照功能
            imageUri = FileProvider.getUriForFile(H5ExamsDetailActivity.this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            imageUri = Uri.fromFile(mFileFromCamera);
        }

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, REQUEST_FILE_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code. Each branch answers the matching stored callback,
        // clears it, and then dismisses the picker sheet.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE: {
                // On API 21 and up, parseResult turns the result code and intent into a Uri array,
                // or null on cancel. If mUploadMsgs is already null, the method returns before
                // dismissing the sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == mUploadMsgs) {
                        return;
                    }
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null){
                    selectPicDialog.dismiss();
                }
                break;
            }
            case REQUEST_FILE_CHOOSER_CODE: {
                if (null == mUploadMsg) {
                    return;
                }
                // A cancelled or empty result sends null to the page; for example, RESULT_CANCELED
                // with any intent yields null.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null){
                    selectPicDialog.dismiss();
                }
                break;
            }
            case REQUEST_FILE_CAMERA_CODE: {
                // This runs whatever the result code is; a cancelled capture is caught only by the
                // file-existence check inside takePictureFromCamera.
                takePictureFromCamera();
                if (selectPicDialog != null){
                    selectPicDialog.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Adapter from the chrome client to this activity: the single-Uri form uses tag 0 with no
     * params, and the array form uses tag 1 with the page's params.
     */
    private class OpenFileChooserCallBack implements X5ZpWebChromeClient.OpenFileChooserCallBack {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            requestCamera(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier array callback that is still pending is answered with null before being
            // replaced, so the page's previous chooser request completes.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = filePathCallback;
            requestCamera(1, fileChooserParams);
        }
    }

    private void takePictureFromCamera() {
        // If no photo was written, nothing is answered here; the sheet dismissal that follows in
        // onActivityResult answers mUploadMsgs with null.
        if (mFileFromCamera == null || !mFileFromCamera.exists()) {
            return;
        }
        //图片压缩
        String path = mFileFromCamera.getAbsolutePath();
        // The compressed copy, not the original capture, is scanned into the gallery and returned
        // to the array callback.
        File outFile = ZpImageUtils.compressImage(this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
        Uri compressUri = Uri.fromFile(outFile);

        //通知图库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, compressUri);
        sendBroadcast(mediaScanIntent);

        Uri results = Uri.fromFile(outFile);
        if (null != mUploadMsg) {
            mUploadMsg.onReceiveValue(Uri.parse(path));
            mUploadMsg = null;
        }

        if (null != mUploadMsgs) {
            mUploadMsgs.onReceiveValue(new Uri[]{results});
            mUploadMsgs = null;
        }
    }


    /**
     * Web client that logs navigation, rejects SSL errors, and decides on each finished page
     * whether to reveal the content or close the activity.
     */
    private class H5payWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            LLog.w("onPageStarted:  " + s);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            LLog.w("shouldOverrideUrlLoading:  " + s);
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Any SSL error cancels the load; the page never proceeds past it.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            LLog.w("onPageFinished:  " + s);
            // imgReset runs after every finished page, including the one that closes the activity.
            X5Util.imgReset(web_modular_webview);
            // A finished URL containing the paper-list route means the page has left the exam, so
            // the activity finishes. Any other URL hides the loading overlay and shows the web
            // view.
            if (s.contains("myroom/#/mypapers/papers")){//退出我的试卷所页面
                finish();
            }else{
                fl_lodding.setVisibility(View.GONE);
                web_modular_webview.setVisibility(View.VISIBLE);
            }

        }
    }

    private void imgReset() {
    }

    /**
     * Set by AudioRecordPopWindow and read later by the delete button, the stop button and the
     * 60-second auto-stop, which upload or delete this file.
     */
    private String audioPath; //音频文件路径
    /**
     * 音频录制
     */
    private FrameLayout fl_record_container;
    private ImageView iv_record_flash;
    private TextView tv_record_durance;
    private LinearLayout ll_audio_begging;
    private ImageView iv_audio_save;
    private LinearLayout ll_audio_reconning;
    private ImageView iv_audio_stop;
    private ImageView iv_audio_delete;
    /**
     * Non-null only during a recording session. Every stop path sets it to null, which also makes
     * the mCountTime loop return.
     */
    private AudioRecordBean mRecorder;
    private int commonCommentId;
    /**
     * Seconds counted by the tick loop when recording stopped; the stop button rejects values of 1
     * or less.
     */
    private double audioDuration;

    /**
     * Recording-panel views are looked up directly rather than bound. Delete, save and stop share
     * the activity's onClick.
     */
    private void initView() {
        fl_record_container = (FrameLayout) findViewById(R.id.fl_record_container);
        iv_record_flash = (ImageView) findViewById(R.id.iv_record_flash);
        tv_record_durance = (TextView) findViewById(R.id.tv_record_durance);
        ll_audio_begging = (LinearLayout) findViewById(R.id.ll_audio_begging);
        iv_audio_save = (ImageView) findViewById(R.id.iv_audio_save);
        ll_audio_reconning = (LinearLayout) findViewById(R.id.ll_audio_reconning);
        iv_audio_stop = (ImageView) findViewById(R.id.iv_audio_stop);
        iv_audio_delete = (ImageView) findViewById(R.id.iv_audio_delete);
        iv_audio_delete.setOnClickListener(this);
        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
    }

    /**
     * Uploads the file as multipart with busType "homework_audio_answer". The local file is
     * deleted after both a failed and a successful upload.
     */
    private void postVoiceFile(String audioPath) {
        final File voicefile = new File(audioPath);
        Log.i("Voice","我的语音文件大小: "+ FileUtils.getFileOrFilesSize(voicefile.getAbsolutePath(),3));
        Log.i("Voice","我的语音文件地址: "+ voicefile.getAbsolutePath());
        PostRequest postRequest = EasyHttp.post("/api/common/upload");
        postRequest.params("busType","homework_audio_answer")
                .params("file",voicefile,voicefile.getName(),null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<HomeWorkEntity>(null, false, false) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        Log.i("Voice","我的上传语音error: " + e.getMessage());
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                    }

                    @Override
                    public void onSuccess(HomeWorkEntity response) {
                        LLog.w("commonUpload response: " + response);
                        // Rebuilds a reply envelope with code "200", success "true", a fixed
                        // timeStamp string, and the upload's data fields copied one by one from
                        // the parsed response.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("code","200");
                            jsonObject.put("success","true");
                            jsonObject.put("timeStamp","1584690375161");
                            JSONObject data = new JSONObject();
                            data.put("checksum",response.getData().getChecksum());
                            data.put("commonSourceId",response.getData().getCommonSourceId());
                            data.put("resolution",response.getData().getResolution());
                            data.put("sourceName",response.getData().getSourceName());
                            data.put("sourcePath",response.getData().getSourcePath());
                            data.put("state",response.getData().getState());
                            jsonObject.put("data",data);
                            String jsonString = jsonObject.toString();
                            LLog.w("toString:  " + jsonString);
                            // 以转义后的字符串字面量传给页面
                            String params = "javascript:appCalljsWithHomeWork(" + JSONObject.quote(jsonString) + ")";
                            if (web_modular_webview != null) {
                                web_modular_webview.loadUrl(params);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Deletion happens after the page call even when building the JSON threw.
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                    }
                });
    }

    /**
     * 页面调用：显示录音面板
     */
    @JavascriptInterface
    public void callAndroidForHomeWork() {
        // This method is invoked through the script bridge rather than on the main thread, so
        // every view change is posted with runOnUiThread.
        runOnUiThread(() -> {
            LLog.w("callAndroidForAnswer------");
            // Resets the panel to its starting state: timer "00:00", start controls shown,
            // recording controls hidden.
            fl_record_container.setVisibility(View.VISIBLE);
            tv_record_durance.setText("00:00");
            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
        });
    }


    /**
     * 图片放大
     */
    @JavascriptInterface
    public void callAndroidForEnlargeHomeWork(final String url) {
        // A null or empty URL from the page is ignored before any UI work is posted.
        if (TextUtils.isEmpty(url)){
            return;
        }
        LLog.w("callAndroidForEnlargeHomeWork:  " + url);
        runOnUiThread(() -> {
            Intent intent = new Intent(H5ExamsDetailActivity.this, EnlargeImageDetailActivity.class);
            String imageUrl = "";
            if (url.contains("static.files-a.example")){
                imageUrl = "https:" + url;
            }else if (url.contains("static.files-b.example")){
                imageUrl = "https:" + url;
            }else {
                imageUrl = EasyHttp.getBaseUrl() + url;
            }
            intent.putExtra("imageUrl", imageUrl);
            // The location array keeps its default zeros, so locationX and locationY are sent as 0
            // and 0 along with the full screen width and height.
            int [] location = new int[2];
            intent.putExtra("locationX", location[0]);
            intent.putExtra("locationY", location[1]);
            intent.putExtra("width", PUtil.getScreenW(H5ExamsDetailActivity.this));
            intent.putExtra("height", PUtil.getScreenH(H5ExamsDetailActivity.this));
            intent.putExtra("cantSave", true);
            startActivity(intent);
            // Passing 0 and 0 turns off the activity transition animation, so the viewer appears
            // at once.
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Record-audio and storage permissions are requested together. Only a full grant starts
     * requestAudio, on the UI thread; otherwise a toast appears, and the panel stays on the
     * recording controls that the save click already switched to.
     */
    public void requestOpenAudio() {
        XXPermissions.with(H5ExamsDetailActivity.this)
                .permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });
                        } else {
                            ToastMySystem.makeText(H5ExamsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void requestAudio() {
        // The file goes in an AudioRecord folder under the external storage root and is named
        // "<currentMillis>.mp3", so each session gets a new path.
        String audioFolderPath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(audioFolderPath);
        String fileName = TimeUtils.getCurrentMillis() + ".mp3";
        String mp3FilePath = audioFolderPath + "/" + fileName;
        AudioRecordPopWindow(this,mp3FilePath);
    }

    public void AudioRecordPopWindow(final Context context, String filePath) {
        // The path is stored for later stop and delete handling, and any existing file at that
        // path is removed before recording starts.
        this.audioPath = filePath;
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
            // The recorder is wrapped in an AudioRecordBean starting at 0 seconds with the begin
            // time. Start exceptions are only printed, and the timer below starts either way.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //开始计时器
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        // The stop button shows an animated drawable; the cast and start assume the resource is an
        // AnimationDrawable.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();
    }

    /**
     * Polling loop: every 100 ms, while a recorder exists and is recording, it adds 0.1 s and
     * posts a display update. When mRecorder is null it returns. After about 600 ticks the count
     * reaches 60 and the auto-stop branch runs.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (true) {
                if (mRecorder != null) {
                    try {
                        Thread.sleep(100);
                        // This second null check is needed because the UI thread can null
                        // mRecorder during the sleep, through stop, delete or auto-stop.
                        if (null != mRecorder) {
                            if (mRecorder.getmRecorder().isRecording()) {
                                mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1D);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (null != mRecorder) {
                                            // Fractional seconds are truncated before formatting;
                                            // for example, 12.7 shows as 12 seconds.
                                            int seconds = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                            String formatSeconds = TimeUtils.formatSeconds(seconds);
                                            tv_record_durance.setText(formatSeconds);
                                            // At 60 whole seconds, recording stops on its own: the
                                            // panel hides, the end time and duration are saved,
                                            // mRecorder is nulled (ending the loop), and the file
                                            // is uploaded. There is no minimum-length check on
                                            // this path.
                                            if (seconds >= 60){
                                                //时长达到60秒录音自动停止
                                                ll_audio_begging.setVisibility(View.VISIBLE);
                                                ll_audio_reconning.setVisibility(View.GONE);
                                                fl_record_container.setVisibility(View.GONE);
                                                if (mRecorder != null){
                                                    mRecorder.getmRecorder().stopRecording();
                                                    String end_record_time = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                                    mRecorder.setEndTime(end_record_time);
                                                    audioDuration = mRecorder.getRecordSeconds();
                                                    if (mRecorder.getmRecorder().isRecording()) {
                                                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                                                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                                    }
                                                    mRecorder = null;
                                                }
                                                postVoiceFile(audioPath);
                                                iv_record_flash.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Delete discards the session: the recorder stops, the file is removed and the panel
        // hides, with no upload.
        if (v.getId() == R.id.iv_audio_delete){
            //停止录音数据不算
            if (mRecorder != null){
                mRecorder.getmRecorder().stopRecording();
                String end_record_time = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(end_record_time);
                if (mRecorder.getmRecorder().isRecording()) {
                    ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                    iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                }
                mRecorder = null;
            }
            //删除录音文件
            try {
                if (!TextUtils.isEmpty(audioPath)) {
                    FileUtils.deleteFile(audioPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //图标静态
            iv_record_flash.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
        }else if (v.getId() == R.id.iv_audio_save){
            // The panel switches to the recording controls before permissions are requested, so
            // the switch happens even if the request fails.
            ll_audio_begging.setVisibility(View.GONE);
            ll_audio_reconning.setVisibility(View.VISIBLE);
            requestOpenAudio();
        }else if (v.getId() == R.id.iv_audio_stop){
            // Stop hides the panel, stops the recorder and keeps its duration. A duration of 1
            // second or less only shows a toast; for example, 0.8 is rejected and 5.3 is uploaded.
            // If mRecorder was already null, audioDuration keeps its previous value.
            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
            if (mRecorder != null){
                mRecorder.getmRecorder().stopRecording();
                String end_record_time = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(end_record_time);
                audioDuration = mRecorder.getRecordSeconds();
                if (mRecorder.getmRecorder().isRecording()) {
                    ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                    iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                }
                mRecorder = null;
            }
            if (audioDuration<=1){
                ToastMySystem.makeText(H5ExamsDetailActivity.this,"录制时长过短",Toast.LENGTH_LONG).show();
            } else {
                postVoiceFile(audioPath);
            }
            iv_record_flash.setVisibility(View.GONE);
        }else if (v.getId() == R.id.iv_back){
            // The back icon opens the same exit confirmation as the hardware back key.
            showExitIOSDiaglog(this);
        }
    }
}
