/*
 * Shows a centred, dialog-sized window that either lists several questionnaires fetched from the
 * server or opens one questionnaire page directly in a WebView. onCreate chooses the path: with
 * survey ids in the intent's talkServerysEntity it calls findMultipleQuestionaires over OkHttp and
 * hands the parsed list to displayListView on the UI thread; otherwise it loads the intent's
 * urlStr. Tapping a list item builds a statistics or answer URL and swaps the list for the
 * WebView. File inputs on the page go through OpenFileChooserCallBack, a bottom-sheet picker and
 * onActivityResult, which return the chosen or photographed file to whichever pending
 * ValueCallback is held. The page can close the window through the closeQuestionnaire JavaScript
 * bridge or by navigating to certain URLs.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.business.opportunities.employees.ui.adapter.LiveListServerysAdapter;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.web.ZpWebChromeClient;
import com.business.opportunities.websocket.TalkServerysEntity;
import com.business.opportunities.employees.websocket.entity.ListServerysEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 问卷列表
 */
public class LiveDialogServerysActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.iv_attachment_web_back)
    ImageView iv_attachment_web_back;
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.lv_frg_test)
    ListView lv_frg_test;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    /**
     * Width, height and size targets passed to ZpImageUtils.compressImage for camera photos in
     * takePictureFromCamera.
     */
    public static final int COMPRESS_MIN_WIDTH = 675;    //压缩到的最小宽度
    public static final int COMPRESS_MIN_HEIGHT = 900;    //压缩到的最小高度
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;    //压缩到大小

    /**
     * Request codes matched in onActivityResult: 100 answers the Uri[] callback through
     * FileChooserParams, 101 answers the single-Uri callback from the generic file browser, and
     * 102 handles the camera capture.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    private List<ListQuestionsEntity.DataBean> listQuestionsEntity;
    private LiveListServerysAdapter adapter;
    private LiveHelper liveHelper;
    /**
     * Set from the intent extra "intOrientation" in onCreate, with landscape as the default, and
     * compared with portrait in requestLayoutWindow.
     */
    private int orientation;
    /**
     * A new sheet is created for every file request, and it is dismissed after each activity
     * result; its dismiss listener also releases any pending Uri[] callback.
     */
    private BottomSheetDialog selectPicDialog;//选择照片弹框
    /**
     * File the camera app is told to write to; takePictureFromCamera reads it back after the
     * capture.
     */
    private File mFileFromCamera;
    /**
     * Pending single-Uri callback stored by openFileChooserCallBack; it is given one value and
     * then set to null so it is not answered twice.
     */
    private ValueCallback<Uri> mUploadMsg;


    /**
     * Holds the same list that displayListView gave the adapter, so a tapped position maps to its
     * questionnaire.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final List<ListServerysEntity.DataBean> listUserHomeworkListEntity;

        private ItemClickListener(List<ListServerysEntity.DataBean> listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ListServerysEntity.DataBean dataBean = listUserHomeworkListEntity.get(position);
            // Chooses the page: a live questionnaire (isQuestion "1") always opens statistics; a
            // regular one past its close time opens statistics only when student statistics are
            // enabled; a regular one still open opens the answer page. E.g. gmtClose 1000 ms, now
            // 2000 ms and isDisplayStudentStatistics 0 leave url empty.
            String url = "";
            if ("1".equals(dataBean.getIsQuestion())) {//现场问卷
                Log.i("SurveyDebug", "我的问卷1: ");
                url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/" + dataBean.getCommonQuestionnaireId() + "?" + dataBean.getQuestionnaireType();
            } else {//普通问卷
                if (dataBean.getGmtClose() <= System.currentTimeMillis()) {//是否截至
                    Log.i("SurveyDebug", "我的问卷2: ");
                    if (dataBean.getIsDisplayStudentStatistics() == 1) {//1是显示；0是不显示
                        url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/" + dataBean.getCommonQuestionnaireId() + "?" + dataBean.getQuestionnaireType();
                    }
                } else {
                    Log.i("SurveyDebug", "我的问卷3: ");
                    url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/liveAnswer/" + dataBean.getCommonQuestionnaireId();
                }
            }
            // An empty url means the questionnaire is closed and its statistics are hidden, so the
            // tap is ignored and the list stays visible.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            //默认的设置
            GloableWebUtils.initWebViewSettings(web_modular_webview);
            GloableWebUtils.setCookieHeader(LiveDialogServerysActivity.this, SharePreUtil.getData(LiveDialogServerysActivity.this, AppConstant.TOKEN, ""));
            if (webViewClient == null) {
                webViewClient = new SuperWebViewClient();
            }
            web_modular_webview.setWebViewClient(webViewClient);
            ZpWebChromeClient mChromeClient = new ZpWebChromeClient();
            mChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(mChromeClient);
            // Exposes closeQuestionnaire to page scripts under the name Android.
            web_modular_webview.addJavascriptInterface(LiveDialogServerysActivity.this, "Android");
            web_modular_webview.loadUrl(url, X5Util.setHeaders(LiveDialogServerysActivity.this));
            web_modular_webview.setVisibility(View.VISIBLE);
            iv_attachment_web_back.setVisibility(View.VISIBLE);
            lv_frg_test.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
            // The back arrow here closes the whole activity rather than returning to the list.
            iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Called from page JavaScript through the Android bridge; finishing the activity closes the
     * questionnaire window.
     */
    @JavascriptInterface
    public void closeQuestionnaire(){
        //关闭问卷
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_serverys);
        // Registered with CrashHandler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        ActivityManager.addDestoryActivity(this, LiveDialogServerysActivity.class.getSimpleName());
        ButterKnife.bind(this);
        liveHelper = new LiveHelper(this);
        iv_attachment_rec_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams
                            .FLAG_FULLSCREEN);
        }
        requestLayoutWindow();
        //1.获取数据
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to landscape.
            orientation = intent.getIntExtra("intOrientation", Configuration.ORIENTATION_LANDSCAPE);
            TalkServerysEntity talkServerysEntity = (TalkServerysEntity) intent.getSerializableExtra("talkServerysEntity");
            // A non-empty survey id list selects list mode; a null entity or an empty list falls
            // through to loading urlStr directly.
            if (talkServerysEntity != null && talkServerysEntity.getSurvey().size() > 0) {
                findMultipleQuestionaires(talkServerysEntity);
                lv_frg_test.setVisibility(View.VISIBLE);
                iv_no_content.setVisibility(View.GONE);
            } else {
                String urlStr = intent.getStringExtra("urlStr");
                Log.i("SurveyDebug", "新的问卷地址: " + urlStr);
                //默认的设置
                GloableWebUtils.initWebViewSettings(web_modular_webview);
                GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
                if (webViewClient == null) {
                    webViewClient = new SuperWebViewClient();
                }
                web_modular_webview.setWebViewClient(webViewClient);
                ZpWebChromeClient mChromeClient = new ZpWebChromeClient();
                mChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
                web_modular_webview.setWebChromeClient(mChromeClient);
                web_modular_webview.addJavascriptInterface(LiveDialogServerysActivity.this, "Android");
                web_modular_webview.loadUrl(urlStr, X5Util.setHeaders(LiveDialogServerysActivity.this));
                web_modular_webview.setVisibility(View.VISIBLE);
                iv_attachment_web_back.setVisibility(View.VISIBLE);
                lv_frg_test.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
                iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

        }

    }

    /**
     * Sends the request asynchronously on OkHttp's thread, so the result must be posted back with
     * runOnUiThread before any view is touched; the stored token goes in the "token" header.
     */
    private void findMultipleQuestionaires(TalkServerysEntity talkServerysEntity) {
        String token = SharePreUtil.getData(LiveDialogServerysActivity.this, AppConstant.TOKEN, "");
        //1.获取问卷列表地址
        String url = "?";
        for (int i = 0; i < talkServerysEntity.getSurvey().size(); i++) {
            url += "&ids=" + talkServerysEntity.getSurvey().get(i);
        }
        url += "&userId=" + AppConstant.USERID;
        Request.Builder builder = new Request.Builder();
        builder.url(EasyHttp.getBaseUrl() + "/api/common/findMultipleQuestionaires" + url);
        builder.addHeader("token", token);
        Request request = builder.build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call newCall = okHttpClient.newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the list and the placeholder keep their
                // current visibility.
                LLog.w("onFailure() called with: call = [" + call + "], e = [" + e + "]");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is taken as a string here; a null body is
                // ignored.
                if (response.body() != null) {
                    String body = response.body().string();
                    LLog.w("string  " + body);
                    com.business.opportunities.employees.websocket.entity.ListServerysEntity entity;
                    try {
                        entity = new Gson().fromJson(body, new TypeToken<com.business.opportunities.employees.websocket.entity.ListServerysEntity>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        LLog.w("parse failed: " + e);
                        return;
                    }
                    // A body that is not JSON or parses to null is only logged, like a failed request.
                    if (entity == null) {
                        return;
                    }
                    List<ListServerysEntity.DataBean> listQuestionsEntityDataBeans = entity.getData();
                    // Views may only be changed on the main thread, so the list is handed over
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //加载数据
                            displayListView(listQuestionsEntityDataBeans);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shared by both load paths and created lazily on first use.
     */
    private SuperWebViewClient webViewClient;

    /**
     * Builds a new adapter for each result; a null or empty list shows the no-content image
     * instead of the list.
     */
    private void displayListView(List<ListServerysEntity.DataBean> listQuestionsEntityDataBeans) {
        if (listQuestionsEntityDataBeans != null && listQuestionsEntityDataBeans.size() > 0) {
            adapter = new LiveListServerysAdapter(this);
            adapter.setData(listQuestionsEntityDataBeans);
            lv_frg_test.setAdapter(adapter);
            lv_frg_test.setOnItemClickListener(new ItemClickListener(listQuestionsEntityDataBeans));
            iv_no_content.setVisibility(View.GONE);
            lv_frg_test.setVisibility(View.VISIBLE);
        } else {
            iv_no_content.setVisibility(View.VISIBLE);
            lv_frg_test.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the activity window to 0.9 of the display's width and height and centres it; a
     * 1080x1920 display gives 972x1728. Both orientations use the same factor.
     */
    private void requestLayoutWindow() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        float scale = 0.9f;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            scale = 0.9f;
        }
        //设置对话框的高度
        params.height = (int) (defaultDisplay.getHeight() * scale);
        params.width = (int) (defaultDisplay.getWidth() * scale);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Any view registered with this listener finishes the activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Connects ZpWebChromeClient file requests to the picker sheet: the single-Uri form is stored
     * in mUploadMsg and shown with tag 0, and the Uri[] form is stored in mUploadMsgs and shown
     * with tag 1.
     */
    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier Uri[] request that is still pending is answered with null first, so it is
            // not left unanswered when it is replaced.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = filePathCallback;
            showSelectPictrueDialog(1, fileChooserParams);
        }
    }

    /**
     * Tag 0 serves the single-Uri callback with a generic GET_CONTENT chooser, and any other tag
     * uses the page's FileChooserParams intent; the camera option is the same for both.
     */
    private void showSelectPictrueDialog(int tag, WebChromeClient.FileChooserParams fileChooserParams) {
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        // Dismissing the sheet, whether by cancel, by back or after a result, answers any
        // still-pending Uri[] callback with null so the page can ask again; mUploadMsg is not
        // released here.
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView mTvAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView mTvCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView mTvCancle = view.findViewById(R.id.tv_select_pictrue_cancel);
        mTvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"),
                            REQUEST_FILE_CHOOSER_CODE);
                } else {
                    try {
                        // fileChooserParams is reached only when tag is not 0, which is the Uri[]
                        // path that supplies it.
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        mUploadMsgs = null;
                    }

                }
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCamera();
            }
        });

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPicDialog.dismiss();

            }
        });
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * Asks for camera and storage permissions through XXPermissions; the photo is taken only when
     * all of them are granted, and otherwise a toast is shown.
     */
    public void requestCamera() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastMySystem.makeText(LiveDialogServerysActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });

    }

    /**
     * A device with no camera gets a toast and no intent, while an exception from the check is
     * only printed and capture continues. The target is a new file in the public DCIM directory
     * named from System.nanoTime(), so successive captures get distinct names.
     */
    public void takeCameraPhoto() {
        try {
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                ToastMySystem.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mCapturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        mFileFromCamera = new File(mCapturePath, System.nanoTime() + ".jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Apps targeting above API 23 pass a FileProvider content URI, because file URIs cannot be
        // shared with another app there; older targets pass a plain file URI.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ? FileProvider.getUriForFile(LiveDialogServerysActivity.this, "com.business.opportunities.UploadFileProvider", mFileFromCamera) : Uri.fromFile(mFileFromCamera));
        startActivityForResult(camera, REQUEST_FILE_CAMERA_CODE);
    }

    /**
     * Pending Uri[] callback from showFileChooserCallBack; onActivityResult, takePictureFromCamera
     * or the sheet's dismiss listener answers it once and then clears it.
     */
    private ValueCallback<Uri[]> mUploadMsgs;

    /**
     * Routes each request code to its callback and then dismisses the picker sheet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult turns the result code and intent into a Uri array, or into null
                    // when the pick was cancelled.
                    Uri result[] = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    mUploadMsgs.onReceiveValue(result);
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CHOOSER_CODE:
                if (mUploadMsg == null) {
                    return;
                }
                // A cancelled pick or missing data sends null, so the page is not left waiting.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // resultCode is not checked here; takePictureFromCamera decides by whether the
                // target file exists.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Returns nothing to the page when the capture file was not written; the Uri[] callback is
     * then released with null by the sheet's dismiss listener in onActivityResult.
     */
    private void takePictureFromCamera() {
        if (mFileFromCamera == null || !mFileFromCamera.exists()) {
            return;
        }
        String path = mFileFromCamera.getAbsolutePath();
        // The compressed copy is the one announced to the gallery and returned to both callbacks.
        File saveFile = ZpImageUtils.compressImage(this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
        Uri fileUri = Uri.fromFile(saveFile);
        //通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
        Uri uri2 = Uri.fromFile(saveFile);
        // Each pending callback receives the same compressed file URI and is then cleared.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(uri2);
            mUploadMsg = null;
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(new Uri[]{uri2});
            mUploadMsgs = null;
        }
    }

    /**
     * Handles certificate errors and reacts to each finished page of the questionnaire WebView.
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses to load any page whose certificate check failed.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            Log.i("SurveyDebug", "onPageFinished: " + s);
            LLog.w("onPageFinished:  " + s);
            super.onPageFinished(webView, s);
            LLog.w("--onPageFinished---");
            // Every finished page has its images reset through GloableWebUtils before the URL is
            // checked.
            GloableWebUtils.imgReset(web_modular_webview);
            // A URL containing any of these three fragments closes the window; e.g. a redirect to
            // .../questionnaire/list finishes the activity.
            if (s.contains("livecourse_wap")) {
                finish();
            }
            if (s.contains("closeQuestionnaire")) {
                finish();
            }
            if (s.contains("questionnaire/list")) {
                finish();
            }

        }


    }

    /**
     * Balances the CrashHandler registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
