package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.MallAddRuleAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.LevelEntity;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.popupwindows.PopupMallDistributionStyle;
import com.business.opportunities.popupwindows.PopupMallFreight;
import com.business.opportunities.popupwindows.PopupMallPayStyle;
import com.business.opportunities.popupwindows.PopupMallVideo;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    double mWeightlimit;
    ActivityMallgoodsdetailBinding mBinding;
    BaseTitleTipDialog mBackDialog;
    private LiveHelper liveHelper;
    GoodsScoreEntity mGoodsScoreEntity;
    GoodsTempEntity mGoodsTempEntity;
    String getGoodsType;
    String goodsState;
    long getShopId;
    int freightTemplateId;
    PopupMallVideo popupMallVideo;
    PopupMallFreight popupMallFreight;
    PopupMallDistributionStyle popupMallDistributionStyle;
    PopupMallPayStyle popupMallPayStyle;
    GoodsTempEntity.DataBean chooseGoodsTempBean;
    MallAddRuleAdapter mallAddRuleAdapter;
    VipcardDiscountAdapter vipcardDiscountAdapter;
    VipcardCommissionAdapter vipcardCommissionAdapter;
    PersonCommisionAdapter personCommisionAdapter;
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    String mSelectType;
    List<MallAddRuleBean> mallAddRuleBeanList;
    LevelEntity mlevelEntity;
    ShopManagerOrderVipListEntity mshopManagerOrderVipListEntity;
    List<Integer> moreSpecificationPicNum;
    String specificationInternetpath;
    String specificationlocalpath;
    String specificationDetailId;
    SpecEntity getSpecEntity;
    int videpUploadId;

    public static void start(Context mcontext, int goodsType) {
        Intent intent = new Intent(mcontext, MallGoodsDetailActivity.class);
        intent.putExtra("goodsType", goodsType);
        mcontext.startActivity(intent);
    }

    /**
     * goodsDraft is passed as a String; the field defaults to "0" when this extra is not used.
     */
    public static void start(Context mcontext, long shopId, String goodsDraft) {
        Intent intent = new Intent(mcontext, MallGoodsDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("goodsDraft", goodsDraft);
        mcontext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mallgoodsdetail);
        liveHelper = new LiveHelper(this);
        initview();
        popupinit();
        getCompanyScoreLimit();
        // Level and VIP card data are fetched only when no shop id is set, that is when the screen
        // was opened through the goodsType overload of start().
        if (0 == getShopId) {
            getLevelData();
            getVipcarList();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The confirm dialog is built lazily once and reused on later back presses. Back always asks
     * for confirmation, whether or not anything was edited.
     */
    public void back() {
        if (mBackDialog == null) {
            mBackDialog = new BaseTitleTipDialog(this);
            mBackDialog.setTitle("提示");
            mBackDialog.setTip("您所做的更改还未保存，是否确认退出？");
            mBackDialog.setDone("确定", 0, v -> {
                mBackDialog.dismiss();
                this.finish();
            });
        }
        mBackDialog.show();
    }

    /**
     * Upper bound for picture selection, starting at five.
     */
    int canchoosepicnum = 5;
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    String goodsDetail = "";
    String goodsConsult = "";
    String videosourcepath = "";
    String shopClassifyId = "";

    String goodsDraft = "0";
    int limitNum = 0;

    /**
     * Message codes: 291 and 292 carry converted HTML text under the "Key" bundle entry, 293
     * rejects putting a non-free-shipping item in the goods cabinet, and 294 re-syncs the
     * multi-spec switch when the item is in an activity.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            // The 291 and 292 branches cast the "Key" extra to String, so any other serializable
            // type under that key throws ClassCastException.
            if (msg.what == 291) {
                String content = (String) msg.getData().getSerializable("Key");
                goodsDetail = content;
                // The detail text is uploaded first; the consult text is converted only when it is
                // non-empty and does not already start with "<p>", so the 292 branch runs at most
                // once per save and then triggers the upload.
                if (TextUtils.isEmpty(goodsConsult) || goodsConsult.startsWith("<p>")) {
                    startupload();
                } else {
                    getH5PathDetail(goodsConsult, 2);
                }
            } else if (msg.what == 292) {
                String content = (String) msg.getData().getSerializable("Key");
                goodsConsult = content;
                startupload();
            } else if (msg.what == 293) {
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", 1).show();
                // The switch is reset because the toast alone would leave the rejected choice
                // selected.
                mBinding.switchAllowinGoodsBarket.setChecked(false);
            } else if (msg.what == 294) {
                // The 294 branch expects getMallShopDetailInfoEntity to be loaded; its getData()
                // result is used without a null check.
                if (getMallShopDetailInfoEntity.getData().getChildren() != null) {
                    if (getMallShopDetailInfoEntity.getData().getChildren().size() > 0) {
                        // Exactly one child means a single spec, so the switch is forced off; two
                        // or more children force it on. In either case the toast only appears when
                        // the switch actually had to be flipped.
                        if (getMallShopDetailInfoEntity.getData().getChildren().size() == 1) {
                            if (mBinding.switchSpecification.isChecked()) {
                                mBinding.switchSpecification.setChecked(false);
                                // Activity type 1 is shown as a group-buy and every other value as
                                // a bargain activity.
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法编辑多规格", 0).show();
                            }
                        } else {
                            if (!mBinding.switchSpecification.isChecked()) {
                                mBinding.switchSpecification.setChecked(true);
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法编辑多规格", 0).show();
                            }
                        }
                    }
                }
            }

        }
    };


}
