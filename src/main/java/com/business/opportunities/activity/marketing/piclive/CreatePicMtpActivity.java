/*
 * Lists the photos on a USB camera reached through MTPService in a three-column grid and uploads
 * them to one pic-live entry, identified by the commonHomepageInfoId extra. The activity receives
 * the camera's listing, added files, removed files, connection state and read progress as
 * UsbReceiver.MTPFile callbacks. On creation it fetches the tags already attached to the entry,
 * and the full listing uses them to mark matching photos as uploaded. Each upload has two steps:
 * UploadPicListNewUtils sends the file, then addPic attaches the returned file ids and the photo's
 * tag to the entry. Each photo's state string moves through "3" while uploading, then "2" once
 * attached or "4" on failure. A persisted mode decides whether new photos upload automatically
 * ("2") or only when tapped.
 */
package com.business.opportunities.activity.marketing.piclive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.Util.mtp.MTPService;
import com.business.opportunities.Util.mtp.PicInfo;
import com.business.opportunities.Util.mtp.UsbReceiver;
import com.business.opportunities.activity.marketing.piclive.adapter.PicMtpAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreatePicMtpBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.MtpPicEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.uikit.pop.SelectPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CreatePicMtpActivity extends BaseEyeActivity implements UsbReceiver.MTPFile {
    private ActivityCreatePicMtpBinding mBinding;
    private MTPService mMtpService;
    PicMtpAdapter mPicMtpAdapter;
    private long mCommonHomepageInfoId;

    public static void start(Context context, long commonHomepageInfoId) {
        Intent intent = new Intent(context, CreatePicMtpActivity.class);
        intent.putExtra("commonHomepageInfoId", commonHomepageInfoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the extra is absent.
        mCommonHomepageInfoId = getIntent().getLongExtra("commonHomepageInfoId", 0);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_pic_mtp);
        // The service is handed this activity, which implements the MTPFile callbacks below.
        mMtpService = new MTPService(this);
        mPicMtpAdapter = new PicMtpAdapter();
        mPicMtpAdapter.setOnItemClickListener(new OnItemClickListener<PicInfo>() {
            @Override
            public void onClick(int position, PicInfo data) {
                // A tap uploads the photo whatever the mode is, so in manual mode this is the only
                // way to upload.
                upload(data, position);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mPicMtpAdapter);
        mBinding.ImgBack.setOnClickListener(v -> finish());
        // The stored value is kept as it is. Only exactly "2" shows the automatic label and
        // triggers auto-upload; anything else, including a missing value, behaves as manual.
        uploadMode = SharePreUtil.getStringData("uploadMode");
        mBinding.tvSetting.setText("2".equals(uploadMode) ? "自动上传" : "手动上传");
        mBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPop selectPop = new SelectPop(v.getContext(), new String[]{"手动上传", "自动上传"});
                selectPop.setListener(new com.wj.uikit.adapter.OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data, int position) {
                        // Row 0 selects manual ("1") and any other row selects automatic ("2").
                        // The choice is saved so that the next visit starts in the same mode.
                        if (position == 0) {
                            uploadMode = "1";
                            mBinding.tvSetting.setText("手动上传");
                            SharePreUtil.saveStringData("uploadMode", "1");
                        } else {
                            uploadMode = "2";
                            mBinding.tvSetting.setText("自动上传");
                            SharePreUtil.saveStringData("uploadMode", "2");
                        }
                    }
                });
                new XPopup.Builder(v.getContext())
                        .asCustom(selectPop)
                        .show();

            }
        });
        mBinding.tvDescription.setText("1 . 如果您更换了存储卡，请在更换完成后重启相机\n" +
                "2. 请检查相机是否开启并确保未在休眠\n" +
                "3. 请检查数据线连接，重新插拔相机\n" +
                "4. 请确认相机的照片存储格式是否正确（一般都是JPG格式）\n" +
                "5. 安卓手机连接时会跳出授权弹窗，请拒绝图库/相册的授权，接受本APP的授权\n" +
                "6. 索尼相机请确保USB传输模式设置为mtp，5d4相机请关闭蓝牙、WiFi、ftp传输功能");

        getAttachmentListByHpId();
    }

    /**
     * Becomes true only after the attached-tag fetch succeeds, and it gates the false event posted
     * in onDestroy.
     */
    private boolean uploadTag = false;
    private String uploadMode = "1";
    /**
     * Used as a set of tags already attached to the entry; only key presence is checked, and every
     * stored value is 0.
     */
    private HashMap<String, Integer> tags = new HashMap<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMtpService != null) {
            mMtpService.close();
        }
        if (uploadTag) {
            LiveEventBus.get("MtpPicLive").post(false);
        }

    }

    @Override
    public void onAllFile(List<PicInfo> picInfoList) {
        mBinding.tvDescription.setVisibility(View.GONE);
        for (int i = 0; i < picInfoList.size(); i++) {
            PicInfo picInfo = picInfoList.get(i);
            Integer integer = tags.get(picInfo.getTag());
            if (integer != null) {
                picInfo.setFileUploadState("2");
            }
        }
        mPicMtpAdapter.setData(picInfoList);
        mPicMtpAdapter.notifyDataSetChanged();
        showNoData();
    }

    @Override
    public void onFileAdded(List<PicInfo> picInfoList) {
        for (int i = 0; i < picInfoList.size(); i++) {
            PicInfo picInfo = picInfoList.get(i);
            // Each new photo goes to the top, so 0 is its row at the moment auto-upload starts.
            mPicMtpAdapter.addData(0, picInfo);
            mPicMtpAdapter.notifyDataSetChanged();
            if ("2".equals(uploadMode)) {
                upload(picInfo, 0);
            }
        }
        // Scrolls back to the top, where the newest photos were inserted.
        mBinding.recyclerView.scrollToPosition(0);
        showNoData();
    }

    @Override
    public void onFileDecrease(List<PicInfo> picInfoList) {
        // Only the first element of the removed list is matched, by object handle. The break right
        // after remove stops iteration over the list that was just changed.
        List<PicInfo> allData = mPicMtpAdapter.getAllData();
        for (PicInfo picInfo : allData) {
            if (picInfo.getObjectHandler() == picInfoList.get(0).getObjectHandler()) {
                allData.remove(picInfo);
                break;
            }
        }
        mPicMtpAdapter.notifyDataSetChanged();
        showNoData();
    }

    @Override
    public void connectState(Boolean state) {
        mBinding.tvState.setText(state ? "相机状态：已连接" : "相机状态：未连接");
    }

    private LoadingPopupView mLoadingPopupView;

    @Override
    public void readBitmap(int progress, int total) {

        if (mLoadingPopupView == null) {
            if (progress <= 0) {
                mLoadingPopupView = new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asLoading("正在拼命连接相机...");
            } else {
                mLoadingPopupView = new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asLoading(progress + "/" + total);
            }
            mLoadingPopupView.show();
        }
        if (progress <= 0) {
            mLoadingPopupView.setTitle("正在拼命连接相机...");
        } else {
            mLoadingPopupView.setTitle(progress + "/" + total);
        }
        mLoadingPopupView.show();
        if (progress >= total) {
            mLoadingPopupView.dismiss();
            mLoadingPopupView = null;
        }

    }

    /**
     * Fetches the tags of photos already attached to this entry. It fills the tags map used by
     * onAllFile and also hands that map to the adapter.
     */
    private void getAttachmentListByHpId() {
        EasyHttp.get("/api/common/getAttachmentListByHpId")
                .params("commonHomepageInfoId", mCommonHomepageInfoId + "")
                .execute(new SimpleCallBack<MtpPicEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the map stays empty, so no photo is marked as already
                        // uploaded and no event is posted on destroy.
                        ToastMySystem.makeText(CreatePicMtpActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onSuccess(MtpPicEntity entity) {
                        uploadTag = true;
                        List<String> list = entity.getData().getList();
                        for (String s : list) {
                            tags.put(s, 0);
                        }
                        mPicMtpAdapter.setTags(tags);
                        mPicMtpAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * The photo is marked "3" and its row refreshed before the upload starts. Success goes on to
     * addPic with the uploaded file ids, while a failure or a cancel marks the photo "4".
     */
    public void upload(PicInfo picInfo, int position) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(picInfo.getImportfile());
        final UploadPicListNewUtils.Builder builder = UploadPicListNewUtils.with(this);
        builder.setBustype("live_pic");
        builder.loadPicList(paths);
        picInfo.setFileUploadState("3");
        // Passes a payload so the adapter can refresh only the changed parts of the row.
        mPicMtpAdapter.notifyItemChanged(position, 1);
        builder.setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
            @Override
            public void start() {

            }

            @Override
            public void onComplete(List<UploadEntity> result, List<Integer> fileIdList) {
                addPic(picInfo, position, fileIdList);
            }

            @Override
            public void onUpload(int current, int total) {
            }

            @Override
            public void onUploadFailed(String failpath) {
                picInfo.setFileUploadState("4");
                mPicMtpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUploadCancel() {
                picInfo.setFileUploadState("4");
                mPicMtpAdapter.notifyDataSetChanged();
            }

        });
        builder.launch();
    }

    /**
     * Posts the uploaded file ids, the entry id, and a one-element photoInfoList holding the
     * photo's tag. Only after this call succeeds is the photo shown as uploaded.
     */
    public void addPic(PicInfo picInfo, int position, List<Integer> fileIdList) {
        JSONArray array = new JSONArray();
        for (Integer se : fileIdList) {
            array.put(se);
        }
        JSONArray infoArray = new JSONArray();
        infoArray.put(picInfo.getTag());
        EasyHttp.post("/api/common/addAttachmentsForPicLive")
                .json("attachmentIdList", array)
                .json("commonHomepageInfoId", mCommonHomepageInfoId)
                .json("photoInfoList", infoArray)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(CreatePicMtpActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        picInfo.setFileUploadState("4");
                        mPicMtpAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        List<PicInfo> allData = mPicMtpAdapter.getAllData();
                        for (PicInfo info : allData) {
                            // Matches by tag rather than by object, so every row with this tag is
                            // marked "2". This includes rows from a later listing that holds new
                            // PicInfo objects.
                            if (picInfo.getTag().equals(info.getTag())) {
                                info.setFileUploadState("2");
                            }
                        }
                        mPicMtpAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * The no-data image shows when the adapter's list is null or empty and hides otherwise. It is
     * rechecked after every listing, addition and removal.
     */
    private void showNoData() {
        List<PicInfo> allData = mPicMtpAdapter.getAllData();
        if (allData == null || allData.size() == 0) {
            mBinding.ivNodata.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivNodata.setVisibility(View.GONE);
        }
    }
}
