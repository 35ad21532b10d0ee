/*
 * Shows a customer's label texts, one small row per label. CustomerListAdapter creates one of
 * these for each customer row and passes it that customer's label list through setLists.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemCustomerListLabelBinding;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerListLabelAdapter extends RecyclerView.Adapter<CustomerListLabelAdapter.ViewHolder> {

    Context mContext;

    /**
     * Starts empty; setLists may store null, which getItemCount treats as zero rows.
     */
    List<TrafficPageListEntity.DataBean.ListBean.LabelListBean> mLists;

    public CustomerListLabelAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the given list itself and rebinds every row.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean.LabelListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list_label, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean.LabelListBean bean = mLists.get(position);

        // Only the label text is bound; each row has no other state.
        holder.binding.TvLabel.setText(bean.getLabel());
    }

    @Override
    public int getItemCount() {
        // Lets a customer whose label list is null show no labels instead of throwing.
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerListLabelBinding binding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the already-inflated item_customer_list_label view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
