/*
 * Shows a list of seckill goods handed over in the intent, where the adapter lets the user set
 * prices, filter locally by keyword and remove items. From here the user can open the select
 * screen to add goods, or confirm the list. On confirm, every item needs a non-zero seckill price;
 * the list is then posted on the "seckillGoodsBean" LiveEventBus channel and every activity
 * registered through AddSeckillActivity is finished. Registering in onCreate is what lets one
 * confirm close this screen and the select screens that led to it.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.SeckillGoodsDetailAdapter;
import com.business.opportunities.activity.shopmanager.bean.EventBusSeckillInfoBean;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGoodsSeckillDetailBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.myapplication.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wj.editimg.uitl.DPUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:秒杀商品详情列表
 */
public class SeckillGoodsDetailActivity extends BaseEyeActivity {

    private ActivityGoodsSeckillDetailBinding mBinding;
    private DefaultSearchDialog mMKeywordsPopup;
    private String keyword;
    private SeckillGoodsDetailAdapter mAdapter;
    private boolean selectAll = false;
    List<SeckillInfoDetailListBean> getbeanList = new ArrayList<>();
    int gettype;
    String mStatus = "";
    boolean canEdit;

    /**
     * The list is cast to Serializable, so callers must pass a serializable implementation such as
     * ArrayList. The four extra keys must match the ones read back in initView.
     */
    public static void start(Context context, List<SeckillInfoDetailListBean> list, int type, String status, boolean canedit) {
        Intent intent = new Intent(context, SeckillGoodsDetailActivity.class);
        intent.putExtra("SeckillInfoDetailList", (Serializable) list);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("canedit", canedit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods_seckill_detail);
        // Registration lets finishAllSeckillActivity, called on confirm, close this screen along
        // with the other seckill screens.
        MyApplication.getInstance().AddSeckillActivity(this);
        initView();
    }

    private void initView() {
        // The cast is unchecked, and the value is null if the extra was not supplied.
        getbeanList = (List<SeckillInfoDetailListBean>) getIntent().getSerializableExtra("SeckillInfoDetailList");
        gettype = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getStringExtra("status");
        // The default is true, so a caller that leaves out the flag gets an editable screen with
        // the add and confirm buttons shown.
        canEdit = getIntent().getBooleanExtra("canedit",true);
        if (!canEdit){
            mBinding.stvAdd.setVisibility(View.GONE);
            mBinding.stvEnsure.setVisibility(View.GONE);
        }
        // Each row gets a bottom gap and only the first row also gets a top gap, so rows are
        // separated by single lines with one line above the list. Both gaps are derived from the
        // dp_0_5 dimension through DPUtil.dip2px.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_0_5));
                }
                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_0_5));
            }
        });
        mAdapter = new SeckillGoodsDetailAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(getbeanList);
        mAdapter.setmStatus(mStatus);
        mAdapter.setCanEdit(canEdit);
        mAdapter.notifyDataSetChanged();
        // The empty image is shown only for a non-null, empty list. A null list leaves the image
        // hidden.
        if (mAdapter.getAllData() != null && mAdapter.getAllData().size() == 0) {
            mBinding.ImgEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.ImgEmpty.setVisibility(View.GONE);
        }
        // The data is local, so refresh and load-more fetch nothing and only stop the spinner at
        // once.
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBinding.srl.finishLoadMore();
                mBinding.srl.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.srl.finishLoadMore();
                mBinding.srl.finishRefresh();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        mBinding.stvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current adapter list, including any removals and price edits, is passed on;
                // the select screen hands it to its adapter as the already-chosen goods.
                SeckillGoodsSelectActivity.start(view.getContext(), mAdapter.getAllData(), gettype, mStatus);
            }
        });
        mBinding.stvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any single item priced exactly 0 blocks confirm. For example, prices 12.5 and 0
                // give isBreak true, show the toast and return. An empty or null list skips the
                // check and still posts.
                boolean isBreak = false;
                if (mAdapter.getAllData() != null && mAdapter.getAllData().size() > 0) {
                    for (SeckillInfoDetailListBean bean : mAdapter.getAllData()) {
                        if (bean.getSecKillPrice() == 0) {
                            isBreak = true;
                        }
                    }
                    if (isBreak) {
                        ToastMySystem.makeText(SeckillGoodsDetailActivity.this, "请填写所有秒杀价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                EventBusSeckillInfoBean mbean = new EventBusSeckillInfoBean();
                mbean.setMbean(mAdapter.getAllData());
                // Observers of "seckillGoodsBean" receive the whole adapter list. After that,
                // every registered seckill activity is finished, including this one.
                LiveEventBus.get("seckillGoodsBean").post(mbean);
                MyApplication.getInstance().finishAllSeckillActivity();
            }
        });
        LiveEventBus.get("goodsSelect", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        //列表里面单个商品删除时刷新是否显示空
        mAdapter.setOnItemRemoveListener(new SeckillGoodsDetailAdapter.OnItemRemoveListener() {
            // The adapter calls this after deleting a row, so the empty image tracks the shrinking
            // list.
            @Override
            public void OnItemRemove() {
                if (mAdapter.getAllData() != null && mAdapter.getAllData().size() == 0) {
                    mBinding.ImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ImgEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The dialog is built once and reused. The keyword goes to the adapter for local filtering, so
     * no request is made.
     */
    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String data) {
                    keyword = data;
                    mAdapter.setKeyword(keyword);
                    mAdapter.notifyDataSetChanged();
                    mMKeywordsPopup.dismiss();
                }
            });
        }
        mMKeywordsPopup.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
