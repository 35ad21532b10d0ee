/*
 * Lists the goods attached to a vipId from freeShopList, with keyword search, pull-to-refresh and
 * an add button that opens the goods select screen. getData reads the shared fields pageNum,
 * pageSize and keyword, so callers set these before calling it. Every trigger shown sets pageNum
 * to 1 first, so the response replaces the list rather than extending it: refresh, search, the
 * Vip_Add_Goods event and a true Vip_Goods_Combo_Add event. Load more is disabled, and both
 * refresh and load-more spinners are finished after each response.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.VipGoodsListAdapter;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsListBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ShopManagerVipGoodsListActivity extends BaseEyeActivity {

    private ActivityShopManagerVipGoodsListBinding mBinding;
    private String vipId;
    private VipGoodsListAdapter mAdapter;
    /**
     * Page index starting at 1; every trigger here resets it to 1 before fetching.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Set only from the search dialog and kept across later refreshes; null or empty leaves the
     * list unfiltered.
     */
    private String keyword;
    /**
     * Created on the first search and reused afterwards.
     */
    private DefaultSearchDialog mMKeywordsPopup;

    public static void start(Context context, String vipId) {
        Intent starter = new Intent(context, ShopManagerVipGoodsListActivity.class);
        starter.putExtra("vipId", vipId);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_goods_list);
        vipId = getIntent().getStringExtra("vipId");
        initView();
        getData();
    }

    private void getData() {
        GetRequest request = EasyHttp.get("/api/order/vip/freeShopList");
        // With no keyword the parameter is left out of the request entirely.
        if (!TextUtils.isEmpty(keyword)) {
            request.params("keyword", keyword);
        }
        request.params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("vipId", vipId)
                .execute(new SimpleCallBack<VipGoodsEntity>() {
                    @Override
                    public void onSuccess(VipGoodsEntity vipGoodsEntity) {
                        // Page 1 replaces the adapter's items; any higher page appends to them.
                        if (pageNum == 1) {
                            mAdapter.setData(vipGoodsEntity.getData());
                        } else {
                            mAdapter.addData(vipGoodsEntity.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        // Both spinners are finished because the response may answer either a
                        // refresh or a load-more.
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On a first-page error the list is emptied so the empty view shows
                        // instead of old items.
                        if (pageNum == 1) {
                            mAdapter.setData(new ArrayList<>());
                            mAdapter.notifyDataSetChanged();
                        }
                        mBinding.srl.finishRefresh(false);
                        mBinding.srl.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        mAdapter = new VipGoodsListAdapter();
        mAdapter.setVipId(vipId);
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_5));
            }
        });

        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goods added there reach this screen through the Vip_Add_Goods event observed
                // below.
                ShopManagerVipGoodsSelectActivity.start(ShopManagerVipGoodsListActivity.this, vipId);

            }
        });

        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page so the refreshed result replaces the list.
                pageNum = 1;
                getData();
            }
        });
        mBinding.srl.setEnableLoadMore(false);

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // Reloads from page 1 for any payload.
        LiveEventBus.get(AppConstant.Vip_Add_Goods, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                pageNum = 1;
                getData();
            }
        });

        LiveEventBus.get(AppConstant.Vip_Goods_Combo_Add, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true triggers a reload; the add-combo screen posts true after an edit and
                // false after an add, so a new combo alone does not refresh this list.
                if (aBoolean) {
                    pageNum = 1;
                    getData();
                }
            }
        });

    }

    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(ShopManagerVipGoodsListActivity.this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String value) {
                    // The keyword is kept for later refreshes; an empty value clears the filter.
                    keyword = value;
                    mMKeywordsPopup.dismiss();
                    pageNum = 1;
                    getData();
                }
            });
        }
        // The same dialog instance is shown on every search tap.
        mMKeywordsPopup.show();
    }
}
