/*
 * Shows a paged list of homepage items for one business type, with a category strip, keyword
 * search, pull-to-refresh and load-more. The type arrives in the "busType" argument and is sent
 * with both requests: getHomepageSetting fills the category adapter and getData fetches pages of
 * 50 items. Category taps, search input and refresh update the shared fields infoTypeId, keywords
 * and mPage before calling getData, so every request, load-more included, uses the latest filters.
 * The global AppConstant.refreshInformationList flag makes onResume reload both requests, and the
 * success callback of getData clears it.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentBusinessencyclopediaBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class BusinessEncyclopediaFragment extends BaseFragment<FragmentBusinessencyclopediaBinding> implements View.OnClickListener {
    /**
     * Category strip adapter; its entries come from getHomepageSetting and its taps set
     * infoTypeId.
     */
    InformationClassIficationAdapter mIficationAdapter1;//行业分类
    private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
    ShareFragmentListAdapter mEncyclopediaAdapter;
    DefaultSearchDialog mKeywordsPopup;

    /**
     * Empty until initFragmentView copies the "busType" argument; it is sent as busType and
     * infoType and picks the create form in onClick.
     */
    private String mBusType = "";
    /**
     * Stores the type under "busType", the same key initFragmentView reads back.
     */
    public static BusinessEncyclopediaFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("busType",type);
        BusinessEncyclopediaFragment fragment = new BusinessEncyclopediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the global flag is set; getData's success callback clears it, so
        // later resumes skip the reload unless the flag is set again.
        if (AppConstant.refreshInformationList){
            mPage = 1;
            getData(1);
            getHomepageSetting();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_businessencyclopedia;
    }

    @Override
    public void initFragmentView() {
        // initView must run before the requests so the adapters and listeners exist when the
        // callbacks arrive.
        initView();
        Bundle args = getArguments();
        // With no arguments nothing is loaded; newInstance attaches a bundle, so this branch
        // normally runs.
        if (args != null){
            mBusType = args.getString("busType");
            mPage = 1;
            getData(1);
            getHomepageSetting();
        }

    }

    public void getHomepageSetting(){
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", mBusType)
                .execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {
                    @Override
                    public void onSuccess(HomePageSettingEntity bean) {
                        if (bean.isSuccess()) {
                            // An extra entry with only its type name set is put at the front, and
                            // only when the list has items; an empty list reaches the adapter
                            // unchanged.
                            if (!bean.getData().isEmpty()){
                                SettingChildrenBean childrenBean =new SettingChildrenBean();
                                childrenBean.setTypeName("全部");
                                bean.getData().add(0,childrenBean);
                            }
                            // Runs for an empty list too, which replaces any categories shown
                            // before.
                            mIficationAdapter1.setLists(bean.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });


    }

    private void initView() {
        // The create button is shown only to users for whom isIspartner returns false.
        if (!MyApplication.getInstance().isIspartner()){
            binding.ImgCreate.setVisibility(View.VISIBLE);
        }else {
            binding.ImgCreate.setVisibility(View.GONE);
        }

        mEncyclopediaAdapter = new ShareFragmentListAdapter(getActivity());
        binding.RvData.setAdapter(mEncyclopediaAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);
        mIficationAdapter1 = new InformationClassIficationAdapter(getActivity(),"children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);

        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean dataBean, boolean isSelected) {
                // The chosen category's id becomes the infoTypeId filter as a string, and the list
                // restarts at page 1; isSelected is not used.
                infoTypeId =  String.valueOf(dataBean.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(mPage);
            }
        });

        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String data) {
                // The keyword stays in effect for every later request, refresh and load-more
                // included, until another search replaces it.
                keywords = data;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getData(mPage);
            }
        });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back on error,
                // so a failed load-more retries that page on the next attempt.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });

        binding.ImgCreate.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
    }
    String infoTypeId = "";

    String keywords = "";

    int mPage = 1;

    /**
     * mPager is the page requested: page 1 replaces the adapter's data and any other page is
     * appended to it.
     */
    public void getData(int mPager) {

        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(mPager))
                .params("pageSize", "50")
                .params("infoType", mBusType)
                .params("isQueryStat", "1")
                .params("keywords", keywords)
                .params("infoTypeId", infoTypeId)
                .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
                    @Override
                    public void onSuccess(ShareDataHomePageEntity bean) {
                        // The flag is cleared on any success callback, even when bean.isSuccess()
                        // is false.
                        AppConstant.refreshInformationList = false;
                        if (bean.isSuccess()) {
                            if (1 != mPager) {
                                mEncyclopediaAdapter.addDatas(bean.getData().getList());
                            } else {
                                mEncyclopediaAdapter.setDatas(bean.getData().getList());
                            }

                            // A page shorter than the page size of 50 is taken as the last one;
                            // for example, a page 3 with 12 items stops load-more, while a full
                            // page of 50 re-enables it.
                            if (bean.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Both indicators are finished, because the same callback serves a refresh
                        // and a load-more.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The rollback happens only if mPage still equals the failed page; if a
                        // refresh reset mPage to 1 while page 3 was loading, the failure of page 3
                        // leaves mPage at 1.
                        if (1 != mPager && mPage == mPager) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Img_search: //搜索
                mKeywordsPopup.show();
                break;
            case R.id.Img_filter: //筛选
                binding.drawer.openDrawer(binding.LLRight);
                break;
            case R.id.Img_create: //创建
                // Only types "6" and "7" open the web form, with the type as addtype; for any
                // other type the create button does nothing.
                if ("6".equals(mBusType)){
                    MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=6");
                }else if ("7".equals(mBusType)){
                    MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=7");
                }
                break;
        }
    }
}
