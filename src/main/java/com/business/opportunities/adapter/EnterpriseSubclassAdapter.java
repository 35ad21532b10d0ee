/*
 * Shows a chain of names where the last entry is highlighted in its own colour and bold, and every
 * entry except the first shows its arrow image. A tap reports the entry's position to a listener.
 * Inside TheCluePersonnelFilterActivity every entry reports. In any other host the last entry
 * ignores taps, so only earlier entries can be chosen. The host replaces the whole chain through
 * setLists.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.TheCluePersonnelFilterActivity;
import com.business.opportunities.databinding.ItemEnterpriseSubclassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业分类适配器
 */
public class EnterpriseSubclassAdapter extends RecyclerView.Adapter<EnterpriseSubclassAdapter.ViewHolder> {
    Context mContext;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseSubclassAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the list by reference and redraws all rows, which also refreshes which entry counts
     * as last.
     */
    public void setLists(List<String> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflaterView = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_subclass, parent, false);
        return new ViewHolder(inflaterView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.TvName.setText(mLists.get(position));
        // Only the final entry is highlighted, for example index 2 in a three-item list. Both
        // branches set colour and bold because recycled rows would otherwise keep the old style.
        if (position == mLists.size() - 1) {
            holder.binding.TvName.setTextColor(Color.parseColor("#3485FF"));
            holder.binding.TvName.getPaint().setFakeBoldText(true);
        } else {
            holder.binding.TvName.setTextColor(Color.parseColor("#666666"));
            holder.binding.TvName.getPaint().setFakeBoldText(false);
        }
        // Index 0 alone hides the arrow; every later entry shows it.
        if(position ==0){
            holder.binding.ImgArrow.setVisibility(View.GONE);
        }else {
            holder.binding.ImgArrow.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // The host activity is recognised by the adapter's context type, so this
                    // behaviour depends on which context built the adapter.
                    if (mContext instanceof TheCluePersonnelFilterActivity) {
                        mOnItemClickListener.OnItemClick(position);
                    } else {
                        // With three entries, positions 0 and 1 report taps and position 2, the
                        // current last one, is ignored.
                        if ((position + 1) < mLists.size()) {
                            mOnItemClickListener.OnItemClick(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseSubclassBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
