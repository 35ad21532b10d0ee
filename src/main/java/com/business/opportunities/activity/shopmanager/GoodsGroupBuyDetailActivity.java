/*
 * Lists group-buy activities from /api/shop/allGroupActivity, with pull-to-refresh, a select-all
 * toggle and a client-side search by shop name. mData keeps the last full server list, and search
 * shows a filtered copy in the adapter without touching mData. The add button opens
 * GoodsSelectActivity, and a "selectGroupBuy" event triggers a reload.
 */
package com.business.opportunities.activity.shopmanager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.GoodsGroupBuyDetailAdapter;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyDetailEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGroupBuyDetailBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑团购
 */
public class GoodsGroupBuyDetailActivity extends BaseEyeActivity {
    private ActivityGroupBuyDetailBinding mBinding;
    private GoodsGroupBuyDetailAdapter mAdapter;
    /**
     * Full list from the last successful load; null until then, and search treats null as an empty
     * list.
     */
    private List<GroupBuyDetailEntity.DataDTO> mData;
    /**
     * Flipped by the select button; the adapter gets the new value and the whole list is redrawn.
     */
    private boolean selectAll = false;
    /**
     * Created on the first search and reused afterwards, so its listener is attached only once.
     */
    private DefaultSearchDialog mMKeywordsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_group_buy_detail);
        initView();
        getData();
    }


    private void initView() {
        mAdapter = new GoodsGroupBuyDetailAdapter();
        // The no-data image serves as the list's empty view.
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        // Gives every item the same bottom gap, derived from the dp_4 dimension.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll = !selectAll;
                if (selectAll) {
                    mBinding.tvSelect.setText("取消全选");
                } else {
                    mBinding.tvSelect.setText("全选");
                }
                mAdapter.selectAll(selectAll);
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.stvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the "duration" extra, falling back to 24 when the intent does not carry
                // it; the 0 argument is passed as is.
                GoodsSelectActivity.start(v.getContext(), 0, getIntent().getIntExtra("duration", 24));
            }
        });
        mBinding.stvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Posting "selectGroupBuy" from elsewhere reloads this list; the observer is owned by this
        // activity's lifecycle.
        LiveEventBus.get("selectGroupBuy", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getData();
            }
        });
        // Only pull-to-refresh is used; load-more is off, and getData requests the list without
        // paging.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    //搜素
    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String search) {
                    // Matching is a case-sensitive substring test on shop name: "Mart" over "Alpha
                    // Mart" and "Beta Shop" keeps only the first, "mart" keeps none, and an empty
                    // string keeps all since contains("") is true.
                    List<GroupBuyDetailEntity.DataDTO> list = new ArrayList<>();
                    for (GroupBuyDetailEntity.DataDTO data : mData != null ? mData : new ArrayList<GroupBuyDetailEntity.DataDTO>()) {
                        if (data.getShopName().contains(search)) {
                            list.add(data);
                        }
                    }
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                    // The dialog closes after filtering, and the filtered list stays shown until
                    // the next getData.
                    mMKeywordsPopup.dismiss();
                }
            });
        }
        mMKeywordsPopup.show();
    }

    //请求数据
    private void getData() {
        // Reloads the full list and clears any search filter. finishRefresh runs on success and
        // on error, so the refresh spinner always closes.
        EasyHttp.get("/api/shop/allGroupActivity")
                .execute(new SimpleCallBack<GroupBuyDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(GoodsGroupBuyDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        mBinding.srl.finishRefresh();
                    }

                    @Override
                    public void onSuccess(GroupBuyDetailEntity groupBuyEntity) {
                        // mData is replaced too, so later searches run against the newly loaded
                        // list.
                        mData = groupBuyEntity.getData();
                        mAdapter.setData(mData);
                        mAdapter.notifyDataSetChanged();
                        mBinding.srl.finishRefresh();
                    }
                });
    }
}
