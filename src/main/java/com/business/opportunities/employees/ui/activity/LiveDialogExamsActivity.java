/*
 * Shows the exam papers of a live session in a window sized to 90% of the screen. The papers come
 * either as a list fetched from the server or as a page in an embedded WebView. onCreate picks the
 * source from the launch Intent: an exam id list, a course-ware id or a direct URL. Tapping a list
 * item or confirming a redo switches the same window to the WebView with a paper URL. The page
 * calls back through a JavaScript object named "android" to open an image viewer or an MP3
 * recorder panel, and recorded answers are uploaded and then handed to the page's
 * appCalljsWithHomeWork function. File inputs on the page go through a permission request, a
 * bottom sheet and onActivityResult, which answers the pending WebView callback.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeWorkEntity;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.adapter.LiveListUserHomeWorkAdapter;
import com.business.opportunities.employees.ui.listener.OnExamsMessageEvent;
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkOnDialogEvent;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.X5ZpWebChromeClient;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.websocket.TalkExamsEntity;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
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
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试卷弹窗
 */

public class LiveDialogExamsActivity extends Activity implements View.OnClickListener {
    /**
     * 压缩图片的默认最小高度
     */
    public static final int COMPRESS_MIN_HEIGHT = 900;
    /**
     * 压缩图片的默认最小宽度
     */
    public static final int COMPRESS_MIN_WIDTH = 675;
    /**
     * 图片压缩之后的默认大小KB
     */
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    /**
     * Request codes used to tell the results apart in onActivityResult: 100 is the multi-file
     * chooser built from FileChooserParams, 101 is the single-file ACTION_GET_CONTENT picker, and
     * 102 is the camera capture.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * Pending single-Uri upload callback from the WebView's openFileChooser path. It is set in
     * OpenFileChooserCallBack, answered once in onActivityResult or takePictureFromCamera, and
     * then nulled.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending Uri-array callback from the WebView's showFileChooser path. Every code path that
     * answers it sets it back to null, so the dismiss listener of the bottom sheet only sends null
     * when nothing else has answered.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    @BindView(R.id.iv_attachment_web_back)
    ImageView iv_attachment_web_back;
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.lv_frg_test)
    ListView lv_frg_test;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    private LiveListUserHomeWorkAdapter adapter;
    /**
     * Read from the "intOrientation" extra, which defaults to 2. Both branches of
     * requestLayoutWindow give the same size, so its value does not change the window size.
     */
    private int orientation;
    /**
     * Data of the most recent successful list fetch. The redo event handler indexes into it, so a
     * redo event must only arrive after a list has loaded.
     */
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;
    private LiveHelper liveHelper;
    private ImageView iv_record_flash;
    private TextView tv_record_durance;
    private LinearLayout ll_audio_begging;
    private ImageView iv_audio_save;
    private LinearLayout ll_audio_reconning;
    private ImageView iv_audio_stop;
    private ImageView iv_audio_delete;
    private FrameLayout fl_record_container;
    /**
     * Null whenever no recording is in progress. The mCountTime loop runs only while it is
     * non-null, so nulling it also ends the timer thread.
     */
    private AudioRecordBean mRecorder;
    /**
     * Path of the current MP3 file. It is set when recording starts and then read by stop, delete,
     * upload and the 60-second auto-stop in mCountTime.
     */
    private String audioPath;
    /**
     * Seconds recorded, copied from the recorder on stop. A value of 1.0 or less blocks the
     * upload.
     */
    private double audioDuration;
    private BottomSheetDialog selectPicDialog;
    /**
     * Target file for the camera app. It is created before the capture intent is launched and read
     * back in takePictureFromCamera once the result returns.
     */
    private File mFileFromCamera;
    /**
     * Created lazily and reused by both loadWebview and ItemClickListener, so every page load
     * shares one client.
     */
    private SuperWebViewClient webViewClient;

    /**
     * Sets up the window, bindings and event subscription, then picks exactly one content source
     * from the Intent. A non-empty exam list wins over a nonzero "cwid", which wins over a
     * non-empty "urlStr". With none of these, the list and empty views keep their layout state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_exams);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The isRegistered guard keeps a second register call from throwing when EventBus already
        // holds this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        liveHelper = new LiveHelper(LiveDialogExamsActivity.this);
        iv_attachment_rec_back.setOnClickListener(this);

        if (orientation == 2) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Sizes and centers the window before any content loads.
        requestLayoutWindow();
        Intent intent = getIntent();
        if (intent != null) {
            orientation = intent.getIntExtra("intOrientation", 2);
            TalkExamsEntity courseWareInfoEntity = (TalkExamsEntity) intent.getSerializableExtra("talkExamsEntity");
            // An exam list of size zero falls through to the course-ware check. The return keeps a
            // later source from also loading.
            if (courseWareInfoEntity != null && courseWareInfoEntity.getExamList().size() > 0) {
                getUserHomeworkList(courseWareInfoEntity);
                return;
            }
            // A "cwid" of 0 means no course-ware id was given, so the code falls through to the
            // direct URL.
            int cwid = intent.getIntExtra("cwid", 0);
            if (cwid != 0) {
                getUserHomeworkList(cwid);
                return;
            }

            // The URL path is tried last. Any exception from setting up the WebView is caught and
            // logged, leaving the window as it is.
            String urlStr = intent.getStringExtra("urlStr");
            try {
                if (!TextUtils.isEmpty(urlStr)) {
                    loadWebview(urlStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread with priority 999 whenever an exam push arrives. It hides the
     * WebView so the refreshed list can be seen, and it ignores events whose exam list is empty.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnExamsMessageEvent onExamsMessageEvent) {
        TalkExamsEntity courseWareInfoEntity = onExamsMessageEvent.getCourseWareInfoEntity();
        if (courseWareInfoEntity != null && courseWareInfoEntity.getExamList().size() > 0) {
            web_modular_webview.setVisibility(View.GONE);
            getUserHomeworkList(courseWareInfoEntity);
        }
    }

    /**
     * 根据试卷id 获取试卷列表
     *
     * @param courseWareInfoEntity
     */
    private void getUserHomeworkList(TalkExamsEntity courseWareInfoEntity) {
        // Joins the exam ids with commas and no trailing comma, for example ids [12, 34, 56]
        // become "12,34,56".
        String homeworkIdList = "";
        for (int i = 0; i < courseWareInfoEntity.getExamList().size(); i++) {
            if (i == courseWareInfoEntity.getExamList().size() - 1) {
                homeworkIdList += String.valueOf(courseWareInfoEntity.getExamList().get(i));
            } else {
                homeworkIdList += String.valueOf(courseWareInfoEntity.getExamList().get(i)) + ",";
            }
        }

        LLog.w("homewors:  " + homeworkIdList);

        // Fetches page 1 with a page size of 100 under projectid 16, so at most 100 papers are
        // listed.
        GetRequest getRequest = EasyHttp.get("/api/homework/getUserHomeworkList");
        getRequest.params("currentPage", "1")
                .params("pageSize", "100")
                .params("homeworkIdList", homeworkIdList)
                .params("projectid", "16")
                .execute(new SimpleCallBack<ListUserHomeworkListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // On failure the empty-state image replaces the list.
                        iv_no_content.setVisibility(View.VISIBLE);
                        lv_frg_test.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ListUserHomeworkListEntity listUserHomeworkEntity) {
                        LLog.w("ListUserHomeworkListEntity  response: " + listUserHomeworkEntity);
                        listUserHomeworkListEntity = listUserHomeworkEntity.getData();
                        // A null data block, a null list and an empty list all end in the same
                        // empty-state view. Only a non-empty list builds a new adapter.
                        if (listUserHomeworkListEntity != null && listUserHomeworkListEntity.getList() != null) {
                            if (listUserHomeworkListEntity.getList().size() > 0) {
                                adapter = new LiveListUserHomeWorkAdapter(LiveDialogExamsActivity.this);
                                adapter.setData(listUserHomeworkListEntity);
                                iv_no_content.setVisibility(View.GONE);
                                lv_frg_test.setVisibility(View.VISIBLE);
                                lv_frg_test.setAdapter(adapter);
                                // The click listener keeps its own reference to this data,
                                // separate from the field that a later fetch may replace.
                                lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                            } else {
                                iv_no_content.setVisibility(View.VISIBLE);
                                lv_frg_test.setVisibility(View.GONE);
                            }
                        } else {
                            iv_no_content.setVisibility(View.VISIBLE);
                            lv_frg_test.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Same request and result handling as the exam-id version, but the papers are filtered by
     * courseWareId instead of an id list.
     */
    public void getUserHomeworkList(int cwid) {

        GetRequest getRequest = EasyHttp.get("/api/homework/getUserHomeworkList");
        getRequest.params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", cwid + "")
                .params("projectid", "16")
                .execute(new SimpleCallBack<ListUserHomeworkListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        iv_no_content.setVisibility(View.VISIBLE);
                        lv_frg_test.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ListUserHomeworkListEntity listUserHomeworkEntity) {
                        LLog.w("ListUserHomeworkListEntity  response: " + listUserHomeworkEntity);
                        listUserHomeworkListEntity = listUserHomeworkEntity.getData();
                        if (listUserHomeworkListEntity != null && listUserHomeworkListEntity.getList() != null) {
                            if (listUserHomeworkListEntity.getList().size() > 0) {
                                adapter = new LiveListUserHomeWorkAdapter(LiveDialogExamsActivity.this);
                                adapter.setData(listUserHomeworkListEntity);
                                iv_no_content.setVisibility(View.GONE);
                                lv_frg_test.setVisibility(View.VISIBLE);
                                lv_frg_test.setAdapter(adapter);
                                lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                                LLog.w("11111111111111111");
                            } else {
                                iv_no_content.setVisibility(View.VISIBLE);
                                lv_frg_test.setVisibility(View.GONE);
                                LLog.w("2222222222222222");
                            }
                        } else {
                            iv_no_content.setVisibility(View.VISIBLE);
                            lv_frg_test.setVisibility(View.GONE);
                            LLog.w("2222222222222222");
                        }
                    }
                });
    }

    /**
     * Sets the window to 90% of the display in both dimensions, truncated to int, and centers it.
     * For example, a 1080x1920 display gives 972x1728.
     */
    private void requestLayoutWindow() {

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        if (orientation == 2) {
            p.height = (int) (d.getHeight() * 0.9F);   //高度设置为屏幕的0.9
        } else {
            p.height = (int) (d.getHeight() * 0.9F);   //高度设置为屏幕的0.9
        }
        p.width = (int) (d.getWidth() * 0.9F);    //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * IOS风格弹框
     *
     * @param activity
     */
    public void showDanIOSDiaglog(Activity activity, String msg) {
        // Builds a one-button dialog whose title says the answers are not yet published. The
        // message text comes from the caller. The button only logs and closes.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder()
                .setMsg(msg)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LLog.w("---exit Login---");
                    }
                });
        // The colors are applied through the builder's views after it is built and before show.
        confirmAlertDialog.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));
        confirmAlertDialog.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        confirmAlertDialog.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        confirmAlertDialog.show();
    }

    /**
     * @param tag
     * @param fileChooserParams 弹出底部弹框
     */
    private void showSelectPictrueDialog(int tag, WebChromeClient.FileChooserParams fileChooserParams) {
        // A new bottom sheet is made on every call and stored so onActivityResult can dismiss it.
        // Its buttons do not close it, so it stays open until a result returns or the user
        // cancels.
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // If the sheet closes while a Uri-array callback is still pending, for example on
                // cancel, the page gets null so its chooser request completes.
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = dialogView.findViewById(R.id.tv_select_pictrue_cancel);

        tv_select_pictrue_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (tag == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"),
                            REQUEST_FILE_CHOOSER_CODE);
                } else {
                    // Tag 1 builds the picker intent from the page's FileChooserParams. If no
                    // activity can handle it, the pending callback is dropped.
                    try {
                        Intent intent;
                        intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        mUploadMsgs = null;
                    }
                }
            }
        });

        tv_select_pictrue_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                takeCameraPhoto();
            }
        });

        tv_select_pictrue_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    /**
     * Asks for camera and storage permissions before showing the picker sheet. Only a full grant
     * (all true) opens it; a partial grant shows a failure toast.
     */
    public void requestCamera(int tag, WebChromeClient.FileChooserParams fileChooserParams) {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            showSelectPictrueDialog(tag, fileChooserParams);
                        } else {
                            ToastMySystem.makeText(LiveDialogExamsActivity.this, "权限申请失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    /************************************************************拍照开始********************************************************************/
    public void takeCameraPhoto() {

        try {
            // A device with no camera gets a toast and no capture. An exception from the feature
            // query is logged and the capture goes ahead.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                ToastMySystem.makeText(LiveDialogExamsActivity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The photo goes into the public DCIM folder, and a nanoTime file name keeps repeated
        // captures from overwriting each other.
        String externalDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        mFileFromCamera = new File(externalDirectory, System.nanoTime() + ".jpg");
        Intent intentOfCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri outputFileUri;
        if (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M) {
            //适配7.0以上的写法<provider标签中的authorities属性> 例如"com.business.opportunities.UploadFileProvider"
            outputFileUri = FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            outputFileUri = Uri.fromFile(mFileFromCamera);
        }
        //创建一个指向文件目录的Uri，供相机存储拍摄的照片
        intentOfCamera.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intentOfCamera, REQUEST_FILE_CAMERA_CODE);
    }

    /**
     * Routes each result to the callback that started it, then closes the bottom sheet. The
     * callback fields are nulled before dismiss so the dismiss listener does not answer them a
     * second time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:
                // On API 21 and above, parseResult turns the result code and intent into a Uri
                // array. A cancelled pick yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // WebChromeClient.FileChooserParams.parseResult(resultCode, data)- 方法获取用户选择的图片数据（Uri[]），返回给WebView
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMsgs = null;
                }

                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CHOOSER_CODE: //版本小于5.0时会走这个回调
                if (null == mUploadMsg) {
                    return;
                }
                // A cancelled picker gives a resultCode other than RESULT_OK, so the page receives
                // null instead of a stale Uri.
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // Handled whatever the resultCode is. If the camera wrote no file,
                // takePictureFromCamera sends nothing, and the dismiss just below answers a
                // pending Uri-array callback with null.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍照之后的回调的处理<br/>
     * 如果需要压缩调用这里
     */
    private void takePictureFromCamera() {
        // Runs only when the capture file exists. It compresses the image with the class defaults
        // (675x900 minimum, 400 KB target), then hands the compressed file to whichever WebView
        // callback is pending.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String originImagePath = mFileFromCamera.getAbsolutePath();

            File compressImageFile = ZpImageUtils.compressImage(this, originImagePath, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            //发送广播通知更新DCIM文件夹
            Uri localUri = Uri.fromFile(compressImageFile);
            // Media-scanner broadcast so the gallery indexes the new file.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE"
                    , localUri);
            sendBroadcast(localIntent);
            //通知webview
            Uri fromFile = Uri.fromFile(compressImageFile);


            if (mUploadMsg != null) {
                // The single-Uri callback receives the compressed file, as the multi-file
                // callback does.
                mUploadMsg.onReceiveValue(fromFile);
                mUploadMsg = null;
            }

            // The multi-file callback gets a one-element array holding the compressed image.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{fromFile});
                mUploadMsgs = null;
            }
        }
    }

    /********************************************************拍照结束*******************************************************************/

    @JavascriptInterface
    public void callAndroidForHomeWork() {
        // Called by the page through the "android" object. Bridge calls arrive off the UI thread,
        // so view changes are posted with runOnUiThread. This resets the recorder panel to its
        // start state with the timer showing "00:00".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LLog.w("callAndroidForAnswer------");
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
            }
        });
    }

    @JavascriptInterface
    public void callAndroidForEnlargeHomeWork(final String url) {
        // Empty URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LLog.w("callAndroidForEnlargeHomeWork:  " + url);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(LiveDialogExamsActivity.this, EnlargeImageDetailActivity.class);
                String showimgurl = "";
                // URLs on the two listed hosts get an "https:" prefix, which means they are
                // expected to start with "//". Every other URL is treated as a path and joined to
                // the EasyHttp base URL.
                if (url.contains("static.cdn-one.example")) {
                    showimgurl = "https:" + url;
                } else if (url.contains("static.cdn-two.example")) {
                    showimgurl = "https:" + url;
                } else {
                    showimgurl = EasyHttp.getBaseUrl() + url;
                }
                intent.putExtra("imageUrl", showimgurl);

                // The array is new, so both location extras are 0. Width and height are fixed at
                // 100 and 160 dp converted to px.
                int[] location = new int[2];
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);

                intent.putExtra("width", PUtil.dip2px(LiveDialogExamsActivity.this.getApplicationContext(), 100));
                intent.putExtra("height", PUtil.dip2px(LiveDialogExamsActivity.this.getApplicationContext(), 160));
                // Together with overridePendingTransition(0, 0), the viewer opens with no
                // animation and with saving turned off.
                intent.putExtra("cantSave", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Looks up the recorder panel views that are not bound by ButterKnife and routes their delete,
     * save and stop clicks to onClick.
     */
    private void initView() {

        fl_record_container = findViewById(R.id.fl_record_container);

        iv_record_flash = findViewById(R.id.iv_record_flash);

        tv_record_durance = findViewById(R.id.tv_record_durance);

        ll_audio_begging = findViewById(R.id.ll_audio_begging);

        iv_audio_save = findViewById(R.id.iv_audio_save);

        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);

        iv_audio_stop = findViewById(R.id.iv_audio_stop);

        iv_audio_delete = findViewById(R.id.iv_audio_delete);
        iv_audio_delete.setOnClickListener(this);
        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
    }

    /**
     * One handler for all clicks. Delete discards the recording and its file, save starts
     * recording after the permission request, stop ends recording and uploads it, and the
     * record-back button closes the activity.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_audio_delete) {
            // Stopping the recorder and nulling mRecorder also ends the mCountTime loop.
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String stopTimeToString = TimeUtils.getCurrentTimeInString(
                        "yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(stopTimeToString);
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                    animationDrawable.stop();
                    iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                }
                mRecorder = null;
            }
            try {
                // The file is removed after the recorder stops, so a half-written MP3 does not
                // stay on storage.
                if (!TextUtils.isEmpty(audioPath)) {
                    FileUtils.deleteFile(audioPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            iv_record_flash.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_audio_save) {
            // The panel switches to its recording layout before the permission request. Recording
            // itself only starts once the request grants everything.
            ll_audio_begging.setVisibility(View.GONE);
            ll_audio_reconning.setVisibility(View.VISIBLE);

            requestOpenAudio();
        } else if (view.getId() == R.id.iv_audio_stop) {
            // The panel is hidden at once. audioDuration is updated only if a recorder was active;
            // otherwise the value from the last stop is kept.
            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
            //结束录音
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String stopTimeToString = TimeUtils.getCurrentTimeInString(
                        "yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(stopTimeToString);
                audioDuration = mRecorder.getRecordSeconds();
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                    animationDrawable.stop();
                    iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                }
                mRecorder = null;
            }
            // The timer adds 0.1 per 100 ms tick. A stop after 8 ticks gives about 0.8 s and shows
            // the too-short toast. Ten ticks sum to just under 1.0 in double arithmetic, so that
            // is also too short.
            if (audioDuration <= 1.0) {
                ToastMySystem.makeText(LiveDialogExamsActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
            } else {
                postVoiceFile(audioPath);
            }
            iv_record_flash.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_back) {
            // Opens the confirm-exit dialog.
            showExitIOSDiaglog(this);
        } else if (view.getId() == R.id.fl_record_container) {

        } else if (view.getId() == R.id.iv_attachment_rec_back) {
            finish();
        }
    }

    /**
     * 退出 dialog
     *
     * @param activity
     */
    public void showExitIOSDiaglog(Activity activity) {
        // Two-button confirmation. Confirming finishes the given activity, and cancel does
        // nothing.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder()
                .setMsg("确定要退出吗？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        confirmAlertDialog.show();
    }

    /**
     * Needs microphone and storage permissions. On a full grant, recording starts on the UI thread
     * because requestAudio touches views.
     */
    public void requestOpenAudio() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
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
                            ToastMySystem.makeText(LiveDialogExamsActivity.this, "权限申请失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    /**
     * Recordings go in an "AudioRecord" folder under external storage, which is created if absent.
     * Each file is named after the current millis with an ".mp3" suffix.
     */
    public void requestAudio() {
        //输入文件
        String path_sdcard = Environment.getExternalStorageDirectory()
                .getPath();
        String filePath = path_sdcard + "//AudioRecord";
        FileUtils.createFolder(filePath);
        AudioRecordPopWindow(this, filePath + "/" + TimeUtils.getCurrentMillis() + ".mp3");
    }

    /**
     * Stores the path for later stop, delete and upload, and removes any old file at that path. It
     * then starts an MP3Recorder with its seconds set to 0 and launches mCountTime on a pooled
     * thread. mRecorder is assigned before the thread starts so the loop condition holds.
     */
    public void AudioRecordPopWindow(Context context, final String audioPath) {
        this.audioPath = audioPath;
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(this.audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String startTimeToString = TimeUtils.getCurrentTimeInString(
                "yyyy/MM/dd HH:mm:ss");
        // If starting fails, the exception is only logged and mRecorder stays assigned.
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(this.audioPath)));
            mRecorder.setFilePath(this.audioPath);
            mRecorder.setRecordSeconds(0.0);
            mRecorder.setBeginTime(startTimeToString);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //我们的时间更新放在了线程mCountTime中
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        // The stop button shows the recording animation while the recorder runs.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio_stop.getDrawable();
        animationDrawable.start();
    }

    /******************************************************************
     toHomwWork
     * **************************************************************/

    private void postVoiceFile(String audioPath) {
        // Uploads the MP3 as multipart form data with busType "homework_audio_answer" and a
        // timestamp. The local file is deleted after either outcome.
        File voicefile = new File(audioPath);
        PostRequest request = EasyHttp.post("/api/common/upload");
        request.params("busType", "homework_audio_answer");
        request.params("file", voicefile, voicefile.getName(), null);
        request.timeStamp(true);
        request.execute(new ProgressDialogCallBack<HomeWorkEntity>(null, false, false) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("commonUpload onError: " + e.getMessage());
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
            }

            @Override
            public void onSuccess(HomeWorkEntity voiceRoomSubIdEntity) {
                LLog.w("commonUpload response: " + voiceRoomSubIdEntity);

                // Wraps the upload result in an envelope with code, success and timeStamp fields.
                // The uploaded file's checksum, source id, resolution, name, path and state go
                // under "data", which is the shape the page function receives.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("code", "200");
                    jsonObj.put("success", "true");
                    jsonObj.put("timeStamp", "1584690375161");

                    JSONObject jsonobj = new JSONObject();

                    jsonobj.put("checksum", voiceRoomSubIdEntity.getData().getChecksum());
                    jsonobj.put("commonSourceId", voiceRoomSubIdEntity.getData().getCommonSourceId());
                    jsonobj.put("resolution", voiceRoomSubIdEntity.getData().getResolution());
                    jsonobj.put("sourceName", voiceRoomSubIdEntity.getData().getSourceName());
                    jsonobj.put("sourcePath", voiceRoomSubIdEntity.getData().getSourcePath());
                    jsonobj.put("state", voiceRoomSubIdEntity.getData().getState());
                    jsonObj.put("data", jsonobj);

                    String str = jsonObj.toString();
                    LLog.w("toString:  " + str);
                    // 以转义后的JS字符串字面量传入，避免内容中的引号破坏脚本
                    String js = "javascript:appCalljsWithHomeWork(" + JSONObject.quote(str) + ")";
                    // Loading a "javascript:" URL runs the call inside the current page.
                    web_modular_webview.loadUrl(js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Deleted only after the JSON is built, since nothing later reads the file.
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
            }
        });
    }

    //录音计时，录音结束后停止
    private Runnable mCountTime = new Runnable() {
        // Timer loop on a background thread. Every 100 ms while the recorder reports it is
        // recording, it adds 0.1 s and posts a UI update. It leaves the loop once mRecorder
        // becomes null from stop, delete, auto-stop or onDestroy.
        @Override
        public void run() {
            //使用子线程完成时间更新
            //非UI线程，需要runOnUi线程更新ui
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Checked again after the sleep, because the UI thread may have nulled
                    // mRecorder during it.
                    if (mRecorder != null) {
                        if (mRecorder.getmRecorder().isRecording()) {
                            //更新时间数
                            mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                            // mRecorder is checked again inside the UI runnable, since it may have
                            // been cleared between posting and running.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null) {
                                        return;
                                    }
                                    // The seconds are truncated to a whole number for display and
                                    // the limit check. For example, 59.95 shows as 59, so the
                                    // limit fires on the first tick that reaches 60, after about
                                    // 600 ticks.
                                    int time = Double.valueOf(
                                            mRecorder.getRecordSeconds()).intValue();
                                    tv_record_durance.setText(TimeUtils.formatSeconds(time));
                                    // At 60 seconds the recording ends the same way as a manual
                                    // stop, but it is uploaded without the minimum-length check.
                                    if (time >= 60) {
                                        ll_audio_begging.setVisibility(View.VISIBLE);
                                        ll_audio_reconning.setVisibility(View.GONE);
                                        fl_record_container.setVisibility(View.GONE);

                                        //结束录音
                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            String stopTimeToString = TimeUtils.getCurrentTimeInString(
                                                    "yyyy/MM/dd HH:mm:ss");
                                            mRecorder.setEndTime(stopTimeToString);
                                            audioDuration = mRecorder.getRecordSeconds();
                                            if (mRecorder.getmRecorder().isRecording()) {
                                                AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                                                animationDrawable.stop();
                                                iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                            }
                                            mRecorder = null;
                                        }

                                        postVoiceFile(audioPath);
                                        iv_record_flash.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 重做 dialog
     *
     * @param activity
     */
    public void showExitIOSDiaglog(Activity activity, HomeworkDetailBean homeworkDetailBean) {
        // Redo confirmation. Only the confirm button calls startRedoHomework for the given paper.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder()
                .setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startRedoHomework(homeworkDetailBean);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        confirmAlertDialog.show();
    }

    /**
     * Looks up the paper by the event's index in the last loaded list. A null list or an
     * out-of-range index throws here.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnRedoHomeworkOnDialogEvent redoHomeworkEvent) {
        showExitIOSDiaglog(this, listUserHomeworkListEntity.getList().get(redoHomeworkEvent.getIndex()));

    }

    /**
     * 重做试卷
     *
     * @param homeworkDetailBean
     */
    private void startRedoHomework(HomeworkDetailBean homeworkDetailBean) {
        // Posts homeworkId and userId as a JSON body with projectid 15. Only a successful response
        // loads the redo page; errors go to ExSimpleCallBack's handling.
        PostRequest request = EasyHttp.post("/api/homework/startRedoHomework");
        request.json("homeworkId", homeworkDetailBean.getHomeworkId() + "")
                .json("userId", homeworkDetailBean.getUserId() + "")
                .params("projectid", "15")
                .execute(new ExSimpleCallBack<String>(LiveDialogExamsActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        LLog.w("String  response: " + s);
                        // The redo URL uses AppConstant.USERID, not the bean's userId, and adds
                        // redo=1.
                        String redoHomeworkUrl = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + homeworkDetailBean.getHomeworkId()
                                + "&userId=" + AppConstant.USERID + "&redo=1";
                        String urlStr;
                        // Papers of type "3" also get cardQuestion=1, the same rule
                        // ItemClickListener applies.
                        if ("3".equals(homeworkDetailBean.getHomeworkType())) {
                            urlStr = redoHomeworkUrl + "&cardQuestion=1";
                        } else {
                            urlStr = redoHomeworkUrl;
                        }
                        loadWebview(urlStr);
                    }
                });
    }

    /**
     * Sets up and shows the WebView for a URL: settings, a token cookie, the shared client, a new
     * chrome client wired to the file chooser, request headers and the "android" bridge. It then
     * hides the list, the empty image and the top bar, and the web back button closes the
     * activity.
     */
    private void loadWebview(String urlStr) {
        X5Util.initWebViewSettings(web_modular_webview);
        X5Util.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        // Reuses one SuperWebViewClient for every load.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Each load gets a new chrome client, whose file chooser hooks feed mUploadMsg and
        // mUploadMsgs.
        X5ZpWebChromeClient x5ZpWebChromeClient = new X5ZpWebChromeClient();
        x5ZpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
        web_modular_webview.setWebChromeClient(x5ZpWebChromeClient);
        web_modular_webview.loadUrl(urlStr, X5Util.setHeaders(this));
        // Exposes this activity's @JavascriptInterface methods to the page as window.android.
        web_modular_webview.addJavascriptInterface(this, "android");
        web_modular_webview.setVisibility(View.VISIBLE);
        iv_attachment_web_back.setVisibility(View.VISIBLE);
        lv_frg_test.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        ll_top_contianer.setVisibility(View.GONE);
        iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Cancels any page load that hits an SSL error. It also closes the activity when the page
     * reaches the paper list route, and resets images after every other finished load.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            // Reaching a URL that contains the paper-list path finishes the activity, and image
            // resetting is skipped.
            if (url.contains("myroom/#/mypapers/papers")) {
                finish();
                return;
            }
            try {
                // After onDestroy the field is null, so late callbacks skip imgReset.
                if (web_modular_webview != null) {
                    X5Util.imgReset(web_modular_webview);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connects the chrome client's two file chooser hooks to requestCamera. Tag 0 marks the
     * single-Uri path and tag 1 marks the FileChooserParams path.
     */
    private class OpenFileChooserCallBack implements X5ZpWebChromeClient.OpenFileChooserCallBack {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Storing the callback first lets onActivityResult or takePictureFromCamera answer it
            // once the user picks.
            mUploadMsg = uploadMsg;
            requestCamera(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null before it is
            // replaced, so that request also completes.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = uploadMsg;
            requestCamera(1, fileChooserParams);
        }
    }

    /**
     * Opens the tapped paper in the WebView, choosing the URL from the paper's state and its open,
     * answer-show and close times. It repeats loadWebview's setup inline.
     */
    private class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        private final ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;

        private ItemClickListener(ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int cwIndex, long id) {
            // A missing or empty list makes taps do nothing.
            if (listUserHomeworkListEntity == null || listUserHomeworkListEntity.getList() == null
                    || listUserHomeworkListEntity.getList().size() == 0) {
                return;
            }
            long currentTimeMillis;
            // A nonzero static ApiResult.timeStamp is taken as the current time in place of the
            // device clock.
            if (ApiResult.timeStamp == 0) {
                currentTimeMillis = System.currentTimeMillis();
            } else {
                currentTimeMillis = ApiResult.timeStamp;
            }
            HomeworkDetailBean listUserHomeworkEntity = listUserHomeworkListEntity.getList().get(cwIndex);

            String urlStr = "";
            // Time checks run only once the paper has opened. For example, with gmtOpen 1000, now
            // 3000, state "2" and answerShowTime 5000, the answers-unpublished dialog shows
            // because 3000 < 5000. With answerShowTime 2000 and gmtClose 2500, it returns silently
            // because 2500 < 3000. With gmtClose 4000, the detail page loads.
            if (listUserHomeworkEntity.getGmtOpen() <= currentTimeMillis) {
                // State "0" opens the plain paper. State "1" adds answerDraft=1, and any other
                // state adds detail=1.
                if ("0".equals(listUserHomeworkEntity.getState())) {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  0");
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId()
                            + "&userId=" + AppConstant.USERID;
                } else if ("1".equals(listUserHomeworkEntity.getState())) {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  1");
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId()
                            + "&userId=" + AppConstant.USERID
                            + "&answerDraft=1";
                    // The dialog text is gmtOpen formatted as "yyyy/MM/dd HH:mm:ss".
                    if (currentTimeMillis < listUserHomeworkEntity.getAnswerShowTime()) {
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(LiveDialogExamsActivity.this, msg);
                        return;
                    }
                } else {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  2");
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId()
                            + "&userId=" + AppConstant.USERID
                            + "&detail=1";
                    if (currentTimeMillis < listUserHomeworkEntity.getAnswerShowTime()) {
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(LiveDialogExamsActivity.this, msg);
                        return;
                    }
                }

                // For an open paper, a close time already passed means nothing loads, whatever the
                // state.
                if (listUserHomeworkEntity.getGmtClose() < currentTimeMillis) {
                    return;
                }
            }

            // Type "3" papers add cardQuestion=1 to whichever URL was built.
            if ("3".equals(listUserHomeworkEntity.getHomeworkType())) {
                urlStr += "&cardQuestion=1";
            }

            // Same setup as loadWebview: shared client, new chrome client, headers, bridge, and
            // the view switch from list to WebView.
            X5Util.initWebViewSettings(web_modular_webview);
            X5Util.setCookieHeader(LiveDialogExamsActivity.this, SharePreUtil.getData(LiveDialogExamsActivity.this, AppConstant.TOKEN, ""));
            if (webViewClient == null) {
                webViewClient = new SuperWebViewClient();
            }
            web_modular_webview.setWebViewClient(webViewClient);
            X5ZpWebChromeClient x5ZpWebChromeClient = new X5ZpWebChromeClient();
            x5ZpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
            web_modular_webview.setWebChromeClient(x5ZpWebChromeClient);
            web_modular_webview.loadUrl(urlStr, X5Util.setHeaders(LiveDialogExamsActivity.this));
            web_modular_webview.addJavascriptInterface(LiveDialogExamsActivity.this, "android");
            web_modular_webview.setVisibility(View.VISIBLE);
            iv_attachment_web_back.setVisibility(View.VISIBLE);
            lv_frg_test.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
            ll_top_contianer.setVisibility(View.GONE);
            iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Releases everything onCreate and recording acquired. Stopping and nulling the recorder also
     * ends the mCountTime thread, unregistering stops EventBus deliveries, and the WebView is torn
     * down.
     */
    @Override
    protected void onDestroy() {

        CrashHandler.getInstance().removeActivity(this);
        // Stops any recording still running.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        // The same isRegistered guard as in onCreate, so unregistering only happens when this
        // instance is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //清空并销毁WebView
        if (web_modular_webview != null) {
            // The WebView is blanked, its history cleared and it is detached from its parent
            // before destroy(). The field is then nulled so later checks, such as the one in
            // SuperWebViewClient, see it as gone.
            web_modular_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web_modular_webview.clearHistory();
            ((ViewGroup) web_modular_webview.getParent()).removeView(web_modular_webview);
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        LLog.w("onDestroy");
        super.onDestroy();
    }

}
