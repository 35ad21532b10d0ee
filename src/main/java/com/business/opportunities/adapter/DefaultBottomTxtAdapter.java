/*
 * Shows a list of text options, each with its own text, colour and optional divider line, and
 * reports the tapped position and text to a listener. setShowCenter switches rows to centred text
 * with no padding. It does not notify, so it takes effect on rows bound after the call.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemDefaultBottomCheckBinding;
import com.business.opportunities.entity.DefaultBottomTxtEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部按钮列表
 */
public class DefaultBottomTxtAdapter extends RecyclerView.Adapter<DefaultBottomTxtAdapter.ViewHolder> {

    Context mContext;

    /**
     * Rows are changed only while this is true, so setting it back to false does not undo centring
     * or padding on rows already bound.
     */
    boolean isShowCenter=false;

    List<DefaultBottomTxtEntity> mLists;

    public DefaultBottomTxtAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    public void setShowCenter(boolean isShowCenter){
        this.isShowCenter=isShowCenter;
    }

    public void setLists(List<DefaultBottomTxtEntity> lists){
        mLists=lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_default_bottom_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DefaultBottomTxtEntity item=mLists.get(position);
        holder.binding.TvBottom.setText(item.getTxt());
        // The value goes straight to setTextColor, so it must be a colour value, not a resource
        // id.
        holder.binding.TvBottom.setTextColor(item.getColor());
        // item.isShowLine() decides per row whether the View divider is shown.
        holder.binding.View.setVisibility(item.isShowLine()?View.VISIBLE:View.GONE);
        if(isShowCenter){
            holder.binding.TvBottom.setGravity(Gravity.CENTER);
            holder.binding.TvBottom.setPadding(0,0,0,0);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // The position is captured at bind time, and it is reported with the item's
                    // text.
                    mOnItemClickListener.OnItemClick(position, item.getTxt());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDefaultBottomCheckBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    DefaultBottomTxtAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(DefaultBottomTxtAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, String txt);
    }

}
