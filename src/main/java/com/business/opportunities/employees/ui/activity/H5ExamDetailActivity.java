/*
 * Shows a web page inside a WebView that the application object keeps and shares between screens.
 * onCreate attaches that view to this layout, installs callbacks and loads the URL passed as the
 * "urlStr" extra, and onDestroy detaches it again. When a page finishes loading, its URL decides
 * whether the screen closes with RESULT_OK or the token is cleared and the user is sent back to
 * login. File inputs on the page open a bottom sheet that offers a picker or the camera. The
 * pending WebView upload callback waits in a field until onActivityResult or the camera helper
 * delivers a Uri, and dismissing the sheet answers the array callback with null.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.ChooseSchoolActivity;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.WelcomeActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.web.ZpWebChromeClient;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.List;

/**
 * app h5跳转界面
 */

public class H5ExamDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Request codes 100, 101 and 102 tell onActivityResult which launcher returned: the
     * page-supplied chooser intent, the generic content picker, or the camera.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    /**
     * These width, height and size values are passed unchanged to ZpImageUtils.compressImage when
     * a camera photo is shrunk before upload.
     */
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;
    /**
     * Pending callback for the single-Uri chooser path (dialog tag 0); set by
     * openFileChooserCallBack and cleared once it has been given a value.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending callback for the Uri-array chooser path (tag 1); at most one is kept, and one that
     * is replaced or dismissed gets null first.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    private BottomSheetDialog selectPicDialog;
    private String urlStr;
    private LiveHelper liveHelper;
    /**
     * Target file of the last camera capture, read back by takePictureFromCamera after the camera
     * activity returns.
     */
    private File mFileFromCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_exams_detail);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        liveHelper = new LiveHelper(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is absent, and is then passed as-is to loadUrl.
            urlStr = intent.getStringExtra("urlStr");
        }

        LLog.w("urlStr:  " + urlStr);

        iv_back.setOnClickListener(this);
        iv_back.setVisibility(View.GONE);
        // The shared WebView is created only when the application holds none. It must be detached
        // from its previous container before it is attached here, because an Android view can have
        // only one parent.
        if (MyApplication.getInstance().webViewIsEmpty()) {
            MyApplication.getInstance().InitGloableWebview();
        }
        MyApplication.getInstance().detachSuperContainer();
        MyApplication.getInstance().attachContainer(fl_webContainer);
        // Registers this screen and its page callbacks with the application, so page events from
        // the shared view reach WebViewCallback below.
        MyApplication.getInstance().setCurrentActivity(this, new H5ExamDetailActivity.WebViewCallback(), H5ExamDetailActivity.class.getSimpleName());
        ZpWebChromeClient client = new ZpWebChromeClient();
        // File-input requests from the page arrive through this chrome client and are routed to
        // OpenFileChooserCallBack.
        client.setOpenFileChooserCallBack(new H5ExamDetailActivity.OpenFileChooserCallBack());
        MyApplication.getInstance().setWebChromeClient(client);

        // Loading starts only after the view is attached and the callbacks are installed, so the
        // first onPageFinished reaches this screen; X5Util.setHeaders supplies the request
        // headers.
        MyApplication.getInstance().loadUrl(urlStr, X5Util.setHeaders(this));

        // The loading overlay stays visible until WebViewCallback.onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Any click that reaches this listener closes the screen; only iv_back is registered.
        finish();
    }


    /**
     * Sends a logout request without waiting for it; both outcomes are only logged, so the local
     * logout goes ahead whether or not it succeeds.
     */
    private void onExitLogin() {
        EasyHttp.get("/api/jwt/logout")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                    }
                });
    }

    /**
     * Bridges the chrome client's two file-input styles into this activity: the single-Uri form
     * opens the sheet with tag 0, and the array form opens it with tag 1 and the page's chooser
     * parameters.
     */
    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);

        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // A new request replaces any pending one, which first gets null so the page is not
            // left waiting on it.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = filePathCallback;
            showSelectPictrueDialog(1, fileChooserParams);
        }

    }

    /**
     * Builds a fresh bottom sheet for each request. The tag picks which picker the album entry
     * launches, while the camera entry is the same for both tags and its result goes to whichever
     * callback is pending.
     */
    private void showSelectPictrueDialog(final int tag, final WebChromeClient.FileChooserParams fileChooserParams) {
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        // Runs on every dismissal, including those after a successful result; by then
        // onActivityResult has already nulled mUploadMsgs, so no second value is sent.
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //清除 后才能点击
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView album = (TextView) view.findViewById(R.id.tv_select_pictrue_album);
        TextView camera = (TextView) view.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancel = (TextView) view.findViewById(R.id.tv_select_pictrue_cancel);

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 0 opens the system content picker for any MIME type; the result comes back
                // under REQUEST_FILE_CHOOSER_CODE.
                if (tag == 0) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {
                    try {
                        // Tag 1 uses the intent built from the page's own chooser parameters; if
                        // no app can handle it, the pending callback is dropped without a value.
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        mUploadMsgs = null;
                    }
                }
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCamera();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the sheet; the dismiss listener then answers the array
                // callback with null.
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    public void requestCamera() {
        // Camera and storage permissions are requested together. The photo is taken only when all
        // three are granted; otherwise a short failure toast is shown and the sheet stays open.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastMySystem.makeText(H5ExamDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void takeCameraPhoto() {
        // If the feature query throws, the exception is printed and the capture still goes ahead.
        try {
            PackageManager pm = getPackageManager();
            boolean result = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            if (!result) {
                ToastMySystem.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The photo is named from System.nanoTime in the public DCIM folder; for example, a
        // reading of 5123456789 gives 5123456789.jpg.
        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        long time = System.nanoTime();
        String fileName = time + ".jpg";
        mFileFromCamera = new File(fileDir, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fielUri;
        if (getApplicationInfo().targetSdkVersion > 23) {
            fielUri = FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            fielUri = Uri.fromFile(mFileFromCamera);
        }
        // EXTRA_OUTPUT makes the camera write the full image to that Uri instead of returning only
        // a thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fielUri);
        startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == mUploadMsgs) {
                        // Returning here also skips the dialog dismissal below.
                        return;
                    }
                    // parseResult yields null for a cancelled or empty result, so the page still
                    // gets an answer.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CHOOSER_CODE:
                if (null == mUploadMsg) {
                    return;
                }
                // A cancelled pick or missing data sends null; for example, RESULT_CANCELED gives
                // null rather than any Uri.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // Runs whatever the result code is; takePictureFromCamera itself checks whether a
                // photo file was written.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
        }
    }

    private void takePictureFromCamera() {
        // With no file, the array callback is answered with null by the dismiss listener once the
        // caller closes the dialog.
        if (mFileFromCamera == null || !mFileFromCamera.exists()) {
            return;
        }
        String path = mFileFromCamera.getAbsolutePath();
        // The page receives the compressed copy, not the original capture.
        File file = ZpImageUtils.compressImage(H5ExamDetailActivity.this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
        Uri localUri = Uri.fromFile(file);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
        // The media scan broadcast makes the compressed image visible to gallery apps.
        sendBroadcast(localIntent);
        Uri uri = Uri.fromFile(file);
        if (mUploadMsg != null) {
            // The old single-Uri callback gets the compressed file, as the array callback does.
            mUploadMsg.onReceiveValue(uri);
            mUploadMsg = null;
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(new Uri[]{uri});
            mUploadMsgs = null;
        }
    }

    /**
     * Receives page events from the shared WebView while this screen is registered;
     * shouldOverrideUrlLoading never intercepts navigation here.
     */
    private class WebViewCallback implements MyApplication.WebViewCallback {
        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            return false;
        }

        @Override
        public boolean onPageFinished(String url) {
            fl_lodding.setVisibility(View.GONE);
            // A URL containing the papers path ends the flow, so the caller gets RESULT_OK and the
            // screen closes.
            if (url.contains("myroom/#/mypapers/papers")) {
                setResult(Activity.RESULT_OK);
                finish();
                return true;
            } else if (url.contains("redirectUrl=/myroom")) {
                SharePreUtil.saveData(H5ExamDetailActivity.this, AppConstant.TOKEN, "");
                onExitLogin();
                ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                ToastMySystem.makeText(H5ExamDetailActivity.this, "账号信息验证失败", Toast.LENGTH_SHORT).show();
                AppTools.startForwardActivity(H5ExamDetailActivity.this, LoginActivity.class, true);

                return true;
            }

            // Other URLs leave the screen as it is.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // The shared view is sent load404 and detached, so the next screen can attach it to its
        // own container.
        MyApplication.getInstance().load404();
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


}
