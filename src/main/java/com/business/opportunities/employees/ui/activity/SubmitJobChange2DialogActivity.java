/*
 * Builds a bottom-sheet dialog in which the user resubmits or corrects a homework answer made of
 * text, images, documents and recorded audio. Each attachment is uploaded as soon as it is chosen,
 * through postImageFile for images (after Luban compression in compressWithLs) or postVoiceFile
 * for every other file and for recordings. On upload success the server's id and path go into both
 * PiGaiFilesAdapter and submitJobFileEntities at the same index, and submitExam later joins those
 * ids into comma-separated lists for the submit call. Recording state is held in mRecorder,
 * audioPath and audioDuration, which the click handler, the mCountTime background counter and
 * onDestroy share; clearing mRecorder is what stops the counter.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.im.activity.CameraActivity;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ExamUserBean;
import com.business.opportunities.employees.entity.HomeworkImgEntity;
import com.business.opportunities.employees.entity.ReflashZuoYeEvent;
import com.business.opportunities.employees.entity.SubmitResultEntity;
import com.business.opportunities.employees.ui.adapter.PiGaiFilesAdapter;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Runs as a window sized by requestLayoutWindow rather than as a full-screen page, and closes
 * itself after a successful submit.
 */
public class SubmitJobChange2DialogActivity extends AppCompatActivity {


    @BindView(R.id.et_submit_content)
    EditText et_submit_content;
    @BindView(R.id.Rv_files)
    RecyclerView mRvFiles;

    @BindView(R.id.iv_submit_submit)
    TextView iv_submit_submit;
    @BindView(R.id.title)
    TextView title;


    /**
     * Displays the uploaded attachments; its item order must stay identical to
     * submitJobFileEntities, because its removal callback deletes from that list by index.
     */
    PiGaiFilesAdapter mPiGaiFilesAdapter;


    /**
     * Read from the launching intent; when it is missing, onCreate stops before any adapter,
     * recording view or helper is set up.
     */
    private ExamUserBean examUserBean;
    //文件选择的requestCode
    public static final int REQUEST_CODE_FILE = 200;
    public static final int REQUEST_CODE_IMG = 25;
    public static final int REQUEST_CODE_VIDEO = 0;
    /**
     * Only the exact value "1" selects the correction labels; any other value, including null from
     * an intent without the extra, gives the resubmit label.
     */
    private String isRevision="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitjob_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent!=null){
            examUserBean= (ExamUserBean) intent.getSerializableExtra("ExamUserBean");
            // getStringExtra returns null when the extra is absent, which replaces the "0"
            // default; the isEmpty check at the label choice covers that case.
            isRevision=intent.getStringExtra("isRevision");

        }
        // Lets a tap outside the partial-height window close the dialog without submitting.
        setFinishOnTouchOutside(true);
        if (examUserBean!=null){
            if (!TextUtils.isEmpty(isRevision)&&"1".equals(isRevision)){
                title.setText("订正作业");
                iv_submit_submit.setText("完成订正");
            }else {
                iv_submit_submit.setText("重新提交");
            }
        }else {
            // Everything below needs the exam, so without it the activity only shows its inflated
            // layout with default texts.
            return;
        }
        mPiGaiFilesAdapter = new PiGaiFilesAdapter(this);
        mRvFiles.setAdapter(mPiGaiFilesAdapter);
        // submitJobFileEntities holds the uploads in the adapter's order, so an attachment the user
        // removes leaves both lists.
        mPiGaiFilesAdapter.setOnItemClickListener(new PiGaiFilesAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int index, HomeworkImgEntity bean) {
                submitJobFileEntities.remove(index);
            }
        });

        initView();
        // Must follow setContentView, because it resizes the window that the layout was placed
        // into.
        requestLayoutWindow();
        // Created here so the compression target directory exists before any image result reaches
        // compressWithLs or an upload callback compares paths against it.
        liveHelper = new LiveHelper(this);
    }

    /**
     * Panel that holds the recording controls; the audio button shows it, and stop, delete and the
     * 60-second auto-stop hide it again.
     */
    private FrameLayout fl_record_container;

    /**
     * 录制提示布局
     */
    private ImageView iv_audio_stop;
    /**
     * 显示音量
     */
    private ImageView iv_record_flash;
    /**
     * 录制时长
     */
    private TextView tv_record_durance;
    /**
     * 初始化录制状态容器布局
     */
    private LinearLayout ll_audio_begging;
    /**
     * 提交录制状态容器
     */
    private LinearLayout ll_audio_reconning;
    /**
     * Looks up the recording views by id; it has to run before any recording click, since those
     * cases use these fields directly.
     */
    private void initView() {
        fl_record_container = findViewById(R.id.fl_record_container);
        iv_record_flash = findViewById(R.id.iv_record_flash);
        tv_record_durance = findViewById(R.id.tv_record_durance);
        ll_audio_begging = findViewById(R.id.ll_audio_begging);
        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);
        iv_audio_stop = findViewById(R.id.iv_audio_stop);

    }


    /**
     * One handler serves every button; the permission-guarded cases start their work only when all
     * requested permissions were granted, otherwise they show a toast.
     */
    @OnClick({R.id.iv_zuoye_submit_audio, R.id.iv_zuoye_submit_photo, R.id.iv_zuoye_submit_file, R.id.iv_zuoye_submit_img,
                 R.id.iv_audio_stop,
            R.id.iv_audio_save,
            R.id.iv_audio_delete,
            R.id.iv_submit_cancle,
            R.id.iv_submit_submit,


    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only opens the panel in its start state with the timer reset; recording itself
            // begins when iv_audio_save is tapped.
            case R.id.iv_zuoye_submit_audio://录音
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            case R.id.iv_zuoye_submit_photo://拍照
                // All four permissions, including microphone, must be granted before the camera
                // opens.
                XXPermissions.with(this)
                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,  Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if(allGranted){
                            // The timestamp makes each photo path unique inside the app's own
                            // pictures directory; CameraActivity reports back with
                            // REQUEST_CODE_IMG, handled as case 25 in onActivityResult.
                            String photoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                            CameraActivity.startForResult(SubmitJobChange2DialogActivity.this, photoPath, REQUEST_CODE_IMG);
                        }else {
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                break;
            case R.id.iv_zuoye_submit_file://选择文件
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted){
                            Intent intent = new Intent(SubmitJobChange2DialogActivity.this, AllFileActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_FILE);
                        }else {
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case R.id.iv_zuoye_submit_img://选择图片
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted){
                            chooseAlbums();
                        }else {
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            // Stops and clears the recorder, which also ends the counter thread, then keeps the
            // counted seconds in audioDuration for the length check below.
            case R.id.iv_audio_stop://停止录制
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime=TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    audioDuration=mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable drawable = (AnimationDrawable) iv_record_flash.getDrawable();
                        drawable.stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }
                // The counter adds 0.1 per tick, so ten ticks sum to about 1.0 and are rejected
                // here, while an eleventh tick brings it past 1.0 and the file is uploaded.
                if (audioDuration <= 1.0) {
                    ToastMySystem.makeText(this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    //上传录制文件
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);
                break;
            // Switches the panel to its recording state and then asks for permissions; recording
            // starts only in requestAudio after they are granted.
            case R.id.iv_audio_save:
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();
                break;
            // Stops and clears the recorder like the stop button, but deletes the recorded file
            // instead of uploading it.
            case R.id.iv_audio_delete:
                //删除录制文件
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime=TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable drawable = (AnimationDrawable) iv_record_flash.getDrawable();
                        drawable.stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                try {
                    if (!TextUtils.isEmpty(audioPath)){
                        FileUtils.deleteFile(audioPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_record_flash.setVisibility(View.GONE);

                fl_record_container.setVisibility(View.GONE);
                break;
            case R.id.iv_submit_cancle://取消
                finish();
                break;
            case R.id.iv_submit_submit:
                submitExam();
                break;



        }
    }

    /**
     * Splits the uploaded attachments by type into two id lists: for entries image 5, file 8,
     * image 9 it yields imageIds "5,9" and fileIds "8".
     */
    private void submitExam() {
        String imageIds="";
        String fileIds="";

        for (int i = 0; i < submitJobFileEntities.size(); i++) {
            if (submitJobFileEntities.get(i).type==1){
                // An empty accumulator means the first id of that kind, so no leading comma is
                // written.
                if (TextUtils.isEmpty(imageIds)){
                    imageIds=""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    imageIds=imageIds+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();

                }


            }
            if (submitJobFileEntities.get(i).type==0){
                if (TextUtils.isEmpty(fileIds)){
                    fileIds=""+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    fileIds=fileIds+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();

                }

            }
        }
        // At least one of images, files or trimmed text must be present; otherwise the request is
        // not sent.
        if (TextUtils.isEmpty(imageIds)&&TextUtils.isEmpty(fileIds)&&TextUtils.isEmpty(et_submit_content.getText().toString().trim())){
            ToastMySystem.makeText(this,"内容不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        //submitExam
        EasyHttp.post("/api/homework/submitExam")
                .json("action",2)
                .json("examId",""+examUserBean.getExamId())
                .json("detail",et_submit_content.getText().toString().trim())//作答内容
                .json("imageIds",imageIds)//图片ID
                .json("fileIds",fileIds)//文档ID
                .json("userId", AppConstant.USERID)
                .params("projectid","42")
                .execute(new SimpleCallBack<String>() {
                    // A failed submit is only logged, so the dialog stays open with its
                    // attachments for another attempt.
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());

                    }

                    @Override
                    public void onSuccess(String response) {
                        // The ReflashZuoYeEvent lets other screens subscribed on EventBus reload
                        // the homework before this dialog closes.
                        LLog.w("ZuoYeDetailEntity  response: "+response);
                        EventBus.getDefault().post(new ReflashZuoYeEvent(""));
                        finish();

                    }
                });

    }

    /**
     * Opens the album picker with up to 9 selections; the request code 23 is the one matched by
     * case 23 in onActivityResult.
     */
    private void chooseAlbums() {
        EasyPhotos.createAlbum(this, false,GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)//最大选择数量
                .setPuzzleMenu(false)
                .start(23);//请求码
    }
    /**
     * Pairs an uploaded attachment with its kind and the server response; submitExam reads the
     * source id from entity, and the outer class can read that private field because it is a
     * nested class.
     */
    public class SubmitJobFileEntity{
        public int type;//0是文件，1是照片
       public String path;
       private final SubmitResultEntity entity;

       public SubmitJobFileEntity(int type, String path, SubmitResultEntity entity) {
           this.type = type;
           this.path = path;
           this.entity = entity;

       }
   }
    /**
     * Grows only in the upload success callbacks, in step with the adapter, and shrinks through
     * the adapter's item callback.
     */
    private List<SubmitJobFileEntity> submitJobFileEntities=new ArrayList<>();

    /**
     * 作答中，要上传的文件类型和文件类型对应的图片
     */
    public class MyAdapter extends BaseAdapter {


        /**
         * Inflater created once from the given context and reused by every getView call.
         */
        private LayoutInflater layoutInflater;
        private final Context context;

        public MyAdapter(Context context) {
            this.context=context;
            layoutInflater = LayoutInflater.from(context);
        }


        /**
         * Item count follows submitJobFileEntities directly, so changes to that list appear after
         * notifyDataSetChanged.
         */
        public int getCount() {
            return submitJobFileEntities == null ? 0 : submitJobFileEntities.size();
        }


        /**
         * Returns null for every position; rows read their data from submitJobFileEntities by
         * position instead.
         */
        public Object getItem(int position) {
            return null;
        }


        public long getItemId(int position) {
            return position;
        }


        /**
         * Inflates a fresh row on every call without reusing convertView, then fills it from the
         * entry at position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView itemImage = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_item);

            ImageView typeImage = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_onther);
            FrameLayout framelayout= (FrameLayout) convertView
                    .findViewById(R.id.fl_gridView_onther);

            framelayout.setVisibility(View.GONE);
            ImageView closeImage = (ImageView) convertView
                    .findViewById(R.id.iv_submit_photo_close);
            closeImage.setVisibility(View.VISIBLE);
            // The close button removes this row's entry and redraws the list from the shortened
            // collection.
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitJobFileEntities.remove(submitJobFileEntities.get(position));
                    notifyDataSetChanged();
                }
            });
            // Images are loaded from the server by prefixing the stored relative path with the
            // HTTP base URL; other kinds get an icon chosen from the path text.
            if (submitJobFileEntities.get(position).type == 1) {
                framelayout.setVisibility(View.GONE);
                GlideUtils.load(context,EasyHttp.getBaseUrl()+submitJobFileEntities.get(position).path).dontAnimate().centerCrop().into(itemImage);
            } else {
                framelayout.setVisibility(View.VISIBLE);
                // Matching is by substring, so a ".docx" path already matches ".doc", and the same
                // holds for ".xlsx" and ".pptx"; a path with none of the listed endings keeps the
                // layout's default icon.
                if (submitJobFileEntities.get(position).path.contains(".doc")||submitJobFileEntities.get(position).path.contains(".docx")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_doc);
                } else if (submitJobFileEntities.get(position).path.contains(".xls")||submitJobFileEntities.get(position).path.contains(".xlsx")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_excel);
                } else if (submitJobFileEntities.get(position).path.contains(".ppt")||submitJobFileEntities.get(position).path.contains(".pptx")||submitJobFileEntities.get(position).path.contains(".pps")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (submitJobFileEntities.get(position).path.contains(".pdf")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (submitJobFileEntities.get(position).path.contains(".flv")||submitJobFileEntities.get(position).path.contains(".mp4")||submitJobFileEntities.get(position).path.contains(".swf")||submitJobFileEntities.get(position).path.contains(".mov")||submitJobFileEntities.get(position).path.contains(".wmv")||submitJobFileEntities.get(position).path.contains(".mpg")||submitJobFileEntities.get(position).path.contains(".avi")||submitJobFileEntities.get(position).path.contains(".rmvb")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_video);
                } else if (submitJobFileEntities.get(position).path.contains(".mp3")) {
                    typeImage.setImageResource(R.drawable.ic_zuoye_mp3);
                }
            }
            return convertView;
        }

        public void setDatas() {
            notifyDataSetChanged();

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The file picker's result is recognised by a result code equal to REQUEST_CODE_FILE, not
        // by the request code, so this branch runs before and apart from the RESULT_OK switch.
        if (resultCode == REQUEST_CODE_FILE) {
            if (data != null) {
                ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
                LLog.w("resultFileList:  " + resultFileList.toString());

                for (int i = 0; i < resultFileList.size(); i++) {
                    //图片先压缩再上传，其他文件直接上传
                    if (resultFileList.get(i).getPath().contains(".jpg")||resultFileList.get(i).getPath().contains(".jpeg")||resultFileList.get(i).getPath().contains(".png")||resultFileList.get(i).getPath().contains(".gif")){
                        ArrayList<String> paths=new ArrayList<>();
                        paths.add(resultFileList.get(i).getPath());
                        compressWithLs(paths);
                    }else {
                        postVoiceFile(resultFileList.get(i).getPath());
                    }
                }

            }
        }

        //选择照片，相机
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 23://选择照片
                    // The album picker returns the chosen paths under this extra; an empty list
                    // skips compression.
                    ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (paths.size()!=0){
                        compressWithLs(paths);

                    }
                    break;
               case 25://来自相机的 图片
                   // A result whose intent_camera extra is 1 is not uploaded; any other value,
                   // including a missing extra, uses the intent's data string as the photo path.
                   int type = data.getIntExtra("intent_camera", 0);
                   if (type != 1) {
                       String path = data.getDataString();

                       ArrayList<String> paths1=new ArrayList<>();
                       paths1.add(path);
                       compressWithLs(paths1);

                       LLog.w("REQUEST_CODE_IMG path: "+ path);
                   }
                    break;

            }
        }

    }

    private LiveHelper liveHelper;

    /**
     * 对选中的图片进行压缩，在自己设置的有些路径下
     *
     * @param path
     */
    public void compressWithLs(List<String> path) {
        // Luban leaves files below 50 KB uncompressed at their original path and writes larger
        // ones into the helper's photo directory; the upload callbacks delete only files under
        // that directory, so the user's originals are kept.
        Luban.with(this)
                .load(path)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {//监听压缩

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: "+file.getAbsolutePath());
                        LLog.w("---大小: "+file.length());
                        LLog.w("---name: "+file.getName());

                        postImageFile(file);
                    }

                    // A failed compression uploads nothing and shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }


    /**
     * 上传作业图片
     *
     * @param file
     */
    private void postImageFile(final File file) {
        // Uploads one image under the exam_image_stu business type; the server's response holds
        // the source id used for the final submit and the path used for display.
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image_stu")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w( "onError: "+e.getMessage());
                        //删除本地文件
                        if (file.getAbsolutePath().startsWith(liveHelper.getPhotoPath())) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }

                    }

                    @Override
                    public void onSuccess(SubmitResultEntity entity) {
                        LLog.w("response: "+entity);
                        // The limit is checked only after the server has accepted the upload: with
                        // 9 images already listed, a tenth shows the toast and is not added, and
                        // the return comes before the local-file deletion below.
                        if (picCount>=9){
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this,"图片总计不超过9个",Toast.LENGTH_LONG).show();

                            return;
                        }
                        picCount++;
                        HomeworkImgEntity homeworkImgEntity=new HomeworkImgEntity();
                        homeworkImgEntity.setImageId(entity.getData().getCommonSourceId());
                        homeworkImgEntity.setImageUrl(entity.getData().getSourcePath());
                        // Both lists are appended together so their indexes keep matching for
                        // removal and for submitExam.
                        mPiGaiFilesAdapter.addItem(homeworkImgEntity);
                        submitJobFileEntities.add(new SubmitJobFileEntity(1, entity.getData().getSourcePath(), entity));
                        //删除本地文件
                        if (file.getAbsolutePath().startsWith(liveHelper.getPhotoPath())) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }

                    }
                });
    }
    /**
     * Sizes the window to the full screen width and 60% of its height, anchored at the bottom; a
     * 2000-pixel-tall display gives a 1200-pixel window.
     */
    private void requestLayoutWindow() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = (int) (defaultDisplay.getHeight() * 0.6f);
        attributes.width = (int) (defaultDisplay.getWidth() * 1.0f);
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM); // 设置 GRAVITY
    }
    @Override
    protected void onDestroy() {
        // Clearing mRecorder here lets the counter thread leave its loop once the activity is
        // gone.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        super.onDestroy();
    }
    /**
     * Path of the latest recording; postVoiceFile compares against it to decide whether the
     * uploaded file is a recording it may delete.
     */
    private String audioPath;
    private AudioRecordBean mRecorder;
    /**
     * Seconds counted for the last stopped recording, read by the stop button's minimum-length
     * check.
     */
    private double audioDuration;
    /**
     * Upload counters that only increase in this code; picCount caps images at 9 and fileCount
     * caps other attachments at 3.
     */
    public int picCount = 0;
    public int fileCount = 0;
    /**
     * 录音 数据
     *
     * @param filePath
     */
    public void AudioRecordPopWindow(Context context,String filePath) {
        audioPath = filePath;

        try {
            if (!TextUtils.isEmpty(audioPath)){
                FileUtils.deleteFile(audioPath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
       //设置开始时间
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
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

        // The counter has to start after mRecorder is assigned, because its loop ends as soon as
        // that field is null.
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        AnimationDrawable drawable = (AnimationDrawable) iv_audio_stop.getDrawable();
        drawable.start();//开始动画
    }
    //录制时间控制
    private Runnable mCountTime = new Runnable() {
        public void run() {
            // The loop runs until mRecorder is set to null by the stop button, the delete button,
            // the 60-second auto-stop below or onDestroy. Clearing that field is the only thing
            // that ends this background counter thread.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Re-checked after the sleep because the UI thread may have cleared the
                    // recorder meanwhile; time is added only while the recorder reports it is
                    // recording.
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                //计时
                                if (mRecorder == null) {
                                    return;
                                }
                                // Seconds are truncated for display and for the limit: 59.9 shows
                                // as 59, so the auto-stop fires once about 600 ticks have added up
                                // to 60.
                                int duration = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(duration));
                               //录制满60秒自动停止并上传
                                if (duration>=60) {
                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);
                                    //超过录音配置时间 停止录音
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                        //设置结束时间
                                        mRecorder.setEndTime(endTime);
                                        audioDuration=mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            AnimationDrawable drawable = (AnimationDrawable) iv_record_flash.getDrawable();
                                            drawable.stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        mRecorder = null;
                                    }
                                    //上传录制文件
                                    postVoiceFile(audioPath);
                                    iv_record_flash.setVisibility(View.GONE);
                                }
                                }
                        });
                    }
                }catch(InterruptedException ex){
                    ex.printStackTrace();
                }
            }
        }
    };
    /**
     * 录音的
     */
    public void requestOpenAudio() {
        // Recording needs both microphone and storage write permission; the start is posted to the
        // UI thread because requestAudio changes views.
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });

                        } else {
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 开始录音
     */
    public void requestAudio() {

        // Recordings go to an AudioRecord folder under the external storage root, created before
        // the recorder opens a file there; the millisecond timestamp gives each recording its own
        // name.
        String dir= Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder( dir);
        AudioRecordPopWindow(SubmitJobChange2DialogActivity.this,dir+"/"+TimeUtils.getCurrentMillis()+".mp3");
    }

    /**
     * Uploads recordings and non-image picked files alike under the exam_other_stu business type.
     */
    private void postVoiceFile(String filePath) {
        final File voicefile=new File(filePath);
        // Decided at call time, because a new recording could change audioPath before this
        // upload's callback runs.
        final boolean isRecordedFile = filePath.equals(audioPath);
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other_stu")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w( "commonUpload onError: "+e.getMessage());

                        // A recorded file is deleted on failure. Picked documents are the user's
                        // own files and are kept.
                        if (isRecordedFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                        }

                    }

                    @Override
                    public void onSuccess(SubmitResultEntity entity) {
                        LLog.w( "commonUpload response: "+entity);
                        // As with images, the limit is checked after the upload succeeded; a
                        // fourth file shows the toast, is not listed, and a recording rejected
                        // this way is not deleted because the return comes first.
                        if (fileCount>=3){
                            ToastMySystem.makeText(SubmitJobChange2DialogActivity.this,"视频、音频、文档总计不超过3个",Toast.LENGTH_LONG).show();

                            return;
                        }
                        fileCount++;
                        HomeworkImgEntity homeworkImgEntity=new HomeworkImgEntity();
                        // Non-image items carry type "2" and a path, whereas image items set an
                        // image URL instead.
                        homeworkImgEntity.setType("2");
                        homeworkImgEntity.setImageId(entity.getData().getCommonSourceId());
                        homeworkImgEntity.setPath(entity.getData().getSourcePath());
                        mPiGaiFilesAdapter.addItem(homeworkImgEntity);
                        submitJobFileEntities.add(new SubmitJobFileEntity(0, entity.getData().getSourcePath(), entity));
                        //删除本地文件
                        if (isRecordedFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                        }
                    }
                });

    }

}
