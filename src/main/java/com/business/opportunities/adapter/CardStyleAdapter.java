/*
 * Lists selectable card styles, each with a name and an image resource, and marks the checked one
 * with a cover view. The last entry is treated as an add button that shows its image in a separate
 * view. The check state lives on each SelectCardStyleEntity: setLists checks the initial entry and
 * refreshItem moves the single check. Taps on an unchecked entry are passed to the listener, but
 * the click handler itself changes no check state; only refreshItem does that.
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
import com.business.opportunities.databinding.ItemCardStyleBinding;
import com.business.opportunities.entity.SelectCardStyleEntity;

import java.util.ArrayList;
import java.util.List;

public class CardStyleAdapter extends RecyclerView.Adapter<CardStyleAdapter.ViewHolder> {
    Context mContext;
    List<SelectCardStyleEntity> mLists;

    public CardStyleAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Checks the entry at position only when it exists; for example, position 3 with two entries
     * checks nothing. Other entries keep whatever check state they already carry.
     */
    public void setLists(List<SelectCardStyleEntity> lists, int position) {
        if (lists.size() > position) {
            lists.get(position).setCheck(true);
        }
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Checks only the given position and unchecks all others, then rebinds every row; a position
     * outside the list leaves nothing checked.
     */
    public void refreshItem(int position) {
        for (int i = 0; i < mLists.size(); i++) {
            if (i == position) {
                mLists.get(i).setCheck(true);
            } else {
                mLists.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    CardStyleAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CardStyleAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CardStyleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_card_style, parent, false);
        return new CardStyleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardStyleAdapter.ViewHolder holder, int position) {
        SelectCardStyleEntity entity = mLists.get(position);
        holder.binding.TvName.setText(entity.getName());
        holder.binding.ViewCover.setVisibility(entity.isCheck()?View.VISIBLE:View.GONE);
        // The last entry uses ImgAdd instead of ImgStyle; both views are set on each bind so a
        // recycled row shows the right one.
        if (position == mLists.size() - 1) {
            holder.binding.ImgStyle.setVisibility(View.GONE);
            holder.binding.ImgAdd.setVisibility(View.VISIBLE);
            holder.binding.ImgAdd.setImageResource(entity.getRes());
        } else {
            holder.binding.ImgAdd.setVisibility(View.GONE);
            holder.binding.ImgStyle.setVisibility(View.VISIBLE);
            holder.binding.ImgStyle.setImageResource(entity.getRes());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Taps on the checked entry are ignored; the flag is read from the bound
                    // entity when the click happens, not when the row was bound.
                    if(entity.isCheck()){
                        return;
                    }
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCardStyleBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
