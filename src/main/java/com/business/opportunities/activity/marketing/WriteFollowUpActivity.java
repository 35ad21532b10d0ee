/*
 * Screen that records one follow-up entry for a contact: free text, up to nine pictures, an
 * optional voice clip of at most sixty seconds and an optional map location. It sends the entry to
 * the server as a new record, or as an edit of an existing one. The contact comes from the
 * launching intent or is fetched from the server, and it can be changed through a chooser screen.
 * Pictures and the location snapshot share one upload path: checkfile asks the server by MD5
 * whether the file already exists and otherwise uploads it in chunks, while mPicHandler walks the
 * picked pictures one at a time using index. Recording is driven by a one-second Timer that posts
 * to myHandler, and submitting uploads a fresh recording first so that addClueCallOn can attach
 * its id.
 */
package com.business.opportunities.activity.marketing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;
import com.business.opportunities.adapter.WriteFollowUpPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityWriteFollowUpBinding;
import com.business.opportunities.entity.AddClueCallOnEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.CustomerInfoDetailEntity;
import com.business.opportunities.entity.PostWriteFollowUpImg;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ToWriteUpDataEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.eventbus.OnReflashEvent;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.TimeUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 写跟进记录
 */

public class WriteFollowUpActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityWriteFollowUpBinding binding;
    /**
     * Pulsing animation run on the background ring while recording; it is cleared when recording
     * stops.
     */
    Animation animation_blueback;
    LiveHelper mLiveHelper;
    /**
     * True while a clip is playing; the play button uses it to choose between starting and pausing
     * playback.
     */
    boolean isplayaudio;
    /**
     * Contact the record belongs to; submit refuses to go on while it is null, and addClueCallOn
     * reads its clue id.
     */
    private ToWriteUpDataEntity mBean;
    /**
     * Null means the contact came with the intent. Empty means the first contact of the server
     * list is taken. Any other value means the first child contact of that customer is taken.
     */
    private String mTrafficId;
    /**
     * Switches submission from the add endpoint to the modify endpoint and changes which voice
     * fields are sent.
     */
    boolean isEditClue = false;
    /**
     * Existing record being edited; its text, voice, location and images prefill the screen.
     */
    private ClueCallOnEntity.DataBean.ListBean mListBean;
    private String mMPoiItemTitle;
    /**
     * Selected location; addClueCallOn sends it only when changeLocation is set.
     */
    private PoiItem mPoiItem;
    /**
     * Local file of a new recording; empty means there is nothing new to upload on submit.
     */
    private String audioPath = "";
    /**
     * Seconds counted by the recording timer; stopTimer resets it to 0.
     */
    int secondnum = 0;
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;
    /**
     * Non-null while a recorder is running; requestRecord starts a new one only when this is null.
     */
    private AudioRecordBean mRecorder;
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Voice id actually sent on submit. It starts as the edited record's id and is replaced by the
     * upload result of a new recording.
     */
    String voiceId = "";
    /**
     * Set while recording; submit is blocked until stopTimer clears it.
     */
    boolean mIsRecord = false;
    WriteFollowUpPicAdapter mFollowUpPicAdapter;
    /**
     * Upload results collected for the current picture batch; they are added to the adapter once
     * the batch finishes.
     */
    List<UploadEntity.DataBean> mPicList = new ArrayList<>();
    /**
     * Position in mLocalMediaPic of the next picture to check or upload.
     */
    int index = 0;
    /**
     * Pictures from the last selector result, processed in order by mPicHandler.
     */
    List<LocalMedia> mLocalMediaPic = new ArrayList<>();
    /**
     * Voice id of the edited record as loaded. The delete button clears it, and submit uses it to
     * decide whether a new recording must be uploaded.
     */
    private String mVoiceId;
    private String mDetail;
    private long mClueId;
    private String mCallOnId;
    /**
     * Server-relative path of the edited record's voice; when it is non-empty, playback streams
     * from the base URL instead of the local file.
     */
    private String mVoicePath;
    /**
     * Set once the user picks a location on this screen, so an edit that keeps the old location
     * sends no map fields.
     */
    boolean changeLocation = false;
    /**
     * -1 in either coordinate means no known position, so the location picker is opened without a
     * start point.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;
    private String mLocationFilePath;
    /**
     * Routes checkfile results: true means the file is the location snapshot whose id goes into
     * mapSourceId, false means it is a picture whose result goes into mPicList.
     */
    boolean selectLocation = false;
    /**
     * Source id of the uploaded location snapshot; it stays 0 when no new location file was
     * uploaded.
     */
    long mapSourceId = 0;

    /**
     * Opens the screen for a known contact to create a new record.
     */
    public static void start(Context context, ToWriteUpDataEntity bean) {
        Intent starter = new Intent(context, WriteFollowUpActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    /**
     * Opens the screen without a contact; initView uses trafficId to fetch one, and an empty
     * string means the first contact of the user's list.
     */
    public static void start(Context context, long clueId, String trafficId) {
        Intent starter = new Intent(context, WriteFollowUpActivity.class);
        starter.putExtra("trafficId", trafficId);
        starter.putExtra("clueId", clueId);
        context.startActivity(starter);
    }

    /**
     * Opens the screen with a known contact and an existing record; isEdit set to true makes
     * submit modify that record.
     */
    public static void start(Context context, ToWriteUpDataEntity bean, ClueCallOnEntity.DataBean.ListBean listBean, boolean isEdit) {
        Intent starter = new Intent(context, WriteFollowUpActivity.class);
        starter.putExtra("bean", bean);
        starter.putExtra("listBean", listBean);
        starter.putExtra("isEdit", isEdit);
        context.startActivity(starter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_follow_up);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        mBean = (ToWriteUpDataEntity) getIntent().getSerializableExtra("bean");
        mListBean = (ClueCallOnEntity.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
        mTrafficId = getIntent().getStringExtra("trafficId");
        // For edit data with a saved place, the location row is shown as selected and the
        // coordinates are kept so the picker can start from them.
        if (mListBean != null) {
            mDetail = mListBean.getDetail();
            mVoiceId = mListBean.getVoiceId();
            mVoicePath = mListBean.getVoicePath();
            mCallOnId = String.valueOf(mListBean.getCallOnId());
            if (!TextUtils.isEmpty(mListBean.getMapName())) {
                mPoiItem = new PoiItem("",new LatLonPoint(mListBean.getMapLatitude(),mListBean.getMapLongitude()),mListBean.getMapName(),mListBean.getMapAddress());
                binding.TvAddress.setText(String.format("当前定位：%s", mPoiItem.getTitle()));
                binding.TvAddress.setTextColor(getResources().getColor(R.color.default_color));
                binding.TvAddressBg.setSolid(Color.parseColor("#0D4F91FF"));
                binding.ImgAddressMore.setColorFilter(getResources().getColor(R.color.default_color));
                binding.ImgAddressIcon.setColorFilter(getResources().getColor(R.color.default_color));
                mLatitude = mListBean.getMapLatitude();
                mLongitude = mListBean.getMapLongitude();
            }
        }
        if (mBean != null) {
            binding.LLUserInfo.setVisibility(View.VISIBLE);
            binding.LLNoUserInfo.setVisibility(View.GONE);
            GlideUtils.loadHeaderIcon(this, mBean.getVisitorAvatar(), binding.ImgAvatar);
            binding.TvName.setText(mBean.getVisitorName());
            getUserInfo();
        }
        // A non-null trafficId replaces any intent contact with a blank one that checkCustomerInfo
        // fills in, and it makes both contact rows open the chooser.
        if (mTrafficId != null) {//无联系人情况
            binding.ImgUserInfoMore.setVisibility(View.VISIBLE);
            mBean = new ToWriteUpDataEntity();
            if (TextUtils.isEmpty(mTrafficId)) {//获取当前用户所有联系人
                getAllCustomer();
            } else {
                getCustomerInfo();
            }
            binding.LLNoUserInfo.setOnClickListener(v -> {
                startChooseUser();
            });
            binding.LLUserInfo.setOnClickListener(v -> {
                startChooseUser();
            });
        }
        isEditClue = getIntent().getBooleanExtra("isEdit", false);
        voiceId = mVoiceId;
        // The listener removes itself first, so the status bar height is added to the top bar once
        // rather than on every layout pass.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height += ScreenUtils.getBarHeight(WriteFollowUpActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String clickName) {
                switch (clickName) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":// 提交
                        // Submission is blocked while recording or while there is no contact. A
                        // pending recording is uploaded first, and addClueCallOn then sends its
                        // id.
                        if (mIsRecord) {
                            ToastMySystem.makeText(WriteFollowUpActivity.this, "请先停止录音", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(mBean == null){
                            ToastMySystem.showToast(WriteFollowUpActivity.this,"请先选择联系人");
                            return;
                        }
                        // In edit mode a saved voice is kept as is; a new recording is uploaded
                        // first only when the record has no voice (empty or "0"). Tv_del clears
                        // mVoiceId, so after the saved voice is deleted a new recording takes the
                        // upload branch.
                        if (isEditClue) {
                            if (TextUtils.isEmpty(mVoiceId) || "0".equals(mVoiceId)) {
                                if (TextUtils.isEmpty(audioPath)) {
                                    addClueCallOn();
                                } else {
                                    uploadfile();
                                }
                            } else {
                                addClueCallOn();
                            }
                        } else {
                            if (TextUtils.isEmpty(audioPath)) {
                                addClueCallOn();
                            } else {
                                uploadfile();
                            }
                        }
                        break;
                }
            }
        });
        binding.EtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only for non-empty text; for example, 12 typed characters
                // show "12/500字".
                if (!TextUtils.isEmpty(s)) {
                    binding.TvCount.setText(String.format("%d/500字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLiveHelper = new LiveHelper(this);
        mFollowUpPicAdapter = new WriteFollowUpPicAdapter(this);
        binding.RvImgs.setAdapter(mFollowUpPicAdapter);
        // Images of the edited record become upload entries, so their ids are sent again on submit
        // unless they are removed.
        if(mListBean != null){
            List<UploadEntity.DataBean> dataBeans = new ArrayList<>();
            for(ClueCallOnEntity.DataBean.ImageListBean imageListBean : mListBean.getImageList()){
                UploadEntity.DataBean dataBean = new UploadEntity.DataBean();
                dataBean.setSourcePath(imageListBean.getImageUrl());
                dataBean.setCommonSourceId(imageListBean.getImageId());
                dataBeans.add(dataBean);
            }
            mFollowUpPicAdapter.addLists(dataBeans);
        }
        mFollowUpPicAdapter.setOnItemPicClickListener(new WriteFollowUpPicAdapter.OnItemPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker opens only when both storage permissions are granted.
                XXPermissions.with(WriteFollowUpActivity.this)//申请读写权限
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    choosePhoto();
                                } else {
                                    ToastMySystem.makeText(WriteFollowUpActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void onPicClick() {

            }

            @Override
            public void onDelClick(int position) {

            }
        });
        binding.ivAudioStart.setOnClickListener(this);
        binding.donutProgress.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);
        binding.ivAudioPlay.setOnClickListener(this);
        binding.LLAddress.setOnClickListener(this);
        animation_blueback  = AnimationUtils.loadAnimation(this, R.anim.anim_audioback);
        if(!TextUtils.isEmpty(mDetail)){
            binding.EtDetail.setText(mDetail);
        }
        // A saved voice needs both an id and a path; the screen then starts in the
        // finished-recording state.
        if(!TextUtils.isEmpty(mVoiceId) && !TextUtils.isEmpty(mVoicePath)){
            binding.tvText.setText("点击播放");
            binding.TvDel.setVisibility(View.VISIBLE);
            binding.rlAudioIng.setVisibility(View.GONE);
            binding.rlAudioFinish.setVisibility(View.VISIBLE);
            // prepareAsync() fetches the remote file off the UI thread just to read its length.
            // The player is released once the length is read or preparing fails.
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();//重置为初始状态
                mediaPlayer.setDataSource(EasyHttp.getBaseUrl() + mVoicePath);
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                mediaPlayer.setOnPreparedListener(mp -> {
                    //初始化文件完整时长（单位：毫秒）
                    mp.stop();
                    // Duration in whole seconds: for example, 8400 ms gives 8 and shows "00:08",
                    // 42000 ms shows "00:42", and anything from 60 s up shows "01:00".
                    int mSecond = mp.getDuration()/1000;
                    String seconds ="00:00";
                    if (mSecond < 10) {
                        seconds = String.format("00:0%d", mSecond);
                    } else if (mSecond < 60) {
                        seconds = String.format("00:%d", mSecond);
                    }else{
                        seconds = "01:00";
                    }
                    binding.tvSecond.setText(seconds);
                    mp.release();
                });
                mediaPlayer.prepareAsync();//缓冲
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Requests the first page of the user's traffic list with a page size of one, and hands the
     * result to checkCustomerInfo, which takes that entry as the contact.
     */
    private void getAllCustomer() {
        GetRequest get = EasyHttp.get("/api/operate/getTrafficPageList");
        get.params("currentPage",1);
        get.params("pageSize",1);
        get.params("isShield",0);
        get.params("visitorType",2);
        get.execute(new ExSimpleCallBack<PartnerClientEntity>(this) {
            @Override
            public void onSuccess(PartnerClientEntity listEntity) {
                if (listEntity.isSuccess()) {
                    List<PartnerClientEntity.DataDTO.ListDTO> list = listEntity.getData().getList();
                    checkCustomerInfo(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
    /**
     * Opens the contact chooser for this trafficId; the pick comes back in onActivityResult under
     * request code 0X11.
     */
    private void startChooseUser() {
        Intent intent = new Intent(this, CustomerWriteFollowUpContactsActivity.class);
        intent.putExtra("trafficId", mTrafficId);
        startActivityForResult(intent, 0X11);
    }
    /**
     * Loads the customer's detail including child contacts and takes the first child as the
     * contact. The tip shown here is dismissed by getUserInfo's callbacks, or in the error branch
     * below, which also closes the screen.
     */
    private void getCustomerInfo() {
        showTip();
        GetRequest get = EasyHttp.get("/api/operate/getCustomerDetail").params("includeChild",true);
        if(!TextUtils.isEmpty(mTrafficId)){
            get.params("trafficId",mTrafficId);
        }
        get.bindLife(this);
        get.execute(new ExSimpleCallBack<CustomerInfoDetailEntity>(this) {

            @Override
            public void onSuccess(CustomerInfoDetailEntity listEntity) {
                if (listEntity.isSuccess()) {
                    List<PartnerClientEntity.DataDTO.ListDTO> list = listEntity.getData().getCustomerInfo().getChildList();
                    checkCustomerInfo(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                finish();
                dismissTip();
                ToastMySystem.showToast(WriteFollowUpActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Copies the first entry into mBean, which initView has already created, and refreshes the
     * header. An empty list closes the screen because there is no contact to write for.
     */
    private void checkCustomerInfo(List<PartnerClientEntity.DataDTO.ListDTO> list) {
        if (!list.isEmpty()) {
            PartnerClientEntity.DataDTO.ListDTO bean = list.get(0);
            mBean.setTrafficId(bean.getTrafficId());
            mBean.setVisitorAvatar(bean.getVisitorAvatar());
            mBean.setVisitorName(bean.getVisitorName());
            mBean.setClueId(bean.getClueId());
            GlideUtils.loadHeaderIcon(this, mBean.getVisitorAvatar(), binding.ImgAvatar);
            binding.TvName.setText(mBean.getVisitorName());
            binding.LLNoUserInfo.setVisibility(View.GONE);
            binding.LLUserInfo.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            ToastMySystem.showToast(WriteFollowUpActivity.this, "联系人为空");
            finish();
        }
    }

    /**
     * Limits the selection to the free slots out of nine; for example, 3 pictures already added
     * allow 6 more. The result comes back in onActivityResult.
     */
    private void choosePhoto() {
        ChooseUtils.ChooseConfigActivity(
                this, PictureMimeType.ofImage(), 9 - mFollowUpPicAdapter.getLists().size(), false, new ArrayList<>(), 0X04);
    }

    @SuppressLint("SetTextI18n")
    public void getUserInfo() {
        GetRequest get = null;
        if (!TextUtils.isEmpty(mBean.getRadarId())) {
            get = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId");
            get.params("radarId", mBean.getRadarId());
        } else if (!TextUtils.isEmpty(mBean.getTrafficId())) {
            get = EasyHttp.get("/api/operate/getTrafficInfoById");
            get.params("trafficId", mBean.getTrafficId());
        }
        get.execute(new SimpleCallBack<RadarVisitorInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity result) {
                dismissTip();
                if (result.isSuccess()) {
                    binding.LLUserInfo.setVisibility(View.VISIBLE);
                    binding.LLNoUserInfo.setVisibility(View.GONE);
                    mVisitorInfoBean = result.getData().getVisitorInfo();
                    // A visit count of zero or less shows a placeholder; otherwise the last visit
                    // time and the total count are shown.
                    if (mVisitorInfoBean.getVisitCountF() <= 0) {
                        binding.TvTime.setText("最近访问 暂无");
                    } else {
                        binding.TvTime.setText(String.format("最近访问时间 %s 共%s次", DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(), "yyyy/MM/dd HH:mm"), mVisitorInfoBean.getVisitCount()));
                    }
                }
            }
        });
    }

    /**
     * Builds and posts the record. It must run after any voice upload, because it sends the
     * current voiceId.
     */
    public void addClueCallOn() {
        String detail = binding.EtDetail.getText().toString().trim();
        // Text is required only when no voice is attached; an empty voiceId and "0" both mean no
        // voice.
        if (TextUtils.isEmpty(voiceId) || "0".equals(voiceId)) {
            if (TextUtils.isEmpty(detail)) {
                ToastMySystem.makeText(this, "请输入跟进内容", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        showTip();
        PostRequest postRequest = null;
        try {
            // The body starts as the serialized list of image ids for every picture currently in
            // the adapter, and the other fields are added to that JSON.
            PostWriteFollowUpImg postWriteFollowUpImg = new PostWriteFollowUpImg();
            for (UploadEntity.DataBean bean : mFollowUpPicAdapter.getLists()) {
                postWriteFollowUpImg.getImageIdList().add(String.valueOf(bean.getCommonSourceId()));
            }
            String json = new Gson().toJson(postWriteFollowUpImg);
            JSONObject jsonObject = new JSONObject(json);
            if (!isEditClue) {
                postRequest = EasyHttp.post("/api/common/addClueCallOn").json(jsonObject);
            } else {
                postRequest = EasyHttp.post("/api/common/modifyClueCallOn").json(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isEditClue) {
            postRequest.json("voiceId", voiceId);
            postRequest.json("clueId", String.valueOf(mBean.getClueId()));
        } else {
            // An edit always sends a voiceId, with "0" when the voice was removed.
            postRequest.json("callOnId", mCallOnId);
            if (!TextUtils.isEmpty(voiceId)){
                postRequest.json("voiceId", voiceId);
            }else{
                postRequest.json("voiceId", "0");
            }
        }
        if (changeLocation && mPoiItem != null) {
            // mapAddress is the province, city, district and snippet joined without separators.
            postRequest.json("mapAddress", mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet()).json("mapLatitude", mPoiItem.getLatLonPoint().getLatitude()).json("mapLongitude", mPoiItem.getLatLonPoint().getLongitude()).json("mapName", mPoiItem.getTitle());
        }
        postRequest.json("detail", detail);
        // This is 0 unless a location snapshot was uploaded on this screen.
        postRequest.json("mapSourceId", mapSourceId);
        postRequest.bindLife(this).execute(new SimpleCallBack<AddClueCallOnEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(AddClueCallOnEntity result) {
                dismissTip();
                // On success, both event buses are notified that a record was written, and then
                // the screen closes.
                if (result.isSuccess()) {
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "记录成功", Toast.LENGTH_SHORT).show();
                    LiveEventBus.get("writeFollowUp").post(true);
                    EventBus.getDefault().post(new OnReflashEvent());
                    finish();
                } else {
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "记录失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the location picker, starting from the last known coordinates when both are set. If
     * the permission is denied, the app settings page is opened.
     */
    public void startAddress() {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent(WriteFollowUpActivity.this, SelectLocationActivity.class);
                    if (-1 != mLatitude && -1 != mLongitude) {
                        intent.putExtra("mapLatitude", mLatitude);
                        intent.putExtra("mapLongitude", mLongitude);
                    }
                    startActivityForResult(intent, 0X12);
                } else {
                    AppTools.getAppDetailSettingIntent(WriteFollowUpActivity.this);
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Discards the voice entirely: the local file path and both voice ids are cleared, so
            // a later submit sends no voice (or "0" when editing), and any playback is paused.
            case R.id.Tv_del: {
                binding.ivAudioStart.setVisibility(View.VISIBLE);
                binding.TvDel.setVisibility(View.GONE);
                binding.rlAudioIng.setVisibility(View.GONE);
                binding.rlAudioFinish.setVisibility(View.GONE);
                binding.tvText.setText("点击录音");
                binding.tvSecond.setText("00:00");
                binding.donutProgress.setProgress(0);
                audioPath = "";
                voiceId = "";
                mVoicePath = "";
                mVoiceId = "";
                isplayaudio = false;
                MediaManager.pause();
                binding.ivAudioPlay.setImageResource(R.drawable.ic_card_audio_play);
            }
            break;
            case R.id.donut_progress: {
                // Stopping is refused until the timer has ticked four times. A successful stop
                // ends the MP3 recorder and keeps audioPath for upload on submit.
                if (secondnum < 4) {
                    ToastMySystem.makeText(this, "录音时间不得少于3秒", Toast.LENGTH_SHORT).show();
                } else {
                    binding.ivAudioBlueback.clearAnimation();
                    stopTimer();
                    binding.tvText.setText("点击播放");
                    binding.TvDel.setVisibility(View.VISIBLE);
                    binding.rlAudioIng.setVisibility(View.GONE);
                    binding.rlAudioFinish.setVisibility(View.VISIBLE);
                    if (mRecorder != null) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                }
            }
            break;
            case R.id.LL_address:{
                startAddress();
            }
            break;
            case R.id.iv_audio_play: {
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(audioPath, 3);
                Log.i("Ming", "音频文件大小: " +fileOrFilesSize);
                // Plays the local recording when there is no server path, and otherwise streams
                // the saved voice from the base URL. The completion listener resets the state when
                // playback ends.
                if (!isplayaudio) {
                    Log.i("Ming", "开始播放: ");
                    Glide.with(this).asGif().load(R.drawable.gif_card_audio_play).into(binding.ivAudioPlay);
                    binding.tvText.setText("点击停止");
                    isplayaudio = true;
                    try {
                        if(TextUtils.isEmpty(mVoicePath)){
                            MediaManager.playSoundUri(WriteFollowUpActivity.this, Uri.fromFile(new File(audioPath)), completionListener, voiceReleaseListener);
                        }else{
                            MediaManager.playSound(EasyHttp.getBaseUrl() + mVoicePath, completionListener, voiceReleaseListener);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Log.i("Ming", "onCompletion:语音播放 " + e.getMessage());
                    }

                } else {
                    Log.i("Ming", "停止播放: ");
                    binding.ivAudioPlay.setImageResource(R.drawable.ic_card_audio_play);
                    isplayaudio = false;
                    MediaManager.pause();
                    binding.tvText.setText("点击播放");
                }
            }
            break;
            case R.id.iv_audio_start: {
                requestRecord();
            }
            break;
        }
    }

    /**
     * Uploads the recording as a multipart file. On any response it goes on to addClueCallOn, and
     * only a successful one replaces voiceId with the new source id. On a request error the record
     * is not sent.
     */
    private void uploadfile() {
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/common/upload");
        postRequest.params("busType", "call_on_voice");
        postRequest.params("file", new File(audioPath), new File(audioPath).getName(), null);
        postRequest.execute(new SimpleCallBack<UploadEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
                Toast.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissTip();
            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                if (uploadEntity.isSuccess()) {
                    voiceId = String.valueOf(uploadEntity.getData().getCommonSourceId());
                }
                addClueCallOn();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        MediaManager.release();
        super.onDestroy();
    }

    /**
     * Needs the audio permission and both storage permissions. Recording starts on the UI thread
     * only when no recorder is active, and it sets mIsRecord to block submit.
     */
    public void requestRecord() {
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null) {
                                        binding.ivAudioBlueback.startAnimation(animation_blueback);
                                        binding.ivAudioStart.setVisibility(View.GONE);
                                        binding.rlAudioIng.setVisibility(View.VISIBLE);
                                        binding.tvText.setText("录音中");
                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            mRecorder = null;
                                        }
                                        startAudio();
                                        mIsRecord = true;
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(WriteFollowUpActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Creates the AudioRecord folder in external storage and records to a new file named with the
     * current milliseconds plus ".mp3". Any leftover file at that path is deleted first, then the
     * recorder and the one-second timer are started.
     */
    public void startAudio() {
        String path = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        com.czt.mp3recorder.util.FileUtils.createFolder(path);
        String absoluteDirPath = path;
        audioPath = absoluteDirPath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                com.czt.mp3recorder.util.FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            MP3Recorder recorder = new MP3Recorder(new File(audioPath));
            mRecorder.setmRecorder(recorder);
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
            starttimer();
        } catch (IllegalStateException e) {
            Log.i("Ming", "录音a: " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.i("Ming", "录音b: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Asks the server whether a file with this MD5, name and size already exists; if it does, its
     * source id is reused, and otherwise the file is uploaded in chunks. selectLocation decides
     * whether the result becomes a picture in mPicList or the location snapshot id.
     */
    private void checkfile(File file) {
        String md5 = MD5Util.getFileMD5(file.getPath());
        Log.i("Ming", "tv_filename.getText().toString(): " + URLEncoder.encode(file.getName()));
        Log.i("Ming", "encmpath: " + md5);
        GetRequest getRequest = EasyHttp.get("/api/common/upload/checkFile");
        getRequest.params("busType", "call_on_image");
        getRequest.params("checksum", md5);
        getRequest.params("fileName", URLEncoder.encode(file.getName()));
        int fileOrFilesSize = (int) FileSizeUtil.getFileOrFilesSize(file.getPath(), 1);
        getRequest.params("size", "" + fileOrFilesSize);
        getRequest.execute(new SimpleCallBack<CheckFileEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.i("Ming", "校验返回错误: " + e.getMessage().toString());
                ToastMySystem.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // A failed picture still advances index, so the rest of the batch goes on; a
                // failed location snapshot just ends the loading state.
                if (!selectLocation) {
                    index++;
                    mPicHandler.sendEmptyMessage(0X01);
                    selectLocation = false;
                } else {
                    dismissTip();
                    selectLocation = false;
                }
            }

            @Override
            public void onSuccess(CheckFileEntity result) {
                Log.i("Ming", "校验返回: " + result.getData().isFileExists());
                if (result.getData().isFileExists()) {
                    // The file already exists on the server, so its stored id and path are used
                    // without uploading it again.
                    if (!selectLocation) {
                        UploadEntity.DataBean bean = new UploadEntity.DataBean();
                        bean.setCommonSourceId(result.getData().getSourceId());
                        bean.setSourcePath(result.getData().getSourcePath());
                        mPicList.add(bean);
                        index++;
                        mPicHandler.sendEmptyMessage(0X01);
                    } else {
                        dismissTip();
                        mapSourceId = result.getData().getSourceId();
                        selectLocation = false;
                    }
                } else {
                    FileHttpUtils fileHttpUtils = new FileHttpUtils();
                    fileHttpUtils.setDefaultBusType("call_on_image");
                    fileHttpUtils.setDefaultFileType(".jpg");
                    fileHttpUtils.cutFileUpload(file.getPath());
                    fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                        @Override
                        public void onUpdate(int percent, int second) {

                        }

                        @Override
                        public void onComplete(int commonSourceId, String sourcePath) {
                            // Chunked upload finished: the result is routed the same way as an
                            // existing file.
                            if (!selectLocation) {
                                UploadEntity.DataBean bean = new UploadEntity.DataBean();
                                bean.setCommonSourceId(commonSourceId);
                                bean.setSourcePath(sourcePath);
                                mPicList.add(bean);
                                index++;
                                mPicHandler.sendEmptyMessage(0X01);
                            } else {
                                dismissTip();
                                mapSourceId = commonSourceId;
                                selectLocation = false;
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLocalMediaPic.clear();
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);
                if (mLocalMediaPic.size() > 0) {
                    // Resets the batch state before the first message, so the handler starts at
                    // the first picture with an empty result list.
                    index = 0;
                    mPicList = new ArrayList<>();
                    mPicHandler.sendEmptyMessage(0X01);
                }
            }
        } else if (requestCode == 0X11 && resultCode == RESULT_OK) {
            if (data != null) {
                mBean = (ToWriteUpDataEntity) data.getSerializableExtra("followUpContacts");
                GlideUtils.loadHeaderIcon(WriteFollowUpActivity.this, mBean.getVisitorAvatar(), binding.ImgAvatar);
                binding.TvName.setText(mBean.getVisitorName());
                binding.LLNoUserInfo.setVisibility(View.GONE);
                binding.LLUserInfo.setVisibility(View.VISIBLE);
                getUserInfo();
            }
        } else if (requestCode == 0X12 && resultCode == RESULT_OK) {
            if(data != null){
                changeLocation = true;
                // The location snapshot goes through checkfile with selectLocation set, so its id
                // lands in mapSourceId rather than in the picture list.
                selectLocation = true;
                mPoiItem = data.getParcelableExtra("address");
                mLocationFilePath = data.getStringExtra("filePath");
                // The snapshot counts as a batch of one, shown as 0 of 1 until checkfile finishes.
                showProgress(0,"0/1");
                checkfile(new File(mLocationFilePath));
                binding.TvAddress.setText(String.format("当前定位：%s", mPoiItem.getTitle()));
                binding.TvAddress.setTextColor(getResources().getColor(R.color.default_color));
                binding.TvAddressBg.setSolid(Color.parseColor("#0D4F91FF"));
                binding.ImgAddressMore.setColorFilter(getResources().getColor(R.color.default_color));
                binding.ImgAddressIcon.setColorFilter(getResources().getColor(R.color.default_color));
                mMPoiItemTitle = mPoiItem.getTitle();
                mLatitude = mPoiItem.getLatLonPoint().getLatitude();
                mLongitude = mPoiItem.getLatLonPoint().getLongitude();
            }
        }
    }

    /**
     * Restores the play icon when MediaManager reports that the voice was released.
     */
    private MediaManager.OnVoiceReleaseListener voiceReleaseListener = new MediaManager.OnVoiceReleaseListener() {
        @Override
        public void onSuccess() {
            GlideUtils.load(WriteFollowUpActivity.this, R.drawable.ic_card_audio_play).into(binding.ivAudioPlay);
        }
    };
    /**
     * At the end of playback, releases the player, clears the toggle flag and restores the play
     * icon.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            MediaManager.release();
            isplayaudio = false;
            GlideUtils.load(WriteFollowUpActivity.this, R.drawable.ic_card_audio_play).into(binding.ivAudioPlay);
        }
    };

    @SuppressLint("SetTextI18n")
    private void starttimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(0x123);
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Counts recording seconds and formats the clock; at 60 it stops the recording the same way
     * the stop button does. The ring shows 100 * secondnum / 60 percent; for example, 30 seconds
     * gives 50.
     */
    private Handler myHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                String seconds;
                secondnum++;
                // Single digits get a leading zero: 7 shows "00:07", while 42 shows "00:42".
                if (secondnum < 10) {
                    seconds = String.format("00:0%d", secondnum);
                    binding.tvSecond.setText(seconds);
                } else if (secondnum == 60) {//满一分钟触发
                    binding.tvSecond.setText("01:00");
                    binding.ivAudioBlueback.clearAnimation();
                    stopTimer();
                    binding.tvText.setText("点击播放");
                    binding.TvDel.setVisibility(View.VISIBLE);
                    binding.rlAudioIng.setVisibility(View.GONE);
                    binding.rlAudioFinish.setVisibility(View.VISIBLE);
                    if (mRecorder != null) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                } else {
                    seconds = String.format("00:%d", secondnum);
                    binding.tvSecond.setText(seconds);
                }
                binding.donutProgress.setProgress(100 * secondnum / 60);
            }
        }
    };
    /**
     * Processes one picture per 0X01 message. checkfile handles the picture at index, and its
     * callbacks increment index and post again until index reaches the list size.
     */
    Handler mPicHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0X01) {
                if (mLocalMediaPic.size() > index) {
                    // Progress is the share already done; for example, index 2 of 5 pictures shows
                    // 40 and "2/5".
                    showProgress((index * 100) / mLocalMediaPic.size(), String.format("%d/%d", index, mLocalMediaPic.size()));
                    // The real path is preferred, then the plain path, then the compressed path.
                    if (!TextUtils.isEmpty(mLocalMediaPic.get(index).getRealPath())) {
                        checkfile(new File(mLocalMediaPic.get(index).getRealPath()));
                    } else if (!TextUtils.isEmpty(mLocalMediaPic.get(index).getPath())) {
                        checkfile(new File(mLocalMediaPic.get(index).getPath()));
                    } else if (!TextUtils.isEmpty(mLocalMediaPic.get(index).getCompressPath())) {
                        checkfile(new File(mLocalMediaPic.get(index).getCompressPath()));
                    }
                } else {
                    // When the batch ends in location mode, only the first result is added and the
                    // snapshot file is deleted; otherwise every collected result goes to the
                    // adapter.
                    if (mFollowUpPicAdapter != null) {
                        if(selectLocation && mPicList.size() > 0){
                            mFollowUpPicAdapter.addLast(mPicList.get(0));
                            selectLocation = false;
                            try {
                                FileUtils.delete(mLocationFilePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            mFollowUpPicAdapter.addLists(mPicList);
                        }
                    }
                    dismissTip();
                }

            }
        }
    };

    /**
     * Cancels the tick timer and resets the counter and the recording flag; the callers stop the
     * recorder itself.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        secondnum = 0;
        mIsRecord = false;
    }
}
