/*
 * Shows a list of strings as single-choice radio rows for two separate selections, "channel" and
 * "type". Both share one list of rows, and mType decides which selection is shown and updated.
 * Each click records the position for the current mode, redraws every row, and reports both
 * selected indices to the listener.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemPopupCluesBusinessSourceBinding;

import java.util.ArrayList;
import java.util.List;

public class PopCluesBusinessSourceAdapter extends RecyclerView.Adapter<PopCluesBusinessSourceAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists;
    /**
     * -1 means nothing is selected. Neither index is reset by setLists or reFresh, so each
     * selection is kept when the list or the mode changes.
     */
    int channelIndex = -1;
    int typeIndex = -1;
    /**
     * Selects which index is shown and which one a click updates. Any value other than "channel"
     * displays typeIndex.
     */
    String mType = "channel";
    OnItemClickListener mOnItemClickListener;

    public PopCluesBusinessSourceAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Switches the mode and redraws so the rows show the other selection's checked state.
     */
    public void reFresh(String type) {
        this.mType = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_clues_business_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = mLists.get(position);
        holder.binding.TvName.setText(name);
        // For example, in "channel" mode with channelIndex 2, only row 2 is checked.
        int index = "channel".equals(mType) ? channelIndex : typeIndex;
        if (position == index) {
            holder.binding.RbSource.setChecked(true);
        } else {
            holder.binding.RbSource.setChecked(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only stores a selection when mType is exactly "channel" or "type". With
                // any other mode, nothing is stored but the listener still fires.
                if ("channel".equals(mType)) {
                    channelIndex = position;
                } else if ("type".equals(mType)) {
                    typeIndex = position;
                }
                notifyDataSetChanged();
                // The listener always receives both indices, channel first, whichever mode was
                // clicked. For example, a click on row 3 in "type" mode with channelIndex 1 sends
                // (1, 3).
                if (mOnItemClickListener != null) mOnItemClickListener.OnClick(channelIndex, typeIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public interface OnItemClickListener {
        void OnClick(int index1, int index2);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemPopupCluesBusinessSourceBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
