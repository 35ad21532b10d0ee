/*
 * Loads the goods list page by page from getShopListByCondition. keywords and mInfoTypeId are the
 * filter state, shared by the search dialog, the classify drawer and the pull gestures. Every
 * filter change or refresh resets mPage to 1 and replaces the list; load-more increments mPage and
 * appends. The classify list is fetched once and fills the first drawer column, and picking a
 * first-level classify fills the second column with its children. In task mode the adapter returns
 * data, and each request also sends shopType 1.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.adapter.ShareGoodsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityGoodsBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

/**
 * The goods of the shop to share, 50 a page, filtered by keyword and by a two-level classify
 * drawer. Opened with "taskGoods" for a deal task, a tap returns the goods in "bean" instead.
 */
public class GoodsActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityGoodsBinding binding;
    ShareGoodsAdapter mShareGoodsAdapter;
    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Read from the "taskGoods" extra. It switches the adapter to returning data and narrows the
     * request to shopType 1.
     */
    boolean mTaskGoods;
    /**
     * Empty means no keyword filter; the value is sent as it is.
     */
    String keywords = "";
    /**
     * Empty until a classify is tapped, then holds that classify's id as text.
     */
    String mInfoTypeId = "";
    /**
     * The page last requested. It starts at 1 and goes back to 1 on every refresh or filter
     * change.
     */
    int mPage = 1;

    /**
     * Opens the normal sharing list. Task mode needs the "taskGoods" extra, which this starter
     * does not set.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, GoodsActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        mTaskGoods = getIntent().getBooleanExtra("taskGoods", false);
        String title = getIntent().getStringExtra("title");
        // Falls back to "商品" when no title is passed.
        binding.LLTitle.setTitle(TextUtils.isEmpty(title) ? "商品" : title);
        binding.LLTitle.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        mShareGoodsAdapter = new ShareGoodsAdapter(this);
        mShareGoodsAdapter.setReturnData(mTaskGoods);
        binding.RvData.setAdapter(mShareGoodsAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.ImgShare.setVisibility(View.GONE);
        // Locked closed so it cannot be swiped open. It opens only through the type button in
        // onClick.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(this);
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(this);
        binding.RvClassify1.setAdapter(mClassIficationAdapter1);
        binding.RvClassify2.setAdapter(mClassIficationAdapter2);
        mClassIficationAdapter1.setOnItemClickListener((goodsFilter, choose) -> {
            // The second column is hidden on every first-level tap and shown again only when the
            // picked classify has children.
            binding.RvClassify2.setVisibility(View.GONE);
            if (choose) {
                List<GoodsChildrenFilter> children = goodsFilter.getChildren();
                // "全部" in front of the children stands for the parent classify as a whole.
                if (children != null && children.size() > 0 && children.get(0).getShopClassifyId() != goodsFilter.getShopClassifyId()) {
                    GoodsChildrenFilter filter = new GoodsChildrenFilter();
                    filter.setClassifyName("全部");
                    filter.setShopClassifyId(goodsFilter.getShopClassifyId());
                    children.add(0, filter);
                }
                if (children != null) {
                    mClassIficationAdapter2.setLists(children);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
            }
            // Filters by the tapped classify whatever choose is, so every first-level tap reloads
            // the list.
            mInfoTypeId = String.valueOf(goodsFilter.getShopClassifyId());
            // The assignment both resets the counter and passes 1, so page 1 replaces the list.
            getData(mPage = 1);
        });
        mClassIficationAdapter2.setOnItemClickListener((goodsFilter, choose) -> {
            mInfoTypeId = String.valueOf(goodsFilter.getShopClassifyId());
            getData(mPage = 1);
        });
        binding.Srf.setOnRefreshListener(refreshLayout -> getData(mPage = 1));
        // The counter advances before the request, so the second pull asks for page 2, the next 50
        // items.
        binding.Srf.setOnLoadMoreListener(refreshLayout -> getData(++mPage));
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgType.setOnClickListener(this);
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(values -> {
            keywords = values;
            getData(mPage = 1);
        });
        // The first load runs with no keyword or classify, and getFilter runs alongside it.
        getData(mPage = 1);
        getFilter();
    }

    private void getData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/shop/getShopListByCondition")
                .params("keyword", keywords)
                .params("shopClassifyId", mInfoTypeId)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        if (mTaskGoods) {
            // Only task mode narrows the list to shopType 1.
            getRequest.params("shopType", "1");
        }
        getRequest.execute(new ExSimpleCallBack<MainShopResponse>(this) {
            @Override
            public void onSuccess(MainShopResponse response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the list, later pages are appended.
                    if (page > 1) {
                        mShareGoodsAdapter.addLists(response.getData().getList());
                    } else {
                        mShareGoodsAdapter.setLists(response.getData().getList());
                    }
                    // A page with fewer than 50 items is taken as the last. For example, pages of
                    // 50 and then 12 items stop load-more after the second page. A full page turns
                    // load-more back on.
                    if (response.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both finish calls run on any reply that reaches onSuccess, so the spinners stop
                // even when the reply is marked unsuccessful and the list stays as it was.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    private void getFilter() {
        EasyHttp.get("/api/shop/getClassifyList")
                .params("classifyType", "1")
                .execute(new ExSimpleCallBack<GoodsFilterResponse>(this) {
                    @Override
                    public void onSuccess(GoodsFilterResponse response) {
                        if (response.isSuccess()) {
                            // "全部" goes first only when there are classifies, so an empty reply
                            // leaves the drawer empty.
                            if (!response.getData().isEmpty()) {
                                GoodsChildrenFilter filter = new GoodsChildrenFilter();
                                filter.setClassifyName("全部");
                                response.getData().add(0, filter);
                            }
                            mClassIficationAdapter1.setLists(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_type:
                binding.drawer.openDrawer(binding.LLRight);
                break;
            case R.id.Img_search:
                mKeywordsPopup.show();
                break;
        }
    }
}
