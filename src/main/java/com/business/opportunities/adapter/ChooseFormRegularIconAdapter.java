/*
 * Lists entries by name and reports taps, with the tapped entry and its position, through the
 * generic OnItemClickListener from the uikit library. setLists replaces the whole list and rebinds
 * every row, while addLists appends and announces only the new range.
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
import com.business.opportunities.databinding.ItemChooseFormRegularIconBinding;
import com.business.opportunities.entity.ShareTopResEntity;
import com.wj.uikit.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseFormRegularIconAdapter extends RecyclerView.Adapter<ChooseFormRegularIconAdapter.ViewHolder> {
    Context mContext;
    List<ShareTopResEntity> mLists;

    public ChooseFormRegularIconAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShareTopResEntity> lists) {
        // Keeps the caller's list, so addLists appends to that same object.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareTopResEntity> lists) {
        mLists.addAll(lists);
        // The start is the size after the append minus the count added; for example, 4 existing
        // plus 3 new gives start 4 and count 3.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    OnItemClickListener<ShareTopResEntity> mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener<ShareTopResEntity> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_choose_form_regular_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         // resEntity and position are captured at bind time, so the click reports the row as it
         // was bound.
         final ShareTopResEntity resEntity = mLists.get(position);
        holder.binding.TvType.setText(resEntity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped until a listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(resEntity, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemChooseFormRegularIconBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
