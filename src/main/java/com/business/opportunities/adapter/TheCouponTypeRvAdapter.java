/*
 * Backs a RecyclerView in which each row stands for one inner list of coupon entries. The size of
 * the outer list is the row count. Each row inflates item_recyclerview, and its holder binds that
 * view through data binding. setLists swaps in a whole new outer list and redraws everything,
 * while addLists appends one row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.CouponListBeanEntity;

import java.util.ArrayList;
import java.util.List;

public class TheCouponTypeRvAdapter extends RecyclerView.Adapter<TheCouponTypeRvAdapter.ViewHolder> {

    public static final int CLASS = 1;
    public static final int STUDENT = 2;
    String type = "normal";

    Context mContext;
    List<List<CouponListBeanEntity>> mLists;

    public TheCouponTypeRvAdapter(Context context) {
        mContext = context ;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later addLists calls append to that same list.
     */
    public void setLists(List<List<CouponListBeanEntity>> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Adds the whole entry list as one new row. With 3 rows already present, the new row lands at
     * index 3 and only that position is announced.
     */
    public void addLists( List<CouponListBeanEntity> entity ) {
        mLists.add(entity);
        notifyItemRangeInserted(mLists.size()-1, 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, recyclerView, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemRecyclerviewBinding binding ;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
