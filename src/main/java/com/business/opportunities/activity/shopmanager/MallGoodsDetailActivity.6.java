package com.business.opportunities.activity.shopmanager;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.LevelEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupMallFreight;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    PopupMallFreight popupMallFreight;

    int freightTemplateId;

    String mSelectType;

    ActivityMallgoodsdetailBinding mBinding;
    String getGoodsType;
    long getShopId;
    double mWeightlimit;
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    SpecEntity getSpecEntity;

    int videpUploadId;
    int canchoosepicnum = 5;
    String goodsDetail = "";
    String goodsConsult = "";

    String shopClassifyId = "";

    VipcardDiscountAdapter vipcardDiscountAdapter;
    VipcardCommissionAdapter vipcardCommissionAdapter;
    PersonCommisionAdapter personCommisionAdapter;
    GoodsTempEntity mGoodsTempEntity;
    GoodsScoreEntity mGoodsScoreEntity;
    LevelEntity mlevelEntity;

    ShopManagerOrderVipListEntity mshopManagerOrderVipListEntity;
    /**
     * 获取当前账号积分消耗规则
     */
    private void getCompanyScoreLimit() {
        // The score rules have to arrive before the freight templates are requested. The no-shop
        // branch of getTempList reads mGoodsScoreEntity directly, so the two calls must stay in
        // this order.
        EasyHttp.get("/api/score/getSchoolScoreLimit").execute(new SimpleCallBack<GoodsScoreEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(GoodsScoreEntity smGoodsScoreEntity) {
                mGoodsScoreEntity = smGoodsScoreEntity;
                if (mGoodsScoreEntity.isSuccess()) {
                    getTempList();// 获取运费模板 初始化积分相关信息
                }
            }
        });
    }

    /**
     *  获取模板列表
     */
    private void getTempList() {
        EasyHttp.get("/api/shop/getTempList")
                .params("paymentType", "1")
                .execute(new SimpleCallBack<GoodsTempEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(GoodsTempEntity smGoodsTempEntity) {
                        mGoodsTempEntity = smGoodsTempEntity;
                        if (mGoodsTempEntity.isSuccess()) {
                            popupMallFreight.setMbean(mGoodsTempEntity.getData());
                            // A non-zero getShopId means existing goods are being edited, so the
                            // saved details are loaded. A zero id means new goods, and the form is
                            // set up from the account's score rules.
                            if (0 != getShopId) {
                                getShopDetailInfo();
                            } else {
                                // The giving-score switch starts on only when both consumeFlag and
                                // isOpenScore are 1. When it is on, the default and custom rows
                                // are shown, and the custom input row stays hidden until chosen.
                                if (1 == mGoodsScoreEntity.getData().getConsumeFlag() &&
                                        1 == mGoodsScoreEntity.getData().getIsOpenScore()) { // 消费送积分已开启
                                    mBinding.switchGivingScore.setChecked(true);
                                    mBinding.llScoreDefault.setVisibility(View.VISIBLE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                } else {
                                    mBinding.switchGivingScore.setChecked(false);
                                    mBinding.llScoreDefault.setVisibility(View.GONE);
                                    mBinding.llScoreCustom.setVisibility(View.GONE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                }
                                // The consume score is cut to an int before display. For example,
                                // 2.5 shows as "(每消费1元2积分)".
                                mBinding.tvDefaultText.setText("(每消费1元" +
                                        (int)mGoodsScoreEntity.getData().getConsumeScore() + "积分)");

                            }

                        }
                    }
                });
    }


    /**
     * 判断输入的条件是否齐全
     */
    private void judgeConditions() {
        if (TextUtils.isEmpty(mBinding.etGoodsName.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mBinding.etGoodsName.getText().toString().trim().length() < 2) {
            ToastMySystem.makeText(this, "商品名称长度需要在2-40字之间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(shopClassifyId)) {
            ToastMySystem.makeText(this, "请选择商品分类", Toast.LENGTH_SHORT).show();
            return;
        }
        // canchoosepicnum starts at 5 and goes down as pictures are added, so still being 5 means
        // no picture has been chosen.
        if (canchoosepicnum == 5) {
            ToastMySystem.makeText(this, "请添加商品图片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Type "1" needs freight, a delivery address and, when shown, a weight. Types "4" and "5"
        // check only the specification fields. Any other type skips to the shared checks below.
        switch (getGoodsType) {
            case "1":
                // With the specification switch on, at least one spec value must be chosen. With
                // it off, the single name, price and stock fields must be filled.
                if (mBinding.switchSpecification.isChecked()) {
                    if (getSpecEntity.mSpecValueBeanList == null || getSpecEntity.mSpecValueBeanList.size() == 0) {
                        ToastMySystem.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsPrice.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsNum.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品库存数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // A freightTemplateId of 0 means no freight template has been picked.
                if (freightTemplateId == 0) {
                    ToastMySystem.makeText(this, "请选择运费", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    ToastMySystem.makeText(this, "请输入发货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mBinding.etGoodsDeliverAddress.getText().toString().trim().length() < 2) {
                    ToastMySystem.makeText(this, "发货地址长度需要在2-40字之间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.etGoodsWeight.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品重量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The limit is checked only when the template sets a positive limit. For
                    // example, a weight of 12 against a limit of 10 is blocked. Text that does not
                    // parse as a number skips this check and goes on.
                    if (mBinding.llWeight.getVisibility() == View.VISIBLE && mBinding.etGoodsWeight.getVisibility() == View.VISIBLE
                            && (mWeightlimit > 0)) {
                        try {
                            if (Double.parseDouble(mBinding.etGoodsWeight.getText().toString().trim()) > mWeightlimit) {// 超过重量限制不让发布
                                ToastMySystem.makeText(this, "该模板重量限制不得超过" + mWeightlimit + "kg", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {

                        }

                    }
                }

                break;
            case "4":
            case "5":
                if (mBinding.switchSpecification.isChecked()) {
                    if (getSpecEntity.mSpecValueBeanList == null || getSpecEntity.mSpecValueBeanList.size() == 0) {
                        ToastMySystem.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsPrice.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsNum.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品库存数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                break;
        }
        // An empty discount value blocks saving only while the vipcard discount switch is on. When
        // the switch is off, the entries are ignored.
        Map<Integer, String> info = vipcardDiscountAdapter.getEditInfo();
        if (info.size() > 0) {
            Set<Integer> keys = info.keySet();
            for (Integer key : keys) {
                if (TextUtils.isEmpty(info.get(key)) && mBinding.switchVipcardDiscount.isChecked()) {
                    ToastMySystem.makeText(this, "请输入会员卡折扣", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }


        // When the detail or consult text does not start with "<p>", it is still treated as a path
        // to fetch, not as content. The detail is fetched first; the consult is fetched only when
        // the detail is already content. Upload starts only when both are content, so the handler
        // that receives the fetched text has to finish this check again.
        if (!TextUtils.isEmpty(goodsDetail) && !goodsDetail.startsWith("<p>") ||
                !TextUtils.isEmpty(goodsConsult) && !goodsConsult.startsWith("<p>")) {
            // 内容仍是H5路径，先取回内容
            if (!TextUtils.isEmpty(goodsDetail) && !goodsDetail.startsWith("<p>")) {
                getH5PathDetail(goodsDetail, 1);
            } else {
                getH5PathDetail(goodsConsult, 2);
            }
        } else {
            startupload();
        }
    }

    /**
     * Uploads run one after another: video, then pictures, then specification pictures. Slot 0 of
     * the adapter list holds the video and slot 1 the first picture, and a slot whose path is "添加"
     * is still empty. A non-zero videpUploadId means the video already has an upload id, so the
     * video step is skipped.
     */
    private void startupload() {
        if (videpUploadId != 0) { // 视频已上传
            // This reads index 1 directly, so the adapter list must always hold at least two
            // entries, the video slot and the first picture slot.
            if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                uploadpic();
            } else {
                uploadSpecificationPic();
            }
        } else {  // 先上传视频，再上传图片
            if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(0).getResourcepath())) {
                uploadVideo();
            } else {
                if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                    uploadpic();
                } else {
                    uploadSpecificationPic();
                }
            }
        }
    }



    /**
     * Fetches the content behind an H5 path with a plain OkHttp call, sending the saved token as
     * the "token" header. If no token is saved, the header is sent as an empty string. type 1
     * marks goods detail and type 2 marks goods consult.
     */
    private void getH5PathDetail(String url, int type) {
        // 通过H5 连接的get 方法获取数据
        url = EasyHttp.getBaseUrl() + url;
        OkHttpClient okHttpClient = getHttpsClient();
        Request request = new Request.Builder().url(url).addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "")).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback runs off the main thread, so the text is passed through the handler
                // instead of being set on views here. Message code 291 stands for type 1 and 292
                // for type 2, and any other type leaves what at 0.
                String content = response.body().string();
                Message message = Message.obtain();
                if (type == 1) {
                    message.what = 291;
                } else if (type == 2) {
                    message.what = 292;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", content);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Saves rich text content under business type 305, with idCode sent as busStr and propertyCode
     * telling which content field it is. Nothing is done on success.
     */
    private void postH5Content( long idCode, String content, String propertyCode) {
        EasyHttp.post("/api/operate/saveServiceContent")
                .json("busStr", idCode)
                .json("busType", 305)
                .json("content", content)
                .json("propertyCode", propertyCode)
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                    }

                });
    }


    /**
     * Commission levels fill the vipcard commission adapter only when the response reports
     * success.
     */
    private void getLevelData() {
        EasyHttp.get("/api/shop/refereeConfig/levelList").execute(new SimpleCallBack<LevelEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LevelEntity mLevelEntity) {
                mlevelEntity = mLevelEntity;
                if (mlevelEntity.isSuccess()) {
                    vipcardCommissionAdapter.setDatas(mlevelEntity.getData());
                }
            }
        });
    }

    /**
     * Asks for up to 999 cards on a single page, so all cards are expected to fit in one request.
     * The same list feeds both the discount and the commission adapters.
     */
    private void getVipcarList() {
        EasyHttp.get("/api/order/vip/getVipList").bindLife(MallGoodsDetailActivity.this)
                .params("pageSize", "999")
                .params("vipType", "1")
                .params("pageNum", "1")
                .execute(new SimpleCallBack<ShopManagerOrderVipListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(ShopManagerOrderVipListEntity mShopManagerOrderVipListEntity) {
                        mshopManagerOrderVipListEntity = mShopManagerOrderVipListEntity;
                        if (mshopManagerOrderVipListEntity.isSuccess()) {
                            vipcardDiscountAdapter.setDatas(mshopManagerOrderVipListEntity.getData().getList());
                            personCommisionAdapter.setDatas(mshopManagerOrderVipListEntity.getData().getList());
                        }
                    }
                });
    }

    /**
     * Opens the video picker for a single video only after both storage permissions are granted.
     * mSelectType is set first so the result can be read as a video.
     */
    private void chooseAlbums() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            ChooseUtils.ChooseDynamicVideo(MallGoodsDetailActivity.this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(), 3);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


    }


    /**
     * Opens the camera after the same storage permission check. It also marks the result as a
     * video.
     */
    private void camerashoot() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            ChooseUtils.CameraShoot(MallGoodsDetailActivity.this);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


    }

}
