/*
 * Lists marketing tools as rows of title, intro and icon resource taken from each entity. The list
 * is replaced with setLists or grown with addLists, and row taps are forwarded by position to an
 * optional listener set through setOnItemClickListener.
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
import com.business.opportunities.databinding.ItemShareMarketingManagerBinding;
import com.business.opportunities.entity.ShareMarketManagerEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareMarketingToolAdapter extends RecyclerView.Adapter<ShareMarketingToolAdapter.ViewHolder> {

    Context mContext;

    List<ShareMarketManagerEntity> mLists;

    OnItemClickListener mOnItemClickListener;

    public ShareMarketingToolAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later addLists calls append into that
     * same list.
     */
    public void setLists(List<ShareMarketManagerEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to whatever list is held and announces only the new range: with 10 rows
     * held and 5 added, positions 10 to 14 are reported as inserted.
     */
    public void addLists(List<ShareMarketManagerEntity> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_marketing_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ShareMarketManagerEntity entity = mLists.get(position);
        holder.binding.TvTitle.setText(entity.getTitle());
        holder.binding.TvIntro.setText(entity.getIntro());
        // getRes is used directly as a drawable resource id.
        holder.binding.ImgIcon.setImageResource(entity.getRes());

        // The position handed to the listener is the one captured when this row was bound; with no
        // listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareMarketingManagerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the bound position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
