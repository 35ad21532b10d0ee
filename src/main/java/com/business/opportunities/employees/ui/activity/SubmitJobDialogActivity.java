/*
 * Shows a bottom-anchored dialog-style screen where a student attaches images, documents and short
 * MP3 recordings to an exam and then submits it. Each attachment is first sent to the common
 * upload endpoint, and the returned source id is added to the adapter list. submitExam later
 * splits those ids by type into comma-separated strings for the submit call. Images handed over
 * through the static mLists are compressed and uploaded one after another once storage permission
 * is granted. A background counter thread shares mRecorder with the UI thread and ends its loop
 * once mRecorder becomes null.
 */
package com.business.opportunities.employees.ui.activity;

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
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
 * 提交作业dialog
 */
public class SubmitJobDialogActivity extends AppCompatActivity {
    /**
     * Lists the uploaded attachments; its adapter holds the entries that submitExam turns into id
     * strings.
     */
    @BindView(R.id.Rv_files)
    RecyclerView mRvFiles;
    PiGaiFilesAdapter mPiGaiFilesAdapter;
    /**
     * Static, so it is shared by every instance and must be filled through setmLists before the
     * activity starts; onDestroy clears and nulls it, and uploadImg returns at once when it finds
     * null.
     */
    public static ArrayList<HomeworkImgEntity> mLists = new ArrayList<>();

    private FrameLayout fl_record_container;
    private ImageView iv_audio_stop;
    private ImageView iv_record_flash;
    private TextView tv_record_durance;
    private LinearLayout ll_audio_begging;
    private LinearLayout ll_audio_reconning;
    @BindView(R.id.et_submit_content)
    EditText et_submit_content;
    /**
     * Filled from the "examId" extra in onCreate; the activity finishes when the extra is absent.
     */
    private String mExamId = "";
    /**
     * Passed to startActivityForResult for the file picker, but onActivityResult recognises the
     * picker's answer by a result code of 200 rather than by this request code.
     */
    public static final int REQUEST_CODE_FILE = 200;
    /**
     * Request code for CameraActivity, matched in onActivityResult together with RESULT_OK.
     */
    public static final int REQUEST_CODE_IMG = 25;
    private LiveHelper liveHelper;
    /**
     * Must be called before the activity is started for those images to be uploaded by onCreate's
     * permission callback.
     */
    public static void setmLists(ArrayList<HomeworkImgEntity> mLists) {
        SubmitJobDialogActivity.mLists = mLists;
    }

    /**
     * The examId extra is required; a launch without it finishes immediately in onCreate.
     */
    public static void startToAcitivity(Context context, String examId) {
        Intent intent = new Intent(context, SubmitJobDialogActivity.class);
        intent.putExtra("examId", examId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitjob_dialog);
        ButterKnife.bind(this);
        mExamId = getIntent().getStringExtra("examId");
        // A tap outside the window dismisses the screen like the cancel button does.
        setFinishOnTouchOutside(true);
        // The return skips all view and adapter setup, so no later code runs against unset fields.
        if (mExamId == null) {
            finish();
            return;
        }
        initView();
        // Runs after setContentView so the window already exists when its size is changed.
        requestLayoutWindow();
        // The adapter must exist before any upload callback calls addItem, which is why it is
        // created before the permission request that starts uploads.
        mPiGaiFilesAdapter = new PiGaiFilesAdapter(this);
        mRvFiles.setAdapter(mPiGaiFilesAdapter);
        // Supplies the folder that compressWithLs writes into and uses to decide which files may
        // be deleted.
        liveHelper = new LiveHelper(this);
        //检测权限
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only when both storage permissions are granted does the image chain
                        // start at index 0; each upload callback increments mIndex and calls
                        // uploadImg again. With three images the calls go 0, 1, 2, and
                        // uploadImg(3) does nothing.
                        if (all) {
                            mIndex = 0;
                            uploadImg(mIndex);
                        } else {
                            ToastMySystem.makeText(SubmitJobDialogActivity.this, "请同意存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //////上传图片
    private int mIndex = 0;

    /**
     * The parameter shadows the field, and callers pass ++mIndex from the upload callbacks. The
     * chain stops once the index reaches the list size, and true is passed because the temporary
     * JPEG belongs to the app and is deleted after upload.
     */
    public void uploadImg(int mIndex) {
        if (mLists == null) {
            return;
        }
        if (mLists.size() > mIndex) {
            postImageFile(compressImage(mLists.get(mIndex).getBitmapEdit()), true);
        }
    }

    // 质量压缩图片
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 10 while the output is over 500 KB by integer
        // division. For example, 900 KB at 100 and 700 KB at 90 give 480 KB at 80, which stops the
        // loop. Because of the division, up to 513,023 bytes still count as 500 KB.
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int length = baos.toByteArray().length;
        }
        // Names use second resolution, so two calls within the same second target the same path.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        // Write errors are only printed, and the File object is returned either way, so the caller
        // uploads whatever exists at that path.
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
     * These record panel views are looked up by hand instead of through ButterKnife; this must run
     * before any click handler or the counter thread touches them.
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
     * One handler serves all nine buttons and dispatches on the view id.
     */
    @OnClick({R.id.iv_zuoye_submit_photo, R.id.iv_zuoye_submit_img, R.id.iv_zuoye_submit_file,
            R.id.iv_zuoye_submit_audio, R.id.iv_submit_submit, R.id.iv_submit_cancle, R.id.iv_audio_save,
            R.id.iv_audio_stop, R.id.iv_audio_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Discarding a recording stops it, drops the recorder (which also ends the counter
            // loop) and deletes its file without uploading anything.
            case R.id.iv_audio_delete:
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                // Deletion errors are swallowed so the panel still closes.
                try {
                    if (!TextUtils.isEmpty(audioPath))
                        FileUtils.deleteFile(audioPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_record_flash.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
                break;
            // Swaps the start panel for the recording panel before asking for microphone
            // permission; the recording itself only begins in the permission callback.
            case R.id.iv_audio_save:

                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);

                requestOpenAudio();
                break;
            // Stopping hides the panel, stores the counted length in audioDuration and nulls
            // mRecorder, which ends the counter thread's loop.
            case R.id.iv_audio_stop:
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);

                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    audioDuration = mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }
                // Recordings of one second or less are not uploaded; if the counter reached 0.9 s,
                // only the toast appears and the file stays on disk.
                if (audioDuration <= 1.0) {
                    ToastMySystem.makeText(SubmitJobDialogActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    postVoiceFile(audioPath);
                }
                iv_record_flash.setVisibility(View.GONE);
                break;
            case R.id.iv_submit_submit://提交作业
                submitExam();
                break;
            case R.id.iv_submit_cancle://取消弹框
                finish();
                break;
            // Only opens the recording panel with the timer reset to 00:00; no recording starts
            // until the save button is pressed.
            case R.id.iv_zuoye_submit_audio://音频
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            // The picker's result arrives in onActivityResult and is split there into images and
            // other files.
            case R.id.iv_zuoye_submit_file://调用“所有文件”插件里面的方法
                //检测权限
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(SubmitJobDialogActivity.this, AllFileActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_FILE);
                                } else {
                                    ToastMySystem.makeText(SubmitJobDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            // Opens the album only after both storage permissions are granted; chooseAlbums sets
            // the request code that onActivityResult matches.
            case R.id.iv_zuoye_submit_img://调用相册EasyPhoto
                //检测权限
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    chooseAlbums();
                                } else {
                                    ToastMySystem.makeText(SubmitJobDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            // The camera needs the microphone, camera and storage permissions together, and the
            // output path is a timestamped JPEG in the app's own pictures folder.
            case R.id.iv_zuoye_submit_photo://照相机
                //检测权限
                XXPermissions.with(this)
                        .permission(Permission.RECORD_AUDIO, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                                    CameraActivity.startForResult(SubmitJobDialogActivity.this, path, REQUEST_CODE_IMG);
                                } else {
                                    ToastMySystem.makeText(SubmitJobDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 提交作业
     * <p>
     * imageIds	图片（附件）id；多个图片用逗号分开；
     * fileIds	附件（文件）id；多个用逗号分开；
     */
    private void submitExam() {
        // Entries of type "1" go into imgIds and every other type, including null, goes into
        // fileIds. For example, entries (1, id 5), (2, id 7), (1, id 9) give imgIds "5,9" and
        // fileIds "7".
        String imgIds = "";
        String fileIds = "";
        for (int i = 0; i < mPiGaiFilesAdapter.getLists().size(); i++) {
            if ("1".equals(mPiGaiFilesAdapter.getLists().get(i).getType())) {
                if (TextUtils.isEmpty(imgIds)) {
                    imgIds = "" + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                } else {
                    imgIds += "," + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                }
            } else {
                if (TextUtils.isEmpty(fileIds)) {
                    fileIds = "" + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                } else {
                    fileIds += "," + mPiGaiFilesAdapter.getLists().get(i).getImageId();
                }
            }
        }
        //检测有效性
        if (TextUtils.isEmpty(imgIds) && TextUtils.isEmpty(fileIds) && TextUtils.isEmpty(et_submit_content.getText().toString().trim())) {
            // Submission is blocked only when both id lists and the trimmed text are all empty;
            // any one of them is enough.
            ToastMySystem.makeText(this, "内容不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        // The exam id, trimmed text, both id strings and the user id are sent as JSON, with
        // projectid added as a parameter. On error the failure is only logged and the dialog stays
        // open.
        EasyHttp.<String>post("/api/homework/submitExam")
                .json("action", 1)
                .json("examId", mExamId)
                .json("detail", et_submit_content.getText().toString().trim())
                .json("imageIds", imgIds)
                .json("fileIds", fileIds)

                .json("userId", AppConstant.USERID)
                .params("projectid", "42")

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("ZuoYeDetailEntity  response: " + response);
                        // The event lets listening screens reload their homework data; the toast
                        // is posted to the UI thread and the dialog then closes.
                        EventBus.getDefault().post(new ReflashZuoYeEvent(""));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastMySystem.makeText(SubmitJobDialogActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        finish();
                    }


                });
    }

    /**
     * 跳转图片选择
     */
    private void chooseAlbums() {
        // Allows at most nine images per pick and uses request code 23, the case onActivityResult
        // matches for album results.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())//参数说明：上下文，是否返回相机，图片加载引擎
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")//参数说明：部分7.0以上手机兼容
                .setCount(9)//参数说明：最大可选图片数
                .setPuzzleMenu(false)//拼图
                .start(23);
    }

    // 选择上传的文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent checks follow: a result code of 200 marks the file picker, and RESULT_OK
        // marks the camera or the album.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200 && data != null) {
            // The picker returns its selection as FileItem parcelables under the "file" key.
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());
            for (int i = 0; i < resultFileList.size(); i++) {
                // A case-sensitive substring test decides the route, so "x.jpg.pdf" is treated as
                // an image while "a.JPG" is uploaded as an ordinary file. Each image gets its own
                // compression call.
                if (resultFileList.get(i).getPath().contains(".jpg") || resultFileList.get(i).getPath().contains(".jpeg") || resultFileList.get(i).getPath().contains(".png") || resultFileList.get(i).getPath().contains(".gif")) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add((resultFileList.get(i).getPath()));
                    compressWithLs(photos);
                } else {
                    // The path differs from audioPath, so postVoiceFile keeps the user's file
                    // after uploading it.
                    postVoiceFile(resultFileList.get(i).getPath());
                }
            }
        }
        // This handles the camera result and the album result, which uses
        // request code 23 as set in chooseAlbums.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMG:
                    // An intent_camera value of 1 is ignored; any other value is read as a photo
                    // whose location is the data string.
                    int type = data.getIntExtra("intent_camera", 0);
                    if (type == 1) {
                        break;
                    } else {
                        String path = data.getDataString();
                        ArrayList<String> photos1 = new ArrayList<>();
                        photos1.add((path));
                        compressWithLs(photos1);
                        LLog.w("REQUEST_CODE_IMG path: " + path);
                    }
                    break;
                case 23: {

                    // EasyPhotos returns the selected paths under this key; an empty selection
                    // ends handling without compressing anything.
                    ArrayList<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (photos.size() == 0) {
                        return;
                    }
                    Log.i("Dev", "获取的图片: " + photos.get(0));
                    compressWithLs(photos);//压缩

                }
                break;
            }

        }
    }

    //鲁班压缩 文件列表
    public int picCount = 0;
    private int fileCount = 0;

    /**
     * Luban writes compressed copies into liveHelper's photo folder and leaves files under 50 KB
     * uncompressed. Each file that succeeds triggers its own upload, so picking four images makes
     * four upload calls, while compression errors are dropped without notice.
     */
    public void compressWithLs(List<String> filePath) {
        Luban.with(this)
                .load(filePath)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file1) {
                        Log.i("Dev", "---头像的路径: " + file1.getAbsolutePath());
                        Log.i("Dev", "---大小: " + file1.length());
                        Log.i("Dev", "---name: " + file1.getName());
                        //把压缩后的图片上传到服务器
                        // A picked image under 50 KB comes back as the user's own file, which is
                        // kept; only files in the app's photo folder are deleted after upload.
                        postImageFile(file1, file1.getAbsolutePath().startsWith(liveHelper.getPhotoPath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();

    }

    /**
     * 上传文件
     * /api/common/upload
     */
    private void postImageFile(File file, boolean isOwnFile) {
        // The "exam_image_stu" business type marks homework images; the callback is given no
        // dialog, so no progress UI is shown.
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image_stu")  //勿修改，作业上传图片写exam_image_stu
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        // After a failure the chain still advances, so one bad image does not stop
                        // the remaining ones in mLists.
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        ToastMySystem.makeText(SubmitJobDialogActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (isOwnFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }
                        uploadImg(++mIndex);
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        Log.i("Dev", "上传的东西response: " + response);
                        // The chain advances before the cap check, so later images are still
                        // uploaded even when the cap has been reached.
                        uploadImg(++mIndex);
                        // picCount counts listed images. When it is 8, the next success is listed
                        // and makes it 9; any success after that only shows the toast.
                        if (picCount >= 9) {
                            ToastMySystem.makeText(SubmitJobDialogActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                            return;
                        }
                        picCount++;
                        HomeworkImgEntity mHomeworkImgEntity = new HomeworkImgEntity();
                        // The returned source id is what submitExam later joins into imageIds.
                        mHomeworkImgEntity.setImageId(response.getData().getCommonSourceId());
                        mHomeworkImgEntity.setImageUrl(response.getData().getSourcePath());
                        mPiGaiFilesAdapter.addItem(mHomeworkImgEntity);
                        if (isOwnFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }
                    }
                });
    }


    /**
     * Sizes the window to the full screen width and 60% of the screen height, anchored at the
     * bottom; a 2000 px tall screen gives a 1200 px window.
     */
    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Removing the decor padding lets the window actually span the full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        p.height = (int) (d.getHeight() * 0.6f);   // 高度设置为屏幕的0.6
        p.width = (int) (d.getWidth() * 1.0f);    // 宽度设置为屏幕的1.0
        getWindow().setAttributes(p);     //设置生效

        //设置底部
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Shared between the UI thread and the counter thread; null means no recording is active and
     * makes the counter loop exit.
     */
    private AudioRecordBean mRecorder; //录音类
    /**
     * Path of the latest recording; postVoiceFile compares against it to decide whether a file is
     * the app's own and may be deleted.
     */
    private String audioPath;  // 录制路径
    /**
     * Length in seconds captured when a recording stops; the stop button checks it before
     * uploading.
     */
    private double audioDuration;  // 音频时长

    // 开始录音
    public void AudioRecordPopWindow(Context context, String serverCreatAt) {

        // The parameter holds the target file path, and any old file already at that path is
        // removed first.
        audioPath = serverCreatAt;
        try {// 删除同路径的旧文件
            if (!TextUtils.isEmpty(audioPath))
                FileUtils.deleteFile(audioPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        // Start failures are only printed, and the timer and animation are started regardless.
        try {   // 新建录音文件，开启录音功能
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0.0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The counter starts after mRecorder is assigned, because its loop exits at once when
        // mRecorder is null.
        ThreadUtils.CachedThreadPool().execute(mCountTime); // 开始计时
        // The stop button shows an animated drawable while recording, and the cast relies on that
        // resource being an animation list.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio_stop.getDrawable();
        animationDrawable.start();

    }

    /**
     * The permission callback moves requestAudio onto the UI thread because recording start also
     * changes views.
     */
    public void requestOpenAudio() {
        XXPermissions.with(SubmitJobDialogActivity.this)
                .permission(Permission.RECORD_AUDIO,
                        Permission.WRITE_EXTERNAL_STORAGE)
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
                            ToastMySystem.makeText(SubmitJobDialogActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //创建录音目录并开始录音
    public void requestAudio() {
        // Recordings go into an AudioRecord folder at the external storage root, named by the
        // current milliseconds with an .mp3 extension.
        String path = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(path);
        AudioRecordPopWindow(SubmitJobDialogActivity.this, path + "/" + TimeUtils.getCurrentMillis() + ".mp3");
    }

    //录音计时
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            // The loop polls every 100 ms and adds 0.1 s only while recording, so the length comes
            // from counting ticks rather than from a clock; ten ticks make one second.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mRecorder is checked again because the UI thread may have
                                // cleared it between posting and running this block.
                                if (mRecorder == null) {
                                    return;
                                }
                                // The seconds are truncated, so 59.9 shows as 59 and the automatic
                                // stop waits until 60.0.
                                int sec = (Double.valueOf(mRecorder.getRecordSeconds())).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(sec));
                                // At 60 seconds the recording stops and uploads on its own, like
                                // the stop button but without the minimum length check.
                                if (sec >= 60) {
                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);

                                    fl_record_container.setVisibility(View.GONE);//关闭录制框
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                        mRecorder.setEndTime(endTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        // Clearing the recorder also ends this thread's outer loop
                                        // on its next check.
                                        mRecorder = null;
                                    }
                                    //传到服务器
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

    //上传作业文件
    private void postVoiceFile(String audioPath) {
        // Used both for recordings and for non-image files from the picker.
        final File voiceFile = new File(audioPath);
        // Only the file at the current recording path counts as the app's own; any other path is a
        // user file and is never deleted here.
        final boolean isRecordedFile = audioPath.equals(this.audioPath);
        /**提交异步数据*/
        EasyHttp.<SubmitResultEntity>post("/api/common/upload")
                .params("busType", "exam_other_stu")  //勿修改，作业上传其他格式文件写exam_other_stu
                .params("file", voiceFile, voiceFile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        // A recorded file is deleted on failure as well, so a failed recording
                        // cannot be retried. Picked documents are the user's own files and are kept.
                        if (isRecordedFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voiceFile);
                        }
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("commonUpload response: " + response);
                        // At most three files are listed. When fileCount is 3, a fourth successful
                        // upload only shows the toast and is not added to the submission.
                        if (fileCount >= 3) {
                            ToastMySystem.makeText(SubmitJobDialogActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                            return;
                        }
                        fileCount++;
                        HomeworkImgEntity mFile = new HomeworkImgEntity();
                        // Type "2" sends this entry to fileIds in submitExam.
                        mFile.setType("2");
                        mFile.setImageId(response.getData().getCommonSourceId());
                        mFile.setPath(response.getData().getSourcePath());
                        mPiGaiFilesAdapter.addItem(mFile);
                        if (isRecordedFile) {
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voiceFile);//清除本地
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Nulling the recorder after stopping it also lets the counter thread leave its loop.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        // The shared static image list is cleared and dropped here, so a later launch needs a new
        // setmLists call to upload images.
        if (null != mLists) {
            mLists.clear();
            mLists = null;
        }
        super.onDestroy();
    }

}
