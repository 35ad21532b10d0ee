/*
 * Keeps one list of fund movements for a RecyclerView: setLists replaces it, and addLists appends
 * a page and notifies only the inserted range. Each row is bound from its bean as remark, creation
 * time and an amount with a sign.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.databinding.ItemPartnerwithdrawalrewordBinding;
import com.business.opportunities.entity.PartWithdrawalRewordListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The movements of the company's partner reward fund: what it was for, when, and the amount in
 * yuan, "+" coming in and "-" going out.
 */
public class PartnerWithdrawalRewordAdapter extends RecyclerView.Adapter<PartnerWithdrawalRewordAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Starts empty and is never null, because setLists swaps null for a new list.
     */
    private List<PartWithdrawalRewordListEntity.DataBean.ListBean> mLists = new ArrayList<>();

    public PartnerWithdrawalRewordAdapter(Context context) {
        this.mContext = context;
    }

    public void setLists(List<PartWithdrawalRewordListEntity.DataBean.ListBean> lists) {
        // The caller's list is kept by reference, not copied, so a later addLists also changes
        // that same list object.
        mLists = lists == null ? new ArrayList<>() : lists;
        notifyDataSetChanged();
    }

    public void addLists(List<PartWithdrawalRewordListEntity.DataBean.ListBean> lists) {
        // A null or empty page is ignored, so no zero-length insert is ever notified.
        if (lists == null || lists.isEmpty()) {
            return;
        }
        mLists.addAll(lists);
        // The start is computed after addAll. With 20 rows and a 5-row page, the size becomes 25,
        // so the insert is notified at 20 with a count of 5.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching to it, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_partnerwithdrawalreword, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartWithdrawalRewordListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvRemark.setText(bean.getRemark());
        // gmtCreate is formatted as year/month/day hour:minute.
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));
        // flowDirection 0 gives "+" and any other value gives "-". The sign goes in front of what
        // Utils.formatData returns for the amount and 100.
        holder.binding.TvAmount.setText(String.format("%s%s", bean.getFlowDirection() == 0 ? "+" : "-", Utils.formatData(bean.getAmount(), 100)));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the data binding, so binding a row reads its views from the binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPartnerwithdrawalrewordBinding binding;

        ViewHolder(ItemPartnerwithdrawalrewordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
