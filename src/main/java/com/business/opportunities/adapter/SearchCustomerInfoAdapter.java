/*
 * Shows customer group search results as rows with the visitor name and address, and reports row
 * taps to a listener the caller registers. setLists replaces the data and addLists appends a
 * further page, both working on the one mLists list that binding and counting read.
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
import com.business.opportunities.databinding.ItemSearchCustomerInfoBinding;
import com.business.opportunities.entity.CustomerGroupPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerInfoAdapter extends RecyclerView.Adapter<SearchCustomerInfoAdapter.ViewHolder> {

    Context mContext;

    /**
     * Starts empty so getItemCount returns zero before data arrives; setLists stores the caller's
     * list itself, so later addLists calls append to that same list.
     */
    List<CustomerGroupPageListEntity.DataBean.ListBean> mLists;
    OnItemClickListener mOnItemClickListenr;

    public SearchCustomerInfoAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CustomerGroupPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CustomerGroupPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);

        // New rows begin where the old list ended: with 10 rows and 5 added, size is 15, so the
        // insert is reported at index 10 for 5 items and existing rows are not redrawn.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListenr) {
        mOnItemClickListenr = onItemClickListenr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_customer_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CustomerGroupPageListEntity.DataBean.ListBean item = mLists.get(position);

        // A count of zero shows the bare name; otherwise the count follows in parentheses, so a
        // name with 3 children shows as name(3).
        if (item.getChildCount() == 0) {
            holder.binding.TvVisitorName.setText(item.getVisitorName());
        } else {
            holder.binding.TvVisitorName.setText(String.format("%s(%d)", item.getVisitorName(), item.getChildCount()));
        }

        holder.binding.TvAddress.setText(item.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListenr != null) {
                    // The listener gets the position captured when this row was bound, together
                    // with its entity.
                    mOnItemClickListenr.OnItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    public interface OnItemClickListener {
        void OnItemClick(int position, CustomerGroupPageListEntity.DataBean.ListBean item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSearchCustomerInfoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
