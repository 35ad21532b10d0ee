/*
 * Shows a clue's labels as a list in which an entry whose isAdd() is true appears as an add button
 * and every other entry as label text. The view type comes from each bean's isAdd flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The host
 * supplies the list with setLists, inserts with addItem, removes with refreshLabel and hears add
 * taps through a ShareClueDetailLabelAdapter.OnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.shareclue.ShareClueDetailLabelAdapter;
import com.business.opportunities.databinding.ItemRadarDetailLabelAddBinding;
import com.business.opportunities.databinding.ItemRadarDetailLabelBinding;
import com.business.opportunities.entity.ClueLabelEntity;

import java.util.ArrayList;

public class RadarDetailLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values only need to differ; getItemViewType returns them, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    public static final int TYPE_label = 17;
    public static final int TYPE_add = 18;
    Context mContext;
    ArrayList<ClueLabelEntity.DataBean.ListBean> mLists;

    private String mClueId = "";

    ShareClueDetailLabelAdapter.OnItemClickListener mOnItemClickListener;

    public RadarDetailLabelAdapter(Context context, String clueId) {
        this.mContext = context;
        this.mClueId = clueId;
        this.mLists = new ArrayList<>();
    }

    /**
     * Returns the live list, so changes made through it by the caller are not announced to the
     * RecyclerView.
     */
    public ArrayList<ClueLabelEntity.DataBean.ListBean> getLists() {
        return mLists;
    }


    /**
     * Removes the entry at pos and has the rows after it bind again with their new positions; a
     * pos at or past the end is ignored.
     */
    public void refreshLabel(int pos) {
        if (mLists.size() > pos) {
            mLists.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mLists.size());
        }
    }

    public void setLists(ArrayList<ClueLabelEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addItem(ClueLabelEntity.DataBean.ListBean bean) {
        // Inserts just before the last entry, where the add button is expected to sit: [A, B, +]
        // plus C gives [A, B, C, +]. The list must hold at least one entry, because on an empty
        // list the index is -1 and add throws IndexOutOfBoundsException.
        mLists.add(mLists.size() - 1, bean);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_label:
                View labelLayout = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label, parent, false);
                return new LabelViewHolder(labelLayout);
            case TYPE_add:
                View addLayout = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label_add, parent, false);
                return new AddViewHolder(addLayout);
            // Any other view type falls back to the label layout, so a holder is always returned.
            default:
                labelLayout = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label, parent, false);
                return new LabelViewHolder(labelLayout);
        }
    }

    public void setOnItemClickListener(ShareClueDetailLabelAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        ClueLabelEntity.DataBean.ListBean bean = mLists.get(position);

        // Switching on getItemViewType keeps each cast in line with the holder class that
        // onCreateViewHolder made for that type.
        switch (getItemViewType(position)) {
            case TYPE_label:
                ((LabelViewHolder) holder).binding.TvLabel.setText(bean.getLabel());
                break;

            case TYPE_add:
                ((AddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tap is forwarded only when a listener has been set; otherwise it
                        // does nothing.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnAddItem();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the isAdd flag decides the type, so any entry marked as add shows as the add button
        // wherever it sits in the list.
        if (mLists.get(position).isAdd()) {
            return TYPE_add;
        } else {
            return TYPE_label;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailLabelBinding binding;

        public LabelViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailLabelAddBinding binding;

        public AddViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnAddItem();

        void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean entity);
    }
}
