/*
 * Shows one partner's clue list, fetched from /api/operate/getTrafficPageList 50 rows at a time.
 * Resume, pull-to-refresh and each keyword posted on the clue LiveEventBus channel reset mPage to
 * 1 and reload, while load-more asks for the next page. getTrafficPage reads the shared mPage and
 * mKeyword fields. The refresh layout's footer state decides whether a response is appended or
 * replaces the list. A failed load-more rolls mPage back, and tapping a row opens the radar
 * customer detail screen with fields copied from that row.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.partner.adapter.PartnerClueAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerPartnerClueBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 合作伙伴 线索
 */

public class CustomerPartnerClueFragment extends BaseFragment<FragmentCustomerPartnerClueBinding> {

    //页数
    int mPage = 1;//当前页数
    //关键字
    String mKeyword = "";
    //合作伙伴id
    int getPartnerId;

    //线索
    SVProgressHUD mSvp;
    PartnerClueAdapter partnerClueAdapter;

    /**
     * Stores the partner id under "mPartnerId", which initFragmentView reads back; an id of 0
     * leaves requests without a shareUserId filter.
     */
    public static CustomerPartnerClueFragment newInstance(int PartnerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("mPartnerId", PartnerId);
        CustomerPartnerClueFragment fragment = new CustomerPartnerClueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_customer_partner_clue;
    }

    @Override
    public void initFragmentView() {
        // getArguments() is read without a null check, so the fragment has to be built through
        // newInstance.
        getPartnerId = getArguments().getInt("mPartnerId");
        //线索
        partnerClueAdapter = new PartnerClueAdapter(getActivity());
        binding.RvData.setAdapter(partnerClueAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // Observing with this fragment as owner ties the subscription to its lifecycle; an empty
        // keyword clears the filter, and any keyword restarts from page 1 so the result replaces
        // the list.
        LiveEventBus.get(AppConstant.PartnerClueKeyword_clue, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mKeyword = s;
                mPage = 1;
                getTrafficPage(1);
            }
        });
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on first display as well as on return from the detail screen, so the initial
        // load and the reload after editing both come from here.
        mPage = 1;
        getTrafficPage(1);
    }

    private void initview() {
        //线索
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter is incremented before the request and is rolled back if the
                // request fails, so the next load-more asks for that page again.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getTrafficPage(1);
            }
        });
        partnerClueAdapter.setMyonitemclicklistener(new PartnerClueAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(TrafficPageListEntity.DataBean.ListBean bean) {
                // Maps the clicked row into the detail screen's entity: the action type is the
                // visitor type as a string and the action value is the mobile number.
                MarketDataBaseEntity Entity = new MarketDataBaseEntity();
                Entity.setVisitorName(bean.getVisitorName());
                Entity.setActionType(String.valueOf(bean.getVisitorType()));
                Entity.setActionVal(bean.getMobile());
                Entity.setVisitorType(bean.getVisitorType());
                Entity.setTrafficId(bean.getTrafficId());
                Entity.setClueId(bean.getClueId());
                RadarCustomerDetailActivity.start(getActivity(),Entity,1);
            }
        });
    }

    //获取线索列表
    public void getTrafficPage(int page) {
        // The HUD opens before the request, and both onError and onSuccess close it.
        showTip();//显示加载框
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("sortField", "gmtClue");
        // 0 is also what getInt returns when the argument is absent, and in that case no partner
        // filter is sent.
        if (getPartnerId != 0) {
            getRequest.params("shareUserId", String.valueOf(getPartnerId));
        }
        if (!"".equals(mKeyword)) {
            getRequest.params("keyword", mKeyword);
        }
        // Every request is also limited to visitorType "1" and sorted by gmtClue, whatever the
        // keyword or page.
        getRequest.params("visitorType", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();//关闭加载框
                        // Rolls back only for the latest load-more; e.g. load-more sets mPage to
                        // 3, page 3 fails, mPage returns to 2 and the next load-more asks for 3
                        // again, while page 1 or a stale older page leaves the counter alone.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        ToastMySystem.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity response) {
                        dismissTip();//关闭加载框
                        if (response.isSuccess()) {
                            // isFooter means a load-more triggered this response, so rows are
                            // appended; refresh, resume and keyword loads replace them.
                            if (binding.Srf.getState().isFooter) {
                                Log.i("Alex", "jindu1: ");
                                partnerClueAdapter.addLists(response.getData().getList());
                            } else {
                                Log.i("Alex", "jindu2: ");
                                partnerClueAdapter.setLists(response.getData().getList());
                            }
                            // A page shorter than the pageSize of 50 marks the end; e.g. 37 rows
                            // shows the no-more-data footer, while a full 50 re-enables load-more.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        // Both finish calls run on every outcome, so whichever indicator started
                        // the request is stopped.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * The HUD is created lazily on the host activity and shown only when it is not already
     * visible, so overlapping requests do not stack dialogs.
     */
    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if needed so dismissal never meets a null; because the HUD is shared, the
     * first of several in-flight responses hides it.
     */
    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }
}
