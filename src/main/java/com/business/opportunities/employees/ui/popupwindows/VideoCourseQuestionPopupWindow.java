/*
 * Shows a full-screen popup that lists the break-time questionnaires of one courseware and opens a
 * chosen questionnaire page in an embedded WebView. setCwId stores the id and fetches the list
 * over HTTP right away. The response fills the adapter and installs an ItemClickListener that
 * holds that same list. A click builds a page URL, sets up the WebView and swaps it in for the
 * list. File requests from the page go through a bottom-sheet picker that starts activities on the
 * host Activity, so the host must forward its results to onActivityResult here for the pending
 * WebView callbacks to be answered.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.File;
import java.util.List;

public class VideoCourseQuestionPopupWindow {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, for the
     * camera, the generic file chooser and the FileChooserParams intent; results are routed by
     * value alone, so they must not clash with other codes the host Activity uses.
     */
    public static final int REQUEST_FILE_CAMERA_CODE = 183;
    public static final int REQUEST_FILE_CHOOSER_CODE = 182;
    public static final int REQUEST_SELECT_FILE_CODE = 181;
    private Context mContext;
    private PopupWindow popupWindow;
    private SurveyNewListAdapter adapter;
    private View closeIv;
    private LayoutInflater inflater;
    private ListView listView; //互动
    private WebView web_modular_webview;
    /**
     * Pending single-Uri callback from the openFileChooser path; it is answered once and then set
     * to null so no second value is ever sent.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending multi-Uri callback from the showFileChooser path; every path that answers it also
     * nulls it, and the picker's dismiss listener answers null for whatever is still pending.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    private LiveHelper liveHelper;
    /**
     * Sent as courseWareId; stays 0 until setCwId is called.
     */
    private int cwId;
    /**
     * Target of the last camera capture, read back in takePictureFromCamera after the camera
     * activity returns.
     */
    private File mFileFromCamera;
    private BottomSheetDialog selectPicDialog;
    private static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;// 图片压缩大小,单位kb
    private static final int COMPRESS_MIN_WIDTH = 675;// 图片压缩最小的宽度
    private static final int COMPRESS_MIN_HEIGHT = 900;// 图片压缩最小的高度
    /**
     * Created on the first item click and reused for later clicks.
     */
    private SuperWebViewClient webViewClient;
    private List<ListQuestionsEntity.DataBean> listQuestionsEntity;
    private ImageView iv_no_content; //无问卷问题

    /**
     * Setting the id starts the fetch immediately, so the list follows the new courseware without
     * a separate call.
     */
    public void setCwId(int cwId) {
        this.cwId = cwId;
        getquestionnairelist();
    }

    public VideoCourseQuestionPopupWindow(Context context) {
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_question_course_video, null);
        // Fills the parent in both directions; showAtLocation may later replace the height.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹框可相应点击事件
        popupWindow.setTouchable(true);
        // 设置弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // 窗口关闭监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the host window opacity lowered by showAtLocation, whatever closed the
                // popup.
                setBackgroundAlpha(1f);
            }
        });
        initView(view);
    }

    private void initView(View view) {
        closeIv = view.findViewById(R.id.close);
        listView = view.findViewById(R.id.list_view);
        iv_no_content = view.findViewById(R.id.iv_no_content);
        web_modular_webview = view.findViewById(R.id.web_modular_webview); //互动
        // 关闭窗口监听事件
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Starts empty; rows arrive later through displayListView.
        adapter = new SurveyNewListAdapter(mContext);
        listView.setAdapter(adapter);
    }

    /**
     * Shows without the animation and dimming that showAtLocation applies, though dismissing still
     * resets alpha to 1.
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void showAtLocation(View anchor, int gravity, int x, int y) {
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Below API 24 the popup drops down from the anchor at the given offsets. From 24 up,
        // gravity, x and y are ignored: the height is screen height minus the anchor's visible
        // height, and the popup sits at the bottom. Example: a 1920 px screen with the anchor
        // visible from 0 to 540 gives a 1380 px popup covering the area below it.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor, x, y);
        } else {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - (visibleFrame.bottom - visibleFrame.top);
            popupWindow.setHeight(height);
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        // Dims the host window to half opacity until the dismiss listener resets it.
        setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float f) {
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setPopupWindowHeight(int height) {
        popupWindow.setHeight(height);
    }

    public void getquestionnairelist() {
        // The id travels as a string query parameter. onError does nothing, so after a failed
        // request the list and placeholder keep their previous state.
        GetRequest getRequest = EasyHttp.get("/api/common/courseBreakQuestion")
                .params("courseWareId", "" + cwId);
        getRequest.execute(new SimpleCallBack<ListServerysEntity>() {
            @Override
            public void onSuccess(ListServerysEntity data) {
                List<ListServerysEntity.DataBean> listServerysEntities = data.getData();
                // getData may return null; displayListView treats null like an empty list.
                displayListView(listServerysEntities);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
    // 显示列表
    private void displayListView(List<ListServerysEntity.DataBean> dataBeans) {
        // A null or empty list shows the placeholder image; otherwise the rows are bound and a
        // fresh listener holding the same list is set, so click positions match the adapter rows.
        if (dataBeans != null && dataBeans.size() > 0) {
            Log.i("林","closeQuestionnaire:执行问卷xxx ");
            adapter.setData(dataBeans);
            listView.setOnItemClickListener(new ItemClickListener(dataBeans));
            iv_no_content.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            Log.i("林","closeQuestionnaire:执行问卷rrrr ");
            iv_no_content.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Tag 0 is the single-Uri path, where fileChooserParams is null; any other tag uses the
     * params' own intent. A new dialog is built on each call.
     */
    private void showSelectPictrueDialog(final int tag, final WebChromeClient.FileChooserParams fileChooserParams) {
        selectPicDialog = new BottomSheetDialog(mContext, R.style.Dialog_NoTitle);
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog is not closed when an activity is launched from it. onActivityResult
                // answers and nulls the callback before dismissing, so this only sends null when
                // the user backs out, the camera yields no file, or permission fails and the
                // dialog is then closed.
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = (TextView) v.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = (TextView) v.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = (TextView) v.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_pictrue_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any file type through ACTION_GET_CONTENT; the result comes back under
                // REQUEST_FILE_CHOOSER_CODE.
                if (tag == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    ((Activity) mContext).startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {
                    try {
                        // createIntent reflects the page's accepted types; the result comes back
                        // under REQUEST_SELECT_FILE_CODE.
                        Intent intent = fileChooserParams.createIntent();
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        mUploadMsgs = null;
                    }
                }
            }
        });
        tv_select_pictrue_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both tags share the camera path; its result is delivered through
                // takePictureFromCamera.
                requestCamera();
            }
        });
        tv_select_pictrue_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(v);
        selectPicDialog.show();
    }

    public void requestCamera() {
        // The capture starts only when every listed permission is granted; a partial grant shows a
        // toast and leaves the dialog open.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastMySystem.makeText(mContext, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void takeCameraPhoto() {
        try {
            // A device without any camera gets a toast and no capture; an exception from the check
            // is only logged, and the capture still proceeds.
            if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                ToastMySystem.makeText(mContext, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The file goes into the public DCIM directory, named by nanoTime so each capture gets a
        // new name.
        String wallpaperDirectoryName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        mFileFromCamera = new File(wallpaperDirectoryName, System.nanoTime() + ".jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imgUri;
        if (mContext.getApplicationInfo().targetSdkVersion > 23) {
            imgUri = FileProvider.getUriForFile(mContext, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            imgUri = Uri.fromFile(mFileFromCamera);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        ((Activity) mContext).startActivityForResult(takePictureIntent, REQUEST_FILE_CAMERA_CODE);
    }

    /**
     * The host Activity must call this from its own onActivityResult. Unknown codes are ignored.
     * Each branch dismisses the picker after its callback is cleared, so the dismiss listener
     * finds nothing left to answer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER_CODE://5.0以前选择文件
                if (mUploadMsg == null) {
                    return;
                }
                // A cancelled pick or a missing intent delivers null to the page.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_SELECT_FILE_CODE://5.0以后选择文件回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult yields null when the user cancels, which tells the page nothing
                    // was chosen.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE://图片选择拍照
                // Runs whatever the resultCode is; if the camera was cancelled and no file exists,
                // nothing is sent here and the dismiss below answers the multi callback with null.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
        }
    }

    private void takePictureFromCamera() {
        // Only an existing capture file is processed; otherwise both callbacks stay pending for
        // the dialog's dismiss listener.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String imagePath = mFileFromCamera.getAbsolutePath();
            // The compressed copy is what gets broadcast to the media scanner and handed to the
            // multi callback.
            File outFile = ZpImageUtils.compressImage(mContext, imagePath, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri outUri = Uri.fromFile(outFile);
            //刷新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outUri);
            mContext.sendBroadcast(intent);
            Uri imageUri = Uri.fromFile(outFile);
            if (mUploadMsg != null) {
                // The single-Uri callback receives the original file's path parsed as a Uri, not
                // the compressed file.
                Uri uri = Uri.parse(imagePath);
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{imageUri});
                mUploadMsgs = null;
            }
        }
    }

    /**
     * Bridges file requests raised by ZpWebChromeClient into the picker dialog, storing the
     * callback first so the result paths can find it.
     */
    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Answers a previous, still-pending request with null before replacing it, so the page
            // is not left waiting.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = filePathCallback;
            showSelectPictrueDialog(1, fileChooserParams);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Can be called whether or not the popup is showing.
     */
    public void ClosePopup() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private class ItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * The same list object given to the adapter, so a click position indexes the row that was
         * shown.
         */
        private final List<ListServerysEntity.DataBean> listUserHomeworkListEntity;

        private ItemClickListener(List<ListServerysEntity.DataBean> listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            ListServerysEntity.DataBean bean = listUserHomeworkListEntity.get(position);
            String url = "";
            // isQuestion "1" opens the statistics page with the questionnaire type as query.
            // Otherwise a close time later than now (epoch millis) opens the answer page. A closed
            // questionnaire opens statistics only when the display flag is 1; in every other case
            // url stays empty and the click does nothing.
            if ("1".equals(bean.getIsQuestion()) ) {
                url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/" + bean.getCommonQuestionnaireId() + "?" + bean.getQuestionnaireType();
            } else {
                if (bean.getGmtClose() > System.currentTimeMillis()) {
                    url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/liveAnswer/" + bean.getCommonQuestionnaireId();
                } else {
                    if (bean.getIsDisplayStudentStatistics() == 1) {
                        url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/statistical/" + bean.getCommonQuestionnaireId()+ "?" + bean.getQuestionnaireType();
                    }
                }

            }

            if (TextUtils.isEmpty(url)) {
                return;
            }

            // Settings and the cookie are reapplied on each click, using the token saved in shared
            // preferences.
            GloableWebUtils.initWebViewSettings(web_modular_webview);
            GloableWebUtils.setCookieHeader(mContext, SharePreUtil.getData(mContext, AppConstant.TOKEN, ""));
            if (webViewClient == null) {
                webViewClient = new SuperWebViewClient();
            }
            web_modular_webview.setWebViewClient(webViewClient);
            // Each click installs a new chrome client with a new callback bridge to this popup's
            // pickers.
            ZpWebChromeClient zpWebChromeClient = new ZpWebChromeClient();
            zpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(zpWebChromeClient);
            // Methods of mContext marked with @JavascriptInterface become callable from page
            // scripts under the name Android.
            web_modular_webview.addJavascriptInterface(mContext, "Android");
            web_modular_webview.loadUrl(url, X5Util.setHeaders(mContext));
            // Replaces the list and placeholder with the web page inside the same popup.
            web_modular_webview.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
        }
    }

    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, leaving the page unloaded.
            handler.cancel();//证书错误时停止加载页面
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            LLog.w("--onPageFinished---");
            GloableWebUtils.imgReset(web_modular_webview);
            // A page URL containing this marker closes the popup, and the dismiss listener then
            // restores the window opacity.
            if (url.contains("livecourse_wap")) {
                popupWindow.dismiss();
            }
        }
    }
}
