/*
 * Screen for creating or editing one course ware item, such as a live session, a meeting or
 * another course type, chosen by the "wareType" extra. startToActivity puts that extra into the
 * intent, and if it also passes "courseInfo" the screen works in edit mode. onCreate runs
 * initView, which sets labels and fills fields from the passed item, and then initoptionpicker,
 * which reads a label that initView has already set. The cover goes through a fixed chain:
 * permission request, Matisse pick, crop, Luban compression and upload; the result is kept in
 * uploadEntity. Submitting runs checkContent and then commit, which sends a POST for a new item or
 * a PUT for an edit, using the shared uploadEntity, courseLength and mWareType.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.AddShareCreateCourseEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShareCreateCouresLiveActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Copy button; clicking it puts the text of tv_pashaddress on the clipboard.
     */
    private TextView tv_copy;
    /**
     * Shows the push URL returned by getCourseWareById; its container is only visible for type
     * "4".
     */
    private TextView tv_pashaddress;
    private EditText mShare_create_live_name;
    private ImageView mShare_create_live_img;
    private EditText mShare_create_live_description;
    private View mShare_create_live_start_time;
    private View mShare_create_live_end_time;
    private RxPermissions mRxPermissions;
    private File photo_file;
    private File compressFile;
    /**
     * Request code passed to Matisse.forResult; onActivityResult matches it to tell the picker
     * result apart from the crop result.
     */
    private final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Path list handed to Luban; handleCropResult clears it first, so each run compresses only the
     * latest cropped image.
     */
    private ArrayList<String> listExtra = new ArrayList<>();

    /**
     * Cover path and id sent by commit. It starts empty, so a new item with no uploaded cover
     * sends whatever an empty DataBean returns. In edit mode getCourseWareById fills it, and
     * postImageFile replaces it after each upload.
     */
    private UploadEntity.DataBean uploadEntity = new UploadEntity.DataBean();
    private TextView mShare_create_live_start_time_tv;
    private TextView mShare_create_live_end_time_tv;
    private TextView mShare_create_live_submit;
    private SwitchButton mShare_create_live_lock_back_switch;
    /**
     * Type code from the intent. It picks the labels, the validation and result messages, and is
     * sent as courseWareType; codes other than "1", "2" and "4" follow the default branches.
     */
    private String mWareType = "";
    private OptionsPickerView pvOptions;
    /**
     * Duration labels shown by pvOptions; each ends in 分钟 (minutes) or 小时 (hours), and commit
     * depends on that suffix to parse the value back.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Non-null only when the screen was opened with "courseInfo"; this switches titles to edit
     * wording and makes commit send a PUT.
     */
    private CourseWareInfoEntity.DataBean mCourseWareInfo;
    private TextView mShare_create_live_title;
    /**
     * Created lazily by showDialog or dismissDialog, so either one may be called first.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Label text for the start-time row; it is also used as the title of the time picker.
     */
    private TextView mStartTime;
    /**
     * Label text for the duration row; it is also used as the title of the duration picker, so it
     * must be set before initoptionpicker runs.
     */
    private TextView mTimeLenth;

    /**
     * The isShowing check keeps repeated calls from restarting a HUD that is already visible.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Only dismisses a visible HUD, so calling it in both error and success paths is harmless.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    /**
     * Opens the screen in create mode; courseWareType selects the labels, and a null value would
     * make the switch in initView throw.
     */
    public static void startToActivity(Context ctx, String courseWareType) {
        Intent intent = new Intent(ctx, ShareCreateCouresLiveActivity.class);
        intent.putExtra("wareType", courseWareType);
        ctx.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode; courseInfo goes in as a Serializable extra and is read back
     * with getSerializableExtra.
     */
    public static void startToActivity(Context ctx, String courseWareType, CourseWareInfoEntity.DataBean courseInfo) {
        Intent intent = new Intent(ctx, ShareCreateCouresLiveActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        intent.putExtra("wareType", courseWareType);
        ctx.startActivity(intent);
    }

    /**
     * Builds the one-column duration picker. The labels go from 10 minutes to 12 hours, with the
     * minute entries reaching up to 150 and everything above that in whole hours, which matches
     * the display rule in initView.
     */
    private void initoptionpicker() {
        options1Items.add("10分钟");
        options1Items.add("20分钟");
        options1Items.add("30分钟");
        options1Items.add("40分钟");
        options1Items.add("45分钟");
        options1Items.add("50分钟");
        options1Items.add("60分钟");
        options1Items.add("80分钟");
        options1Items.add("90分钟");
        options1Items.add("100分钟");
        options1Items.add("120分钟");
        options1Items.add("150分钟");
        options1Items.add("3小时");
        options1Items.add("4小时");
        options1Items.add("5小时");
        options1Items.add("6小时");
        options1Items.add("8小时");
        options1Items.add("10小时");
        options1Items.add("12小时");


        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                mShare_create_live_end_time_tv.setText(tx);

            }
        }).setTitleText(mTimeLenth.getText().toString().trim()).build();

        // Registers the label list as the picker's only level.
        pvOptions.setPicker(options1Items);
    }
    /**
     * Duration in seconds. It defaults to 2400 (40 minutes), is overwritten from the item in edit
     * mode, and is always recomputed from the label in commit before sending.
     */
    private int courseLength = 40 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course_live);
        setClickHide(true);
        // initView must run before initoptionpicker, because the picker title comes from
        // mTimeLenth, which initView sets for types "1" and "2".
        initView();
        initoptionpicker();
    }


    /**
     * Binds views and click handlers, sets the labels for the type, and in edit mode fills the
     * fields and starts loading the cover and push URL.
     */
    private void initView() {
        mShare_create_live_name = (EditText) findViewById(R.id.share_create_live_name);
        mShare_create_live_img = (ImageView) findViewById(R.id.share_create_live_img);
        mShare_create_live_description = (EditText) findViewById(R.id.share_create_live_description);
        mShare_create_live_start_time = findViewById(R.id.share_create_live_start_time);
        mShare_create_live_end_time = findViewById(R.id.share_create_live_end_time);
        mShare_create_live_start_time_tv = (TextView) findViewById(R.id.share_create_live_start_time_tv);
        mShare_create_live_end_time_tv = (TextView) findViewById(R.id.share_create_live_end_time_tv);
        mShare_create_live_submit = (TextView) findViewById(R.id.share_create_live_submit);
        mShare_create_live_lock_back_switch = (SwitchButton) findViewById(R.id.share_create_live_lock_back_switch);
        mShare_create_live_title = (TextView) findViewById(R.id.Tv_title);

        share_create_address = findViewById(R.id.share_create_address);
        tv_pashaddress = findViewById(R.id.tv_pashaddress);

        tv_copy = findViewById(R.id.tv_copy);

        mStartTime = findViewById(R.id.Tv_startTime);
        mTimeLenth = findViewById(R.id.Tv_timeLength);

        mShare_create_live_img.setOnClickListener(this);
        mShare_create_live_start_time.setOnClickListener(this);
        mShare_create_live_end_time.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.share_create_live_submit).setOnClickListener(this);

        // For types "1" and "2" all labels and hints are replaced; other types keep the layout's
        // own texts for the time and duration rows and only change the title and address
        // visibility.
        mWareType = getIntent().getStringExtra("wareType");
        switch (mWareType) {
            case "1":       // 直播
                mShare_create_live_title.setText("创建直播");
                mStartTime.setText("直播时间");
                mTimeLenth.setText("直播时长");
                mShare_create_live_submit.setText("创  建");
                mShare_create_live_name.setHint("请输入直播名称");
                share_create_address.setVisibility(View.GONE);
                break;
            case "2":    // 会议
                mShare_create_live_title.setText("云会议");
                mStartTime.setText("会议时间");
                mTimeLenth.setText("会议时长");
                mShare_create_live_submit.setText("创  建");
                mShare_create_live_name.setHint("请输入会议名称");
                share_create_address.setVisibility(View.GONE);
                break;
            case "4":    // 课件，显示推流地址
                mShare_create_live_title.setText("发布课件");
                share_create_address.setVisibility(View.VISIBLE);
                break;
            default:
                mShare_create_live_title.setText("发布课件");
                share_create_address.setVisibility(View.GONE);
                break;
        }
        // The edit branch only changes the title wording; the type-specific labels set above stay
        // in place.
        mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");
        if (mCourseWareInfo != null) {
            switch (mWareType) {
                case "1":       // 直播
                    mShare_create_live_title.setText("编辑直播");
                    break;
                case "2":    // 会议
                    mShare_create_live_title.setText("编辑会议");
                    break;
                case "4":
                    mShare_create_live_title.setText("编辑课件");
                    break;
                default:
                    mShare_create_live_title.setText("编辑课件");
                    break;
            }
            // Runs asynchronously, so the cover preview, uploadEntity and push URL are filled
            // after the text fields below.
            getCourseWareById();
            mShare_create_live_name.setText(mCourseWareInfo.getCourseWareName());
            mShare_create_live_description.setText(mCourseWareInfo.getIntroduce());
            // Uses the same pattern as getTime, so prefilled and newly picked start times send the
            // same string format.
            mShare_create_live_start_time_tv.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
            mShare_create_live_lock_back_switch.setChecked(mCourseWareInfo.isIsAllowBackView());

            // Stored in seconds; the branch below turns it back into a picker-style label, for
            // example 5400 gives "90分钟", 10800 gives "3小时" and 7200 gives "120分钟".
            courseLength = mCourseWareInfo.getLiveLength();

           // Lengths up to 9000 seconds (150 minutes), and any length not on a whole hour, are
           // shown in minutes; longer whole-hour lengths are shown in hours, matching the picker
           // labels.
           if(courseLength<=9000 || courseLength%3600!=0){
               mShare_create_live_end_time_tv.setText( courseLength/60+"分钟");
           }else{
               mShare_create_live_end_time_tv.setText( courseLength/3600+"小时");
           }
        }

    }
    /**
     * Container of the push address row; initView shows it only for type "4".
     */
    LinearLayout share_create_address;
    /**
     * Loads the item being edited. On error it only logs, so uploadEntity stays empty and the push
     * URL stays blank.
     */
    private void getCourseWareById() {
        String url = "/api/course/getCourseWareById";
        EasyHttp.get(url)
                .params("courseWareId", "" + mCourseWareInfo.getCourseWareId())
                .params("projectid", "14")
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ClassDetailToEditEntity classDetailToEditEntity) {
                        // The preview URL is the stored domain prefix plus the cover path from the
                        // passed item, not from the response.
                        GlideUtils.load(ShareCreateCouresLiveActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseWareInfo.getCover()).dontAnimate()
                                .placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school)
                                .into(mShare_create_live_img);
                        // Copies the current cover path and id from the response, so an edit that
                        // does not change the cover sends the existing one back.
                        uploadEntity.setSourcePath(classDetailToEditEntity.getData().getCover());
                        uploadEntity.setCommonSourceId(classDetailToEditEntity.getData().getCoverId());

                        tv_pashaddress.setText(classDetailToEditEntity.getData().getPushUrl());
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for every view that initView gave this listener.
        switch (v.getId()) {
            case R.id.share_create_live_img:    // 上传封面
               if(mRxPermissions == null){
                   mRxPermissions = new RxPermissions(this);
               }
                // Asks for storage read and write at once; the Consumer gets true only if all are
                // granted, and only then opens the picker.
                mRxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    chooseAlbums();
                                } else {
                                    toast("权限申请失败");
                                }
                            }
                        });
                break;
            case R.id.share_create_live_start_time: // 选择开始时间
                // The row label becomes the picker title, and the picked time is written into the
                // start-time text view.
                selectTime(mStartTime.getText().toString().trim(), mShare_create_live_start_time_tv);
                break;
            case R.id.share_create_live_end_time:   // 选择时长
              // pvOptions already exists because onCreate builds it before any click can arrive.
              pvOptions.show();
                break;
            case R.id.back_iv:  // 返回
                finish();
                break;
            case R.id.share_create_live_submit: // 提交
                checkContent();
                break;
            case R.id.tv_copy: // 复制
                // The toast below is outside the try, so "复制成功" is shown even when the copy
                // throws.
                try {
                    //获取系统剪贴版
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", tv_pashaddress.getText().toString());
                    clipboard.setPrimaryClip(clipData);
                } catch (Exception ex) {
                    Log.i("DevTag", "错误事项: "+ex.getMessage());
                }
                ToastMySystem.makeText(this, ShareCreateCouresLiveActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Checks name, start time and duration in that order and shows only the first missing one,
     * worded for the type; description and cover are not checked. commit runs only when all three
     * are filled.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(mShare_create_live_name.getText().toString().trim())) {
            switch (mWareType) {
                default:
                    toast("课件名称不能为空");
                    break;
                case "1":
                    toast("直播名称不能为空");
                    break;
                case "2":
                    toast("会议名称不能为空");
                    break;
            }
        } else if (TextUtils.isEmpty(mShare_create_live_start_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                default:
                    toast("请选择开始时间");
                    break;
                case "1":
                    toast("请选择直播时间");
                    break;
                case "2":
                    toast("请选择会议时间");
                    break;
            }
        } else if (TextUtils.isEmpty(mShare_create_live_end_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                default:
                    toast("请选择持续时间");
                    break;
                case "1":
                    toast("请输入直播时长");
                    break;
                case "2":
                    toast("请输入会议时长");
                    break;
            }
        } else {
            commit();
        }
    }

    /**
     * Turns the duration label into seconds, sets up the progress HUD, then sends either a create
     * or an edit request.
     */
    private void commit() {
        // Takes the digits before the unit: "3小时" gives 3 × 3600 = 10800 and "45分钟" gives 45 × 60
        // = 2700. A label with neither suffix would make indexOf return -1 and substring throw.
        if (mShare_create_live_end_time_tv.getText().toString().contains("小时")){
            courseLength = (  Integer.parseInt( mShare_create_live_end_time_tv.getText().toString().substring(0,
                    mShare_create_live_end_time_tv.getText().toString().indexOf("小"))) )*60*60;
        }else{
            courseLength = (  Integer.parseInt( mShare_create_live_end_time_tv.getText().toString().substring(0,
                        mShare_create_live_end_time_tv.getText().toString().indexOf("分"))) )*60;
        }
        showDialog();
        // With no passed item this is a create; otherwise the else branch sends a PUT for the
        // existing id.
        if (mCourseWareInfo == null) {
            // coverId is sent as a String here but as the raw value in the PUT below. gmtCourseEnd
            // carries the duration label text itself, for example "45分钟", and liveLength carries
            // the seconds.
            EasyHttp.post("/api/course/addNewCourseWare")
                    .json("courseWareName", mShare_create_live_name.getText().toString().trim())
                    .json("cover", uploadEntity.getSourcePath())
                    .json("coverId",String.valueOf(uploadEntity.getCommonSourceId()))
                    .json("introduce", mShare_create_live_description.getText().toString().trim())
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim()) // 直播开始时间
                    .json("courseWareType", mWareType) // 课件类型
                    .json("liveLength", courseLength) // 直播持续时间
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())
                    .json("groupChatRight", "11") // 聊天权限
                    .json("allowBackView",mShare_create_live_lock_back_switch.isChecked() ?  "[\"\",\"\"]"  : "") // 是否允许回看
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            // Types "1" and "2" use "create" wording and all others use "publish"
                            // wording; the success branch below follows the same split.
                            switch (mWareType) {
                                default:
                                    toast("发布失败");
                                    break;
                                case "1":
                                case "2":
                                    toast("创建失败");
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess(AddShareCreateCourseEntity bean) {
                            dismissDialog();
                            // Both the "200" code and the success flag are required; anything else
                            // is treated as a failure and the screen stays open.
                            if ("200".equals(bean.getCode()) && bean.isSuccess()) {
                                finish();
                                switch (mWareType) {
                                    default:
                                        toast("发布成功");
                                        break;
                                    case "1":
                                    case "2":
                                        toast("创建成功");
                                        break;
                                }
                            } else {
                                switch (mWareType) {
                                    default:
                                        toast("发布失败");
                                        break;
                                    case "1":
                                    case "2":
                                        toast("创建失败");
                                        break;
                                }
                            }
                        }
                    });
        } else {
            // Same fields as the create request, plus courseWareId, which tells the server which
            // item to update.
            PutRequest request = EasyHttp.put("/api/course/editNewCourseWare");
            request.json("courseWareId", mCourseWareInfo.getCourseWareId());
            request.json("courseWareName", mShare_create_live_name.getText().toString().trim())
                    .json("cover", uploadEntity.getSourcePath())
                    .json("coverId", uploadEntity.getCommonSourceId())
                    .json("introduce", mShare_create_live_description.getText().toString().trim())
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim()) // 直播开始时间
                    .json("courseWareType", mWareType) // 课件类型
                    .json("liveLength", courseLength) // 直播持续时间
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())
                    .json("groupChatRight", "11") // 聊天权限
                    .json("allowBackView",mShare_create_live_lock_back_switch.isChecked() ?  "[\"\",\"\"]"  : "") // 是否允许回看
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            toast("编辑失败");
                        }

                        @Override
                        public void onSuccess(AddShareCreateCourseEntity bean) {
                            dismissDialog();
                            // On success the screen closes; on failure it stays open so the user
                            // can retry.
                            if ("200".equals(bean.getCode()) && bean.isSuccess()) {
                                finish();
                                toast("编辑成功");
                            } else {
                                toast("编辑失败");
                            }
                        }
                    });
        }


    }

    /**
     * On each ACTION_DOWN the soft keyboard is hidden if the touch falls outside the focused
     * EditText; the event is always passed on to super, so clicks still work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The comparisons are strict, so a touch exactly on an edge counts as outside and hides
        // the keyboard. Views that are not EditText never trigger hiding.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // getCurrentFocus may be null or detached, so a null token is skipped instead of passed to
        // the input manager.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void toast(String message) {
        ToastMySystem.makeText(this, ShareCreateCouresLiveActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Date-time picker without seconds. Its range starts at the current moment, so past times
     * cannot be chosen. The chosen Date is kept as the view's tag and its text is what commit
     * sends.
     */
    private void selectTime(String title, final TextView textView) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setTag(date);
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText(title)
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        // Each time it opens it starts at the current time, not at the previously chosen value.
        pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
        pvTime.show();
    }

    /**
     * A new SimpleDateFormat is made per call; the pattern matches the one used when filling an
     * edited item's start time.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Lets the user pick one image; originals are allowed up to 10 MB, and the result arrives in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void chooseAlbums() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula) // 黑色主题
                .countable(false)
                .maxSelectable(1) // 设置图片最大选择数
                .originalEnable(true) // 原图
                .maxOriginalSize(10) // 原图最大选择尺寸，单位为MB
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two stages: a picker result starts cropping, and a crop result starts
        // compression and upload. Cancelled results from either stage are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mList = Matisse.obtainResult(data);
            // maxSelectable(1) leaves one Uri, so only the first entry is used.
            beginCrop(mList.get(0));
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropper's own request code is checked, so this branch also runs on cancel; the
            // RESULT_OK check below limits processing to real crops.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                handleCropResult(result.getUri());
            }
        }
    }

    /**
     * 裁剪图片
     */
    private void beginCrop(Uri source) {
        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());

        // Fixes the crop to a 5:3 frame with rotation and flipping turned off; the result comes
        // back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(source)
                .setAspectRatio(5, 3)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);

    }

    /**
     * 处理剪切成功的返回值
     */
    private void handleCropResult(Uri result) {
        // A null Uri ends the chain silently; any exception is only printed, so the cover stays
        // unchanged.
        if (result != null) {
            try {
                File file = new File(result.getPath());
                listExtra.clear();
                listExtra.add(file.getAbsolutePath());

                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Output folder for Luban under external storage. The mkdirs result is not checked, so a
     * folder that already exists is used as-is.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Compresses the image list into getPath(); ignoreBy(50) leaves files under 50 KB
     * uncompressed. Errors are ignored, so a failed compression leaves the old cover in place.
     */
    private void compressWithLs(List<String> photos) {
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showResult(photos, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * Uploads the compressed file and keeps a reference to it; the images list is not used.
     */
    private void showResult(List<String> images, File file) {
        postImageFile(file);
        compressFile = file;

    }

    /**
     * 提交图片接口
     */
    private void postImageFile(File f) {
        // Multipart upload tagged with busType "ware_image". A failure shows a toast and keeps the
        // previous uploadEntity, so commit would send the old cover.
        EasyHttp.post("/api/common/upload")
                .params("busType","ware_image")
                .params("file", f, f.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        toast("图片上传失败");
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UploadEntity bean) {
                        // Replacing uploadEntity here is what makes commit send the new cover path
                        // and id; the preview is loaded from the stored domain prefix plus the
                        // returned path.
                        uploadEntity = bean.getData();
                        if (bean != null) {
                            GlideUtils.load(ShareCreateCouresLiveActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getData().getSourcePath())
                                    .dontAnimate()
                                    .placeholder(R.drawable.ic_choosepic1)
                                    .into(mShare_create_live_img);
                        }
                    }
                });
    }


}
