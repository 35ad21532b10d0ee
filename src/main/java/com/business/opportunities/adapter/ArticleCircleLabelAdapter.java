/*
 * Shows a vertical list of rows that each hold a wrapping grid of clickable labels, with one inner
 * label adapter per row view. Rows are full entities, but only their label lists reach the inner
 * adapters, through full binds and through the payload binds that refreshItem and addMoreItem
 * trigger. Each position reports its own view type, so a row view is only reused for the same
 * position and its inner adapter stays tied to one row. Label taps from every row reach one
 * listener, which gets the tapped label and its index within its own inner list.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter whose rows each host a nested label list. Each row builds its own inner adapter
 * once, on its first full bind; full binds pass it the row's labels, and payload binds swap them.
 */
public class ArticleCircleLabelAdapter extends RecyclerView.Adapter<ArticleCircleLabelAdapter.ViewHolder>  {
    Activity mContext;
    List<ArticleCircleLabelDataItemEntity> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Horizontal padding in pixels for each inner list, read from R.dimen.dp_10 at construction.
     * It is read only when a row's inner adapter is first built.
     */
    private float dp;

    public ArticleCircleLabelAdapter(Activity context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
        this.dp=mContext.getResources().getDimension(R.dimen.dp_10);
    }
    /**
     * Takes a raw pixel count, not a resource id. Rows that are already set up keep their old
     * padding.
     */
    public void setDp(int resources){
        this.dp=resources;
    }

    /**
     * Keeps the caller's list itself, so refreshItem and addMoreItem later change that same list.
     */
    public void setLists(List<ArticleCircleLabelDataItemEntity> beans){
        this.mLists=beans;
        notifyDataSetChanged();
    }
    public void addLists(List<ArticleCircleLabelDataItemEntity> beans) {
        mLists.addAll(beans);
        // New rows start at the old size: 2 rows plus 3 added gives positions 2 to 4.
        notifyItemRangeInserted(mLists.size() - beans.size(), beans.size());
    }

    /**
     * Leaves exactly one row and sends payload 1 to row 0. That row keeps its inner adapter and
     * only swaps its labels; rows past it are removed, and with no row before, row 0 is inserted.
     */
    public void refreshItem(ArticleCircleLabelDataItemEntity list) {
        // The old size is taken before clearing because the removal range needs it: with 3 rows,
        // positions 1 and 2 are removed and row 0 gets payload 1.
        int count = mLists.size();
        mLists.clear();
        mLists.add(list);
        if (count == 0) {
            notifyItemInserted(0);
            return;
        }
        notifyItemRangeRemoved(1, count - 1);
        notifyItemChanged(0,1);
    }
    public void addMoreItem(ArticleCircleLabelDataItemEntity list){
        // Replaces row 1 only when at least two rows exist; with one row or none, nothing changes
        // and nothing is notified. Payload 1 makes the bound row swap its labels in place.
        if(mLists.size()>1){
            mLists.set(1,list);
            notifyItemChanged(1,1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent,false);
        return new ViewHolder(view);
    }

    /**
     * One view type per position keeps pooled row views from moving to another row, so the inner
     * adapter and the type built for a row stay with it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base method runs the full two-argument bind. Any payload, whatever
        // its value, only swaps the labels.
        if ((payloads == null || payloads.isEmpty()) ){
            super.onBindViewHolder(holder,position,payloads);
        }else {
            ArticleCircleLabelDataItemEntity  entity= mLists.get(position);
            // A holder with no inner adapter yet yields null here. The exception is printed and
            // the bind ends with no change.
            try {
                if(entity.getLabels()!=null){
                  ArticleFocusOnLabelAdapter  adapter = (ArticleFocusOnLabelAdapter) holder.binding.RvData.getAdapter();
                  adapter.setLists(entity.getLabels());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleCircleLabelDataItemEntity bean = mLists.get(position);
        // Setup runs once per holder, and the inner adapter keeps the type of the entity bound at
        // that moment.
        if(holder.binding.RvData.getAdapter() == null){
          ArticleFocusOnLabelAdapter  adapter = new ArticleFocusOnLabelAdapter(mContext,bean.getType());
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);

            // Clears the top margin of the row background before the list inside it is laid out.
            ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) holder.binding.bg.getLayoutParams();
            params.topMargin=0;
            holder.binding.bg.setLayoutParams(params);
            // Left and right padding use dp, top uses R.dimen.dp_5, and bottom is 0.
            holder.binding.RvData.setPadding((int) dp,(int) mContext.getResources().getDimension(R.dimen.dp_5), (int) dp,0);
            holder.binding.RvData.setLayoutManager(manager);
            holder.binding.RvData.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.binding.RvData.setAdapter(adapter);
            // Forwards the label's index in this row's list, not the outer row position. Taps are
            // dropped while no listener is set.
            adapter.setOnItemClickListener(new ArticleFocusOnLabelAdapter.OnItemClickListener() {
                @Override
                public void onItem(int index, @NonNull CircleTypeListBean bean) {
                     if(mOnItemClickListener!=null){
                         mOnItemClickListener.onItem(index,bean);
                     }
                }
            });
        }
        // A full bind also passes in the row's labels when the inner adapter holds other ones, so a
        // new row, or a row bound to other entities, shows them; the same list is left as it is.
        ArticleFocusOnLabelAdapter labelAdapter = (ArticleFocusOnLabelAdapter) holder.binding.RvData.getAdapter();
        if (bean.getLabels() != null && labelAdapter.mLists != bean.getLabels()) {
            labelAdapter.setLists(bean.getLabels());
        }
    }

    /**
     * Returns the live list, so changes made through it send no notifications.
     */
    public List<ArticleCircleLabelDataItemEntity> getLists() {
        return mLists;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
    public interface OnItemClickListener {
        void onItem(int index, @NonNull CircleTypeListBean bean);
    }

}
