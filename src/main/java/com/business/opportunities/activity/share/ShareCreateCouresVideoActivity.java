/*
 * Creates a new course ware record of type "0" or "5", or edits an existing one, from a form with
 * a name, cover image, description, start time, video file and a replay switch. The intent extras
 * choose the mode. When a "courseInfo" record is present, the form loads it with getCourseWareById
 * and submit sends a PUT; otherwise submit sends a POST. Picking a cover uploads it at once
 * through postImageFile. Picking a video runs checkfile, which hashes the file and either reuses a
 * copy the server already holds or starts a chunked upload. Each step writes its result into the
 * mShare* string fields, which submit later reads, and one SVProgressHUD instance is shared by
 * every progress and status display.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.AddShareCreateCourseEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 创建或编辑 云视频、录播、直播界面
 */
public class ShareCreateCouresVideoActivity extends BaseEyeActivity implements View.OnClickListener {
    private static final String TAG = "ShareCreateCouresVideoA";
    private LinearLayout mLLWzb;
    private TextView mTvFileName;
    private EditText mShare_create_video_name;
    private TextView mShare_create_video_title;
    private ImageView mShare_create_video_image;
    private EditText mShare_create_video_description;
    private View share_create_video_start_class_time;
    private TextView share_create_video_start_tv_class_time;
    private int REQUEST_CODE_VIDEO_CHOOSE = 1001;
    private int REQUEST_CODE_IMG_CHOOSE = 1002;
    /**
     * Data from the last successful upload in postImageFile; it is overwritten by each new upload.
     */
    private UploadEntity.DataBean uploadEntity = null;
    private ArrayList<String> listExtra = new ArrayList<>();
    private List<LocalMedia> mLocalMediaPic = new ArrayList<>();
    private List<LocalMedia> mLocalMediaVideo = new ArrayList<>();
    /**
     * Set to "video" or "img" just before the picker opens, so that onActivityResult and
     * postImageFile know which kind of file came back; while it is still empty, a picker result
     * takes the image branch.
     */
    private String mSelectType = "";
    private SVProgressHUD mSVProgressHUD;
    private TextView mSubmitBtn;
    private File photo_file;
    private File compressFile;
    /**
     * Cover path and id that submit sends. They are filled from the loaded record in edit mode or
     * from postImageFile, and stay empty strings when no cover was chosen.
     */
    private String mShareImgPath = "";
    private String mShareImgId = "";
    private SwitchButton mSwitchButton;
    private View mShare_create_video_upload;
    private File mFileVideo;
    private TextView mShare_create_video_upload_tv;
    /**
     * Video fields that submit sends. They come from getCourseWareById, checkfile or an upload;
     * mShareVideoName also supplies the file suffix in submit.
     */
    private String mShareVideoPath = "";
    private String mShareVideoSize = "";
    private String mShareVideoName = "";
    private String mShareVideoId = "";
    /**
     * Null means create mode. When it is non-null, initView loads the record and submit switches
     * from the POST to the PUT endpoint.
     */
    private CourseWareInfoEntity.DataBean mCourseWareInfo;
    /**
     * Subscription of a running chunked video upload, kept so that finish can cancel it.
     */
    private Disposable mCutFileUpload;
    private String mWareType = "0"; //云视频是0  5是直播、录播课程
    private FrameLayout fl_backsee;


    /**
     * Opens the form in edit mode; the record travels as a serializable extra and is read back in
     * initView.
     */
    public static void startToActivity(Context context, CourseWareInfoEntity.DataBean dataBean, String type) {
        Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
        intent.putExtra("courseInfo", dataBean);
        intent.putExtra("wareType", type);
        context.startActivity(intent);
    }

    /**
     * Opens the form in create mode; with no "courseInfo" extra, initView reads null and submit
     * later posts a new record.
     */
    public static void startToActivity(Context context,String type) {
        Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
        intent.putExtra("wareType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course_video);
        setClickHide(true);
        // initView looks up views by id, so it has to run after setContentView has inflated the
        // layout.
        initView();
    }

    /**
     * Loads the full record being edited. Any error closes the activity, because the form cannot
     * be saved without this data. On success it fills the cover and video fields, so a save
     * without a new pick resends the existing ids.
     */
    private void getCourseWareById() {
        EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", mCourseWareInfo.getCourseWareId() + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<ClassDetailToEditEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        toast("加载失败," + e.getMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(ClassDetailToEditEntity moments) {

                        // The preview uses the cover path from the launching record, while the
                        // stored path and id below come from this response.
                        GlideUtils.load(ShareCreateCouresVideoActivity.this, EasyHttp.getBaseUrl() + mCourseWareInfo.getCover())
                                .dontAnimate()
                                .placeholder(R.drawable.ic_no_school)
                                .error(R.drawable.ic_no_school)
                                .into(mShare_create_video_image);
                        // Numeric ids and sizes become text here because submit sends every field
                        // as a string.
                        mShareImgId = String.valueOf(moments.getData().getCoverId());
                        mShareImgPath = moments.getData().getCover();

                        mShareVideoName = moments.getData().getFileName();
                        mShareVideoSize = String.valueOf(moments.getData().getFileSize());
                        mShareVideoId = String.valueOf(moments.getData().getCommonSourceId());
                        mShare_create_video_upload_tv.setText(mShareVideoName);
                    }
                });
    }

    /**
     * Binds the views, reads the intent extras, adapts the labels to the type and, in edit mode,
     * prefills the form.
     */
    private void initView() {
        mShare_create_video_name = (EditText) findViewById(R.id.share_create_video_name);
        mShare_create_video_title = (TextView) findViewById(R.id.Tv_title);
        mShare_create_video_image = (ImageView) findViewById(R.id.share_create_video_image);
        mShare_create_video_description = (EditText) findViewById(R.id.share_create_video_description);
        share_create_video_start_class_time = findViewById(R.id.share_create_video_start_class_time);
        fl_backsee = (FrameLayout) findViewById(R.id.fl_backsee);
        mShare_create_video_upload = findViewById(R.id.share_create_video_upload);
        mShare_create_video_upload_tv = (TextView) findViewById(R.id.share_create_video_upload_tv);
        share_create_video_start_tv_class_time = (TextView) findViewById(R.id.share_create_video_start_tv_class_time);
        mSwitchButton = findViewById(R.id.share_create_live_lock_back_switch);
        mTvFileName = (TextView) findViewById(R.id.Tv_file_name);
        mLLWzb = (LinearLayout) findViewById(R.id.LL_wzb);


        findViewById(R.id.back).setOnClickListener(this::onClick);
        mShare_create_video_image.setOnClickListener(this::onClick);
        mShare_create_video_upload.setOnClickListener(this::onClick);
        share_create_video_start_class_time.setOnClickListener(this::onClick);

        mSVProgressHUD = new SVProgressHUD(this);

        mSubmitBtn = (TextView) findViewById(R.id.share_create_video_submit);
        mSubmitBtn.setOnClickListener(this::onClick);
        mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");
        // Both launchers put "wareType"; the switch below needs it to be non-null, because a
        // switch on a null String throws NullPointerException.
        mWareType = getIntent().getStringExtra("wareType");
        // Type "0" retitles the form, shows the start time row and hides the replay frame. Type
        // "5" only shows LL_wzb and keeps the other inflated defaults. Any other value leaves the
        // layout as inflated.
        switch (mWareType) {
            case "0": //云视频
                mShare_create_video_title.setText("云视频");
                mShare_create_video_name.setHint("请输入视频名称");
                mSubmitBtn.setText("提  交");
                mTvFileName.setText("上传视频");
                mLLWzb.setVisibility(View.VISIBLE);
                share_create_video_start_class_time.setVisibility(View.VISIBLE);
                fl_backsee.setVisibility(View.GONE);
                break;
            case "5": //录播、直播课程
                mLLWzb.setVisibility(View.VISIBLE);
                break;

        }
        if (mCourseWareInfo != null) {
            switch (mWareType) {
                case "0": //云视频
                    mShare_create_video_title.setText("编辑云视频");
                    break;
                case "5": //录播、直播课程
                    mShare_create_video_title.setText("编辑课件");
                    break;
            }

            // The request is asynchronous. The name and description below appear at once, while
            // the cover and video fields fill only when the response arrives.
            getCourseWareById();

            mShare_create_video_name.setText(mCourseWareInfo.getCourseWareName());
            mShare_create_video_description.setText(mCourseWareInfo.getIntroduce());
            if ("5".equals(mWareType)) {
                // A start time of 0 counts as unset and leaves the field empty, which checkContent
                // then rejects for type "5" until a time is picked.
                if (mCourseWareInfo.getGmtCourseStart() != 0) {
                    // Uses the same pattern as getTime, so loaded and newly picked times read
                    // alike.
                    share_create_video_start_tv_class_time.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy/MM/dd HH:mm"));
                }
                mSwitchButton.setChecked(mCourseWareInfo.isIsAllowBackView());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each registered view's click by its id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_create_video_submit: //提交
                checkContent();
                break;
            case R.id.share_create_video_upload: //上传视频
                chooseVideo();
                break;
            case R.id.share_create_video_image: //上传图片
                chooseImage();
                break;
            case R.id.share_create_video_start_class_time: //开课时间
                selectTime("开课时间", share_create_video_start_tv_class_time);
                break;

        }
    }


    /**
     * Checks the trimmed name, and for type "5" also the start time, before calling submit. With
     * an empty name and a type other than "0" or "5", it returns without a message.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(mShare_create_video_name.getText().toString().trim())) {
            switch (mWareType) {
                case "0": //云视频
                    toast("云视频名称不能为空");
                    break;
                case "5":
                    toast("课件名称不能为空");
                    break;
            }
            return;
        }
        if ("5".equals(mWareType) && TextUtils.isEmpty(share_create_video_start_tv_class_time.getText().toString().trim())) {
            toast("请输入开课时间");
            return;
        }
        submit();
    }

    /**
     * Sends the form to the add endpoint in create mode or the edit endpoint in edit mode. Both
     * requests carry the same field set, and the edit request adds courseWareId. A record counts
     * as saved only when the response has code "200" and isSuccess is true; only then does the
     * activity close.
     */
    private void submit() {
        String substring = "";
        // Suffix after the last dot, e.g. "lesson.mp4" gives "mp4". A name without a dot gives
        // lastIndexOf -1, so the substring starts at 0 and the whole name is sent. An empty name
        // leaves the suffix empty.
        if (!"".equals(mShareVideoName)) {
            substring = mShareVideoName.substring(mShareVideoName.lastIndexOf(".") + 1, mShareVideoName.length());
        }
        // Each callback below dismisses this status HUD before it shows its result.
        showDialog("加载中...");
        if (mCourseWareInfo == null) {
            PostRequest mRequest = EasyHttp.post("/api/course/addNewCourseWare")
                    .json("courseWareName", mShare_create_video_name.getText().toString().trim())
                    .json("cover", mShareImgPath)
                    .json("coverId", mShareImgId)
                    .json("introduce", mShare_create_video_description.getText().toString().trim())
                    .json("gmtCourseStart", share_create_video_start_tv_class_time.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("commonSourceId", mShareVideoId)
                    .json("fileSize", mShareVideoSize)
                    .json("sourceSuffix", substring)
                    .json("gmtCourseEnd", "")
                    .json("groupChatRight", "11");
            // allowBackView is only sent for type "5", the only type that shows the switch.
            if ("5".equals(mWareType)) {
                mRequest.json("allowBackView", mSwitchButton.isChecked() ? "[\"\",\"\"]" : "");
            }
            mRequest.execute(new ExSimpleCallBack<AddShareCreateCourseEntity>(this) {
                @Override
                public void onError(ApiException e) {
                    dismissDialog();
                    switch (mWareType) {
                        case "0": //云视频
                            toast("提交失败," + e.getMessage());
                            break;
                        case "5":
                            toast("发布失败," + e.getMessage());
                            break;
                    }
                }

                @Override
                public void onSuccess(AddShareCreateCourseEntity moments) {
                    dismissDialog();
                    // Both checks must pass. A response whose code is "200" but whose isSuccess is
                    // false still shows the failure message with the server's text.
                    if ("200".equals(moments.getCode()) && moments.isSuccess()) {
                        finish();
                        switch (mWareType) {
                            case "0": //云视频
                                toast("提交成功");
                                break;
                            case "5":
                                toast("发布成功");
                                break;
                        }
                    } else {
                        switch (mWareType) {
                            case "0": //云视频
                                toast("提交失败," + moments.getMessage());
                                break;
                            case "5":
                                toast("发布失败," + moments.getMessage());
                                break;
                        }
                    }
                }
            });
        } else {
            // Edit mode targets the existing record by its id. The other fields match the create
            // request, so values not changed in the form are resent as loaded.
            PutRequest mRequest = EasyHttp.put("/api/course/editNewCourseWare");
            mRequest.json("courseWareId", mCourseWareInfo.getCourseWareId());
            mRequest.json("courseWareName", mShare_create_video_name.getText().toString().trim())
                    .json("cover", mShareImgPath)
                    .json("coverId", mShareImgId)
                    .json("introduce", mShare_create_video_description.getText().toString().trim())
                    .json("gmtCourseStart", share_create_video_start_tv_class_time.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("commonSourceId", mShareVideoId)
                    .json("fileSize", mShareVideoSize)
                    .json("sourceSuffix", substring)
                    .json("gmtCourseEnd", "")
                    .json("groupChatRight", "11");
            if ("5".equals(mWareType)) {
                mRequest.json("allowBackView", mSwitchButton.isChecked() ? "[\"\",\"\"]" : "");
            }
            mRequest.execute(new ExSimpleCallBack<AddShareCreateCourseEntity>(this) {
                @Override
                public void onError(ApiException e) {
                    dismissDialog();
                    // Unlike create mode, edit errors use one message for every type.
                    toast("编辑失败," + e.getMessage());
                }

                @Override
                public void onSuccess(AddShareCreateCourseEntity moments) {
                    dismissDialog();
                    if ("200".equals(moments.getCode()) && moments.isSuccess()) {
                        finish();
                        toast("编辑成功");
                    } else {
                        toast("编辑失败," + moments.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Records "video" before launching the picker so that the result is routed to checkfile.
     */
    private void chooseVideo() {
        mSelectType = "video";
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(),4);
    }

    /**
     * Records "img" so that the picker result is uploaded as a cover through postImageFile.
     */
    private void chooseImage() {
        mSelectType = "img";
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(),4);
    }

    private void toast(String msg) {
        ToastMySystem.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a year-to-minute picker (seconds off), limited to dates from now onward with no upper
     * bound and opening on the current time. The chosen Date is stored as the view's tag and shown
     * as formatted text, which checkContent and submit read back.
     */
    private void selectTime(final String title, final TextView textView) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setTag(date);
                textView.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText(title)
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0x50000000)
                .setDecorView(null)
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }

    /**
     * Formats a picked date such as 9:05 in the morning as "HH:mm" = "09:05" after the
     * year/month/day part. A new formatter is built on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return df.format(date);
    }

    /**
     * The first call shows the HUD at 0% whatever value is passed. Later calls move the bar and
     * label to the given value until the bar's progress equals its max; the call after that closes
     * the HUD. For example, checkfile calls with 0 to open it, and upload updates such as 40 then
     * move it to 40%.
     */
    public void showWithProgress(int progress) {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.getProgressBar().setProgress(0);
            mSVProgressHUD.showWithProgress("进度 " + 0 + "%", SVProgressHUD.SVProgressHUDMaskType.Black);
        } else {
            if (mSVProgressHUD.getProgressBar().getMax() != mSVProgressHUD.getProgressBar().getProgress()) {
                mSVProgressHUD.getProgressBar().setProgress(progress);
                mSVProgressHUD.setText("进度 " + progress + "%");
            } else {
                mSVProgressHUD.dismiss();
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        if (mCutFileUpload != null) {
            mCutFileUpload.dispose();
            mCutFileUpload = null;
        }
    }

    /**
     * Does nothing while the HUD is already showing, so a visible progress display keeps its state
     * instead of being replaced by the status text.
     */
    public void showDialog(String msg) {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus(msg);
        }
    }

    /**
     * Builds the HUD first if needed, so the isShowing check never runs on null.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片/视频选择器的返回请求码
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // The picker is configured for a single item, so only the first returned entry is
            // used.
            if ("video".equals(mSelectType)) {
                mLocalMediaVideo = PictureSelector.obtainMultipleResult(data);
                mFileVideo = new File(mLocalMediaVideo.get(0).getRealPath());
                checkfile(mFileVideo.getPath(), mFileVideo.getName());
            } else {
                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);
                postImageFile(new File(mLocalMediaPic.get(0).getRealPath()));
            }
        }
    }

    /**
     * Hashes the chosen video with MD5 and asks the server whether a file with that checksum, name
     * and size is already stored. If it is, the stored source id is reused; otherwise a chunked
     * upload starts. Progress is shown from the first step.
     */
    private void checkfile(String encmpath, String filename) {
        showWithProgress(0);
        String fileMD5 = MD5Util.getFileMD5(encmpath);
        // The name is URL-encoded for the query; with URLEncoder, a space becomes "+", so "my
        // video.mp4" is sent as "my+video.mp4".
        Log.i("trace", "tv_filename.getText().toString(): " + URLEncoder.encode(filename));
        Log.i("trace", "encmpath: " + fileMD5);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "doc")
                .params("checksum", fileMD5)
                .params("fileName", URLEncoder.encode(filename))
                .params("size", (int) FileSizeUtil.getFileOrFilesSize(encmpath, 1) + "")
                .execute(new ExSimpleCallBack<CheckFileEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        // Hides the progress HUD opened at the start, so a failed check does not
                        // leave it on screen.
                        Log.i("trace", "校验返回错误: " + e.getMessage().toString());
                        ToastMySystem.makeText(ShareCreateCouresVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CheckFileEntity checkFileEntity) {
                        Log.i("trace", "校验返回: " + checkFileEntity.getData().isFileExists());
                        // The encoded name becomes both the label and mShareVideoName, so the
                        // suffix in submit is taken from the encoded form.
                        mShare_create_video_upload_tv.setText(URLEncoder.encode(filename));
                        // The size is read again with the same unit flag as the query, so the
                        // saved size matches the size that was checked.
                        mShareVideoSize = (int) FileSizeUtil.getFileOrFilesSize(encmpath, 1) + "";
                        mShareVideoName = URLEncoder.encode(filename);

                        if (checkFileEntity.getData().isFileExists()) { //文件已存在,直接使用
                            mShareVideoId = String.valueOf(checkFileEntity.getData().getSourceId());
                            dismissDialog();
                        } else { // 文件不存在,分片上传
                            FileHttpUtils fileHttpUtils = new FileHttpUtils();
                            // The returned subscription is kept so that finish can cancel the
                            // upload. Until onComplete runs, mShareVideoId keeps its previous
                            // value.
                            mCutFileUpload = fileHttpUtils.cutFileUpload(encmpath);
                            fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                @Override
                                public void onUpdate(int mCount, int total) {
                                    // Each upload progress report goes to the shared HUD; once the
                                    // bar is full, the next report closes it.
                                    showWithProgress(mCount);
                                }

                                @Override
                                public void onComplete(int commonSourceId, String sourcePath) {
                                    dismissDialog();
                                    // The upload reports the new source id here, and submit sends
                                    // it as commonSourceId.
                                    mShareVideoId = String.valueOf(commonSourceId);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Uploads a picked file in one request. The business type depends on mSelectType, and the
     * success branch again uses mSelectType to decide whether the result is a cover or a video.
     */
    private void postImageFile(File file) {
        showDialog("文件上传中...");
        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "video".equals(mSelectType) ? "doc" : "ware_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, true, false) {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                toast("上传失败");
                // After its own message, the error is still passed to the library callback.
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity entity) {
                dismissDialog();
                // A null entity and an unsuccessful response both show "上传失败" and leave the
                // existing cover and video fields unchanged.
                if (entity != null) {
                    if (entity.isSuccess()) {
                        uploadEntity = entity.getData();
                        // "img" updates the cover preview and its path and id; any other selection
                        // type fills the video fields from the upload result instead.
                        if ("img".equals(mSelectType)) {
                            GlideUtils.load(ShareCreateCouresVideoActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                    .placeholder(R.drawable.ic_choosepic1)
                                    .into(mShare_create_video_image);
                            mShareImgPath = uploadEntity.getSourcePath();
                            mShareImgId = String.valueOf(uploadEntity.getCommonSourceId());
                        } else {
                            mShare_create_video_upload_tv.setText(uploadEntity.getSourceName());
                            mShareVideoSize = uploadEntity.getSourceLength();
                            mShareVideoName = uploadEntity.getSourceName();
                            Log.i("trace", "云视频上传的文件id: " + String.valueOf(uploadEntity.getCommonSourceId()));
                            mShareVideoId = String.valueOf(uploadEntity.getCommonSourceId());
                        }
                    } else {
                        toast("上传失败");
                    }
                } else {
                    toast("上传失败");
                }


            }
        });
    }


}
