/*
 * Lets the user edit a list of banner entries and hands the edited list back to the caller. The
 * list arrives as JSON in the "bannerBeans" extra, is shown through ShoppingMallBannerAdapter with
 * drag gestures attached, and leaves as JSON under the same key with RESULT_OK. Each item's link
 * or image is picked on another screen. mPosition records which item a pending pick belongs to,
 * and the answer comes back through a LiveEventBus event, onActivityResult or the upload listener,
 * each of which writes into the adapter at mPosition. Saving is refused while any item lacks an
 * image.
 */
package com.business.opportunities.activity.card.shopsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.share.album.InfoClassifySelectActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerLinkSelectActivity;
import com.business.opportunities.adapter.ShoppingMallBannerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddShopSettingBannerBinding;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AddShopSettingBannerActivity extends BaseEyeActivity {

    ActivityAddShopSettingBannerBinding binding;
    List<LocalMedia> mLocalMedia;

    /**
     * Starts as an empty list so the adapter still gets a list when no "bannerBeans" extra is
     * given; otherwise it is replaced by the parsed list.
     */
    private List<ShoppingMallSetting.BannerList> mBannerBeans = new ArrayList<>();
    private ShoppingMallBannerAdapter mShoppingMallBannerAdapter;
    /**
     * Set to the list returned by the current item's getIdList(), so it is the same list object as
     * that item's ids; the SelectLink handler reads it to skip classify ids the item already has.
     */
    public List<String> idSelectList = new ArrayList<>();
    /**
     * Index of the adapter item that the pending link, classify or image pick applies to; every
     * result handler writes to this index, so it must be set before the picker screen opens.
     */
    private int mPosition;
    private String mType;
    /**
     * Crop aspect ratio for banner images, 5:2 unless the caller passes other values; it goes both
     * to the adapter and to the picker in chooseCoverImg.
     */
    private int widthScale=5,heightScale=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shop_setting_banner);
        initView();

    }

    private void initView() {
        // The caller supplies the current banners as a JSON array, a "type" string that is
        // forwarded to the adapter, and optional width and height scale extras.
        String bannerBeansJson = getIntent().getStringExtra("bannerBeans");
        mType = getIntent().getStringExtra("type");

        heightScale = getIntent().getIntExtra("heightScale", 2);
        widthScale = getIntent().getIntExtra("widthScale", 5);

        // With a missing or empty JSON extra the list stays the empty ArrayList from the field
        // initializer.
        if (!TextUtils.isEmpty(bannerBeansJson)) {
            Gson gson = new Gson();
            mBannerBeans = gson.fromJson(bannerBeansJson, new TypeToken<List<ShoppingMallSetting.BannerList>>() {
            }.getType());
        }

        // The scale is set and the list handed to the adapter here, and on save the adapter's
        // getLists() is read back, so saving returns whatever the adapter holds at that moment.
        mShoppingMallBannerAdapter = new ShoppingMallBannerAdapter(this, mType);
        mShoppingMallBannerAdapter.setScale(widthScale,heightScale);
        binding.RvData.setAdapter(mShoppingMallBannerAdapter);
        mShoppingMallBannerAdapter.setLists(mBannerBeans);
        mShoppingMallBannerAdapter.setOnItemClickListener(new ShoppingMallBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemLink(int position, ShoppingMallSetting.BannerList data) {
                // Stores the item's ids and index before the link picker opens, because the
                // SelectLink and PromoteChoose handlers below apply their result to mPosition.
                AddShopSettingBannerActivity.this.idSelectList = data.getIdList();
                mPosition = position;

                // getIdList() must return an ArrayList here, otherwise the cast throws
                // ClassCastException.
                ShopManagerLinkSelectActivity.start(AddShopSettingBannerActivity.this, 99, data, (ArrayList<String>) data.getIdList());
            }

            @Override
            public void onItemOnlyIndex(int position, ShoppingMallSetting.BannerList data) {
                AddShopSettingBannerActivity.this.idSelectList = data.getIdList();
                mPosition = position;

                // Opens the classify picker with the item's current ids, which are also the
                // contents of idSelectList.
                InfoClassifySelectActivity.start(AddShopSettingBannerActivity.this, false, 5, (ArrayList<String>) idSelectList);
            }

            @Override
            public void onItemPic(int position, ShoppingMallSetting.BannerList data) {
                // Only the index is stored here; chooseCoverImg uploads the picked image and
                // writes its URL into the item at this index.
                mPosition = position;
                chooseCoverImg();
            }
        });
        // Both observers are bound to this activity's lifecycle, and each one applies the picked
        // link to the item at mPosition.
        LiveEventBus.get(AppConstant.SelectLink, SelectLinkBean.class).observe(this, new Observer<SelectLinkBean>() {
            @Override
            public void onChanged(SelectLinkBean selectLinkBean) {
                if (selectLinkBean != null)
                {
                    // A courseClassify pick whose id is already in idSelectList ends the handler
                    // without touching the adapter. For example, with ids ["3","7"], an event with
                    // id "7" returns early, while id "9" reaches refreshItemCourseClassifyWithUrl.
                    // Any other type replaces the item's title, id, url, type and app id directly.
                    if("courseClassify".equals(selectLinkBean.type))
                    {
                        for (String idSelectStr : idSelectList) {
                            if (selectLinkBean.id.equals(idSelectStr)) {
                                return;
                            }
                        }
                        mShoppingMallBannerAdapter.refreshItemCourseClassifyWithUrl(mPosition, selectLinkBean.title, selectLinkBean.id, selectLinkBean.url, selectLinkBean.type,selectLinkBean.getAppId());
                    }else {
                        mShoppingMallBannerAdapter.refreshItemTitleWithUrl(mPosition, selectLinkBean.title, selectLinkBean.id, selectLinkBean.url,selectLinkBean.type,selectLinkBean.getAppId());
                    }

                }
            }
        });
        LiveEventBus.get(AppConstant.PromoteChoose, PromoteChooseBean.class).observe(this, new Observer<PromoteChooseBean>() {
                    @Override
                    public void onChanged(PromoteChooseBean bean) {
                        if (bean != null) {
                            // Builds the information page URL from the HTTP client's base URL and
                            // the chosen id. For example, base B and id 42 give
                            // B/information/42.shtml, which is stored with the type "link".
                            String url = String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), bean.getChooseId());
                            mShoppingMallBannerAdapter.refreshItemTitleWithUrl(mPosition, bean.getChooseTitle(), String.valueOf(bean.getChooseId()), url,"link");
                        }
                    }
                }
        );
        // Title bar clicks arrive as string keys: "back" closes the screen without setting a
        // result, and "tvoperation1" validates and saves.
        binding.LLTitle.setOnTitleClickListener(view -> {
            switch (view) {
                case "back":
                    finish();
                    break;
                case "tvoperation1":
                    boolean isCheak = true;
                    if (mShoppingMallBannerAdapter != null) {
                        // Stops at the first item with an empty image, shows a toast and keeps the
                        // screen open. If getLists() yields no items, the check passes and an
                        // empty JSON array is returned.
                        for (ShoppingMallSetting.BannerList bannerList : mShoppingMallBannerAdapter.getLists()) {
                            if (TextUtils.isEmpty(bannerList.getImage())) {
                                ToastMySystem.makeText(this, "有图片未选择", Toast.LENGTH_SHORT).show();
                                isCheak = false;
                                break;
                            }
                        }
                        //通过校验
                        if (isCheak) {
                            Intent intent = new Intent();
                            // Serializes the adapter's list in its current order under the same
                            // "bannerBeans" key that the input used.
                            intent.putExtra("bannerBeans", new Gson().toJson(mShoppingMallBannerAdapter.getLists()));
                            setResult(RESULT_OK, intent);
                            AddShopSettingBannerActivity.this.finish();
                        }
                    }
                    break;
            }
        });
        // Drag gestures on the RecyclerView reach the adapter through ItemTouchCallBack, which
        // takes the adapter as its touch listener.
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(mShoppingMallBannerAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemTouchCallBack);
        mItemTouchHelper.attachToRecyclerView(binding.RvData);
    }


    /**
     * Opens the image picker with the banner crop ratio and uploads the chosen file with cropping
     * under the bus type "shop_attachment". A loading popup covers the upload. On success the
     * returned URL becomes the image of the item at mPosition; a failed upload only closes the
     * popup and leaves the item unchanged.
     */
    public void chooseCoverImg() {
        MatisseUtil.ofImage(this, new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList){
                  // Only the first selected path is used, so pathList must hold at least one
                  // entry.
                  String path=pathList.get(0);
                UploadOnePicNewUtils.with(AddShopSettingBannerActivity.this)
                        .loadPic(path)
                        .setCrop(true).setBustype("shop_attachment")
                        .setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                            // One popup is created with each listener, so start, onComplete and
                            // onUploadFailed all show and dismiss the same instance.
                            LoadingPopupView loadingPopupView = new XPopup.Builder(AddShopSettingBannerActivity.this).asLoading();

                            @Override
                            public void start() {
                                loadingPopupView.show();
                            }

                            @Override
                            public void onComplete(int resId, String url) {
                                loadingPopupView.dismiss();
                                if (mShoppingMallBannerAdapter != null) {
                                    mShoppingMallBannerAdapter.refreshItemPic(mPosition, url);
                                }
                            }

                            @Override
                            public void onUploadFailed(String message) {
                                loadingPopupView.dismiss();
                            }
                        }).launch();
                // The static listener is cleared once the upload is launched, so a later picker
                // result does not reach this callback again.
                MatisseUtil.mOnSelectedListener = null;
            }
        },widthScale,heightScale);

    }

    /**
     * Dispatches results by request code. The picker branch needs a stored MatisseUtil listener,
     * and codes 17, 18 and 19 ignore results that are not RESULT_OK or that carry null data; every
     * branch writes into the item at mPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //使用matisse相册选裁图片
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && MatisseUtil.mOnSelectedListener != null) {

                // Each picked file contributes its cropped path if one exists and its real path
                // otherwise, so a cropped photo yields the crop output rather than the original
                // file.
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                List<String> pathList=new ArrayList<>();
                for (LocalMedia localMedia : localMediaList) {
                    if (!TextUtils.isEmpty(localMedia.getCutPath())){
                        pathList.add(localMedia.getCutPath());
                    }else{
                        pathList.add(localMedia.getRealPath());
                    }
                }
                // The listener is called and then cleared, so each stored listener gets at most
                // one result; chooseCoverImg's own callback also clears it.
                if (MatisseUtil.mOnSelectedListener != null) {
                    MatisseUtil.mOnSelectedListener.onSelected(null, pathList);
                    MatisseUtil.mOnSelectedListener = null;
                }

        }
        else if (requestCode == 18 && resultCode == RESULT_OK) {
            if (null != data) {
                CouponGoodsBean goodsBean = (CouponGoodsBean) data.getSerializableExtra("bean");
                if (mShoppingMallBannerAdapter != null) {
                    // Builds a shop item URL from the base URL and the goods' shop id. For
                    // example, shop id 15 gives B/shop/item.html?itemid=15; the %d format needs
                    // getShopId() to return an integer type.
                    String url = String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), goodsBean.getShopId());
                    mShoppingMallBannerAdapter.refreshItemTitle(mPosition, goodsBean.getShopName(), url);
                }
            }
        } else if (requestCode == 19 && resultCode == RESULT_OK) {

            if (null != data) {
                // Both values come straight from the result extras and are passed on as they are;
                // either is null if its extra is missing.
                String courseName = data.getStringExtra("courseName");
                String courseLink = data.getStringExtra("courseLink");

                if (mShoppingMallBannerAdapter != null) {
                    mShoppingMallBannerAdapter.refreshItemTitle(mPosition, courseName, courseLink);
                }
            }

        }
        else if (requestCode==17&&resultCode==RESULT_OK) {

            if (null != data) {
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");

                // Builds a VIP card share link from the returned id and stores the name, id and
                // URL with the type "vipCard". The adapter is created in onCreate, before any
                // result can arrive, so it is used here without a null check.
                String url = ShareLink.create(ShareLink.LinkType.VIP_CARD,id);
                mShoppingMallBannerAdapter.refreshItemTitleWithUrl(mPosition, name, id,url,"vipCard");
            }

        }
    }

    private void checkfile(File file) {

        showTip();
        String md5 = MD5Util.getFileMD5(file.getPath());

        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "shop_attachment")
                .params("checksum", md5)
                .params("fileName", URLEncoder.encode(file.getName()))
                .params("size", (int) FileSizeUtil.getFileOrFilesSize(file.getPath(), 1) + "")
                .bindLife(this)
                .execute(new ExSimpleCallBack<CheckFileEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        Log.i("Alex", "校验返回错误: " + e.getMessage().toString());
                        ToastMySystem.makeText(AddShopSettingBannerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CheckFileEntity checkFileEntity) {
                        dismissTip();
                        Log.i("Alex", "校验返回: " + checkFileEntity.getData().isFileExists());
                        if (checkFileEntity.getData().isFileExists()) {
                            UploadEntity.DataBean mUploadImageBean = new UploadEntity.DataBean();
                            mUploadImageBean.setCommonSourceId(checkFileEntity.getData().getSourceId());
                            mUploadImageBean.setSourcePath(checkFileEntity.getData().getSourcePath());
                            if (mShoppingMallBannerAdapter != null) {
                                mShoppingMallBannerAdapter.refreshItemPic(mPosition, checkFileEntity.getData().getSourcePath());
                            }
                            dismissTip();
                        } else {
                            FileHttpUtils fileHttp = new FileHttpUtils();
                            fileHttp.setDefaultBusType("shop_attachment");
                            try {
                                fileHttp.setDefaultFileType(file.getPath().substring(file.getPath().lastIndexOf(".")));
                            } catch (Exception e) {
                                e.printStackTrace();
                                fileHttp.setDefaultFileType(".jpg");
                            }
                            fileHttp.setUploadUrl("/api/common/upload");
                            fileHttp.cutFileUpload(file.getPath());
                            fileHttp.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                @Override
                                public void onComplete(int resId, String url) {
                                    dismissTip();
                                    UploadEntity.DataBean mUploadImageBean = new UploadEntity.DataBean();
                                    mUploadImageBean.setCommonSourceId(resId);
                                    mUploadImageBean.setSourcePath(url);

                                    if (mShoppingMallBannerAdapter != null) {
                                        mShoppingMallBannerAdapter.refreshItemPic(mPosition, url);
                                    }

                                }

                                @Override
                                public void onUpdate(int progress, int max) {

                                }
                            });
                        }
                    }
                });
    }
}
