/*
 * Shows one promoter's header (avatar, name, visitor count and, when a route id is given, reward
 * and withdrawn totals) above one of two bodies chosen by the "type" extra. For "withDrawal" it
 * pages the withdrawal list 50 rows at a time through getWithdraw. For "getCustomer" it stacks
 * visitor fragments in Fr_customer while a breadcrumb adapter records each level. addFragment
 * pushes a fragment and its breadcrumb together, and setOnBackListener pops them together, so the
 * two stay the same length. All inputs come from the extras that start writes and initView reads
 * back.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.DefaultSupervisorAdapter;
import com.business.opportunities.adapter.nationalPlan.NationalPromotionPlanWithdrawalAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanWithdrawalRecordBinding;
import com.business.opportunities.entity.DefaultSupervisorEntity;
import com.business.opportunities.entity.NationalPromotionPlanWithdrawalRecordUserEntity;
import com.business.opportunities.entity.PromoterListEntity;
import com.business.opportunities.entity.PromoterVisitorListEntity;
import com.business.opportunities.fragment.share.nationalPlan.NationalPlanShareUserPromoterFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//提现记录
public class NationalPromotionPlanWithdrawalRecordActivity extends BaseEyeActivity {
    ActivityNationalPromotionPlanWithdrawalRecordBinding binding;

    /**
     * Only "withDrawal" and "getCustomer" set up a body; any other value still draws the header
     * but leaves the body empty.
     */
    private String mType;//类型
    private PromoterListEntity.DataBean.ListBean mBean;
    int mPage = 1;//当前页数
    /**
     * Created only in "withDrawal" mode; it stays null in "getCustomer" mode.
     */
    NationalPromotionPlanWithdrawalAdapter mNationalPromotionPlanWithdrawalAdapter;
    /**
     * Only checked for emptiness, to choose between the long and the short header.
     */
    private String mRouteId;
    /**
     * Created only in "getCustomer" mode. The null checks in setOnBackListener and in the nested
     * add callback rely on that.
     */
    DefaultSupervisorAdapter mDefaultSupervisorAdapter;
    /**
     * Name shown by the next breadcrumb entry. Callers set it before each addFragment call,
     * because addFragment reads it when it appends the entry.
     */
    String mAccountName = "";
    /**
     * initView reads these three keys back; the bean is cast from getSerializableExtra there.
     */
    public static void start(Context context, PromoterListEntity.DataBean.ListBean bean, String type,String routeId) {
        Intent starter = new Intent(context, NationalPromotionPlanWithdrawalRecordActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("bean", bean);
        starter.putExtra("routeId", routeId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_withdrawal_record);
        initView();
    }

    private void initView() {
        mType = getIntent().getStringExtra("type");
        mBean = (PromoterListEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mRouteId = getIntent().getStringExtra("routeId");
        // Without a type or a bean the screen is left blank, and not even the refresh listener is
        // registered.
        if (TextUtils.isEmpty(mType)) {
            return;
        }
        if (mBean == null) {
            return;
        }
        switch (mType) {
            case "withDrawal": {
                mNationalPromotionPlanWithdrawalAdapter = new NationalPromotionPlanWithdrawalAdapter(this);
                binding.RvData.setAdapter(mNationalPromotionPlanWithdrawalAdapter);
                binding.LLTitle.setTitle("提现记录");
                // The refresh layout is made visible only in this branch.
                binding.Srf.setVisibility(View.VISIBLE);
                mPage = 1;
                getWithdraw(mPage);
            }
            break;
            case "getCustomer": {
                //获客收益
                mDefaultSupervisorAdapter = new DefaultSupervisorAdapter(this);
                binding.RvTitle.setAdapter(mDefaultSupervisorAdapter);
                mAccountName = mBean.getName();
                // The root level uses the promoter's account id as its tag and "0" as the worker
                // value. mAccountName is assigned just before so the first breadcrumb shows the
                // promoter's name.
                addFragment(String.valueOf(mBean.getAccountId()),"0");
                binding.LLTitle.setTitle("获客收益");

            }
            break;
        }

        if (!TextUtils.isEmpty(mRouteId)) {
            // For "获客12人  +3.50元  已提现1.00元" the first span runs from index 2 to the index of 人
            // (4), colouring "12". The second runs from 5 to the index of "元  已提现" (12), colouring
            // "  +3.50". The third starts after 已提现 (18) and ends at length-1 (22), colouring
            // "1.00" but not the final 元.
            String da = String.format("获客%d人  +%s元  已提现%s元", mBean.getVisitorTotal(), mBean.getRewardTotalS(), mBean.getWithdrawTotalS());
            SpannableStringBuilder builder = new SpannableStringBuilder(da);
            ForegroundColorSpan numberColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.default_color));
            builder.setSpan(numberColorSpan, 2, da.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan claimedColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5A5A"));
            builder.setSpan(claimedColorSpan, da.indexOf("人") + 1, da.indexOf("元  已提现"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan amountNColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.default_color));
            builder.setSpan(amountNColorSpan, da.indexOf("已提现") + 3, da.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.TvGetPrice.setText(builder);
            // The line goes through Html.fromHtml, so any markup inside the formatted values is
            // rendered rather than shown literally.
            binding.TvTimeLength.setText(Html.fromHtml(String.format("%s    浏览量%s", DateTimeUtils.convertTimeToFormat2(mBean.getVisitTime()), mBean.getStayLength())));
            binding.TvTimeLength.setVisibility(View.VISIBLE);
        } else {
            binding.TvTimeLength.setVisibility(View.GONE);
            // Without a route id only the visitor count is shown, with the same span from index 2
            // to 人, and the time line is hidden.
            String da = String.format("获客%d人", mBean.getVisitorTotal());
            SpannableStringBuilder builder = new SpannableStringBuilder(da);
            ForegroundColorSpan numberColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.default_color));
            builder.setSpan(numberColorSpan, 2, da.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.TvGetPrice.setText(builder);
        }
        GlideUtils.loadHeaderIcon(this, mBean.getAvatar(), binding.ImgAvatar);
        binding.TvName.setText(mBean.getName());
        // The listener is registered in both modes and always pages the withdrawal list.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getWithdraw(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getWithdraw(1);
            }
        });
    }

    @Override
    public void onBackPressed() {
       // super is not called, so the system's default back handling never runs; setOnBackListener
       // decides whether to pop or finish.
       setOnBackListener();
    }

    public void setOnBackListener() {
        // With more than one back-stack entry, the top fragment is popped and the last breadcrumb
        // removed, which keeps the two aligned. For example, after drilling promoter → visitor A
        // there are two entries: the first back press returns to the promoter level and the next
        // one finishes. In "withDrawal" mode nothing is on the back stack, so back always
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (mDefaultSupervisorAdapter != null) {
                mDefaultSupervisorAdapter.removeLast();
            }
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Withdrawals are filtered by the promoter's account id and activity id and use the same
     * paging rules as the recharge record list: a footer state means append, and fewer than 50
     * rows ends load-more.
     */
    public void getWithdraw(int page) {
        EasyHttp.get("/api/operate/prom/promoter/withdraw/pageQuery")
                .params("accountId", String.valueOf(mBean.getAccountId()))
                .params("activityId",mBean.getActivityId())
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .bindLife(this)
                .execute(new ExSimpleCallBack<NationalPromotionPlanWithdrawalRecordUserEntity>(this) {
                    @Override
                    public void onSuccess(NationalPromotionPlanWithdrawalRecordUserEntity t) {
                        if (t.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mNationalPromotionPlanWithdrawalAdapter.addLists(t.getData().getList());
                            } else {
                                mNationalPromotionPlanWithdrawalAdapter.setLists(t.getData().getList());
                            }
                            if (t.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // This rolls back a failed load-more only while mPage still equals the
                        // requested page, and never below 1. The ordering differs from the
                        // recharge list, because super.onError runs first here.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }


    /**
     * Each call replaces the contents of Fr_customer with a new visitor fragment. The tag serves
     * as the fragment tag, the back-stack name and the breadcrumb key. Both the back stack and the
     * breadcrumb grow by one per call, and setOnBackListener relies on that.
     */
    public void addFragment(String tag, String worker) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NationalPlanShareUserPromoterFragment stickDefaultSupervisorFragment = NationalPlanShareUserPromoterFragment.newInstance(tag, mBean.getActivityId(),worker);
        stickDefaultSupervisorFragment.setOnAddFragment(new NationalPlanShareUserPromoterFragment.onAddFragment() {
            @Override
            public void add(PromoterVisitorListEntity.DataBean.ListBean bean) {
                // Nested levels open only in "getCustomer" mode. The tag stays the promoter's
                // account id at every depth, while the worker value becomes the tapped visitor's
                // account id.
                if (mDefaultSupervisorAdapter != null) {
                    mAccountName = bean.getName();
                    addFragment(mBean.getAccountId() + "",bean.getAccountId()+"");
                }
            }
        });

        transaction.replace(R.id.Fr_customer, stickDefaultSupervisorFragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state; the cost is that the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        // The breadcrumb is appended only after the commit is scheduled, using whatever
        // mAccountName the caller set.
        mDefaultSupervisorAdapter.addItem(new DefaultSupervisorEntity(tag, mAccountName));
    }
}
