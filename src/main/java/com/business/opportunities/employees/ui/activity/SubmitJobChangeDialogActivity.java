/*
 * Shows a bottom-anchored dialog-style screen where a student resubmits or corrects homework with
 * text, images, picked files and an MP3 recording, and sends it to the server. Each attachment is
 * uploaded on its own to /api/common/upload, and the returned id is added to mPiGaiFilesAdapter.
 * submitExam later joins those ids into comma-separated strings for /api/homework/submitExam.
 * Bitmaps placed in the static mLists through setmLists are uploaded one at a time once storage
 * permission is granted, and each upload callback advances mIndex to start the next. Recording
 * runs MP3Recorder while a pooled thread counts time until the user stops it or it reaches 60
 * seconds.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import com.business.opportunities.R;
import com.business.opportunities.im.activity.CameraActivity;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeworkImgEntity;
import com.business.opportunities.employees.entity.ReflashZuoYeEvent;
import com.business.opportunities.employees.entity.SubmitResultEntity;
import com.business.opportunities.employees.ui.adapter.PiGaiFilesAdapter;
import com.business.opportunities.customview.ActivityManager;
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
import com.zhouyou.http.utils.HttpLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 提交作业弹窗页面
 *
 */
public class SubmitJobChangeDialogActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult: 200 starts the file picker and 25 the camera
     * screen. The album picker uses the literal 23 in chooseAlbums.
     */
    public static final int REQUEST_CODE_VIDEO = 0;
    public static final int REQUEST_CODE_FILE = 200;
    public static final int REQUEST_CODE_IMG = 25;

    /**
     * Non-null only while a recording session exists. The mCountTime loop runs while this is
     * non-null, so every stop path nulls it to end that thread.
     */
    private AudioRecordBean mRecorder;//需要录制的对象
    /**
     * Path of the current MP3, set by AudioRecordPopWindow. postVoiceFile compares against it to
     * decide whether its local file is deleted after upload.
     */
    private String audioPath;
    /**
     * Seconds of the last stopped recording, copied from the recorder. The stop button uploads
     * only when this is above 1.
     */
    private double audioDuration; //记录该段录音的时长

    /**
     * Index into mLists of the image being uploaded. It is reset to 0 when storage is granted and
     * incremented in both upload callbacks, so a failed image does not halt the chain.
     */
    private int mIndex = 0;

    /**
     * Pairs an attachment type and path with its upload result. As a non-static inner class, each
     * instance holds a reference to the enclosing activity.
     */
    public class SubmitJobFileEntity {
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
     * "1" switches the title and button to correction wording; any other value, including null
     * from a missing extra, shows the resubmit label.
     */
    private String isRevision = "0";


    @BindView(R.id.et_submit_content)
    EditText et_submit_content;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.iv_submit_submit)
    TextView iv_submit_submit;
    /**
     * Lists uploaded attachments; submitExam reads the adapter's list to build the id strings it
     * sends.
     */
    @BindView(R.id.Rv_files)
    RecyclerView mRvFiles;
    PiGaiFilesAdapter mPiGaiFilesAdapter;


    /**
     * Recording-panel views, looked up in initView rather than bound by ButterKnife.
     * ll_audio_begging is the idle state and ll_audio_reconning the active one.
     */
    private FrameLayout fl_record_container;
    private TextView tv_record_durance;
    private ImageView iv_audio_stop;//录音放大波纹效果

    private ImageView iv_record_flash;//录音放大波纹效果
    private LinearLayout ll_audio_begging;//未开始录音
    private LinearLayout ll_audio_reconning;//正在录音
    /**
     * Sent as examId in submitExam; it stays null if the intent lacked the extra.
     */
    private String mExamId;
    /**
     * Supplies the target directory for Luban output in compressWithLs and the prefix used to
     * decide which compressed images are deleted.
     */
    private LiveHelper liveHelper;

    /**
     * Both extras are strings; pass isRevision "1" to open in correction mode.
     */
    public static void startToActivity(Context context, String examId, String isRevision) {
        Intent intent = new Intent(context, SubmitJobChangeDialogActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("isRevision", isRevision);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitjob_dialog);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registers the instance with ActivityManager under its simple class name.
        ActivityManager.addDestoryActivity(this, SubmitJobChangeDialogActivity.class.getSimpleName());

        Intent intent = getIntent();
        if (intent != null) {
            isRevision = intent.getStringExtra("isRevision");
            mExamId = intent.getStringExtra("examId");
        }


        // Touching outside the window closes the screen, so it behaves like a dialog;
        // requestLayoutWindow then sizes and places it.
        setFinishOnTouchOutside(true);
        requestLayoutWindow();

        // Only the exact string "1" selects correction mode; the title keeps its layout text
        // otherwise.
        if (!TextUtils.isEmpty(isRevision) && "1".equals(isRevision)) {
            title.setText("订正作业");
            iv_submit_submit.setText("完成订正");
        } else {
            iv_submit_submit.setText("重新提交");
        }

        // The adapter is attached before any upload can start, because upload callbacks add items
        // to it.
        mPiGaiFilesAdapter = new PiGaiFilesAdapter(this);
        mRvFiles.setAdapter(mPiGaiFilesAdapter);

        initView();
        // Created before any picker can return, since compressWithLs reads its photo path.
        liveHelper = new LiveHelper(this);

        // With every storage permission granted, uploading of mLists starts at index 0. With only
        // some granted, a toast is shown and no image is uploaded.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    mIndex = 0;
                    uploadImg(mIndex);
                } else {
                    ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "请同意存储权限", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Compresses one bitmap to a file and uploads it with isOwnFile true, so the temporary file is
     * deleted afterwards. The chain ends when index reaches the size: with 3 entries, calls with
     * 0, 1 and 2 upload, and the call with 3 does nothing.
     */
    public void uploadImg(int index) {
        if (mLists == null) return;
        if (mLists.size() > index) {
            Bitmap bitmap = mLists.get(index).getResource();
            File file = compressImage(bitmap);
            postImageFile(file, true);
        }
    }

    /**
     * Replaces the shared static list. Because onDestroy sets it to null, a later instance uploads
     * nothing until this is called again.
     */
    public static void setmLists(ArrayList<HomeworkImgEntity> mLists) {
        SubmitJobChangeDialogActivity.mLists = mLists;
    }

    /**
     * Static and public, so it outlives any one activity instance and is shared by all of them.
     */
    public static ArrayList<HomeworkImgEntity> mLists = new ArrayList<>();

    /**
     * Encodes as JPEG at quality 100, then lowers quality by 10 while the size in whole kilobytes
     * is above 500. Integer division means 512,000 bytes gives 500 and stops the loop, while
     * 513,024 bytes gives 501 and continues. The result is written under the external storage
     * root, named by the current time to the second. On a write error the stack trace is printed
     * and the File is still returned.
     */
    public static File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;//循环判断如果压缩后图片是否大于500kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            //重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "compressImage: " + file);
        return file;
    }

    /**
     * Looks up the recording-panel views that onViewClicked and the timer runnable change.
     */
    private void initView() {
        fl_record_container = (FrameLayout) findViewById(R.id.fl_record_container);
        iv_record_flash = (ImageView) findViewById(R.id.iv_record_flash);
        tv_record_durance = (TextView) findViewById(R.id.tv_record_durance);
        ll_audio_begging = (LinearLayout) findViewById(R.id.ll_audio_begging);
        ll_audio_reconning = (LinearLayout) findViewById(R.id.ll_audio_reconning);
        iv_audio_stop = (ImageView) findViewById(R.id.iv_audio_stop);
    }

    /**
     * Counts images added to the list; postImageFile stops adding after 9.
     */
    public int picCount = 0;
    /**
     * Counts non-image attachments (recordings and picked documents); postVoiceFile stops adding
     * after 3.
     */
    public int fileCount = 0;//音频、视频、文件合计算文件的格式

    @OnClick({R.id.iv_zuoye_submit_photo, R.id.iv_zuoye_submit_img, R.id.iv_zuoye_submit_audio,
            R.id.iv_zuoye_submit_file, R.id.iv_submit_cancle, R.id.iv_audio_save, R.id.iv_submit_submit, R.id.iv_audio_stop, R.id.iv_audio_delete})
    public void onViewClicked(View view) {
        // Each picker path first asks for its permissions and acts only when all are granted.
        switch (view.getId()) {
            //文件
            case R.id.iv_zuoye_submit_file:
                // AllFileActivity's result comes back through onActivityResult.
                XXPermissions.with(SubmitJobChangeDialogActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent2 = new Intent(SubmitJobChangeDialogActivity.this, AllFileActivity.class);
                            startActivityForResult(intent2, REQUEST_CODE_FILE);
                        } else {
                            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                break;
            //录音
            case R.id.iv_zuoye_submit_audio:
                // Opens the recording panel in its idle state with the timer at 00:00; recording
                // begins only on iv_audio_save.
                fl_record_container.setVisibility(View.VISIBLE);

                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            //图片
            case R.id.iv_zuoye_submit_img:
                // On full grant, chooseAlbums opens the album picker for up to 9 images.
                XXPermissions.with(SubmitJobChangeDialogActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseAlbums();
                        } else {
                            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                break;
            //拍照
            case R.id.iv_zuoye_submit_photo:
                // Camera and audio permissions are requested along with storage. The photo path
                // sits in the app's pictures directory, named by the current millisecond.
                XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 拍照
                            String imgPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                            CameraActivity.startForResult(SubmitJobChangeDialogActivity.this, imgPath, REQUEST_CODE_IMG);
                        } else {
                            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });


                break;

            // Discards the recording: stops the recorder, stamps the end time and nulls mRecorder
            // to end the counter loop, then deletes the MP3 at audioPath and hides the panel.
            case R.id.iv_audio_delete:
                // 删掉 mp3
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String  timeToString  =TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(timeToString);
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                // A failed delete is only logged, so the panel still closes.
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
            // Closes without submitting; uploaded attachments are not sent anywhere.
            case R.id.iv_submit_cancle:
                finish();
                break;
            case R.id.iv_submit_submit:
                submitExam();
                break;
            case R.id.iv_audio_save:
                // Switches to the active layout before the permission prompt; requestOpenAudio
                // starts the recorder once permission is granted.
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();
                break;

            // Stops the recorder and takes its elapsed seconds. At 1 second or less a toast is
            // shown and nothing is uploaded; otherwise the MP3 at audioPath goes to postVoiceFile.
            case R.id.iv_audio_stop:
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);

                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String  timeToString  =TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(timeToString);
                    audioDuration =mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }
                if (audioDuration <= 1) {
                    ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Splits the adapter's items by type: "1" goes to the image ids and any other value to the
     * file ids, each joined by commas. Example: items typed 1, 2, 1 with ids a, b, c give imageIds
     * "a,c" and fileIds "b".
     */
    private void submitExam() {
        String iamges = "";
        String files = "";

        for (int i = 0; i < mPiGaiFilesAdapter.getLists().size(); i++) {
            String type = mPiGaiFilesAdapter.getLists().get(i).getType();
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(iamges)) {
                    iamges = iamges + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                } else {
                    iamges = iamges + "," + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                }
            } else {
                if (TextUtils.isEmpty(files)) {
                    files = files + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                } else {
                    files = files + "," + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                }
            }

        }

        // Rejects a submission with no attachments and no text.
        if (TextUtils.isEmpty(iamges) && TextUtils.isEmpty(files) && TextUtils.isEmpty(et_submit_content.getText().toString().trim())) {
            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "内容不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // Trimmed text needs at least 5 characters even when attachments exist; only that lower
        // bound is checked here.
        if (et_submit_content.getText().toString().trim().length() < 5) {
            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "内容请控制在5-300之间", Toast.LENGTH_LONG).show();
            return;
        }
        // Copied into a local variable for use in the request chain.
        String finalFiles = files;
        // Sends the text and id lists with action 2, the user id from AppConstant and the query
        // parameter projectid "42".
        EasyHttp.post("/api/homework/submitExam")
                .json("action", 2)
                .json("examId", mExamId)
                .json("detail", et_submit_content.getText().toString().trim())
                .json("imageIds", iamges)
                .json("fileIds", finalFiles)
                .json("userId",  AppConstant.USERID)
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the failure is only logged and the screen stays open, so the
                        // user can try again.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("ZuoYeDetailEntity  response: " + response);
                        // Posts ReflashZuoYeEvent on EventBus so subscribers can reload homework
                        // data after a successful submit.
                        EventBus.getDefault().post(new ReflashZuoYeEvent(""));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Closes the screen after the success toast is queued on the UI thread.
                        finish();
                    }
                });

    }


    /**
     * 功能描述：选择相册
     */
    private void chooseAlbums() {
        // 参数说明：上下文、是否显示相机按钮、[配置画布颜色]
        EasyPhotos.createAlbum(
                        SubmitJobChangeDialogActivity.this,
                        false,
                        GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)  //参数说明：最大可选择数
                .setPuzzleMenu(false)
                .start(23);
    }

    /**
     * Routes picker results to compression or upload. The file-picker branch keys on a result code
     * of 200, not on the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //文件
        if (resultCode == REQUEST_CODE_FILE && data != null) {
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());
            for (int j = 0; j < resultFileList.size(); j++) {
                // A substring match on the path: /x/photo.png goes to compressWithLs, while
                // /x/notes.pdf goes to postVoiceFile.
                if (resultFileList.get(j).getPath().contains(".jpg")
                        || resultFileList.get(j).getPath().contains(".jpeg")
                        || resultFileList.get(j).getPath().contains(".png")
                        || resultFileList.get(j).getPath().contains(".gif")) {

                    //图片格式的文件
                    ArrayList<String> selectPaths = new ArrayList<String>();
                    selectPaths.add(resultFileList.get(j).getPath());
                    compressWithLs(selectPaths);

                } else {
                    postVoiceFile(resultFileList.get(j).getPath());
                }
            }
        }
        // Camera and album results are handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //拍照
                case REQUEST_CODE_IMG:
                    // When the intent_camera extra equals 1 nothing is uploaded. Otherwise the
                    // data string is taken as the image path and compressed.
                    boolean isCamera = data.getIntExtra("intent_camera", 0) == 1;
                    if (!isCamera) {
                        String path = data.getDataString();
                        //图片格式的文件
                        ArrayList<String> selectPaths = new ArrayList<String>();
                        selectPaths.add(path);
                        compressWithLs(selectPaths);
                        LLog.w("REQUEST_CODE_IMG path: " + path);
                    }


                    break;
                //相册
                case 23:
                    // The album returns its chosen paths under this key; an empty list skips
                    // compression.
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");

                    if (resultPaths.size() != 0) {
                        compressWithLs(resultPaths);
                    }

                    break;
            }
        }
    }

    /**
     * Luban writes compressed copies into liveHelper's photo directory and skips files of 50 KB or
     * less. onSuccess runs once per output file and uploads it. Compression errors are dropped
     * without feedback.
     */
    public void compressWithLs(List<String> selectPaths) {
        Luban.with(this)
                .load(selectPaths)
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
                        // A picked image under 50 KB comes back as the user's own file, which is
                        // kept; only files in the app's photo folder are deleted after upload.
                        postImageFile(file, file.getAbsolutePath().startsWith(liveHelper.getPhotoPath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }


    /**
     * Uploads one image under busType "exam_image_stu". A local file the app made is deleted after a
     * failure, or after a success that was added to the list.
     */
    private void postImageFile(File file, boolean isOwnFile) {
        // The progress callback is built with a null dialog.
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image_stu")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());

                        // Advances the mLists chain on failure as well as on success.
                        mIndex++;
                        // Every image upload, including camera and album picks, calls uploadImg
                        // here, moving the mLists chain forward.
                        uploadImg(mIndex);
                        if (isOwnFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("response: " + response);
                        mIndex++;
                        uploadImg(mIndex);
                        // Past 9 images the server upload has already happened, but the result is
                        // not added to the list and a limit toast is shown instead.
                        if (picCount >= 9) {
                            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                        } else {
                            picCount++;
                            HomeworkImgEntity entity = new HomeworkImgEntity();
                            // The server's source id is what submitExam later sends in imageIds.
                            entity.setImageId(response.getData().getCommonSourceId());
                            entity.setImageUrl(response.getData().getSourcePath());
                            mPiGaiFilesAdapter.addItem(entity);
                            if (isOwnFile) {
                                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                            }
                        }

                    }
                });
    }

    /**
     * Makes the window full display width and 60% of the display height, pinned to the bottom.
     * Example: a 2000 px tall display gives a 1200 px window.
     */
    private void requestLayoutWindow() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 0.6F);//高度已满屏的0.6为例
        lp.width = (int) (display.getWidth() * 1.0F);//宽度为满屏

        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);//底部显示
    }

    /**
     * Deletes any file already at the path, builds an AudioRecordBean with a new MP3Recorder,
     * resets its seconds to 0 and starts recording. It then starts the counter thread and the
     * animation on iv_audio_stop. If construction or start throws, the exception is only logged.
     */
    public void AudioRecordPopWindow(Context mContext, String audioPath) {
        this.audioPath = audioPath;
        // 强制删除
        try {
            if (!TextUtils.isEmpty(this.audioPath)) {
                FileUtils.deleteFile(this.audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        //录音前将时长置0
        try {

            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(this.audioPath)));
            mRecorder.setFilePath(this.audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Must run after mRecorder is assigned: the loop exits at once when mRecorder is null.
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        // animation
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();

    }

    /**
     * Every 100 ms, while recording, adds 0.1 to the recorded seconds and posts a UI update. About
     * one minute of ticks brings the total to 60, which triggers the same stop-and-upload steps as
     * the stop button.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            // Ends once any stop path, delete, onDestroy or the 60-second limit sets mRecorder to
            // null.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Checked again after the sleep, since another thread may have nulled the
                    // recorder meanwhile.
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        {
                            mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The UI runnable runs later on the main thread, by which time
                                    // recording may already have been stopped and nulled.
                                    if (mRecorder == null) {
                                        return;
                                    }
                                    // Truncates to whole seconds for display: 12.7 shows as 12.
                                    int lastTime = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                    tv_record_durance.setText(TimeUtils.formatSeconds(lastTime));
                                    // At 60 seconds the panel is hidden and the recording is
                                    // uploaded without the 1-second check used by the stop button.
                                    if (lastTime >= 60) {
                                        ll_audio_begging.setVisibility(View.VISIBLE);
                                        ll_audio_reconning.setVisibility(View.GONE);
                                        fl_record_container.setVisibility(View.GONE);

                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            String  timeToString  =TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                            mRecorder.setEndTime(timeToString);
                                            audioDuration =mRecorder.getRecordSeconds();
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
                            });
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void requestOpenAudio() {
        // Needs both microphone and storage permission because the MP3 is written to external
        // storage.
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");

                    // Hops back to the main thread, since requestAudio starts an animation on a
                    // view.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestAudio();
                        }
                    });

                } else {
                    ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void requestAudio() {

        // Recordings go to an AudioRecord folder under the external storage root, each named by
        // the current millisecond.
        String path = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(path);
        AudioRecordPopWindow(this, path + "/" + TimeUtils.getCurrentMillis() + ".mp3");


    }

    /**
     * Uploads a recording or a picked non-image file under busType "exam_other_stu". Only a path
     * equal to audioPath counts as the recording: a picked document has a different path and is
     * never deleted here.
     */
    private void postVoiceFile(String path) {
        File voicefile = new File(path);
        final boolean isRecordedFile = path.equals(audioPath);
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other_stu")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        // Only a recorded file is deleted; picked documents are the user's own.
                        if (isRecordedFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                        }
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("commonUpload response: " + response);

                        // After 3 such attachments the upload result is not added to the list and
                        // a limit toast is shown; the recording is then kept on disk.
                        if (fileCount >= 3) {
                            ToastMySystem.makeText(SubmitJobChangeDialogActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                        } else {
                            fileCount++;
                            HomeworkImgEntity entity = new HomeworkImgEntity();
                            // Type "2" makes submitExam put this id into fileIds.
                            entity.setType("2");
                            entity.setImageId(response.getData().getCommonSourceId());
                            entity.setPath(response.getData().getSourcePath());
                            mPiGaiFilesAdapter.addItem(entity);

                            if (isRecordedFile) {
                                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                            }
                        }
                        // 视频、音频、文档总计不超过3个

                    }
                });
    }


    /**
     * Stops and nulls any recorder so the counter thread exits. It also clears and nulls the
     * shared static image list, so a later instance uploads no images unless setmLists is called
     * again.
     */
    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        if (mLists != null) {
            mLists.clear();
            mLists = null;
        }
        super.onDestroy();

    }


}
