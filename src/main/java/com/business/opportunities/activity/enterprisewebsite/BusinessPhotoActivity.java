/*
 * Shows homepage content of the fixed type 3 as a paged photo list that can be searched and
 * filtered by category tabs fetched from the server. onCreate reads the qrcode extras, initView
 * sets up the tabs, refresh, adapter and search and loads page 1, and getHomepageSetting then
 * builds the tabs. getData reads the shared fields keywords, infoTypeId and mPage, which each
 * listener sets before calling it. Four LiveEventBus events close the screen.
 */
package com.business.opportunities.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.adapter.BusinessPhotoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityBusinessPhotoBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.SearchEnterpriseKeywordsPopup;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

// 商企相册
public class BusinessPhotoActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityBusinessPhotoBinding binding;
    BusinessPhotoAdapter mPhotoAdapter;

    /**
     * Empty means no category filter; only tab selection changes it.
     */
    String infoTypeId = "";
    String keywords = "";
    int mPage = 1;

    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    /**
     * Categories from the last successful settings call; tab n (n ≥ 1) maps to entry n-1, and the
     * list stays empty if that call fails.
     */
    private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
    boolean mNeedQrcode;//判断是否需要二维码
    int getformmorning;//获取所在页面

    /**
     * Sets no extras, so onCreate falls back to false and 0.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, BusinessPhotoActivity.class);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, boolean needqrcode, int frommorning) {
        Intent intent = new Intent(mContext, BusinessPhotoActivity.class);
        intent.putExtra("needqrcode", needqrcode);
        intent.putExtra("frommorning", frommorning);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_photo);
        mNeedQrcode = getIntent().getBooleanExtra("needqrcode", false);
        getformmorning = getIntent().getIntExtra("frommorning", 0);
        // The extras must be read before initView, which hands both to the adapter.
        initView();
        getHomepageSetting();
    }

    public void getHomepageSetting() {
        showTip();
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", "3")
                .execute(new ExSimpleCallBack<HomePageSettingEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // A failed call leaves only the 全部 tab, so list requests never carry a
                        // category id.
                        binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            mDataBeans = entity.getData();
                            // Tab 0 is 全部, followed by one tab per category in server order.
                            binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                            for (SettingChildrenBean childrenBean : entity.getData()) {
                                binding.xTab.addTab(binding.xTab.newTab().setText(childrenBean.getTypeName()));
                            }
                        }
                    }
                });
    }

    private void initView() {
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Example: tab 2 reads mDataBeans.get(1). A position past the list keeps the
                // previous infoTypeId, but the list is still reloaded from page 1.
                if (tab.getPosition() != 0) {
                    if (tab.getPosition() - 1 < mDataBeans.size()) {
                        infoTypeId = String.valueOf(mDataBeans.get(tab.getPosition() - 1).getCommonHomepageInfoTypeId());
                    }
                } else {
                    infoTypeId = "";
                }
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage goes up before the request and nothing steps it back on failure, so after
                // a failed page 3 the next load-more asks for page 4.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mPhotoAdapter = new BusinessPhotoAdapter(this);
        mPhotoAdapter.setmNeedQrcode(mNeedQrcode);
        mPhotoAdapter.setGetformmorning(getformmorning);
        binding.RvData.setAdapter(mPhotoAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);

        mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
        mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
            @Override
            public void OnValues(String data) {
                // The keywords stay in force across tab changes until the popup returns new ones;
                // paging restarts at 1.
                keywords = data;
                mPage = 1;
                getData(mPage);
            }
        });
        binding.ImgSearch.setOnClickListener(this);

        mPage = 1;
        // First load: page 1 with no category and no keywords, sent before the tabs arrive.
        getData(mPage);

        // All four observers are tied to this activity's lifecycle and close the screen on any
        // value posted to their event.
        LiveEventBus.get(AppConstant.Qrcode_Enterprise, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        LiveEventBus.get(AppConstant.Qrcode_Morning, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        LiveEventBus.get(AppConstant.PromoteChoose, PromoteChooseBean.class).observe(this, new Observer<PromoteChooseBean>() {
            @Override
            public void onChanged(PromoteChooseBean bean) {
                finish();
            }
        });
        LiveEventBus.get(AppConstant.CardSettingChoose, QrcodeSettingBean.class).observe(this, new Observer<QrcodeSettingBean>() {
            @Override
            public void onChanged(QrcodeSettingBean bean) {
                finish();
            }
        });
    }


    /**
     * Requests one page of 50 type-3 items filtered by keywords and infoTypeId. The refresh
     * layout's state when the reply arrives decides between appending and replacing.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("infoType", "3")
                .params("keywords", keywords)
                .params("infoTypeId", infoTypeId)
                .execute(new ExSimpleCallBack<EnterpriseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the shown list and mPage are left as they are; only the
                        // spinners stop.
                        dismissTip();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // A footer state means a load-more is running, so photos are appended;
                            // otherwise they replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mPhotoAdapter.addLists(entity.getData().getList());
                            } else {
                                mPhotoAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 50 items marks the last page. A full page turns load-more
                            // back on, so a list of exactly 50 takes one more, empty request
                            // before it stops.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run after every reply, so the active spinner stops
                        // even when the success flag is false.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_search:
                // Shows the keyword popup under the title bar; the chosen text comes back through
                // OnValues.
                mKeywordsPopup.showAsDropDown(binding.LLTitle);
                break;
        }
    }
}
