/*
 * Drives one commission application through its steps. onCreate picks the mode from the intent.
 * With no record id the form starts empty, editable and dated today. With one, getDetail loads the
 * record and showRecord fills the form, choosing from the state code which buttons show and what
 * the confirm button says. The confirm click dispatches on the same mode and state: a new
 * application posts to APPLY, a refused one posts to EDIT with its id, and a waiting one posts a
 * pass to PROCESS. Refusing goes through a reason dialog to PROCESS, and every post goes through
 * send.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerCentsBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

/**
 * 业务提成: one commission application of a partner's deal: the client, the contract amount,
 * the commission ratio and amount, and a remark. Without a record it is a new application (for a
 * partner given by id, or for oneself); with a record id it shows that record and its state
 * (submitted, verified, confirmed): a record waiting for verification or confirmation can be
 * passed or refused, a refused one edited and sent again.
 */
public class PartnerCentsActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityPartnerCentsBinding binding;
    /**
     * Null or empty in create mode; it selects create mode or view mode both in onCreate and in
     * onClick.
     */
    private String mApplyRecordId;
    /**
     * The partner the application is for. The start overloads without an id leave the extra at 0,
     * which falls back to the signed-in user's id.
     */
    private long mPartnerUserId;
    /**
     * Null until a record is loaded; onClick reads it to choose between editing again and passing.
     */
    private String mStateCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PartnerCentsActivity.class));
    }

    public static void start(Context context, String applyRecordId) {
        Intent starter = new Intent(context, PartnerCentsActivity.class);
        starter.putExtra("applyRecordId", applyRecordId);
        context.startActivity(starter);
    }

    /**
     * Carries the partner's avatar and id, for a new application made on that partner's behalf.
     */
    public static void start(Context context, String headPortrait, int partnerUserId) {
        Intent starter = new Intent(context, PartnerCentsActivity.class);
        starter.putExtra("headPortrait", headPortrait);
        starter.putExtra("partnerUserId", partnerUserId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_cents);
        mApplyRecordId = getIntent().getStringExtra("applyRecordId");
        int partnerUserId = getIntent().getIntExtra("partnerUserId", 0);
        mPartnerUserId = partnerUserId != 0 ? partnerUserId : MyApplication.getInstance().getMyUserId();
        binding.backLl.setTitle("业务提成");
        binding.backLl.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if ("back".equals(title)) {
                    finish();
                }
            }
        });
        String headPortrait = getIntent().getStringExtra("headPortrait");
        if (!TextUtils.isEmpty(headPortrait)) {
            GlideUtils.loadHttpHeaderPic(this, headPortrait, binding.ivRedact1);
        }
        // The upload row and both lists are hidden here, and nothing in this screen shows them
        // again.
        binding.llUpload.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.recyclerViewFile.setVisibility(View.GONE);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
        // A new application has nothing to refuse, so only the submit button remains.
        if (TextUtils.isEmpty(mApplyRecordId)) {
            binding.tvRefuse.setVisibility(View.GONE);
            binding.tvConfirm.setText("提交");
            binding.tvTime.setText(DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
            // With no state, only the first step, 提交申请, is lit.
            showState(null);
        } else {
            getDetail();
        }
    }

    /**
     * Loads the record through the commission list, filtered on its id.
     */
    private void getDetail() {
        showTip();
        // A page size of 1 is enough because the filter names a single record. An empty list
        // leaves the screen as the layout set it.
        EasyHttp.get(Interface.PartnerInterface.PartnerCommissionQueryPagePath)
                .params(Interface.PartnerInterface.applyRecordId, mApplyRecordId)
                .params("currentPage", "1")
                .params("pageSize", "1")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerBusinessCommissionListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(PartnerCentsActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PartnerBusinessCommissionListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess() && entity.getData() != null) {
                            List<PartnerBusinessCommissionListEntity.DataBean.ListBean> list = entity.getData().getList();
                            if (list != null && !list.isEmpty()) {
                                showRecord(list.get(0));
                            }
                        }
                    }
                });
    }

    private void showRecord(PartnerBusinessCommissionListEntity.DataBean.ListBean bean) {
        // Stored before the views are set, because onClick reads it later to choose EDIT or a
        // pass.
        mStateCode = bean.getStateCode();
        GlideUtils.loadHttpHeaderPic(this, bean.getPartnerHeadPortrait(), binding.ivRedact1);
        binding.tvRedact1.setText(bean.getPartnerName());
        binding.tvRedact2.setText(bean.getInviterName());
        binding.etName.setText(bean.getClientName());
        binding.etMoney.setText(String.valueOf(bean.getContractAmount()));
        binding.etProportion.setText(String.valueOf(bean.getCommissionRatio()));
        binding.etProportionMoney.setText(String.valueOf(bean.getCommissionAmount()));
        binding.tvTime.setText(DateTimeUtils.format(bean.getApplyTime(), "yyyy-MM-dd"));
        binding.TvDescription.setText(TextUtils.isEmpty(bean.getRefuseReason()) ? "" : "拒绝原因：" + bean.getRefuseReason());
        // Worked cases: "wait verify" shows both buttons with the fields locked and confirm
        // reading 审批通过. "wait confirm" is the same but reads 确认. "verify refused" and "confirm
        // refused" unlock the fields and show only 重新提交. Any other state, such as "finished",
        // hides the bottom bar.
        boolean refused = "verify refused".equals(mStateCode) || "confirm refused".equals(mStateCode);
        boolean waiting = "wait verify".equals(mStateCode) || "wait confirm".equals(mStateCode);
        setEditable(refused);
        binding.llBottom.setVisibility(refused || waiting ? View.VISIBLE : View.GONE);
        binding.tvRefuse.setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.tvConfirm.setVisibility(refused || waiting ? View.VISIBLE : View.GONE);
        binding.tvConfirm.setText(refused ? "重新提交" : ("wait verify".equals(mStateCode) ? "审批通过" : "确认"));
        showState(mStateCode);
    }

    private void setEditable(boolean editable) {
        // The remark field is in this set too, so a refused application can change its remark
        // along with the amounts.
        EditText[] texts = {binding.etName, binding.etMoney, binding.etProportion, binding.etProportionMoney, binding.etDescription};
        for (EditText text : texts) {
            text.setEnabled(editable);
        }
    }

    /** Lights the steps reached: submitted, verified, confirmed. */
    private void showState(String stateCode) {
        // Starts at 1 because any shown application has at least been submitted. Example: "confirm
        // refused" gives 2, lighting the first two steps and labelling the third 有异议, while
        // "verify refused" stays at 1 with the second step labelled 审批拒绝.
        int reached = 1;
        if ("wait confirm".equals(stateCode) || "confirm refused".equals(stateCode)) {
            reached = 2;
        } else if ("finished".equals(stateCode)) {
            reached = 3;
        }
        // All three labels are set on every call, so a refused label cannot outlive a change of
        // state.
        binding.tvState1.setText("提交申请");
        binding.tvState2.setText("verify refused".equals(stateCode) ? "审批拒绝" : "审批");
        binding.tvState3.setText("confirm refused".equals(stateCode) ? "有异议" : "确认");
        binding.stvState1.setSelected(reached >= 1);
        binding.stvState2.setSelected(reached >= 2);
        binding.stvState3.setSelected(reached >= 3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The order matters: a new application is checked first since its state is null.
                // Among loaded records only refused ones reach EDIT, and the rest get a pass. In
                // practice these are the waiting states, because showRecord hides this button for
                // all others.
                if (TextUtils.isEmpty(mApplyRecordId)) {
                    submit(Interface.APPLY);
                } else if ("verify refused".equals(mStateCode) || "confirm refused".equals(mStateCode)) {
                    submit(Interface.EDIT);
                } else {
                    process("pass", null);
                }
                break;
            case R.id.tv_refuse:
                // The input is built anew on each click, so the reason always starts empty; an
                // empty reason is still sent as "" rather than left out.
                final EditText reason = new EditText(this);
                reason.setHint("请输入拒绝原因");
                new AlertDialog.Builder(this).setTitle("拒绝").setView(reason)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> process("no pass", reason.getText().toString()))
                        .show();
                break;
        }
    }

    private void submit(String path) {
        String name = binding.etName.getText().toString().trim();
        String money = binding.etMoney.getText().toString().trim();
        String ratio = binding.etProportion.getText().toString().trim();
        String amount = binding.etProportionMoney.getText().toString().trim();
        // Name, contract amount and commission amount are required; the ratio may be empty and is
        // then sent as an empty string.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(money) || TextUtils.isEmpty(amount)) {
            ToastMySystem.makeText(this, "请填写客户名称、合同金额和提成金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // Amounts go out as the trimmed text that was typed, not as numbers, while the remark is
        // sent untrimmed.
        PostRequest request = EasyHttp.post(path)
                .json(Interface.PartnerInterface.partnerUserId, mPartnerUserId)
                .json("clientName", name)
                .json("contractAmount", money)
                .json("commissionRatio", ratio)
                .json("commissionAmount", amount)
                .json(Interface.PartnerInterface.remark, binding.etDescription.getText().toString());
        // Only an edit carries the record id; a new application is sent without one.
        if (!TextUtils.isEmpty(mApplyRecordId)) {
            request.json(Interface.PartnerInterface.applyRecordId, mApplyRecordId);
        }
        send(request);
    }

    private void process(String verifyResult, String refuseReason) {
        PostRequest request = EasyHttp.post(Interface.PROCESS)
                .json(Interface.PartnerInterface.applyRecordId, mApplyRecordId)
                .json(Interface.PartnerInterface.verifyResult, verifyResult);
        // A pass sends no reason field at all, while a refusal always sends one, possibly empty.
        if (refuseReason != null) {
            request.json(Interface.PartnerInterface.refuseReason, refuseReason);
        }
        send(request);
    }

    /**
     * Shared by apply, edit and process: one loading tip, a toast with the error message on
     * failure, and on success a toast and finish().
     */
    private void send(PostRequest request) {
        showTip();
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                ToastMySystem.makeText(PartnerCentsActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                dismissTip();
                if (entity.isSuccess()) {
                    ToastMySystem.makeText(PartnerCentsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // The screen closes after any successful action, so no path updates its own
                    // state from the reply.
                    finish();
                } else {
                    ToastMySystem.makeText(PartnerCentsActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
