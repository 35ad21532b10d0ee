package com.business.opportunities.activity.shopmanager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.MallAddRuleAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.DiscountScaleBean;
import com.business.opportunities.activity.shopmanager.bean.GoodsScaleBean;
import com.business.opportunities.activity.shopmanager.bean.LevelEntity;
import com.business.opportunities.activity.shopmanager.bean.LevelScaleBean;
import com.business.opportunities.activity.shopmanager.bean.LevelScaleListBean;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.activity.shopmanager.bean.VipToVipScaleBean;
import com.business.opportunities.activity.shopmanager.bean.VipToVipScaleDetailBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.entity.CreateEditGoodsEntity;
import com.business.opportunities.entity.GoodsDetailPicBean;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsSpecificationBean;
import com.business.opportunities.entity.GoodsSpecificationDetailBean;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityMallgoodsdetailBinding mBinding;


    String goodsState;
    String getGoodsType;
    long getShopId;
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    SpecEntity getSpecEntity;

    String goodsDetail = "";
    String goodsConsult = "";
    String videosourcepath = "";
    int videpUploadId;
    String shopClassifyId = "";
    String specificationInternetpath;
    String specificationDetailId;
    String goodsDraft = "0";
    int limitNum = 0;
    VipcardCommissionAdapter vipcardCommissionAdapter;//会员卡-佣金列表
    VipcardDiscountAdapter vipcardDiscountAdapter;//会员卡优惠
    PersonCommisionAdapter personCommisionAdapter;//个人普通用户-推荐佣金;
    MallAddRuleAdapter mallAddRuleAdapter;//会员升级规则
    GoodsScoreEntity mGoodsScoreEntity;

    int freightTemplateId;

    /**
     * Builds and sends the goods payload: a PUT to editShop when getShopId is non-zero, otherwise
     * a POST to addShop. Both branches hold the same field set, so a field added to one usually
     * needs the same change in the other. The progress tip shown here is dismissed in both
     * callbacks, and the activity finishes only on success.
     */
    private void addshop() {
        showTip("提交数据");
        // A shopId of 0 marks a new item. Any non-zero id is sent back as "shopId" and selects the
        // edit endpoint.
        if (0 != getShopId) {//编辑
            PutRequest request = EasyHttp.put("/api/shop/editShop");
            request.json("shopId", getShopId);
            request.json("shopName", mBinding.etGoodsName.getText().toString().trim());
            request.json("state", goodsState);
            request.json("shopType", String.valueOf(getGoodsType));
            // The sell point is always sent, as an empty string when the field is blank, so an
            // edit can clear a previous value.
            if (!TextUtils.isEmpty(mBinding.etGoodsSellPoint.getText().toString().trim())) {
                request.json("sellPoint", mBinding.etGoodsSellPoint.getText().toString().trim());
            } else {
                request.json("sellPoint", "");
            }
            request.json("detail", goodsDetail);
            request.json("onlineDetail", goodsConsult);
            request.json("videoCover", videpUploadId);
            request.json("cover", videosourcepath);
            request.json("isDelayDeliver", mBinding.switchAllowinGoodsBarket.isChecked() ? 1 : 0);
            request.json("isHide", mBinding.switchVisible.isChecked() ? 1 : 0);
            // Unlike the 1/0 switch flags above, this one is sent as a JSON boolean.
            request.json("scoreDeductionFlag", mBinding.switchScore.isChecked());
            request.json("draftFlag", goodsDraft);
            if (!TextUtils.isEmpty(mBinding.etGoodsCode.getText().toString().trim())) {
                request.json("shopCode", mBinding.etGoodsCode.getText().toString().trim());
            }
            // Index 0 of the adapter list is skipped, so the loop only reads entries from position
            // 1 on. Only entries already marked as internet resources are sent. Each one is
            // serialized on its own, and the list's toString joins them, so "coverList" goes out
            // as a single string, not as a JSON array.
            List<String> coverList = new ArrayList<>();
            for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                GoodsDetailPicBean goodsDetailPicBean = new GoodsDetailPicBean();
                if (goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    goodsDetailPicBean.setCommonSourceId(goodsVideoPicAddAdapter.mList.get(i).getSourchId());
                    goodsDetailPicBean.setSourcePath(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    coverList.add(new Gson().toJson(goodsDetailPicBean));
                }
            }
            // With no uploaded pictures this sends "[]" as a string.
            request.json("coverList", coverList.toString());
            if (!TextUtils.isEmpty(shopClassifyId)) {
                request.json("shopClassifyId", shopClassifyId);
            }
            //vipToVipScale
            //阶梯返利+按照计算比例
            request.json("openBenefitVipToVip", mBinding.switchMemberPercentage.isChecked() ? 1 : 0);
            // vipToVipScale is sent only when at least one rule row exists. The on/off switch
            // above is sent regardless.
            if (mallAddRuleAdapter.getDatas() != null && mallAddRuleAdapter.getDatas().size() > 0) {
                //等级计算比例
                List<VipToVipScaleDetailBean> mVipcardCommision = new ArrayList<>();
                for (int i = 0; i < mallAddRuleAdapter.getDatas().size(); i++) {
                    VipToVipScaleDetailBean vipToVipScaleDetailBean = new VipToVipScaleDetailBean();
                    // Each rule row pairs two vip ids with two percentages. The ids are
                    // stringified and the percentages are passed through unchanged.
                    vipToVipScaleDetailBean.setId(String.valueOf(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getVipId1()));
                    vipToVipScaleDetailBean.setId2(String.valueOf(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getVipId2()));
                    vipToVipScaleDetailBean.setScale(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getPercentage1());
                    vipToVipScaleDetailBean.setScale2(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getPercentage2());
                    mVipcardCommision.add(vipToVipScaleDetailBean);
                }
                VipToVipScaleBean vipToVipScaleBean = new VipToVipScaleBean();
                vipToVipScaleBean.setScaleList(mVipcardCommision);
                try {
                    // Gson output is re-parsed into a JSONObject so the request embeds a nested
                    // object, not a quoted string. On a parse failure the key is left out and the
                    // request still goes through.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(vipToVipScaleBean));
                    request.json("vipToVipScale", jsonObject);
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
            }
            // Type "3" sends no specification data here. The edit branch sends an empty "children"
            // array for it further down instead.
            if (!"3".equals(getGoodsType)) {
                JSONArray standList = new JSONArray();
                JSONArray childrenList = new JSONArray();
                // With multi-spec on, titles and values come from getSpecEntity. In this mode
                // price, stock and score come straight from each value bean, with no ×100 scaling
                // here.
                if (mBinding.switchSpecification.isChecked()) {
                    // An empty spec list still sends empty standardList and children arrays.
                    if (getSpecEntity.mGoodsSpecBeanList != null && getSpecEntity.mGoodsSpecBeanList.size() > 0) {
                        for (GoodsSpecBean goodsSpecBean :
                                getSpecEntity.mGoodsSpecBeanList) {
                            //standardList规格
                            GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                            mStandard.setTitle(goodsSpecBean.title);
                            List<String> valueList = new ArrayList<>();
                            for (GoodsSpecValueBean goodsSpecValueBean :
                                    goodsSpecBean.valueList) {
                                valueList.add(goodsSpecValueBean.standardValue);
                            }
                            mStandard.setValueList(valueList);
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                                standList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {
                        for (GoodsSpecValueBean goodsSpecValueBean :
                                getSpecEntity.mSpecValueBeanList) {
                            //children规格详情
                            GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();
                            if (!TextUtils.isEmpty(goodsSpecValueBean.pic)) {
                                mChildrenList.setPic(goodsSpecValueBean.pic);
                            } else {
                                mChildrenList.setPic("");
                            }
                            //编辑数据详情
                            mChildrenList.setShopDetailId(goodsSpecValueBean.shopDetailId);
                            // The payment type is fixed at "1" for every row.
                            mChildrenList.setPaymentType("1");
                            mChildrenList.setPrice(goodsSpecValueBean.price);
                            mChildrenList.setStock(goodsSpecValueBean.stock);
                            mChildrenList.setScoreDeduction(goodsSpecValueBean.scoreDeduction);//积分
                            mChildrenList.setDetailCode(goodsSpecValueBean.detailCode);
                            mChildrenList.setStandards(goodsSpecValueBean.standards);
                            //商品划线价
                            if (goodsSpecValueBean.marketPrice > 0) {
                                mChildrenList.setIsMarketPrice(1);
                                mChildrenList.setMarketPrice(goodsSpecValueBean.marketPrice);
                            } else {
                                mChildrenList.setIsMarketPrice(0);
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                                childrenList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Single-spec mode builds exactly one standard with one value from the two
                    // text fields.
                    GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                    mStandard.setTitle(mBinding.etSpecificationName.getText().toString().trim());
                    List<String> valueList = new ArrayList<>();
                    valueList.add(mBinding.etSpecificationValue.getText().toString().trim());
                    mStandard.setValueList(valueList);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                        standList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();

                    if (!TextUtils.isEmpty(specificationInternetpath)) {
                        mChildrenList.setPic(specificationInternetpath);
                    } else {
                        mChildrenList.setPic("");
                    }
                    // Without a stored detail id the row goes out with no shopDetailId.
                    if (!TextUtils.isEmpty(specificationDetailId)) {
                        mChildrenList.setShopDetailId(specificationDetailId);
                    }

                    mChildrenList.setPaymentType("1");
                    // With the score switch on, the field is first parsed as a whole number. The
                    // block below then runs unconditionally and sets scoreDeduction again. In this
                    // branch the later value, the input ×100, is the one kept whenever it parses.
                    if (mBinding.switchScore.isChecked()) {
                        try {

                            // Input like "12.5" fails Integer.parseInt, the exception is
                            // swallowed, and scoreDeduction keeps its earlier value.
                            mChildrenList.setScoreDeduction(mBinding.etGoodsScoreSupport.getText() != null ? Integer.parseInt(mBinding.etGoodsScoreSupport.getText().toString()) : 0L);
                        } catch (Exception e) {

                        }
                    }
                    try {
                        // Yuan are turned into cents. For example "12.5" gives 1250.0. All three
                        // assignments share one try block: if the price fails to parse, stock and
                        // score are skipped too, and every failure is silent.
                        mChildrenList.setPrice(Double.parseDouble(mBinding.etGoodsPrice.getText().toString()) * 100.00);
                        mChildrenList.setStock(Integer.parseInt(mBinding.etGoodsNum.getText().toString()));
                        // For example a score input of "3" becomes 300.
                        mChildrenList.setScoreDeduction((int) (Double.parseDouble(mBinding.etGoodsScoreSupport.getText().toString()) * 100.0));
                    } catch (Exception e) {

                    }
                    mChildrenList.setDetailCode(mBinding.etSpecificationCode.getText().toString().trim());
                    // The standards string is "name:value". For example "颜色" and "红" give "颜色:红".
                    mChildrenList.setStandards(mBinding.etSpecificationName.getText().toString().trim() + ":" + mBinding.etSpecificationValue.getText().toString().trim());
                    //商品划线价
                    if (!TextUtils.isEmpty(mBinding.etGoodsLineprice.getText().toString())) {
                        mChildrenList.setIsMarketPrice(1);
                        try {
                            // Cast to int after ×100. For example "9.99" gives 999, since the
                            // double product truncates toward zero.
                            mChildrenList.setMarketPrice((int) (Double.parseDouble(mBinding.etGoodsLineprice.getText().toString()) * 100.00));
                        } catch (Exception e) {
                        }
                    } else {
                        mChildrenList.setIsMarketPrice(0);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                        childrenList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                request.json("standardList", standList);
                request.json("children", childrenList);
            }
            //赠送积分
            if (mBinding.switchGivingScore.isChecked()) {
                request.json("scoreFlag", 1);
                if (mBinding.llScoreDefault.getVisibility() == View.VISIBLE) {
                    // The default vs manual choice is read from which drawable the check icon
                    // shows. Comparing constant states means that swapping the icon resource
                    // elsewhere changes this branch.
                    if (mBinding.ivScoreDefault.getDrawable().getCurrent().getConstantState().equals(
                            ContextCompat.getDrawable(MallGoodsDetailActivity.this, R.drawable.ic_score_choose_yes).getConstantState()
                    )) {
                        request.json("scoreSource", 1);
                        // The edit path takes the default score from the loaded goods detail. The
                        // add path reads it from mGoodsScoreEntity instead.
                        request.json("score", getMallShopDetailInfoEntity.getData().getScore());
                    } else {//手动输入
                        // A manual limit of 0 turns gifting off rather than sending a score of 0.
                        if (limitNum == 0) {
                            request.json("scoreFlag", 0);
                        } else {
                            request.json("scoreSource", 2);
                            request.json("score", limitNum);
                        }
                    }

                } else {
                    if (limitNum == 0) {
                        request.json("scoreFlag", 0);
                    } else {
                        request.json("scoreSource", 2);
                        request.json("score", limitNum);
                    }
                }

            } else {
                request.json("scoreFlag", 0);
            }
            // Address, freight template and item count apply only to goods type "1". A template id
            // of 0 means none was picked and is left out.
            if ("1".equals(getGoodsType)) {
                //商品运费相关
                if (!TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    request.json("address", mBinding.etGoodsDeliverAddress.getText().toString().trim());
                }
                if (freightTemplateId != 0) {
                    request.json("freightTemplateId", freightTemplateId);
                }
                // freightItemNum is sent as the raw trimmed text, only while the weight row is
                // visible.
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    request.json("freightItemNum", mBinding.etGoodsWeight.getText().toString().trim());
                }

            }
            // In edit mode the rows come from getEditdatas. These are level and vip entries from
            // the loaded detail, keyed by getBusId.
            if (!"3".equals(getGoodsType)) {
                //会员卡-商品佣金处理
                Map<Integer, String> commisionmap = vipcardCommissionAdapter.getEditInfo();
                if (vipcardCommissionAdapter.getEditdatas() != null && vipcardCommissionAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardCommissionAdapter.getEditdatas().size(); i++) {
                        if (commisionmap.get(i) != null && !TextUtils.isEmpty(commisionmap.get(i))) {
                            // Double.parseDouble throws on non-numeric text. Only blank or missing
                            // entries fall back to 0.
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((LevelScaleListBean) vipcardCommissionAdapter.getEditdatas().get(i)).getBusId()), Double.parseDouble(commisionmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((LevelScaleListBean) vipcardCommissionAdapter.getEditdatas().get(i)).getBusId()), 0));
                        }
                    }


                    LevelScaleBean levelScaleBean = new LevelScaleBean();
                    levelScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(levelScaleBean));
                        request.json("levelScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // openBenefitLevel is sent only when rows exist.
                    request.json("openBenefitLevel", mBinding.switchVipcardCommission.isChecked() ? 1 : 0);
                }
                Map<Integer, String> discountmap = vipcardDiscountAdapter.getEditInfo();
                if (vipcardDiscountAdapter.getEditdatas() != null && vipcardDiscountAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardDiscountAdapter.getEditdatas().size(); i++) {
                        if (discountmap.get(i) != null && !TextUtils.isEmpty(discountmap.get(i))) {
                            // The discount input is multiplied by 10. For example "8.5" gives
                            // 85.0, and an empty entry sends 100, that is no discount.
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((MallShopDetailInfoEntity.DataBean.VipScaleListBean) vipcardDiscountAdapter.getEditdatas().get(i)).getBusId()), Double.parseDouble(discountmap.get(i)) * 10));
                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((MallShopDetailInfoEntity.DataBean.VipScaleListBean) vipcardDiscountAdapter.getEditdatas().get(i)).getBusId()), 100));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVip", mBinding.switchVipcardDiscount.isChecked() ? 1 : 0);
                }
                //推荐佣金处理
                Map<Integer, String> personmap = personCommisionAdapter.getEditInfo();
                if (personCommisionAdapter.getEditdatas() != null && personCommisionAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < personCommisionAdapter.getEditdatas().size(); i++) {
                        if (personmap.get(i) != null && !TextUtils.isEmpty(personmap.get(i))) {
                            // Referral commission values are sent as entered, with no scaling. An
                            // empty entry sends 0.
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((MallShopDetailInfoEntity.DataBean.VipScaleListBean) personCommisionAdapter.getEditdatas().get(i)).getBusId()), Double.parseDouble(personmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((MallShopDetailInfoEntity.DataBean.VipScaleListBean) personCommisionAdapter.getEditdatas().get(i)).getBusId()), 0));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipRefereeScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVipReferee", mBinding.switchPersonCommision.isChecked() ? 1 : 0);
                }
                // vipUseDefault is always 0 for types other than "3".
                request.json("vipUseDefault", 0);
            } else {
                // For type "3" an empty children array is sent explicitly.
                request.json("children", new JSONArray());
            }
            request.execute(new SimpleCallBack<CreateEditGoodsEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismissTip();
                }

                @Override
                public void onSuccess(CreateEditGoodsEntity response) {
                    dismissTip();
                    // This check is always true inside the edit branch. The goods list is told to
                    // refresh through the "flashGoodsList" event before the screen closes.
                    if (0 != getShopId) {
                        LiveEventBus.get("flashGoodsList").post(true);
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            });
        } else {//新增
            // The add branch has no shopId and no per-row shopDetailId. In single-spec mode the
            // score parse order is reversed from the edit branch.
            PostRequest request = EasyHttp.post("/api/shop/addShop");
            request.json("shopName", mBinding.etGoodsName.getText().toString().trim());
            request.json("state", goodsState);
            request.json("shopType", String.valueOf(getGoodsType));
            if (!TextUtils.isEmpty(mBinding.etGoodsSellPoint.getText().toString().trim())) {
                request.json("sellPoint", mBinding.etGoodsSellPoint.getText().toString().trim());
            } else {
                request.json("sellPoint", "");
            }
            request.json("detail", goodsDetail);
            request.json("onlineDetail", goodsConsult);
            request.json("videoCover", videpUploadId);
            request.json("cover", videosourcepath);
            request.json("isDelayDeliver", mBinding.switchAllowinGoodsBarket.isChecked() ? 1 : 0);
            request.json("isHide", mBinding.switchVisible.isChecked() ? 1 : 0);
            request.json("draftFlag", goodsDraft);
            request.json("scoreDeductionFlag", mBinding.switchScore.isChecked());
            if (!TextUtils.isEmpty(mBinding.etGoodsCode.getText().toString().trim())) {
                request.json("shopCode", mBinding.etGoodsCode.getText().toString().trim());
            }
            List<String> coverList = new ArrayList<>();
            for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                GoodsDetailPicBean goodsDetailPicBean = new GoodsDetailPicBean();
                if (goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    goodsDetailPicBean.setCommonSourceId(goodsVideoPicAddAdapter.mList.get(i).getSourchId());
                    goodsDetailPicBean.setSourcePath(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    coverList.add(new Gson().toJson(goodsDetailPicBean));
                }
            }
            request.json("coverList", coverList.toString());
            if (!TextUtils.isEmpty(shopClassifyId)) {
                request.json("shopClassifyId", shopClassifyId);
            }
            if (!"3".equals(getGoodsType)) {
                JSONArray standList = new JSONArray();
                JSONArray childrenList = new JSONArray();
                if (mBinding.switchSpecification.isChecked()) {

                    if (getSpecEntity.mGoodsSpecBeanList != null && getSpecEntity.mGoodsSpecBeanList.size() > 0) {
                        for (GoodsSpecBean goodsSpecBean :
                                getSpecEntity.mGoodsSpecBeanList) {
                            //standardList规格
                            GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                            mStandard.setTitle(goodsSpecBean.title);
                            List<String> valueList = new ArrayList<>();
                            for (GoodsSpecValueBean goodsSpecValueBean :
                                    goodsSpecBean.valueList) {
                                valueList.add(goodsSpecValueBean.standardValue);
                            }
                            mStandard.setValueList(valueList);
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                                standList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {
                        for (GoodsSpecValueBean goodsSpecValueBean :
                                getSpecEntity.mSpecValueBeanList) {
                            //children规格详情
                            GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();
                            if (!TextUtils.isEmpty(goodsSpecValueBean.pic)) {
                                mChildrenList.setPic(goodsSpecValueBean.pic);
                            } else {
                                mChildrenList.setPic("");
                            }
                            mChildrenList.setPaymentType("1");
                            mChildrenList.setPrice(goodsSpecValueBean.price);
                            mChildrenList.setStock(goodsSpecValueBean.stock);
                            mChildrenList.setScoreDeduction(goodsSpecValueBean.scoreDeduction);
                            mChildrenList.setDetailCode(goodsSpecValueBean.detailCode);
                            mChildrenList.setStandards(goodsSpecValueBean.standards);
                            //商品划线价
                            if (goodsSpecValueBean.marketPrice > 0) {
                                mChildrenList.setIsMarketPrice(1);
                                mChildrenList.setMarketPrice(goodsSpecValueBean.marketPrice);
                            } else {
                                mChildrenList.setIsMarketPrice(0);
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                                childrenList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                    mStandard.setTitle(mBinding.etSpecificationName.getText().toString().trim());
                    List<String> valueList = new ArrayList<>();
                    valueList.add(mBinding.etSpecificationValue.getText().toString().trim());
                    mStandard.setValueList(valueList);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                        standList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();

                    if (!TextUtils.isEmpty(specificationInternetpath)) {
                        mChildrenList.setPic(specificationInternetpath);
                    } else {
                        mChildrenList.setPic("");
                    }
                    mChildrenList.setPaymentType("1");
                    // Here the ×100 score is set first, and the switch block below overwrites it
                    // with the plain integer when the input parses as a whole number.
                    try {
                        mChildrenList.setPrice(Double.parseDouble(mBinding.etGoodsPrice.getText().toString()) * 100.00);
                        mChildrenList.setStock(Integer.parseInt(mBinding.etGoodsNum.getText().toString()));
                        mChildrenList.setScoreDeduction((int) (Double.parseDouble(mBinding.etGoodsScoreSupport.getText().toString()) * 100.0));
                    } catch (Exception e) {

                    }
                    if (mBinding.switchScore.isChecked()) {
                        try {

                            mChildrenList.setScoreDeduction(mBinding.etGoodsScoreSupport.getText() != null ? Integer.parseInt(mBinding.etGoodsScoreSupport.getText().toString()) : 0L);
                        } catch (Exception e) {

                        }
                    }
                    mChildrenList.setDetailCode(mBinding.etSpecificationCode.getText().toString().trim());
                    mChildrenList.setStandards(mBinding.etSpecificationName.getText().toString().trim() + ":" + mBinding.etSpecificationValue.getText().toString().trim());
                    //商品划线价
                    if (!TextUtils.isEmpty(mBinding.etGoodsLineprice.getText().toString())) {
                        mChildrenList.setIsMarketPrice(1);
                        try {
                            mChildrenList.setMarketPrice((int) (Double.parseDouble(mBinding.etGoodsLineprice.getText().toString()) * 100.00));
                        } catch (Exception e) {
                        }
                    } else {
                        mChildrenList.setIsMarketPrice(0);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                        childrenList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                request.json("standardList", standList);
                request.json("children", childrenList);
            } else {
                request.json("children", new JSONArray());
            }
            //赠送积分
            if (mBinding.switchGivingScore.isChecked()) {
                request.json("scoreFlag", 1);
                if (mBinding.llScoreDefault.getVisibility() == View.VISIBLE) {
                    if (mBinding.ivScoreDefault.getDrawable().getCurrent().getConstantState().equals(
                            ContextCompat.getDrawable(MallGoodsDetailActivity.this, R.drawable.ic_score_choose_yes).getConstantState()
                    )) {
                        request.json("scoreSource", 1);
                        // The new-goods default score comes from mGoodsScoreEntity's consume
                        // score. It must be loaded before submit, or this call dereferences null.
                        request.json("score", mGoodsScoreEntity.getData().getConsumeScore());
                    } else {//手动输入
                        if (limitNum == 0) {
                            request.json("scoreFlag", 0);
                        } else {
                            request.json("scoreSource", 2);
                            request.json("score", limitNum);
                        }
                    }

                } else {
                    if (limitNum == 0) {
                        request.json("scoreFlag", 0);
                    } else {
                        request.json("scoreSource", 2);
                        request.json("score", limitNum);
                    }
                }


            } else {
                request.json("scoreFlag", 0);
            }
            if ("1".equals(getGoodsType)) {
                //商品运费相关
                if (!TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    request.json("address", mBinding.etGoodsDeliverAddress.getText().toString().trim());
                }
                if (freightTemplateId != 0) {
                    request.json("freightTemplateId", freightTemplateId);
                }
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    request.json("freightItemNum", mBinding.etGoodsWeight.getText().toString().trim());
                }

            }
            // In add mode the rows come from getDatas: level entries keyed by getLevelId, and vip
            // list entries keyed by getVipId.
            if (!"3".equals(getGoodsType)) {
                //会员卡-商品佣金处理
                Map<Integer, String> commisionmap = vipcardCommissionAdapter.getEditInfo();
                if (vipcardCommissionAdapter.getDatas() != null && vipcardCommissionAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardCommissionAdapter.getDatas().size(); i++) {
                        if (commisionmap.get(i) != null && !TextUtils.isEmpty(commisionmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(((LevelEntity.DataDTO) vipcardCommissionAdapter.getDatas().get(i)).getLevelId(), Double.parseDouble(commisionmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(((LevelEntity.DataDTO) vipcardCommissionAdapter.getDatas().get(i)).getLevelId(), 0));
                        }
                    }
                    LevelScaleBean levelScaleBean = new LevelScaleBean();
                    levelScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(levelScaleBean));
                        request.json("levelScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitLevel", mBinding.switchVipcardCommission.isChecked() ? 1 : 0);
                }
                Map<Integer, String> discountmap = vipcardDiscountAdapter.getEditInfo();
                if (vipcardDiscountAdapter.getDatas() != null && vipcardDiscountAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardDiscountAdapter.getDatas().size(); i++) {
                        if (discountmap.get(i) != null && !TextUtils.isEmpty(discountmap.get(i))) {
                            // Same ×10 discount rule as in edit. For example "9" gives 90.0, and
                            // blank gives 100.
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((ShopManagerOrderVipListEntity.DataBean.ListBean) vipcardDiscountAdapter.getDatas().get(i)).getVipId()), Double.parseDouble(discountmap.get(i)) * 10));
                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((ShopManagerOrderVipListEntity.DataBean.ListBean) vipcardDiscountAdapter.getDatas().get(i)).getVipId()), 100));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVip", mBinding.switchVipcardDiscount.isChecked() ? 1 : 0);
                }
                //推荐佣金处理
                Map<Integer, String> personmap = personCommisionAdapter.getEditInfo();
                if (personCommisionAdapter.getDatas() != null && personCommisionAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < personCommisionAdapter.getDatas().size(); i++) {
                        if (personmap.get(i) != null && !TextUtils.isEmpty(personmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((ShopManagerOrderVipListEntity.DataBean.ListBean) personCommisionAdapter.getDatas().get(i)).getVipId()), Double.parseDouble(personmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(((ShopManagerOrderVipListEntity.DataBean.ListBean) personCommisionAdapter.getDatas().get(i)).getVipId()), 0));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipRefereeScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVipReferee", mBinding.switchPersonCommision.isChecked() ? 1 : 0);
                }
                request.json("vipUseDefault", 0);
            }
            //vipToVipScale
            //阶梯返利+按照计算比例
            request.json("openBenefitVipToVip", mBinding.switchMemberPercentage.isChecked() ? 1 : 0);
            if (mallAddRuleAdapter.getDatas() != null && mallAddRuleAdapter.getDatas().size() > 0) {
                //等级计算比例
                List<VipToVipScaleDetailBean> mVipcardCommision = new ArrayList<>();
                for (int i = 0; i < mallAddRuleAdapter.getDatas().size(); i++) {
                    VipToVipScaleDetailBean vipToVipScaleDetailBean = new VipToVipScaleDetailBean();
                    vipToVipScaleDetailBean.setId(String.valueOf(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getVipId1()));
                    vipToVipScaleDetailBean.setId2(String.valueOf(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getVipId2()));
                    vipToVipScaleDetailBean.setScale(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getPercentage1());
                    vipToVipScaleDetailBean.setScale2(((MallAddRuleBean) mallAddRuleAdapter.getDatas().get(i)).getPercentage2());
                    mVipcardCommision.add(vipToVipScaleDetailBean);
                }
                VipToVipScaleBean vipToVipScaleBean = new VipToVipScaleBean();
                vipToVipScaleBean.setScaleList(mVipcardCommision);
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(vipToVipScaleBean));
                    request.json("vipToVipScale", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            request.execute(new SimpleCallBack<CreateEditGoodsEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismissTip();
                }

                @Override
                public void onSuccess(CreateEditGoodsEntity response) {
                    dismissTip();
                    // No list-refresh event is posted after a create. Only the edit path posts
                    // one.
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }
}
