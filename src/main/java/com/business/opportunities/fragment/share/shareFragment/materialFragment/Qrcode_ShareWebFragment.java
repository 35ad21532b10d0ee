/*
 * Lists entries from an enterprise right-list endpoint and, on a tap, builds a share URL from the
 * entry's type. fromType, read from the arguments, decides what happens next. Mode 4 posts the URL
 * as a QrcodeSettingBean on the card-setting channel, and other modes open the share popup with
 * fromType == 1 as its flag. A tap on an entry's "all" action instead starts a detail activity and
 * forwards fromType. The list is fetched again on every onResume into the adapter that initView
 * creates.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.util.Log;

import com.business.opportunities.R;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.enterprisewebsite.WebsitePageActivity;
import com.business.opportunities.adapter.MorningQrcode_EnterpriseAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentQrcodeSharewebBinding;
import com.business.opportunities.entity.EnterPriseEntity;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//早安二维码 企业官网和我的电子名片
public class Qrcode_ShareWebFragment extends BaseFragment<FragmentQrcodeSharewebBinding> {
    MorningQrcode_EnterpriseAdapter morningQrcode_enterpriseAdapter;
    /**
     * Caller mode taken from the arguments, 0 when none were given. Only 4 and 1 are tested here;
     * the value itself is forwarded to the detail activities.
     */
    int fromType = 0;

    public static Qrcode_ShareWebFragment newInstance(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        Qrcode_ShareWebFragment fragment = new Qrcode_ShareWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initFragmentView() {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getCount();
    }

    public void getCount() {
        // The result is not paged, and each success replaces the adapter contents. A failed or
        // unsuccessful response leaves the previous list on screen.
        EasyHttp.get("/api/common/enterprise/rightList").params("versionCode", "1001").execute(new ExSimpleCallBack<EnterPriseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(EnterPriseEntity myInfoEntity) {
                if (myInfoEntity.isSuccess()) {
                    morningQrcode_enterpriseAdapter.setDatas(myInfoEntity.getData());
                }
            }
        });
    }

    private void initView() {
        Bundle extras = getArguments();
        if (extras != null) {
            fromType = extras.getInt("fromType", 0);
        }
        morningQrcode_enterpriseAdapter = new MorningQrcode_EnterpriseAdapter(getContext());
        binding.RvList.setAdapter(morningQrcode_enterpriseAdapter);
        binding.RvList.setEmptyView(binding.ImgEmpty);

        morningQrcode_enterpriseAdapter.setMyonitemclicklistener(new MorningQrcode_EnterpriseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(EnterPriseEntity.DataBean mbean, String url) {
                //分享卡片设置回传数据
                if (4 == fromType) {
                    QrcodeSettingBean qrcodeSettingBean;
                    String mUrl = "";
                    // An entry whose URL is exactly the base URL keeps that URL. Otherwise the
                    // type picks the path: "00" gives the base URL, "91" and "92" give fixed
                    // pages, and any other type gives listrmation.html with busType set to the
                    // type. For example, type "5" yields base +
                    // "/pages/wap/listrmation.html?busType=5".
                    if (url.equals(EasyHttp.getBaseUrl())) {
                        mUrl = EasyHttp.getBaseUrl();
                    } else {
                        if ("00".equals(mbean.getType())) {
                            mUrl = EasyHttp.getBaseUrl();
                        } else if ("91".equals(mbean.getType())) {
                            mUrl = String.format("%s/shop/list.html", EasyHttp.getBaseUrl());
                        } else if ("92".equals(mbean.getType())) {
                            mUrl = String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl());
                        } else {
                            mUrl = EasyHttp.getBaseUrl() + "/pages/wap/listrmation.html?busType=" + mbean.getType();
                        }
                    }
                    // Type code "99" and id 0L are the same for every entry sent from this list.
                    qrcodeSettingBean = new QrcodeSettingBean(mUrl, mbean.getName(), "99", 0L);
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                } else {
                    if (url.equals(EasyHttp.getBaseUrl())) {
                        // The base-URL entry goes straight to the popup with an empty picture
                        // path.
                        new XPopup.Builder(getActivity())
                                .asCustom(new PopupWindowChooseErCode(getActivity(), mbean.getName(), "", EasyHttp.getBaseUrl(), fromType == 1)).show();
                    } else {
                        Log.i("Dev", "mbean.getType(): " + mbean.getType());
                        // Same type-to-URL rules as the mode 4 branch above, so a change to one
                        // set has to be made in both.
                        String mUrl = "";
                        if ("00".equals(mbean.getType())) {
                            mUrl = EasyHttp.getBaseUrl();
                        } else if ("91".equals(mbean.getType())) {
                            mUrl = String.format("%s/shop/list.html", EasyHttp.getBaseUrl());
                        } else if ("92".equals(mbean.getType())) {
                            mUrl = String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl());
                        } else {
                            mUrl = EasyHttp.getBaseUrl() + "/pages/wap/listrmation.html?busType=" + mbean.getType();
                        }
                        new XPopup.Builder(getActivity())
                                .asCustom(new PopupWindowChooseErCode(getActivity(), mbean.getName(), "", mUrl, fromType == 1)).show();
                    }
                }

            }

            @Override
            public void itemAllClickListener(EnterPriseEntity.DataBean mbean, String url) {
                // A base-URL entry opens WebsitePageActivity. Otherwise types "4" through "7" all
                // open BusinessEncyclopediaActivity with the share name and type, "2" and "3" open
                // their own activities, and any other type does nothing.
                if (url.equals(EasyHttp.getBaseUrl())) {
                    WebsitePageActivity.start(getContext(), true, fromType);
                } else {
                    switch (mbean.getType()) {
                        case "7":
                        case "6":
                        case "5":
                        case "4":
                            BusinessEncyclopediaActivity.start(getContext(), mbean.getShareName(), mbean.getType(), true, fromType);
                            break;
                        case "2":
                            EnterpriseHiringActivity.start(getContext(), true, fromType);
                            break;
                        case "3":
                            BusinessPhotoActivity.start(getContext(), true, fromType);

                            break;

                    }
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_shareweb;
    }
}
