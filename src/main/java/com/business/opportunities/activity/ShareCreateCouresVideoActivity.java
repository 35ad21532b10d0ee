/*
 * Provides a form screen that creates or edits a course ware item of type "0" (cloud video) or "5"
 * (courseware), chosen by the wareType extra, with a courseInfo extra switching it into edit mode.
 * initView sets up the form for the type and, in edit mode, fills the fields from the passed
 * entity and calls getCourseWareById to recover the cover and file identifiers. Picking an image
 * or a video goes through the picture selector, and onActivityResult then uploads the image with
 * postImageFile or checks and chunk-uploads the video with checkfile. Both store their results in
 * the mShare* fields. The submit button runs checkContent, whose passing path calls submit, which
 * posts a new item or puts an edit built from the form and those fields.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.AddShareCreateCourseEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form state lives in fields shared by the upload callbacks and submit. mWareType and
 * mCourseWareInfo are read once in initView and then decide the type-specific labels, checks,
 * toasts and request fields.
 */
public class ShareCreateCouresVideoActivity extends BaseEyeActivity implements View.OnClickListener {
        private EditText mShare_create_video_name;
        private TextView mShare_create_video_title;
        private ImageView mShare_create_video_image;
        private EditText mShare_create_video_description;
        private View mShare_create_video_start_time;
        private View share_create_video_start_class_time;
        private View mShare_create_video_end_time;
        private TextView mShare_create_video_start_tv;
        private TextView mShare_create_video_end_tv;
         private TextView share_create_video_start_tv_class_time;
        private View mShare_create_video_upload;
        private TextView mShare_create_video_upload_tv;
        private TextView mSubmitBtn;


        private SwitchButton mSwitchButton;
        private LinearLayout mLLWzb;
        private TextView mTvFileName;
        private LinearLayout mLLVideo;

        private File photo_file;
        private File mFileVideo;
        private File compressFile;

        private RxPermissions mRxPermissions;
        private SVProgressHUD mSVProgressHUD;
        private static final String TAG = "ShareCreateCouresVideoA";

        private int REQUEST_CODE_VIDEO_CHOOSE = 1001;
        private int REQUEST_CODE_IMG_CHOOSE = 1002;

        /**
         * Last successful response data from postImageFile; only the values copied from it into
         * the mShare* fields reach submit.
         */
        private UploadEntity.DataBean uploadEntity = null;

        private ArrayList<String> listExtra = new ArrayList<>();

        /**
         * Results returned by the picture selector; only element 0 of each list is used, so a
         * multi-item selection keeps just its first entry.
         */
        private List<LocalMedia> mLocalMediaPic = new ArrayList<>();
        private List<LocalMedia> mLocalMediaVideo = new ArrayList<>();

        //新建或编辑课件
        private CourseWareInfoEntity.DataBean mCourseWareInfo;
        ///回来界面对应的值
        private String mSelectType = "";
        /**
         * Cover path as the server returns it. It is prefixed with the SP_ALLDOMAIN preference
         * only for display, and sent without the prefix as cover; it stays empty when no cover was
         * chosen or loaded.
         */
        private String mShareImgPath = "";
        /**
         * commonSourceId of the cover, sent as coverId.
         */
        private String mShareImgId = "";
        private String mShareVideoPath = "";
        /**
         * Video size as a string: the int-cast FileSizeUtil result when set by checkfile, or the
         * server value when set by getCourseWareById or postImageFile.
         */
        private String mShareVideoSize = "";
        /**
         * Video file name; when set by checkfile it is URL-encoded, and submit derives
         * sourceSuffix from the text after its last dot.
         */
        private String mShareVideoName = "";
        /**
         * commonSourceId of the uploaded video, sent as commonSourceId on submit.
         */
        private String mShareVideoId = "";
        /**
         * Default type, replaced in initView by the wareType extra.
         */
        private String mWareType ="0";

        /**
         * 新建或编辑课件
         */
        public static void startToActivity(Context context, CourseWareInfoEntity.DataBean courseInfo, String wareType) {
                // Passing courseInfo opens the screen in edit mode: initView treats a non-null
                // courseInfo extra as an existing item, and submit then uses the PUT endpoint with
                // its courseWareId.
                Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
                intent.putExtra("courseInfo", courseInfo           );
                 intent.putExtra("wareType",wareType           );
                context.startActivity(intent);
        }

        /**
         * 新建
         */
        public static void startToActivity(Context context, String wareType) {
                // With no courseInfo extra, getSerializableExtra returns null in initView, so the
                // form starts empty and submit posts a new item.
                Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
                intent.putExtra("wareType",wareType           );
                context.startActivity(intent);
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The layout must be set before initView, which looks up every view by id.
                setContentView(R.layout.activity_share_create_course_video);
                setClickHide(true);
                initView();
        }

        private void getCourseWareById() {
                // In edit mode, fetches the stored item to recover the cover and file identifiers,
                // which initView does not take from mCourseWareInfo; name, description and times
                // come from the intent entity instead.
                EasyHttp.get("/api/course/getCourseWareById")
                        .params("courseWareId", mCourseWareInfo.getCourseWareId() + "")
                        .params("projectid", "14")
                        .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                        HttpLog.e("###############　ApiException message: " + e.getCode());
                                        toast("加载失败," + e.getMessage());
                                        // A failed load closes the screen, so an edit form is
                                        // never left open without the cover and file values from
                                        // the server.
                                        finish();
                                }

                                @Override
                                public void onSuccess(ClassDetailToEditEntity date) {
                                        // The displayed cover URL is the SP_ALLDOMAIN preference
                                        // plus the cover of the intent entity, while the ids and
                                        // paths stored below come from the response.
                                        GlideUtils.load(ShareCreateCouresVideoActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseWareInfo.getCover())
                                                .dontAnimate()
                                                .placeholder(R.drawable.ic_no_school)
                                                .error(R.drawable.ic_no_school)
                                                .into(mShare_create_video_image              );

                                        // Without these assignments an unchanged edit would submit
                                        // empty cover and file fields, because submit sends the
                                        // mShare* values as they stand.
                                        mShareImgId = String.valueOf(date.getData().getCoverId());
                                        mShareImgPath = date.getData().getCover();

                                        mShareVideoName= date.getData().getFileName();
                                        mShareVideoSize=String.valueOf(date.getData().getFileSize());
                                        mShareVideoId=String.valueOf(date.getData().getCommonSourceId());
                                        // Shows the stored file name on the upload row, the same
                                        // row checkfile and postImageFile update after a new
                                        // upload.
                                        mShare_create_video_upload_tv.setText(mShareVideoName);
                                }
                        });
        }
        private void initView() {
                mShare_create_video_name = findViewById(    R.id.share_create_video_name);
                mShare_create_video_title= findViewById(    R.id.Tv_title);
                mShare_create_video_image = (ImageView) findViewById(R.id.share_create_video_image);
                mShare_create_video_description = (EditText) findViewById(R.id.share_create_video_description);
                mShare_create_video_start_time =  findViewById( R.id.share_create_video_start_time);
                share_create_video_start_class_time =  findViewById( R.id.share_create_video_start_class_time);
                mShare_create_video_end_time =  findViewById(R.id.share_create_video_end_time);
                mShare_create_video_start_tv = (TextView) findViewById(R.id.share_create_video_start_tv);
                mShare_create_video_end_tv = (TextView) findViewById(R.id.share_create_video_end_tv);
                mShare_create_video_upload =  findViewById(R.id.share_create_video_upload);
                mShare_create_video_upload_tv = (TextView) findViewById(R.id.share_create_video_upload_tv);
                share_create_video_start_tv_class_time = (TextView) findViewById(R.id.share_create_video_start_tv_class_time);
                mSwitchButton= (SwitchButton) findViewById(R.id.share_create_live_lock_back_switch);
                mTvFileName = (TextView) findViewById(R.id.Tv_file_name);
                mLLWzb= (LinearLayout) findViewById(R.id.LL_wzb);
                mLLVideo = (LinearLayout) findViewById(R.id.LL_video);


                findViewById(    R.id.back_ll).setOnClickListener(this);
                mShare_create_video_start_time.setOnClickListener(this);
                mShare_create_video_end_time.setOnClickListener(this);
                mShare_create_video_image.setOnClickListener(this);
                mShare_create_video_upload.setOnClickListener(this);
                share_create_video_start_class_time.setOnClickListener(this);

                mSVProgressHUD = new SVProgressHUD(this);

                mSubmitBtn = (TextView) findViewById(R.id.share_create_video_submit);
                mSubmitBtn.setOnClickListener(this);

                // A null result means create mode; the null checks below and in submit rely on it.
                mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");

                mWareType =getIntent().getStringExtra("wareType");
                // Only "0" and "5" have cases; any other value leaves the layout's default labels
                // and visibility.
                switch (mWareType) {
                        case "0":
                                mShare_create_video_title.setText("云视频");
                                mShare_create_video_name.setHint("请输入视频名称");
                                mSubmitBtn.setText( "提  交");
                                mTvFileName.setText("上传视频");
                                // Type "0" shows LL_video and hides LL_wzb; type "5" below does
                                // the reverse.
                                mLLVideo.setVisibility(View.VISIBLE) ;
                                mLLWzb.setVisibility(View.GONE);

                                break;
                        case "5":
                                mLLVideo.setVisibility(View.GONE) ;
                                mLLWzb.setVisibility(View.VISIBLE);
                                break;
                }
                 // Edit mode: the title changes per type and the form is filled from the passed
                 // entity.
                 if (null != mCourseWareInfo) {

                        switch (mWareType) {
                                case "0":
                                        mShare_create_video_title.setText("编辑云视频");
                                        break;
                                case "5":
                                        mShare_create_video_title.setText("编辑课件");
                                        break;
                        }

                        // The request runs asynchronously, so the fields set below are filled at
                        // once from the intent entity and the response later adds the cover and
                        // file values.
                        getCourseWareById();
                        mShare_create_video_name.setText(mCourseWareInfo.getCourseWareName());
                        mShare_create_video_description.setText(mCourseWareInfo.getIntroduce());
                        if ("5".equals(mWareType)) {
                                // A start of 0 counts as unset and leaves the label empty, which
                                // checkContent then reports as missing.
                                if (mCourseWareInfo.getGmtCourseStart() != 0) {
                                        share_create_video_start_tv_class_time.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
                                }
                                // The allow-back-view switch is restored only for type "5", the
                                // only type that sends allowBackView.
                                mSwitchButton.setChecked(mCourseWareInfo.isIsAllowBackView());
                        } else {
                                // Type "0" fills both start and end labels, each only when its
                                // stored value is not 0.
                                if (mCourseWareInfo.getGmtCourseStart() != 0) {
                                        mShare_create_video_start_tv.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
                                }
                                if (mCourseWareInfo.getGmtCourseEnd() != 0) {
                                        mShare_create_video_end_tv.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseEnd(), "yyyy-MM-dd HH:mm"));

                                }
                        }

                }


        }







        @Override
        public void onClick(View v) {
                // Routes each tap by view id; the three time rows share selectTime and differ only
                // in picker title and target label.
                switch (v.getId()) {
                        case R.id.back_ll:
                                finish();
                                break;
                        case R.id.share_create_video_image://选择图片
                                  chooseImage();
                                break;
                        case    R.id.share_create_video_upload://选择视频
                                 chooseVideo();
                                break;
                        case R.id.share_create_video_start_time://开始时间
                                selectTime("开始时间", mShare_create_video_start_tv);
                                break;
                        case R.id.share_create_video_start_class_time://开课时间
                                selectTime("开课时间", share_create_video_start_tv_class_time);
                                break;
                        case R.id.share_create_video_end_time://截止时间
                                selectTime("截止时间", mShare_create_video_end_tv);
                                break;
                        case R.id.share_create_video_submit:
                                checkContent();
                                break;
                        default:
                                break;
                }
        }

        /**
         * @function 推荐内容校验
         */
        private void checkContent() {
                // Validation stops at the first failure with one toast, and submit runs only when
                // all checks for the current type pass. An empty or whitespace-only name blocks
                // submission for any type, though only "0" and "5" get a message.
                if (TextUtils.isEmpty(mShare_create_video_name.getText().toString().trim())) {
                        switch (mWareType) {
                                case "0":
                                        toast("云视频名称不能为空");
                                        break;
                                case "5":
                                        toast("课件名称不能为空");
                                        break;
                        }
                        return;
                }
                // Type "0" needs a start time; the end time is optional but, when set, may not be
                // earlier than the start.
                if ("0".equals(mWareType)){
                        if (TextUtils.isEmpty(mShare_create_video_start_tv.getText().toString().trim())) {
                                toast("请选择开始时间");
                                return;
                        } else {
                                // The labels hold text in "yyyy-MM-dd HH:mm" form, written by
                                // getTime or by initView, so parsing both with that pattern gives
                                // comparable values. Example: start 10:30 and end 10:00 on the
                                // same day give endTi < startTi and the toast; equal times pass
                                // because the comparison is strict.
                                long startTi = DateTimeUtils.dateToLong(mShare_create_video_start_tv.getText().toString().trim(), "yyyy-MM-dd HH:mm");
                                if (!TextUtils.isEmpty(mShare_create_video_end_tv.getText().toString().trim())) {
                                        long endTi = DateTimeUtils.dateToLong(mShare_create_video_end_tv.getText().toString().trim(), "yyyy-MM-dd HH:mm");
                                        if (endTi < startTi) {
                                                toast("截止时间不能早于开始时间");
                                                return;
                                        }
                                }
                        }
                } else if ("5".equals(mWareType)){
                        // Type "5" only requires the class-time label; its other fields are not
                        // checked here.
                        if(TextUtils.isEmpty(share_create_video_start_tv_class_time.getText().toString().trim())) {
                                toast("请输入开课时间");
                                return;
                        }
                }

                submit();
        }

        /**
         * @function 推荐内容提交
         */
        private void submit() {
                // Example: "clip.mp4" has its last dot at index 4, so the suffix is substring(5) =
                // "mp4". A name without a dot gives lastIndexOf -1, so the whole name becomes the
                // suffix, and an empty name leaves the suffix "".
                String sourceSuffix = "";
                if (!"".equals(mShareVideoName)) {
                        sourceSuffix = mShareVideoName.substring(mShareVideoName.lastIndexOf(".") + 1, mShareVideoName.length());
                }

                // The loading dialog is closed by dismissDialog in every success and error
                // callback below.
                showDialog( "加载中...");
                if (mCourseWareInfo == null) {
                        // Dates are sent as the label text in "yyyy-MM-dd HH:mm" form. Type "0"
                        // takes gmtCourseStart from the start label, type "5" from the class-time
                        // label, and gmtCourseEnd always comes from the end label, which may be
                        // empty. Unset cover and file fields are sent as empty strings.
                        PostRequest request =
                                EasyHttp.post("/api/course/addNewCourseWare")
                                        .json("courseWareName", mShare_create_video_name.getText().toString().trim())
                                        .json("cover", mShareImgPath)
                                        .json("coverId", mShareImgId)
                                        .json("introduce", mShare_create_video_description.getText().toString().trim())
                                        .json("gmtCourseStart", "0".equals(mWareType)?mShare_create_video_start_tv.getText().toString().trim():share_create_video_start_tv_class_time.getText().toString().trim())
                                        .json("courseWareType", mWareType)  //0 视频，5 课件
                                        .json("commonSourceId", mShareVideoId)
                                        .json("fileSize", mShareVideoSize)
                                        .json("sourceSuffix", sourceSuffix)
                                        .json("gmtCourseEnd", mShare_create_video_end_tv.getText().toString().trim())
                                        .json("groupChatRight", "11");  //群聊权限

                                // allowBackView is only sent for type "5". On means a JSON text of
                                // two empty strings, and off means an empty string.
                                if ("5".equals(mWareType)){
                                        request.json("allowBackView", mSwitchButton.isChecked()?"[\"\",\"\"]":"");  //允许回放

                                }
                        request
                                .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                                // Failure messages differ by type; a type other than
                                                // "0" or "5" shows no toast, though the dialog still
                                                // closes.
                                                dismissDialog();
                                                switch (mWareType) {
                                                        case "0":
                                                                toast("提交失败," + e.getMessage());
                                                                break;
                                                        case "5":
                                                                toast("发布失败," + e.getMessage());
                                                                break;
                                                }
                                        }

                                        @Override
                                        public void onSuccess(AddShareCreateCourseEntity date) {
                                                dismissDialog();
                                                // Success needs both code "200" and the success
                                                // flag; a response that fails either keeps the
                                                // screen open and shows the server message.
                                                if ("200".equals(date.getCode()) && date.isSuccess()) {
                                                        // On success the screen closes and the type-specific
                                                        // toast is shown.
                                                        finish();
                                                        switch (mWareType) {
                                                                case "0":
                                                                        toast("提交成功");
                                                                        break;
                                                                case "5":
                                                                        toast("发布成功");
                                                                        break;
                                                        }

                                                } else {
                                                        switch (mWareType) {
                                                                case "0":
                                                                        toast("提交失败," + date.getMessage());
                                                                        break;
                                                                case "5":
                                                                        toast("发布失败," + date.getMessage());
                                                                        break;
                                                        }
                                                }
                                        }
                                });
                } else {
                        // Editing sends the same fields as the add path plus courseWareId, using
                        // PUT; result messages here do not depend on the type.
                        PutRequest request = EasyHttp.put("/api/course/editNewCourseWare");
                        request
                                .json("courseWareId",mCourseWareInfo.getCourseWareId())// 课件ID
                                .json("courseWareName", mShare_create_video_name.getText().toString().trim())
                                .json("cover", mShareImgPath)
                                .json("coverId", mShareImgId)
                                .json("introduce", mShare_create_video_description.getText().toString().trim())
                                .json("gmtCourseStart", "0".equals(mWareType)?mShare_create_video_start_tv.getText().toString().trim():share_create_video_start_tv_class_time.getText().toString().trim())
                                .json("courseWareType", mWareType)
                                .json("commonSourceId", mShareVideoId)
                                .json("fileSize", mShareVideoSize)
                                .json("sourceSuffix", sourceSuffix)
                                .json("gmtCourseEnd", mShare_create_video_end_tv.getText().toString().trim())
                                .json("groupChatRight", "11");

                        if ("5".equals(mWareType)) {
                                request.json("allowBackView", mSwitchButton.isChecked() ? "[\"\",\"\"]" : "");
                        }

                        request
                                .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                                dismissDialog();
                                                toast("编辑失败," + e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(AddShareCreateCourseEntity date) {
                                                dismissDialog();
                                                // The same two-part success check as the add path;
                                                // only a full success closes the screen.
                                                if ("200".equals(date.getCode()) && date.isSuccess()) {
                                                        finish();
                                                        toast("编辑成功");
                                                } else {
                                                        toast("编辑失败," + date.getMessage());
                                                }
                                        }
                                });
                }
        }

        private void chooseVideo() {
                // mSelectType is set before the picker opens so onActivityResult can tell which
                // kind of result came back.
                mSelectType = "video";
                ChooseUtils.ChooseConfigActivity(this,PictureMimeType.ofVideo(),1,true,new ArrayList<>(),4);

        }
        private void chooseImage() {
                // Marks the coming picker result as an image, which sends it to postImageFile.
                mSelectType = "img";
                ChooseUtils.ChooseConfigActivity(this,PictureMimeType.ofImage(),1,true,new ArrayList<LocalMedia>(),4);
        }

        private void toast(String content) {
              // All messages in this screen go through ToastMySystem with short duration.
              ToastMySystem.makeText(this, this, content, Toast.LENGTH_SHORT).show();
        }

        /**
         * The picker offers year to minute with no seconds, and its range starts at the current
         * time with no end. The chosen Date is written to the label's tag and, formatted, to its
         * text; the checks and submit read only the text.
         */
        private void selectTime(String title, TextView textView) {
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                                textView.setTag(date);
                                textView.setText(getTime(date));
                        }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                        .setLabel("年", "月", "日", "时", "分", "")
                        .setTitleText(title)//选择器标题
                        .isCenterLabel(false)//是否只显示中间选中项的Label文字
                        .setRangDate(Calendar.getInstance(), null)//设置起始时间和最大时间
                        .setDividerColor(Color.DKGRAY)//设置分割线颜色
                        .setContentSize(21)//设置选项文字大小
                        .setBackgroundId(0x00FFFFFF)//设置背景颜色，透明
                        .setDecorView(null)//设置外层View
                        .build();

                // The picker opens on the current time.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
        }
        private String getTime(Date date) {//可根据需要自行截取数据显示
                // This is the same pattern checkContent parses and initView uses for stored times;
                // the labels stay consistent only while all three match.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return format.format(date);
        }
        /**
         * Creates the HUD on first need and ignores calls while it is already showing, so a second
         * call keeps the first status text.
         */
        public void showDialog(String status) {
                if (mSVProgressHUD == null) {
                        mSVProgressHUD = new SVProgressHUD(this);
                }
                if (!mSVProgressHUD.isShowing()) {
                        mSVProgressHUD.showWithStatus(status);
                }

        }

        /**
         * 隐藏提示框
         */
        public void dismissDialog() {
                // Dismisses only a showing HUD, so callbacks can call this unconditionally even
                // after the HUD was already closed.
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
                // 188: request code of the picture selector
                if (requestCode == 188 && resultCode == RESULT_OK) {
                        // mSelectType picks the branch; any value other than "video" is handled as
                        // an image.
                        if ("video".equals(mSelectType)) {//选择的视频
                                // Only the first selected video is used; its real path is checked
                                // and uploaded by checkfile.
                                mLocalMediaVideo = PictureSelector.obtainMultipleResult(data);
                                 mFileVideo = new File(mLocalMediaVideo.get(0).getRealPath() );
                                checkfile(mFileVideo.getPath(),mFileVideo.getName());

                        } else {//选择的图片
                                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);
                                // The first selected image is uploaded at once with postImageFile.
                                postImageFile(new File(mLocalMediaPic.get(0).getRealPath()));
                        }

                }
        }
        /**
         * Asks the server whether a file with this MD5 checksum, URL-encoded name and size already
         * exists, using busType "doc". Only when it does not is the file uploaded in chunks.
         */
        private void checkfile(String mpath, final String fileName) {
                 // The dialog stays up across the check and any chunked upload, and is closed in
                 // onError, in the exists branch or in onComplete.
                 showDialog("上传中...");
                ToastMySystem.makeText(this,this,"开始上传，请耐心等待",Toast.LENGTH_SHORT).show();

                // The checksum is computed over the whole file on the calling thread before the
                // request is sent.
                String encmpath  = MD5Util.getFileMD5(mpath );
                Log.i("UploadLog", "tv_filename.getText().toString(): "+URLEncoder.encode(fileName) );
                Log.i("UploadLog", "encmpath: "+encmpath );
                EasyHttp.get("/api/common/upload/checkFile")
                        .params("busType" ,"doc")
                        .params("checksum" ,encmpath )
                        .params("fileName" ,URLEncoder. encode(fileName))
                        .params("size" ,""+   (int) FileSizeUtil.getFileOrFilesSize( mpath, 1) )
                        .execute(new SimpleCallBack< CheckFileEntity>() {


                                 @Override
                                 public void onError(ApiException e) {

                                         // A failed check closes the dialog and shows the error
                                         // text; no name, size or id is stored.
                                         dismissDialog();
                                         Log.i("UploadLog", "校验返回错误: "+e.getMessage().toString() );
                                         ToastMySystem.makeText(ShareCreateCouresVideoActivity.this, ShareCreateCouresVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                 }

                                 @Override
                                 public void onSuccess(CheckFileEntity date) {
                                         Log.i("UploadLog", "校验返回: "+date.getData().isFileExists() );
                                         // Name and size are recorded before the existence check,
                                         // so they are set whether or not an upload follows. The
                                         // name is kept URL-encoded; for example, "a b.mp4"
                                         // becomes "a+b.mp4", and submit's suffix is still "mp4".
                                         mShare_create_video_upload_tv.setText(URLEncoder. encode(fileName));
                                         mShareVideoSize= "" + (int) FileSizeUtil.getFileOrFilesSize( mpath, 1) ;
                                         mShareVideoName=URLEncoder. encode(fileName);
                                         // When the server already has the file, the dialog closes
                                         // at once. mShareVideoId is assigned only in onComplete
                                         // of the chunked upload, so in this branch it keeps its
                                         // previous value.
                                         if (date.getData().isFileExists()){
                                                 dismissDialog();
                                         }else{
                                                 // Otherwise FileHttpUtils uploads the file in
                                                 // pieces, and progress reported through onUpdate is
                                                 // not shown.
                                                 FileHttpUtils fileHttpUtils = new FileHttpUtils();
                                                 fileHttpUtils.cutFileUpload ( mpath);
                                                 fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                                         @Override
                                                         public void onUpdate(int curSize, int totalSize) {
                                                         }
                                                         @Override
                                                         public void onComplete(int poId, String fileName) {
                                                                 dismissDialog();
                                                                 // The id reported on completion is stored as the
                                                                 // commonSourceId that submit sends.
                                                                 mShareVideoId = String. valueOf (poId);

                                                         }
                                                 });
                                         }


                                 }
                         } );
         }

        /**
         * Uploads one file as a multipart post and stores the server's path and id for submit.
         */
        private void postImageFile(File file) {
                showDialog("文件上传中...");
                // busType is "doc" while mSelectType is "video", otherwise "ware_image"; from
                // onActivityResult this is reached only when mSelectType is not "video".
                EasyHttp.post("/api/common/upload")
                        .params("busType", "video".equals(mSelectType) ? "doc" : "ware_image")
                        .params("file", file, file.getName(), null)
                        .timeStamp(true)
                        .execute(new ProgressDialogCallBack<UploadEntity>( null,true,false) {
                                @Override
                                public void onError(ApiException e) {
                                        dismissDialog();
                                        toast("上传失败");
                                        // The error is also passed on to the
                                        // ProgressDialogCallBack base handler after the toast.
                                        super. onError(e);
                                }
                                @Override
                                public void onSuccess(UploadEntity date) {
                                        dismissDialog();

                                        // A null response and an unsuccessful one both end with
                                        // the same generic failure toast and leave earlier values
                                        // unchanged.
                                        if (date != null) {
                                                if (date.isSuccess()) {
                                                        uploadEntity = date.getData();
                                                        // For an image, the preview is loaded from the
                                                        // domain-prefixed path and the unprefixed path and
                                                        // id are kept for submit.
                                                        if ("img".equals(mSelectType))
                                                        {
                                                                GlideUtils
                                                                        .load(ShareCreateCouresVideoActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + uploadEntity.getSourcePath())
                                                                        .placeholder(R.drawable.ic_choosepic1)
                                                                        .into(mShare_create_video_image  );

                                                                // The path is stored without the domain prefix; the
                                                                // prefix is added only for display.
                                                                mShareImgPath = uploadEntity.getSourcePath();
                                                                mShareImgId = String.valueOf( uploadEntity.getCommonSourceId());

                                                        } else {

                                                                // Reached when mSelectType is not "img". The
                                                                // response then fills the video name, size and id,
                                                                // with the size taken as getSourceLength returns it.
                                                                mShare_create_video_upload_tv.setText(uploadEntity.getSourceName());

                                                                mShareVideoSize = uploadEntity.getSourceLength();
                                                                mShareVideoName = uploadEntity.getSourceName();
                                                                mShareVideoId= String.valueOf( uploadEntity.getCommonSourceId());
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
