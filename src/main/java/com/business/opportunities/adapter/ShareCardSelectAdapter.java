/*
 * Shows a grid or list of share cards, each with an icon resource and a name. A tap is passed to a
 * listener set by the caller, together with the row position and the card entity. setLists
 * replaces the list, and addLists appends to it.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemShareCardSelectBinding;
import com.business.opportunities.entity.DataHeaderResourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享卡
 */
public class ShareCardSelectAdapter extends RecyclerView.Adapter<ShareCardSelectAdapter.ViewHolder>{

    Context mContext;
    List<DataHeaderResourceEntity> mLists;
    /**
     * Optional; when it is null, taps do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public ShareCardSelectAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<DataHeaderResourceEntity> lists) {
        // The caller's list is kept by reference, so addLists appends into that same object.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<DataHeaderResourceEntity> lists ){
        mLists.addAll(lists);
        // Start of the insert is the size before appending, e.g. 6 rows plus 2 gives 8 - 2 = 6.
        notifyItemRangeInserted(mLists.size()-lists.size() , lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_card_select, parent, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(ShareCardSelectAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DataHeaderResourceEntity entity = mLists.get(position);
        // getResource is used as a drawable resource id, not a URL.
        holder.binding.TvRes.setImageResource(entity.getResource());
        holder.binding.TvName.setText(entity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // The position is the one captured when the row was bound.
                    mOnItemClickListener.OnItem(position , entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    /**
     * Wraps the row's data binding so onBindViewHolder can set the icon and name fields directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareCardSelectBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        /**
         * Receives the bound position and the card that was tapped.
         */
        void OnItem(int position , DataHeaderResourceEntity entity);
    }

}
