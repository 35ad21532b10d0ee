/*
 * Lets the user write a text post, attach images (or, in one mode, a single video), upload the
 * media and then save the post through /api/common/saveHomepageInfo. The info type passed to start
 * selects the mode. "18" shows the push-notice toggle and allows either a video or images. "19"
 * caps the text at 500 characters and needs at least one image plus a category from the list
 * loaded by getClassifty. Publishing validates in the title listener, then runs uploadOnePic or
 * cutvideo, whose completion callbacks turn the returned ids into a JSONArray for commit.
 * mSelectType is set when a picker is launched and decides both how onActivityResult reads the
 * result and whether commit sends videoId or attachmentIdList.
 */
package com.business.opportunities.activity.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.adapter.DynamicAddPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySendmaterialToCircleBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.PopupColumnClassifySelect;
import com.business.opportunities.popupwindows.PopupDynamicUpload;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SendMaterialToCircleActivity extends BaseEyeActivity {
    ActivitySendmaterialToCircleBinding binding;
    TextView tv_button1, tv_button2, tv_button3, tv_cancel;
    PopupDynamicUpload popupDynamicUpload;
    DynamicAddPicAdapter dynamicAddPicAdapter;
    /**
     * Toggled by the tvAgree button and sent as pushMsgFlag, but only in mode "18".
     */
    boolean isagree = false;
    /**
     * Remaining image slots out of 9, passed to the picker as its maximum count. It goes down once
     * per picked image and up once per removed image, so picking 4 and removing 1 leaves 9 - 4 + 1
     * = 6. A value of 9 means no image is attached, which in mode "18" is when the image/video
     * choice popup is shown.
     */
    int canchoosenum = 9;
    /**
     * Holds the most recent image picker result; each pick replaces it, and its paths are copied
     * into the adapter's list.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * Either "img" or "video", set inside a permission callback just before the matching picker
     * opens.
     */
    String mSelectType;
    /**
     * Local path of the picked video; an empty string means no video is attached, which the
     * publish check and ivRemoveVideo rely on.
     */
    String videopath = "";
    /**
     * File name sent with the video upload and passed to the preview screen.
     */
    String videoname;
    int relationType = 0;
    private String mInfoType;
    /**
     * Categories loaded by getClassifty; while it is still null, tapping the category row does
     * nothing.
     */
    private List<SettingChildrenBean> mData;
    /**
     * The chosen category, required before publishing in mode "19" and cleared whenever the
     * category-refresh event arrives.
     */
    private SettingChildrenBean mSettingChildrenBean;

    /**
     * @param mInfoType 信息类型
     */
    public static void start(Context mContext, String mInfoType) {
        // The "infoType" extra is read back in initview to pick the screen's mode.
        Intent intent = new Intent(mContext, SendMaterialToCircleActivity.class);
        intent.putExtra("infoType", mInfoType);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the text field is the
        // first input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sendmaterial_to_circle);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview wires the views and starts the category fetch; popupinit builds the media
        // choice popup that the add button shows in mode "18".
        initview();
        popupinit();
    }

    private void initview() {
        // A null or unknown info type skips every mode-specific branch below, so only the shared
        // setup runs.
        mInfoType = getIntent().getStringExtra("infoType");
        if ("19".equals(mInfoType)) {
            // Setting the filter array replaces any length filter the layout may declare, so mode
            // "19" is capped at 500 characters.
            binding.etDynamic.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            binding.tvSizenum.setText("0/500字");
            binding.LLTitle.setTitle("图片");
            binding.etDynamic.setHint("请输入描述文字");
            binding.LLClassifyAll.setVisibility(View.VISIBLE);
        }
        // The push-notice toggle only applies to mode "18", so it is hidden in every other mode.
        binding.llAgree.setVisibility(
                "18".equals(mInfoType) ? View.VISIBLE : View.GONE);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tvname) {
                // "back" closes the screen; "tvoperation1" is the publish button, which validates
                // before starting any upload.
                switch (tvname) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        // Text is checked first, and the toast reuses the field's hint as its
                        // message, so it reads differently per mode.
                        if (TextUtils.isEmpty(binding.etDynamic.getText().toString().trim())) {
                            ToastMySystem.makeText(SendMaterialToCircleActivity.this, binding.etDynamic.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
                        } else if ("18".equals(mInfoType)) {
                            // Mode "18" needs either a video or at least one image before anything
                            // is uploaded.
                            if (TextUtils.isEmpty(videopath) && dynamicAddPicAdapter.mList.isEmpty()) {
                                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "请上传图片或视频", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A picked video wins: only the video is uploaded, and any images in
                            // the adapter are not sent.
                            if (!"".equals(videopath)) {
                                cutvideo();
                            } else {
                                uploadOnePic();
                            }
                        } else if ("19".equals(mInfoType)) {
                            // Mode "19" checks images before the category, so a user missing both
                            // sees only the image message first.
                            if (dynamicAddPicAdapter.mList.isEmpty()) {
                                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (mSettingChildrenBean == null) {

                                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            uploadOnePic();
                        }
                        break;
                }
            }
        });
        binding.etDynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter's limit text follows the mode: 500 for "19" and 1000 for every other
                // mode.
                if (s != null && !TextUtils.isEmpty(s)) {
                    if ("19".equals(mInfoType)) {
                        binding.tvSizenum.setText(s.length() + "/500字");
                    } else {
                        binding.tvSizenum.setText(s.length() + "/1000字");
                    }
                }
            }
        });
        dynamicAddPicAdapter = new DynamicAddPicAdapter();
        // Picked images are shown in a vertical grid three columns wide.
        GridLayoutManager faceLayoutManager = new GridLayoutManager(this, 3);
        faceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycAddpic.setLayoutManager(faceLayoutManager);
        binding.recycAddpic.setAdapter(dynamicAddPicAdapter);
        ItemTouchCallBack callBack = new ItemTouchCallBack();
        callBack.setOnItemTouchListener(dynamicAddPicAdapter);
        // ItemTouchHelper lets grid items be dragged, with the touch callbacks delivered to the
        // adapter as the listener.
        new ItemTouchHelper(callBack).attachToRecyclerView(binding.recycAddpic);
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is switched to match the new state before the flag itself is flipped.
                if (!isagree) {
                    binding.tvAgree.setImageResource(R.mipmap.ic_dynamic_agree_on);
                } else {
                    binding.tvAgree.setImageResource(R.mipmap.ic_dynamic_agree);
                }
                isagree = !isagree;
            }
        });
        binding.ivRemoveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path hides the preview and shows the image grid again, so the
                // publish check falls back to images.
                videopath = "";
                binding.rlVideo.setVisibility(View.GONE);
                binding.recycAddpic.setVisibility(View.VISIBLE);
            }
        });
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview screen receives the same path and name that cutvideo would upload.
                startActivity(new Intent(SendMaterialToCircleActivity.this, DynamicVideoShowActivity.class)
                        .putExtra("videopath", videopath)
                        .putExtra("videoname", videoname)
                );
            }
        });
        dynamicAddPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object o, int posiiton) {
                closeKeybord(binding.etDynamic, SendMaterialToCircleActivity.this);
                if ("18".equals(mInfoType)) {
                    // Nine free slots means nothing is attached yet, so mode "18" still offers the
                    // image/video choice; once an image exists, only more images may be added.
                    if (canchoosenum == 9) {
                        popupDynamicUpload.show(getWindow().getDecorView());
                    } else {
                        chooseimagePermissions();
                    }
                } else if ("19".equals(mInfoType)) {
                    chooseimagePermissions();
                }
            }
        });
        dynamicAddPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String o, int posiiton) {
                // Each removal frees one picker slot, keeping canchoosenum in step with the list
                // size.
                dynamicAddPicAdapter.mList.remove(posiiton);
                dynamicAddPicAdapter.notifyDataSetChanged();
                canchoosenum++;
            }
        });
        binding.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    PopupColumnClassifySelect popupColumnClassifySelect = new PopupColumnClassifySelect(SendMaterialToCircleActivity.this);
                    popupColumnClassifySelect.setList(mData);
                    // A new popup is built on every tap and destroyed on dismiss, so it always
                    // shows the latest mData.
                    new XPopup.Builder(SendMaterialToCircleActivity.this).hasShadowBg(false).isDestroyOnDismiss(true)
                            .asCustom(popupColumnClassifySelect).show();
                    popupColumnClassifySelect.setListener(new com.business.opportunities.base.OnItemClickListener<SettingChildrenBean>() {
                        @Override
                        public void onClick(int item, SettingChildrenBean entity) {
                            // A null entity resets the label to the "please choose" text and
                            // leaves no category selected.
                            SendMaterialToCircleActivity.this.mSettingChildrenBean = entity;
                            if (entity != null) {
                                binding.tvClassifyName.setText("" + entity.getTypeName());
                            } else {
                                binding.tvClassifyName.setText("请选择");
                            }
                        }
                    });
                }
            }
        });
        binding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), ClassifyManageActivity.class));
            }
        });
        // Bound to this activity's lifecycle; when categories are managed elsewhere, the old
        // choice may no longer exist, so it is cleared and the list is fetched again.
        LiveEventBus.get(AppConstant.refreshMyInformationClassify, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isRefresh) {
                        if (isRefresh) {
                            mSettingChildrenBean = null;
                            binding.tvClassifyName.setText("请选择");
                            getClassifty();
                        }
                    }
                });
        // Fetches the categories in every mode, although only mode "19" shows the category row.
        getClassifty();
    }

    private void popupinit() {
        popupDynamicUpload = new PopupDynamicUpload(this);
        tv_button1 = popupDynamicUpload.getTv_button1();
        tv_button2 = popupDynamicUpload.getTv_button2();
        tv_button3 = popupDynamicUpload.getTv_button3();
        tv_cancel = popupDynamicUpload.getTv_cancel();
        // The first popup button picks images and asks for camera access too; the other two ask
        // only for storage access before opening the video pickers.
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseimagePermissions();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAlbums();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camerashoot();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * 获取分类
     */
    private void getClassifty() {
        // The bus type is always "19", whatever the screen's mode; errors are ignored and leave
        // mData as it was.
        EasyHttp.get("/api/common/listAllSetting")
                .params("busType", "19")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                        mData = homePageSettingEntity.getData();
                    }
                });
    }

    /**
     * 选择图片和拍摄权限
     */
    public void chooseimagePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when all three permissions are granted; a partial
                        // grant just shows a failure toast.
                        if (all) {
                            mSelectType = "img";
                            chooseImage();
                        } else {
                            Toast.makeText(SendMaterialToCircleActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void chooseAlbums() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            // Opens the album in video-only mode with a limit of one item; the
                            // result arrives in onActivityResult under the "video" branch.
                            ChooseUtils.ChooseDynamicVideo(SendMaterialToCircleActivity.this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(), 3);
                        } else {
                            ToastMySystem.makeText(SendMaterialToCircleActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    private void camerashoot() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            // Recording also marks the selection as "video", so the recorded clip
                            // is read the same way as an album pick.
                            ChooseUtils.CameraShoot(SendMaterialToCircleActivity.this);
                        } else {
                            ToastMySystem.makeText(SendMaterialToCircleActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    private void uploadOnePic() {
        // Uploads every path in the adapter's list, in list order, not just one picture; the bus
        // type depends on the mode.
        UploadPicListNewUtils.Builder builder = UploadPicListNewUtils.with(SendMaterialToCircleActivity.this).loadPicList(dynamicAddPicAdapter.mList);
        if ("18".equals(mInfoType)) {
            builder.setBustype("material_image");
        } else if ("19".equals(mInfoType)) {
            builder.setBustype("homepage_image");
        }
        builder.setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                showTip("上传中");
            }

            @Override
            public void onUpload(int loaded, int total) {
                // Integer math gives whole percentages: 3 of 8 uploaded gives 300 / 8 = 37.
                showTip(String.format("%s%d%s", "上传", loaded * 100 / (total), "%"));

            }

            @Override
            public void onComplete(List<UploadEntity> list, List<Integer> listid) {
                showTip("上传100%");
                JSONArray arr = new JSONArray();
                // The returned ids are copied as plain ints into a JSONArray, which commit sends
                // as attachmentIdList.
                for (Integer s : listid) {
                    arr.put(s.intValue());
                }
                commit(arr);
            }

            @Override
            public void onUploadFailed(String err) {
                dismissTip();
                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadCancel() {
                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }

    private void cutvideo() {
        // A single file upload under the "media_video" bus type, using the path and name saved in
        // onActivityResult.
        UploadFileNewUtils.with(this).loadFile(videopath, videoname).setBustype("media_video").bindLife(this)
                .setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        showTip("上传中");
                    }

                    @Override
                    public void onUpload(int loaded, int total) {
                        showTip(String.format("%s%d%s", "上传", loaded * 100 / total, "%"));
                    }

                    @Override
                    public void onComplete(int id, String path) {
                        showTip("上传100%");
                        JSONArray arr = new JSONArray();
                        // Wrapped in a one-element array so commit can take index 0 as videoId.
                        arr.put(id);
                        commit(arr);
                    }

                    @Override
                    public void onUploadFailed(String err) {
                        dismissTip();
                        ToastMySystem.makeText(SendMaterialToCircleActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                }).launch();
    }

    private void commit(JSONArray listid) {
        // The trimmed text is sent as the post title; the publish check has already made sure it
        // is not empty.
        String titile = "";
        if (binding.etDynamic.getText() != null && binding.etDynamic.getText().length() > 0) {
            titile = binding.etDynamic.getText().toString().trim();
        }
        PostRequest postRequest = EasyHttp.post("/api/common/saveHomepageInfo")
                .json("infoType", mInfoType)
                .json("title", titile);
        if ("18".equals(mInfoType)) {
            postRequest.json("pushMsgFlag", isagree);
        }
        if ("19".equals(mInfoType)) {
            // Mode "19" adds the selected category's id; the publish check guarantees a category
            // was chosen before the upload started.
            postRequest.json("commonHomepageInfoTypeId", mSettingChildrenBean.getCommonHomepageInfoTypeId())
                    .json("rightFlag", "0");
        }
        // With a video selection, only the first id goes out as videoId; otherwise the whole id
        // array is sent as attachments.
        if ("video".equals(mSelectType) && listid.length() > 0) {
            try {
                // JSONArray.get throws a checked JSONException, which is caught and printed here.
                postRequest.json("videoId", listid.get(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            postRequest.json("attachmentIdList", listid);
        }
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // On a network or API error the message is shown and the screen stays open, so the
                // user can try again.
                ToastMySystem.makeText(SendMaterialToCircleActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissTip();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // When the server returns isSuccess false, the tip is dismissed and the screen
                // stays open with a failure message.
                if (baseEntity.isSuccess()) {
                    if ("19".equals(mInfoType)) {
                        // Tells other screens that a mode "19" post was saved by posting "1" on
                        // the fileUpload channel, before this screen closes.
                        LiveEventBus.get(AppConstant.fileUpload).post("1");
                    }
                    dismissTip();
                    ToastMySystem.makeText(SendMaterialToCircleActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    dismissTip();
                    ToastMySystem.makeText(SendMaterialToCircleActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void chooseImage() {
        // canchoosenum caps how many more images can be picked, so the total never goes past nine.
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(this, PictureMimeType.ofImage(), canchoosenum, true, false, false, null, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's request code are handled; cancelled picks
        // leave the state unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if ("video".equals(mSelectType)) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // The real path is preferred, with the picker's own path as the fallback when it
                // is empty.
                if (!TextUtils.isEmpty(localMedia.get(0).getRealPath())) {
                    videopath = localMedia.get(0).getRealPath();
                } else {
                    videopath = localMedia.get(0).getPath();
                }
                if (!TextUtils.isEmpty(localMedia.get(0).getFileName())) {
                    videoname = localMedia.get(0).getFileName();
                } else {
                    // Without a file name, a millisecond timestamp plus ".mp4" is used as the
                    // upload name.
                    videoname = System.currentTimeMillis() + ".mp4";
                }
                // A non-empty path shows the thumbnail and swaps the grid for the video panel;
                // otherwise a failure toast is shown and no video is attached.
                if (!TextUtils.isEmpty(videopath)) {
                    Glide.with(this).load(videopath).into(binding.ivAddvideo);
                    binding.rlVideo.setVisibility(View.VISIBLE);
                    binding.recycAddpic.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "获取视频失败", Toast.LENGTH_SHORT).show();
                }
            } else if ("img".equals(mSelectType)) {
                // New images are appended to the ones already in the grid, and each one takes a
                // slot: picking 3 with 9 free leaves 6.
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                List<String> mList = new ArrayList<>();
                for (int i = 0; i < mLocalMedia.size(); i++) {
                    mList.add(mLocalMedia.get(i).getRealPath());
                    canchoosenum--;
                }
                dynamicAddPicAdapter.add(mList);
                dynamicAddPicAdapter.notifyDataSetChanged();
                binding.rlVideo.setVisibility(View.GONE);
                binding.recycAddpic.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 关闭键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard from the field's window so it does not cover the picker popup.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Deletes the app's large-file cache directory before the activity is torn down.
        FileUtils.deleteDirWihtFile(new File(AppConstant.FileBigCathePath));
        super.onDestroy();
    }
}
