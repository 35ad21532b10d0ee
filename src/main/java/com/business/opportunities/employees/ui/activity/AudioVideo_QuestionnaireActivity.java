/*
 * Lists a course ware's questionnaires fetched from the server, and in the same screen shows a
 * WebView that loads either the URL passed in the launching intent or the answer or statistics
 * page of a tapped list item. The list and the WebView swap visibility: a tap shows the WebView,
 * and when the page calls the bridge method closeQuestionnaire the WebView is hidden and the list
 * is fetched again. File requests from the page go through a bottom-sheet dialog that offers a
 * content chooser or the camera. The pending WebView callback is kept in a field and answered in
 * onActivityResult, and camera photos are compressed before they are handed back. A page whose URL
 * contains "livecourse_wap" closes the activity once it finishes loading.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ListQuestionsEntity;
import com.business.opportunities.employees.ui.adapter.SurveyNewListAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.web.ZpWebChromeClient;
import com.business.opportunities.employees.websocket.entity.ListServerysEntity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.List;

public class AudioVideo_QuestionnaireActivity extends BaseEyeActivity {

    @BindView(R.id.lv_frg_test)
    ListView lv_frg_test;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    /**
     * Read from the "cwId" extra, 0 when absent, and sent as courseWareId on every list request.
     */
    private int cwId;
    private List<ListQuestionsEntity.DataBean> listQuestionsEntity;
    private SurveyNewListAdapter adapter;
    private LiveHelper liveHelper;
    /**
     * Created once and reused by both initview and item clicks, so every load gets the same SSL
     * and page-finished handling.
     */
    private SuperWebViewClient webViewClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_questionnaire);
        StatusBarUtil.setImmersiveStatusBar(this, true);//状态栏设置透明
        initview();
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks up the three bound views in
     * the inflated layout.
     */
    private void initview() {
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        liveHelper = new LiveHelper(this);
        Intent intent = getIntent();
        //初始化问卷列表
        if (intent != null) {
            // The list request starts before the adapter is attached, but its result is only
            // applied later through runOnUiThread, and by then the adapter set below already
            // exists.
            cwId = getIntent().getIntExtra("cwId",0);
            getquestionnairelist();
            adapter = new SurveyNewListAdapter(this);
            lv_frg_test.setAdapter(adapter);
            String urlStr = intent.getStringExtra("urlStr");
            GloableWebUtils.initWebViewSettings(web_modular_webview);
            // The token cookie is set before loadUrl so that the first page request already
            // carries it.
            GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
            if (webViewClient==null){
                webViewClient=new SuperWebViewClient();
            }
            web_modular_webview.setWebViewClient(webViewClient);
            ZpWebChromeClient chromeClient = new ZpWebChromeClient();
            chromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(chromeClient);
            // Exposes this activity to page scripts under the name "Android". Only methods marked
            // @JavascriptInterface, here closeQuestionnaire, can be called from the page.
            web_modular_webview.addJavascriptInterface(this,"Android");
            web_modular_webview.loadUrl(urlStr, X5Util.setHeaders(this));
        }
    }

    //关闭直播问卷调查
    @JavascriptInterface
    public void closeQuestionnaire(){
        // Bridge methods run on the WebView's JavaScript thread rather than the UI thread, so the
        // view change below is posted to the main thread.
        Log.i("Dev","closeQuestionnaire:执行问卷 ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                web_modular_webview.setVisibility(View.GONE);
            }
        });
        // Refetches the list so that it reflects the answers just submitted. The request is
        // asynchronous, and its result reaches the views on the UI thread through onSuccess.
        getquestionnairelist();
    }
    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        // No enter animation (0) for the screen underneath, and R.anim.exit for this one as it
        // closes.
        overridePendingTransition(0, R.anim.exit);

    }

    /**
     * Fetches the questionnaires for cwId. A failure is only logged, so the current list and the
     * view visibility stay as they were.
     */
    public void getquestionnairelist(){
        EasyHttp.get("/api/common/courseBreakQuestion")
                .params("courseWareId", cwId+"")
                .execute(new SimpleCallBack<ListServerysEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final ListServerysEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: " + response);
                        // The callback may arrive off the main thread, so the adapter and view
                        // changes are posted to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayListView(response.getData());
                            }
                        });
                    }
                });
    }
    /**
     * Null or empty data shows the placeholder image and hides the list. Otherwise the rows go to
     * the adapter with a new click listener over the same list, so click positions index the rows
     * on screen.
     */
    private void displayListView(List<ListServerysEntity.DataBean> data) {
        if (data != null && data.size() > 0) {
            Log.i("Dev","closeQuestionnaire:执行问卷xxx ");
            adapter.setData(data);
            lv_frg_test.setOnItemClickListener(new ItemClickListener(data));
            iv_no_content.setVisibility(View.GONE);
            lv_frg_test.setVisibility(View.VISIBLE);
        } else {
            Log.i("Dev","closeQuestionnaire:执行问卷rrrr ");
            iv_no_content.setVisibility(View.VISIBLE);
            lv_frg_test.setVisibility(View.GONE);
        }
    }
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error, so such a page is never shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            LLog.w("--onPageFinished---");
            GloableWebUtils.imgReset(web_modular_webview);
            // Reaching a page whose URL contains "livecourse_wap" ends this screen. This also
            // applies to the first URL from the intent.
            if (url.contains("livecourse_wap")) {
                AudioVideo_QuestionnaireActivity.this.finish();
            }
        }
    }
    private class ItemClickListener implements AdapterView.OnItemClickListener {

        private final List<ListServerysEntity.DataBean> list;

        private ItemClickListener(List<ListServerysEntity.DataBean> list) {
            this.list = list;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Choosing the URL: if isQuestion is "1", the statistics page opens. Otherwise, if
            // gmtClose is not after now (both in milliseconds), the statistics page opens only
            // when isDisplayStudentStatistics is 1 and the URL stays empty otherwise. If it is
            // still open, the liveAnswer page opens. For example, isQuestion "0" with gmtClose an
            // hour ahead gives .../liveAnswer/<commonQuestionnaireId>.
            ListServerysEntity.DataBean entity = list.get(position);
            String url =  "";
            if ("1".equals(entity.getIsQuestion())) {//是问卷
                // The questionnaire type is appended as the raw query string after "?", with no
                // key name.
                url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/"
                        + entity.getCommonQuestionnaireId() + "?" + entity.getQuestionnaireType();
            } else {
                if (entity.getGmtClose()<= System.currentTimeMillis()) { //关闭
                    if (entity.getIsDisplayStudentStatistics() == 1) {//允许查看结果
                        url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/"
                                + entity.getCommonQuestionnaireId() + "?" + entity.getQuestionnaireType();
                    }else {
                        url="";
                    }
                } else {
                    url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/liveAnswer/" + entity.getCommonQuestionnaireId();
                }
            }
            // An empty URL means a closed questionnaire whose results are hidden; the tap is
            // ignored and the list stays visible.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Repeats the setup from initview before each load, with the same shared client but a
            // new chrome client per tap.
            GloableWebUtils.initWebViewSettings(web_modular_webview);
            GloableWebUtils.setCookieHeader(AudioVideo_QuestionnaireActivity.this, SharePreUtil.getData(AudioVideo_QuestionnaireActivity.this, AppConstant.TOKEN, ""));
            if (webViewClient==null){
                webViewClient=new SuperWebViewClient();
            }
            web_modular_webview.setWebViewClient(webViewClient);
            ZpWebChromeClient chromeClient = new ZpWebChromeClient();
            chromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(chromeClient);
            web_modular_webview.addJavascriptInterface(AudioVideo_QuestionnaireActivity.this,"Android");
            web_modular_webview.loadUrl(url, X5Util.setHeaders(AudioVideo_QuestionnaireActivity.this));

            // The WebView takes the whole screen until closeQuestionnaire hides it again.
            web_modular_webview.setVisibility(View.VISIBLE);
            lv_frg_test.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
        }
    }


    /**
     * These three values are passed to ZpImageUtils.compressImage in takePictureFromCamera as its
     * width, height and size arguments.
     */
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    /**
     * onActivityResult branches on these request codes: 100 for the page's own chooser intent, 101
     * for the ACTION_GET_CONTENT chooser, and 102 for the camera.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    /**
     * Camera output target. It is set in takeCameraPhoto and read back once the camera returns.
     */
    private File mFileFromCamera;

    private static final int REQUEST_FILE_CHOOSER_CODE = 101;

    /**
     * Single-URI callback from the openFileChooser path. The array callback below comes from the
     * showFileChooser path. Each is cleared once it has been answered.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;

    /**
     * webview的图片选择回调
     */
    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            // Tag 0 makes the album button launch a generic GET_CONTENT chooser that returns one
            // URI.
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            // A previous array callback that was never answered is completed with null before it
            // is replaced, so the WebView can finish that earlier request.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = uploadMsg;
            showSelectPictrueDialog(1, fileChooserParams);
        }
    }

    private BottomSheetDialog selectPicDialog;

    //底部选择相册弹框
    private void showSelectPictrueDialog(int tag, final WebChromeClient.FileChooserParams fileChooserParams) {
        // A new dialog is built for each request. The field keeps the latest one so that
        // onActivityResult can dismiss it.
        selectPicDialog = new BottomSheetDialog(AudioVideo_QuestionnaireActivity.this,R.style.Dialog_NoTitle);
        // Every dismissal, whether by cancel or by the dismiss calls in onActivityResult, answers
        // a still-pending array callback with null. onActivityResult clears the field before
        // dismissing, so a delivered result is not replaced.
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });

        View viewDialog = LayoutInflater.from(AudioVideo_QuestionnaireActivity.this).inflate(R.layout.dialog_bottom_select_pictrue,null);

        TextView tv_selectto_album = viewDialog.findViewById(R.id.tv_select_pictrue_album);//选择相册
        TextView tv_select_camera = viewDialog.findViewById(R.id.tv_select_pictrue_camera);//选择相机
        TextView tv_select_cancel = viewDialog.findViewById(R.id.tv_select_pictrue_cancel);  //取消
        tv_selectto_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (tag == 0) {
                    Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
                    chooser.addCategory(Intent.CATEGORY_OPENABLE);
                    chooser.setType("*/*");
                    startActivityForResult(Intent.createChooser(chooser, "File Browser"),
                            REQUEST_FILE_CHOOSER_CODE);
                } else {
                    try {
                        // createIntent builds the chooser from the page's own accept types and
                        // options.
                        Intent chooserIntent = fileChooserParams.createIntent();
                        startActivityForResult(chooserIntent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        // If no app can handle the intent, the reference is dropped, so the
                        // dismiss listener does not answer this callback later.
                        mUploadMsgs = null;
                    }
                }
            }
        });

        tv_select_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestCamera();
            }
        });

        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectPicDialog.dismiss();
            }
        });
selectPicDialog.setContentView(viewDialog);
        selectPicDialog.show();
    }

    /**
     * Camera and both storage permissions are requested together. The camera opens only when all
     * are granted; a partial grant shows a toast.
     */
    public void requestCamera() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastMySystem.makeText(AudioVideo_QuestionnaireActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void takeCameraPhoto() {
        // A device without any camera shows a toast and returns. If the feature check itself
        // throws, the exception is printed and the capture still goes ahead.
        try {
            boolean hasSystemFeature = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            if (!hasSystemFeature) {
                //没有摄像头
                ToastMySystem.makeText(AudioVideo_QuestionnaireActivity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String destinationDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath();
        // A nanoTime file name in the public DCIM folder keeps successive captures from
        // overwriting one another.
        mFileFromCamera = new File(destinationDirectory, System.nanoTime() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = getApplicationInfo().targetSdkVersion > android.os.Build.VERSION_CODES.M ? FileProvider.getUriForFile(AudioVideo_QuestionnaireActivity.this, "com.business.opportunities.UploadFileProvider", mFileFromCamera) : Uri.fromFile(mFileFromCamera);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(cameraIntent, REQUEST_FILE_CAMERA_CODE);
    }

    /**
     * 相册和相机结果设置
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:
                // On systems below Lollipop no callback is answered here; only the dialog is
                // dismissed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult turns the result code and intent into a URI array, or null when
                    // the user cancelled.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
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
                Uri uploadFileUri = null;
                // A URI is passed only for RESULT_OK with data. Any other outcome passes null,
                // which still ends the page's request.
                if (data != null) {
                    int resultCodeG = resultCode;
                    if (resultCodeG == RESULT_OK) {
                        uploadFileUri = data.getData();
                    }
                }
                mUploadMsg.onReceiveValue(uploadFileUri);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // The result code is not checked here; takePictureFromCamera tests whether the
                // file exists instead. After a cancel the file is usually absent, and the dismiss
                // that follows answers the array callback with null.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 相机结果设置
     */
    private void takePictureFromCamera() {
        // The photo is compressed and the compressed file is broadcast for media scanning. The
        // single-URI callback gets the original path parsed as a URI with no scheme, and the array
        // callback gets the compressed file's URI.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String img_path = mFileFromCamera.getAbsolutePath();
            File compress = ZpImageUtils.compressImage(AudioVideo_QuestionnaireActivity.this, img_path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri compressUri = Uri.fromFile(compress);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, compressUri);
            sendBroadcast(intent);
            Uri results = Uri.fromFile(compress);
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(Uri.parse(img_path));//5.0以下
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{results});//5.0+
                mUploadMsgs = null;
            }
        }
    }


}
