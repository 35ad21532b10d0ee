package com.business.opportunities.activity.share.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.ToastMySystem;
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
 * Publishes pictures with a title: a shared album (infoType 14), or with type "sendPicture" a picture post of the
 * material library (infoType 23); with an id it saves that item again. The pictures are uploaded first, then the item
 * is saved, and "sendPicture" is posted so that the lists reload.
 */
public class CreateAlbumActivity extends BaseEyeActivity {
    private static final int REQUEST_PICTURES = 1101;
    private String mType;
    private long mCommonHomepageInfoId;
    private final List<String> mPaths = new ArrayList<>();
    private EditText mEtTitle;
    private TextView mTvCount;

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
        setContentView(R.layout.activity_create_album);
        mType = getIntent().getStringExtra("type");
        mCommonHomepageInfoId = getIntent().getLongExtra("commonHomepageInfoId", 0);
        mEtTitle = findViewById(R.id.et_title);
        mTvCount = findViewById(R.id.tv_count);
        ((TextView) findViewById(R.id.tv_title)).setText(isSendPicture() ? "发图文" : "创建相册");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Matisse.from(CreateAlbumActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9)
                        .imageEngine(new GlideImageEngine())
                        .forResult(REQUEST_PICTURES);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private boolean isSendPicture() {
        return "sendPicture".equals(mType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            mPaths.clear();
            mPaths.addAll(Matisse.obtainPathResult(data));
            mTvCount.setText("已选" + mPaths.size() + "张图片");
        }
    }

    private void publish() {
        if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPaths.isEmpty()) {
            ToastMySystem.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadPicListNewUtils.with(this).loadPicList(mPaths).setBustype("homepage_image")
                .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        showTip("上传中");
                    }

                    @Override
                    public void onUpload(int loaded, int total) {
                        showTip("上传" + loaded * 100 / total + "%");
                    }

                    @Override
                    public void onComplete(List<UploadEntity> list, List<Integer> listid) {
                        JSONArray ids = new JSONArray();
                        for (Integer id : listid) {
                            ids.put(id.intValue());
                        }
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
                .json("title", mEtTitle.getText().toString().trim())
                .json("attachmentIdList", attachmentIds);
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
                    LiveEventBus.get("sendPicture", String.class).post("");
                    finish();
                } else {
                    ToastMySystem.makeText(CreateAlbumActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
