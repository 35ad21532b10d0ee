/*
 * Shows a fixed grid of 16 background images, loaded by index, with at most one marked as
 * selected. selectIndex holds the chosen position, or -1 for none, and mLists keeps a visible flag
 * per position. changeSelect moves, toggles or clears the selection and issues payload updates,
 * which only switch the check mark. Full binds rebuild each flag from selectIndex.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemCardStyle1PicBinding;

import java.util.ArrayList;
import java.util.List;

public class CardStyle1BGPicAdapter extends RecyclerView.Adapter<CardStyle1BGPicAdapter.ViewHolder> {

    Context mContext;
    List<Boolean> mLists;
    /**
     * -1 means no background is selected.
     */
    int selectIndex = -1;

    public CardStyle1BGPicAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
        // getItemCount is a constant 16, so this fills 16 false flags before any data exists.
        int itemNum = getItemCount();
        for (int i = 0; i < itemNum; i++) {
            mLists.add(false);
        }
    }

    public void setLists(List<Boolean> mLists) {
        // onBindViewHolder writes into this list by position, so it needs at least 16 entries or
        // binding throws.
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Passing -2 clears the selection. Passing the current index toggles it, and any other index
     * in range moves the selection there. For example, with selectIndex 3, changeSelect(5) clears
     * flag 3, sets flag 5 and makes selectIndex 5; calling changeSelect(5) again finds the flag
     * set and clears it back to -1.
     */
    public void changeSelect(int index) {
        if (index == -2) {
            //重置
            if (selectIndex != -1) {
                // Any list size is greater than -2, so this test always passes when reset is
                // requested.
                if (mLists.size() > index) {
                    // The payload rebind runs on the next layout pass, so it already sees the flag
                    // cleared on the following line.
                    notifyItemChanged(selectIndex, 0);
                    mLists.set(selectIndex, false);
                    selectIndex = -1;
                }
                selectIndex = -1;
            }

            return;
        }
        // Indexes at or past the list size are ignored.
        if (mLists.size() > index) {
            if (index == selectIndex) {
                boolean bo = mLists.get(index);
                if (bo) {
                    notifyItemChanged(index, 0);
                    mLists.set(index, false);
                    selectIndex = -1;
                } else {
                    // Reached when the index equals selectIndex but its flag is false; the flag is
                    // set again without changing selectIndex.
                    notifyItemChanged(index, 1);
                    mLists.set(index, true);
                }
            } else {
                if (selectIndex != -1) {
                    mLists.set(selectIndex, false);
                    notifyItemChanged(selectIndex, 0);
                }
                mLists.set(index, true);
                notifyItemChanged(index,1);
                selectIndex = index;
            }

        }
    }

    /**
     * Item的点击事件接口
     */
    public interface OnItemClickListener {
        void OnItem(int position);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CardStyle1BGPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_card_style_1_pic, parent, false);
        return new CardStyle1BGPicAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the base implementation forwards to the two-argument onBindViewHolder
        // below. With a payload, only the check mark is updated, leaving the cover image
        // unreloaded.
        if(payloads==null||payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // Partial update: only toggle the check mark
            if (mLists.get(position)){
                holder.binding.ImgCheck.setVisibility(View.VISIBLE);
            }else {
                holder.binding.ImgCheck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(CardStyle1BGPicAdapter.ViewHolder holder, final int position) {
        // The image path comes from the position, e.g. position 3 gives
        // "/appstatic/images/layout/background/3.png".
        String path = String.format("/appstatic/images/layout/background/%d.png", position);
        // A preview at half the target size loads first and is replaced once the full image
        // arrives.
        GlideUtils.load(mContext, path).thumbnail(0.5f).into(holder.binding.ImgCover);
        // A full bind rewrites this position's flag from selectIndex, so selectIndex decides what
        // a full bind shows.
        if (position == selectIndex) {
            mLists.set(position, true);
            holder.binding.ImgCheck.setVisibility(View.VISIBLE);
        } else {
            mLists.set(position, false);
            holder.binding.ImgCheck.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set. The listener sees the position
                // before changeSelect updates the marks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem(position);
                    changeSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 16 regardless of mLists, which must be at least that long.
        return 16;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCardStyle1PicBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated item_card_style_1_pic view is bound once here, giving onBindViewHolder
            // ImgCover and ImgCheck as fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
