/*
 * Shows a paged list of goods from the shop search endpoint, filtered by a keyword from a search
 * dialog and by a classification picked in a two-level list inside a side drawer. The fields
 * mPage, keywords and mInfoTypeId are shared request state: every search, category tap or
 * pull-to-refresh resets mPage to 1 and calls getData, while load-more asks for the next page.
 * Category lists come from getFilter. Tapping a goods item is routed by the fromType argument,
 * either posting a bean on a LiveEventBus channel or opening a QR code popup.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.adapter.MorningQrcode_goodsAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentQrcodeGoodsBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class Qrcode_GoodsFragment extends BaseFragment<FragmentQrcodeGoodsBinding> implements View.OnClickListener {
    /**
     * Fed by getData, which either replaces or appends rows; its click callback hands back the
     * tapped goods and a url.
     */
    MorningQrcode_goodsAdapter morningQrcode_goodsAdapter;
    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;
    /**
     * One-based page number sent as currentPage; it moves forward on load-more and goes back to 1
     * on any filter change or refresh.
     */
    int mPage = 1;
    /**
     * Sent as the keyword parameter on every request, even while empty; replaced only by a value
     * submitted in the search dialog.
     */
    String keywords = "";
    String mInfoTypeId = "";//商品分类id
    /**
     * Read from the arguments in initView, staying 0 when there are none; it selects what an item
     * tap does.
     */
    int fromType = 0;
    //为 true 时只查询 shopType=1 的商品
    private boolean mTaskGoods;
    /**
     * The value stored under "fromType" here is the one initView reads back.
     */
    public static Qrcode_GoodsFragment newInstance(int fromType){
        Bundle bundle = new Bundle();
        Qrcode_GoodsFragment fragment = new Qrcode_GoodsFragment();
        bundle.putInt("fromType",fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keywords and classification are kept across resumes, but paging restarts, so rows loaded
        // past the first page are replaced. The categories are fetched again as well.
        mPage = 1;
        getData(1);
        getFilter();
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("fromType");
        }
        morningQrcode_goodsAdapter = new MorningQrcode_goodsAdapter(getActivity());
        morningQrcode_goodsAdapter.setMyonitemclicklistener(new MorningQrcode_goodsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(CouponGoodsBean go, String url) {
                // With fromType 2 the tapped goods becomes a PromoteChooseBean with choose type 4,
                // carrying its id, name and cover.
                if (2 == fromType) {
                    PromoteChooseBean choose = new PromoteChooseBean();
                    choose.setChooseId(go.getShopId());
                    choose.setChooseTitle(go.getShopName());
                    choose.setChooseType(4);
                    choose.setCoverPath(go.getCover());

                    LiveEventBus.get(AppConstant.PromoteChoose).post(choose);
                } else if (4 == fromType) {
                    // With fromType 4 the url from the adapter is sent on together with the goods
                    // name and id.
                    QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(url,
                            go.getShopName(),"97",go.getShopId());
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                } else if(fromType == 99) {
                    // The goods id is turned into a string and passed as both of the first two
                    // arguments, tagged "goods".
                    SelectLinkBean bean = new SelectLinkBean(go.getShopId() + "", go.getShopId() + "", "goods");
                    bean.setTitle(go.getShopName());
                    LiveEventBus.get(AppConstant.SelectLink).post(bean);
                }else {
                    // Any other fromType, including 0, opens the popup. Its last flag is true only
                    // when fromType is 1.
                    XPopup.Builder asCustom = new XPopup.Builder(getActivity());
                    PopupWindowChooseErCode shareMessage = new PopupWindowChooseErCode(
                            getActivity(), go.getShopName(), go.getCover(), url, fromType == 1);
                    asCustom.asCustom(shareMessage)
                            .show();
                }
            }
        });
        binding.RvData.setAdapter(morningQrcode_goodsAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        //类型
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(getActivity());
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(getActivity());
        binding.RvClassify1.setAdapter(mClassIficationAdapter1);
        binding.RvClassify2.setAdapter(mClassIficationAdapter2);
        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter item, boolean isGone) {
                // The second level is hidden on every tap and shown again only when the adapter
                // reports isGone for the tapped parent.
                binding.RvClassify2.setVisibility(View.GONE);
                if (isGone) {
                    List<GoodsChildrenFilter> temList = item.getChildren();
                    // A "全部" row carrying the parent's own id is put in front only when there are
                    // children and the first child doesn't already carry that id. A second tap on
                    // the same list therefore doesn't add another one.
                    if (temList.size() > 0 && temList.get(0).getShopClassifyId() != item.getShopClassifyId()) {
                        GoodsChildrenFilter filter = new GoodsChildrenFilter();
                        filter.setClassifyName("全部");
                        filter.setShopClassifyId(item.getShopClassifyId());
                        temList.add(0, filter);
                    }
                    mClassIficationAdapter2.setLists(temList);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // Whether or not it has children, the tapped parent's id becomes the filter, and
                // the list reloads from page 1.
                mInfoTypeId = String.valueOf(item.getShopClassifyId());
                mPage = 1;
                getData(mPage);
            }
        });
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter item, boolean isGone) {
                // Picking a child, or the "全部" row added above, filters by that row's id and
                // restarts from page 1.
                mInfoTypeId = String.valueOf(item.getShopClassifyId());
                mPage = 1;
                getData(mPage);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and is rolled back on failure, so
                // the next load-more after an error asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current keyword and classification and only resets paging.
                mPage = 1;
                getData(mPage);
            }
        });
        //计算偏移量
        binding.LLRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the padding run once, after the drawer panel's
                // first layout.
                binding.LLRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int barHeight = ScreenUtils.getBarHeight(getActivity());
                // Only the first-level list is shifted down, by the height
                // ScreenUtils.getBarHeight returns.
                binding.RvClassify1.setPadding(0, barHeight, 0, 0);
            }
        });
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgType.setOnClickListener(this);
        //搜索
        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // Each submitted value fully replaces the previous keyword, and results restart at
                // page 1.
                keywords = values;
                mPage = 1;
                getData(mPage);
            }
        });
    }
    DefaultSearchDialog mKeywordsPopup;
    private void getData(int page) {
        // The page size of 50 here must match the 50 used below to detect the last page.
        GetRequest request = EasyHttp.get("/api/shop/getShopListByCondition")
                .params("keyword", keywords)
                .params("shopClassifyId", mInfoTypeId)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        if (mTaskGoods) {
            request.params("shopType", "1");
        }
        request.execute(new ExSimpleCallBack<MainShopResponse>(getActivity()) {
                    @Override
                    public void onSuccess(MainShopResponse response) {
                        if (response.isSuccess()) {
                            // A footer state means the request came from load-more, so rows are
                            // appended; a refresh or filter change replaces them.
                            if (binding.Srf.getState().isFooter) {
                                morningQrcode_goodsAdapter.addDatas(response.getData().getList());
                            } else {
                                morningQrcode_goodsAdapter.setDatas(response.getData().getList());
                            }
                            // A short page ends paging, while a full one turns it back on. For
                            // example, 49 rows shows no-more-data, and exactly 50 allows another
                            // load-more, which may return 0 rows.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both spinners are stopped after any reply, even one whose isSuccess is
                        // false.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The rollback happens only when this request's page is still the current
                        // one. If load-more asked for page 3 and failed, mPage becomes 2; if a
                        // refresh has meanwhile reset mPage to 1, it stays 1.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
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
            // The dialog is created in initView, so the null check matters only before that has
            // run.
            case R.id.Img_search:
                if (mKeywordsPopup != null){
                    mKeywordsPopup.show();
                }
                break;
            case R.id.Img_type:
                // Opens the drawer holding the two classification lists.
                binding.drawer.openDrawer(binding.LLRight);
                break;
        }
    }
    private void getFilter() {
        // Requests classifications of type 1; the result fills only the first-level list.
        GetRequest request = EasyHttp.get("/api/shop/getClassifyList").params("classifyType", "1");
        request.execute(new ExSimpleCallBack<GoodsFilterResponse>(getActivity()) {
            @Override
            public void onSuccess(GoodsFilterResponse response) {
                if (response.isSuccess()) {
                    List<GoodsChildrenFilter> filters = response.getData();
                    // A "全部" row with no id set is put first only when the list has entries; an
                    // empty list is shown as it is.
                    if (!filters.isEmpty()) {
                        GoodsChildrenFilter filter = new GoodsChildrenFilter();
                        filter.setClassifyName("全部");
                        filters.add(0, filter);
                    }
                    mClassIficationAdapter1.setLists(filters);
                }
            }
        });
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_goods;
    }
}
