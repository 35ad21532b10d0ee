/*
 * Shows one user's submitted homework so a checker can grade it, and gathers the checker's
 * attachments for the grading dialog. onCreate reads the exam id, user id, title and real name
 * from the intent, wires the four lists and PiGaiDialog, then getData fills the screen from a GET
 * request. Pictures from the album, camera or file picker are compressed and uploaded as
 * "exam_image". Other files and recorded mp3 audio are uploaded as "exam_other". Each accepted
 * upload is added to the dialog and counted in picCount (capped at 9) or fileCount (capped at 3).
 * Recording state lives in mRecorder and audioPath, which mCountTime polls on a pool thread;
 * stored bitmaps are uploaded in sequence from the static mLists, tracked by mIndex.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.ZuoYeAttachmentActivity;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.adapter.HomeWorkMyDetailImgsAdapter;
import com.business.opportunities.adapter.HomeWorkUserDetailImgsAdapter;
import com.business.opportunities.adapter.ZuoyeDocListAdapter;
import com.business.opportunities.adapter.ZuoyeMyDocListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.dialog.PiGaiDialog;
import com.business.opportunities.entity.HomeworkFilesEntity;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.business.opportunities.entity.ReadExamUserDetailEntity;
import com.business.opportunities.entity.SubmitResultEntity;
import com.business.opportunities.im.activity.CameraActivity;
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ZuoyeDaiPiGaiDetailActivity extends BaseEyeActivity {
    @BindView(R.id.tv_my_zuoye_detail_detail)
    TextView mTvMyZuoyeDetailDetail;
    @BindView(R.id.tv_my_zuoye_detail_time)
    TextView mTvMyZuoyeDetailTime;
    @BindView(R.id.iv_record_flash)
    ImageView mIvRecordFlash;
    @BindView(R.id.iv_audio_delete)
    ImageView mIvAudioDelete;
    private LiveHelper mLiveHelper;
    private String mUserId, mExamId, mTitle, mRealName;
    /**
     * Non-null only while a recording is in progress; mCountTime loops for as long as this is
     * non-null, and each of the three stop paths (stop button, delete button, 60-second limit)
     * sets it back to null to end that loop.
     */
    private AudioRecordBean mRecorder;
    /**
     * Path of the current mp3. It is set when recording starts, deleted before reuse and by the
     * delete button, and uploaded once recording stops.
     */
    private String audioPath;
    /**
     * Counts pictures accepted into the dialog. postImageFile raises it on each accepted upload
     * and refuses new ones once it reaches 9; OnDelListener lowers it when a removed item has type
     * "1".
     */
    public int picCount = 0;
    /**
     * Counts non-picture items in the dialog, capped at 3 by postVoiceFile; OnDelListener lowers
     * it for any removed item whose type is not "1", including a null type.
     */
    private int fileCount = 0;
    @BindView(R.id.tv_zuoye_detail_detail)
    TextView tv_zuoye_detail_detail;
    @BindView(R.id.tv_zuoye_detail_time)
    TextView tv_zuoye_detail_time;
    @BindView(R.id.tv_zuoye_detail_title)
    TextView tv_zuoye_detail_title;
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.Rv_zuoye_imgs)
    RecyclerView mRvZuoyeImgs;
    @BindView(R.id.Rv_zuoye_docs)
    RecyclerView mRvZuoyeDocs;
    @BindView(R.id.Rv_my_zuoye_imgs)
    RecyclerView mRvMyZuoyeImgs;
    @BindView(R.id.Rv_my_zuoye_docs)
    RecyclerView mRvMyZuoyeDocs;
    @BindView(R.id.tv_submit_job)
    TextView mTvSubmitJob;
    @BindView(R.id.LL_Mywork)
    LinearLayout mLLMywork;

    /**
     * The first pair of adapters shows the student's submitted images and documents; the "My" pair
     * shows the checker's earlier grading attachments, filled only when the state is "3".
     */
    HomeWorkUserDetailImgsAdapter mDetailImgsAdapter;
    HomeWorkMyDetailImgsAdapter mMyDetailImgsAdapter;

    ZuoyeDocListAdapter mDocListAdapter;
    ZuoyeMyDocListAdapter mMyDocListAdapter;

    /**
     * Built with the exam and user ids in onCreate; it reports clicks, deletions and success back
     * through the listener set there, and getData switches it to action "3" for an already graded
     * submission.
     */
    PiGaiDialog mPiGaiDialog;
    @BindView(R.id.Fl_Bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.fl_record_container)
    FrameLayout mFlRecordContainer;
    @BindView(R.id.ll_audio_reconning)
    LinearLayout mLlAudioReconning;
    @BindView(R.id.tv_record_durance)
    TextView mTvRecordDurance;
    @BindView(R.id.ll_audio_begging)
    LinearLayout mLlAudioBegging;
    @BindView(R.id.iv_audio_stop)
    ImageView mIvAudioStop;
    @BindView(R.id.iv_audio_save)
    ImageView mIvAudioSave;


    /**
     * Packs the four extras under the keys onCreate reads back; the new screen closes at once if
     * examId or userId is missing.
     */
    public static void startToActivity(Context mContext, String mExamId, String mUserId, String mTitle, String mRealName) {
        Intent mIntent = new Intent(mContext, ZuoyeDaiPiGaiDetailActivity.class);
        mIntent.putExtra("examId", mExamId);
        mIntent.putExtra("userId", mUserId);
        mIntent.putExtra("title", mTitle);
        mIntent.putExtra("realName", mRealName);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // inflated layout. The activity is registered here and unregistered in onDestroy.
        setContentView(R.layout.activity_zuoye_look_daipigai_detail);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        mExamId = getIntent().getStringExtra("examId");
        mUserId = getIntent().getStringExtra("userId");
        mTitle = getIntent().getStringExtra("title");
        mRealName = getIntent().getStringExtra("realName");

        // Both ids are needed by the dialog and by getData, so the activity finishes before any
        // adapter or listener is wired.
        if (mExamId == null || mUserId == null) {
            finish();
            return;
        }

        mLiveHelper = new LiveHelper(this);
        mDetailImgsAdapter = new HomeWorkUserDetailImgsAdapter(this);
        mRvZuoyeImgs.setAdapter(mDetailImgsAdapter);
        mMyDetailImgsAdapter = new HomeWorkMyDetailImgsAdapter(this);

        mRvMyZuoyeImgs.setAdapter(mMyDetailImgsAdapter);
        // Tapping a submitted image opens HomeworkEditActivity with the whole list and the tapped
        // position.
        mDetailImgsAdapter.setOnItemClickListener(new HomeWorkUserDetailImgsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ArrayList<HomeworkImgEntity> photoLists) {

                HomeworkEditActivity.startToActivityForresult(ZuoyeDaiPiGaiDetailActivity.this, photoLists, position);

            }
        });
        mDocListAdapter = new ZuoyeDocListAdapter(this);
        mRvZuoyeDocs.setAdapter(mDocListAdapter);

        mMyDocListAdapter = new ZuoyeMyDocListAdapter(this);
        mRvMyZuoyeDocs.setAdapter(mMyDocListAdapter);
        // Both document lists open the same attachment viewer, passing the file's URL and source
        // name in a Bundle.
        mDocListAdapter.setOnItemClickListener(new ZuoyeDocListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeworkFilesEntity mimgEntity) {
                Bundle bundle = new Bundle();
                String url = mimgEntity.getFileUrl();
                String sourceName = mimgEntity.getSourceName();
                bundle.putString("fileUrl", url);
                bundle.putString("sourceName", sourceName);
                AppTools.startForwardActivity(ZuoyeDaiPiGaiDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
            }
        });
        mMyDocListAdapter.setOnItemClickListener(new ZuoyeMyDocListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeworkFilesEntity mimgEntity) {
                Bundle bundle = new Bundle();
                String url = mimgEntity.getFileUrl();
                String sourceName = mimgEntity.getSourceName();
                bundle.putString("fileUrl", url);
                bundle.putString("sourceName", sourceName);
                AppTools.startForwardActivity(ZuoyeDaiPiGaiDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
            }
        });
        // Appends "的作业" ("'s homework") to the real name; String.format prints a null name as
        // "null".
        tv_zuoye_detail_title.setText(String.format("%s的作业", mRealName));
        tb_title_bar.setTitle(mTitle);
        mPiGaiDialog = new PiGaiDialog(this, mExamId, mUserId);
        mPiGaiDialog.setOnOperaListener(new PiGaiDialog.onOperaListener() {
            @Override
            public void operaSuccess() {
                finish();

            }

            @Override
            public void OnItem(int type) {
                // type is the id of the option clicked in the dialog, so each case matches one of
                // its views.
                switch (type) {
                    // Album: after both storage permissions are granted, chooseAlbums opens the
                    // picker, whose result comes back under request code 23. A partial grant only
                    // shows a toast.
                    case R.id.Tv_pic:
                        XXPermissions.with(ZuoyeDaiPiGaiDetailActivity.this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        if (allGranted) {
                                            chooseAlbums();
                                        } else {
                                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    // File picker: its result is handled in the second switch of onActivityResult,
                    // keyed on REQUEST_CODE_FILE.
                    case R.id.Tv_file:
                        XXPermissions.with(ZuoyeDaiPiGaiDetailActivity.this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        if (allGranted) {
                                            Intent intent = new Intent(ZuoyeDaiPiGaiDetailActivity.this, AllFileActivity.class);
                                            startActivityForResult(intent, REQUEST_CODE_FILE);
                                        } else {
                                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                        break;
                    // Audio only prepares the recording panel, reset to 00:00 with the start
                    // control showing; recording itself starts when iv_audio_save is clicked.
                    case R.id.Tv_audio:
                        mPiGaiDialog.dismiss();
                        mFlRecordContainer.setVisibility(View.VISIBLE);
                        mTvRecordDurance.setText("00:00");
                        mLlAudioBegging.setVisibility(View.VISIBLE);
                        mLlAudioReconning.setVisibility(View.GONE);

                        break;
                    // Camera: the target is camera_<millis>.jpg in the app's pictures folder, and
                    // the result returns under REQUEST_CODE_IMG.
                    case R.id.Tv_camera:
                        XXPermissions.with(ZuoyeDaiPiGaiDetailActivity.this)
                                .permission(Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        if (allGranted) {
                                            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "camera_" + System.currentTimeMillis() + ".jpg";
                                            CameraActivity.startForResult(ZuoyeDaiPiGaiDetailActivity.this, path, REQUEST_CODE_IMG);
                                        } else {
                                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                });
                        break;
                }
            }

            // Keeps the counters in step with the dialog's list, so removing an item frees a slot
            // under the 9-picture or 3-file cap.
            @Override
            public void OnDelListener(int position, HomeworkImgEntity mimgEntity) {
                if ("1".equals(mimgEntity.getType())) {
                    picCount--;
                } else {
                    fileCount--;
                }

            }
        });
        // Called last, because its callback writes into the adapters and the dialog created above.
        getData();
    }

    /**
     * Asks for microphone and storage access; on a full grant it runs requestAudio through
     * runOnUiThread, because starting the recording changes views.
     */
    public void requestOpenAudio() {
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
                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    public void requestAudio() {
        // Builds <external storage>//AudioRecord/<millis>.mp3 and makes sure the folder exists
        // before the recorder opens the file.
        String mPath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(mPath);
        String name = mPath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        AudioRecordPopWindow(this, name);
    }

    /**
     * Remembers the path and deletes any file already there, then creates, configures and starts a
     * new recorder. Start failures are only printed, and the counter and animation still start
     * afterwards.
     */
    public void AudioRecordPopWindow(Context mContext, String AudioPath) {
        this.audioPath = AudioPath;
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // mRecorder must already be assigned here, since mCountTime exits at once when it finds
        // mRecorder null.
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        mIvAudioStop.setImageResource(R.drawable.volume_recoding_list);
        // The cast works only because volume_recoding_list is set as the image just above; any
        // other drawable type would throw ClassCastException.
        AnimationDrawable audioDrawable = (AnimationDrawable) mIvAudioStop.getDrawable();
        audioDrawable.start();
    }

    /**
     * The result codes handled in onActivityResult are 23 for the album, REQUEST_CODE_IMG for the
     * camera, REQUEST_CODE_FILE for the file picker, and 136.
     */
    public static final int REQUEST_CODE_FILE = 200;
    public static final int REQUEST_CODE_IMG = 25;

    /**
     * Opens EasyPhotos allowing at most 9 selections. The chosen paths return under request code
     * 23 in the "keyOfEasyPhotosResultPaths" extra.
     */
    private void chooseAlbums() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(23);


    }


    /**
     * Fetches the submission with userId, examId and a current-millis "st" value, so each request
     * differs. The screen is filled only when the response code is "200", and a request error is
     * only logged.
     */
    public void getData() {
        EasyHttp.get("/api/homework/getReadExamUserDetail")
                .params("userId", mUserId)
                .params("examId", mExamId)
                .params("st", String.valueOf(System.currentTimeMillis()))
                .execute(new SimpleCallBack<ReadExamUserDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   " + e);

                    }

                    @Override
                    public void onSuccess(ReadExamUserDetailEntity response) {
                        if ("200".equals(response.getCode())) {
                            // An empty image or file list hides its RecyclerView instead of
                            // leaving an empty area.
                            if (response.getData().getImageList().size() == 0) {
                                mRvZuoyeImgs.setVisibility(View.GONE);


                            } else {
                                mRvZuoyeImgs.setVisibility(View.VISIBLE);
                                mDetailImgsAdapter.setList(response.getData().getImageList());
                            }
                            if (response.getData().getFileList().size() == 0) {
                                mRvZuoyeDocs.setVisibility(View.GONE);
                            } else {
                                mRvZuoyeDocs.setVisibility(View.VISIBLE);
                                mDocListAdapter.setLists(response.getData().getFileList());
                            }
                            tv_zuoye_detail_detail.setText(response.getData().getDetail());
                            // The gmt values are read as epoch milliseconds and shown as month-day
                            // hour:minute with no year, after a "提交于" (submitted at) label.
                            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                            tv_zuoye_detail_time.setText(String.format("提交于 %s", format.format(new Date(response.getData().getGmtSubmit()))

                            ));
                            // State "3" switches the screen to its graded form: the button reads
                            // re-grade, the dialog gets action "3", and the checker's comment,
                            // check time and attachments become visible. Any other state hides
                            // that section.
                            if ("3".equals(response.getData().getState())) {
                                mTvSubmitJob.setText("重 新 批 改");
                                if (mPiGaiDialog != null) {
                                    mPiGaiDialog.setAction("3");
                                }
                                mLLMywork.setVisibility(View.VISIBLE);

                                mTvMyZuoyeDetailDetail.setText(response.getData().getComment());

                                mTvMyZuoyeDetailTime.setText(String.format("我 批改于 %s", format.format(new Date(response.getData().getGmtCheck()))

                                ));
                                if (response.getData().getCheckFileList().size() == 0) {
                                    mRvMyZuoyeDocs.setVisibility(View.GONE);
                                } else {
                                    mRvMyZuoyeDocs.setVisibility(View.VISIBLE);
                                    mMyDocListAdapter.setLists(response.getData().getCheckFileList());
                                }
                                if (response.getData().getCheckImageList().size() == 0) {
                                    mRvMyZuoyeImgs.setVisibility(View.GONE);
                                } else {
                                    mRvMyZuoyeImgs.setVisibility(View.VISIBLE);
                                    mMyDetailImgsAdapter.setList(response.getData().getCheckImageList());
                                }
                            } else {
                                mLLMywork.setVisibility(View.GONE);
                            }


                        }

                        // The response is logged even when its code is not "200".
                        LLog.e("ReadHomeworkEntity:   " + response);


                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Uploads mLists one entry per call: the edited bitmap at index is compressed to a file and
     * posted. Both callbacks of postImageFile raise mIndex and call this again, so the chain stops
     * once index reaches the list size, or at once when mLists is null after onDestroy. Uploads
     * started by compressWithLs go through the same callbacks and also advance mIndex.
     */
    public void uploadImg(int index) {
        if (mLists == null) {
            return;
        }
        if (mLists.size() > index) {

            File file = compressImage(mLists.get(index).getBitmapEdit());
            postImageFile(file);
        }
    }

    /**
     * Raised by one for each picked picture and reset to 0 before each non-picture upload.
     */
    int getpicnum = 0;

    /**
     * Two switches: the first handles successful results by request code; the second handles
     * file-picker results, matched when both resultCode and requestCode equal REQUEST_CODE_FILE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> paths;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Reopens the dialog and restarts the sequential upload of mLists from its first
                // entry.
                case 136:
                    mPiGaiDialog.show();
                    mIndex = 0;
                    uploadImg(mIndex);
                    break;
                // A result whose "intent_camera" extra is 1 is skipped; otherwise the data string
                // is used as the photo's path and compressed as a one-item list.
                case REQUEST_CODE_IMG:
                    int type = data.getIntExtra("intent_camera", 0);
                    if (type != 1) {
                        String path = data.getDataString();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(path);
                        getpicnum++;
                        compressWithLs(list);
                        LLog.w("REQUEST_CODE_IMG path: " + path);
                    }

                    break;
                // An empty selection is ignored; otherwise all chosen paths are compressed in one
                // Luban call, and each output is uploaded on its own.
                case 23:
                    paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (paths.size() != 0) {
                        getpicnum += paths.size();
                        compressWithLs(paths);
                    }
                    break;
            }
        }

        switch (resultCode) {
            case REQUEST_CODE_FILE:

                if (requestCode == REQUEST_CODE_FILE && data != null) {
                    ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
                    LLog.w("resultFileList: " + " " + resultFileList.toString());

                    for (int i = 0; i < resultFileList.size(); i++) {
                        // The match is by substring and case-sensitive: "photo.png" is compressed
                        // and uploaded as a picture, while "a.JPG" or "notes.pdf" goes to
                        // postVoiceFile as a file.
                        if (resultFileList.get(i).getPath().contains(".jpg") || resultFileList.get(i).getPath().contains(".jpeg") || resultFileList.get(i).getPath().contains(".png") || resultFileList.get(i).getPath().contains(".gif")) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(resultFileList.get(i).getPath());
                            getpicnum++;
                            compressWithLs(list);

                        } else {
                            getpicnum = 0;
                            postVoiceFile(resultFileList.get(i).getPath());
                        }

                    }
                }
                break;
        }
    }


    /**
     * Luban compresses each path into LiveHelper.getPhotoPath(), leaving images under 50 KB
     * uncompressed, and every output file is uploaded separately through postImageFile.
     * Compression errors are dropped without notice.
     */
    public void compressWithLs(List<String> photos) {
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(LiveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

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

                    }
                }).launch();
    }

    /**
     * Index of the next mLists entry to upload. It is reset to 0 for result 136 and raised after
     * every image upload result, whether it succeeds or fails.
     */
    private int mIndex = 0;

    /**
     * Uploads one picture as "exam_image". On error the local file is passed to deleteDirWihtFile
     * and the chain moves on. On success the next upload is started first, then the cap is
     * checked: with picCount at 8 the item is added and the count becomes 9, and any later success
     * only shows the 9-picture toast.
     */
    private void postImageFile(File mFile) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image")
                .params("file", mFile, mFile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        mIndex++;
                        uploadImg(mIndex);
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(mFile);
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("response: " + response);

                        mIndex++;
                        uploadImg(mIndex);
                        if (picCount >= 9) {
                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                        } else {
                            HomeworkImgEntity mimgEntity = new HomeworkImgEntity();
                            mimgEntity.setImageId(response.getData().getCommonSourceId());
                            mimgEntity.setImageUrl(response.getData().getSourcePath());
                            mPiGaiDialog.addItem(mimgEntity);
                            picCount++;
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(mFile);
                        }
                    }
                });


    }

    /**
     * 功能：压缩图片，不能改变图片的大小尺寸，只能通过改变图片质量来压缩Bitmap的大小；
     * 原理：将Bitmap压缩成字节数组输出流，判断压缩后的大小是否满足指定的压缩大小，不断循环，
     * 降低压缩质量，得到符合要求的压缩图片
     *
     * @return file
     */
    public static File compressImage(Bitmap image) {
        File file;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The integer division truncates, so up to 500 KB plus 1023 bytes still counts as 500 and
        // stops the loop; a 1.2 MB result at quality 100 drops to 90, 80 and so on until it fits.
        while (baos.toByteArray().length / 1024 > 500) {        //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }
        //生成文件
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name has one-second resolution, so two calls within the same second write to the
        // same file in the external storage root.
        String fileName = format.format(new Date(System.currentTimeMillis()));
        File path = Environment.getExternalStorageDirectory();
        file = new File(path, fileName + ".png");
        FileOutputStream fos = null;
        // Open and write failures are only printed; the File is returned either way, even if
        // nothing was written to it.
        try {
            fos = new FileOutputStream(file);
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
     * Uploads a non-picture file, either a recorded mp3 or a picked document, as "exam_other". On
     * error it shows the server message and passes the local file to deleteDirWihtFile.
     */
    private void postVoiceFile(String path) {
        File file = new File(path);
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastCenter.makeText(ZuoyeDaiPiGaiDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        LLog.w("commonUpload onError: " + e.getMessage());
                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);

                    }

                    @Override
                    public void onSuccess(SubmitResultEntity response) {
                        LLog.w("commonUpload response: " + response);
                        // With fileCount at 2 the item is added and the count becomes 3; after
                        // that every success shows the 3-file toast instead. Accepted items get
                        // type "2" and store the server path with setPath.
                        if (fileCount >= 3) {
                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                        } else {
                            fileCount++;
                            HomeworkImgEntity mimgEntity = new HomeworkImgEntity();
                            mimgEntity.setType("2");
                            mimgEntity.setImageId(response.getData().getCommonSourceId());
                            mimgEntity.setPath(response.getData().getSourcePath());
                            mPiGaiDialog.addItem(mimgEntity);
                            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
                        }
                    }
                });

    }

    /**
     * Replaces the static list that uploadImg reads; being static, it is shared by every instance
     * and outlives any one of them.
     */
    public static void setmLists(ArrayList<HomeworkImgEntity> mLists) {
        ZuoyeDaiPiGaiDetailActivity.mLists = mLists;
    }

    public static ArrayList<HomeworkImgEntity> mLists = new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Clearing first also empties the caller's list, since setmLists stores that same
        // reference. Once it is null, uploadImg returns at once until setmLists runs again.
        if (mLists != null) {
            mLists.clear();
            mLists = null;
        }
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();

    }

    /**
     * Runs on a pool thread and ticks every 100 ms while mRecorder is set, adding 0.1 s only while
     * the recorder reports recording. Each tick posts a UI update that shows whole seconds, so
     * 59.9 shows as 59.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mRecorder is read again on the UI thread because a stop or
                                // delete may null it between posting and running.
                                Log.d("mRecordergetReco", mRecorder + " ");
                                if (mRecorder == null) {
                                    return;
                                }
                                int time = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                mTvRecordDurance.setText(TimeUtils.formatSeconds(time));
                                // The 60-second limit stops and uploads the recording like the
                                // stop button, but it does not reopen the dialog or apply the
                                // one-second minimum.
                                if (time >= 60) {
                                    mLlAudioBegging.setVisibility(View.VISIBLE);
                                    mLlAudioReconning.setVisibility(View.GONE);
                                    mFlRecordContainer.setVisibility(View.GONE);
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                        mRecorder.setEndTime(endTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            AnimationDrawable anim = (AnimationDrawable) mIvRecordFlash.getDrawable();
                                            anim.stop();
                                            mIvRecordFlash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        // Nulling mRecorder ends the counter loop on its next
                                        // check.
                                        mRecorder = null;

                                    }
                                    getpicnum = 0;
                                    postVoiceFile(audioPath);
                                    mIvRecordFlash.setVisibility(View.GONE);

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
     * Seconds recorded, saved when recording stops. It keeps its last value when stop is pressed
     * while no recorder is active.
     */
    private double audioDuration;

    /**
     * Handles the submit button and the three recording controls.
     */
    @OnClick({R.id.tv_submit_job, R.id.iv_audio_save, R.id.iv_audio_delete, R.id.iv_audio_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_job:
                // Opens the grading dialog, where attachments are added and the grading is
                // submitted.
                mPiGaiDialog.show();
                break;
            // Stop: the panel closes, the dialog reopens and the recorder stops. A duration of 1 s
            // or less, such as 0.8, only shows a "too short" toast; a longer one, such as 3.4,
            // uploads audioPath.
            case R.id.iv_audio_stop:
                mLlAudioBegging.setVisibility(View.VISIBLE);
                mLlAudioReconning.setVisibility(View.GONE);
                mFlRecordContainer.setVisibility(View.GONE);
                mPiGaiDialog.show();
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    audioDuration = mRecorder.getRecordSeconds();
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable anim = (AnimationDrawable) mIvRecordFlash.getDrawable();
                        anim.stop();
                        mIvRecordFlash.setImageResource(R.drawable.ic_record_volume1);

                    }

                }
                if (audioDuration <= 1) {
                    Toast.makeText(this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    getpicnum = 0;
                    postVoiceFile(audioPath);
                }
                mRecorder = null;
                mIvRecordFlash.setVisibility(View.GONE);
                break;
            // Start: switches the panel to its recording layout, then recording begins once
            // requestOpenAudio's permissions are granted.
            case R.id.iv_audio_save:
                mLlAudioBegging.setVisibility(View.GONE);
                mLlAudioReconning.setVisibility(View.VISIBLE);

                requestOpenAudio();

                break;
            // Delete: stops any active recording, removes the mp3 at audioPath and hides the
            // panel. Nothing is uploaded and the dialog is not reopened.
            case R.id.iv_audio_delete:
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable anim = (AnimationDrawable) mIvRecordFlash.getDrawable();
                        anim.stop();
                        mIvRecordFlash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;

                }
                try {
                    if (!TextUtils.isEmpty(audioPath)) {
                        FileUtils.deleteFile(audioPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mIvRecordFlash.setVisibility(View.GONE);

                mFlRecordContainer.setVisibility(View.GONE);
                break;
        }
    }
}
