/*
 * Shows a clue's labels as coloured chips in a RecyclerView, followed by one trailing add cell
 * while there are fewer than 20 labels. getItemCount reserves the extra slot, getItemViewType
 * marks index mLists.size() as the add cell, and onBindViewHolder switches between the label
 * section and the add section of one shared item layout. Taps on a chip's delete icon and on the
 * add cell go to an optional OnItemClickListener.
 */
package com.business.opportunities.adapter.shareclue;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.LayoutCluesDetailItemLabelItemBinding;
import com.business.opportunities.entity.ClueLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailLabelAdapter extends RecyclerView.Adapter<ShareClueDetailLabelAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; both types inflate the same layout and differ
     * only in which section is visible.
     */
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_ADD = 2;


    Context mContext;
    List<ClueLabelEntity.DataBean.ListBean> mLists;
    private String contact = "";

    public ShareClueDetailLabelAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row.
     */
    public void setLists(List<ClueLabelEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_LABEL;
        }
    }

    // 判断当前item是否显示加号
    private boolean isShowAddItem(int position) {
        // Both branches of the ternary give mLists.size(), so the add cell is the index just past
        // the last label: position 0 for an empty list, position 3 when there are 3 labels.
        return position == (mLists.size() == 0 ? 0 : mLists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored here because every row uses the same layout; binding hides one
        // of its two sections.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_label_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_LABEL) {
            viewHolder.binding.LLLabel.setVisibility(View.VISIBLE);
            viewHolder.binding.LLAdd.setVisibility(View.GONE);

            final ClueLabelEntity.DataBean.ListBean item = mLists.get(position);

            viewHolder.binding.TvLabel.setText(item.getLabel());

            // Cycles three colour sets by position, so position 4 gives 4 % 3 = 1 and gets the
            // second background, close icon and text colour.
            switch (position % 3) {
                case 0:
                    viewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_1);
                    viewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_1);
                    viewHolder.binding.TvLabel.setTextColor(Color.parseColor("#4F91FF"));
                    break;
                case 1:
                    viewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_2);
                    viewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_2);
                    viewHolder.binding.TvLabel.setTextColor(Color.parseColor("#894FFF"));
                    break;
                case 2:
                    viewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_3);
                    viewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_3);
                    viewHolder.binding.TvLabel.setTextColor(Color.parseColor("#0ABF81"));
                    break;
            }

            // The listener is set again on every bind because a recycled holder would otherwise
            // keep the previous row's item.
            viewHolder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemDel(position, item);
                    }
                }
            });
        } else {
            // Add cell: hide the label chip and send taps to OnAddItem.
            viewHolder.binding.LLLabel.setVisibility(View.GONE);
            viewHolder.binding.LLAdd.setVisibility(View.VISIBLE);

            viewHolder.binding.LLAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnAddItem();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Below 20 labels, one extra slot holds the add cell, so 5 labels give 6 rows. At 20 or
        // more, only the first 20 labels are shown and the add cell never appears, because index
        // mLists.size() is never reached.
        if (mLists.size() < 20) {
            return mLists.size() + 1;
        } else {
            return 20;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCluesDetailItemLabelItemBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks for deleting a chip, which passes the bound position and label, and for tapping
     * the add cell.
     */
    public interface OnItemClickListener {
        void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean item);

        void OnAddItem();
    }
}
