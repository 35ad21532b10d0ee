/*
 * Lists the enterprise website pages that can be shared, loads them from the server and routes
 * taps on them. initView creates the adapter and wires its item and share callbacks. getCount
 * fetches the list again on each resume and whenever the fragment becomes visible to the user, and
 * replaces the adapter's data when the response succeeds. An item tap opens a screen picked by the
 * item's URL and type; a share tap opens a link-only share popup.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.enterprisewebsite.WebsitePageActivity;
import com.business.opportunities.activity.share.GoodsActivity;
import com.business.opportunities.adapter.CreateEnterpriseListAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentShareWebBinding;
import com.business.opportunities.entity.EnterPriseEntity;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 营销
 */
public class ShareWebFragment extends BaseFragment<FragmentShareWebBinding> {
    /**
     * Created in initView; getCount's success callback fills it, so the list shows nothing until a
     * request succeeds.
     */
    CreateEnterpriseListAdapter mEnterpriseListAdapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_share_web;
    }

    public static ShareWebFragment newInstance() {
        Bundle args = new Bundle();
        ShareWebFragment fragment = new ShareWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        // All view setup happens here, in the base class's view hook.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list on every resume so changes made on other screens show up.
        getCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also refreshes when the fragment is shown as a page, since a paged fragment can become
        // visible without a new resume.
        if (isVisibleToUser) {
            getCount();
        }
    }

    public void getCount() {
        EasyHttp.get("/api/common/enterprise/rightList")
                .params("versionCode", "1001")
                .bindLife(this)
                .execute(new ExSimpleCallBack<EnterPriseEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(EnterPriseEntity enterPriseEntity) {
                        // A response flagged as unsuccessful leaves the current list untouched.
                        if (enterPriseEntity.isSuccess()) {
                            mEnterpriseListAdapter.setDatas(enterPriseEntity.getData());
                        }
                    }
                });
    }

    private void initView() {
        mEnterpriseListAdapter = new CreateEnterpriseListAdapter(getContext());
        binding.RvList.setAdapter(mEnterpriseListAdapter);
        // The empty image stands in for the list while the adapter holds no items.
        binding.RvList.setEmptyView(binding.ImgEmpty);
        mEnterpriseListAdapter.setOnItemCliclListener(new CreateEnterpriseListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(EnterPriseEntity.DataBean dataBean, String data) {
                // A link equal to the API base URL counts as the main website page and opens its
                // dedicated screen, whatever the item's type.
                if (data.equals(EasyHttp.getBaseUrl())) {
                    WebsitePageActivity.start(getContext());
                } else {
                    // Otherwise the item's type string decides the target screen.
                    switch (dataBean.getType()) {
                        case "2":
                            EnterpriseHiringActivity.start(getContext());
                            break;
                        case "3":
                            BusinessPhotoActivity.start(getContext());
                            break;
                        // These four types share one encyclopedia screen, which tells them apart
                        // by the type passed in.
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            BusinessEncyclopediaActivity.start(getContext(), dataBean.getShareName(), dataBean.getType());
                            break;
                        // Types 8, 9 and 10 open the same web view, each with its own fixed code
                        // string.
                        case "8":
                            MyWebViewActivity.startWebToActivity(getContext(), data, dataBean.getName(), "0", "19");
                            break;
                        case "9":
                            MyWebViewActivity.startWebToActivity(getContext(), data, dataBean.getName(), "0", "18");
                            break;
                        case "10":
                            MyWebViewActivity.startWebToActivity(getContext(), data, dataBean.getName(), "0", "17");
                            break;
                        case "91":
                            // Uses the base class's activity reference instead of getContext.
                            GoodsActivity.start(mActivity, dataBean.getName());
                            break;
                        default:
                            // Any unlisted type opens the link as a plain web page titled with the
                            // item name.
                            MyWebViewActivity.startToActivity(getContext(), data, dataBean.getName());
                            break;
                    }
                }
            }

            /**
             * 分享
             * @param dataBean
             * @param data
             */
            @Override
            public void OnItemShare(EnterPriseEntity.DataBean dataBean, String data) {
                String ImageUrl = "";
                String shareBusType = dataBean.getShareBusType();
                // The popup gets the share name, the link, the item's share business type and the
                // image URL built above.
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareOnlyLink(getActivity(), dataBean.getShareName(),
                                data, shareBusType, ImageUrl))
                        .show();
            }
        });
    }
}
