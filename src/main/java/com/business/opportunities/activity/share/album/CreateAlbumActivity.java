/*
 * Lets the user pick up to nine pictures and enter a title and an introduction, then publishes
 * them in two steps. The chosen paths go through UploadPicListNewUtils. The attachment ids it
 * returns, the text fields and the infoType chosen by the intent's type are then posted to
 * saveHomepageInfo. A nonzero commonHomepageInfoId from the intent is sent as well. One tip dialog
 * covers the upload and the save, and the save callbacks close it. Each pick replaces the previous
 * selection and its previews.
 */
package com.business.opportunities.activity.share.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreateAlbumBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes pictures with a title and an introduction: a shared album (infoType 14), or with type "sendPicture" a
 * picture post of the material library (infoType 23); with an id it saves that item again. The pictures are uploaded
 * first, then the item is saved, and "sendPicture" is posted so that the lists reload.
 */
public class CreateAlbumActivity extends BaseEyeActivity {
    /**
     * Ties the picker's result back to this page in onActivityResult.
     */
    private static final int REQUEST_PICTURES = 1101;
    private String mType;
    /**
     * 0 means a new item; any other value is sent as commonHomepageInfoId.
     */
    private long mCommonHomepageInfoId;
    /**
     * Paths from the last pick only; cleared and refilled on each pick and uploaded as a whole on
     * publish.
     */
    private final List<String> mPaths = new ArrayList<>();
    private ActivityCreateAlbumBinding binding;

    /**
     * The empty type publishes an album, and id 0 makes it a new item.
     */
    public static void start(Context context) {
        start(context, "", 0);
    }

    public static void start(Context context, String type) {
        start(context, type, 0);
    }

    public static void start(Context context, String type, long commonHomepageInfoId) {
        context.startActivity(new Intent(context, CreateAlbumActivity.class)
                .putExtra("type", type)
                .putExtra("commonHomepageInfoId", commonHomepageInfoId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_album);
        // The type may be absent and read as null; isSendPicture still handles that.
        mType = getIntent().getStringExtra("type");
        mCommonHomepageInfoId = getIntent().getLongExtra("commonHomepageInfoId", 0);
        binding.LLTitle.setTitle(isSendPicture() ? "发图文" : "创建相册");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String vindex) {
                if ("back".equals(vindex)) {
                    finish();
                }
            }
        });
        binding.EtIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the introduction's length in characters after every change.
                binding.TvIntroduceNum.setText(s.length() + "");
            }
        });
        binding.LLSendPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers images only, numbers the picks and stops at nine.
                Matisse.from(CreateAlbumActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9)
                        .imageEngine(new GlideImageEngine())
                        .forResult(REQUEST_PICTURES);
            }
        });
        binding.TvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    /**
     * The constant comes first, so a null type (no extra) takes the album path instead of
     * throwing.
     */
    private boolean isSendPicture() {
        return "sendPicture".equals(mType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier paths and previews as they were.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            mPaths.clear();
            mPaths.addAll(Matisse.obtainPathResult(data));
            // The picker's row stays first; the chosen pictures follow it.
            while (binding.LLSendPicture.getChildCount() > 1) {
                binding.LLSendPicture.removeViewAt(1);
            }
            for (String path : mPaths) {
                ImageView picture = new ImageView(this);
                // Each preview spans the width and is 240 pixels high, cropped to fill.
                picture.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(path).into(picture);
                binding.LLSendPicture.addView(picture);
            }
        }
    }

    private void publish() {
        // The title is required after trimming; the introduction may be empty.
        if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Prevents an upload with nothing to send.
        if (mPaths.isEmpty()) {
            ToastMySystem.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pictures upload under bus type "homepage_image", and the listener below drives the
        // tip text until the ids come back.
        UploadPicListNewUtils.with(this).loadPicList(mPaths).setBustype("homepage_image")
                .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        showTip("上传中");
                    }

                    @Override
                    public void onUpload(int loaded, int total) {
                        // The multiply comes before the integer divide, so 3 of 4 gives 300 / 4 =
                        // 75 and shows "上传75%", instead of 0.
                        showTip("上传" + loaded * 100 / total + "%");
                    }

                    @Override
                    public void onComplete(List<UploadEntity> list, List<Integer> listid) {
                        // The ids go into the JSON array as ints, in the order the uploader lists
                        // them.
                        JSONArray ids = new JSONArray();
                        for (Integer id : listid) {
                            ids.put(id.intValue());
                        }
                        // The tip is left up on purpose; save's callbacks dismiss it.
                        save(ids);
                    }

                    @Override
                    public void onUploadFailed(String err) {
                        dismissTip();
                        ToastMySystem.makeText(CreateAlbumActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUploadCancel() {
                        dismissTip();
                    }
                }).launch();
    }

    private void save(JSONArray attachmentIds) {
        PostRequest request = EasyHttp.post("/api/common/saveHomepageInfo")
                .json("infoType", isSendPicture() ? "23" : "14")
                .json("title", binding.EtTitle.getText().toString().trim())
                .json("introduce", binding.EtIntroduce.getText().toString().trim())
                .json("attachmentIdList", attachmentIds);
        // A new item leaves the key out entirely; only a nonzero id is sent.
        if (mCommonHomepageInfoId != 0) {
            request.json("commonHomepageInfoId", mCommonHomepageInfoId);
        }
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(CreateAlbumActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                dismissTip();
                if (entity.isSuccess()) {
                    // The same key is posted for albums and picture posts, with an empty payload,
                    // before the page closes.
                    LiveEventBus.get("sendPicture", String.class).post("");
                    finish();
                } else {
                    // The page stays open with its text and picks, so publishing again uploads the
                    // pictures again.
                    ToastMySystem.makeText(CreateAlbumActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
