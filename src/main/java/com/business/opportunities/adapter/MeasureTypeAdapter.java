/*
 * Shows CategoryListBean categories as selectable labels, with one row marked checked. Each bean
 * carries its own check flag, and checkIndex records which position was last checked. changeCheck
 * clears the old row and sets the new one, redrawing each through a payload, and the payload
 * overload of onBindViewHolder only swaps background and text color. Tapping an unchecked row
 * passes the bean's category id to the listener and then moves the check.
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
import com.business.opportunities.databinding.ItemMeasuretypeBinding;
import com.business.opportunities.entity.CategoryListBean;
import com.lcw.library.stickerview.Putil;

import java.util.ArrayList;
import java.util.List;

public class MeasureTypeAdapter extends RecyclerView.Adapter<MeasureTypeAdapter.ViewHolder> {
    List<CategoryListBean> mLists;
    Context mContext;
    OnItemClickListener mOnItemClickListener;
    int checkIndex = 0;
    public String type ="0";

    public MeasureTypeAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public MeasureTypeAdapter(Context context,String type) {
        mContext = context;
        this.type =type;
        mLists = new ArrayList<>();
    }

    /**
     * Resets checkIndex to 0 but not the beans' flags, so the rows render whatever check state the
     * incoming beans carry.
     */
    public void setLists(List<CategoryListBean> data) {
        checkIndex = 0;
        mLists = data;
        notifyDataSetChanged();
    }

    /**
     * New rows are announced from the old size onward: 6 rows plus 2 new gives an inserted range
     * starting at 6 with a count of 2.
     */
    public void addLists(List<CategoryListBean> data) {
        mLists.addAll(data);
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }

    /**
     * Each side is guarded by a size check, so an out-of-range old or new index is skipped, yet
     * checkIndex still takes pos. With 4 rows, checkIndex 0 and pos 2, row 0 loses its flag, row 2
     * gains it, and both are redrawn.
     */
    public void changeCheck(int pos) {
        if (mLists.size() > checkIndex) {
            mLists.get(checkIndex).setCheck(false);
            notifyItemChanged(checkIndex, 1);
        }
        if (mLists.size() > pos) {
            mLists.get(pos).setCheck(true);
            notifyItemChanged(pos, 1);
        }
        checkIndex = pos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_measuretype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryListBean bean = mLists.get(position);
        holder.binding.TvLabel.setText(bean.getCategoryName());

        int screenwidth = Putil.getScreenW(mContext);
        int width =(int)((screenwidth-mContext.getResources().getDimension(R.dimen.dp_60))/3);

        // Both branches set background and text color, so a recycled holder never keeps the
        // previous row's styling.
        if (bean.isCheck()) {
            holder.binding.TvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_measuretype_blue));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));
        } else {
            holder.binding.TvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_measuretype));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
        }

        // The handler keeps the position from this full bind; payload binds leave it in place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the checked row is ignored, so the listener hears only real changes. It
                // is called before the styling moves.
                if (checkIndex == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItem(bean.getCategoryId());
                }
                changeCheck(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload, whatever its value, refreshes only the check styling; the label
        // text is not redrawn.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CategoryListBean bean = mLists.get(position);
            if (bean.isCheck()) {
                holder.binding.TvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_measuretype_blue));
                holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));
            } else {
                holder.binding.TvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_measuretype));
                holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
            }

        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMeasuretypeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Receives the category id of the newly chosen row.
     */
    public interface OnItemClickListener {
        void onItem(String categoryIds);
    }
}
