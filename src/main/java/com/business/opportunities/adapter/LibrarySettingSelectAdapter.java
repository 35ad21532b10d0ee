/*
 * Shows the selected types in a RecyclerView, each row with a type name and a close button that
 * removes that row. addLists appends one item and removeItem deletes one, both with item-level
 * notifications instead of a full refresh. getLists returns the live backing list, so callers see
 * these edits. setLists adopts the caller's list object itself, so later adds and removes change
 * that list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemLibrarySettingSelectBinding;
import com.business.opportunities.entity.CircleTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class LibrarySettingSelectAdapter extends RecyclerView.Adapter<LibrarySettingSelectAdapter.ViewHolder> {

    Context mContext;
    List<CircleTypeListBean> mLists;

    public LibrarySettingSelectAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CircleTypeListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public List<CircleTypeListBean> getLists() {
        return mLists;
    }

    public void addLists(CircleTypeListBean mTypeBean) {
        this.mLists.add(mTypeBean);
        // The new item's index is the size after adding minus one, so adding to a list of 3
        // notifies an insert at position 3.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    public void removeItem(int position) {
        mLists.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down by one, so the range change rebinds them. Removing
        // index 1 of 4 leaves 3 items and rebinds 2 of them starting at position 1.
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_library_setting_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CircleTypeListBean mTypeBean = mLists.get(position);
        holder.binding.TvLabel.setText(mTypeBean.getTypeName());
        holder.binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, because earlier
                // removals shift rows without rebinding every holder. NO_POSITION, which is
                // reported while an update is pending, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    removeItem(adapterPosition);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemLibrarySettingSelectBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

}
