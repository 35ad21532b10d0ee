/*
 * Shows a paged, filterable list from the /api/common/getHomepageList endpoint (infoType 2),
 * fetched 50 rows at a time through EasyHttp into an EnterpriseHiringAdapter. Six filter cells
 * share one type popup, and the search icon opens a keyword popup; each choice stores a string in
 * a field and reloads page 1, and getData sends every filter field on every request. The page
 * counter mPage is shared by the refresh listener, the popups, onResume and the response
 * callbacks. The refresh layout's state when a response arrives decides whether rows are appended
 * or replaced, and any of four LiveEventBus events closes the screen.
 */
package com.business.opportunities.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.EnterpriseHiringAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityEnterpriseHiringBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.popupwindows.SearchEnterpriseKeywordsPopup;
import com.business.opportunities.popupwindows.SelectEnterpriseTypePopup;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class EnterpriseHiringActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityEnterpriseHiringBinding binding;
    SelectEnterpriseTypePopup mTypePopup;
    EnterpriseHiringAdapter mEnterpriseHiringAdapter;
    /**
     * Page last requested; it starts at 1, and every refresh, filter change and resume sets it
     * back to 1, so only load-more moves it past 1.
     */
    int mPage = 1;

    /**
     * Filter values sent with each request; until the popups set them, they go out as initialised
     * here.
     */
    String keywords = "";
    String employWage = "";
    String employExp = "";
    String employNature = "";
    String employFrom = "";
    String cityCode = "";
    String infoTypeId = "";
    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    //是否可以生成二维码，分享等
    boolean mNeedQrcode;
    /**
     * Source code read from the launching intent (0 when the extra is absent) and handed to the
     * adapter; this class itself never branches on it.
     */
    int getformmorning;

    /**
     * Launches without extras, so onCreate falls back to false for the QR flag and 0 for the
     * source code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseHiringActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean needQrcode,int getformmorning) {
        Intent intent = new Intent(context, EnterpriseHiringActivity.class);
        intent.putExtra("needqrcode", needQrcode);
        intent.putExtra("frommorning", getformmorning);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_hiring);
        // Both extras are read before initView because initView hands them to the adapter.
        mNeedQrcode = getIntent().getBooleanExtra("needqrcode", false);
        getformmorning = getIntent().getIntExtra("frommorning",0);
        initView();
    }

    private void initView() {
        mEnterpriseHiringAdapter = new EnterpriseHiringAdapter(this);
        mEnterpriseHiringAdapter.setmNeedQrcode(mNeedQrcode);
        mEnterpriseHiringAdapter.setGetformmorning(getformmorning);
        binding.RvEnterprise.setAdapter(mEnterpriseHiringAdapter);
        binding.RvEnterprise.setEmptyView(binding.ImgNodata);
        binding.LLType1.setOnClickListener(this);
        binding.LLType2.setOnClickListener(this);
        binding.LLType3.setOnClickListener(this);
        binding.LLType4.setOnClickListener(this);
        binding.LLType5.setOnClickListener(this);
        binding.LLType6.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        // Load-more advances the page before fetching, and a failed load steps it back.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; onSuccess then replaces the list because the
                // layout is not in a footer state.
                mPage = 1;
                getData(mPage);
            }
        });
        initPopup();

        // Each of these four events finishes the activity, whoever posts it; WebsitePageActivity,
        // for one, posts CardSettingChoose from its item chooser.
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
            public void onChanged(PromoteChooseBean Eent) {
                finish();
            }
        });
        LiveEventBus.get(AppConstant.CardSettingChoose, QrcodeSettingBean.class).observe(this, new Observer<QrcodeSettingBean>() {
            @Override
            public void onChanged(QrcodeSettingBean companyEntity) {
                finish();
            }
        });
        // Title actions arrive as strings: "back" closes, "operation1" opens a web page under the
        // HTTP client's base URL with addtype=2, and other strings are ignored.
        binding.LLTitle.setOnTitleClickListener(action -> {
            switch (action) {
                case "back":
                    finish();
                    break;
                case "operation1":
                    //发布信息
                    MyWebViewActivity.startToActivity(EnterpriseHiringActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?addtype=2");
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume after onCreate, so this is the first load; it also reloads page 1
        // and replaces the list each time the screen returns to the front.
        mPage = 1;
        getData(mPage);
    }

    public void initPopup() {
        // The null checks mean the popups and their listeners are created only once, even if
        // initPopup runs again.
        if (mTypePopup == null) {
            mTypePopup = new SelectEnterpriseTypePopup(this);
            mTypePopup.setOnValueSelectListener(new SelectEnterpriseTypePopup.OnValueSelectListener() {
                @Override
                public void OnValues(int position, String value, String desc) {
                    // The position the popup reports picks which filter field and which cell label
                    // change; any other position changes neither but still reloads page 1.
                    switch (position) {
                        case 0:
                            cityCode = value;
                            binding.TvType1.setText(desc);
                            break;
                        case 1:
                            infoTypeId = value;
                            binding.TvType2.setText(desc);
                            break;
                        case 2:
                            employWage = value;
                            binding.TvType3.setText(desc);
                            break;
                        case 3:
                            employExp = value;
                            binding.TvType4.setText(desc);
                            break;
                        case 4:
                            employNature = value;
                            binding.TvType5.setText(desc);
                            break;
                        case 5:
                            employFrom = value;
                            binding.TvType6.setText(desc);
                            break;
                    }
                    mPage = 1;
                    getData(mPage);
                }
            });
        }
        if (mKeywordsPopup == null) {
            mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
            mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
                @Override
                public void OnValues(String value) {
                    keywords = value;
                    mPage = 1;
                    getData(mPage);

                }
            });
        }

    }

    /**
     * Requests one page with the current keyword and filters; showTip is paired with dismissTip in
     * both callbacks.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("infoType", "2")
                .params("keywords", keywords)
                .params("cityCode", cityCode)
                .params("infoTypeId", infoTypeId)
                .params("employWage", employWage)
                .params("employExp", employExp)
                .params("employNature", employNature)
                .params("employFrom", employFrom)
                .execute(new ExSimpleCallBack<EnterpriseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Only a failed load-more (page > 1) is rolled back, and only if no later
                        // request has changed mPage meanwhile. Example: page 3 fails while mPage
                        // is 3, so mPage becomes 2 and the next load-more asks for 3 again; if a
                        // refresh had already set mPage to 1, it stays 1.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // Rows are appended only while the layout is in a load-more footer
                            // state; refreshes, filter changes and resume loads replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mEnterpriseHiringAdapter.addLists(entity.getData().getList());
                            } else {
                                mEnterpriseHiringAdapter.setLists(entity.getData().getList());
                            }
                            // A short page ends paging: 37 rows disables load-more, while exactly
                            // 50 re-enables it, so a total of 100 takes a third, empty fetch
                            // before load-more stops.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_type_1:
                // All six cells open the same popup with different titles; the popup itself
                // decides which position comes back in OnValues.
                mTypePopup.showPop(binding.LLTitle, "请选择工作地点");
                break;
            case R.id.LL_type_2:
                mTypePopup.showPop(binding.LLTitle, "请选择分类");
                break;
            case R.id.LL_type_3:
                mTypePopup.showPop(binding.LLTitle, "请选择薪资");
                break;
            case R.id.LL_type_4:
                mTypePopup.showPop(binding.LLTitle, "请选择工作经验");
                break;
            case R.id.LL_type_5:
                mTypePopup.showPop(binding.LLTitle, "请选择工作性质");
                break;
            case R.id.LL_type_6:
                mTypePopup.showPop(binding.LLTitle, "请选择招聘类别");
                break;
            case R.id.Img_search:
                // The keyword popup drops down below the title bar; its listener stores the
                // keyword and reloads page 1.
                mKeywordsPopup.showAsDropDown(binding.LLTitle);
                break;
        }
    }
}
