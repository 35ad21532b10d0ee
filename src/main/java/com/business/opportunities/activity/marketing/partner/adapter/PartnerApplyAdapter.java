/*
 * Renders one partner application per row: the applicant's portrait, contact details, apply time
 * and remark, then a section chosen by verifyResult. The section is one of pending with
 * approve/reject actions, passed with the account details, or rejected with the reason. Reject
 * opens a text popup and posts the reason to the verify endpoint; on success it updates this
 * entity in place and rebinds the row. Approve posts to the same endpoint and then broadcasts a
 * refresh event instead of updating the row. The partner link opens an agreement web page for the
 * record.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.partner.entity.PartnerApplyEntity;
import com.business.opportunities.activity.share.folder.pop.FolderEditPop;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 申请列表适配器
 */
public class PartnerApplyAdapter extends BaseRecycleViewAdapter<PartnerApplyEntity.DataDTO.ListDTO> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.partenr_apply_item;
    }

    @Override
    public void convert(ViewHolder holder, PartnerApplyEntity.DataDTO.ListDTO data, int position) {
        // If the portrait fails to load, the default portrait is shown.
        Glide.with(holder.getContext()).load(data.getWechatHeadPortrait()).error(R.mipmap.bg_default_portrait).into((ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_username, data.getName());
        holder.setText(R.id.tv_phone, data.getMobilePhone());
        holder.setText(R.id.tv_wechat_name, data.getWechatNickname());
        holder.setText(R.id.tv_apply_time, TimeUtil.getDateToString(data.getApplyTime(), TimeUtil.HOUR_MINUTE_FORMAT));
        holder.setText(R.id.tv_remark, data.getRemark());
        String verifyResult = data.getVerifyResult();
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        // Hidden first so a recycled row from a rejected item does not keep its reason; only the
        // "no pass" branch shows it again.
        holder.getView(R.id.tv_reason).setVisibility(View.GONE);
        // A verifyResult outside these three strings, including null, leaves iv_state, ll_actions
        // and tv_user_info as the previous bind of this holder left them.
        if ("verifying".equals(verifyResult)) {
            //进入验证
            iv_state.setVisibility(View.GONE);
            holder.getView(R.id.ll_actions).setVisibility(View.VISIBLE);
            //审核中
            holder.getView(R.id.tv_user_info).setVisibility(View.GONE);
        } else if ("pass".equals(verifyResult)) {
            //审核通过
            iv_state.setImageResource(R.mipmap.icon_agree);
            iv_state.setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_actions).setVisibility(View.GONE);
            holder.getView(R.id.tv_user_info).setVisibility(View.VISIBLE);
            // Shows the login name and initial password held in the entity.
            holder.setText(R.id.tv_user_info, String.format("账号：%s 初始密码：%s", data.getLoginName(), data.getInitialPwd()));
        } else if ("no pass".equals(verifyResult)) {
            //审核不通过
            iv_state.setImageResource(R.mipmap.icon_refuse);
            iv_state.setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_actions).setVisibility(View.GONE);
            holder.getView(R.id.tv_user_info).setVisibility(View.GONE);
            holder.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_reason)).setText(String.format("驳回理由：%s", data.getRefuseReason()));
        }

        // Runs after the state branch, so non-managers never see the actions, even for pending
        // items.
        if (!AppConstant.isManager()) {
            //如果不是管理员
            holder.getView(R.id.ll_actions).setVisibility(View.GONE);
        }

        holder.getView(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderEditPop folderEditPop = new FolderEditPop(holder.getContext());
                // The rejection reason input is limited to 200 characters.
                folderEditPop.setDefaultLength(200);
                folderEditPop.setTitle("驳回理由");
                folderEditPop.setSubmitClickListener(new OnItemClickListener<String>() {
                    // The submitted text becomes refuseReason, sent with the record id and "no
                    // pass".
                    @Override
                    public void onClick(String content, int index) {
                        //传id
                        EasyHttp.post("/api/operate/partner/apply/verify")
                                .json("applyRecordId", data.getApplyRecordId())
                                .json("refuseReason", content)
                                .json("verifyResult", "no pass")
                                .execute(new SimpleCallBack<BaseEntity>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // Concatenating with "" shows the text "null" when the
                                        // exception has no message.
                                        Toast.makeText(v.getContext(), ""+e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                    @Override
                                    public void onSuccess(BaseEntity baseEntity) {
                                        // Updating the bound entity and rebinding this row
                                        // switches it to the rejected layout; the popup closes
                                        // only on success, so after an error the user can submit
                                        // again.
                                        data.setVerifyResult("no pass");
                                        data.setRefuseReason(content);
                                        notifyItemChanged(position);
                                        folderEditPop.dismiss();
                                    }
                                });
                    }
                });
                new XPopup.Builder(holder.getContext()).asCustom(folderEditPop).show();
            }
        });

        holder.getView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approval sends no reason, only the record id and "pass".
                EasyHttp.post("/api/operate/partner/apply/verify")
                        .json("applyRecordId", data.getApplyRecordId())
                        .json("verifyResult", "pass")
                        .execute(new SimpleCallBack<BaseEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(v.getContext(), ""+e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                // Posts 1 on the "PartnerMineRefresh" channel; this row is not
                                // rebound here, so its state changes only when the data is
                                // reloaded.
                                LiveEventBus.get("PartnerMineRefresh").post(1);
                            }
                        });
            }
        });

        holder.getView(R.id.tv_partner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement URL is the HTTP base URL plus the page path and this record's
                // applyRecordId.
                MyWebViewActivity.startToActivity(view.getContext(), EasyHttp.getBaseUrl()+"/business/partnershipagreement.html?applyRecordId="+data.getApplyRecordId(),true);
            }
        });
    }
}
