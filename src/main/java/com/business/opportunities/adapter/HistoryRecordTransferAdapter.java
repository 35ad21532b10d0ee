/*
 * Renders a list of transfer records, each showing the visitor plus the users who handed it over
 * and received it, into a RecyclerView. Data enters through setLists, which replaces the list, or
 * addLists, which appends to it. onBindViewHolder maps one record's coded fields onto labels,
 * icons and colours in the data-bound row, and wires a tap that opens one of two detail screens
 * depending on visitor type. setLists stores the caller's list object itself, so later addLists
 * calls append to that same object.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemHistoryRecordTransferBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.OperateTransferEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordTransferAdapter extends RecyclerView.Adapter<HistoryRecordTransferAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so getItemCount returns zero before any data arrives.
     */
    List<OperateTransferEntity.DataBean.ListBean> mLists;

    public HistoryRecordTransferAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row.
     */
    public void setLists(List<OperateTransferEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Only the new range is announced. The start index is the size after adding minus the added
     * count, so 10 existing rows plus 5 new ones gives start 10 and count 5.
     */
    public void addLists(List<OperateTransferEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_record_transfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OperateTransferEntity.DataBean.ListBean bean = mLists.get(position);
//        visitorType	0: 流量,
//        visitorType	1: 线索,
//        visitorType	2: 客户
        switch (bean.getVisitorType()) {
            case 0:
                holder.binding.TvVisitorName.setText(AppConstant.getText("流量"));
                break;
            case 1:
                holder.binding.TvVisitorName.setText(AppConstant.getText("线索"));
                break;
            case 2:
                holder.binding.TvVisitorName.setText(bean.getClueEnterprise());
                break;
        }
        // The creation and event timestamps both use the year/month/day hour:minute pattern
        // through DateTimeUtils.format.
        holder.binding.TvGmtCreate.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));
        holder.binding.TvGmtEvent.setText(DateTimeUtils.format(bean.getGmtEvent(), "yyyy/MM/dd HH:mm"));//事件发生时间

        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgAvatar);
        holder.binding.TvVisitorNameChild.setText(bean.getVisitorName());

        // Code "0" shows the woman icon and "1" the man icon. Any other value, including null,
        // hides the icon. Comparing from the literal side keeps a null code from throwing.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        //手机号
        if (TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
            holder.binding.TvMobile.setText(bean.getMobile());
        }

        // The raw interaction rate is divided by 100.0 before display and banding. For example,
        // 4550 becomes 45.5, prints as 互动指数46% because %.0f rounds half up, and falls in the 40 to
        // 60 band.
        double score = bean.getInteractionRate() / 100.0;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", score));
        // Bands are tested from lowest upward, so each threshold is an exclusive upper bound: 19.9
        // is grey, exactly 20 moves to the next band, and 80 or more reaches the last branch.
        // Every branch sets text, stroke and icon tint together, so a recycled row never keeps
        // colours from another band.
        if (score < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        } else if (score < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
        } else if (score < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        } else if (score < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }

        //访问次数
        if (bean.getVisitCount() == 0) {
            holder.binding.TvGmtVisit.setText(String.format("创建 %s（共%s次）",
                    DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                    bean.getVisitCount()));
        } else {
            holder.binding.TvGmtVisit.setText(String.format("最近访问 %s（共%s次）",
                    DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                    bean.getVisitCount()));
        }
//        clueLevel	线索等级: 0: A类,
//                1: B类,
//                2: C类,
//                3: D类
        switch (bean.getClueLevel()) {
            case 0:
                holder.binding.TvLevel.setText("A类");
                break;
            case 1:
                holder.binding.TvLevel.setText("B类");
                break;
            case 2:
                holder.binding.TvLevel.setText("C类");
                break;
            case 3:
                holder.binding.TvLevel.setText("D类");
                break;
        }
        // 转出人
        if ("0".equals(bean.getSourceUserSex())) {
            holder.binding.ImgFromSex.setVisibility(View.VISIBLE);
            holder.binding.ImgFromSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSourceUserSex())) {
            holder.binding.ImgFromSex.setVisibility(View.VISIBLE);
            holder.binding.ImgFromSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgFromSex.setVisibility(View.GONE);
        }

        holder.binding.TvFromName.setText(bean.getSourceUserName());
        // The source account line shows only when the login name is non-null and non-empty.
        if (TextUtils.isEmpty(bean.getSourceUserLoginName())) {
            //账号
            holder.binding.TvFromAccount.setVisibility(View.GONE);
        } else {
            holder.binding.TvFromAccount.setVisibility(View.VISIBLE);
            holder.binding.TvFromAccount.setText(bean.getSourceUserLoginName());
        }

        // 转入人
        if ("0".equals(bean.getTargetUserSex())) {
            holder.binding.ImgToSex.setVisibility(View.VISIBLE);
            holder.binding.ImgToSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getTargetUserSex())) {
            holder.binding.ImgToSex.setVisibility(View.VISIBLE);
            holder.binding.ImgToSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgToSex.setVisibility(View.GONE);
        }
        holder.binding.TvToName.setText(bean.getTargetUserName());
        if (TextUtils.isEmpty(bean.getTargetUserLoginName())) {
            //账号
            holder.binding.TvToAccount.setVisibility(View.GONE);
        } else {
            holder.binding.TvToAccount.setVisibility(View.VISIBLE);
            holder.binding.TvToAccount.setText(bean.getTargetUserLoginName());
        }

        holder.binding.TvTransferTypeText.setText(bean.getTransferTypeText());
        // The description must be non-null. The fixed phrases 该线索 and 该客户 in the server text are
        // replaced with the current labels from AppConstant.getText. replaceAll reads its first
        // argument as a regex, and these phrases contain no special characters, so they match
        // literally.
        String str = bean.getOperateDesc();
        String clue = AppConstant.getText("线索");
        String customer = AppConstant.getText("客户");
        String result = str.replaceAll("该线索", "该" + clue).replaceAll("该客户", "该" + customer);
        holder.binding.TvOperateDesc.setText(result);
        // The tap builds a MarketDataBaseEntity from this row's visitor name, traffic id and clue
        // id. Type 0 opens RadarDetailActivity. Types 1 and 2 keep their type and open
        // RadarCustomerDetailActivity. Any other type does nothing. The listener is replaced on
        // each bind, so it always holds the currently bound record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                entity.setVisitorName(bean.getVisitorName());
                entity.setTrafficId(bean.getTrafficId());
                entity.setClueId(bean.getClueId());
                switch (bean.getVisitorType()) {
                    case 0:
                        entity.setVisitorType(0);
                        RadarDetailActivity.start(mContext, entity);
                        break;
                    case 1:
                    case 2:
                        entity.setVisitorType(bean.getVisitorType());
                        RadarCustomerDetailActivity.start(mContext, entity);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryRecordTransferBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated row, so
            // item_history_record_transfer must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
