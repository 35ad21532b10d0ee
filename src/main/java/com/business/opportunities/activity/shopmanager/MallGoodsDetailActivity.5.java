package com.business.opportunities.activity.shopmanager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.MallAddRuleAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.entity.GoodsDetailPicBean;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.entity.MallGoodsInfoBean;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;
import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * canchoosepicnum counts the picture slots still free out of 5. It is not reset here, so it
     * assumes a single load per screen.
     */
    int videpUploadId, freightTemplateId, canchoosepicnum = 5;
    long getShopId;
    String getGoodsType, specificationInternetpath, specificationDetailId, goodsState, goodsDetail = "", goodsConsult = "", videosourcepath = "",shopClassifyId="";
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    SpecEntity getSpecEntity;
    ActivityMallgoodsdetailBinding mBinding;
    List<MallAddRuleBean> mallAddRuleBeanList;
    MallAddRuleAdapter mallAddRuleAdapter;
    GoodsScoreEntity mGoodsScoreEntity;
    VipcardCommissionAdapter vipcardCommissionAdapter;
    VipcardDiscountAdapter vipcardDiscountAdapter;
    PersonCommisionAdapter personCommisionAdapter;
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    GoodsTempEntity mGoodsTempEntity;
    GoodsTempEntity.DataBean chooseGoodsTempBean;
    double mWeightlimit;
    /**
     * limitNum holds the custom score per item and is filled only when the saved score source is
     * custom.
     */
    int limitNum=0;

    /**
     * Loads the goods record for getShopId and fills every section of the edit form from it. It
     * assumes that getSpecEntity, mGoodsTempEntity, mGoodsScoreEntity, the three commission and
     * discount adapters and goodsVideoPicAddAdapter already exist when the response arrives,
     * because they are dereferenced here without null checks.
     */
    private void getShopDetailInfo() {
        EasyHttp.get("/api/shop/getShopInfo")
                .params("shopId", Long.valueOf(getShopId))
                .execute(new SimpleCallBack<MallShopDetailInfoEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(MallShopDetailInfoEntity t) {
                        getMallShopDetailInfoEntity = t;
                        // When the server reports failure, nothing is changed and the form keeps
                        // its defaults.
                        if (getMallShopDetailInfoEntity.isSuccess()) {
                            getGoodsType = getMallShopDetailInfoEntity.getData().getShopType();
                            // Only shop types "1", "3", "4" and "5" change section visibility. Any
                            // other value, or a null type, keeps the layout's default visibility;
                            // a null type would throw in the switch.
                            switch (getGoodsType) {
                                case "1":
                                    mBinding.llLogistics.setVisibility(View.VISIBLE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.VISIBLE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.VISIBLE);
                                    break;
                                case "3":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.GONE);
                                    mBinding.llAllConsult.setVisibility(View.VISIBLE);
                                    mBinding.llGoodsMore.setVisibility(View.GONE);
                                    mBinding.llMoreLayout.setVisibility(View.GONE);
                                    mBinding.llScoreSupport.setVisibility(View.GONE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                                case "4":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                            }

                            // The arrow is rotated to match the expanded state of the "more"
                            // layout.
                            mBinding.ivMoreEnter.setRotation(90);

                            // Only activity types 1 and 2 lock the fields. Any other value leaves
                            // the spec name, spec value, price and line price editable.
                            if (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2) {//拼团或砍价活动
                                // Removing focusability makes the field read-only, while the click
                                // listener still fires and explains why it cannot be edited. The
                                // same pattern repeats for the spec value, price and line price.
                                mBinding.etSpecificationName.setFocusable(false);
                                mBinding.etSpecificationName.setFocusableInTouchMode(false);
                                mBinding.etSpecificationName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改规格名称", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etSpecificationValue.setFocusable(false);
                                mBinding.etSpecificationValue.setFocusableInTouchMode(false);
                                mBinding.etSpecificationValue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改规格值", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etGoodsPrice.setFocusable(false);
                                mBinding.etGoodsPrice.setFocusableInTouchMode(false);
                                mBinding.etGoodsPrice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改价格", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etGoodsLineprice.setFocusable(false);
                                mBinding.etGoodsLineprice.setFocusableInTouchMode(false);
                                mBinding.etGoodsLineprice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改划线价", Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // This is set only while a group-buy or bargain activity runs
                                // (activity type 1 or 2). It carries the locked state to whatever
                                // later reads getSpecEntity for the multi-spec editor.
                                getSpecEntity.isOperate = true;
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getIsHide()) {//上下架
                                mBinding.switchVisible.setChecked(true);
                            } else {
                                mBinding.switchVisible.setChecked(false);
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getIsDelayDeliver()) {///运费延迟发货
                                mBinding.switchAllowinGoodsBarket.setChecked(true);
                            } else {
                                mBinding.switchAllowinGoodsBarket.setChecked(false);
                            }

                            if (getMallShopDetailInfoEntity.getData().isScoreDeductionFlag()) {///商品积分支持
                                mBinding.switchScore.setChecked(true);
                            } else {
                                mBinding.switchScore.setChecked(false);
                            }

                            goodsState = getMallShopDetailInfoEntity.getData().getState();
                            mBinding.etGoodsName.setText(getMallShopDetailInfoEntity.getData().getShopName());
                            mBinding.etGoodsSellPoint.setText(getMallShopDetailInfoEntity.getData().getSellPoint());

                            // Only a non-empty detail counts as set. With an empty value,
                            // goodsDetail keeps its initial value of "" and the row still shows as
                            // unset.
                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getDetail())) {
                                goodsDetail = getMallShopDetailInfoEntity.getData().getDetail();
                                mBinding.tvDetailSet.setText("已设置");
                                mBinding.tvDetailSet.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivDetailEnter.setColorFilter(Color.parseColor("#666666"));

                                postH5Content(getMallShopDetailInfoEntity.getData().getShopId(), goodsDetail, "detail");
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getStandards())) {
                                goodsConsult = getMallShopDetailInfoEntity.getData().getStandards();
                                mBinding.tvConsultSet.setText("已设置");
                                mBinding.tvConsultSet.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivConsultEnter.setColorFilter(Color.parseColor("#666666"));

                                postH5Content(getMallShopDetailInfoEntity.getData().getShopId(), goodsDetail, "onlineDetail");
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getShopCode())) {
                                mBinding.etGoodsCode.setText(getMallShopDetailInfoEntity.getData().getShopCode());
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getCover())) {
                                // The id is taken from getVideoCover while the path comes from
                                // getCover. Both are kept so an unchanged video need not be
                                // uploaded again.
                                videpUploadId = getMallShopDetailInfoEntity.getData().getVideoCover();
                                videosourcepath = getMallShopDetailInfoEntity.getData().getCover();

                                // Slot 0 of the media list is reserved for the video. It is
                                // replaced in place rather than inserted, so the picture indexes
                                // used below stay stable.
                                goodsVideoPicAddAdapter.mList.set(0, new MallGoodsInfoBean(getMallShopDetailInfoEntity.getData().getCover(), 0, true));
                                goodsVideoPicAddAdapter.notifyItemChanged(0);
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getCoverList())) {
                                List<GoodsDetailPicBean> commonSourceBeanList = new Gson().fromJson(getMallShopDetailInfoEntity.getData().getCoverList()
                                        , new TypeToken<List<GoodsDetailPicBean>>() {
                                        }.getType());
                                List<MallGoodsInfoBean> httpsetwoBeanList = new ArrayList<>();
                                for (int i = 0; i < commonSourceBeanList.size(); i++) {
                                    httpsetwoBeanList.add(new MallGoodsInfoBean(commonSourceBeanList.get(i).getSourcePath(),
                                            commonSourceBeanList.get(i).getCommonSourceId(), true));
                                    // canchoosepicnum starts at 5 and loses one per server
                                    // picture, so it tracks the free picture slots left. Five
                                    // server pictures bring it to 0.
                                    canchoosepicnum--;
                                }

                                // With no slots left, the "添加" add tile is dropped so the grid
                                // offers no further picking, and the server pictures are appended
                                // at the end.
                                if (canchoosepicnum == 0) {//删除不再选择的图片选项
                                    for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                                        if (i != 0) {
                                            if ("添加".equals(goodsVideoPicAddAdapter.mList.get(i).getResourcepath())) {
                                                goodsVideoPicAddAdapter.mList.remove(i);
                                            }
                                        }
                                    }
                                    goodsVideoPicAddAdapter.mList.addAll(httpsetwoBeanList);
                                    // Index 0 is the video or cover slot, so marking starts at 1
                                    // and flags only the pictures as already uploaded.
                                    for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                                        goodsVideoPicAddAdapter.mList.get(i).setIsinternet(true);
                                    }
                                } else {
                                    // With slots left, the add tile is kept as the last item by
                                    // inserting the server pictures just before it. For example,
                                    // [video, 添加] plus two pictures becomes [video, p1, p2, 添加].
                                    goodsVideoPicAddAdapter.mList.addAll((goodsVideoPicAddAdapter.mList.size() - 1), httpsetwoBeanList);
                                    // The bound of size - 1 leaves the trailing add tile unmarked,
                                    // along with the video slot at index 0.
                                    for (int i = 1; i < goodsVideoPicAddAdapter.mList.size() - 1; i++) {
                                        goodsVideoPicAddAdapter.mList.get(i).setIsinternet(true);
                                    }
                                }
                                goodsVideoPicAddAdapter.notifyDataSetChanged();
                            }

                            // A classification id of 0 means none is chosen. In that case
                            // shopClassifyId stays "" and the type row keeps its default look.
                            if( getMallShopDetailInfoEntity.getData().getShopClassifyId()!=0){
                                shopClassifyId=String.valueOf(getMallShopDetailInfoEntity.getData().getShopClassifyId());

                                mBinding.tvGoodsTypeName.setText(getMallShopDetailInfoEntity.getData().getClassifyName());
                                mBinding.tvGoodsTypeName.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivGoodsTypeEnter.setColorFilter(Color.parseColor("#666666"));
                            }

                            // A null or empty children list leaves both the single-spec and
                            // multi-spec areas as the layout defines them.
                            if ((getMallShopDetailInfoEntity.getData().getChildren() != null) && (getMallShopDetailInfoEntity.getData().getChildren().size() > 0)) {
                                // Exactly one child means single-spec mode, and its values go
                                // straight into the inline fields.
                                if (getMallShopDetailInfoEntity.getData().getChildren().size() == 1) {//单规格
                                    mBinding.switchSpecification.setChecked(false);
                                    mBinding.llSpecificationMoreSetting.setVisibility(View.GONE);
                                    mBinding.llSpecificationSingle.setVisibility(View.VISIBLE);

                                    // The name and value are filled only when there is exactly one
                                    // standard with exactly one value; any other shape leaves them
                                    // blank.
                                    if (getMallShopDetailInfoEntity.getData().getStandardList() != null && getMallShopDetailInfoEntity.getData().getStandardList().size() == 1) {
                                        mBinding.etSpecificationName.setText(getMallShopDetailInfoEntity.getData().getStandardList().get(0).title);
                                        if (getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList != null) {
                                            if (getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList.size() == 1) {
                                                mBinding.etSpecificationValue.setText(getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList.get(0).standardValue);
                                            }
                                        }
                                    }

                                    // Prices arrive as whole cents and are shown with two
                                    // decimals. For example, a price of 1999 is shown as "19.99".
                                    mBinding.etGoodsPrice.setText(String.format("%.2f",getMallShopDetailInfoEntity.getData().getChildren().get(0).price / 100.0));
                                    // The line price is shown only when it is positive, so a 0
                                    // from the server leaves the field empty instead of "0.00".
                                    if (getMallShopDetailInfoEntity.getData().getChildren().get(0).marketPrice > 0) {
                                        mBinding.etGoodsLineprice.setText(String.format("%.2f",getMallShopDetailInfoEntity.getData().getChildren().get(0).marketPrice / 100.0));
                                    }
                                    mBinding.etGoodsNum.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).stock));
                                    // The score deduction uses the same cents scale but is not
                                    // formatted. A value of 150 is shown as "1.5", not "1.50".
                                    mBinding.etGoodsScoreSupport.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).scoreDeduction / 100.0));
                                    if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(0).detailCode)) {
                                        mBinding.etSpecificationCode.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).detailCode));
                                    }


                                    // This id is kept so a later save can address the existing
                                    // single spec row.
                                    specificationDetailId = getMallShopDetailInfoEntity.getData().getChildren().get(0).shopDetailId;

                                    if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(0).pic)) {
                                        GlideUtils.load(MallGoodsDetailActivity.this, getMallShopDetailInfoEntity.getData().getChildren().get(0).pic).into(mBinding.ivSpecificationPic);
                                        mBinding.ivRemoveSpecificationpic.setVisibility(View.VISIBLE);
                                        // The server path is remembered so that an unchanged
                                        // picture can be told apart from a newly picked local one.
                                        specificationInternetpath = getMallShopDetailInfoEntity.getData().getChildren().get(0).pic;
                                    }
                                } else {//多规格
                                    // In multi-spec mode, the standards and children are handed to
                                    // getSpecEntity rather than written into form fields.
                                    getSpecEntity.mGoodsSpecBeanList = getMallShopDetailInfoEntity.getData().getStandardList();

                                    for (int i = 0; i < getMallShopDetailInfoEntity.getData().getChildren().size(); i++) {
                                        if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(i).pic)) {
                                            // Children that already have a picture are flagged as
                                            // server pictures, so they are not treated as local
                                            // files needing upload.
                                            getMallShopDetailInfoEntity.getData().getChildren().get(i).isinternetpic = true;
                                        }
                                    }

                                    getSpecEntity.mSpecValueBeanList = getMallShopDetailInfoEntity.getData().getChildren();

                                    mBinding.switchSpecification.setChecked(true);
                                    mBinding.llSpecificationMoreSetting.setVisibility(View.VISIBLE);
                                    mBinding.llSpecificationSingle.setVisibility(View.GONE);

                                    mBinding.tvMoreSpecificationSet.setText("已设置");
                                    mBinding.tvMoreSpecificationSet.setTextColor(getResources().getColor(R.color.textColor666));
                                    mBinding.ivMoreSpecificationSet.setColorFilter(Color.parseColor("#666666"));

                                    mBinding.llSpecificationMoreDetail.setVisibility(View.VISIBLE);
                                    // The summary shows the number of spec combinations. Three
                                    // children produce "共3项".
                                    mBinding.tvMoreSpecificationNum.setText("共" + getMallShopDetailInfoEntity.getData().getChildren().size() + "项");
                                }
                            }

                            // The switch and its two containers are toggled together so the
                            // visible rules always follow the switch state.
                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipToVip()) {//会员推会员
                                mBinding.switchMemberPercentage.setChecked(true);
                                mBinding.llAddMemberPercentage.setVisibility(View.VISIBLE);
                                mBinding.rlMemberPercentage.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchMemberPercentage.setChecked(false);
                                mBinding.llAddMemberPercentage.setVisibility(View.GONE);
                                mBinding.rlMemberPercentage.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getAddress())) {
                                mBinding.etGoodsDeliverAddress.setText(getMallShopDetailInfoEntity.getData().getAddress());
                            }

                            // The rules are loaded only when vip-to-vip is enabled and the list is
                            // non-empty. They are appended to mallAddRuleBeanList, which is not
                            // cleared here.
                            if ((1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipToVip()) && (getMallShopDetailInfoEntity.getData().getVipToVipScaleList() != null) && (getMallShopDetailInfoEntity.getData().getVipToVipScaleList().size() > 0)) {
                                for (MallShopDetailInfoEntity.DataBean.VipToVipScaleListBean mVipToVipScaleListBean : getMallShopDetailInfoEntity.getData().getVipToVipScaleList()) {
                                    MallAddRuleBean addRuleBean = new MallAddRuleBean();
                                    addRuleBean.setVipId1(mVipToVipScaleListBean.getBusId());
                                    addRuleBean.setVipName1(mVipToVipScaleListBean.getLevelName());
                                    addRuleBean.setPercentage1(mVipToVipScaleListBean.getScale());
                                    addRuleBean.setVipId2(mVipToVipScaleListBean.getBenefitId2());
                                    addRuleBean.setVipName2(mVipToVipScaleListBean.getVipName());
                                    addRuleBean.setPercentage2(mVipToVipScaleListBean.getScale2());

                                    mallAddRuleBeanList.add(addRuleBean);
                                }

                                mallAddRuleAdapter.notifyDataSetChanged();
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVip()) {//会员卡折扣
                                mBinding.switchVipcardDiscount.setChecked(true);
                                mBinding.recycVipcardDiscount.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchVipcardDiscount.setChecked(false);
                                mBinding.recycVipcardDiscount.setVisibility(View.GONE);
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipReferee()) {//个人佣金
                                mBinding.switchPersonCommision.setChecked(true);
                                mBinding.recycPersonCommision.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchPersonCommision.setChecked(false);
                                mBinding.recycPersonCommision.setVisibility(View.GONE);
                            }

                            // The three adapters receive their lists regardless of whether their
                            // switches are on, so toggling a switch later shows the saved values.
                            vipcardCommissionAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getLevelScaleList());
                            vipcardDiscountAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getVipScaleList());
                            personCommisionAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getVipRefereeScaleList());


                            // A template id of 0 means no freight template is chosen. A non-zero
                            // id must match an entry in the already loaded mGoodsTempEntity; if
                            // nothing matches, chooseGoodsTempBean and the title stay unchanged.
                            if (getMallShopDetailInfoEntity.getData().getFreightTemplateId() != 0) {//物流运费
                                freightTemplateId = getMallShopDetailInfoEntity.getData().getFreightTemplateId();
                                if (mGoodsTempEntity.getData() != null && mGoodsTempEntity.getData().size() > 0) {
                                    for (GoodsTempEntity.DataBean tempBean : mGoodsTempEntity.getData()) {
                                        if (freightTemplateId == tempBean.getFreightTemplateId()) {
                                            chooseGoodsTempBean = tempBean;
                                            // The free-freight type codes "0", "1" and "2" add a
                                            // suffix to the title. Any other code shows the bare
                                            // title.
                                            if ("0".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(不包邮)");
                                            } else if ("1".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(全包邮)");
                                            } else if ("2".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(部分包邮)");
                                            } else {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle());
                                            }

                                            // mWeightlimit is updated only for a positive limit. A
                                            // limit of 0 hides the hint and keeps whatever value
                                            // mWeightlimit held before.
                                            if (tempBean.getWeightLimit() > 0) {
                                                mBinding.tvWeightLimit.setVisibility(View.VISIBLE);
                                                mWeightlimit = tempBean.getWeightLimit();
                                                mBinding.tvWeightLimit.setText("请输入不超过当前运费模板的重量限制(" + tempBean.getWeightLimit() + "kg)");
                                            } else {
                                                mBinding.tvWeightLimit.setVisibility(View.GONE);
                                            }

                                            // The weight input appears only for rule type "1". For
                                            // any other rule type, the saved freight item number
                                            // is not shown.
                                            if ("1".equals(tempBean.getRuleType())) {
                                                mBinding.llWeight.setVisibility(View.VISIBLE);
                                                mBinding.etGoodsWeight.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getFreightItemNum()));
                                            } else {
                                                mBinding.llWeight.setVisibility(View.GONE);
                                            }

                                            mBinding.tvFreighttitle.setTextColor(getResources().getColor(R.color.textColor666));
                                            mBinding.ivFreightEnter.setColorFilter(Color.parseColor("#666666"));
                                        }
                                    }
                                }
                            }

                            // Score giving has two modes. When score consumption is both enabled
                            // and open, the default and custom choices are both offered. Otherwise
                            // only custom entry is shown, without its selector icon.
                            if (1 == getMallShopDetailInfoEntity.getData().getScoreFlag()){
                                mBinding.switchGivingScore.setChecked(true);
                                if ((1 == mGoodsScoreEntity.getData().getConsumeFlag()) && (1 == mGoodsScoreEntity.getData().getIsOpenScore())){
                                    mBinding.llScoreDefault.setVisibility(View.VISIBLE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.ivScoreCustom.setVisibility(View.VISIBLE);

                                    // A score source of 1 means default scoring, so the custom
                                    // input is hidden.
                                    if (1==getMallShopDetailInfoEntity.getData().getScoreSource()){//默认
                                        mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                    }else{
                                        mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    mBinding.llScoreDefault.setVisibility(View.GONE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.ivScoreCustom.setVisibility(View.GONE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                                }
                            }else{
                                mBinding.switchGivingScore.setChecked(false);
                                mBinding.llScoreDefault.setVisibility(View.GONE);
                                mBinding.llScoreCustom.setVisibility(View.GONE);
                            }

                            // The selector icons follow getScoreSource even when score giving is
                            // off, so turning the switch on later shows the saved choice.
                            if (1 == getMallShopDetailInfoEntity.getData().getScoreSource()){//默认
                                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_yes);
                                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_no);
                            }else{
                                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_no);
                                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_yes);
                                // The custom score is truncated to an int, so 12.7 becomes 12.
                                // limitNum is updated only for custom scoring.
                                limitNum=(int)getMallShopDetailInfoEntity.getData().getScore();
                                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                            }

                            // The consume score is truncated in the hint. A rate of 2.5 is shown
                            // as "每消费1元2积分".
                            mBinding.tvDefaultText.setText("(每消费1元"+(int)mGoodsScoreEntity.getData().getConsumeScore()+"积分)");
                        }
                    }
                });
    }
}
