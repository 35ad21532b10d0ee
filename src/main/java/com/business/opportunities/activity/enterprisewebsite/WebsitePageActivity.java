package com.business.opportunities.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.WebsitePageAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityWebsitePageBinding;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.WebsitePageListEntity;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class WebsitePageActivity extends BaseEyeActivity {

    ActivityWebsitePageBinding binding;
    //是否可以生成二维码，分享等
    boolean mNeedQrcode;
    WebsitePageAdapter mWebsitePageAdapter;
    /**
     * Source code from the launching intent (0 when the extra is absent); OnItemChoose treats 4
     * and 1 specially.
     */
    int getformmorning;
    int mPage = 1;

    /**
     * Value of the type parameter; it starts at "2" to match tab 0, and only a tab selection
     * changes it.
     */
    String mType = "2";

    public static void start(Context context) {
        Intent intent = new Intent(context, WebsitePageActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean needQrcode,int getformmorning) {
        Intent intent = new Intent(context, WebsitePageActivity.class);
        intent.putExtra("needqrcode", needQrcode);
        intent.putExtra("frommorning", getformmorning);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website_page);
        mNeedQrcode = getIntent().getBooleanExtra("needqrcode", false);
        getformmorning = getIntent().getIntExtra("frommorning",0);
        initView();

    }

    private void initView() {
        mWebsitePageAdapter = new WebsitePageAdapter(this);
        mWebsitePageAdapter.setmNeedQrcode(mNeedQrcode);
        binding.RvWebsitePage.setAdapter(mWebsitePageAdapter);

        // Refresh restarts at page 1, and load-more stores mPage + 1 before requesting it.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });

        binding.TabWeb.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab 0 maps to type "2" and tab 1 to "1"; any other tab keeps the previous type,
                // but page 1 is still reloaded. Reselecting the current tab does not reload.
                switch (tab.getPosition()) {
                    case 0:
                        mType = "2";
                        break;
                    case 1:
                        mType = "1";
                        break;
                    default:
                        break;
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

        // Loads page 1 of the default type "2" when the screen is created.
        mPage = 1;
        getData(mPage);
        mWebsitePageAdapter.setOnItemClickListener(new WebsitePageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int postion, WebsitePageListEntity.DataBean.ListBean bean) {
                MyWebViewActivity.startWebToActivity(
                        WebsitePageActivity.this,
                        bean.getUrl().startsWith("http") ? bean.getUrl() : "https://" + bean.getUrl(),
                        bean.getTitle(),
                        bean.getsUrl(),
                        "14"
                );
            }

            @Override
            public void OnItemChoose(int postion, WebsitePageListEntity.DataBean.ListBean bean) {

                // Source 4 sends the chosen page back as a QrcodeSettingBean on CardSettingChoose;
                // this activity observes that key as well, so the post also finishes it.
                if(4==getformmorning){
                    QrcodeSettingBean qrcodeBean = new QrcodeSettingBean(bean.getUrl().startsWith("http") ? bean.getUrl() : "https://" + bean.getUrl(),
                            bean.getTitle(),
                            "99",
                            0L);
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeBean);
                }else {
                    // Any other source opens the chooser popup, whose last argument is true only
                    // for source 1.
                    boolean isMorning = 1==getformmorning;
                    PopupWindowChooseErCode mPop;
                    mPop = new PopupWindowChooseErCode(WebsitePageActivity.this, bean.getTitle(),"", bean.getUrl().startsWith("http") ? bean.getUrl() : "https://" + bean.getUrl(),isMorning);
                    new XPopup.Builder(WebsitePageActivity.this).asCustom(mPop).show();
                }
            }


            @Override
            public void OnItemShare(WebsitePageListEntity.DataBean.ListBean bean) {
                // Sharing passes the title, the prefixed URL, the fixed code "14" that item clicks
                // also use, and the row's getsUrl value.
                PopupWindowShareOnlyLink mPop;
                mPop = new PopupWindowShareOnlyLink(WebsitePageActivity.this, bean.getTitle(), bean.getUrl().startsWith("http") ? bean.getUrl() : "https://" + bean.getUrl(), "14", bean.getsUrl());
                new XPopup.Builder(WebsitePageActivity.this).asCustom(mPop).show();
            }
        });

        // Any of these four events closes the screen, no matter who posts it.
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

    }

    public void getData(int page) {
        showTip();
        // Requests one page for the current mType; the page size of 30 has to match the < 30 check
        // in onSuccess.
        EasyHttp.get("/api/school/getDesignPageVisitStat")
                .params("keyword", "")
                .params("currentPage", String.valueOf(page))
                .params("type", mType)
                .params("pageSize", "30")
                .execute(new ExSimpleCallBack<WebsitePageListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // A failure shows the exception message as a toast; the "" + concatenation
                        // turns a null message into the text "null" instead of throwing.
                        ToastMySystem.makeText(WebsitePageActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(WebsitePageListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // Rows are appended only while the layout is in a load-more footer
                            // state; refreshes, tab changes and the first load replace the list.
                            if(binding.Srf.getState().isFooter){
                                mWebsitePageAdapter.addLists(entity.getData().getList());
                            }else {
                                mWebsitePageAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 30 rows stops load-more: 12 rows ends paging, while
                            // exactly 30 keeps it on until a later fetch comes back short.
                            if (entity.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else {
                            // A response marked unsuccessful leaves the list as it was and shows
                            // the server's message.
                            ToastMySystem.makeText(WebsitePageActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Finishes the refresh and load-more spinners; onError does the same.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();

                    }
                });
    }

}
