/*
 * Shows one kind of homepage content, chosen by the busType extra, as a paged list that can be
 * searched and filtered by tabs. onCreate reads the extras, initView sets up the title bar,
 * adapter, tabs, search and refresh listeners and loads page 1, then getHomepageSetting fetches
 * the categories that become tabs. Every reload goes through getData, which reads the shared
 * fields mBusType, keywords, infoTypeId and mPage, so each listener sets those fields first and
 * then calls it. Four LiveEventBus events close the screen.
 */
package com.business.opportunities.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityBusinessEncyclopediaBinding;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.popupwindows.SearchEnterpriseKeywordsPopup;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BusinessEncyclopediaActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityBusinessEncyclopediaBinding binding;
    ShareFragmentListAdapter mEncyclopediaAdapter;
    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    boolean mNeedQrcode;//判断是否需要二维码
    int getformmorning;//获取所在页面
    /**
     * Categories from the last successful settings call, in server order; tab n (n ≥ 1) maps to
     * entry n-1 and tab 0 is the 全部 tab. Stays empty until that call succeeds.
     */
    private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
    /**
     * mBusType comes from the busType extra, is sent as busType to the settings call and as
     * infoType to the list call, and picks the title-bar setup.
     */
    private String mBusType = "",mTitle;
    /**
     * Empty means no category filter; only tab selection changes it.
     */
    String infoTypeId = "";
    String keywords = "";
    /**
     * Number of the last requested list page, starting at 1; load-more raises it before its
     * request.
     */
    int mPage = 1;

    /**
     * This overload sets no qrcode extras, so onCreate falls back to false and 0 for them.
     */
    public static void start(Context mContext, String title, String busType) {
        Intent intent = new Intent(mContext, BusinessEncyclopediaActivity.class);
        intent.putExtra("busType", busType);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String title, String busType, boolean needqrcode, int frommorning) {
        Intent intent = new Intent(mContext, BusinessEncyclopediaActivity.class);
        intent.putExtra("busType", busType);
        intent.putExtra("title", title);
        intent.putExtra("needqrcode", needqrcode);
        intent.putExtra("frommorning", frommorning);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_encyclopedia);
        mNeedQrcode = getIntent().getBooleanExtra("needqrcode", false);
        getformmorning = getIntent().getIntExtra("frommorning", 0);
        // initView must run first: it copies busType into mBusType, which the settings request
        // sends.
        initView();
        getHomepageSetting();
    }

    public void getHomepageSetting() {
        // Builds the tab row: a fixed first tab labelled 全部, then one tab per category.
        showTip();
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", mBusType)
                .bindLife(this)
                .execute(new ExSimpleCallBack<HomePageSettingEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the 全部 tab exists and mDataBeans stays empty, so list
                        // requests never carry a category id.
                        binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            mDataBeans = entity.getData();
                            binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                            for (SettingChildrenBean childrenBean : entity.getData()) {
                                binding.xTab.addTab(binding.xTab.newTab().setText(childrenBean.getTypeName()));
                            }
                        }
                    }
                });
    }

    private void initView() {

        mBusType = getIntent().getStringExtra("busType");
        mTitle = getIntent().getStringExtra("title");
        // Without a busType the screen closes and the rest of the setup, including the adapter and
        // all listeners, is skipped.
        if (TextUtils.isEmpty(mBusType)) {
            finish();
            return;
        }
        //  mBusType- 4 客户问答  5 业务百科 6产品介绍 7案例展示
        switch (mBusType) {
            case "4":
                binding.LLTitle.setTitle("客户问答");
                binding.LLTitle.setRightImg1Visiable(View.GONE);
                break;
            case "5":
                binding.LLTitle.setTitle("业务百科");
                binding.LLTitle.setRightImg1Visiable(View.GONE);
                break;
            case "6":
                binding.LLTitle.setTitle("产品介绍");
                // Only types 6 and 7 show the first right image, whose click arrives as operation1
                // below.
                binding.LLTitle.setRightImg1Visiable(View.VISIBLE);

                break;
            case "7":
                binding.LLTitle.setTitle("案例展示");
                binding.LLTitle.setRightImg1Visiable(View.VISIBLE);
                break;

        }
        // Replaces whatever title the switch set, so only the switch's image-visibility choice
        // remains in effect.
        binding.LLTitle.setTitle(mTitle);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                switch (operation){
                    case "operation1":
                        // Opens the add-info web form for type 6 or 7; for any other type
                        // operation1 does nothing.
                        if ("6".equals(mBusType)) {
                            MyWebViewActivity.startToActivity(BusinessEncyclopediaActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=6");
                        } else if ("7".equals(mBusType)) {
                            MyWebViewActivity.startToActivity(BusinessEncyclopediaActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=7");
                        }
                        break;
                    case "back":
                        finish();
                        break;
                }
            }
        });
        mEncyclopediaAdapter = new ShareFragmentListAdapter(this);
        binding.RvData.setAdapter(mEncyclopediaAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Example: with three categories, tab 2 reads mDataBeans.get(1). A position past
                // the list leaves infoTypeId at its previous value, and the list is still
                // reloaded.
                if (tab.getPosition() != 0) {
                    if (tab.getPosition() - 1 < mDataBeans.size()) {
                        infoTypeId = String.valueOf(mDataBeans.get(tab.getPosition() - 1).getCommonHomepageInfoTypeId());
                    }
                } else {
                    infoTypeId = "";
                }
                // A filter change restarts paging at page 1.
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
        mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
        mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
            @Override
            public void OnValues(String key) {
                // The keywords stay in force across tab changes until the popup returns new ones.
                keywords = key;
                mPage = 1;
                getData(mPage);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter goes up before the request and is stepped back if the request
                // fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        binding.ImgSearch.setOnClickListener(this);

        // First load: page 1 with no category and no keywords, sent before the tabs arrive.
        mPage = 1;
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
     * Requests one page of 50 items for mBusType, filtered by keywords and infoTypeId. Whether the
     * result is appended or replaces the list depends on the refresh layout's state when the reply
     * arrives, not on the page number.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("isQueryStat", "1")
                .params("infoType", mBusType)
                .params("keywords", keywords)
                .params("infoTypeId", infoTypeId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Steps mPage back only for a failed load-more that is still the latest
                        // request and is past page 1. Example: load-more sets mPage to 3 and
                        // fails, mPage becomes 2, and the next load-more asks for page 3 again.
                        if (binding.Srf.getState().isFooter && page == mPage && mPage > 1) {
                            mPage--;
                        }
                        dismissTip();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // A footer state means a load-more is running, so rows are appended; a
                            // pull-to-refresh or filter reload replaces them.
                            if (binding.Srf.getState().isFooter) {
                                mEncyclopediaAdapter.addDatas(entity.getData().getList());
                            } else {
                                mEncyclopediaAdapter.setDatas(entity.getData().getList());
                            }
                            // Fewer than 50 rows marks the last page. A full page of 50 turns
                            // load-more back on, so a list of exactly 100 rows takes a third,
                            // empty request before it stops.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run after every reply, whatever its success flag, so
                        // the active spinner always stops.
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
