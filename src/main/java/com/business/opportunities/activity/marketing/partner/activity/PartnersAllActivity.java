/*
 * Lists partners in two modes that share one RecyclerView and one refresh layout. Default mode
 * pages promotion users with PartnersAllTitleUserAdapter; tapping "more" on a user pages that
 * user's partners through getSearchPartnerList and inserts them at the user's row. Submitting a
 * keyword switches to flat mode with PartnersAllUserAdapter, which pages search results. The
 * adapter currently attached decides how refresh, load-more and search responses behave. The
 * filter popup and the department selection change userId and reload the default list, and mPage,
 * keyword, userId and mPartnerUserId are shared state read by both request methods.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.TheDepartmentOfSelectActivity;
import com.business.opportunities.adapter.partners.PartnersAllTitleUserAdapter;
import com.business.opportunities.adapter.partners.PartnersAllUserAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityPartnersAllBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.PartnerPageListEntity;
import com.business.opportunities.entity.PartnerPromotionUserListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupFilterCustomerClue;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：合伙人
 */
public class PartnersAllActivity extends BaseEyeActivity {

    ActivityPartnersAllBinding binding;
    PartnersAllTitleUserAdapter mPartnersAllTitleUserAdapter;
    PartnersAllUserAdapter mPartnersAllUserAdapter;
    PopupFilterCustomerClue mPopupFilterPartner;
    /**
     * Row of the user whose "more" was tapped; getSearchPartnerList inserts that user's next
     * partner page at this position.
     */
    private int mPosition;
    DefaultSearchDialog mSearchDialog;
    /**
     * 1-based page of the attached list. Default-mode load-more increments it before the request,
     * while search mode stores it only after a successful response.
     */
    int mPage = 1;
    /**
     * Keyword from the search dialog. It stays set after returning to default mode and is also
     * sent with per-user paging requests.
     */
    String keyword = "";
    /**
     * User filter: "-1" is sent for all partners, "" is set by the "my" option, and any other
     * value is an id returned by the department selection.
     */
    String userId = "-1";
    private String mUserName = "";
    //要分页搜索的用户id
    String mPartnerUserId = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, PartnersAllActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partners_all);
        initView();
    }

    private void initView() {
        mPartnersAllTitleUserAdapter = new PartnersAllTitleUserAdapter(this);
        binding.RvData.setAdapter(mPartnersAllTitleUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // Per-user paging remembers the row and user id, then requests the page after the bean's
        // page. getPartnerList sets every bean's page to 1, so the first tap requests page 2.
        mPartnersAllTitleUserAdapter.setOnMoreListener((position, bean) -> {
            this.mPosition = position;
            mPartnerUserId = String.valueOf(bean.getUserId());
            int page = bean.getPage();
            showTip();
            getSearchPartnerList(page + 1);
        });
        mPartnersAllUserAdapter = new PartnersAllUserAdapter(this);
        mPage = 1;
        getPartnerList(mPage);

        mSearchDialog = new DefaultSearchDialog(this);
        // Submitting a search switches to flat mode. It clears the per-user id so the request uses
        // userId with pageSize 50, resets paging and loads page 1. Load-more is re-enabled because
        // getPartnerList turns it off.
        mSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String hint) {
                keyword = hint;
                binding.Srf.setEnableLoadMore(true);
                binding.RvData.setAdapter(mPartnersAllUserAdapter);
                mPartnerUserId = "";
                mPage = 1;
                getSearchPartnerList(1);
            }
        });

        // Right image 1 of the title bar is shown only to administrators.
        if (MyApplication.getInstance().isIsadministrator()) {
            binding.LLTitle.setRightImg1Visiable(View.VISIBLE);
        } else {
            binding.LLTitle.setRightImg1Visiable(View.GONE);
        }

        // Both gestures branch on the attached adapter: the title adapter means default mode and
        // the user adapter means search mode.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (binding.RvData.getAdapter() != null) {
                    if (binding.RvData.getAdapter() instanceof PartnersAllTitleUserAdapter) {
                        // mPage is incremented here; the search branch instead passes mPage + 1
                        // and lets the success callback store it.
                        getPartnerList(++mPage);
                    } else if (binding.RvData.getAdapter() instanceof PartnersAllUserAdapter) {
                        getSearchPartnerList(mPage + 1);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (binding.RvData.getAdapter() != null) {
                    if (binding.RvData.getAdapter() instanceof PartnersAllTitleUserAdapter) {
                        mPage = 1;
                        getPartnerList(mPage);
                    } else if (binding.RvData.getAdapter() instanceof PartnersAllUserAdapter) {
                        mPage = 1;
                        getSearchPartnerList(mPage);
                    }
                }
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String v) {
                switch (v) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        // The popup is built on first open and reused; each of its options resets
                        // to page 1 and reloads the default list with a new userId.
                        if (mPopupFilterPartner == null) {
                            mPopupFilterPartner = new PopupFilterCustomerClue(PartnersAllActivity.this);
                            mPopupFilterPartner.setAllName("全部合伙人");
                            mPopupFilterPartner.setOnItemClickListener(new PopupFilterCustomerClue.OnItemClickListener() {
                                @Override
                                public void my() {
                                    userId = "";
                                    binding.LLTitle.setTitle("我的合伙人");
                                    showTip();
                                    mPage = 1;
                                    getPartnerList(mPage);
                                }

                                @Override
                                public void all() {
                                    userId = "-1";
                                    binding.LLTitle.setTitle("全部合伙人");
                                    showTip();
                                    mPage = 1;
                                    getPartnerList(mPage);
                                }

                                @Override
                                public void select() {
                                    Intent intent = new Intent(PartnersAllActivity.this, TheDepartmentOfSelectActivity.class);
                                    intent.putExtra("moduleCode", "partner");
                                    // Request code 0x11 is matched in onActivityResult, which
                                    // reads shareUserId and userName from the returned Intent.
                                    startActivityForResult(intent, 0x11);
                                }
                            });
                        }
                        mPopupFilterPartner.showAsDropDown(binding.viewFilter);
                        break;
                    case "operation2":
                        mSearchDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * Loads one page of up to 50 promotion users for the current userId filter, with
     * partnerPageSize 20. Each returned user gets page 1, so per-user paging starts again. On a
     * fresh load this method reattaches the title adapter, which is how the filter options leave
     * search mode.
     */
    public void getPartnerList(int page) {
        // Load-more stays off during this request; a success with 50 or more rows turns it back on
        // and clears the no-more-data state through resetNoMoreData.
        binding.Srf.setEnableLoadMore(false);
        EasyHttp.get("/api/operate/getPromotionUserPageList")
                .params("currentPage", String.valueOf(page))
                .params("partnerPageSize", "20")// 合伙人列表数
                .params("pageSize", "50")
                .params("userId", userId)//按照用户id搜索，如果传-1，代表全部
                .execute(new ExSimpleCallBack<PartnerPromotionUserListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerPromotionUserListEntity entity) {
                        List<PartnerPromotionUserListEntity.DataBean.ListBean> lists = new ArrayList<>();
                        dismissTip();
                        if (entity.isSuccess()) {
                            for (PartnerPromotionUserListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                                bean.setPage(1);
                                lists.add(bean);
                            }
                            // A footer state means the request came from load-more, so rows are
                            // appended; any other state replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mPartnersAllTitleUserAdapter.addLists(lists);
                            } else {
                                binding.RvData.setAdapter(mPartnersAllTitleUserAdapter);
                                mPartnersAllTitleUserAdapter.setLists(lists);
                            }
                            // Fewer rows than the requested 50 marks the last page. For example,
                            // 37 rows ends load-more, while exactly 50 keeps it on even if the
                            // next page turns out to be empty.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.setEnableLoadMore(true);
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run after every response, so whichever gesture started
                        // the request stops its animation.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Serves two callers. With mPartnerUserId set, it pages one user's partners with
     * partnerPageSize 20; with it empty, it pages keyword results for the userId filter with
     * pageSize 50. Both kinds of request send the keyword.
     */
    public void getSearchPartnerList(int page) {
        GetRequest getRequest = EasyHttp.get("/api/operate/getPartnerPageList")
                .params("currentPage", String.valueOf(page))
                .params("keyword", keyword);
        if (!TextUtils.isEmpty(mPartnerUserId)) {
            getRequest.params("userId", mPartnerUserId);//按照用户id搜索，如果传-1，代表全部
            getRequest.params("partnerPageSize", "20");// 合伙人列表数
        } else {
            getRequest.params("userId", userId);//按照用户id搜索，如果传-1，代表全部
            getRequest.params("pageSize", "50");
        }
        getRequest.execute(new ExSimpleCallBack<PartnerPageListEntity>(this) {
            @Override
            public void onSuccess(PartnerPageListEntity entity) {
                List<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean> lists = new ArrayList<>();
                dismissTip();
                if (entity.isSuccess()) {
                    for (PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean : entity.getData().getList()) {
                        bean.setPage(1);
                        lists.add(bean);
                    }
                    //分页判断
                    if (binding.RvData.getAdapter() instanceof PartnersAllTitleUserAdapter) {
                        mPartnersAllTitleUserAdapter.addItem(mPosition, lists);
                    } else {
                        // mPage advances only on success, so a failed load-more asks for the same
                        // page again.
                        mPage = page;
                        if (binding.Srf.getState().isFooter) {
                            mPartnersAllUserAdapter.addLists(lists);
                        } else {
                            binding.RvData.setAdapter(mPartnersAllUserAdapter);
                            mPartnersAllUserAdapter.setLists(lists);
                        }
                        // Same 50-row end rule as getPartnerList, but unlike that method this
                        // branch never calls setEnableLoadMore.
                        if (entity.getData().getList().size() < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.Srf.resetNoMoreData();
                        }
                    }
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected id replaces userId even when it is empty. The title changes only for "-1"
        // or a non-empty name, and then the default list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 0x11) {
            //已选择的用户id
            userId = data.getStringExtra("shareUserId");
            mUserName = data.getStringExtra("userName");
            if (!TextUtils.isEmpty(userId)) {
                if ("-1".equals(userId)) {
                    binding.LLTitle.setTitle("全部合伙人");
                } else if (!TextUtils.isEmpty(mUserName)) {
                    binding.LLTitle.setTitle(String.format("%s的合伙人", mUserName));
                }
            }
            mPage = 1;
            getPartnerList(mPage);
        }
    }
}
