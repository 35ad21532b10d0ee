/*
 * Shows published forms in pages of 50 from /api/common/findFormPageList. Page 1 is reloaded on
 * every onResume and on pull-to-refresh, and load-more appends the next page. A tap on a form is
 * routed by the fromType argument: 2, 4 and 99 each post a different bean on a LiveEventBus
 * channel, and any other value opens a QR-code popup for the form's share link. mPage holds the
 * last requested page and is shared by the load-more listener and the request callbacks.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.MorningQrcode_FormAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentQrcodeformBinding;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class Qrcode_FormFragment extends BaseFragment<FragmentQrcodeformBinding> {
    MorningQrcode_FormAdapter morningQrcode_formAdapter;
    /**
     * This 1-based page counter is reset to 1 on resume and on refresh, raised by load-more and
     * lowered again on a failed load-more.
     */
    int mPage = 1;

    public static Qrcode_FormFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        Qrcode_FormFragment fragment = new Qrcode_FormFragment();
        args.putInt("fromType", fromType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes.
        mPage = 1;
        getData(1);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcodeform;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    /**
     * Defaults to 0 when there are no arguments; any value other than 2, 4 or 99 opens the popup.
     */
    int fromType = 0;

    private void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            fromType = bundle.getInt("fromType", 0);
        }
        morningQrcode_formAdapter = new MorningQrcode_FormAdapter(getActivity());
        morningQrcode_formAdapter.setMyonitemclicklistener(new MorningQrcode_FormAdapter.myOnItemClickListener() {
            @Override
            public void itemAllClickListener(ShareTableListEntity.DataBean.ListBean listBean) {
                if (2 == fromType) {
                    PromoteChooseBean promoteChooseBean = new PromoteChooseBean();
                    promoteChooseBean.setChooseId(listBean.getFormId());
                    promoteChooseBean.setChooseTitle(listBean.getTitle());
                    promoteChooseBean.setChooseType(5);
                    // A form without a list cover gets a fixed default form icon path.
                    if (!TextUtils.isEmpty(listBean.getListCoverPath())) {
                        promoteChooseBean.setCoverPath(listBean.getListCoverPath());
                    } else {
                        promoteChooseBean.setCoverPath("/appstatic/images/form-icon/form_default.png");
                    }
                    LiveEventBus.get(AppConstant.PromoteChoose).post(promoteChooseBean);
                } else if (4 == fromType) {
                    String shareLink = ShareLink.create(ShareLink.LinkType.FORM, listBean.getFormId() + "");
                    QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(shareLink, listBean.getTitle(), "95", listBean.getFormId());
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                } else if (99 == fromType) {
                    // The link is the HTTP base URL plus the form portal page, with the form id as
                    // the formId query value.
                    SelectLinkBean selectLinkBean = new SelectLinkBean(listBean.getFormId() + "", EasyHttp.getBaseUrl() + "/portal/form.html?formId=" + listBean.getFormId(), "form");
                    selectLinkBean.setTitle(listBean.getTitle());
                    LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                } else {
                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                    PopupWindowChooseErCode popupWindowChooseErCode;
                    // Passes an empty string when there is no cover; the last argument is true
                    // only when fromType is 1.
                    popupWindowChooseErCode = new PopupWindowChooseErCode(getActivity(), listBean.getTitle(), !TextUtils.isEmpty(listBean.getListCoverPath()) ? listBean.getListCoverPath() : "", ShareLink.create(ShareLink.LinkType.FORM, listBean.getFormId() + ""), fromType == 1);

                    builder.asCustom(popupWindowChooseErCode).show();
                }

            }
        });

        binding.RvShare.setAdapter(morningQrcode_formAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is made. A failed request rolls it
                // back, so the next load-more asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here makes the next load-more request page 2.
                mPage = 1;
                getData(1);
            }
        });

    }

    /**
     * The callbacks use binding directly and post their results back to the adapter and the
     * refresh layout.
     */
    public void getData(int page) {

        EasyHttp.get("/api/common/findFormPageList")
                .params("currentPage", String.valueOf(page))
                .params("isQueryAll", "true")
                .params("pageSize", "50")
                .params("status", "1")
                .execute(new ExSimpleCallBack<ShareTableListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.d(e.getMessage());
                        // Rolls back only if this request is still the latest page: when mPage is
                        // 3 and page 3 fails, mPage drops to 2, so the next load-more asks for 3
                        // again.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        // Both indicators are stopped because the failure may come from either a
                        // refresh or a load-more.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareTableListEntity shareTableListEntity) {
                        LLog.d(shareTableListEntity.toString());
                        // If the code is not "200" or success is false, the list is left
                        // unchanged, but the indicators below still stop.
                        if ("200".equals(shareTableListEntity.getCode()) && shareTableListEntity.isSuccess()) {
                            // In the load-more footer state, results are appended; after a refresh
                            // or resume they replace the list.
                            if (binding.Srf.getState().isFooter) {
                                morningQrcode_formAdapter.addDatas(shareTableListEntity.getData().getList());
                            } else {
                                morningQrcode_formAdapter.setDatas(shareTableListEntity.getData().getList());
                            }
                            // Fewer than 50 items means the last page: 37 items ends paging, while
                            // exactly 50 re-enables load-more, which may then return an empty
                            // page.
                            if (shareTableListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
