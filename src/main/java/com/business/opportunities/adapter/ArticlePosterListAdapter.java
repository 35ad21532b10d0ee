/*
 * Shows rows that each wrap a three-column grid of poster pictures, with one inner poster adapter
 * per row view. That adapter is built on the row's first full bind from a copy of the row's list.
 * After that, contents reach the inner adapter only through payloads: 0 replaces its list and 1
 * appends to it. refreshItem and addMoreItem send those payloads to row 0, so that row's grid can
 * be reset and then grown batch by batch.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.SpacesGridViewItemDecoration;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.PosterPicBean;

import java.util.ArrayList;
import java.util.List;

public class ArticlePosterListAdapter extends RecyclerView.Adapter<ArticlePosterListAdapter.ViewHolder>  {
    Activity mContext;
    /**
     * One entry per row; each entry is that row's list of pictures.
     */
    List<List<PosterPicBean>> mLists;
    OnItemClickListener mOnItemClickListener;

    public ArticlePosterListAdapter(Activity context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Appends one empty row and redraws everything. Each call adds another empty row.
     */
    public void setLists(){
        this.mLists.add(new ArrayList<>());
        notifyDataSetChanged();
    }
    public void addLists(List<List<PosterPicBean>> beans) {
        mLists.addAll(beans);
        notifyItemRangeInserted(mLists.size() - beans.size(), beans.size());
    }

    /**
     * Leaves the given list as the only row and sends payload 0, which hands the list to the bound
     * row's inner adapter in place of its contents.
     */
    public void refreshItem(List<PosterPicBean> list) {
        mLists.clear();
        mLists.add(list);
        notifyItemChanged(0,0);
    }

    /**
     * Row 0 then holds only this batch, while payload 1 appends the batch to the inner adapter, so
     * the inner list keeps the earlier batches too. With no rows, nothing happens.
     */
    public void addMoreItem(List<PosterPicBean> list){
        if(mLists.size()>0){
            mLists.set(0,list);
            notifyItemChanged(0,1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent,false);
        // Logs the inflated view each time a row view is created.
        Log.d("创建Item1", "" + view.toString());

        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if ((payloads == null || payloads.isEmpty()) ){
            super.onBindViewHolder(holder,position,payloads);
        }else {
            List<PosterPicBean>  bean = mLists.get(position);
            try {
                // Payload values must be Integers. A failed cast, or a row with no inner adapter
                // yet, is printed, and the bind leaves the row as it is.
                int flag= (int) payloads.get(0);
                switch (flag){
                    case 0:
                        ShareArticlePosterAdapter Adapter= (ShareArticlePosterAdapter) holder.binding.RvData.getAdapter();
                        Adapter.setLists(bean);
                        break;
                    case 1:
                        ShareArticlePosterAdapter  finalAdapter= (ShareArticlePosterAdapter) holder.binding.RvData.getAdapter();
                        finalAdapter.addLists(bean);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<PosterPicBean>  bean = mLists.get(position);
        if(holder.binding.RvData.getAdapter() == null){
            ShareArticlePosterAdapter adapter=  new ShareArticlePosterAdapter(mContext);
            GridLayoutManager manager = new GridLayoutManager(mContext,3);
            // The spacing decoration is added inside the one-time setup because each
            // addItemDecoration call stacks another decoration on the same list.
            holder.binding.RvData.addItemDecoration(new SpacesGridViewItemDecoration(3, (int) mContext.getResources().getDimension(R.dimen.dp_5)));
            holder.binding.RvData.setPadding((int) mContext.getResources().getDimension(R.dimen.dp_10),0, (int) mContext.getResources().getDimension(R.dimen.dp_10),0);
            holder.binding.RvData.setLayoutManager(manager);
            holder.binding.RvData.setAdapter(adapter);
            // A fresh row starts with a copy of its bean list. Later contents arrive through the
            // payload binds above.
            adapter.setLists(new ArrayList<>(bean));
        }
    }

    public List<List<PosterPicBean>> getLists() {
        return mLists;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
    /**
     * One view type per position keeps each row view paired with the inner adapter built for that
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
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
