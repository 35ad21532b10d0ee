/*
 * Creates a new shop category or edits an existing one, and it is in edit mode when a
 * ClassifyCourse arrives in the "classify" extra. The user enters a name and may pick a parent
 * through GoodsClassifySelectActivity, whose choice comes back on the GoodsClassifyCreate event.
 * The user may also pick an image, whose local path lands in mUrl. On submit, a picked image is
 * uploaded first, and the add (POST) or edit (PUT) request is sent only from the upload's
 * completion callback, so it can carry the uploaded image; without a new image the request goes
 * out at once. Success posts GoodsClassifyUpdate and closes the screen.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGoodsClassifyCreateBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建修改产品分类
 */
public class GoodsClassifyCreateActivity extends BaseEyeActivity {
    private int mode;//1代表创建，2代表修改
    private ActivityGoodsClassifyCreateBinding mBinding;
    private UploadPicListNewUtils mUploadPicListNewUtils;
    LoadingPopupView loadingPopupView;
    /**
     * Local path of the image picked on this screen; when it is non-empty, submit uploads before
     * sending any request.
     */
    private String mUrl;
    /**
     * Result of uploading mUrl, set only in upload's completion callback; when non-null, its
     * source path and id are sent as the category image by both add and edit.
     */
    private UploadEntity mEntity;
    /**
     * Parent picked on the GoodsClassifyCreate event, or null if none was picked or the remove
     * icon cleared it; when set it takes precedence over mClassify.parent in editClassify.
     */
    private DressClassifyCourseEntity.ClassifyCourse classify;
    /**
     * Category being edited, read from the intent; null puts the screen in create mode.
     */
    private DressClassifyCourseEntity.ClassifyCourse mClassify;


    /**
     * Passes a null category, so mClassify stays null in onCreate and the screen opens in create
     * mode.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * The category is put under "classify" and read back in onCreate with getSerializableExtra.
     */
    public static void start(Context context, DressClassifyCourseEntity.ClassifyCourse classify) {
        Intent starter = new Intent(context, GoodsClassifyCreateActivity.class);
        starter.putExtra("classify", classify);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_goods_classify_create);
        //获取传递过来的实体类
        mClassify = (DressClassifyCourseEntity.ClassifyCourse) getIntent().getSerializableExtra("classify");
        // initView branches on mClassify, so the extra has to be read before it runs.
        initView();
    }


    private void initView() {
        if (mClassify == null) {
            mode = 1;
            mBinding.backLl.setTitle("新建类目");
        }else{
            mode = 2;
            mBinding.backLl.setTitle("编辑类目");

        }
        // In edit mode the form is filled from mClassify, with the cursor placed after the name;
        // the remove icon stays hidden because no new parent has been picked yet.
        if (mode == 2) {
            mBinding.etName.setText(mClassify.classifyName);
            mBinding.ivRemove.setVisibility(View.GONE);
            mBinding.etName.setSelection(mBinding.etName.getText().toString().length());
            // A top-level category has no parent, so the parent label keeps its layout text.
            if (mClassify.parent != null) {
                mBinding.tvName.setText(mClassify.parent.classifyName);
            }
            // If the stored image fails to load, the add-picture drawable is shown in its place.
            Glide.with(this)
                    .load(mClassify.classifyImage)
                    .error(R.drawable.ic_mall_pic_add)
                    .into(mBinding.ivImage);
        }
        // Clearing the picked parent resets the label and classify; editClassify then falls back
        // to the category's original parent, and addClassify sends no parent id.
        mBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvName.setText("请选择上级类目");
                classify = null;
                mBinding.ivRemove.setVisibility(View.GONE);
            }
        });
        mBinding.flClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the select screen post its pick on GoodsClassifyCreate, which
                // the observer below receives.
                GoodsClassifySelectActivity.start(v.getContext(),true);
            }
        });
        // The subscription is owned by this activity's lifecycle; each pick replaces classify and
        // shows the remove icon so the pick can be undone.
        LiveEventBus.get(AppConstant.GoodsClassifyCreate, DressClassifyCourseEntity.ClassifyCourse.class).observe(this, new Observer<DressClassifyCourseEntity.ClassifyCourse>() {
            @Override
            public void onChanged(DressClassifyCourseEntity.ClassifyCourse classify) {
                GoodsClassifyCreateActivity.this.classify = classify;
                mBinding.ivRemove.setVisibility(View.VISIBLE);
                mBinding.tvName.setText(GoodsClassifyCreateActivity.this.classify.classifyName);
            }
        });

        mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first returned path is kept, and the preview loads the local file
                // before anything is uploaded.
                MatisseUtil.ofImage(GoodsClassifyCreateActivity.this, new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        mUrl = pathList.get(0);
                        Glide.with(GoodsClassifyCreateActivity.this)
                                .load(mUrl)
                                .error(R.drawable.ic_mall_pic_add)
                                .into(mBinding.ivImage);
                    }
                });
            }
        });
        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    //提交按钮
    private void submit() {
        // An empty name ends submit with a toast, before any upload or request starts.
        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            ToastMySystem.makeText(GoodsClassifyCreateActivity.this, "类目名称不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // With a picked image, the add or edit call is deferred to upload's completion callback;
        // otherwise it runs now, choosing add for mode 1 and edit for mode 2.
        if (!TextUtils.isEmpty(mUrl)) {
            upload();
        } else {
                if (mode == 1) {//新增
                    addClassify();
                } else if (mode == 2) {//编辑
                    editClassify();
            }
        }
    }

    //编辑
    private void editClassify() {
        // Parent id choice: a newly picked parent wins; otherwise the original parent's id is
        // resent; a top-level category with nothing picked sends no parentClassifyId. classifyId
        // is sent in every branch.
        PutRequest request = EasyHttp.put("/api/shop/editShopClassify");
        if(classify!=null){
            request.json("parentClassifyId", classify.shopClassifyId);
            request.json("classifyId", mClassify.shopClassifyId);
        }else{
            if (mClassify.parent != null){
                request.json("parentClassifyId", mClassify.parent.shopClassifyId);
                request.json("classifyId", mClassify.shopClassifyId);
            }else{
                request.json("classifyId", mClassify.shopClassifyId);
            }
        }
        // A completed upload supplies the new image path and id; otherwise the category's current
        // image fields are sent back unchanged.
        if (mEntity != null) {
            request.json("classifyImage", mEntity.getData().getSourcePath());
            request.json("classifyImageId", mEntity.getData().getCommonSourceId());
        } else {
            request.json("classifyImage", mClassify.classifyImage);
            request.json("classifyImageId", mClassify.classifyImageId);
        }
        request.json("classifyName", mBinding.etName.getText().toString());
        request.json("classifyType", 1);
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(GoodsClassifyCreateActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity ee) {
                ToastMySystem.makeText(GoodsClassifyCreateActivity.this, "编辑成功", Toast.LENGTH_LONG).show();
                // GoodsClassifySelectActivity, when not in select mode, reloads its list on this
                // event, so the edit shows there after this screen closes.
                LiveEventBus.get(AppConstant.GoodsClassifyUpdate).post(true);
                finish();
            }
        });
    }

    //新增
    private void addClassify() {
        // Image fields are added only after an upload, and the parent id only when one was picked;
        // otherwise the body holds just the name and type.
        PostRequest request = EasyHttp.post("/api/shop/addShopClassify");
        if (mEntity != null) {
            request.json("classifyImage", mEntity.getData().getSourcePath());
            request.json("classifyImageId", mEntity.getData().getCommonSourceId());
        }
        if (classify != null) {
            request.json("parentClassifyId",classify.shopClassifyId);
        }
        request.json("classifyName", mBinding.etName.getText().toString());
        request.json("classifyType", 1);
        // On error the screen stays open with the entered data, so submit can be pressed again.
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(GoodsClassifyCreateActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity ee) {
                ToastMySystem.makeText(GoodsClassifyCreateActivity.this, "添加类目成功", Toast.LENGTH_LONG).show();
                LiveEventBus.get(AppConstant.GoodsClassifyUpdate).post(true);
                finish();
            }
        });
    }

    //图片上传
    private void upload() {
        // The uploader gets a one-item list holding the local path, with bus type "image".
        ArrayList<String> images = new ArrayList<>();
        images.add(mUrl);
        mUploadPicListNewUtils = UploadPicListNewUtils.with(this)
                .loadPicList(images)
                .setBustype("image")
                .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        // The popup's onDismiss stops the uploader, so closing the popup cancels a
                        // running upload; the same callback also runs when the popup is dismissed
                        // in the completion, failure and cancel callbacks below.
                        loadingPopupView = new XPopup.Builder(GoodsClassifyCreateActivity.this)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                        if(mUploadPicListNewUtils != null){
                                            mUploadPicListNewUtils.stop();
                                        }
                                    }
                                }).asLoading();
                        loadingPopupView.show();
                    }

                    @Override
                    public void onUpload(int complate, int total) {
                    }

                    @Override
                    public void onComplete(List<UploadEntity> uploadEntities, List<Integer> errorPicList) {
                        // The first upload result is stored before add or edit is called, because
                        // both read its source path and id from mEntity.
                        mEntity = uploadEntities.get(0);
                        if (mode == 1) {//添加类目
                            addClassify();
                        } else if (mode == 2) {//编辑类目
                            editClassify();
                        }
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void onUploadFailed(String error) {
                        // loadingPopupView is only created in start, so it is checked before being
                        // dismissed.
                        if (loadingPopupView != null) {
                            loadingPopupView.dismiss();
                        }
                        ToastMySystem.makeText(GoodsClassifyCreateActivity.this, "" + error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUploadCancel() {
                        if (loadingPopupView != null) {
                            loadingPopupView.dismiss();
                        }
                        ToastMySystem.makeText(GoodsClassifyCreateActivity.this, "取消下载", Toast.LENGTH_LONG).show();
                    }
                }).build();
        mUploadPicListNewUtils.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive here; each entry contributes its crop path when one exists, else
        // its real path, so a cropped image is uploaded in cropped form.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (MatisseUtil.mOnSelectedListener != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                List<String> pathList = new ArrayList<>();
                for (LocalMedia media : result) {
                    String realPath;
                    if (!TextUtils.isEmpty(media.getCutPath())) {
                        realPath = media.getCutPath();
                        pathList.add(realPath);
                    } else {
                        realPath = media.getRealPath();
                        pathList.add(realPath);
                    }
                }
                // The listener held by MatisseUtil is called once, with a null uri list, and then
                // cleared, so a later result with no listener set is ignored.
                if (MatisseUtil.mOnSelectedListener != null) {
                    MatisseUtil.mOnSelectedListener.onSelected(null, pathList);
                    MatisseUtil.mOnSelectedListener = null;
                }
            }
        }
    }
}
