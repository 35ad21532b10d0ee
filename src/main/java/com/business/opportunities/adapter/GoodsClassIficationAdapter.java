/*
 * Lists goods categories in a RecyclerView and tracks one selected row by index, highlighting its
 * name. A tap updates selectIndex and repaints only the old and new rows through payload binds,
 * then tells the listener which filter was tapped and whether it has children. Full binds take the
 * colour from selectIndex, while payload binds take it from the payload alone. setLists resets the
 * selection to none.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemInformationClassificationBinding;
import com.business.opportunities.entity.GoodsChildrenFilter;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassIficationAdapter extends RecyclerView.Adapter<GoodsClassIficationAdapter.ViewHolder> {
    Context mContext;
    List<GoodsChildrenFilter> mLists;
    /**
     * -1 means no row is selected.
     */
    int selectIndex = -1;

    public GoodsClassIficationAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<GoodsChildrenFilter> lists) {
        // Keeps the caller's list reference without copying it.
        mLists = lists;
        selectIndex = -1;
        this.notifyDataSetChanged();
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_information_classification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the super call leads to the two-argument onBindViewHolder for a full
        // rebind.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read. "1" clears the highlight and "2" sets it; any other
            // value leaves the row as drawn.
            if ("1".equals(payloads.get(0))) {//取消选中
                showSelected(holder, false);
            } else if ("2".equals(payloads.get(0))) {//选中
                showSelected(holder, true);
            }
        }
    }

    /** The selected category's name is in the app colour, the others grey. */
    private void showSelected(ViewHolder holder, boolean selected) {
        if (selected) {
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        } else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Each index of -1 is skipped. Example: moving from row 2 to row 5 sends payload "1" to row 2
     * and "2" to row 5, so neither row is fully rebound.
     */
    public void refreshItem(int lastSelectIndex, int curSelectIndex) {
        if (lastSelectIndex != -1) {
            notifyItemChanged(lastSelectIndex, "1");
        }
        if (curSelectIndex != -1) {
            notifyItemChanged(curSelectIndex, "2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsChildrenFilter bean = mLists.get(position);
        holder.binding.TvName.setText(bean.getClassifyName());
        // A full rebind takes the color from selectIndex, so a full refresh keeps the visible
        // highlight in step with the selection.
        showSelected(holder, selectIndex == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set; with none, taps do nothing.
                if (mOnItemClickListener != null) {
                    // Tapping the row that is already selected fires the listener again without
                    // repainting anything.
                    if (selectIndex != position) {
                        refreshItem(selectIndex,position);
                        selectIndex = position;
                    }
                    // showRight is true when the filter has at least one child; getChildren must
                    // not return null here.
                    mOnItemClickListener.OnItem(bean, bean.getChildren().size() == 0 ? false : true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemInformationClassificationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItem(GoodsChildrenFilter entity, boolean showRight);
    }
}
