/*
 * Lets the user create a picture-live entry or, when started with a non-zero id, edit an existing
 * one. In edit mode the activity first loads the entry and fills the form, keeping the stored
 * cover and vertical images as slots 0 and 1 of mImgUploadPaths; picking a new image sets its slot
 * to null. On save, the title, time range and city are checked, any newly picked local images are
 * uploaded, and publish posts the whole form as JSON, closing the screen on success. Time, city
 * and map point live in fields set by dialogs, activity results and an event-bus observer, and
 * publish reads them all at the end.
 */
package com.business.opportunities.activity.marketing.piclive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.marketing.SelectLocationActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreatePicLiveBinding;
import com.business.opportunities.dialog.AllCityDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PostCreatePicLiveEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePicLiveActivity extends BaseEyeActivity {
    ActivityCreatePicLiveBinding binding;
    private long mCommonHomepageInfoId;
    /**
     * Used only in edit mode and left null when creating. Slot 0 holds the server image record for
     * the cover and slot 1 the vertical image; a null slot means that image is absent or must be
     * replaced by a fresh upload.
     */
    List<UploadEntity.DataBean> mImgUploadPaths;
    /**
     * Kept as a field so the loading popup's dismiss callback can stop the running upload.
     */
    private UploadPicListNewUtils uploadPicListUtils;
    /**
     * Records which image view the pending picker result belongs to, since the choice arrives
     * later in onActivityResult.
     */
    boolean mIsVertical;
    /**
     * Local file paths of newly picked cover and vertical images. An empty string means nothing
     * new was picked for that slot, and this decides which files get uploaded.
     */
    String mPath = "", mVerticalPath = "";

    /**
     * Map point sent with the entry. It is set by the location screen result, the
     * selectLocationPoi event, or the loaded detail.
     */
    PoiItem mPoiItem;
    SelectStartEndTimeDialog mTimeDialog;
    AllCityDialog mAllCityDialog;
    /**
     * Null until a city is chosen. Save is refused while it is empty, and choosing a province that
     * has no city clears it again.
     */
    private String mCityCode;
    /**
     * Start and end day as epoch values. Zero means not chosen, which the save check rejects.
     */
    private long mBeginTime, mEndTime;

    /**
     * Opens the form in create mode, because the missing id extra reads back as 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreatePicLiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the form in edit mode for the given entry id; passing 0 behaves like create mode.
     */
    public static void start(Context context, long commonHomepageInfoId) {
        Intent intent = new Intent(context, CreatePicLiveActivity.class);
        intent.putExtra("commonHomepageInfoId", commonHomepageInfoId);
        context.startActivity(intent);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, since initView reads and wires its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pic_live);
        initView();
    }

    private void initView() {
        // A default of 0 marks create mode, and every later branch on this field compares it
        // against 0.
        mCommonHomepageInfoId = getIntent().getLongExtra("commonHomepageInfoId", 0);
        binding.EtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows a live count against the 500-character limit; for example, 37 typed
                // characters show 37/500字.
                if (TextUtils.isEmpty(s)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    binding.TvDescription.setText(String.format("%d/500字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The dialog is built once and preselects today as the start and tomorrow as the end. The
        // time fields stay 0 until the user confirms a range.
        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(this);
            mTimeDialog.setCanSelectSameDay(true);
            mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
                @Override
                public void time(String start, String end) {
                    // The dialog returns hyphen-separated days, so the hyphens become slashes to
                    // match the yyyy/MM/dd pattern before conversion to epoch values.
                    mBeginTime = DateTimeUtils.dateToLong(start.replaceAll("-", "/"), "yyyy/MM/dd");
                    mEndTime = DateTimeUtils.dateToLong(end.replaceAll("-", "/"), "yyyy/MM/dd");
                    binding.TvStartTime.setText(start);
                    binding.TvEndTime.setText(end);
                    mTimeDialog.dismiss();
                }
            });
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, 1);
            // Calendar.MONTH is zero-based, so 1 is added to get the month number passed to
            // CalendarDay.from.
            mTimeDialog.setStartCalendarDay(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
            mTimeDialog.setEndCalendarDay(CalendarDay.from(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DATE)));
            mTimeDialog.showStart();
        }

        mAllCityDialog = new AllCityDialog(this);
        mAllCityDialog.setOnCityItemListener((provinceEntity, cityEntity) -> {
            // A province without cities comes with no city, and the city stays unchosen.
            mCityCode = cityEntity != null ? cityEntity.getAreaCode() : null;
            // Shows the province and city separated by a space, or the province alone when no city
            // came with it.
            binding.TvCity.setText(cityEntity != null ? String.format("%s %s", provinceEntity.getAreaName(), cityEntity.getAreaName()) : provinceEntity.getAreaName());
        });
        setListener();
        // In edit mode the slot list is created here so getDetail can append the stored images to
        // it.
        if (0 != mCommonHomepageInfoId) {
            mImgUploadPaths = new ArrayList<>();
            binding.LLTitle.setTitle("编辑图片直播");
            getDetail(String.valueOf(mCommonHomepageInfoId));
        }
    }

    private void setListener() {
        binding.ImgCover.setOnClickListener(v -> {
            chooseImage(false);
        });
        binding.ImgLaunch.setOnClickListener(v -> chooseImage(true));

        binding.LLMap.setOnClickListener(v -> {
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant opens the location screen; otherwise the user sees
                            // a toast and is sent to the app's permission settings. Any point
                            // already set is passed along so the picker can start there.
                            if (all) {
                                Intent intent = new Intent(CreatePicLiveActivity.this, SelectLocationActivity.class);
                                if (mPoiItem != null) {
                                    intent.putExtra("mapLatitude", mPoiItem.getLatLonPoint().getLatitude());
                                    intent.putExtra("mapLongitude", mPoiItem.getLatLonPoint().getLongitude());
                                }
                                // The code 1001 is matched in onActivityResult to read the chosen
                                // point back.
                                startActivityForResult(intent, 1001);
                            } else {
                                ToastMySystem.makeText(CreatePicLiveActivity.this, "请同意定位权限", Toast.LENGTH_SHORT).show();
                                XXPermissions.startPermissionActivity(CreatePicLiveActivity.this);
                            }
                        }
                    });
        });
        binding.LLCity.setOnClickListener(v -> {
            if (mAllCityDialog != null) {
                mAllCityDialog.show();
            }
        });
        // The same dialog serves both fields; the start or end side is switched on before showing
        // it.
        binding.TvStartTime.setOnClickListener(v -> {
            if (mTimeDialog != null) {
                mTimeDialog.showStart();
                mTimeDialog.show();
            }
        });
        binding.TvEndTime.setOnClickListener(v -> {
            if (mTimeDialog != null) {
                mTimeDialog.showEnd();
                mTimeDialog.show();
            }
        });
        // Stops the scrolling parent from taking the gesture so the multi-line description can
        // scroll itself. Returning false keeps the field's own touch handling.
        binding.EtDescription.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String action) {
                switch (action) {
                    case "back":
                        finish();
                        break;
                    // The save action. Checks run in order, and the first missing field shows a
                    // toast and stops the save.
                    case "tvoperation1":
                        String title = binding.EtTitle.getText().toString().trim();
                        String describe = binding.EtDescription.getText().toString().trim();
                        if (TextUtils.isEmpty(title)) {
                            ToastMySystem.makeText(CreatePicLiveActivity.this,
                                    "请输入标题", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (0 == mBeginTime || 0 == mEndTime) {
                            ToastMySystem.makeText(CreatePicLiveActivity.this,
                                    "请选择时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(mCityCode)) {
                            ToastMySystem.makeText(CreatePicLiveActivity.this,
                                    "请选择拍摄城市", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // In edit mode, a null slot means a picked image replaced a stored one or
                        // the entry had no image. The new local files are then uploaded first;
                        // with no null slot, the stored records are sent unchanged.
                        if (0 != mCommonHomepageInfoId) {
                            boolean hasChange = false;
                            for (UploadEntity.DataBean uploadEntity : mImgUploadPaths) {
                                if (uploadEntity == null) {
                                    hasChange = true;
                                }
                            }
                            if (hasChange) {
                                ArrayList<String> paths = new ArrayList<>();
                                //新添加的图片
                                if (!TextUtils.isEmpty(mPath)) {
                                    paths.add(mPath);
                                }
                                if (!TextUtils.isEmpty(mVerticalPath)) {
                                    paths.add(mVerticalPath);
                                }
                                if (paths.isEmpty()) {
                                    publish(mImgUploadPaths);
                                } else {
                                    uploadImage(paths);
                                }
                            } else {
                                publish(mImgUploadPaths);
                            }

                        } else {
                            // In create mode, whatever was picked is uploaded, cover first; with
                            // nothing picked, the entry is published with no images.
                            ArrayList<String> paths = new ArrayList<>();
                            if (!TextUtils.isEmpty(mPath)) {
                                paths.add(mPath);
                            }
                            if (!TextUtils.isEmpty(mVerticalPath)) {
                                paths.add(mVerticalPath);
                            }
                            if (paths.size() > 0) {
                                uploadImage(paths);
                            } else {
                                publish(new ArrayList<>());
                            }
                        }
                        break;
                }
            }
        });
        binding.EtDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live count against the 100-character limit of the detail address.
                if (TextUtils.isEmpty(s)) {
                    binding.TvNum.setText("0/100字");
                } else {
                    binding.TvNum.setText(String.format("%d/100字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The observer is bound to this activity's lifecycle. A null point is ignored, so a point
        // already set is not cleared.
        LiveEventBus.get("selectLocationPoi", PoiItem.class).observe(this, new Observer<PoiItem>() {
            @Override
            public void onChanged(PoiItem poiItem) {
                if (poiItem != null) {
                    mPoiItem = poiItem;
                    binding.TvMap.setText("已设置地图导航");
                }
            }
        });
    }

    /**
     * Opens the picker for a single image. The flag set here is read when the result comes back.
     */
    private void chooseImage(boolean isVertical) {
        mIsVertical = isVertical;
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(),
                1, true, new ArrayList<>(), 4);
    }

    /**
     * Uploads the given local paths and passes the returned records to publish. Order matters,
     * because callers queue the cover before the vertical image.
     */
    public void uploadImage(List<String> imgList) {
        UploadPicListNewUtils.Builder builder = UploadPicListNewUtils.with(this).loadPicList(imgList);
        builder.setBustype("live_pic");
        // Dismissing the loading popup stops the uploader, whether the user dismisses it or it
        // closes after completion, failure or cancel.
        LoadingPopupView loadingPopupView = new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                if (uploadPicListUtils != null) {
                    uploadPicListUtils.stop();
                }
            }
        }).asLoading("图片上传中");
        builder.setUpLoadNewListener(new UploadPicListNewUtils.OnUpLoadNewListener() {
            @Override
            public void onComplete(List<UploadEntity.DataBean> data) {
                Log.d("地址", data.toString());
                if (0 != mCommonHomepageInfoId) {
                    // Paths are queued cover first and vertical second, so results are read in
                    // that order and each goes into the slot of the local path that was queued.
                    int next = 0;
                    if (!TextUtils.isEmpty(mPath) && next < data.size()) {
                        mImgUploadPaths.set(0, data.get(next++));
                    }
                    // For example, if only a vertical image was picked, mPath is empty and next
                    // stays 0. The first result then goes to slot 1 when both slots exist, or to
                    // slot 0 when that is the only slot and it is null.
                    if (!TextUtils.isEmpty(mVerticalPath) && next < data.size()) {
                        if (mImgUploadPaths.size() > 1) {
                            mImgUploadPaths.set(1, data.get(next));
                        } else if (mImgUploadPaths.get(0) == null) {
                            mImgUploadPaths.set(0, data.get(next));
                        }
                    }
                    publish(mImgUploadPaths);
                } else {
                    // In create mode the records come in queue order, and publish maps them back
                    // to cover and vertical using the local paths.
                    publish(data);
                }
            }
        });
        uploadPicListUtils = builder.setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                loadingPopupView.show();
            }

            @Override
            public void onUpload(int size, int pos) {
                // The progress title is computed from the two counts the uploader reports.
                loadingPopupView.setTitle(String.format("%s%d%s", "图片上传", size * 100 / pos, "%"));
            }

            @Override
            public void onComplete(List<UploadEntity> list, List<Integer> errorPos) {
                loadingPopupView.setTitle("上传100%");
                loadingPopupView.dismiss();
            }

            @Override
            public void onUploadFailed(String msg) {
                loadingPopupView.dismiss();
                Toast.makeText(CreatePicLiveActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadCancel() {
                loadingPopupView.dismiss();
                Toast.makeText(CreatePicLiveActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
            }
        }).build();
        uploadPicListUtils.start();
    }

    /**
     * Builds the save request from the form fields and the given image records, then posts it. The
     * loading tip shown here is dismissed in both request callbacks.
     */
    public void publish(List<UploadEntity.DataBean> dataBeans) {
        showTip();
        List<PostCreatePicLiveEntity.ComputerPicPathBean> computerPicPathBeans = new ArrayList<>();
        List<PostCreatePicLiveEntity.ComputerPicPathBean> computerPicVerticalPathBeans = new ArrayList<>();
        PostCreatePicLiveEntity entity = new PostCreatePicLiveEntity();
        entity.setTitle(binding.EtTitle.getText().toString().trim());
        entity.setIntroduce(binding.EtDescription.getText().toString().trim());

        // With two records, slot 0 is the cover and slot 1 the vertical image; a null slot is
        // simply left out of the request.
        if (dataBeans.size() > 1) {
            if (dataBeans.get(0) != null) {
                computerPicPathBeans.add(new PostCreatePicLiveEntity.ComputerPicPathBean(dataBeans.get(0).getCommonSourceId(), dataBeans.get(0).getSourcePath()));
            }
            if (dataBeans.get(1) != null) {
                computerPicVerticalPathBeans.add(new PostCreatePicLiveEntity.ComputerPicPathBean(dataBeans.get(1).getCommonSourceId(), dataBeans.get(1).getSourcePath()));
            }
        } else if (dataBeans.size() > 0) {
            //只有一张图片时按本地路径判断是封面还是竖版图
            if (!TextUtils.isEmpty(mPath)) {
                computerPicPathBeans.add(new PostCreatePicLiveEntity.ComputerPicPathBean(dataBeans.get(0).getCommonSourceId(), dataBeans.get(0).getSourcePath()));
            } else if (!TextUtils.isEmpty(mVerticalPath)) {
                computerPicVerticalPathBeans.add(new PostCreatePicLiveEntity.ComputerPicPathBean(dataBeans.get(0).getCommonSourceId(), dataBeans.get(0).getSourcePath()));
            }
        }

        // Times are sent as the epoch values set by the dialog or by the loaded detail.
        entity.setStartTime(mBeginTime);
        entity.setEndTime(mEndTime);
        entity.setCityCode(mCityCode);
        entity.setAddress(binding.EtDetailAddress.getText().toString().trim());
        // Without a point, no map coordinates or name are set on the entity.
        if (mPoiItem != null) {
            entity.setMapLatitude(mPoiItem.getLatLonPoint().getLatitude());
            entity.setMapLongitude(mPoiItem.getLatLonPoint().getLongitude());
            entity.setMapName(mPoiItem.getTitle());
        }
        // The id is sent only when editing, which tells an edit request apart from a create
        // request.
        if (0 != mCommonHomepageInfoId) {
            entity.setCommonHomepageInfoId(String.valueOf(mCommonHomepageInfoId));
        }
        entity.setComputerPicPath(computerPicPathBeans);
        entity.setComputerPicPathVertical(computerPicVerticalPathBeans);
        try {
            // Gson turns the entity into a JSON string, which is parsed back into a JSONObject for
            // the request body; a parse failure is only logged.
            EasyHttp.post("/api/common/saveHomepageInfo")
                    .bindLife(this)
                    .json(new JSONObject(new Gson().toJson(entity)))
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            // A failure only closes the tip, and the form stays open with its
                            // input.
                            dismissTip();
                        }

                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            dismissTip();
                            // When the server reports success, a refresh flag and the EditPicLive
                            // event signal other screens to reload before this form closes.
                            // Otherwise only the tip is dismissed.
                            if (baseEntity.isSuccess()) {
                                AppConstant.refreshInformationList = true;
                                LiveEventBus.get("EditPicLive").post(true);
                                ToastMySystem.makeText(CreatePicLiveActivity.this, String.format("%s成功", mCommonHomepageInfoId == 0 ? "创建" : "编辑"), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //处理选图和选点返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result is matched by request code 188 and read through PictureSelector; only
        // the first selected item is used.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                File file;
                // The real path is used when present, with the compressed path as the fallback.
                if (selectList.get(0).getRealPath() != null) {
                    file = new File(selectList.get(0).getRealPath());
                } else {
                    file = new File(selectList.get(0).getCompressPath());
                }
                if (mIsVertical) {
                    GlideUtils.load(this, file).into(binding.ImgLaunch);
                    mVerticalPath = file.getPath();
                    // For a vertical pick, slot 1 is cleared when both slots exist, otherwise slot
                    // 0 if one slot exists, otherwise one null slot is appended. In create mode
                    // the list is null, so only the path is stored.
                    if (mImgUploadPaths != null && mImgUploadPaths.size() > 1) {
                        mImgUploadPaths.set(1, null);
                    } else if (mImgUploadPaths != null && mImgUploadPaths.size() > 0) {
                        mImgUploadPaths.set(0, null);
                    } else if (mImgUploadPaths != null) {
                        mImgUploadPaths.add(null);
                    }
                } else {
                    GlideUtils.load(this, file).into(binding.ImgCover);
                    mPath = file.getPath();
                    // A cover pick always maps to slot 0, which is cleared or appended as null.
                    if (mImgUploadPaths != null && mImgUploadPaths.size() > 0) {
                        mImgUploadPaths.set(0, null);
                    } else if (mImgUploadPaths != null) {
                        mImgUploadPaths.add(null);
                    }
                }

            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The location screen returns the chosen point under the address extra.
                mPoiItem = data.getParcelableExtra("address");
                binding.TvMap.setText("已设置地图导航");
            }
        }
    }

    /**
     * 获取详情
     *
     * @param commonHomepageInfoId
     */
    public void getDetail(String commonHomepageInfoId) {
        // Loads the entry being edited and fills the form with it. On error the message is shown
        // and the activity closes, because editing cannot go on without the data.
        showTip();
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", commonHomepageInfoId)
                .params("isQueryStat", "1")
                .bindLife(this)
                .execute(new ExSimpleCallBack<getHomePageDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CreatePicLiveActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity entity) {

                        dismissTip();
                        if (entity.isSuccess()) {
                            binding.EtTitle.setText(entity.getData().getTitle());
                            binding.EtDescription.setText(entity.getData().getIntroduce());
                            // Loaded times are already epoch values, so they count as a chosen
                            // range for the save check.
                            mBeginTime = entity.getData().getStartTime();
                            mEndTime = entity.getData().getEndTime();
                            mCityCode = entity.getData().getCityCode();
                            binding.TvCity.setText(entity.getData().getAreaName());
                            binding.EtDetailAddress.setText(entity.getData().getAddress());
                            binding.TvStartTime.setText(DateTimeUtils.format(mBeginTime, "yyyy/MM/dd"));
                            binding.TvEndTime.setText(DateTimeUtils.format(mEndTime, "yyyy/MM/dd"));
                            //定位点
                            if (mPoiItem == null) {
                                mPoiItem = new PoiItem("",
                                        new LatLonPoint(entity.getData().getMapLatitude(), entity.getData().getMapLongitude()),
                                        entity.getData().getMapName(), "");
                                // A latitude or longitude of 999 or 0, or an empty name, is
                                // treated as no point set, and the label shows the unset text.
                                if (999 != entity.getData().getMapLatitude() && 999 != entity.getData().getMapLongitude() && 0 != entity.getData().getMapLatitude() && 0 != entity.getData().getMapLongitude() && !TextUtils.isEmpty(entity.getData().getMapName())) {
                                    binding.TvMap.setText("已设置地图导航");
                                } else {
                                    binding.TvMap.setText("设置地图导航");
                                }
                            }
                            try {
                                //原有封面图片
                                if (!entity.getData().getComputerPicPaths().isEmpty()) {
                                    // Records are appended cover first and vertical second so they
                                    // land in slots 0 and 1. A missing image appends null to keep
                                    // the positions.
                                    mImgUploadPaths.add(new UploadEntity.DataBean(entity.getData().getComputerPicPaths().get(0).getCommonSourceId(), entity.getData().getComputerPicPaths().get(0).getSourcePath()));
                                    GlideUtils.load(CreatePicLiveActivity.this, entity.getData().getComputerPicPaths().get(0).getSourcePath()).into(binding.ImgCover);
                                } else {
                                    mImgUploadPaths.add(null);
                                }
                                //原有竖版图片
                                if (!entity.getData().getComputerPicVerticalPaths().isEmpty()) {
                                    // The vertical id is parsed from a string. Any exception in
                                    // this block is only logged, and a cover slot appended before
                                    // it stays in place.
                                    mImgUploadPaths.add(new UploadEntity.DataBean(Integer.parseInt(entity.getData().getComputerPicVerticalPaths().get(0).getCommonSourceId()), entity.getData().getComputerPicVerticalPaths().get(0).getSourcePath()));
                                    GlideUtils.load(CreatePicLiveActivity.this, entity.getData().getComputerPicVerticalPaths().get(0).getSourcePath()).into(binding.ImgLaunch);
                                } else {
                                    mImgUploadPaths.add(null);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });

    }
}
