/*
 * Lists withdrawal applications fifty per page and lets the reviewer approve or reject each one.
 * The adapter's item callbacks record the tapped position and bean, set state to "1" to agree or
 * "2" to reject, and then configure and show one shared BaseTipDialog. The dialog's confirm button
 * or its edit listener calls auditCommissionDraw, which posts the decision. On success it updates
 * only that row in the adapter, without reloading the list. Paging loads page 1 on start and on
 * pull-down and mPage + 1 on load-more, and mPage advances only after a page loads successfully.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerWithdrawalApplyDetailAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerWithdrawalApplyDetailListBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PartnerWithdrawalApplyDetailListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/*合伙人--提现申请列表*/
public class PartnerWithdrawalApplyDetailListActivity extends BaseEyeActivity {

    ActivityPartnerWithdrawalApplyDetailListBinding binding;

    int mPage = 1;

    PartnerWithdrawalApplyDetailAdapter mPartnerWithdrawalApplyDetailAdapter;
    /**
     * The item under review. onRefused and onAgree set it before the dialog opens, and
     * auditCommissionDraw reads it when the decision is posted.
     */
    PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean mBean;

    BaseTipDialog mTipDialog;

    /**
     * "1" approves and "2" rejects. The dialog handlers read it when they fire, so it holds
     * whatever the last item action set.
     */
    String state = "1";
    /**
     * Row index passed to changeItemState after a successful audit.
     */
    int operatePosition = 0;//当前操作的item

    public static void start(Context context) {
        Intent intent = new Intent(context, PartnerWithdrawalApplyDetailListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_withdrawal_apply_detail_list);
        initView();
    }

    private void initView() {
        mPartnerWithdrawalApplyDetailAdapter = new PartnerWithdrawalApplyDetailAdapter(this);
        binding.RvData.setAdapter(mPartnerWithdrawalApplyDetailAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mTipDialog = new BaseTipDialog(this);
        mTipDialog.setOnEditListener(new BaseTipDialog.OnEditListener() {
            @Override
            public void editText(String text) {
                // Edit path: the text from the dialog's input is sent as the reason, along with
                // the current state.
                auditCommissionDraw(state, text);
            }
        });
        mTipDialog.setDone("确认", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes an empty reason, which auditCommissionDraw leaves out of the
                // request.
                auditCommissionDraw(state, "");
            }
        });

        mPartnerWithdrawalApplyDetailAdapter.setOnItemWithdrawalListener(new PartnerWithdrawalApplyDetailAdapter.OnItemWithdrawalListener() {
            @Override
            public void onRefused(int position, PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean listBean) {
                operatePosition = position;
                mBean = listBean;

                // The reject dialog shows an input with a hint and the agree dialog hides it with
                // goneEdit, so one dialog instance serves both actions.
                mTipDialog.showEdit();
                mTipDialog.setHintEdit("请输入驳回理由");
                state = "2";
                mTipDialog.setTip("驳回该提现申请");
                mTipDialog.show();
            }

            @Override
            public void onAgree(int position, PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean listBean) {
                operatePosition = position;
                mBean = listBean;

                mTipDialog.goneEdit();
                state = "1";
                mTipDialog.setTip("同意该提现申请");
                mTipDialog.show();
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and mPage is advanced only when that page loads.
                getList(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList(mPage);
            }
        });

        // Initial load. This screen has no resume reload, so this call and pull-down are the only
        // ways to fetch page 1.
        mPage = 1;
        getList(mPage);
    }

    /**
     * 同意/驳回提现申请
     *
     * @param state
     */
    public void auditCommissionDraw(String state, String reason) {
        // Stops a decision from being posted before any item has been chosen.
        if (mBean == null) {
            ToastMySystem.makeText(PartnerWithdrawalApplyDetailListActivity.this, "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // showTip is paired with dismissTip in both callbacks.
        showTip();
        PostRequest json = EasyHttp.post("/api/operate/auditCommissionDraw")
                .json("commissionDrawId", mBean.getCommissionDrawId())
                .json("state", state);
        // An empty or null reason is left out. For example, an approval sends only
        // commissionDrawId and state.
        if (!TextUtils.isEmpty(reason)) {
            json.json("reason", reason);
        }
        json.bindLife(this).execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();

                if (baseEntity.isSuccess()) {
                    // Updates just the audited row with the new state and reason, instead of
                    // fetching the list again.
                    mPartnerWithdrawalApplyDetailAdapter.changeItemState(operatePosition, state, reason);
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissTip();

                ToastMySystem.makeText(PartnerWithdrawalApplyDetailListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });

    }

    //获取列表
    public void getList(int page) {
        EasyHttp.get("/api/operate/getCommissionDrawPageList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerWithdrawalApplyDetailListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerWithdrawalApplyDetailListEntity partnerWithdrawalApplyDetailListEntity) {
                        if (partnerWithdrawalApplyDetailListEntity.isSuccess()) {
                            mPage = page;
                            // A footer state means the request came from load-more, so rows go
                            // through addLists. Otherwise they replace the list through setLists.
                            if (binding.Srf.getState().isFooter) {
                                mPartnerWithdrawalApplyDetailAdapter.addLists(partnerWithdrawalApplyDetailListEntity.getData().getList());
                            } else {
                                mPartnerWithdrawalApplyDetailAdapter.setLists(partnerWithdrawalApplyDetailListEntity.getData().getList());
                            }

                            // A page shorter than 50 ends paging. For example, 50 rows keep
                            // load-more open and 7 rows close it.
                            if (partnerWithdrawalApplyDetailListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // Both indicators are finished whatever the outcome, so neither keeps
                        // spinning after an unsuccessful body.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
