/*
 * Lets the user add a VIP combo or edit an existing one: a name field plus an optional cover
 * image. With a DTO in the intent it is edit mode: the fields are prefilled, and submit sends
 * opType 2 with the DTO's comboId and coverId. Without a DTO it sends opType 1. A picked image is
 * kept as a local path in mUrl. On submit, that path is uploaded first and the returned source id
 * becomes the cover; with no path, submit goes out directly. On success it posts whether this was
 * an edit on the Vip_Goods_Combo_Add bus and finishes, while picker results return through
 * onActivityResult to the listener held statically by MatisseUtil.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsComboEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsAddComboBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.employees.entity.UploadEntity;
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

import java.util.ArrayList;
import java.util.List;

public class ShopManagerVipGoodsAddComboActivity  extends BaseEyeActivity {
    private ActivityShopManagerVipGoodsAddComboBinding mBinding;
    private String vipId;
    /**
     * Null for a new combo; when non-null it switches the screen to edit mode and supplies comboId
     * and coverId to submit.
     */
    private VipGoodsComboEntity.DataDTO mDTO;
    private UploadPicListNewUtils mUploadPicListNewUtils;
    /**
     * Local path of a newly picked image, null until the user picks one; whether it is set decides
     * between uploading first and submitting directly.
     */
    private String mUrl;
    /**
     * Created in the upload start callback and dismissed on complete, failure or cancel.
     */
    private LoadingPopupView loadingPopupView;

    /**
     * Pass null as dto to add a new combo; the dto is read back in onCreate with
     * getSerializableExtra.
     */
    public static void start(Context context, String vipId,VipGoodsComboEntity.DataDTO dto) {
        Intent starter = new Intent(context, ShopManagerVipGoodsAddComboActivity.class);
        starter.putExtra("vipId", vipId);
        starter.putExtra("data", dto);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vipId = getIntent().getStringExtra("vipId");
        // Null when the caller passed no dto, which leaves the screen in add mode.
        mDTO = (VipGoodsComboEntity.DataDTO) getIntent().getSerializableExtra("data");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_goods_add_combo);
        initView();
    }



    private void initView() {
        // In edit mode the existing name and cover are shown; Glide falls back to the add-picture
        // drawable if the cover cannot be loaded.
        if (mDTO !=null){
            mBinding.etName.setText(mDTO.getComboName());
           Glide.with(this).load(mDTO.getCover()).error(R.drawable.ic_mall_pic_add).into(mBinding.ivImage);
        }

        mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker reports back through onActivityResult below, which calls this
                // listener with a null uri list and the chosen paths.
                MatisseUtil.ofImage(ShopManagerVipGoodsAddComboActivity.this, new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        // Only the first path is kept, and a later pick overwrites an earlier one.
                        mUrl = pathList.get(0);
                        Glide.with(ShopManagerVipGoodsAddComboActivity.this).load(mUrl).error(R.drawable.ic_mall_pic_add).into(mBinding.ivImage);

                    }
                });
            }
        });
        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload happens only for a newly picked image; otherwise the DTO's coverId (edit)
                // or no cover (add) is sent.
                if (mUrl != null){
                    upload();
                }else {
                    submit(null);
                }
            }
        });
    }

    private void upload() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(mUrl);
        // Uploads the single path with business type "shop_attachment"; the callbacks drive the
        // loading popup and then hand the result to submit.
        mUploadPicListNewUtils = UploadPicListNewUtils.with(this)
                .loadPicList(strings)
                .setBustype("shop_attachment")
                .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        // Dismissing this popup, whether by the user or by the callbacks below,
                        // calls stop() on the uploader.
                        loadingPopupView = new XPopup.Builder(ShopManagerVipGoodsAddComboActivity.this)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                        if (mUploadPicListNewUtils != null) {
                                            mUploadPicListNewUtils.stop();
                                        }
                                    }
                                })
                                .asLoading();
                        loadingPopupView.show();
                    }

                    @Override
                    public void onUpload(int progress, int total) {

                    }

                    @Override
                    public void onComplete(List<UploadEntity> uploadEntityList, List<Integer> checkTypeList) {
                        // The first upload result supplies the cover id; submit is issued before
                        // the popup is dismissed, and that dismiss then stops the uploader through
                        // the popup callback.
                        submit(uploadEntityList.get(0));
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void onUploadFailed(String s) {
                        if(loadingPopupView!=null){
                            loadingPopupView.dismiss();
                        }
                        ToastMySystem.makeText(ShopManagerVipGoodsAddComboActivity.this,""+s,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUploadCancel() {
                        if(loadingPopupView!=null){
                            loadingPopupView.dismiss();
                        }
                        ToastMySystem.makeText(ShopManagerVipGoodsAddComboActivity.this,"取消下载",Toast.LENGTH_LONG).show();
                    }
                })
                .build();
        mUploadPicListNewUtils.start();
    }

    /**
     * A null uploadEntity keeps the current cover: e.g. editing without a new pick sends comboId,
     * the DTO's coverId, opType 2, vipId and the typed name.
     */
    private void submit(UploadEntity uploadEntity) {
        PostRequest request = EasyHttp.post("/api/order/vip/addCombo");
        if (mDTO != null){
            request.json("comboId", mDTO.getComboId());
            request.json("coverId", mDTO.getCoverId());
            request.json("opType", 2);

        }else {
            request.json("opType", 1);
        }
        request.json("vipId", vipId);
        request.json("comboName", mBinding.etName.getText().toString());
        // When an image was uploaded, coverId is written again with its common source id, after
        // the DTO's value from the edit branch.
        if (uploadEntity != null) {
            request.json("coverId", uploadEntity.getData().getCommonSourceId());
        }
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastMySystem.makeText(ShopManagerVipGoodsAddComboActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                // Posts true after an edit and false after an add; the combo list screen reloads
                // on either, the goods list screen only on true.
                LiveEventBus.get(AppConstant.Vip_Goods_Combo_Add).post(mDTO != null);
                finish();
            }

            // An error leaves the screen open with no message.
            @Override
            public void onError(ApiException e) {
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the picker request code with RESULT_OK, and only while MatisseUtil still
        // holds a listener.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            if (MatisseUtil.mOnSelectedListener != null) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                List<String> mSelectPath = new ArrayList<>();
                // A cropped path is preferred whenever it is non-empty; otherwise the real path is
                // used.
                for (LocalMedia l : obtainMultipleResult) {
                    //截切
                    if (!TextUtils.isEmpty(l.getCutPath())){
                        mSelectPath.add(l.getCutPath());
                    }else {
                        mSelectPath.add(l.getRealPath());
                    }
                }
                if (MatisseUtil.mOnSelectedListener != null) {
                    MatisseUtil.mOnSelectedListener.onSelected(null,mSelectPath);
                    // Cleared after one delivery so the listener fires once per pick.
                    MatisseUtil.mOnSelectedListener = null;
                }
            }
        }
    }
}
