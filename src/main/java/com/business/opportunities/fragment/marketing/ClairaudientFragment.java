/*
 * Shows radar statistics for one sharing user, or for the current user when no shareUserId is
 * given. There is a header of counts, eight tabs, and a paged access list. Tab 0 shows a child
 * overview fragment, and tabs 1 to 7 each set mAccessBusType and reload the list from page 1. A
 * search keyword, the tab and mPage together form every list request. The header is filled by two
 * requests: one for the totals row and one for the personal row. Setters for the item type and the
 * user name only take effect if they are called before the view is built or before a tile is
 * tapped.
 */
package com.business.opportunities.fragment.marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.MarketShareRecordActivity;
import com.business.opportunities.activity.marketing.TheClueActivity;
import com.business.opportunities.activity.marketing.TheCustomerActivity;
import com.business.opportunities.adapter.ClairaudientItemAdapter;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentClairaudientBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ClairaudientDataEntity;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达-顺风耳
 */
public class ClairaudientFragment extends Fragment implements View.OnClickListener {
    FragmentClairaudientBinding binding;
    ClairaudientItemAdapter mClairaudientItemAdapter;
    String userName = "";

    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;
    /**
     * The default matches the type set by tab 1, so the first load with no item type lists the
     * same data as tab 1.
     */
    String mAccessBusType = "001002";
    /**
     * Sent on every list request, even when it is empty. It is changed only by setKeyword and the
     * search dialog.
     */
    String keyword = "";
    DefaultSearchDialog mSearchDialog;
    int mPage = 1;

    /**
     * The id is read once in initView. An empty or missing id makes the list request omit
     * shareUserId.
     */
    public static ClairaudientFragment newInstance(String shareUserId) {
        Bundle args = new Bundle();
        args.putString("shareUserId", shareUserId);
        ClairaudientFragment fragment = new ClairaudientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mShareUserId;

    /**
     * Passed on to the clue and customer activities when a header tile is tapped.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String mItemType;

    /**
     * Read only in initView, so it must be set before onCreateView to pick the starting tab.
     */
    public void setItemType(String itemType) {
        mItemType = itemType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clairaudient, container, false);
        initView();
        return binding.getRoot();
    }

    //搜素关键字
    public void setKeyword(String key) {
        // Restarts paging at page 1 with the current tab's type. It needs the view to exist,
        // because the response handler writes through binding.
        keyword = key;
        mPage = 1;
        getBusAccessStatsList(1);
    }

    /**
     * Told about every tab change, including a change to the overview tab 0.
     */
    OnPageChangeListener mOnPageChangeListener;

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    private void initView() {
        binding.TvCustomerName.setText(AppConstant.getText("客户"));
        mShareUserId = getArguments().getString("shareUserId");

        mClairaudientItemAdapter = new ClairaudientItemAdapter(getActivity());
        binding.RvData.setAdapter(mClairaudientItemAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(getContext());
        binding.recycTab.setAdapter(mMyCustomArticleTitleAdapter);
        // The overview child fragment is added once, into the container that tab 0 shows.
        addFragment();

        // Clearing first keeps a rebuilt view from doubling the tabs. The eight titles follow tab
        // positions 0 to 7, and only the first starts selected.
        titlelist.clear();
        titlelist.add(new CustomTitleBean("概况", true));
        titlelist.add(new CustomTitleBean("资讯"));
        titlelist.add(new CustomTitleBean("商品"));
        titlelist.add(new CustomTitleBean("表单"));
        titlelist.add(new CustomTitleBean("直播"));
        titlelist.add(new CustomTitleBean("名片"));
        titlelist.add(new CustomTitleBean("文件"));
        titlelist.add(new CustomTitleBean("网站"));
        mMyCustomArticleTitleAdapter.setColor_Tv(Color.parseColor("#333333"));
        mMyCustomArticleTitleAdapter.setColor_SelectTv(getResources().getColor(R.color.default_color));
        mMyCustomArticleTitleAdapter.setDatas(titlelist);
        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                changeAccessStatsList(position);
            }
        });

        // Maps an item type to a tab and loads it. For example, "305" opens tab 2, which sets
        // mAccessBusType to "305307". A non-empty type not listed here changes no tab and makes no
        // list request.
        if (!TextUtils.isEmpty(mItemType)) {
            switch (mItemType) {
                case "001":
                case "002":
                    changeAccessStatsList(1);
                    break;
                case "301":
                    changeAccessStatsList(3);
                    break;
                case "304":
                    changeAccessStatsList(4);
                    break;
                case "305":
                    changeAccessStatsList(2);
                    break;
                case "101":
                    changeAccessStatsList(7);
                    break;
                case "601":
                    changeAccessStatsList(5);
                    break;
                case "108112":
                    changeAccessStatsList(6);
                    break;
            }
        } else {
            // With no item type, page 1 loads with the default type while the initial tab
            // selection stays on the first entry.
            mPage = 1;
            getBusAccessStatsList(1);
        }

        mSearchDialog = new DefaultSearchDialog(getContext());
        mSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String des) {
                keyword = des;
                mPage = 1;
                getBusAccessStatsList(1);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is advanced before the request. The error and unsuccessful-response paths
                // step it back so the same page can be retried.
                getBusAccessStatsList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getBusAccessStatsList(1);
            }
        });
        // The "-1" call fills the totals row. The second call fills the personal row, either for
        // mShareUserId or with no id at all.
        getHeader("-1");
        if (!TextUtils.isEmpty(mShareUserId)) {
            getHeader(mShareUserId);
        } else {
            getHeader(null);
        }

        binding.LLClue.setOnClickListener(this);
        binding.LLCustomer.setOnClickListener(this);
        binding.LLShare.setOnClickListener(this);
        binding.LLTraffic.setOnClickListener(this);
    }

    List<CustomTitleBean> titlelist = new ArrayList<>();

    public void changeAccessStatsList(int position) {
        // The old tab's rows are dropped at once, so they do not show under the new tab while its
        // first page loads.
        mClairaudientItemAdapter.setLists(new ArrayList<>());
        mMyCustomArticleTitleAdapter.changeCheck(position);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onChangePage(position);
        }
        // Position 0, or any position not listed, leaves the previous mAccessBusType in place.
        switch (position) {
            case 1:
                mAccessBusType = "001002";
                break;
            case 2:
                mAccessBusType = "305307";
                break;
            case 3:
                mAccessBusType = "301";
                break;
            case 4:
                mAccessBusType = "304";
                break;
            case 5:
                mAccessBusType = "601";
                break;
            case 6:
                mAccessBusType = "108112";
                break;
            case 7:
                mAccessBusType = "103";
                break;
        }
        // Tabs above 0 hide the overview container and show the list. Tab 0 reverses this and
        // sends no request.
        if (position > 0) {
            binding.FrGeneral.setVisibility(View.GONE);
            binding.Srf.setVisibility(View.VISIBLE);
            mPage = 1;
            getBusAccessStatsList(1);
        } else {
            binding.FrGeneral.setVisibility(View.VISIBLE);
            binding.Srf.setVisibility(View.GONE);
        }
    }

    private void addFragment() {
        // Uses the child fragment manager, so the overview fragment belongs to this fragment.
        FragmentManager fra = getChildFragmentManager();
        // If an overview is already in the container, for example one kept by the child manager
        // when the view is rebuilt, no second one is added.
        if (fra.findFragmentById(R.id.Fr_general) != null) {
            return;
        }
        FragmentTransaction transaction = fra.beginTransaction();

        Fragment resFra = ViewRadarFilterFragment.newInstance(mShareUserId);
        transaction.add(R.id.Fr_general, resFra);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Commits even after the state has been saved, without throwing. The added fragment can
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    //顶部统计
    public void getHeader(String shareUserId) {
        // shareUserId is sent only when it is non-empty, so null and "" both ask for the
        // unfiltered summary.
        GetRequest getRequest = EasyHttp.get("/api/operate/getOwnRadarSummary");
        if (!TextUtils.isEmpty(shareUserId)) {
            getRequest.params("shareUserId", shareUserId);
        }
        getRequest.bindLife(this)
                .execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(OwnRadarSummaryEntity response) {
                        if (response.isSuccess()) {
                            String trafficCount = response.getData().getSummaryInfo().getTrafficCount();
                            String ClueCount = response.getData().getSummaryInfo().getClueCount();
                            String CustomerCount = response.getData().getSummaryInfo().getCustomerCount();
                            String ShareCount = response.getData().getSummaryInfo().getShareCount();
                            // Empty and ordinary ids fill the same personal views. Only "-1"
                            // writes to the totals views.
                            if (TextUtils.isEmpty(shareUserId)) {
                                binding.TvClueCount.setText(ClueCount);
                                binding.TvTrafficCount.setText(trafficCount);
                                binding.TvCustomerCount.setText(CustomerCount);
                                binding.TvShareCount.setText(ShareCount);
                            } else if ("-1".equals(shareUserId)) {//-1：总计
                                binding.TvAllclueCount.setText(ClueCount);
                                binding.TvAlltrafficCount.setText(trafficCount);
                                binding.TvAllcustomerCount.setText(CustomerCount);
                                binding.TvAllshareCount.setText(ShareCount);
                            } else {
                                binding.TvClueCount.setText(ClueCount);
                                binding.TvTrafficCount.setText(trafficCount);
                                binding.TvCustomerCount.setText(CustomerCount);
                                binding.TvShareCount.setText(ShareCount);
                            }
                        }
                    }
                });
    }

    public void getBusAccessStatsList(int currentPage) {
        // The host activity must be a BaseEyeActivity, because the cast would fail otherwise. The
        // tip is dismissed on both the success and the error paths.
        if (getActivity() != null) {
            ((BaseEyeActivity) getActivity()).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/operate/getBusAccessStatsPageList")
                .params("accessBusType", mAccessBusType)
                .params("keyword", keyword)
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50");
        // Without an id, the list covers the current user, matching the header's personal row.
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        getRequest.bindLife(this)
                .execute(new SimpleCallBack<ClairaudientDataEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() != null) {
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        }
                        // The page is rolled back only for a load-more that is still the latest
                        // one. For example, mPage goes from 2 to 3 and page 3 fails, so mPage
                        // returns to 2. If a refresh has reset mPage to 1 in the meantime,
                        // currentPage is 3, which is not 1, so mPage is left alone.
                        if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClairaudientDataEntity response) {
                        if (getActivity() != null) {
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        }
                        if (response.isSuccess()) {
                            // While the footer is loading, the page is appended; after a refresh
                            // or a tab change, the rows are replaced.
                            if (binding.Srf.getState().isFooter) {
                                mClairaudientItemAdapter.addLists(response.getData().getList());
                            } else {
                                mClairaudientItemAdapter.setLists(response.getData().getList());
                            }
                            // Fewer than 50 rows ends paging. For example, page 3 with 20 rows is
                            // appended and the footer then shows no more data.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        // Both indicators are finished on every success callback, whichever one
                        // started the load.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The clue and traffic tiles open the same activity and differ only in the first int, 1 or
        // 0. Every tile passes mShareUserId, so it keeps the view scoped to one user.
        switch (v.getId()) {
            case R.id.LL_clue:
                TheClueActivity.start(getContext(), 1, mShareUserId, userName);
                break;
            case R.id.LL_traffic:
                TheClueActivity.start(getContext(), 0, mShareUserId, userName);
                break;
            case R.id.LL_customer:
                TheCustomerActivity.start(getContext(), mShareUserId, userName);
                break;
            case R.id.LL_share:
                MarketShareRecordActivity.start(getContext(), mShareUserId);
                break;
        }
    }


    /**
     * Implemented by the host to follow tab changes, for example to sync its own UI with the
     * selected position.
     */
    public interface OnPageChangeListener {
        void onChangePage(int position);
    }
}
