/*
 * Loads a paged list of goods from the server into a list with pull-to-refresh and load-more,
 * filtered by a keyword from a search dialog and by a two-level classification list in a side
 * drawer. The argument bundle picks the mode: plain browsing, selection (`needchoose`), where the
 * ensure button hands the chosen goods back, or view-only (`onlysee`), which lists the goods
 * applied to one coupon. Every filter change and every refresh sets `mPage` to 1 and calls
 * `getCouponData` in view-only mode or `getData` otherwise, while load-more advances `mPage`
 * first. Both request methods read the shared `keywords`, `mInfoTypeId` and `mPage` fields. Their
 * callbacks either replace or append the adapter's items, depending on whether the refresh layout
 * is loading its footer.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.coupon.CouponRangeActivity;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.adapter.ShareGoodsAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentGoodsBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CouponGoodsListEntity;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosted in a `DrawerLayout` binding whose right panel holds the two classification lists; the
 * host activity receives the chosen ids through `GoodsCallBackValue`.
 */
public class GoodsFragment extends BaseFragment<FragmentGoodsBinding> implements View.OnClickListener {

    /**
     * Parsed from the "goodsList" JSON argument into `CouponGoodsBean` objects; it falls back to
     * an empty list whenever arguments are present.
     */
    private List<CouponGoodsBean> mGoodsList;

    /**
     * One-based page number shared by both request methods; their error handlers compare it with
     * the page they asked for.
     */
    int mPage = 1;
    ShareGoodsAdapter mShareGoodsAdapter;
    /**
     * Sent as the "keyword" parameter on every list request and replaced by the text the search
     * dialog returns.
     */
    String keywords = "";
    GoodsCallBackValue goodsCallBackValue;

    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;

    DefaultSearchDialog mKeywordsPopup;

    /**
     * Classification id as a string, starting empty; either classification list sets it, and it is
     * sent as "shopClassifyId" or, for the coupon goods endpoint, as "classifySequence".
     */
    String mInfoTypeId = "";
    BaseTitleTipDialog mManagerDialog;

    int couponId;
    /**
     * Ids already chosen, handed to the selection adapter; it is replaced by the "idList"
     * argument, or by a new empty list when that argument is absent.
     */
    ArrayList<Integer> mIdlist = new ArrayList<>();
    boolean needchoose = false;
    boolean onlysee = false;
    /**
     * Read from "maxChoose" with -1 when absent and passed to the selection adapter unchanged.
     */
    private int mMaxChoose;
    /**
     * Read from "type"; in selection mode, value 3 switches `getData` to the general goods
     * endpoint.
     */
    int mType = -1;
    private boolean mTaskGoods;

    /**
     * The bundle is empty but not null, so `initView` still runs its argument branch: both lists
     * become empty, `needchoose` and `onlysee` are false, and `mMaxChoose` and `mType` stay -1,
     * which gives browsing mode.
     */
    public static GoodsFragment newInstance() {
        Bundle args = new Bundle();

        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * `initView` casts the host to this interface only when it is a `CouponRangeActivity`; the
     * ensure button calls it with the adapter's chosen ids.
     */
    public interface GoodsCallBackValue {
        /**
         * 回传已选商品ID列表
         */
        void SendGoodsMessageValue(ArrayList<Integer> mIdlist);
    }


    /**
     * Lazy first load: the first time the page becomes visible, and while the base class's
     * `isFirst` is still set, it fetches page 1 for the current mode plus the classification list,
     * then clears the flag so later visibility changes do not reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            if (onlysee) {
                mPage = 1;
                getCouponData(1);
            } else {
                mPage = 1;
                getData(1);
            }
            getFilter();
            isFirst = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    /**
     * Reads the arguments, builds the adapter for the mode, wires every listener, and in selection
     * mode starts loading at once instead of waiting for visibility.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mIdlist = bundle.getIntegerArrayList("idList");
            needchoose = bundle.getBoolean("needchoose");
            onlysee = bundle.getBoolean("onlysee");
            couponId = bundle.getInt("couponId", 0);
            mMaxChoose = bundle.getInt("maxChoose", -1);
            mType = bundle.getInt("type", -1);
            String goodsList = bundle.getString("goodsList");
            if (!TextUtils.isEmpty(goodsList)) {
                mGoodsList = new Gson().fromJson(goodsList, new TypeToken<List<CouponGoodsBean>>() {
                }.getType());
            }
            if (mIdlist == null) {
                mIdlist = new ArrayList<>();
            }
            if (mGoodsList == null) {
                mGoodsList = new ArrayList<>();
            }
        }
        if (getActivity() instanceof CouponRangeActivity) {
            goodsCallBackValue = (GoodsCallBackValue) getActivity();
        }
        // Selection mode gives the adapter the preselected ids, the view-only flag and the limit,
        // and shows the ensure button; browsing mode uses the plain adapter and hides the button.
        if (needchoose) {
            mShareGoodsAdapter = new ShareGoodsAdapter(getActivity(), mIdlist, onlysee);
            mShareGoodsAdapter.setMaxChoose(mMaxChoose);
            binding.TvEnsure.setVisibility(View.VISIBLE);
        } else {
            mShareGoodsAdapter = new ShareGoodsAdapter(getActivity());
            binding.TvEnsure.setVisibility(View.GONE);
        }
        // The create button is hidden when the application reports a partner user and shown
        // otherwise.
        if (!MyApplication.getInstance().isIspartner()) {
            binding.ImgCreate.setVisibility(View.VISIBLE);
        } else {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        // Locking the drawer closed stops swipe gestures; the filter button still opens it in code
        // through `openDrawer`.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.RvData.setAdapter(mShareGoodsAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(getActivity());
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(getActivity());
        binding.RvClassify1.setAdapter(mClassIficationAdapter1);
        binding.RvClassify2.setAdapter(mClassIficationAdapter2);
        // A first-level tap always hides the second level, and shows it again only when the item
        // became chosen. The chosen item's children are then shown with a "全部" entry carrying the
        // parent's own id, so picking that entry filters by the parent.
        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter goodsFilter, boolean choose) {
                binding.RvClassify2.setVisibility(View.GONE);
                if (choose) {
                    List<GoodsChildrenFilter> children = goodsFilter.getChildren();
                    // The entry is inserted into the parent's own children list, so the first-id
                    // check stops a second insert on repeat taps. For example, parent 7 with
                    // children [12, 15] becomes [7, 12, 15], and a later tap sees 7 at the front
                    // and adds nothing. An empty child list gets no entry.
                    if (children.size() > 0 && children.get(0).getShopClassifyId() != goodsFilter.getShopClassifyId()) {
                        GoodsChildrenFilter filter = new GoodsChildrenFilter();
                        filter.setClassifyName("全部");
                        filter.setShopClassifyId(goodsFilter.getShopClassifyId());
                        children.add(0, filter);
                    }
                    mClassIficationAdapter2.setLists(children);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // The tapped item's id becomes the filter whether it was chosen or unchosen, and
                // the list restarts at page 1.
                mInfoTypeId = String.valueOf(goodsFilter.getShopClassifyId());
                if (onlysee) {
                    mPage = 1;
                    getCouponData(1);
                } else {
                    mPage = 1;
                    getData(1);
                }
            }
        });
        // Second-level taps only change the filter id and reload page 1; they do not change which
        // lists are visible.
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter goodsFilter, boolean choose) {
                mInfoTypeId = String.valueOf(goodsFilter.getShopClassifyId());
                if (onlysee) {
                    mPage = 1;
                    getCouponData(1);
                } else {
                    mPage = 1;
                    getData(1);
                }
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onlysee) {
                    // mPage is advanced before the request and is rolled back on error, so the
                    // next load-more asks for that page again.
                    getCouponData(++mPage);
                } else {
                    getData(++mPage);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onlysee) {
                    mPage = 1;
                    getCouponData(1);
                } else {
                    mPage = 1;
                    getData(1);
                }
            }
        });
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgType.setOnClickListener(this);
        binding.TvEnsure.setOnClickListener(this);
        binding.ImgCreate.setOnClickListener(this);
        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        // The search dialog's value replaces the keyword wholesale and reloads page 1; the
        // classification filter is kept.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                keywords = values;
                if (onlysee) {
                    mPage = 1;
                    getCouponData(1);
                } else {
                    mPage = 1;
                    getData(1);
                }
            }
        });
        if (needchoose) {
            if (onlysee) {
                mPage = 1;
                getCouponData(1);
            } else {
                mPage = 1;
                getData(1);
            }
            getFilter();
        }
        // Runs after the selection setup, so view-only mode hides the search, filter and ensure
        // controls even when `needchoose` had shown the ensure button.
        if (onlysee) {
            binding.ImgSearch.setVisibility(View.GONE);
            binding.ImgType.setVisibility(View.GONE);
            binding.TvEnsure.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from the mode. Browsing mode uses the general goods endpoint and adds
     * "shopType" 1 when `mTaskGoods` is set. Selection mode picks its endpoint as the inner
     * comment says. Every request asks for pages of 50.
     */
    private void getData(int page) {
        GetRequest getRequest;
        if (!needchoose) {
            getRequest = EasyHttp.get("/api/shop/getShopListByCondition")
                    .params("keyword", keywords)
                    .params("shopClassifyId", mInfoTypeId)
                    .params("currentPage", String.valueOf(page))
                    .params("pageSize", "50");
            if (mTaskGoods) {
                getRequest.params("shopType", "1");
            }
        } else {
            // 选择模式下，type 为 3 时用商品列表接口，否则用优惠券商品接口
            if (3 == mType) {
                getRequest = EasyHttp.get("/api/shop/getShopListByCondition")
                        .params("keyword", keywords)
                        .params("shopClassifyId", mInfoTypeId)
                        .params("currentPage", String.valueOf(page))
                        .params("pageSize", "50");
            } else {
                getRequest = EasyHttp.get("/api/coupon/getShopList")
                        .params("keyword", keywords)
                        .params("classifySequence", mInfoTypeId)
                        .params("currentPage", String.valueOf(page))
                        .params("pageSize", "50");
            }
        }

        getRequest.execute(new ExSimpleCallBack<MainShopResponse>(getActivity()) {
            @Override
            public void onSuccess(MainShopResponse response) {
                if (response.isSuccess()) {
                    // The footer state means a load-more is in progress, so the items are
                    // appended; a refresh or a filter change replaces them.
                    if (binding.Srf.getState().isFooter) {
                        mShareGoodsAdapter.addLists(response.getData().getList());
                    } else {
                        mShareGoodsAdapter.setLists(response.getData().getList());
                    }
                    // A short page marks the end. For example, 50 items clears the no-more flag so
                    // page 2 can be requested, while 23 items stops further load-more.
                    if (response.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both loading indicators are finished even when `isSuccess` is false, so neither
                // spinner stays visible.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The page is rolled back only if this request is still the newest one. If
                // load-more of page 3 fails while `mPage` is 3, it becomes 2. If a refresh has
                // already reset `mPage` to 1, the failed page 3 leaves it at 1.
                if (page > 1 && page == mPage) mPage = page - 1;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }

    /**
     * View-only variant: it asks for the goods applied to `couponId` with the same keyword,
     * classification and page size, and reads the items from the nested page info. It uses the
     * same append and end rules as `getData`.
     */
    private void getCouponData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/coupon/couponAppliedShopList")
                .params("keyword", keywords)
                .params("shopClassifyId", mInfoTypeId)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("couponId", "" + couponId);
        if (mTaskGoods) {
            getRequest.params("shopType", "1");
        }
        getRequest.execute(new ExSimpleCallBack<CouponGoodsListEntity>(getActivity()) {
            @Override
            public void onSuccess(CouponGoodsListEntity response) {
                if (response.isSuccess()) {
                    if (binding.Srf.getState().isFooter) {
                        mShareGoodsAdapter.addLists(response.getData().getPageInfo().getList());
                    } else {
                        mShareGoodsAdapter.setLists(response.getData().getPageInfo().getList());
                    }
                    if (response.getData().getPageInfo().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Same newest-request check as in `getData`, so a stale load-more failure cannot
                // move the page back after a refresh.
                if (page > 1 && page == mPage) mPage = page - 1;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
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
                if (mKeywordsPopup != null) {
                    mKeywordsPopup.show();
                }
                break;
            // The dialog is built once and reused. Its tip and the copied text both come from the
            // current `EasyHttp` base URL followed by "/aroom".
            case R.id.Img_create:
                if (mManagerDialog == null) {
                    mManagerDialog = new BaseTitleTipDialog(mActivity);
                    mManagerDialog.setTip(String.format("请在电脑上登录管理后台添加，您的管理平台地址为:\n%s/aroom", EasyHttp.getBaseUrl()));
                    mManagerDialog.setDone("复制", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("aroom", String.format("%s/aroom", EasyHttp.getBaseUrl()));
                            cm.setPrimaryClip(mClipData);
                            ToastMySystem.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                mManagerDialog.show();
                break;
            // Only goods present in the adapter's loaded list can be included: each loaded bean is
            // kept when its `shopId` matches a chosen id. The list is posted on "selectGoodsList",
            // the ids go to the host callback, and then the same list is posted on
            // `AppConstant.ChooseGoodsList`.
            case R.id.Tv_ensure:
                Log.i("赵", "mShareGoodsAdapter.getmChooseIdlist(): " + mShareGoodsAdapter.getmChooseIdlist().size());
                ArrayList<CouponGoodsBean> list = new ArrayList<>();
                for (CouponGoodsBean bean : mShareGoodsAdapter.getLists()) {
                    for (Integer id : mShareGoodsAdapter.getmChooseIdlist()) {
                        if (bean.getShopId() == id.intValue()) {
                            list.add(bean);
                        }
                    }
                }
                LiveEventBus.get("selectGoodsList").post(list);
                goodsCallBackValue.SendGoodsMessageValue(mShareGoodsAdapter.getmChooseIdlist());
                LiveEventBus.get(AppConstant.ChooseGoodsList).post(list);
                break;
        }
    }

    /**
     * Fetches type-1 classifications for the first-level list. A non-empty result gets a leading
     * "全部" entry whose id is never set, while an empty result leaves the list empty. Failures are
     * left to `ExSimpleCallBack`.
     */
    private void getFilter() {
        GetRequest getRequest = EasyHttp.get("/api/shop/getClassifyList")
                .params("classifyType", "1");
        getRequest.execute(new ExSimpleCallBack<GoodsFilterResponse>(getActivity()) {
            @Override
            public void onSuccess(GoodsFilterResponse response) {
                if (response.isSuccess()) {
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
}
