/*
 * Lets the merchant edit a product's specification groups, each a title plus a list of values,
 * held in a GoodsSpecAdapter. onCreate fills the adapter from a SpecEntity passed in the intent,
 * or seeds one blank group when none arrives or its list is empty. The add button validates the
 * groups and forwards them, with any saved variants and flags, to GoodsSpecDetailActivity. The
 * submit button validates the groups, posts them on the AppConstant.GoodsSpec event key and
 * closes. An observer on the "specDetail" key, which the detail screen posts to on submit,
 * replaces the adapter's groups with what is posted there.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecEntity;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSpecAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGoodsSpecBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecActivity extends BaseEyeActivity {

    private static final String TAG = "GoodsSpecActivity";
    private ActivityGoodsSpecBinding mBinding;
    private GoodsSpecAdapter mAdapter;
    /**
     * Entity received at launch; null when the extra is absent. Its isOperate flag blocks adding
     * groups, and its saved variant list and flags are forwarded to the detail screen.
     */
    private SpecEntity mSpecEntity;

    /**
     * Stores the entity as a Serializable extra under "spec", the key onCreate reads back.
     */
    public static void start(Context context,SpecEntity entity) {
        Intent starter = new Intent(context, GoodsSpecActivity.class);
        starter.putExtra("spec",entity);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen under its class name; GoodsSpecDetailActivity's submit passes the
        // same name to ActivityManager.destoryActivity so both screens close together.
        ActivityManager.addDestoryActivity(this, GoodsSpecActivity.class.getName());
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods_spec);

        // initView must run first because it creates mAdapter, which the lines below fill.
        initView();

        mSpecEntity = (SpecEntity) getIntent().getSerializableExtra("spec");

        if (mSpecEntity != null) {
            mAdapter.setData(mSpecEntity.mGoodsSpecBeanList);
            mAdapter.setSpecEntity(mSpecEntity);
            mAdapter.notifyDataSetChanged();
            // An entity whose group list is empty still gets one blank group, so the screen never
            // opens with nothing to edit.
            if (mAdapter.getAllData().size() == 0) {
                setData();
            }
        } else {
            setData();
        }

    }

    /**
     * Appends a group with no title and a single empty value, giving the user a row to type into;
     * checkData rejects it until both are filled.
     */
    private void setData() {
        GoodsSpecBean goodsSpecBean = new GoodsSpecBean();
        goodsSpecBean.valueList = new ArrayList<>();
        GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
        goodsSpecBean.valueList.add(goodsSpecValueBean);
        mAdapter.addData(goodsSpecBean);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        mBinding.backLl.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String key) {
                if ("back".equals(key)) {
                    finish();
                } else if ("tvoperation1".equals(key)) {
                    if (mSpecEntity != null && mSpecEntity.isOperate) {
                        ToastMySystem.makeText(GoodsSpecActivity.this, "出售中的商品不能添加规格", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Caps the list at four groups, the most GoodsSpecDetailActivity can expand,
                    // since its initData builds variants only for one to four groups.
                    if (mAdapter.getAllData().size() >= 4) {
                        ToastMySystem.makeText(GoodsSpecActivity.this, "规格已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Builds the same blank group as setData, with one empty value, so the new
                    // group has a field to fill at once.
                    GoodsSpecBean goodsSpecBean = new GoodsSpecBean();
                    goodsSpecBean.valueList = new ArrayList<>();
                    GoodsSpecValueBean goodsSpecValueBean = new GoodsSpecValueBean();
                    goodsSpecBean.valueList.add(goodsSpecValueBean);
                    mAdapter.addData(goodsSpecBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter = new GoodsSpecAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.stvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkData()) {
                    return;
                }
                // Each press builds a fresh entity holding the current groups; when one was
                // received, its saved variants and flags ride along so the detail screen can
                // refill price, stock and image for variants whose text still matches.
                SpecEntity specEntity = new SpecEntity();
                specEntity.mGoodsSpecBeanList = mAdapter.getAllData();
                if (mSpecEntity != null) {
                    specEntity.mSpecValueBeanList = mSpecEntity.mSpecValueBeanList;
                    specEntity.isOperate = mSpecEntity.isOperate;
                    specEntity.isScoreSupport = mSpecEntity.isScoreSupport;
                }
                GoodsSpecDetailActivity.start(GoodsSpecActivity.this, specEntity);
            }
        });

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkData()) {
                    return;
                }

                // Only the groups travel on this path; no variant prices or stock are posted here.
                GoodsSpecEntity goodsSpecEntity = new GoodsSpecEntity();
                goodsSpecEntity.mGoodsSpecBeans = mAdapter.getAllData();

                LiveEventBus.get(AppConstant.GoodsSpec)
                        .post(goodsSpecEntity);

                finish();

            }
        });

        // Bound to this activity's lifecycle, so delivery stops once it is destroyed. The posted
        // groups replace the adapter's whole list rather than merging into it.
        LiveEventBus.get("specDetail", GoodsSpecEntity.class)
                .observe(this, new Observer<GoodsSpecEntity>() {
                    @Override
                    public void onChanged(GoodsSpecEntity goodsSpecEntities) {
                        mAdapter.setData(goodsSpecEntities.mGoodsSpecBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Returns false at the first problem and shows one toast: no groups, a group with an empty
     * title, or a group with any empty value. Example: one group titled Colour with values red and
     * an empty one fails on the empty second value even though the first is filled.
     */
    private boolean checkData() {
        List<GoodsSpecBean> mGoodsSpecBeans = mAdapter.getAllData();

        if (mGoodsSpecBeans == null || mGoodsSpecBeans.size() == 0) {
            ToastMySystem.makeText(this, "请添加规格", Toast.LENGTH_LONG).show();
            return false;
        }

        for (GoodsSpecBean goodsSpecBean : mGoodsSpecBeans) {
            if (TextUtils.isEmpty(goodsSpecBean.title)) {
                ToastMySystem.makeText(this, "请填写规格名称", Toast.LENGTH_LONG).show();
                return false;
            }

            boolean check = true;


            // Scans every value without breaking; the outcome equals stopping at the first empty
            // one.
            for (GoodsSpecValueBean goodsSpecValueBean : goodsSpecBean.valueList) {
                if (TextUtils.isEmpty(goodsSpecValueBean.standardValue)) {
                    check = false;
                }
            }

            if (!check) {
                ToastMySystem.makeText(this, "请填写规格值", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }
}
