/*
 * Builds a notice from a title, body text and attachments taken from the album, the camera, a file
 * picker or an MP3 recorded in the app. An image is compressed first and a non-image is not, but
 * every attachment is posted to the common upload endpoint. Each accepted response is appended to
 * submitJobFileEntities, which MyAdapter reads directly to fill the grid. picCount and fileCount
 * track that list to cap images at 9 and other files at 3. Recording state sits in mRecorder,
 * which the UI thread and a timer thread built from mCountTime share; once any path sets it to
 * null, the timer loop ends. Each picker and the recorder waits for a permission grant through
 * LiveHelper's rxPermissions.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.im.activity.CameraActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.SubmitResultEntity;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.WrapGridView;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is the single click listener for every button and dispatches on the view id in
 * onClick.
 */
public class IM_StartNoticeActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    EditText et_title;
    LinearLayout ll_classrange;
    TextView tv_classrange;
    ImageView iv_classrange;
    EditText et_content;
    WrapGridView gv_notive_imgs;
    TextView tv_textnum;
    LinearLayout iv_notice_submit_img;
    LinearLayout iv_notice_submit_photo;
    LinearLayout iv_notice_submit_audio;
    LinearLayout iv_notice_submit_file;
    SwitchButton btn_needagree;
    TextView tv_launch;
    /**
     * Set from the "entertype" intent extra, or 0 when the extra is absent.
     */
    int getentertype;

    private LiveHelper liveHelper;
    private MyAdapter myAdapter;
    /**
     * 请求图片的结果
     */
    public static final int REQUEST_CODE_IMG = 25;
    /**
     * 请求文件的结果
     */
    public final static int REQUEST_CODE_FILE = 200;
    /**
     * Number of type 1 entries in submitJobFileEntities. postImageFile raises it and checks it
     * against 9, and the grid's close button lowers it.
     */
    public int picCount = 0;
    /**
     * Number of type 0 entries in submitJobFileEntities. postVoiceFile raises it and checks it
     * against 3, and the grid's close button lowers it.
     */
    private int fileCount = 0;

    private FrameLayout fl_record_container;
    private ImageView iv_audio_stop;
    private ImageView iv_audio_delete;
    private TextView tv_record_durance;
    private ImageView iv_record_flash;
    private LinearLayout ll_audio_begging, ll_audio_reconning;
    /**
     * Non-null only while a recording is in progress. Stop, delete, the 60-second limit and
     * onDestroy each set it back to null, and that also ends the timer thread's loop.
     */
    private AudioRecordBean mRecorder;

    //音频文件录制路径
    private String audioPath;   //文件路径
    /**
     * Captured by the stop handler and the 60-second limit before the recorder is dropped, so the
     * 1-second check can still read it afterwards.
     */
    private double audioDuration;  //录音时长

    /**
     * Items appear in the order their uploads finish, which may differ from the order they were
     * picked because each upload completes on its own.
     */
    private List<SubmitJobFileEntity> submitJobFileEntities = new ArrayList<>(); // 上传文件的集合
    //录制的音频线程
    private Runnable mCountTime = new Runnable() {
        // Runs on its own thread. Every 100 ms it adds 0.1 s while the recorder reports it is
        // recording, so the duration is a tick count: 600 ticks give 60 s.
        @Override
        public void run() {
            // The loop lives as long as a recorder exists. Pausing without nulling keeps the
            // thread polling but stops the count.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Re-checked because the UI thread may have set the field to null since the
                    // loop test.
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        // Views may only be touched on the main thread, so the display and the
                        // limit check are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The posted runnable runs later, so the recorder may already be
                                // gone by the time it executes.
                                if (mRecorder == null) {
                                    return;
                                }
                                // Truncates to whole seconds. For example, 59.9 shows as 00:59 and
                                // does not yet trigger the limit.
                                int recordSeconds = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(recordSeconds));
                                // Auto-stop at 60 s. It repeats the stop button's steps but
                                // uploads without the minimum-duration check.
                                if (recordSeconds >= 60) {
                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                                        mRecorder.setEndTime(endTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        //停止录音
                                        //停止动画，并且显示静止时的录制
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        // Clearing the field ends this thread's own while loop on
                                        // its next test.
                                        mRecorder = null;
                                    }
                                    postVoiceFile(audioPath);
                                    iv_record_flash.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and polling goes on while the recorder exists.
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_startnotice);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Registers the screen in the shared activity list once, so a re-created instance is not
        // added twice.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // The intent extras are read before the views are bound.
        getintentdata();
        initview();
    }

    @Override
    protected void onDestroy() {
        // Stops the recorder so the microphone and output file are released. Nulling it also lets
        // the timer thread exit.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        super.onDestroy();
    }

    private void getintentdata() {
        getentertype = getIntent().getIntExtra("entertype",0);

    }

    /**
     * Binds every view, creates the LiveHelper and the grid adapter, and wires all clickable views
     * to onClick.
     */
    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        et_title=findViewById(R.id.et_title);
        ll_classrange=findViewById(R.id.ll_classrange);
        tv_classrange=findViewById(R.id.tv_classrange);
        iv_classrange=findViewById(R.id.iv_classrange);
        et_content=findViewById(R.id.et_content);
        gv_notive_imgs=findViewById(R.id.gv_notive_imgs);
        tv_textnum=findViewById(R.id.tv_textnum);
        iv_notice_submit_img=findViewById(R.id.iv_notice_submit_img);
        iv_notice_submit_photo=findViewById(R.id.iv_notice_submit_photo);
        iv_notice_submit_audio=findViewById(R.id.iv_notice_submit_audio);
        iv_notice_submit_file=findViewById(R.id.iv_notice_submit_file);
        btn_needagree=findViewById(R.id.btn_needagree);
        tv_launch=findViewById(R.id.tv_launch);
        iv_audio_stop = (ImageView) findViewById(R.id.iv_audio_stop);  //录制停止
        iv_record_flash = (ImageView) findViewById(R.id.iv_record_flash); //录制时，话筒对应的闪动
        ll_audio_begging = (LinearLayout) findViewById(R.id.ll_audio_begging);  //开始
        ll_audio_reconning = (LinearLayout) findViewById(R.id.ll_audio_reconning); //暂停
        tv_record_durance = (TextView) findViewById(R.id.tv_record_durance);  //录制时长
        fl_record_container = (FrameLayout) findViewById(R.id.fl_record_container);  //音频录制存储文件和取消存储文件
        iv_audio_delete = (ImageView) findViewById(R.id.iv_audio_delete); //删除
        // Must exist before any click, because the picker and recorder handlers all request
        // permissions through liveHelper.rxPermissions.
        liveHelper = new LiveHelper(this);
        myAdapter = new MyAdapter(this);
        gv_notive_imgs.setAdapter(myAdapter);
        iv_back.setOnClickListener(this);
        ll_classrange.setOnClickListener(this);
        iv_notice_submit_img.setOnClickListener(this);
        iv_notice_submit_photo.setOnClickListener(this);
        iv_notice_submit_audio.setOnClickListener(this);
        iv_notice_submit_file.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
        // This button starts a recording; the handler is the iv_audio_save case in onClick.
        findViewById(R.id.iv_audio_save).setOnClickListener(this);
        iv_audio_delete.setOnClickListener(this);
        tv_launch.setOnClickListener(this);
        // Keeps the character counter in step with the body text.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 5000; for example, 12 characters
                // read "12/5000". The length itself is not limited here.
                if(s.toString()!=null && s.toString().length()>0){
                    tv_textnum.setText(s.toString().length()+"/5000");
                }else {
                    tv_textnum.setText("0/5000");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Discards the recording. It stops the recorder, deletes the file and hides the panel,
            // and nothing is uploaded.
            case R.id.iv_audio_delete: //删除
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    //停止录音
                    //停止动画，并且显示静止时的录制
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                // The delete is wrapped so a file error still lets the panel be hidden below.
                try {
                    if (!TextUtils.isEmpty(audioPath)) {
                        FileUtils.deleteFile(audioPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_record_flash.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                break;
            // The controls switch to the recording state before the permission result arrives.
            // Recording itself begins only once permission is granted.
            case R.id.iv_audio_save: //开始录制
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();
                break;
            // Finishes a recording. The duration is read before the recorder is dropped, and the
            // file is uploaded only if it is long enough.
            case R.id.iv_audio_stop: //完成
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    audioDuration = mRecorder.getRecordSeconds();
                    //停止录音
                    //停止动画，并且显示静止时的录制
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;

                }
                // A duration of 1.0 s or less is rejected. For example, 0.8 s shows the toast and
                // postVoiceFile is not called.
                if (audioDuration <= 1.0) {
                    ToastUtils.makeText(this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);
                break;
            // Only opens the recording panel and resets the time display; the save button starts
            // the actual recording.
            case R.id.iv_notice_submit_audio:
                //音频的录制 ----开始
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                //显示用户操作的界面
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            case R.id.iv_notice_submit_file:
                //选择文件
                liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(IM_StartNoticeActivity.this, AllFileActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_FILE);
                        } else {
                            ToastUtils.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.iv_notice_submit_img:
                // Once storage permission is granted, the album picker opens.
                liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            chooseAlbums();
                        } else {
                            ToastUtils.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.iv_notice_submit_photo:
                // The camera path also asks for audio permission. The photo target is a
                // timestamped file in the app's external pictures folder, so each shot gets a new
                // name.
                liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            String cameraPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                            CameraActivity.startForResult(IM_StartNoticeActivity.this, cameraPath, REQUEST_CODE_IMG);
                        } else {
                            ToastUtils.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            // Tapping the class range row closes the screen.
            case R.id.ll_classrange:
                finish();
                break;
            case R.id.tv_launch:
                launchnotice();
                break;
        }
    }

    private void launchnotice() {
        String photos="",videos="";
        // Joins the server ids of uploaded items into comma-separated lists, images into photos
        // and other files into videos; for example, ids 7 then 9 give "7,9".
        for (int i=0;i<submitJobFileEntities.size();i++){
            if(submitJobFileEntities.get(i).type==1){
                if(TextUtils.isEmpty(photos)){
                    photos=photos+""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    photos=photos+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }
            if(submitJobFileEntities.get(i).type==0){
                if(TextUtils.isEmpty(videos)){
                    videos=videos+""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    videos=videos+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }
        }
        if(TextUtils.isEmpty(et_content.getText().toString().trim()) && TextUtils.isEmpty(tv_classrange.getText().toString().trim()) && TextUtils.isEmpty(et_title.getText().toString().trim())){
            ToastUtils.makeText(IM_StartNoticeActivity.this, "标题,班级,内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择图片
     */
    private void chooseAlbums() {
        // The album opens without a camera entry and allows up to 9 picks at a time, under request
        // code 23. The total is capped again when each upload returns.
        EasyPhotos.createAlbum(IM_StartNoticeActivity.this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(23);
    }

    /**
     * 请求录音权限
     */
    public void requestOpenAudio() {
        // Needs audio and storage permission, because the recorder writes an MP3 to external
        // storage.
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The grant callback hands off to the main thread, because requestAudio starts the
                // recorder and changes views.
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestAudio();
                        }
                    });
                } else {
                    ToastUtils.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void requestAudio() {
        // Recordings go in an AudioRecord folder under external storage, and the folder is created
        // if it is missing.
        String filepath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(filepath);
        // The file name is the current time in milliseconds, so each recording gets a new file.
        String path = filepath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        AudioRecordPopWindow(IM_StartNoticeActivity.this, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE_FILE && data != null) {
            // 文件的选择
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());
            // Each picked file is handled on its own. An image extension found anywhere in the
            // path sends it to compression; any other file is uploaded as is through
            // postVoiceFile.
            for (int i = 0; i < resultFileList.size(); i++) {
                if (resultFileList.get(i).getPath().contains(".jpg")
                        || resultFileList.get(i).getPath().contains(".jpeg")
                        || resultFileList.get(i).getPath().contains(".png")
                        || resultFileList.get(i).getPath().contains(".gif")
                ) {
                    List<String> strings = new ArrayList<String>();
                    strings.add(resultFileList.get(i).getPath());
                    // Each image gets a one-element list, so each one runs through its own
                    // compression job.
                    compressWithLs(strings);

                } else {
                    postVoiceFile(resultFileList.get(i).getPath());
                }
            }
        }
        // Request code 23 is the album picker started in chooseAlbums.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    // An empty selection skips compression.
                    if (resultPaths.size() != 0) {
                        compressWithLs(resultPaths);
                    }
                    break;
                case REQUEST_CODE_IMG:
                    //选择拍照
                    boolean isCamera = data.getIntExtra("intent_camera", 0) == 1;
                    if (!isCamera) {
                        String path = data.getDataString();
                        List<String> strings = new ArrayList<String>();
                        strings.add(path);
                        compressWithLs(strings);
                        LLog.w("REQUEST_CODE_IMG path: " + path);
                    }
                    break;
            }

        }
    }


    /**
     * Luban compresses each path off the main thread into liveHelper.getPhotoPath(). An image
     * under about 50 KB is passed through without compression. Every output file is handed to
     * postImageFile, and a compression error is dropped without a message.
     */
    public void compressWithLs(List<String> paths) {
        Luban.with(this)
                .load(paths)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    private void postImageFile(final File file) {
        // Posts the compressed image as multipart with business type exam_image_stu.
        // timeStamp(true) makes EasyHttp add a timestamp parameter to the request.
        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image_stu")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        request.execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
                // The compressed copy is removed when the upload fails.
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
            }

            @Override
            public void onSuccess(SubmitResultEntity response) {
                LLog.w("response: " + response);
                // The cap is checked when the response arrives. With picCount already at 9, the
                // accepted upload is not listed and a toast is shown instead.
                if (picCount >= 9) {
                    ToastUtils.makeText(IM_StartNoticeActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                    return;
                }
                picCount++;
                // Stores the server's source path, which MyAdapter prefixes with the base URL to
                // load the thumbnail.
                submitJobFileEntities.add(new SubmitJobFileEntity(1, response.getData().getSourcePath(), response));
                myAdapter.setDatas();
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
            }
        });
    }

    /**
     * 上传其他文件
     */
    private void postVoiceFile(final String filepath) {
        // Uploads a recording or a non-image picked file with business type exam_other_stu.
        final File file = new File(filepath);
        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other_stu")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        request.execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("commonUpload onError: " + e.getMessage());
                // The recorded audio file is deleted after upload on both failure and success;
                // user-picked files are kept in local storage.
                if (filepath.equals(audioPath)) {
                    com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                }
            }

            @Override
            public void onSuccess(SubmitResultEntity response) {
                LLog.w("commonUpload response: " + response);
                // The limit is checked as each response arrives. For example, a fourth file shows
                // the toast and is not added.
                if (fileCount >= 3) {
                    ToastUtils.makeText(IM_StartNoticeActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                    return;
                }
                fileCount++;
                // type=0表示上传文件
                submitJobFileEntities.add(new SubmitJobFileEntity(0, filepath, response));
                myAdapter.setDatas();
                if (filepath.equals(audioPath)) {
                    com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                }
            }
        });
    }


    // 开始录制
    public void AudioRecordPopWindow(Context context, String audioPath) {
        // Saved first, so that stop, delete, the 60-second limit and the upload-cleanup checks all
        // refer to this file.
        this.audioPath = audioPath;
        try {
            if (!TextUtils.isEmpty(this.audioPath)) {
                // Removes any file already at the target path before writing the new recording.
                FileUtils.deleteFile(this.audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The begin time is taken as a formatted string before recording starts.
        String time = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            //开始录音记录时间
            mRecorder = new AudioRecordBean();
            //关联录音数据MP3录制类
            mRecorder.setmRecorder(new MP3Recorder(new File(this.audioPath)));
            mRecorder.setFilePath(this.audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(time);
            // Recording starts here. An IllegalStateException or IOException is only logged, and
            // the timer thread is still started below.
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //录制计时
        Thread thread = new Thread(mCountTime);
        thread.start();

        //开始录制动画
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();
    }

    /**
     * Shows submitJobFileEntities directly. There is no separate copy of the data, so setDatas
     * only has to ask the grid to redraw.
     */
    public class MyAdapter extends BaseAdapter {
        private final Context context;
        private LayoutInflater layoutInflater;

        public MyAdapter(Context context) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        public void setDatas() {
            // Called after each successful upload, once the list has grown.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // An empty list gives zero cells.
            return submitJobFileEntities == null ? 0 : submitJobFileEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call.
            View view = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView ivItem = view.findViewById(R.id.iv_gridView_item);
            ImageView ivOther = view.findViewById(R.id.iv_gridView_onther);
            FrameLayout flOther = view.findViewById(R.id.fl_gridView_onther);
            flOther.setVisibility(View.GONE);
            ImageView ivClose = view.findViewById(R.id.iv_submit_photo_close);
            ivClose.setVisibility(View.VISIBLE);
            //  删除按钮的取消事件
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal uses the position captured when the view was built, and the picCount
                    // or fileCount limit is lowered to match.
                    if (submitJobFileEntities.get(position).type == 1) {
                        picCount--;
                    } else {
                        fileCount--;
                    }
                    // Removes the entry and redraws, so positions shift for all later cells.
                    submitJobFileEntities.remove(submitJobFileEntities.get(position));
                    notifyDataSetChanged();
                }
            });


            // Images are loaded remotely from the base URL plus the stored server path. Other
            // files show an icon chosen from their local path's extension.
            if (submitJobFileEntities.get(position).type == 1) {
                // 添加图片的--type = 1
                flOther.setVisibility(View.GONE);
                GlideUtils.load(context, AppConstant.getBaseUrl(getApplicationContext()) + submitJobFileEntities.get(position).path)
                        .dontAnimate()
                        .centerCrop()
                        .into(ivItem);

            } else {
                // 添加文件的--type = 0
                flOther.setVisibility(View.VISIBLE);
                // The extension checks run in order, and the first match wins. A path matching
                // none of them keeps the layout's default icon.
                if (submitJobFileEntities.get(position).path.contains(".doc") || submitJobFileEntities.get(position).path.contains(".docx")) {
                    // word--doc
                    ivOther.setImageResource(R.drawable.ic_zuoye_doc);
                } else if (submitJobFileEntities.get(position).path.contains(".xls") || submitJobFileEntities.get(position).path.contains(".xlsx")) {
                    // excel
                    ivOther.setImageResource(R.drawable.ic_zuoye_excel);
                } else if (submitJobFileEntities.get(position).path.contains(".ppt") || submitJobFileEntities.get(position).path.contains(".pptx") || submitJobFileEntities.get(position).path.contains(".pps")) {
                    // PPT
                    ivOther.setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (submitJobFileEntities.get(position).path.contains(".pdf")) {
                    // PDF
                    ivOther.setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (submitJobFileEntities.get(position).path.contains(".flv") || submitJobFileEntities.get(position).path.contains(".mp4") || submitJobFileEntities.get(position).path.contains(".swf") || submitJobFileEntities.get(position).path.contains(".mov") || submitJobFileEntities.get(position).path.contains(".wmv") || submitJobFileEntities.get(position).path.contains(".mpg")
                        || submitJobFileEntities.get(position).path.contains(".avi") || submitJobFileEntities.get(position).path.contains(".rmvb")) {
                    // 视频
                    ivOther.setImageResource(R.drawable.ic_zuoye_video);
                } else if (submitJobFileEntities.get(position).path.contains(".mp3")) {
                    // mp3--音频
                    ivOther.setImageResource(R.drawable.ic_zuoye_mp3);
                }
            }
            return view;
        }
    }

    /**
     * One attachment. For type 1 the path is the server source path, and for type 0 it is the
     * local file path. entity holds the upload response, whose commonSourceId launchnotice reads.
     */
    public class SubmitJobFileEntity {
        // type=1表示图片,type=0表示文件
        public int type;
        public String path;
        private final SubmitResultEntity entity;

        public SubmitJobFileEntity(int type, String path, SubmitResultEntity entity) {
            this.type = type;
            this.path = path;
            this.entity = entity;
        }
    }
}
