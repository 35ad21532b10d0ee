/*
 * Lets a user create or edit a course ware, phone live session, meeting or camera live session: it
 * collects a name, cover image, description, start time, duration, replay switch, attachments and,
 * for type "4", camera devices, then sends them to the server. The "wareType" extra picks the
 * labels and what gets sent, and a non-null "courseInfo" extra switches the screen into edit mode,
 * prefilled from that bean and from a server fetch. On submit the checks in checkContent lead to
 * commit, which POSTs a new course ware or PUTs the edited one. If the attachment list differs,
 * local files are then uploaded one after another through mHandler messages, and setattachsource
 * links every attachment id to the course ware. The cover runs through pick, crop, compress and
 * upload into uploadEntity, and device choices arrive through an EventBus subscription.
 */
package com.business.opportunities.activity.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LiveCourseAttachFileUtil;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.employees.ui.activity.ZuoYeAttachmentActivity;
import com.business.opportunities.activity.device.DeviceSelectNetActivity;
import com.business.opportunities.adapter.AttachmentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.business.opportunities.customview.SwipeMenuLayout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.entity.AddShareCreateCourseEntity;
import com.business.opportunities.entity.AttachmentBean;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareAttachListEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.DeviceInfo;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.popupwindows.PopupAttach;
import com.business.opportunities.popupwindows.PopupLiveType;
import com.business.opportunities.widget.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Single screen for both creating and editing. Which mode applies is decided once in initView by
 * whether mCourseWareInfo was passed in, and commit and setattachsource branch on that same field.
 */
public class ShareCreateCouresLiveActivity extends BaseEyeActivity implements View.OnClickListener {
    private EditText mShare_create_live_name;
    private ImageView mShare_create_live_img;
    private EditText mShare_create_live_description;
    private TextView mStartTime;
    private TextView mTimeLenth;
    private TextView mShare_create_live_start_time_tv;
    private View mShare_create_live_start_time;
    private TextView mShare_create_live_end_time_tv;
    private View mShare_create_live_end_time;
    private SwitchButton mShare_create_live_lock_back_switch;
    private SuperTextView mShare_create_live_submit;

    private SVProgressHUD mSVProgressHUD;
    private LiveHelper liveHelper;
    private BaseTitle_Layout mShare_create_live_title;//公用标题布局

    private static final int FILE_REQUEST_CODE = 50;
    /**
     * Request code for the Matisse cover picker, matched in onActivityResult to start cropping the
     * chosen image.
     */
    private final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Reused holder for the one cropped image path handed to Luban; handleCropResult clears it
     * first, so each compression gets exactly one file.
     */
    private ArrayList<String> listExtra = new ArrayList<>();

    /**
     * Cover image data sent as "cover" and "coverId". In edit mode getCourseWareById fills it from
     * the server, so an unchanged cover is sent back as it was, and a new upload in postImageFile
     * replaces the whole object.
     */
    private UploadEntity.DataBean uploadEntity = new UploadEntity.DataBean();
    /**
     * Set to "type_all" just before the attachment album picker opens; onActivityResult only
     * handles request 188 while it holds that value.
     */
    private String mSelectType;
    /**
     * Overwritten from the intent in initView. The switch statements on it need a non-null value,
     * because a Java switch on a null String throws NullPointerException, so every caller must
     * pass "wareType".
     */
    private String mWareType = "";
    private File photo_file;
    private File compressFile;
    /**
     * Creates the progress HUD on first use and shows it only when it is not already visible, so
     * repeated calls during one submit do not stack dialogs.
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
     * Also creates the HUD if needed, so it can be called before showDialog without a null check;
     * dismisses only a visible HUD, so calling it twice is harmless.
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
     * Opens the screen in create mode: with no "courseInfo" extra, mCourseWareInfo stays null and
     * commit later POSTs a new course ware.
     */
    public static void startToActivity(Context context, String wareType) {
        Intent intent = new Intent(context, ShareCreateCouresLiveActivity.class);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The bean travels as a Serializable extra and initView casts
     * it back, and its presence prefills the form and makes commit use the edit endpoint.
     */
    public static void startToActivity(Context context, String wareType, CourseWareInfoEntity.DataBean dataBean) {
        Intent intent = new Intent(context, ShareCreateCouresLiveActivity.class);
        intent.putExtra("courseInfo", dataBean);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }

    /**
     * Null in create mode. When set, it also supplies the course ware id for the attachment fetch
     * and for the PUT body.
     */
    private CourseWareInfoEntity.DataBean mCourseWareInfo;//编辑课件的时候接收的课件信息
    private OptionsPickerView pvOptions;
    /**
     * Picker labels. Each must be digits followed by 分钟 or 小时, because commit parses the leading
     * digits back into seconds.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Duration in seconds; the default 2400 is 40 minutes. It is overwritten from the label text
     * in commit(), unless an edited course keeps its stored duration.
     */
    private int courseLength = 2400;
    /**
     * Becomes true once the user picks a duration. In edit mode commit recomputes courseLength
     * from the label only when this is set, and otherwise sends the stored value unchanged.
     */
    private boolean lengthPicked = false;
    /**
     * Builds the duration picker. It has to run after initView, because the picker title is read
     * once from mTimeLenth, whose text initView sets per ware type.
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
                lengthPicked = true;
            }
        }).setTitleText(mTimeLenth.getText().toString().trim()).build();
        pvOptions.setPicker(options1Items);//条件选择器
    }

    /**
     * The order of the setup calls matters: initView sets the labels the picker title reads, and
     * popupinit wires popups that write back into views bound by initView.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_share_create_course_live);
        //在此处注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setClickHide(true);
        initView();
        initoptionpicker();
        popupinit();
    }
    private TextView tv_choosetype,tv_pashaddress,tv_copy;
    LinearLayout share_create_address;
    private ImageView iv_choosetype;
    private View view_typeline;
    private FrameLayout share_create_chooseequipment,share_create_livetype;
    private TextView tv_chooseequipment;
    private LinearLayout ll_addattachment;
    private ScrollRecyclerView recyc_attachment;
    @SuppressLint("UseCompatLoadingDrawables")
    private void initView() {
        mShare_create_live_name = findViewById(R.id.share_create_live_name);
        mShare_create_live_img = findViewById(R.id.share_create_live_img);
        mShare_create_live_description = findViewById(R.id.share_create_live_description);
        share_create_livetype = findViewById(R.id.share_create_livetype);
        iv_choosetype = findViewById(R.id.iv_choosetype);
        tv_choosetype = findViewById(R.id.tv_choosetype);
        view_typeline = findViewById(R.id.view_typeline);
        share_create_chooseequipment = findViewById(R.id.share_create_chooseequipment);
        tv_chooseequipment = findViewById(R.id.tv_chooseequipment);
        mShare_create_live_start_time = findViewById(R.id.share_create_live_start_time);
        mShare_create_live_end_time = findViewById(R.id.share_create_live_end_time);
        recyc_attachment = findViewById(R.id.recyc_attachment);
        ll_addattachment = findViewById(R.id.ll_addattachment);
        mShare_create_live_start_time_tv = findViewById(R.id.share_create_live_start_time_tv);
        mShare_create_live_end_time_tv = findViewById(R.id.share_create_live_end_time_tv);
        mShare_create_live_submit = findViewById(R.id.share_create_live_submit);
        mShare_create_live_lock_back_switch = findViewById(R.id.share_create_live_lock_back_switch);
        mShare_create_live_title = findViewById(R.id.LL_title);
        //推流地址
        share_create_address = findViewById(R.id.share_create_address);
        tv_pashaddress = findViewById(R.id.tv_pashaddress);
        tv_copy = findViewById(R.id.tv_copy);

        mStartTime = findViewById(R.id.Tv_startTime);
        mTimeLenth = findViewById(R.id.Tv_timeLength);
        liveHelper = new LiveHelper(this);
        mShare_create_live_img.setOnClickListener(this);
        mShare_create_live_start_time.setOnClickListener(this);
        mShare_create_live_end_time.setOnClickListener(this);
        share_create_livetype.setOnClickListener(this);
        share_create_chooseequipment.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        ll_addattachment.setOnClickListener(this);
        findViewById(R.id.share_create_live_submit).setOnClickListener(this);
        mWareType = getIntent().getStringExtra("wareType");
        // Type "3" is phone live, "2" is meeting, "4" is camera live with the device row shown,
        // and anything else is a plain course ware. Type "4" leaves the push-address row as the
        // layout defines it, while all other types hide it.
        switch (mWareType) {
            case "3":
                mShare_create_live_title.setTitle("创建直播");
                mStartTime.setText("直播时间");
                mTimeLenth.setText("直播时长");
                mShare_create_live_submit.setText("发  布");//发  布
                mShare_create_live_name.setHint("请输入直播名称");
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("手机直播");
                break;
            case "2":
                mShare_create_live_title.setTitle("云会议");
                mStartTime.setText("会议时间");
                mTimeLenth.setText("会议时长");
                mShare_create_live_submit.setText("发  布");//发  布
                mShare_create_live_name.setHint("请输入会议名称");
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("类教学直播");
                break;
            case "4":
                mShare_create_live_title.setTitle("发布课件");
                tv_choosetype.setText("无极摄像机直播");
                view_typeline.setVisibility(View.VISIBLE);
                share_create_chooseequipment.setVisibility(View.VISIBLE);
                break;
            default:
                mShare_create_live_title.setTitle("发布课件");
                //普通课件隐藏推流地址
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("教学直播");
                break;
        }
        // The adapter receives attachmentlist through setDatas in the load and pick paths, and
        // mHandler calls notifyDataSetChanged after a removal from attachmentlist.
        attachmentAdapter = new AttachmentAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_attachment.setAdapter(attachmentAdapter);
        recyc_attachment.setLayoutManager(linearLayoutManager);

        attachmentAdapter.setMyonitemclicklistener(new AttachmentAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(AttachmentBean attachmentrealBean, int position) {
                // The check is a case-sensitive substring match on the source name: "plan.png"
                // opens the image viewer, while "PLAN.PNG" or a name without one of these
                // extensions goes to the attachment viewer branch.
                if(attachmentrealBean.getSourceName()!=null && (attachmentrealBean.getSourceName().contains(".bmp")||
                        attachmentrealBean.getSourceName().contains(".gif")||attachmentrealBean.getSourceName().contains(".png")
                        ||attachmentrealBean.getSourceName().contains(".jpeg")||attachmentrealBean.getSourceName().contains(".jpg"))){
                    Intent intent = new Intent(ShareCreateCouresLiveActivity.this, EnlargeImageDetailActivity.class);
                    intent.putExtra("imageUrl", attachmentrealBean.getDownloadUrl());
                    // The code treats a sourceId of 0 as a file picked on this device and not yet
                    // uploaded, so the viewer is told to read a local path instead of downloading.
                    if (attachmentAdapter.getDatas().get(position).getSourceId()==0)
                        intent.putExtra("localpic", true);
                    // Passes the screen centre as the start point for the enlarge view.
                    intent.putExtra("locationX", ScreenUtils.getScreenW(ShareCreateCouresLiveActivity.this) / 2);
                    intent.putExtra("locationY", ScreenUtils.getScreenH(ShareCreateCouresLiveActivity.this) / 2);
                    startActivity(intent);
                }else{
                    Bundle bundle = new Bundle();
                    String fileUrl = attachmentAdapter.getDatas().get(position).getDownloadUrl();
                    String sourcename = attachmentAdapter.getDatas().get(position).getSourceName();
                    bundle.putString("fileUrl", fileUrl);
                    bundle.putString("sourceName", sourcename);
                    Log.i("Dev","fileUrl: "+fileUrl);
                    Log.i("Dev","attachmentAdapter.getDatas().get(position).getCourseWareId(): "+attachmentAdapter.getDatas().get(position).getCourseWareId());
                    // Same local-file rule as in the image branch: an entry with sourceId 0 is
                    // marked as already on the device, so no download is needed.
                    if (attachmentAdapter.getDatas().get(position).getSourceId()==0)
                        bundle.putBoolean("havedownload", true);
                    AppTools.startForwardActivity(ShareCreateCouresLiveActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                }
            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout swipeMenuLayout, AttachmentBean attachmentBean, int position) {
                deleteattachmentBean = attachmentBean;
                swipeMenuLayout.smoothClose();
                mHandler.sendEmptyMessageDelayed(1,350);
            }
        });

        // Edit mode: the passed bean fills the text fields at once, while the cover, push address,
        // attachments and devices come later from getCourseWareById.
        if (getIntent().getSerializableExtra("courseInfo")!= null) {
            mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");
            if (mCourseWareInfo != null) {
                switch (mWareType){
                    case "4":
                        // For type "4", a stored liveType other than "1" is shown as device live,
                        // with the push address visible and the device picker hidden; liveType "1"
                        // keeps the camera layout.
                        if (!"1".equals(mCourseWareInfo.getLiveType())) {
                            share_create_address.setVisibility(View.VISIBLE);
                            tv_choosetype.setText("设备直播");
                            view_typeline.setVisibility(View.GONE);
                            share_create_chooseequipment.setVisibility(View.GONE);
                        } else {
                            tv_choosetype.setText("无极摄像机直播");
                            view_typeline.setVisibility(View.VISIBLE);
                            share_create_chooseequipment.setVisibility(View.VISIBLE);
                        }
                        mShare_create_live_title.setTitle("编辑课件");
                        break;
                    case "3":
                        mShare_create_live_title.setTitle("编辑直播");
                        break;
                    case "2":
                        mShare_create_live_title.setTitle("编辑会议");
                        break;
                    default:
                        mShare_create_live_title.setTitle("编辑课件");
                        break;
                }
                // In edit mode the attachment link call targets the existing id; in create mode
                // commit replaces this with the id the server returns.
                attachcoursewareId = mCourseWareInfo.getCourseWareId();
                getCourseWareById();
                mShare_create_live_name.setText(mCourseWareInfo.getCourseWareName());
                mShare_create_live_description.setText(mCourseWareInfo.getIntroduce());
                // Uses the same "yyyy-MM-dd HH:mm" pattern as getTime, so the start text sent as
                // gmtCourseStart has the same shape whether it came from the server or the picker.
                mShare_create_live_start_time_tv.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
                mShare_create_live_lock_back_switch.setChecked(mCourseWareInfo.isIsAllowBackView());
                courseLength = mCourseWareInfo.getLiveLength();
                // Durations up to 9000 s (150 minutes), and any not on a whole hour, are shown in
                // minutes and longer whole-hour ones in hours, matching the picker labels so
                // commit() can parse them back. Example: 2700 gives "45分钟" and 10800 gives "3小时".
                if (courseLength <= 9000 || courseLength % 3600 != 0) {
                    mShare_create_live_end_time_tv.setText(courseLength / 60 + "分钟");
                } else {
                    mShare_create_live_end_time_tv.setText(courseLength / 3600 + "小时");
                }
                // The live type can only be chosen while creating; editing disables the row and
                // hides its arrow.
                share_create_livetype.setEnabled(false);
                iv_choosetype.setVisibility(View.GONE);
            }
        } else {
            share_create_livetype.setEnabled(true);
            iv_choosetype.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Attachments as loaded from the server in edit mode; commit compares this field with
     * attachmentlist before deciding whether to relink attachments.
     */
    List<AttachmentBean> originalattachmentlist = new ArrayList<>();
    /**
     * Working list shown by the adapter: server attachments plus local picks, minus any the user
     * deleted.
     */
    List<AttachmentBean> attachmentlist = new ArrayList<>();
    /**
     * Rebuilt in commit from the entries in attachmentlist with sourceId 0, in list order; cutfile
     * uploads them by index.
     */
    List<AttachmentBean> attachlocalbeans = new ArrayList<>();

    AttachmentBean deleteattachmentBean;
    AttachmentAdapter attachmentAdapter;
    LinearLayoutManager linearLayoutManager;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://附件删除返回
                    // Removes the entry chosen in itemdeleteListener; the counter is lowered so
                    // the limit of 10 attachments frees a slot again.
                    attachmentlist.remove(deleteattachmentBean);
                    attachmentAdapter.notifyDataSetChanged();
                    haveattachmentnum = haveattachmentnum - 1;
                    break;
                    //单个附件上传完成
                case 291:
                    // The id arrives boxed in obj and is stored as text, because setattachsource
                    // joins plain strings.
                    localsourceId.add(String.valueOf(msg.obj));
                    if(msg.arg1 == msg.arg2){
                        // Ids of attachments already on the server come first, then the new
                        // uploads in upload order, and the combined list replaces the course
                        // ware's attachment set.
                        List<String>  list = new ArrayList<>();
                        list.addAll(internetsourceId);
                        list.addAll(localsourceId);
                        setattachsource(list);
                    }else{
                        cutfile(attachlocalbeans.get(msg.arg1),msg.arg1,msg.arg2);
                    }
                    break;
            }
        }
    };
    PopupLiveType popupLiveType;
    TextView tv_cancel,tv_wuji,tv_phone;
    PopupAttach popupAttach;
    TextView tv_album,tv_file,tv_attachcancel;
    /**
     * Wires the two bottom popups. The live-type popup rewrites mWareType, which changes the
     * courseWareType and liveType that commit sends, and the attach popup opens the album picker
     * or the file picker.
     */
    private void popupinit(){
        popupLiveType = new PopupLiveType(this);
        tv_wuji = popupLiveType.getTv_wuji();
        tv_phone = popupLiveType.getTv_phone();
        tv_cancel = popupLiveType.getTv_cancel();
        tv_wuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the type row and the device row change here; titles and hints set in
                // initView for the original type stay as they were.
                mWareType = "4";
                tv_choosetype.setText("无极摄像机直播");
                view_typeline.setVisibility(View.VISIBLE);
                share_create_chooseequipment.setVisibility(View.VISIBLE);
                popupLiveType.getPopupWindow().dismiss();
            }
        });
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWareType = "3";
                tv_choosetype.setText("手机直播");
                view_typeline.setVisibility(View.GONE);
                share_create_chooseequipment.setVisibility(View.GONE);
                popupLiveType.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLiveType.getPopupWindow().dismiss();
            }
        });

        // Attachment source popup; both pickers are limited to the free slots left under the limit
        // of 10.
        popupAttach = new PopupAttach(this);
        tv_album = popupAttach.getTv_album();
        tv_file = popupAttach.getTv_file();
        tv_attachcancel = popupAttach.getTv_cancel();
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseliveAlbums();
                popupAttach.getPopupWindow().dismiss();
            }
        });
        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosefilePermissions();
                popupAttach.getPopupWindow().dismiss();
            }
        });
        tv_attachcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAttach.getPopupWindow().dismiss();
            }
        });
    }





    /**
     * Edit-mode fetch. It fills uploadEntity so an unchanged cover is sent back, shows the push
     * address, loads the attachment list only when the server reports at least one, and converts
     * the stored cameras into the ListDTO form that addDevice also uses.
     */
    private void getCourseWareById() {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", "" + mCourseWareInfo.getCourseWareId()).params("projectid", "14");//课件id
        getRequest.execute(new SimpleCallBack<ClassDetailToEditEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(ClassDetailToEditEntity response) {
                // The cover image is drawn from the path in the bean passed in, while the ids for
                // the request come from this response.
                GlideUtils.load(ShareCreateCouresLiveActivity.this, EasyHttp.getBaseUrl() + mCourseWareInfo.getCover())
                        .dontAnimate().placeholder(R.drawable.ic_no_school)
                        .error(R.drawable.ic_no_school)
                        .into(mShare_create_live_img);
                uploadEntity.setSourcePath(response.getData().getCover());
                uploadEntity.setCommonSourceId(response.getData().getCoverId());
                tv_pashaddress.setText(response.getData().getPushUrl());
                if(response.getData().getAttachmentCount() > 0){
                    getattachmentList();
                }
                // Reset to an empty list before the null check, so a course ware with no cameras
                // leaves netDeviceInfo empty instead of null.
                netDeviceInfo = new ArrayList<>();
                if (response.getData().getCameraDeviceList() == null)
                    return;
                for (CameraDeviceEntity camera:response.getData().getCameraDeviceList()) {
                    DeviceInfo.DataDTO.ListDTO listDTO = new DeviceInfo.DataDTO.ListDTO();
                    listDTO.setCommonDeviceId(camera.getCommonDeviceId());
                    listDTO.setDeviceCode(camera.getDeviceCode());
                    listDTO.setIntroduce(camera.getIntroduce());
                    listDTO.setRealName(camera.getRealName());
                    listDTO.setTitle(camera.getTitle());
                    listDTO.setVerifyCode(camera.getVerifyCode());
                    netDeviceInfo.add(listDTO);
                }
                // The count label differs in wording from the one addDevice writes after a new
                // selection.
                tv_chooseequipment.setText("已选择"+netDeviceInfo.size()+"台设备");
            }
        });
    }

    /**
     * Target id for setattachsource: the existing course ware in edit mode, or the id returned by
     * the create request.
     */
    int attachcoursewareId;
    /**
     * Set when the attachment fetch fails; the edit success path then finishes without relinking,
     * so the stored attachments are not replaced by a list that was never loaded.
     */
    boolean attachmentLoadFailed = false;
    /**
     * Loads the stored attachments into both the original list and the working list, and resets
     * the counter to the loaded size.
     */
    private void getattachmentList() {
        GetRequest getRequest = EasyHttp.get("/api/common/getWareAttachList").params("courseWareId", "" + mCourseWareInfo.getCourseWareId())
                .params("sourceType","attachment").params("projectid", "14");
        getRequest.execute(new SimpleCallBack<CourseWareAttachListEntity>() {
            @Override
            public void onError(ApiException e) {
                attachmentLoadFailed = true;
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareAttachListEntity response) {
                    originalattachmentlist.addAll(response.getData());
                    attachmentlist.addAll(response.getData());
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
            }
        });
    }

    /**
     * Attachments currently counted against the limit of 10. The pickers get 10 minus this value
     * as their maximum: with 7 attachments, at most 3 more can be picked.
     */
    private int haveattachmentnum = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_create_live_img:
                // The cover picker opens only when every requested storage permission is granted;
                // a partial grant shows a toast instead.
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    chooseAlbums();
                                } else {
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                                }
                            }
                        });
                break;
            case R.id.share_create_live_start_time:
                // The picker title is the label text set for the current type, for example "直播时间".
                selectTime(mStartTime.getText().toString().trim(), mShare_create_live_start_time_tv);
                break;
            case R.id.share_create_live_end_time:
                //点击了持续时间
                pvOptions.show();
                break;
            case R.id.share_create_livetype:
                popupLiveType.show(getWindow().getDecorView());
                break;
            case R.id.share_create_chooseequipment:
                // Passes the currently chosen device codes so the selection screen can preselect
                // them; the new choice comes back through addDevice, not through an activity
                // result.
                Intent intent = new Intent(ShareCreateCouresLiveActivity.this,DeviceSelectNetActivity.class);
                // Cleared each time so the preselected codes match netDeviceInfo exactly, without
                // codes left over from an earlier visit.
                selectDevicestrlist.clear();
                if (netDeviceInfo!=null) {
                    for (DeviceInfo.DataDTO.ListDTO listDTO:
                            netDeviceInfo) {
                        selectDevicestrlist.add(listDTO.getDeviceCode());
                    }
                }
                if(selectDevicestrlist!=null && selectDevicestrlist.size()>0)
                    intent.putStringArrayListExtra("selectDevice", (ArrayList<String>) selectDevicestrlist);
                startActivity(intent);
                break;
            case R.id.tv_copy:
                try {
                    // Copies the push address text shown for device live; a failure is only
                    // logged.
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", tv_pashaddress.getText().toString()));
                } catch(Exception e) {
                    Log.i("Dev","错误事项: "+e.getMessage());
                }
                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "复制成功");
                break;
            case R.id.ll_addattachment:
                // At 10 attachments the source popup is not shown at all.
                if(haveattachmentnum < 10){
                    popupAttach.show(getWindow().getDecorView());
                }else{
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "附件不能多于10个");
                }
                break;
            case R.id.share_create_live_submit:
                //点击了提交
                checkContent();
                break;
        }
    }

    /**
     * Checks name, start time and duration in that order, shows a type-specific toast for the
     * first empty one, and stops there. Cover, description and attachments are not required.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(mShare_create_live_name.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "直播名称不能为空");
                    break;
                case "2":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "会议名称不能为空");
                    break;
                default:
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "课件名称不能为空");
                    break;
            }
            return;
        }

        if (TextUtils.isEmpty(mShare_create_live_start_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请选择直播时间");
                    break;
                case "2":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请选择会议时间");
                    break;
                default:
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请选择开始时间");
                    break;
            }
            return;
        }

        if (TextUtils.isEmpty(mShare_create_live_end_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请输入直播时长");
                    break;
                case "2":
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请输入会议时长");
                    break;
                default:
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "请选择持续时间");
                    break;
            }
            return;
        }
        commit();
    }

    /**
     * Marks the pick with mSelectType, which onActivityResult needs to accept request 188, and
     * allows only the free attachment slots.
     */
    private void chooseliveAlbums() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "type_all";
                            ChooseUtils.ChooseCreateLive(ShareCreateCouresLiveActivity.this, 10-haveattachmentnum, 3);
                        } else {
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * Camera permission is requested along with storage; onActivityResult reads the picked paths
     * under request code 234.
     */
    public void choosefilePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            FilePickerBuilder.getInstance().setMaxCount(10 - haveattachmentnum).setActivityTheme(R.style.LibAppTheme).pickFile(ShareCreateCouresLiveActivity.this);
                        } else {
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                        }
                    }
                });
    }


    /**
     * Converts the duration label back to seconds before building the request, unless an edited
     * course keeps its stored duration because no new value was picked. Example: "45分钟"
     * gives 45*60 = 2700 and "3小时" gives 3*3600 = 10800. The text must start with digits followed
     * by 小 or 分, or parseInt throws.
     */
    private void commit() {
        // Empty on purpose: an edited course ware whose duration was not repicked keeps the
        // seconds copied from the server in initView.
        if (mCourseWareInfo != null && !lengthPicked) {
            // 编辑时未重新选择时长，保留原值
        } else if (mShare_create_live_end_time_tv.getText().toString().contains("小时")) {
            courseLength = Integer.parseInt(mShare_create_live_end_time_tv.getText().toString().substring(0, mShare_create_live_end_time_tv.getText().toString().indexOf("小"))) * 60 * 60;
        } else {
            courseLength = Integer.parseInt(mShare_create_live_end_time_tv.getText().toString().substring(0, mShare_create_live_end_time_tv.getText().toString().indexOf("分"))) * 60;
        }
        // The HUD stays up through the main request and any attachment uploads; each end path
        // dismisses it, either in these callbacks or in setattachsource.
        showDialog();
        if (mCourseWareInfo == null) {
            PostRequest request = EasyHttp.post("/api/course/addNewCourseWare");
            // Meeting and camera types send liveType 1; phone live and plain course ware send no
            // liveType.
            if ("2".equals(mWareType)) {
                request.json("liveType", 1);
            }
            if ("4".equals(mWareType)){
                request.json("liveType", 1);
                // Devices are sent only after addDevice has run; an empty choice sends an empty
                // string, and otherwise the list goes as a Gson JSON string inside the body.
                if (havechangedevice){
                    if (netDeviceInfo ==null || netDeviceInfo.size() <=0){
                        request.json("cameraDevice", "");
                    }else{
                        List<CameraDeviceEntity> cameraDeviceEntitylist = new ArrayList<>();
                        for (DeviceInfo.DataDTO.ListDTO listDTO:
                                netDeviceInfo) {
                            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                            cameraDeviceEntity.setCommonDeviceId(listDTO.getCommonDeviceId());
                            cameraDeviceEntity.setDeviceCode(listDTO.getDeviceCode());
                            cameraDeviceEntity.setIntroduce(listDTO.getIntroduce());
                            cameraDeviceEntity.setRealName(listDTO.getRealName());
                            cameraDeviceEntity.setTitle(listDTO.getTitle());
                            cameraDeviceEntity.setVerifyCode(listDTO.getVerifyCode());
                            cameraDeviceEntitylist.add(cameraDeviceEntity);
                        }
                        request.json("cameraDevice", new Gson().toJson(cameraDeviceEntitylist));
                    }
                }

            }
            request.json("courseWareName", mShare_create_live_name.getText().toString().trim())//课件名称
                    .json("cover", uploadEntity.getSourcePath())//课件封面
                    .json("coverId", String.valueOf(uploadEntity.getCommonSourceId()))//课件封面
                    .json("introduce", mShare_create_live_description.getText().toString().trim())//课件描述
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim())//课程开始时间
                    .json("courseWareType", mWareType)//课程类型
                    .json("liveLength", courseLength)//课程时长
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())//课程结束时间
                    .json("groupChatRight", "11")
                    .json("allowBackView", mShare_create_live_lock_back_switch.isChecked() ? "[\"\",\"\"]" : "")//回看权限
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            switch (mWareType) {
                                case "1":
                                case "2":
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                    break;
                                default:
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess(AddShareCreateCourseEntity response) {
                            // Success needs both the "200" code string and the success flag;
                            // anything else counts as a failed create.
                            if ("200".equals(response.getCode()) && response.isSuccess()) {
                                // setattachsource needs this id to link the attachments.
                                attachcoursewareId = response.getData().getCourseWareId();
                                if(originalattachmentlist == attachmentlist) {
                                    dismissDialog();
                                    ShareCreateCouresLiveActivity.this.finish();
                                    switch (mWareType) {
                                        case "1":
                                        case "2":
                                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建成功");
                                            break;
                                        default:
                                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布成功");
                                            break;
                                    }
                                }else{
                                    // An empty working list still calls setattachsource, which
                                    // sends an empty "files" value so that no attachments stay
                                    // linked.
                                    if (attachmentlist == null || attachmentlist.size() <=0){
                                        setattachsource(null);
                                    }else{
                                        // Splits the working list: entries with a non-zero
                                        // sourceId already exist on the server and only need
                                        // linking, while entries with sourceId 0 must be uploaded
                                        // first.
                                        internetsourceId.clear();
                                        attachlocalbeans.clear();
                                        for (int i=0;i<attachmentlist.size();i++){
                                            if(attachmentlist.get(i).getSourceId() != 0){
                                                internetsourceId.add(attachmentlist.get(i).getSourceId()+"");
                                            }else{
                                                attachlocalbeans.add(attachmentlist.get(i));
                                            }
                                        }
                                        // Cleared before uploading starts, because handler message
                                        // 291 appends to it and checks completion only by count.
                                        localsourceId.clear();
                                        if (attachlocalbeans!=null && attachlocalbeans.size()>0){
                                            // With local files, linking waits for the last
                                            // upload's message; otherwise the server ids are
                                            // linked at once.
                                            uploadfiles();
                                        }else{
                                            setattachsource(internetsourceId);
                                        }
                                    }
                                }
                            } else {
                                dismissDialog();
                                switch (mWareType) {
                                    case "1":
                                    case "2":
                                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                        break;
                                    default:
                                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                        break;
                                }
                            }
                        }
                    });
        } else {
            // The edit request repeats the create fields and adds courseWareId to name the record
            // being changed.
            PutRequest request = EasyHttp.put("/api/course/editNewCourseWare");
            if ("2".equals(mWareType)) {
                request.json("liveType", 1);
            }
            if ("4".equals(mWareType)){
                request.json("liveType", 1);
                if (havechangedevice){
                    if (netDeviceInfo ==null || netDeviceInfo.size() <=0){
                        request.json("cameraDevice", "");
                    }else{
                        List<CameraDeviceEntity> cameraDeviceEntitylist = new ArrayList<>();
                        for (DeviceInfo.DataDTO.ListDTO listDTO:
                                netDeviceInfo) {
                            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                            cameraDeviceEntity.setCommonDeviceId(listDTO.getCommonDeviceId());
                            cameraDeviceEntity.setDeviceCode(listDTO.getDeviceCode());
                            cameraDeviceEntity.setIntroduce(listDTO.getIntroduce());
                            cameraDeviceEntity.setRealName(listDTO.getRealName());
                            cameraDeviceEntity.setTitle(listDTO.getTitle());
                            cameraDeviceEntity.setVerifyCode(listDTO.getVerifyCode());
                            cameraDeviceEntitylist.add(cameraDeviceEntity);
                        }
                        request.json("cameraDevice", new Gson().toJson(cameraDeviceEntitylist));
                    }
                }
            }
            request.json("courseWareId", mCourseWareInfo.getCourseWareId())
                    .json("courseWareName", mShare_create_live_name.getText().toString().trim())//课件名称
                    .json("cover", uploadEntity.getSourcePath())//课件封面
                    .json("coverId", uploadEntity.getCommonSourceId())//课件封面
                    .json("introduce", mShare_create_live_description.getText().toString().trim())//课件描述
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim())//课程开始时间
                    .json("courseWareType", mWareType)//课程类型
                    .json("liveLength", courseLength)//课程时长
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())//课程结束时间
                    .json("groupChatRight", "11")
                    .json("allowBackView", mShare_create_live_lock_back_switch.isChecked() ? "[\"\",\"\"]" : "")//回看权限
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                        }

                        @Override
                        public void onSuccess(AddShareCreateCourseEntity response) {
                            // Same success rule as create: both the code string and the success
                            // flag must agree.
                            if ("200".equals(response.getCode()) && response.isSuccess()) {
                                // The same reference comparison as in the create branch. Editing
                                // also goes through setattachsource, which replaces the full
                                // attachment set with the current list, unless that list could
                                // not be loaded.
                                if(originalattachmentlist == attachmentlist || attachmentLoadFailed) {
                                    dismissDialog();
                                    ShareCreateCouresLiveActivity.this.finish();
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑成功");
                                }else{
                                    if (attachmentlist == null || attachmentlist.size() <=0){
                                        setattachsource(null);
                                    }else{
                                        // Same split as in the create branch: non-zero ids are
                                        // linked as they are, and zero-id entries are queued for
                                        // upload.
                                        internetsourceId.clear();
                                        attachlocalbeans.clear();
                                        for (int i=0;i<attachmentlist.size();i++){
                                            if(attachmentlist.get(i).getSourceId() != 0){
                                                internetsourceId.add(attachmentlist.get(i).getSourceId()+"");
                                            }else{
                                                attachlocalbeans.add(attachmentlist.get(i));
                                            }
                                        }
                                        localsourceId.clear();
                                        if (attachlocalbeans!=null && attachlocalbeans.size()>0){
                                            uploadfiles();
                                        }else{
                                            setattachsource(internetsourceId);
                                        }
                                    }
                                }
                            } else {
                                dismissDialog();
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                            }
                        }
                    });
        }
    }

    /**
     * Joins the ids with commas, so ["12","40","57"] becomes "12,40,57", and a null or empty list
     * sends "". Both callbacks dismiss the HUD, and the screen closes only on success, with the
     * message chosen by create or edit mode.
     */
    private void setattachsource(List<String> attachfilelist) {
        String params = "";
        if (attachfilelist!=null && attachfilelist.size()>0)
            params = StringUtils.join((ArrayList) attachfilelist, ",");
        PutRequest request = EasyHttp.put("/api/course/setCommonSource");
        request.json("courseWareId",attachcoursewareId).json("files",params).execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                if (mCourseWareInfo == null) {
                    switch (mWareType) {
                        case "1":
                        case "2":
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                            break;
                        default:
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                            break;
                    }
                } else {
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                }
            }

            @Override
            public void onSuccess(AddShareCreateCourseEntity response) {
                dismissDialog();
                // A response is a success only with code "200" and the success flag; otherwise the
                // create or edit failure toast is shown and the screen stays open.
                if ("200".equals(response.getCode()) && response.isSuccess()) {
                    if (mCourseWareInfo == null) {
                        switch (mWareType) {
                            case "1":
                            case "2":
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建成功");
                                break;
                            default:
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布成功");
                                break;
                        }
                    } else {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑成功");
                    }
                    finish();
                } else {
                    if (mCourseWareInfo == null) {
                        switch (mWareType) {
                            case "1":
                            case "2":
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                break;
                            default:
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                break;
                        }
                    } else {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                    }
                }
            }
        });
    }
    /**
     * Server-side ids of attachments kept from the stored list, filled in commit.
     */
    List<String> internetsourceId = new ArrayList<>();
    /**
     * Ids returned by local uploads, appended in completion order by handler message 291.
     */
    List<String> localsourceId = new ArrayList<>();

    //逐个上传本地附件，全部完成后再提交附件关联
    private void uploadfiles(){
        cutfile(attachlocalbeans.get(0),0,attachlocalbeans.size());
    }

    /**
     * Uploads one file through a fresh LiveCourseAttachFileUtil. For local picks, getDownloadUrl
     * holds the device path set in onActivityResult, and completion hands control back to
     * mHandler, which starts the next file.
     */
    private void cutfile(AttachmentBean attachmentBean,int cutnum,int allfilenum){
        LiveCourseAttachFileUtil fileUtil = new LiveCourseAttachFileUtil();
        fileUtil.cutFileUpload(attachmentBean.getDownloadUrl());
        fileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onComplete(int filesourceId) {
                Message message = Message.obtain();
                message.what = 291;
                message.obj = filesourceId;
                // arg1 counts finished files, one more than the zero-based index just uploaded, so
                // it is also the index of the next file to send.
                message.arg1 = cutnum+1;
                message.arg2 = allfilenum;
                mHandler.sendMessage(message);
            }

            @Override
            public void onUpdate(int progress, int max) {

            }
        });
    }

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
     * Compares the touch point with the focused field's bounds in window coordinates. Points
     * exactly on an edge count as outside: with left 40 and right 340, x of 40 hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * A view that has left the window can report a null token, so hiding is skipped in that case.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void toast(String text) {
        ToastMySystem.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * @param title    弹框标题
     * @param textView 显示选择日期的TextView
     *                 弹出选择时间框的方法
     */
    private void selectTime(String title, final TextView textView) {
        TimePickerView timePickerView = new TimePickerView.Builder(ShareCreateCouresLiveActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {
                textView.setTag(date);
                textView.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText(title)
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0x50000000) //设置外部遮罩颜色
                .setDecorView(null).build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Same pattern used by initView for stored start times, and this text is sent as
     * gmtCourseStart.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Cover selection allows a single image, so onActivityResult only reads the first returned
     * Uri.
     */
    private void chooseAlbums() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Four results arrive here: the cover pick (REQUEST_CODE_CHOOSE) leads to cropping, the crop
     * result (203) to compression, and picked documents (234) and album attachments (188) are
     * appended to the working list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Only one image can be selected, so index 0 is the whole selection.
            beginCrop(mSelected.get(0));
        } else if (requestCode == 203) {
            //裁剪结果
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled crop leaves the current cover as it was.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                handleCropResult(resultUri);
            }
        }else if(requestCode == 234) {
            //文件选择结果
            if (resultCode == RESULT_OK && data != null) {
                List<String> paths = new ArrayList<>();
                paths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                // Each path is checked on its own, so valid files in a batch are kept even when
                // others are rejected with a toast.
                if (paths != null &&  paths.size()> 0) {
                    for (int i = 0; i < paths.size(); i++) {
                        String mpath = paths.get(i);
                        Log.i("Dev","FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): "+FileSizeUtil.getFileOrFilesSize(mpath, 2));
                        // A size that is not positive under size type 2 marks the file as invalid,
                        // and a size of 200 or more under size type 3 is refused.
                        if(FileSizeUtil.getFileOrFilesSize(mpath, 2) > 0){
                            if(FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200){
                                String filename = "未知文件";
                                // The name is the text after the last slash:
                                // "/storage/doc/plan.pdf" gives "plan.pdf", and a path without a
                                // slash keeps the default name.
                                if (!TextUtils.isEmpty(mpath) && mpath.contains("/"))
                                    filename = mpath.substring(mpath.lastIndexOf("/") + 1,mpath.length());
                                AttachmentBean attachmentrealBean = new AttachmentBean();
                                // The local path is stored in downloadUrl, where the viewer and
                                // cutfile read it, and sourceId is not set, which marks the entry
                                // as local for commit.
                                attachmentrealBean.setDownloadUrl(mpath);
                                attachmentrealBean.setSourceName(filename);
                                attachmentrealBean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(mpath, 2));
                                attachmentlist.add(attachmentrealBean);
                            }else{
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "附件不支持超过500M的文件");
                            }
                        }else{
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "无效文件不能作为附件上传");
                        }
                    }
                    // The counter is taken from the list size, so it covers both server and newly
                    // picked entries.
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                }
            }
        }else if (requestCode == 188&&resultCode == RESULT_OK) {
            // 图片选择结果回调
            if ("type_all".equals(mSelectType)) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                        paths.add(selectList.get(i).getRealPath());
                    } else {
                        paths.add(selectList.get(i).getPath());
                    }
                }
                if (paths != null && paths.size() > 0){
                    for (int i = 0; i < paths.size(); i++) {
                        String mpath = paths.get(i);
                        // Unlike the document branch, this branch has no zero-size check; only the
                        // size type 3 limit of 200 applies.
                        if(FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200){
                            String filename = "未知文件";
                            if (!TextUtils.isEmpty(mpath) && mpath.contains("/"))
                                filename = mpath.substring(mpath.lastIndexOf("/") + 1,mpath.length());
                            AttachmentBean attachmentrealBean = new AttachmentBean();
                            attachmentrealBean.setDownloadUrl(mpath);
                            attachmentrealBean.setSourceName(filename);
                            attachmentrealBean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(mpath, 2));
                            attachmentlist.add(attachmentrealBean);
                        }else{
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "附件不支持超过500M的文件");
                        }
                    }
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                }

            }
        }
    }

    /**
     * Opens the cropper with a fixed square ratio and no rotation or flipping; its result returns
     * to onActivityResult under 203.
     */
    private void beginCrop(Uri source) {
        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());
        CropImage.activity(source)
                .setAspectRatio(4, 4)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);
    }

    /**
     * Turns the cropped Uri into a file path and starts compression; any failure is only printed,
     * and the cover stays unchanged.
     */
    private void handleCropResult(Uri uri) {
        if (uri != null) {
            try {
                File file = new File(uri.getPath());
                listExtra.clear();
                listExtra.add(file.getAbsolutePath());
                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mkdirs returns false when the folder already exists, so both branches return the same path
     * and the result does not depend on it.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Compresses the cropped image into the folder from getPath; ignoreBy(50) sets Luban's size
     * threshold below which a file is left as it is. Success hops to the UI thread before
     * uploading, and an error leaves the cover unchanged without a message.
     */
    private void compressWithLs(List<String> path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        ShareCreateCouresLiveActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showResult(path, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Starts the upload, then keeps the compressed file in compressFile.
     */
    private void showResult(List<String> path, File file) {
        postImageFile(file);
        compressFile = file;
    }

    /**
     * Null until getCourseWareById or addDevice sets it; commit and the device click both check
     * for null.
     */
    private List<DeviceInfo.DataDTO.ListDTO> netDeviceInfo;
    List<String> selectDevicestrlist = new ArrayList<>();
    List<com.wj.uikit.db.DeviceInfo> getdeviceInfo = new ArrayList<>();
    /**
     * True only after a device selection arrives, so an edit that never touches devices does not
     * overwrite the stored camera list.
     */
    boolean havechangedevice = false;
    /**
     * Runs on the main thread because it updates a TextView. It replaces the chosen devices
     * wholesale, and an empty list clears the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo.DataDTO.ListDTO> netDeviceInfo) {
        this.netDeviceInfo = netDeviceInfo;
        havechangedevice = true;
        if (netDeviceInfo.size() == 0) {
            tv_chooseequipment.setText("");
        } else {
            tv_chooseequipment.setText(String.format("已添加%s台设备",this.netDeviceInfo.size()));
        }
    }

    /**
     * Uploads the compressed cover as multipart "file" with busType "ware_image". On success the
     * returned path and id replace uploadEntity and the cover view reloads from the server path,
     * and on failure a toast is shown and the earlier cover data stays.
     */
    private void postImageFile(File file) {
        PostRequest request = EasyHttp.post("/api/common/upload");
        request.timeStamp(true).params("busType", "ware_image").params("file", file, file.getName(), null)
                .execute(new ProgressDialogCallBack<UploadEntity>(null,
                        false, false) {
                    @Override
                    public void onError(ApiException e) {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "图片上传失败");
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        uploadEntity = response.getData();
                        if (response != null)
                            GlideUtils.load(ShareCreateCouresLiveActivity.this, EasyHttp.getBaseUrl() + response.getData().getSourcePath()).dontAnimate().placeholder(R.drawable.ic_choosepic1)
                                    .into(mShare_create_live_img);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in onCreate and runs before super.onDestroy, so no
        // device event reaches a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
