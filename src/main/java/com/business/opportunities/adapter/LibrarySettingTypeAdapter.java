/*
 * Lists type names in a RecyclerView, where tapping a row passes its position and bean to an
 * optional OnItemClickListener. setLists replaces the list and refreshes all rows. While no
 * listener is set, taps do nothing.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemLibrarySettingTypeBinding;
import com.business.opportunities.entity.CircleTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class LibrarySettingTypeAdapter extends RecyclerView.Adapter<LibrarySettingTypeAdapter.ViewHolder> {

    Context mContext;
    List<CircleTypeListBean> mLists;

    /**
     * Stays null until setOnItemClickListener is called, and each click checks for null before
     * using it.
     */
    OnItemClickListener mOnItemClickListener;

    public LibrarySettingTypeAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CircleTypeListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_library_setting_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CircleTypeListBean mTypeBean = mLists.get(position);
        holder.binding.TvType.setText(mTypeBean.getTypeName());
        // The listener is replaced on every bind and captures that bind's position and bean, so
        // the position it reports is the one from the last bind of this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItem(position, mTypeBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemLibrarySettingTypeBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

    public interface OnItemClickListener {
        void onItem(int position, CircleTypeListBean mTypeBean);

    }

}
