/*
 * Expands the specification groups it receives into every combination of their values, one variant
 * row each, and lets the merchant edit and submit them. Each variant is identified by a text such
 * as "Colour:red,Size:M", built in group order, and copyData restores price, stock, image and
 * codes from previously saved variants with the identical text. A horizontal filter row narrows
 * the list to variants containing the chosen values, and a batch mode driven by the adapter's
 * operate state (0 normal, 1 batch, 2 all selected) removes selected rows. Submit checks every
 * variant has a price, posts a SpecEntity on "specDetail", then closes this screen and the
 * registered GoodsSpecActivity.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSpecDetailAdapter;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSpecScreenAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGoodsSpecDetailBinding;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wj.editimg.uitl.DPUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecDetailActivity extends BaseEyeActivity {

    private static final String TAG = "GoodsSpecDetailActivity";
    private ActivityGoodsSpecDetailBinding mBinding;
    private List<GoodsSpecBean> mSpecBeans;
    /**
     * Every generated variant, in generation order. The detail adapter shows either this list or a
     * filtered subset of it, and submit always sends this full list.
     */
    List<GoodsSpecValueBean> mList = new ArrayList<>();
    private GoodsSpecDetailAdapter mGoodsSpecDetailAdapter;
    private SpecEntity mSpecEntity;
    /**
     * Filter row adapter; its mStrings and mIntegers arrays are read in parallel to find which
     * values are chosen.
     */
    private GoodsSpecScreenAdapter mScreenAdapter;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * The extra is only added for a non-null entity, so the no-argument overload starts the screen
     * with no "spec" extra at all.
     */
    public static void start(Context context, SpecEntity specEntity) {
        Intent starter = new Intent(context, GoodsSpecDetailActivity.class);
        if (specEntity != null) {
            starter.putExtra("spec", specEntity);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods_spec_detail);
        // initData reads this entity's group list directly, so a launch is expected to carry a
        // "spec" extra with a non-null group list.
        mSpecEntity = (SpecEntity) getIntent().getSerializableExtra("spec");
        // initData must fill mList before initView hands it to the detail adapter, and initNav's
        // filter listener relies on the adapter that initView creates.
        initData();
        initView();
        initNav();
    }

    /**
     * Dispatches on the group count; any count outside one to four leaves mList empty.
     * GoodsSpecActivity caps groups at four, matching this range.
     */
    private void initData() {
        mSpecBeans = mSpecEntity.mGoodsSpecBeanList;
        if (mSpecBeans.size() == 1) {
            initData1();
        } else if (mSpecBeans.size() == 2) {
            initData2();
        } else if (mSpecBeans.size() == 3) {
            initData3();
        } else if (mSpecBeans.size() == 4) {
            initData4();
        }

        // Logs each generated variant as JSON for inspection; it has no effect on the data.
        for (GoodsSpecValueBean goodsSpecValueBean : mList) {
            Log.i(TAG, "initData: " + new Gson().toJson(goodsSpecValueBean));
        }
    }

    /**
     * Four nested loops form the Cartesian product, first group outermost and last group varying
     * fastest. Example: groups with 2, 3, 1 and 2 values produce 2×3×1×2 = 12 variants, each text
     * joining all four title:value pairs with commas.
     */
    private void initData4() {
        GoodsSpecBean goodsSpecBean = mSpecBeans.get(0);
        for (int i = 0; i < goodsSpecBean.valueList.size(); i++) {
            GoodsSpecBean goodsSpecBean1 = mSpecBeans.get(1);
            for (int j = 0; j < goodsSpecBean1.valueList.size(); j++) {
                GoodsSpecBean goodsSpecBean2 = mSpecBeans.get(2);
                for (int k = 0; k < goodsSpecBean2.valueList.size(); k++) {
                    GoodsSpecBean goodsSpecBean3 = mSpecBeans.get(3);
                    for (int q = 0; q < goodsSpecBean3.valueList.size(); q++) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(goodsSpecBean.title)
                                .append(":")
                                .append(goodsSpecBean.valueList.get(i).standardValue)
                                .append(",")
                                .append(goodsSpecBean1.title)
                                .append(":")
                                .append(goodsSpecBean1.valueList.get(j).standardValue)
                                .append(",")
                                .append(goodsSpecBean2.title)
                                .append(":")
                                .append(goodsSpecBean2.valueList.get(k).standardValue)
                                .append(",")
                                .append(goodsSpecBean3.title)
                                .append(":")
                                .append(goodsSpecBean3.valueList.get(q).standardValue);
                        GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
                        goodsSpecValueBean.standards = stringBuffer.toString();
                        copyData(goodsSpecValueBean);
                        mList.add(goodsSpecValueBean);
                    }
                }
            }
        }
    }

    /**
     * Three-group product. Example: Colour [red, blue], Size [S, M] and Material [cotton] give 4
     * variants, starting with "Colour:red,Size:S,Material:cotton" and then
     * "Colour:red,Size:M,Material:cotton".
     */
    private void initData3() {
        GoodsSpecBean goodsSpecBean = mSpecBeans.get(0);
        for (int i = 0; i < goodsSpecBean.valueList.size(); i++) {
            GoodsSpecBean goodsSpecBean1 = mSpecBeans.get(1);
            for (int j = 0; j < goodsSpecBean1.valueList.size(); j++) {
                GoodsSpecBean goodsSpecBean2 = mSpecBeans.get(2);
                for (int k = 0; k < goodsSpecBean2.valueList.size(); k++) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(goodsSpecBean.title)
                            .append(":")
                            .append(goodsSpecBean.valueList.get(i).standardValue)
                            .append(",")
                            .append(goodsSpecBean1.title)
                            .append(":")
                            .append(goodsSpecBean1.valueList.get(j).standardValue)
                            .append(",")
                            .append(goodsSpecBean2.title)
                            .append(":")
                            .append(goodsSpecBean2.valueList.get(k).standardValue);
                    GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
                    goodsSpecValueBean.standards = stringBuffer.toString();
                    copyData(goodsSpecValueBean);
                    mList.add(goodsSpecValueBean);
                }
            }
        }
    }

    /**
     * Matches only on the exact standards text, so renaming a group or value, or reordering
     * groups, produces a new text and the old saved data is not carried over. When several saved
     * entries match, the last one wins.
     */
    private void copyData(GoodsSpecValueBean goodsSpecValueBean) {
        if (mSpecEntity.mSpecValueBeanList != null) {
            for (GoodsSpecValueBean specValueBean : mSpecEntity.mSpecValueBeanList) {
                if (goodsSpecValueBean.standards.equals(specValueBean.standards)) {
                    goodsSpecValueBean.price = specValueBean.price;
                    goodsSpecValueBean.pic = specValueBean.pic;
                    // showImage is set only for a non-empty pic; otherwise it keeps the bean's
                    // default.
                    if (!TextUtils.isEmpty(goodsSpecValueBean.pic)) {
                        goodsSpecValueBean.showImage = true;
                    }
                    goodsSpecValueBean.marketPrice = specValueBean.marketPrice;
                    goodsSpecValueBean.stock = specValueBean.stock;
                    // stored amounts are in hundredths, edit fields show whole units
                    if (specValueBean.marketPrice > 0) {
                        goodsSpecValueBean.editMarketPrice = specValueBean.marketPrice / 100.0 + "";
                    }
                    if (specValueBean.price > 0) {
                        goodsSpecValueBean.editPrice = specValueBean.price / 100.0 + "";
                    }

                    // The raw scoreDeduction is still copied below; only its edit text is scaled.
                    if (specValueBean.scoreDeduction > 0) {
                        goodsSpecValueBean.editIntegral = specValueBean.scoreDeduction / 100.0 + "";
                    }
                    goodsSpecValueBean.isinternetpic = specValueBean.isinternetpic;
                    goodsSpecValueBean.detailCode = specValueBean.detailCode;
                    goodsSpecValueBean.shopDetailId = specValueBean.shopDetailId;
                    goodsSpecValueBean.scoreDeduction = specValueBean.scoreDeduction;
                }
            }
        }
    }

    /**
     * Two-group product: for each value of the first group, every value of the second, e.g. 2 × 3
     * values give 6 variants.
     */
    private void initData2() {
        GoodsSpecBean goodsSpecBean = mSpecBeans.get(0);
        for (int i = 0; i < goodsSpecBean.valueList.size(); i++) {
            GoodsSpecBean goodsSpecBean1 = mSpecBeans.get(1);
            for (int j = 0; j < goodsSpecBean1.valueList.size(); j++) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(goodsSpecBean.title)
                        .append(":")
                        .append(goodsSpecBean.valueList.get(i).standardValue)
                        .append(",")
                        .append(goodsSpecBean1.title)
                        .append(":")
                        .append(goodsSpecBean1.valueList.get(j).standardValue);
                GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
                goodsSpecValueBean.standards = stringBuffer.toString();
                copyData(goodsSpecValueBean);
                mList.add(goodsSpecValueBean);
            }
        }
    }

    /**
     * One variant per value of the single group, e.g. "Size:S" and "Size:M".
     */
    private void initData1() {
        GoodsSpecBean goodsSpecBean = mSpecBeans.get(0);
        for (int i = 0; i < goodsSpecBean.valueList.size(); i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(goodsSpecBean.title)
                    .append(":")
                    .append(goodsSpecBean.valueList.get(i).standardValue);
            GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
            goodsSpecValueBean.standards = stringBuffer.toString();
            copyData(goodsSpecValueBean);
            mList.add(goodsSpecValueBean);
        }
    }

    private void initNav() {
        mScreenAdapter = new GoodsSpecScreenAdapter();

        // The filter row shows the same groups used to build the variants, so its values are the
        // ones that appear in the standards texts.
        mScreenAdapter.setData(mSpecEntity.mGoodsSpecBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvScreen.setLayoutManager(linearLayoutManager);
        mBinding.rvScreen.setAdapter(mScreenAdapter);
        mScreenAdapter.setOnItemClickListener(new OnItemClickListener<GoodsSpecBean>() {
            @Override
            public void onClick(int position, GoodsSpecBean item) {
                // Collects every value whose mIntegers slot is non-zero, i.e. the ones currently
                // chosen in the filter row.
                List<String> values = new ArrayList<>();
                for (int i = 0; i < mScreenAdapter.mStrings.length; i++) {
                    if (mScreenAdapter.mIntegers[i] != 0) {
                        values.add(mScreenAdapter.mStrings[i]);
                    }
                }

                // No choice means no filter: the full variant list is shown again.
                if (values.size() == 0) {
                    mGoodsSpecDetailAdapter.setData(mList);
                    mGoodsSpecDetailAdapter.notifyDataSetChanged();
                    return;
                }

                List<GoodsSpecValueBean> data = new ArrayList<>();

                // A variant is kept only when its text contains every chosen value (all must
                // match, not any). The test is a substring check on the whole text, so a chosen
                // value also matches any text that contains it as part of a longer word.
                for (GoodsSpecValueBean specValueBean : mList) {
                    boolean useful = true;

                    for (String value : values) {
                        if (!specValueBean.standards.contains(value)) {
                            useful = false;
                        }
                    }
                    if (useful) {
                        data.add(specValueBean);
                    }
                }

                // Filtering only swaps what the adapter shows; mList itself is never shortened
                // here.
                mGoodsSpecDetailAdapter.setData(data);
                mGoodsSpecDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mBinding.backLl.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String key) {
                if ("back".equals(key)) {
                    finish();
                } else if ("tvoperation1".equals(key)) {
                    // State machine on the adapter: 0 enters batch mode (1) and swaps the submit
                    // bar for the operate bar; 1 selects all and moves to 2; 2 clears the
                    // selection and returns to 1. The right title always shows the next action.
                    int operate = mGoodsSpecDetailAdapter.getOperate();
                    if (operate == 0) {
                        mGoodsSpecDetailAdapter.setOperate(1);
                        mGoodsSpecDetailAdapter.notifyDataSetChanged();
                        mBinding.backLl.setRightTitle("全选");
                        mBinding.llOperate.setVisibility(View.VISIBLE);
                        mBinding.llSubmit.setVisibility(View.GONE);
                    } else {
                        if (operate == 1) {
                            mBinding.backLl.setRightTitle("取消");
                            mGoodsSpecDetailAdapter.setOperate(2);
                            mGoodsSpecDetailAdapter.selectAll(true);
                        } else if (operate == 2) {
                            mBinding.backLl.setRightTitle("全选");
                            mGoodsSpecDetailAdapter.setOperate(1);
                            mGoodsSpecDetailAdapter.selectAll(false);
                        }
                        mGoodsSpecDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        mBinding.stvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to state 0 and clears every selection, so no stale ticks remain for the
                // next batch session.
                mGoodsSpecDetailAdapter.setOperate(0);
                mBinding.backLl.setRightTitle("批量操作");
                mGoodsSpecDetailAdapter.selectAll(false);
                mGoodsSpecDetailAdapter.notifyDataSetChanged();
                mBinding.llOperate.setVisibility(View.GONE);
                mBinding.llSubmit.setVisibility(View.VISIBLE);
            }
        });

        mBinding.stvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gathers the selected rows from whatever list the adapter currently shows, which
                // may be a filtered subset of mList.
                List<GoodsSpecValueBean> values = new ArrayList<>();

                List<GoodsSpecValueBean> removes = mGoodsSpecDetailAdapter.getAllData();

                for (GoodsSpecValueBean specValueBean : removes) {
                    if (specValueBean.select) {
                        values.add(specValueBean);
                    }
                }

                // With nothing selected, nothing is removed and the user is told so.
                if (values.size() == 0) {
                    ToastMySystem.makeText(v.getContext(), "未选择规格明细", Toast.LENGTH_LONG).show();
                    return;
                }

                // Removes from the adapter's list, the full list, and each group's value list, so
                // the variants and groups sent back reflect the deletion.
                removes.removeAll(values);
                mList.removeAll(values);
                for (GoodsSpecBean specBean : mSpecEntity.mGoodsSpecBeanList) {
                    List<GoodsSpecValueBean> goodsSpecValueBeans = specBean.valueList;
                    goodsSpecValueBeans.removeAll(values);
                }
                mGoodsSpecDetailAdapter.notifyDataSetChanged();
            }
        });

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every variant in mList must have a price, including ones hidden by the current
                // filter.
                if (!checkData()) {
                    return;
                }

                // Builds a fresh entity: flags and groups come from the received one, while the
                // variant list is mList with all edits and removals applied.
                SpecEntity specEntity = new SpecEntity();
                specEntity.isScoreSupport = mSpecEntity.isScoreSupport;
                specEntity.isOperate = mSpecEntity.isOperate;
                specEntity.mGoodsSpecBeanList = mSpecEntity.mGoodsSpecBeanList;
                specEntity.mSpecValueBeanList = mList;

                LiveEventBus.get("specDetail")
                        .post(specEntity);


                Log.i(TAG, "onClick: " + new Gson().toJson(specEntity));

                // Closes GoodsSpecActivity by the name it registered in its onCreate, then this
                // screen, so the user lands on whatever opened the group editor.
                ActivityManager.destoryActivity(GoodsSpecActivity.class.getName());
                finish();

            }
        });

        // The detail adapter is created only when the entity and its group list exist; the
        // decoration adds a bottom gap of the dp_4 dimension under each row.
        if (mSpecEntity != null && mSpecEntity.mGoodsSpecBeanList != null) {
            mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DPUtil.dip2px(GoodsSpecDetailActivity.this,getResources().getDimension(R.dimen.dp_4));
                }
            });
            mGoodsSpecDetailAdapter = new GoodsSpecDetailAdapter();
            mGoodsSpecDetailAdapter.setData(mList);
            mGoodsSpecDetailAdapter.setSpecEntity(mSpecEntity);
            mBinding.recyclerView.setAdapter(mGoodsSpecDetailAdapter);

        }
    }

    /**
     * Checks only that editPrice is non-empty; stock, market price and points are not required.
     * Stops at the first variant missing a price and names its standards text in the toast.
     */
    private boolean checkData() {
        for (GoodsSpecValueBean data : mList) {
            if (TextUtils.isEmpty(data.editPrice)){
                ToastMySystem.makeText(this,data.standards + "未填写价格",Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Handles the image picker result only when the code, result and a pending MatisseUtil
     * listener all match.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && MatisseUtil.mOnSelectedListener != null) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> photos = new ArrayList<>();
            // Prefers the cropped file path and falls back to the original path when no crop was
            // made.
            for (LocalMedia localMedia : selectList) {
                if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    photos.add(localMedia.getCutPath());
                } else {
                    photos.add(localMedia.getRealPath());
                }
            }
            // The listener is static and one-shot: it is cleared after delivery so a later picker
            // result cannot reach a row that asked earlier.
            if (MatisseUtil.mOnSelectedListener != null) {
                MatisseUtil.mOnSelectedListener.onSelected(null, photos);
                MatisseUtil.mOnSelectedListener = null;
            }

        }
    }


}
