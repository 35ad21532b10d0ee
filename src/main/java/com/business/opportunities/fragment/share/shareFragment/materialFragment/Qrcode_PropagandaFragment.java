/*
 * Shows a paged list of items from a homepage-list endpoint and opens a share popup for a tapped
 * item. Paging state lives in mPage. The refresh/load-more listener, the first-visible hook and
 * onResume each set or advance it and then call getData. getData rolls mPage back when a later
 * page fails. The flag read from the arguments passes unchanged into every popup, and getData
 * needs initView to have created the adapter first.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MorningQrcode_propagandaAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentQrcodePropagandaBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//早安二维码 宣传资料
public class Qrcode_PropagandaFragment extends BaseFragment<FragmentQrcodePropagandaBinding> {
    MorningQrcode_propagandaAdapter morningQrcode_propagandaAdapter;

    /**
     * Current page, starting at 1. Load-more increments it before the request, and a failure of
     * that same page rolls it back, so if page 3 fails it returns to 2 and the next load-more asks
     * for 3 again.
     */
    int mPage = 1;
    //是否来自早安

    boolean getformmorning = false;

    /**
     * Stores the flag under "frommorning" in the fragment arguments, and initView reads it back
     * from there.
     */
    public static Qrcode_PropagandaFragment newInstance(boolean getformmorning) {
        Bundle bundle = new Bundle();
        Qrcode_PropagandaFragment fragment = new Qrcode_PropagandaFragment();
        bundle.putBoolean("frommorning", getformmorning);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    private void initView() {


        // Without arguments the flag keeps its default of false.
        Bundle extras = getArguments();
        if (extras != null) {
            getformmorning = extras.getBoolean("frommorning", false);

        }

        morningQrcode_propagandaAdapter = new MorningQrcode_propagandaAdapter(getActivity());
        binding.RvData.setAdapter(morningQrcode_propagandaAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);

            }
        });
        morningQrcode_propagandaAdapter.setMyonitemclicklistener(new MorningQrcode_propagandaAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(EnterpriseListEntity.DataBean.ListBean bean, String url) {


                // The picture path is the first computer picture's source path, or an empty string
                // when that list is empty.
                new XPopup.Builder(getActivity())
                        .asCustom(new PopupWindowChooseErCode(getActivity(), bean.getTitle(), bean.getComputerPicPaths().size() > 0 ? bean.getComputerPicPaths().get(0).getSourcePath() : "", url, getformmorning)).show();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isFirst is not declared here; together with the reset below it limits this load to
            // the first time the fragment becomes visible.
            if (isFirst) {
                mPage = 1;
                getData(mPage);
                isFirst = false;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume while visible reloads page 1, which replaces any pages appended by
        // load-more.
        if (getUserVisibleHint()) {
            mPage = 1;
            getData(mPage);
        }
    }

    public void getData(int page) {
        EasyHttp.get("/api/common/getHomepageList").params("currentPage", String.valueOf(page)).params("pageSize", "50").params("infoType", "11").params("keywords", "").execute(new ExSimpleCallBack<EnterpriseListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // The rollback applies only while page is still the current mPage, so a late
                // answer for an older page leaves the counter alone, and page 1 is never
                // decremented.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(EnterpriseListEntity bean) {
                if (bean.isSuccess()) {
                    // Whether to append or replace follows the refresh layout's state: a footer
                    // (load-more) state appends, and any other state replaces.
                    if (binding.Srf.getState().isFooter) {
                        morningQrcode_propagandaAdapter.addDatas(bean.getData().getList());
                    } else {
                        morningQrcode_propagandaAdapter.setDatas(bean.getData().getList());
                    }
                    // The request always asks for 50 items, so a shorter page, say 12, means the
                    // end and stops load-more, while a full page of 50 clears that mark again.
                    if (bean.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();

                    }
                } else if (page > 1 && page == mPage) {
                    mPage--;
                }
                // Both indicators are finished on every success and error path so whichever one is
                // running stops.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_propaganda;
    }
}
