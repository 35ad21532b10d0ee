/*
 * Lists string entries, the banner links, and adds a trailing "add" row while there are fewer than
 * 999 entries. Two view types separate the data rows from that add row. Each data row's delete
 * button reports its current adapter position to OnItemDelListener.onItem. On the add row, tapping
 * the whole row calls the add OnItemClickListener, and tapping its add button calls
 * OnItemDelListener.onAddItem. The adapter never edits mList for a delete, so the listeners must
 * change the list and refresh it.
 */
package com.business.opportunities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.databinding.ItemShopBannerClassifyAddBinding;
import com.business.opportunities.databinding.ItemShopBannerClassifyListBinding;

import java.util.ArrayList;
import java.util.List;

public class BannerAddClassifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> mList = new ArrayList<>();
    public OnItemClickListener mOnAddClickListener;
    public OnItemClickListener<String> mOnRemoveClickListener;

    public List<String> mIdList = new ArrayList<>();
    OnItemDelListener mOnItemDelListener;


    public void setOnAddClickListener(OnItemClickListener onAddClickListener) {
        this.mOnAddClickListener = onAddClickListener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<String> onRemoveClickListener) {
        this.mOnRemoveClickListener = onRemoveClickListener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return this.mOnAddClickListener;
    }

    public OnItemClickListener<String> getOnRemoveClickListener() {
        return this.mOnRemoveClickListener;
    }

    /**
     * Replaces the list reference itself. getItemViewType calls mList.size() without a null check,
     * so the list must not be null while rows are laid out.
     */
    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void add(String data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(data);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return this.mList;
    }

    /**
     * Unlike add(String), this appends without notifying, so the caller must refresh the view
     * afterwards.
     */
    public void add(List<String> datas) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(datas);
    }

    /**
     * pos is not used. This only redraws every row, so the caller must remove the entry from mList
     * first.
     */
    public void removeItem(int pos) {
        notifyDataSetChanged();
    }

    /**
     * TYPE1 is a data row and TYPE2 is the trailing add row.
     */
    private static final int TYPE2 = 2;
    private static final int TYPE1 = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE1:
                viewHolder = new BannerClassifyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_banner_classify_list, parent, false));
                break;
            case TYPE2:
                viewHolder = new BannerClassifyAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_banner_classify_add, parent, false));
                break;
            default:
                viewHolder = new BannerClassifyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_banner_classify_list, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Set on every row, but it only acts on the add row. It passes null and 0 because the add
        // action has no item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemViewType(position) == TYPE2) {
                    if (getOnAddClickListener() != null) {
                        getOnAddClickListener().itemClick(null, 0);
                    }
                }
            }
        });
        // The delete handler reads getBindingAdapterPosition when tapped, not the bind-time
        // position, so the position it reports stays correct after items shift.
        if (getItemViewType(position) == TYPE1) {
            String bean = mList.get(position);
            BannerClassifyViewHolder holder1 = ((BannerClassifyViewHolder) holder);
            holder1.binding.TvLink.setText(bean);
            holder1.binding.TvDel.setOnClickListener(view -> {
                if (mOnItemDelListener != null) {
                    mOnItemDelListener.onItem(holder.getBindingAdapterPosition());
                }
            });

        } else {
            ((BannerClassifyAddViewHolder) holder).binding.TvAdd.setOnClickListener(view -> {
                if (mOnItemDelListener != null) {
                    mOnItemDelListener.onAddItem(holder.getBindingAdapterPosition());
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // At 999 or more entries there is no add row, so every position is data. Below that, the
        // position equal to the size is the add row. For example, 3 entries give positions 0 to 2
        // as data and position 3 as add.
        if (mList.size() >= 999) {
            return TYPE1;
        } else {
            if (mList.size() == position) {
                return TYPE2;
            } else {
                return TYPE1;
            }
        }
    }

    @Override
    public int getItemCount() {
        int size;
        if (mList == null) {
            size = 0;
        } else {
            size = mList.size();
        }
        // Adds one slot for the add row only when below 999. 3 entries give 4 rows, 999 entries
        // give 999 rows, and a null list gives 1 row.
        return size < 999 ? size + 1 : size;
    }

    public void setOnItemDelListener(OnItemDelListener onItemDelListener) {
        this.mOnItemDelListener = onItemDelListener;
    }

    public interface OnItemDelListener {
        void onItem(int pos);

        /**
         * 新增一项
         *
         * @param pos
         */
        void onAddItem(int pos);

    }

    /**
     * DataBindingUtil.bind attaches the generated binding to the inflated view so the handlers can
     * reach TvLink and TvDel.
     */
    static class BannerClassifyViewHolder extends RecyclerView.ViewHolder {
        ItemShopBannerClassifyListBinding binding;

        public BannerClassifyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    static class BannerClassifyAddViewHolder extends RecyclerView.ViewHolder {
        ItemShopBannerClassifyAddBinding binding;

        public BannerClassifyAddViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
