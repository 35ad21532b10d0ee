/*
 * Builds the homework form in which the user enters a title and text, adds images, files and
 * recorded audio, picks target classes and an optional scheduled time, then either creates a new
 * exam or edits an existing one. Each attachment is uploaded to /api/common/upload as soon as it
 * is chosen, and the server response is stored in submitJobFileEntities. The grid adapter renders
 * that list, and launchhomework reads it to build comma-separated image and file id lists. An
 * examId extra switches the screen to edit mode: getExamDetail prefills the fields and
 * attachments, the class picker is hidden, and publishing posts to editExam instead of createExam.
 * Picker results come back through onActivityResult under the codes 23, 25, 200 and 999. Audio
 * recording runs a background counter thread that shares mRecorder with the UI thread.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.bigkoo.pickerview.TimePickerView;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.employees.widget.WrapGridView;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.HomeworkBackDialog;
import com.business.opportunities.entity.ClassListByCourseIdEntity;
import com.business.opportunities.entity.ExamDetailEntity;
import com.business.opportunities.entity.SubmitResultEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IM_HomeworkActivity extends BaseEyeActivity implements View.OnClickListener {


    /**
     * Code the file picker result is matched on in onActivityResult; there it is compared against
     * resultCode.
     */
    public static final int REQUEST_CODE_FILE = 200;
    /**
     * Request code for CameraActivity; its result carries the captured image location as the
     * intent's data string.
     */
    public static final int REQUEST_CODE_IMG = 25;
    EditText et_content;
    WrapGridView gv_notive_imgs;
    TextView tv_textnum;
    //选择班级
    LinearLayout ll_classrange;
    TextView tv_classrange;
    ImageView iv_classrange;
    //是否定时
    SwitchButton btn_needagree;
    LinearLayout ll_choosetime;
    TextView tv_classtime;
    TextView tv_launch;
    //返回
    ImageView iv_back;
    LinearLayout iv_notice_submit_img;
    LinearLayout iv_notice_submit_photo;
    LinearLayout iv_notice_submit_audio;
    LinearLayout iv_notice_submit_file;
    //发布弹框
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    //返回提示框
    private HomeworkBackDialog.Builder homeworkBackDialogbuilder;
    private HomeworkBackDialog homeworkBackDialog;
    private TextView dialog_cancel, dialog_leave;
    //选择图片的数量
    public int picCount = 0;
    private TimePickerView pvTime1;

    //作业标题
    EditText et_title;
    // 录音
    private ImageView iv_audio_stop;
    private ImageView iv_record_flash;
    private LinearLayout ll_audio_begging;
    private LinearLayout ll_audio_reconning;
    private ImageView iv_audio_save;
    private TextView tv_record_durance;
    private FrameLayout fl_record_container;
    private ImageView iv_audio_delete;
    /**
     * Live recording holder, non-null only while a recording session is active. The counter thread
     * loops for as long as it is non-null, so setting it to null is what ends that thread.
     */
    private AudioRecordBean mRecorder;
    // 录制时间
    private double audioDuration;
    // 录音路径
    private String audioPath;
    //视频、音频、文件的数量
    private int fileCount = 0;
    ClassListByCourseIdEntity getdata;
    /**
     * Ordered attachment rows shared by the grid adapter, the row close buttons and
     * launchhomework. Type 1 marks an image and type 0 marks any other file.
     */
    private List<SubmitJobFileEntity> submitJobFileEntities = new ArrayList<>();
    private MyAdapter myAdapter;
    private LiveHelper liveHelper;
    List<Long> homeworkclassidlist = new ArrayList<>();
    /**
     * Class ids picked in the class chooser. They are joined into classIds only when creating an
     * exam, never when editing.
     */
    List<Integer> myclasshomeworkclassidlist = new ArrayList<>();
    /**
     * launchhomework chooses its validation branch from this value and sends it unchanged to the
     * server. The class chooser result sets it, and so does the exam detail when editing.
     */
    String mSendType = "";//标识是不是全部，全部（0-全部 1-选择班级）

    //一开始通知传的班级id
    long getgroupId;
    String getgroupname;
    /**
     * Images counted toward the album limit. It grows as soon as images are chosen, before
     * compression or upload, so chooseAlbums can cap the next selection at 9 minus this value. It
     * is reset to 0 before each non-image upload.
     */
    int getpicnum;
    //重新编辑的examId
    private String mExamId;

    /**
     * Starts the screen with an examId extra. A non-null examId puts the screen into edit mode. No
     * groupId is passed here, so getgroupId reads as 0.
     */
    public static void startToActivity(Context context,String examId) {
        Intent intent = new Intent(context, IM_HomeworkActivity.class);
        intent.putExtra("examId", examId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window rather than resizing it, so the form layout keeps its size
        // while the keyboard is open.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_im_homework);
        // Registers this activity in the shared IM activity list only once, so repeated onCreate
        // calls on the same instance add no duplicate entry.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }

        // Intent extras must be read before initview, because initview branches on getgroupId.
        // Both dialogs must also exist before any click can show them.
        getintentdata();
        initview();
        dialoginit();
        waitdialoginit();
        inittimer();

        // Edit mode keeps the exam's original classes, so the class range row is hidden and
        // launchhomework skips its class check and class ids.
        if (mExamId != null){
            getExamDetail(mExamId);
            ll_classrange.setVisibility(View.GONE);
        }else {
            ll_classrange.setVisibility(View.VISIBLE);
        }
    }

    private void getintentdata() {
        // A missing groupId extra defaults to 0, which initview treats as no preset class.
        getgroupId = getIntent().getLongExtra("groupId", 0);
        getgroupname = getIntent().getStringExtra("groupName");
        mExamId = getIntent().getStringExtra("examId");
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
        ll_choosetime = findViewById(R.id.ll_choosetime);
        tv_classtime = findViewById(R.id.tv_classtime);

        tv_launch = findViewById(R.id.tv_launch);

        iv_audio_stop = findViewById(R.id.iv_audio_stop);
        iv_record_flash = findViewById(R.id.iv_record_flash);
        ll_audio_begging = findViewById(R.id.ll_audio_begging);
        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);
        iv_audio_save = findViewById(R.id.iv_audio_save);
        tv_record_durance = findViewById(R.id.tv_record_durance);
        fl_record_container = findViewById(R.id.fl_record_container);
        iv_audio_delete = findViewById(R.id.iv_audio_delete);

        liveHelper = new LiveHelper(this);
         myAdapter = new MyAdapter(IM_HomeworkActivity.this);
         gv_notive_imgs.setAdapter(myAdapter);
        // With no preset group (0), the class row shows its arrow and opens the chooser. A preset
        // group disables the row.
        if (getgroupId == 0) {
            iv_classrange.setVisibility(View.VISIBLE);
            ll_classrange.setEnabled(true);
        } else {
            iv_classrange.setVisibility(View.GONE);
            ll_classrange.setEnabled(false);

            List<Long> homeworkclassids = new ArrayList<>(); //作业班级
            homeworkclassids.add(getgroupId);
        }

        iv_back.setOnClickListener(IM_HomeworkActivity.this);
        ll_choosetime.setOnClickListener(IM_HomeworkActivity.this);
        ll_classrange.setOnClickListener(IM_HomeworkActivity.this);
        iv_notice_submit_img.setOnClickListener(IM_HomeworkActivity.this);
        iv_notice_submit_photo.setOnClickListener(IM_HomeworkActivity.this);
        iv_notice_submit_audio.setOnClickListener(IM_HomeworkActivity.this);
        iv_notice_submit_file.setOnClickListener(IM_HomeworkActivity.this);

        iv_audio_save.setOnClickListener(IM_HomeworkActivity.this);
        iv_audio_stop.setOnClickListener(IM_HomeworkActivity.this);
        iv_audio_delete.setOnClickListener(IM_HomeworkActivity.this);
        tv_launch.setOnClickListener(IM_HomeworkActivity.this);

        // Keeps the character counter in step with the content field.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing 12 characters shows "12/300字"; clearing the field shows
                // "0/300字".
                if (editable.toString() != null && editable.toString().length() > 0) {
                    tv_textnum.setText(editable.toString().length() + "/300字");
                } else {
                    tv_textnum.setText("0/300字");
                }
            }
        });

        // The time row is only reachable while the schedule switch is on. launchhomework requires
        // a chosen time only in that state.
        btn_needagree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    ll_choosetime.setVisibility(View.VISIBLE);
                } else {
                    ll_choosetime.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the leave-confirmation dialog once. The first button only closes it, and the second
     * closes it and finishes the activity, discarding the form.
     */
    private void dialoginit() {
        homeworkBackDialogbuilder = new HomeworkBackDialog.Builder(IM_HomeworkActivity.this);
        homeworkBackDialog = homeworkBackDialogbuilder.create();
        homeworkBackDialog.setCanceledOnTouchOutside(false);
        dialog_cancel = homeworkBackDialogbuilder.getBtn_one();
        dialog_leave = homeworkBackDialogbuilder.getBtn_two();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeworkBackDialog.dismiss();
            }
        });
        dialog_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeworkBackDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Progress dialog shown while the create or edit request runs. Both request callbacks dismiss
     * it.
     */
    private void waitdialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_HomeworkActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void inittimer() {
        // A chosen date is formatted by getTime as yyyy/MM/dd HH:mm into tv_classtime.
        // launchhomework later appends ":00" to that text to form gmtStart.
        pvTime1 = new TimePickerView.Builder(IM_HomeworkActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_classtime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示
                .setLabel("年", "月", "日", "时", "分", "") //默认设置为年月日时分秒
                .setTitleText("发布时间")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0x50000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        pvTime1.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Single click handler for every view registered in initview, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                homeworkBackDialog.show();
                break;
            case R.id.ll_choosetime:  //是否定时
                // Both text fields drop the keyboard first so it does not cover the time picker.
                KeyBoardUtils.closeKeybord(et_title, IM_HomeworkActivity.this);
                KeyBoardUtils.closeKeybord(et_content, IM_HomeworkActivity.this);
                pvTime1.show();
                break;
            case R.id.iv_audio_delete://删除
                // Deleting stops any live recording and clears mRecorder, which also ends the
                // counter thread's loop.
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String currentTimeInString = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(currentTimeInString);
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable drawable = (AnimationDrawable) iv_record_flash
                                .getDrawable();
                        drawable.stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                //删除录音文件
                try {
                    // The recorded file is removed from storage. A failure to delete is only
                    // printed, so the UI still hides the recorder.
                    if (!TextUtils.isEmpty(audioPath)) {
                        FileUtils.deleteFile(audioPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_record_flash.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                break;
            // Swaps the idle controls for the recording controls, then asks for permissions.
            // Recording only starts if both permissions are granted.
            case R.id.iv_audio_save://重新录制
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();
                break;
            case R.id.iv_audio_stop://点击结束录制
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                // The duration is read from the recorder before mRecorder is cleared. Clearing it
                // ends the counter loop.
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String currentTimeInString = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(currentTimeInString);
                    audioDuration = mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable drawable = (AnimationDrawable) iv_record_flash
                                .getDrawable();
                        drawable.stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }

                // For example, a recording of 0.8 s only shows a toast. A recording of 12.3 s
                // resets getpicnum and is uploaded as an "exam_other" file.
                if (audioDuration <= 1) {
                    Toast.makeText(IM_HomeworkActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    getpicnum = 0;
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);
                break;
            case R.id.iv_notice_submit_audio://语音
                // Opening the recorder panel resets the shown duration and shows the idle
                // controls. No recording starts until the user presses start.
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            case R.id.iv_notice_submit_file: //文件
                // The file picker opens only if every requested storage permission is granted. Its
                // selection returns through onActivityResult.
                XXPermissions.with(IM_HomeworkActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //文件多选
                            Intent intent = new Intent(IM_HomeworkActivity.this, AllFileActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_FILE);
                        } else {
                            Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.iv_notice_submit_img://相册
                XXPermissions.with(IM_HomeworkActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseAlbums();
                        } else {
                            Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.iv_notice_submit_photo://相机
                XXPermissions.with(IM_HomeworkActivity.this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Camera output goes to a timestamped .jpg in the app's external
                            // pictures directory, so each shot gets a new file name.
                            String outPutPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "camera_" + System.currentTimeMillis() + ".jpg";
                            CameraActivity.startForResult(IM_HomeworkActivity.this, outPutPath, REQUEST_CODE_IMG);
                        } else {
                            Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.ll_classrange: //班级范围
                // The class chooser answers with result code 999, which onActivityResult checks
                // together with this request code.
                startActivityForResult(new Intent(IM_HomeworkActivity.this, IM_HomeworkChooseClassActivity.class), 999);

                break;
            case R.id.tv_launch: //发布
                launchhomework();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads an existing exam and prefills the form. The selected class id list is reset first,
     * because edit mode never sends class ids.
     */
    public  void getExamDetail(String examId){
        myclasshomeworkclassidlist = new ArrayList<>();
        EasyHttp.get("/api/homework/getExamDetail")
                .params("examId",examId)
                .execute(new ExSimpleCallBack<ExamDetailEntity>(IM_HomeworkActivity.this) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(ExamDetailEntity entity) {
                        // Only a response whose code string is "200" fills the form. Any other
                        // code, or an error, leaves the form as it was.
                        if ("200".equals(entity.getCode())){

                            mSendType = entity.getData().getSendType();
                            et_title.setText(entity.getData().getTitle());
                            et_content.setText(entity.getData().getDetail());
                            // A non-zero gmtStart is a scheduled time in epoch milliseconds. It
                            // turns the schedule switch on and is shown in the same yyyy/MM/dd
                            // HH:mm format the picker produces.
                            if (0 != entity.getData().getGmtStart()){
                                btn_needagree.setChecked(true);
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                                tv_classtime.setText(formatter.format(entity.getData().getGmtStart()));
                            }

                            // Each existing image becomes a type 1 row whose response holds only
                            // the image id. launchhomework reads that id back as commonSourceId.
                            for (ExamDetailEntity.DataBean.ImageListBean bean:entity.getData().getImageList()){
                                SubmitResultEntity.DataBean databean = new SubmitResultEntity.DataBean();
                                databean.setCommonSourceId(bean.getImageId());
                                SubmitResultEntity submitResultEntity = new SubmitResultEntity();
                                submitResultEntity.setData(databean);
                                SubmitJobFileEntity jobFileEntity = new SubmitJobFileEntity(1, bean.getImageUrl(), submitResultEntity);
                                submitJobFileEntities.add(jobFileEntity);
                            }

                            // Existing files become type 0 rows in the same way, with fileId
                            // stored as commonSourceId and the file URL as the display path.
                            for (ExamDetailEntity.DataBean.FileListBean bean:entity.getData().getFileList()){
                                SubmitResultEntity.DataBean databean = new SubmitResultEntity.DataBean();
                                databean.setCommonSourceId(bean.getFileId());
                                SubmitResultEntity submitResultEntity = new SubmitResultEntity();
                                submitResultEntity.setData(databean);
                                SubmitJobFileEntity jobFileEntity = new SubmitJobFileEntity(0, bean.getFileUrl(), submitResultEntity);
                                submitJobFileEntities.add(jobFileEntity);
                            }
                            myAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Back is intercepted, so leaving always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        homeworkBackDialog.show();
    }

    /**
     * Grid adapter over submitJobFileEntities. Each row shows an image thumbnail or a file-type
     * icon, plus a close button that removes the attachment.
     */
    public class MyAdapter extends BaseAdapter {
        private final Context context;
        private LayoutInflater layoutInflater;


        public MyAdapter(Context context) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list is treated as empty.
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
            // A fresh row is inflated on every call, so no state carries over from a recycled
            // view.
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView iv_gridView_item = convertView.findViewById(R.id.iv_gridView_item);
            ImageView iv_gridView_onther = convertView.findViewById(R.id.iv_gridView_onther);
            FrameLayout fl_gridView_onther = convertView.findViewById(R.id.fl_gridView_onther);
            fl_gridView_onther.setVisibility(View.GONE);
            ImageView iv_submit_photo_close = convertView.findViewById(R.id.iv_submit_photo_close);
            iv_submit_photo_close.setVisibility(View.VISIBLE);
            iv_submit_photo_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removing an image gives one slot back to the album limit, and any item frees
                    // its own count. The list entry is removed by identity, taken from this row's position.
                    SubmitJobFileEntity removed = submitJobFileEntities.get(position);
                    if (removed.type == 1) {
                        // The counters are decremented only while positive, so they never go below
                        // zero.
                        if (getpicnum > 0) getpicnum = getpicnum - 1;
                        if (picCount > 0) picCount--;
                    } else if (fileCount > 0) {
                        fileCount--;
                    }
                    submitJobFileEntities.remove(removed);
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
            // Image paths are relative server paths, so the request base URL is prefixed before
            // Glide loads them.
            if (submitJobFileEntities.get(position).type == 1) { //图片类型
                fl_gridView_onther.setVisibility(View.GONE);
                GlideUtils.load(context, EasyHttp.getBaseUrl() + submitJobFileEntities.get(position).path)
                        .dontAnimate()
                        .centerCrop()
                        .into(iv_gridView_item);
            } else {//文件类型
                fl_gridView_onther.setVisibility(View.VISIBLE);

                // Icons are chosen by substring. For example, "notes.docx" contains ".doc" and
                // gets the doc icon, and "talk.pps" gets the ppt icon. A path matching none of the
                // listed extensions keeps the layout's default icon.
                if (submitJobFileEntities.get(position).path.contains(".doc") ||
                        submitJobFileEntities.get(position).path.contains(".docx")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_doc);
                } else if (submitJobFileEntities.get(position).path.contains(".xls") ||
                        submitJobFileEntities.get(position).path.contains(".xlsx")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_excel);
                } else if (submitJobFileEntities.get(position).path.contains(".ppt") ||
                        submitJobFileEntities.get(position).path.contains(".pptx") ||
                        submitJobFileEntities.get(position).path.contains(".pps")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (submitJobFileEntities.get(position).path.contains(".pdf")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (submitJobFileEntities.get(position).path.contains(".flv") ||
                        submitJobFileEntities.get(position).path.contains(".mp4") ||
                        submitJobFileEntities.get(position).path.contains(".swf") ||
                        submitJobFileEntities.get(position).path.contains(".mov") ||
                        submitJobFileEntities.get(position).path.contains(".wmv") ||
                        submitJobFileEntities.get(position).path.contains(".mpg") ||
                        submitJobFileEntities.get(position).path.contains(".avi") ||
                        submitJobFileEntities.get(position).path.contains(".rmvb")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_video);
                } else if (submitJobFileEntities.get(position).path.contains(".mp3")) {
                    iv_gridView_onther.setImageResource(R.drawable.ic_zuoye_mp3);
                }

            }
            return convertView;
        }
        /**
         * Refreshes the grid after an upload has added a row.
         */
        public void setDatas() {
            this.notifyDataSetChanged();
        }
    }


    /**
     * Validates the form, builds the id strings and posts either createExam or editExam. The
     * activity finishes only after the server reports success.
     */
    private void launchhomework() {
        String imageids="";
        String fileids="";
        // For example, rows image 11, file 7 and image 12 give imageids "11,12" and fileids "7".
        // The first id is written without a leading comma.
        for (int i=0;i<submitJobFileEntities.size();i++){
            if (submitJobFileEntities.get(i).type==1){
                if (TextUtils.isEmpty(imageids)){
                    imageids=""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    imageids=imageids+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }
            if (submitJobFileEntities.get(i).type==0){
                if (TextUtils.isEmpty(fileids)){
                    fileids=""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    fileids=fileids+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }
        }

        // Creating with sendType "0" requires non-empty content, class text and title. Any other
        // sendType accepts attachments in place of content. Editing checks only title and content
        // or attachments.
        if (mExamId == null){
            if ("0".equals(mSendType)){
                if (TextUtils.isEmpty(et_content.getText().toString().trim()) || TextUtils.isEmpty(tv_classrange.getText().toString().trim())
                        ||TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    Toast.makeText(IM_HomeworkActivity.this, "标题,班级,内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }else {
                if ((TextUtils.isEmpty(et_content.getText().toString().trim())&& myAdapter.getCount() == 0) || TextUtils.isEmpty(tv_classrange.getText().toString().trim())
                        ||TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    Toast.makeText(IM_HomeworkActivity.this, "标题,班级,内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }else {
            if ((TextUtils.isEmpty(et_content.getText().toString().trim())&& myAdapter.getCount() == 0) || TextUtils.isEmpty(et_title.getText().toString().trim())) {
                Toast.makeText(IM_HomeworkActivity.this, "标题,内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Short text is refused only when there are no attachments. For example, "abc" alone is
        // rejected, while "abc" with one image passes.
        if (!TextUtils.isEmpty(et_content.getText().toString().trim()) && et_content.getText().toString().length() < 5 && myAdapter.getCount() == 0) {
            Toast.makeText(IM_HomeworkActivity.this, "内容不得少于5个字", Toast.LENGTH_SHORT).show();
            return;
        }

        // A schedule switched on without a chosen time blocks publishing.
        if (btn_needagree.isChecked() && TextUtils.isEmpty(tv_classtime.getText().toString().trim())) {
            Toast.makeText(IM_HomeworkActivity.this, "开启定时发布，需要选择时间", Toast.LENGTH_SHORT).show();
            return;
        }


        String timestart="";
        // For example, a picked time shown as yyyy/MM/dd HH:mm is sent as yyyy/MM/dd HH:mm:00.
        // With the switch off, an empty gmtStart is sent.
        if (btn_needagree.isChecked() && !TextUtils.isEmpty(tv_classtime.getText().toString().trim())){
            timestart=tv_classtime.getText().toString().trim()+":00";
        }

        String clssids = "";
        // Class ids are joined the same way as attachment ids, for example 3 and 8 become "3,8".
        // In edit mode the string stays empty.
        if (mExamId == null) {
            for (int i = 0; i < myclasshomeworkclassidlist.size(); i++) {
                if (TextUtils.isEmpty(clssids)) {
                    clssids = "" + String.valueOf(myclasshomeworkclassidlist.get(i));
                } else {
                    clssids = clssids + "," + String.valueOf(myclasshomeworkclassidlist.get(i));
                }
            }
        }

        // The waiting dialog stays up until one of the request callbacks dismisses it.
        dialog_waiting.show();
        if (mExamId == null) {
            // On success the activity finishes. On error the server message is shown as a toast
            // and the form stays open for retry.
            EasyHttp.post("/api/homework/createExam")
                    .json("sendType", mSendType)
                    .json("title", et_title.getText().toString())
                    .json("detail", et_content.getText().toString())
                    .json("classIds", clssids)
                    .json("imageIds", imageids)
                    .json("fileIds", fileids)
                    .json("gmtStart", timestart)
                    .execute(new ExSimpleCallBack<String>(IM_HomeworkActivity.this) {
                        @Override
                        public void onSuccess(String entity) {
                            dialog_waiting.dismiss();
                            LLog.w("ZuoYeDetailEntity  response: " + entity);
                            Toast.makeText(IM_HomeworkActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            dialog_waiting.dismiss();
                            HttpLog.e("###############　ApiException message: " + e.getMessage());
                            Log.i("dev","发布作业e: "+ e.getMessage());
                            Toast.makeText(IM_HomeworkActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
        }else {
            // Editing sends examId and omits classIds. The response is handled the same way as
            // create.
            EasyHttp.post("/api/homework/editExam")
                    .json("detail", et_content.getText().toString())
                    .json("title", et_title.getText().toString())
                    .json("imageIds", imageids)
                    .json("fileIds", fileids)
                    .json("examId", mExamId)
                    .json("gmtStart", timestart)
                    .json("sendType", mSendType)
                    .execute(new ExSimpleCallBack<String>(IM_HomeworkActivity.this) {
                        @Override
                        public void onSuccess(String entity) {
                            dialog_waiting.dismiss();
                            LLog.w("ZuoYeDetailEntity  response: " + entity);
                            Toast.makeText(IM_HomeworkActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            dialog_waiting.dismiss();
                            HttpLog.e("###############　ApiException message: " + e.getMessage());
                            Log.i("dev","发布作业e: "+ e.getMessage());
                            Toast.makeText(IM_HomeworkActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    //选择相册
    private void chooseAlbums() {
        // The album result returns under request code 23 with the chosen paths. For example, with
        // 3 images already counted, at most 6 more can be picked.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                .setFileProviderAuthority("com.business.opportunities.employee.UploadFileProvider")//参数说明：清单文件中配置的FileProvider，假设不正确将会导致拍照崩溃
                .setCount(9 - getpicnum)//参数说明：最大可选择数
                .setPuzzleMenu(false)
                .start(23);
    }

    // 取得录制语音文件目录
    private void initAudioDir() {
        // Ensures the AudioRecord folder exists before a recording file is created in it.
        String mAudioPath = Environment.getExternalStorageDirectory()
                .getPath() + "//AudioRecord";
        FileUtils.createFolder(mAudioPath);
    }


    /**
     * Recording starts only when both microphone and storage permissions are granted. The start is
     * posted to the UI thread because it updates views.
     */
    public void requestOpenAudio() {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all){
                    LLog.w("++++++++++++++++++++++++++++++++");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestAudio();
                        }
                    });
                }else {
                    Toast.makeText(IM_HomeworkActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a new file name from the current millis. For example, a recording started at millis
     * 1000 is saved as AudioRecord/1000.mp3.
     */
    public void requestAudio() {
        initAudioDir();
        String mAudioPath = Environment.getExternalStorageDirectory()
                .getPath() + "//AudioRecord";
        String fileName = mAudioPath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        AudioRecordPopWindow(this, fileName);
    }

    // 录制语音
    public void AudioRecordPopWindow(Context context, String path) {
        // The path is stored before recording begins, so the stop and delete handlers act on this
        // file.
        audioPath = path;
        try {
            // Any leftover file at the same path is removed first, so the recorder writes into an
            // empty file.
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String currentTimeInString = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
            // A failure to start the recorder is only printed. mRecorder still holds the bean, so
            // the counter thread starts anyway.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(currentTimeInString);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The elapsed-time counter runs on a pooled background thread, alongside the recorder.
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        // Animates the stop button while recording is in progress.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();//闪光灯动画
    }

    /**
     * Counts recording time on a background thread. It adds 0.1 s per 100 ms tick while the
     * recorder reports recording, and posts the display update to the UI thread.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    // The loop ends only once mRecorder becomes null, which happens through stop,
                    // delete or the 60-second cut-off.
                    Thread.sleep(100);
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        // For example, after 15 ticks the stored time is about 1.5 s and the
                        // display shows 1 second.
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder != null) {
                                    // The fractional seconds are truncated, so the display and the
                                    // 60-second check use whole seconds only.
                                    int seconds = Double.valueOf(
                                            mRecorder.getRecordSeconds()).intValue();
                                    tv_record_durance.setText(TimeUtils.formatSeconds(seconds));
                                    // 录制满60秒自动结束并上传
                                    if (seconds >= 60) {
                                        // At 60 whole seconds the same steps as the stop button
                                        // run, except that the short-duration check is skipped
                                        // before the upload.
                                        ll_audio_begging.setVisibility(View.VISIBLE);
                                        ll_audio_reconning.setVisibility(View.GONE);
                                        fl_record_container.setVisibility(View.GONE);
                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            String currentTimeInString = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                            mRecorder.setEndTime(currentTimeInString);
                                            audioDuration = mRecorder.getRecordSeconds();
                                            if (mRecorder.getmRecorder().isRecording()) {
                                                AnimationDrawable drawable = (AnimationDrawable) iv_record_flash
                                                        .getDrawable();
                                                drawable.stop();
                                                iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                            }
                                            mRecorder = null;
                                        }
                                        getpicnum = 0;
                                        postVoiceFile(audioPath);
                                        iv_record_flash.setVisibility(View.GONE);
                                    } else if (!mRecorder.getmRecorder().isRecording()) {
                                        Toast.makeText(IM_HomeworkActivity.this, "录制失败", Toast.LENGTH_SHORT).show();
                                    }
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
     * Handles every picker result: file picker, album, camera and class chooser.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked file is handled one by one. Image extensions are compressed and uploaded as
        // images, and all other files are uploaded as "exam_other".
        if (resultCode == REQUEST_CODE_FILE && data != null) {
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());
            for (int i = 0; i < resultFileList.size(); i++) {
                // Matching is by substring. For example, "photo.png" counts as an image and raises
                // getpicnum by 1.
                if (resultFileList.get(i).getPath().contains(".jpg") ||
                        resultFileList.get(i).getPath().contains(".jpeg") ||
                        resultFileList.get(i).getPath().contains(".png") ||
                        resultFileList.get(i).getPath().contains(".gif")) {
                    ArrayList<String> resultPaths = new ArrayList<>();
                    resultPaths.add(resultFileList.get(i).getPath());
                    getpicnum = getpicnum + 1;
                    compressWithLs(resultPaths);
                } else {
                    // Non-image files reset the album image counter before their upload.
                    getpicnum = 0;
                    postVoiceFile(resultFileList.get(i).getPath());
                }
            }
        }
        // Album and camera results are handled only when the user confirmed the pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    // The album returns its chosen paths under this key. All of them are counted
                    // and compressed together.
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");//重要：返回已选图片地址
                    if (resultPaths.size() != 0) {
                        getpicnum = getpicnum + resultPaths.size();
                        compressWithLs(resultPaths);
                    }
                    break;
                case REQUEST_CODE_IMG:
                    // A camera result whose intent_camera extra is 1 carries no image, so nothing
                    // is uploaded.
                    int intExtra = data.getIntExtra("intent_camera", 0);
                    if (intExtra != 1) {
                        String path = data.getDataString();
                        ArrayList<String> resultPathsTwo = new ArrayList<>();
                        resultPathsTwo.add(path);
                        getpicnum = getpicnum + 1;
                        compressWithLs(resultPathsTwo);
                        LLog.w("REQUEST_CODE_IMG path: " + path);
                    }
                    break;
            }
        }
        // The class chooser result sets sendType. "0" shows 全部. Otherwise the chosen classes are
        // read from the application-wide holder.
        if (resultCode == 999 && requestCode == 999) {
            mSendType = data.getStringExtra("sendType");
            if ("0".equals(mSendType)) {
                mSendType = "0";
                tv_classrange.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_classrange.setText("全部");
            } else {
                getdata = MyApplication.getInstance().getLittleclassdata();
                if (getdata.getData() != null && getdata.getData().size() > 0) {
                    tv_classrange.setTextColor(getResources().getColor(R.color.textColor_333));
                    tv_classrange.setText("");
                    myclasshomeworkclassidlist.clear();
                    for (int i = 0; i < getdata.getData().size(); i++) {
                        // Names are appended with a trailing comma, for example "A,B,", and the
                        // last character is then cut to leave "A,B". The matching ids replace the
                        // previous selection.
                        tv_classrange.setText(tv_classrange.getText()+ getdata.getData().get(i).getClassName()+",");
                        myclasshomeworkclassidlist.add(getdata.getData().get(i).getClassId());
                    }
                    tv_classrange.setText(tv_classrange.getText().toString().substring(0, tv_classrange.getText().toString().length() - 1));
                    mSendType = "1";

                } else {
                    tv_classrange.setTextColor(getResources().getColor(R.color.textColor_999));
                    tv_classrange.setText("请选择班级");
                }
            }
        }
    }


    /**
     * Compresses images larger than 50 KB into the LiveHelper photo folder. Each resulting file is
     * uploaded separately, so one call can trigger several uploads.
     */
    public void compressWithLs(List<String> list) {
        Luban.with(this)
                .load(list)//传不同路径就行
                .ignoreBy(50)//50kb起压
                .setTargetDir(LiveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name" + ": " + file.getName());
                        // Each compressed file is uploaded as soon as it is ready. postImageFile
                        // deletes it after a successful or failed upload.
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                    }
                }).launch();
    }


    /**
     * Uploads one compressed image with busType exam_image. On success its response is added as a
     * type 1 row with the server source path.
     */
    private void postImageFile(File files) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image")//exam_other 其他文件 exam_image 图片
                .params("file", files, files.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        Toast.makeText(IM_HomeworkActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(files);
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("response: " + response);
                        // The 9-image cap is applied after the upload returns. An image over the
                        // cap is dropped with a toast and never added to the grid.
                        if (picCount >= 9) {
                            Toast.makeText(IM_HomeworkActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                            return;
                        }
                        picCount++;
                        // The stored response keeps the server id that launchhomework later sends
                        // in imageIds.
                        submitJobFileEntities.add(new SubmitJobFileEntity(1, response.getData().getSourcePath(), response));
                        myAdapter.setDatas();
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(files);
                    }
                });
    }


    /**
     * Uploads recorded audio or a picked non-image file with busType exam_other, subject to the
     * 3-file cap.
     */
    private void postVoiceFile(final String filepath) {
        final File voicefile = new File(filepath);
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other")//exam_other 其他文件 exam_image 图片
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("commonUpload response: " + response);
                        // As with images, the cap is checked only after the upload succeeds. For
                        // example, a fourth file uploads but is not added.
                        if (fileCount >= 3) {//不小于3就return
                            Toast.makeText(IM_HomeworkActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                            return;
                        }
                        fileCount++;
                        // The local path is kept, not a server path. The adapter only needs its
                        // extension to choose an icon.
                        submitJobFileEntities.add(new SubmitJobFileEntity(0, filepath, response));
                        myAdapter.setDatas();
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                    }
                });
    }

    /**
     * One attachment row. type selects image or file handling, path drives the grid display, and
     * entity holds the upload response whose commonSourceId is sent on publish.
     */
    public class SubmitJobFileEntity {//作业附件
        public int type;
        public String path;
        private final SubmitResultEntity entity;

        public SubmitJobFileEntity(int type, String path, SubmitResultEntity entity) {
            this.type = type;
            this.path = path;
            this.entity = entity;
        }
    }


    /**
     * Formats picker dates as yyyy/MM/dd HH:mm. launchhomework relies on this exact shape when it
     * appends ":00".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
