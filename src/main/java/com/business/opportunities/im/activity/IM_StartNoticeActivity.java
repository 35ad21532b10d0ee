/*
 * Lets the user compose a notice with a title, body text, target groups and attachments, and post
 * it to the server. The target group ids live in a list held by the MyApplication singleton.
 * onResume reloads that list and shows the group names fetched through JMessageClient. Images from
 * the album, camera or file picker are compressed with Luban before upload, while other files and
 * MP3 recordings are uploaded as they are. Each successful upload is appended to
 * submitJobFileEntities, which feeds both the grid adapter and the commonSourceIds sent by
 * launchnotice. A background counter thread times each recording and stops it at 60 seconds,
 * sharing mRecorder with the click handlers.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.employees.widget.WrapGridView;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.SubmitResultEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 类用途：发布通知
 */
public class IM_StartNoticeActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back, iv_classrange;
    EditText et_title, et_content;
    TextView tv_textnum, tv_classrange, tv_launch;
    LinearLayout ll_classrange, iv_notice_submit_img, iv_notice_submit_photo, iv_notice_submit_audio, iv_notice_submit_file;
    WrapGridView gv_notive_imgs;
    SwitchButton btn_needagree;
    /**
     * Read once from the launching intent; the value 1 locks the group range so the user cannot
     * open the group chooser.
     */
    int getentertype;
    /**
     * Replaced in onResume by the list held in MyApplication; launchnotice sends these ids as the
     * gids array.
     */
    List<Long> notiveclassidlist = new ArrayList<>();
    private MyAdapter myAdapter;
    private LiveHelper liveHelper;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    /**
     * Number of image entries in submitJobFileEntities. It goes up in postImageFile's success
     * callback and down when the adapter's close button removes an image; at 9, further uploads
     * are not added.
     */
    public int picCount = 0;
    /**
     * Path of the current recording, set in AudioRecordPopWindow. The stop, delete and auto-stop
     * paths read it, and postVoiceFile compares against it to decide whether to delete the local
     * file.
     */
    private String audioPath;
    public static final int REQUEST_CODE_IMG = 0x19;
    public static final int REQUEST_CODE_FILE = 0xC8;
    /**
     * Non-null only during a recording session. Setting it to null ends the mCountTime loop, so
     * every teardown path assigns null here.
     */
    private AudioRecordBean mRecorder;
    private LinearLayout ll_audio_begging, ll_audio_reconning;
    private ImageView iv_record_flash, iv_audio_stop, iv_audio_save, iv_audio_delete;
    private TextView tv_record_durance;
    private FrameLayout fl_record_container;
    /**
     * Number of non-image entries (recordings, documents, videos) in submitJobFileEntities, capped
     * at 3 in postVoiceFile and decremented by the adapter's close button.
     */
    private int fileCount = 0;
    /**
     * Attachments that have finished uploading, in upload order; both the grid and the
     * commonSourceIds of the send request are built from this list.
     */
    private List<SubmitJobFileEntity> submitJobFileEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_im_startnotice);
        StatusBarUtil.setImmersiveStatusBar(IM_StartNoticeActivity.this, true);
        // The contains check keeps the activity from being registered twice in the shared activity
        // cache.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(IM_StartNoticeActivity.this);
        }
        // Must run before initview, which reads getentertype to decide whether the group range row
        // is clickable.
        getintentdata();
        initview();
        dialoginit();
    }

    @Override
    protected void onDestroy() {
        // Stops an unfinished recording so the recorder does not keep writing after the screen is
        // gone. Nulling mRecorder also lets the counter thread's loop end.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        super.onDestroy();
    }

    private void getintentdata() {
        // A missing extra gives 0, which leaves the group range selectable.
        getentertype = getIntent().getIntExtra("entertype", 0);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        et_title = findViewById(R.id.et_title);
        ll_classrange = findViewById(R.id.ll_classrange);
        tv_classrange = findViewById(R.id.tv_classrange);
        iv_classrange = findViewById(R.id.iv_classrange);
        et_content = findViewById(R.id.et_content);
        gv_notive_imgs = findViewById(R.id.gv_notive_imgs);
        tv_textnum = findViewById(R.id.tv_textnum);
        iv_notice_submit_img = findViewById(R.id.iv_notice_submit_img);
        iv_notice_submit_photo = findViewById(R.id.iv_notice_submit_photo);
        iv_notice_submit_audio = findViewById(R.id.iv_notice_submit_audio);
        iv_notice_submit_file = findViewById(R.id.iv_notice_submit_file);
        btn_needagree = findViewById(R.id.btn_needagree);
        tv_launch = findViewById(R.id.tv_launch);
        iv_audio_stop = findViewById(R.id.iv_audio_stop);
        iv_record_flash = findViewById(R.id.iv_record_flash);
        ll_audio_begging = findViewById(R.id.ll_audio_begging);
        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);
        tv_record_durance = findViewById(R.id.tv_record_durance);
        fl_record_container = findViewById(R.id.fl_record_container);
        iv_audio_save = findViewById(R.id.iv_audio_save);
        iv_audio_delete = findViewById(R.id.iv_audio_delete);

        liveHelper = new LiveHelper(IM_StartNoticeActivity.this);
        myAdapter = new MyAdapter(IM_StartNoticeActivity.this);
        gv_notive_imgs.setAdapter(myAdapter);
        // With entertype 1 the row is disabled and its arrow hidden, so the groups come only from
        // the list already stored in MyApplication.
        if (getentertype == 1) {
            ll_classrange.setEnabled(false);
            iv_classrange.setVisibility(View.GONE);

        } else {
            ll_classrange.setEnabled(true);
            iv_classrange.setVisibility(View.VISIBLE);
        }
        iv_back.setOnClickListener(this);
        ll_classrange.setOnClickListener(this);
        iv_notice_submit_img.setOnClickListener(this);
        iv_notice_submit_photo.setOnClickListener(this);
        iv_notice_submit_audio.setOnClickListener(this);
        iv_notice_submit_file.setOnClickListener(this);
        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
        iv_audio_delete.setOnClickListener(this);
        tv_launch.setOnClickListener(this);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against the 1000 limit, e.g. 12 typed characters give
                // "12/1000".
                if (editable.toString() == null || editable.toString().length() <= 0) {
                    tv_textnum.setText("0/1000");
                } else {
                    tv_textnum.setText(editable.toString().length() + "/1000");
                }
            }
        });
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_StartNoticeActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the label first because every resume rebuilds it from scratch, for example after
        // returning from IM_InfoChooseClassActivity with a new selection.
        tv_classrange.setText("");
        notiveclassidlist = MyApplication.getInstance().getNotiveclassidlist();
        if (notiveclassidlist != null && notiveclassidlist.size() > 0) {
            for (int i = 0; i < notiveclassidlist.size(); i++) {
                // Each lookup is asynchronous, so names are appended in the order the callbacks
                // arrive, not in list order.
                JMessageClient.getGroupInfo(notiveclassidlist.get(i), new GetGroupInfoCallback() {
                    @Override
                    public void gotResult(int i, String s, GroupInfo groupInfo) {
                        // Inside the callback, i is the response code and 0 means success. A
                        // failed lookup adds nothing, and if every lookup fails the label stays
                        // empty and launchnotice refuses to send.
                        if (i == 0) {
                            tv_classrange.setText(tv_classrange.getText() + groupInfo.getGroupName() + " ");
                        }
                    }
                });
            }
        } else {
            tv_classrange.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_classrange:
                // Opens the group chooser with the "notice" mode; the chosen ids are picked up
                // from MyApplication in onResume.
                startActivity(new Intent(IM_StartNoticeActivity.this, IM_InfoChooseClassActivity.class).putExtra("entertype", "notice"));
                break;
            case R.id.iv_notice_submit_img:
                //选择图片功能
                liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    chooseAlbums();
                                } else {
                                    Toast.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.iv_notice_submit_photo:
                liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The photo is written to the app-specific pictures directory
                                    // under a timestamped name, and the result comes back under
                                    // REQUEST_CODE_IMG.
                                    String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                                    CameraActivity.startForResult(IM_StartNoticeActivity.this, path, REQUEST_CODE_IMG);
                                } else {
                                    Toast.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.iv_notice_submit_audio:
                // Only shows the recorder panel in its ready state with 00:00. Recording starts
                // later, when iv_audio_save is tapped.
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            // Hides the panel, then stops the recorder and copies its accumulated seconds into
            // audioDuration. Setting mRecorder to null also ends the counter thread's loop.
            case R.id.iv_audio_stop:
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endtime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endtime);
                    audioDuration = mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        //停止播放动画
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }
                // Anything of one second or less is rejected. For example, stopping at 0.8 s shows
                // the "too short" toast and uploads nothing; otherwise the file at audioPath is
                // uploaded as an attachment.
                if (audioDuration <= 1) {
                    //录制时长过短
                    Toast.makeText(IM_StartNoticeActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);
                break;
            case R.id.iv_audio_save:
                // Switches the panel to its recording state before asking for permissions; the
                // recording itself starts in requestAudio.
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();
                break;
            case R.id.iv_audio_delete:
                // Same teardown as the stop button except that no duration is kept, and the
                // recorded file is deleted instead of uploaded.
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endtime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endtime);
                    if (mRecorder.getmRecorder().isRecording()) {
                        //停止播放动画
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                try {
                    if (!TextUtils.isEmpty(audioPath)) FileUtils.deleteFile(audioPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_record_flash.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                break;
            case R.id.iv_notice_submit_file:
                // Opens the file picker. Its result is handled by the file-list branch of
                // onActivityResult.
                liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent colintent = new Intent(IM_StartNoticeActivity.this, AllFileActivity.class);
                                    startActivityForResult(colintent, REQUEST_CODE_FILE);
                                } else {
                                    Toast.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.tv_launch:
                launchnotice();
                break;

        }
    }

    private void launchnotice() {
        List<Integer> commonSourceIdlist = new ArrayList<>();
        // Collects the server-side commonSourceId of every uploaded attachment, taking type 1
        // (images) and type 0 (other files) the same way.
        for (int i = 0; i < submitJobFileEntities.size(); i++) {
            if (submitJobFileEntities.get(i).type == 1) {
                commonSourceIdlist.add(submitJobFileEntities.get(i).entity.getData().getCommonSourceId());
            }
            if (submitJobFileEntities.get(i).type == 0) {
                commonSourceIdlist.add(submitJobFileEntities.get(i).entity.getData().getCommonSourceId());
            }
        }
        // Title, body and the group-name label must all be non-blank after trimming; the label
        // stands in for "at least one group name was resolved".
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())
                && !TextUtils.isEmpty(tv_classrange.getText().toString().trim())
                && !TextUtils.isEmpty(et_title.getText().toString().trim())
        ) {
            JSONArray gid = new JSONArray();
            for (Long i : notiveclassidlist) {
                // The Long ids are unboxed to long so that JSONArray stores plain numbers.
                gid.put((long) i);
            }
            JSONArray common = new JSONArray();
            if (commonSourceIdlist.size() > 0) {
                for (Integer i : commonSourceIdlist) {
                    common.put((long) i);
                }
            }
            // The switch maps to 1 when confirmation is required and to 0 when it is not.
            int confirm = (btn_needagree.isChecked() ? 1 : 0);
            // The waiting dialog stays up until either callback dismisses it.
            dialog_waiting.show();
            EasyHttp.post("/api/user/im/sendNotice")
                    .json("content", et_content.getText().toString().trim())
                    .json("title", et_title.getText().toString().trim())
                    .json("gids", gid)
                    .json("commonSourceIds", common)
                    .json("confirm", confirm)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("张", "发通知e.getMessage(): " + e.getMessage());
                            Toast.makeText(IM_StartNoticeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            dialog_waiting.dismiss();
                        }

                        @Override
                        public void onSuccess(String response) {
                            dialog_waiting.dismiss();
                            LLog.w("ZuoYeDetailEntity  response: " + response);
                            Log.i("张", "发通知onSuccess: " + response);
                            ArrayList<Long> notiveclassidlist = new ArrayList<>();
                            // Replaces the app-wide group selection with an empty list, so the
                            // next notice starts with no groups before the screen closes.
                            MyApplication.getInstance().setNotiveclassidlist(notiveclassidlist);
                            Toast.makeText(IM_StartNoticeActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
        } else {
            Toast.makeText(IM_StartNoticeActivity.this, "标题,班级,内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void chooseAlbums() {
        // Lets the user pick up to 9 images per trip. Request code 23 matches the album branch in
        // onActivityResult, and the authority string must match the FileProvider declared for the
        // app.
        EasyPhotos.createAlbum(IM_StartNoticeActivity.this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(23);
    }

    /**
     * 录音之前申请权限
     */
    public void requestOpenAudio() {
        // The permission callback does not touch views itself, but it moves requestAudio onto the
        // UI thread because that method updates the stop button's animation.
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });
                        } else {
                            Toast.makeText(IM_StartNoticeActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 开启录音
     */
    public void requestAudio() {
        // Recordings go to an AudioRecord folder at the root of external storage, which is created
        // if needed. Each file is named after the current millisecond time with an .mp3 extension.
        String path = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(path);
        AudioRecordPopWindow(IM_StartNoticeActivity.this, path + "/" + TimeUtils.getCurrentMillis() + ".mp3");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file-picker branch is selected by resultCode, not requestCode, and it needs a
        // non-null intent carrying the "file" list.
        if (resultCode == REQUEST_CODE_FILE && data != null) {
            //AllFileActivity 返回选中的文件列表，图片压缩后上传，其它文件直接上传
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());
            for (int i = 0; i < resultFileList.size(); i++) {
                // The type is decided by substring. A path containing .jpg, .jpeg, .png or .gif
                // anywhere is compressed as an image; anything else, e.g. report.pdf, is uploaded
                // as an attachment.
                if (!resultFileList.get(i).getPath().contains(".jpg") && !resultFileList.get(i).getPath().contains(".jpeg") && !resultFileList.get(i).getPath().contains(".png") && !resultFileList.get(i).getPath().contains(".gif")) {
                    postVoiceFile(resultFileList.get(i).getPath());
                } else {
                    List<String> filelist = new ArrayList<>();
                    filelist.add(resultFileList.get(i).getPath());
                    compressWithLs(filelist);
                }
            }
        }
        if (resultCode == RESULT_OK) {
            // Album picks arrive as a list of paths under the EasyPhotos result key; an empty list
            // uploads nothing.
            if (requestCode == 23) {
                //这是选择图片
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                Log.i("张", "选择照片: ");
                if (resultPhotos.size() != 0) {
                    //上传图片
                    compressWithLs(resultPhotos);
                }
            }
            if (requestCode == REQUEST_CODE_IMG) {
                //相机拍完图片之后返回的值
                int typ = data.getIntExtra("intent_camera", 0);
                // An intent_camera value of 1 is skipped. Any other value, including the default
                // 0, treats the intent's data string as the photo path and sends it to
                // compression.
                if (typ != 1) {
                    String path = data.getDataString();
                    List<String> filelist = new ArrayList<>();
                    filelist.add(path);
                    compressWithLs(filelist);
                    LLog.w("REQUEST_CODE_IMG path: " + path);
                }
            }
        }
    }

    /**
     * 压缩图片 调用鲁班压缩图片，压缩后上传
     *
     * @param filelist 待压缩的图片路径
     */
    public void compressWithLs(final List<String> filelist) {
        // Each file is compressed separately and reported through its own onSuccess, so one call
        // can trigger several postImageFile uploads. Files under 50 KB are passed through
        // uncompressed, and compression errors are dropped without a message.
        Luban.with(IM_StartNoticeActivity.this)
                .load(filelist)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件

                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    private void postImageFile(File file) {
        // Images are tagged im_notice_image, unlike attachments which use im_notice_attachment.
        // Compressed output is written to the folder given by liveHelper.getPhotoPath().
        PostRequest postRequest = EasyHttp.post("/api/common/upload")
                .params("busType", "im_notice_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
                Log.i("张", "上传文件e.getMessage(): " + e.getMessage());
                Toast.makeText(IM_StartNoticeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                //删掉压缩产生的文件
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
            }

            @Override
            public void onSuccess(SubmitResultEntity response) {
                Log.i("张", "上传文件onSuccess: ");
                LLog.w("response: " + response);
                // The limit is checked only after the upload has finished. For example, with 8
                // images shown and two uploads in flight, the first brings picCount to 9 and the
                // second gets the toast and is not added.
                if (picCount >= 9) {
                    Toast.makeText(IM_StartNoticeActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                    return;
                }
                picCount++;
                // Stores the server's sourcePath rather than the local path, because the adapter
                // builds the thumbnail URL from it.
                submitJobFileEntities.add(new SubmitJobFileEntity(1, response.getData().getSourcePath(), response));
                myAdapter.setDatas();
                //上传成功之后删掉压缩产生的文件
                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
            }
        });
    }

    /**
     * Uploads a recording or any non-image file under the attachment business type. A recording's
     * local file is deleted after either result; files chosen from the device are kept.
     */
    private void postVoiceFile(String filepath) {
        File voicefile = new File(filepath);
        PostRequest postRequest = EasyHttp.post("/api/common/upload")
                .params("busType", "im_notice_attachment")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("commonUpload onError: " + e.getMessage());
                //上传失败后删掉音频或者文件
                if (filepath.equals(audioPath)) {
                    com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                }

            }

            @Override
            public void onSuccess(SubmitResultEntity response) {
                LLog.w("commonUpload response: " + response);
                // Checked after the upload, like the image limit: with 3 attachments already
                // listed, a fourth upload shows the toast and is not added.
                if (fileCount >= 3) {
                    Toast.makeText(IM_StartNoticeActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                    return;
                }
                fileCount++;
                // Keeps the local path; the adapter uses it only to choose an icon from the file
                // extension.
                submitJobFileEntities.add(new SubmitJobFileEntity(0, filepath, response));
                myAdapter.setDatas();
                //上传成功之后删掉音频或者文件
                if (filepath.equals(audioPath)) {
                    com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                }
            }
        });
    }

    /**
     * 开始录音，录音文件保存到 audioPath
     */
    public void AudioRecordPopWindow(Context context, final String audioPath) {
        // Stores the new path in the field so the stop, delete and auto-stop handlers act on this
        // recording.
        this.audioPath = audioPath;
        try {
            // Removes any file already at the target path so the recorder starts from an empty
            // file.
            if (!TextUtils.isEmpty(this.audioPath)) FileUtils.deleteFile(this.audioPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String begintime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            // Starts a fresh session at zero seconds. If startRecording throws, the exception is
            // only printed, and the counter thread below is started anyway.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(this.audioPath)));
            mRecorder.setFilePath(this.audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(begintime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The counter runs on its own thread and keeps looping while mRecorder is non-null.
        new Thread(mCountTime).start();
        // The animated drawable must be set before it is cast and started on the next line.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();
    }

    /**
     * Length in seconds of the last stopped recording, written by the stop button and the
     * auto-stop, and read by the stop button to reject clips of one second or less.
     */
    private double audioDuration;
    // 录音计时，满 60 秒自动停止并上传
    private Runnable mCountTime = new Runnable() {

        @Override
        public void run() {
            // Polls every 100 ms and adds 0.1 s per tick while the recorder reports it is
            // recording, so the elapsed time is an accumulated estimate rather than a measured
            // clock.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Checked again after the sleep because the UI thread may have ended the
                    // session in the meantime.
                    if (mRecorder == null) continue;
                    if (mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The posted runnable runs later on the UI thread, by which time
                                // stop, delete or onDestroy may already have nulled the recorder.
                                if (mRecorder == null) {
                                    return;
                                }
                                // Drops the fraction for display, e.g. 12.3 accumulated seconds
                                // shows as 12 formatted by formatSeconds.
                                int recordSeconds = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(recordSeconds));
                                // At 60 seconds the session is torn down the same way as the stop
                                // button and the file uploaded directly; no short-duration check
                                // applies here.
                                if (recordSeconds >= 60) {
                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endtime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                                        mRecorder.setEndTime(endtime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            //停止播放动画
                                            ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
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
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shows one grid cell per uploaded attachment, with a close button that removes the entry and
     * updates the matching counter.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private final Context context;

        public MyAdapter(Context context) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return submitJobFileEntities == null ? 0 : submitJobFileEntities.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position, so callers must read submitJobFileEntities by index
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every call and convertView is never reused.
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView iv_item = convertView.findViewById(R.id.iv_gridView_item);
            ImageView iv_other = convertView.findViewById(R.id.iv_gridView_onther);
            FrameLayout fl_other = convertView.findViewById(R.id.fl_gridView_onther);
            fl_other.setVisibility(View.GONE);
            ImageView iv_close = convertView.findViewById(R.id.iv_submit_photo_close);
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler captures this cell's position and uses the entry's type to
                    // decide which counter goes back down.
                    if (submitJobFileEntities.get(position).type == 1) {
                        picCount--;
                    } else {
                        fileCount--;
                    }
                    submitJobFileEntities.remove(submitJobFileEntities.get(position));
                    myAdapter.notifyDataSetChanged();
                }
            });
            if (submitJobFileEntities.get(position).type == 1) {
                //图片
                fl_other.setVisibility(View.GONE);
                // The image URL is the domain string saved in preferences (empty if unset)
                // followed by the server-side sourcePath.
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + submitJobFileEntities.get(position).path).dontAnimate().centerCrop().into(iv_item);
            } else {
                //录音或者，文档等
                fl_other.setVisibility(View.VISIBLE);
                // The icon is chosen by substring of the local path; a recording's .mp3 path gets
                // the audio icon, and an unmatched extension keeps whatever icon the layout
                // provides.
                if (submitJobFileEntities.get(position).path.contains(".doc") || submitJobFileEntities.get(position).path.contains(".docx")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_doc);
                } else if (submitJobFileEntities.get(position).path.contains(".xls") || submitJobFileEntities.get(position).path.contains(".xlsx")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_excel);
                } else if (submitJobFileEntities.get(position).path.contains(".ppt") || submitJobFileEntities.get(position).path.contains(".pptx") || submitJobFileEntities.get(position).path.contains(".pps")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (submitJobFileEntities.get(position).path.contains(".pdf")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (submitJobFileEntities.get(position).path.contains(".flv") || submitJobFileEntities.get(position).path.contains(".mp4") || submitJobFileEntities.get(position).path.contains(".swf") || submitJobFileEntities.get(position).path.contains(".mov") || submitJobFileEntities.get(position).path.contains(".wmv") || submitJobFileEntities.get(position).path.contains(".mpg") || submitJobFileEntities.get(position).path.contains(".avi") || submitJobFileEntities.get(position).path.contains(".rmvb")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_video);
                } else if (submitJobFileEntities.get(position).path.contains(".mp3")) {
                    iv_other.setImageResource(R.drawable.ic_zuoye_mp3);
                }
            }
            return convertView;

        }

        public void setDatas() {
            // Only asks the grid to redraw; the data is the shared submitJobFileEntities list
            // itself.
            notifyDataSetChanged();

        }

    }

    /**
     * Ties a grid cell to its upload response, from which launchnotice reads the commonSourceId.
     */
    public class SubmitJobFileEntity {
        public int type;//1表示是图片,0表示是自定义的，视频，文档，录音等
        /**
         * Holds the server sourcePath for images (type 1) and the local file path for everything
         * else (type 0).
         */
        public String path;
        private final SubmitResultEntity entity;

        public SubmitJobFileEntity(int type, String path, SubmitResultEntity entity) {
            this.type = type;
            this.path = path;
            this.entity = entity;
        }
    }

}
