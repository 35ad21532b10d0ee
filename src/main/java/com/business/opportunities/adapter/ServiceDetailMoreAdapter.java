/*
 * Shows a list of icon-and-name entries built from DataHeaderResourceEntity objects through a
 * data-bound row layout, and reports taps to an optional OnItemClickListener. setLists replaces
 * the list and rebinds all rows, while addLists appends and announces only the inserted range.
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
import com.business.opportunities.databinding.ItemServiceDetailSelectMoreBinding;
import com.business.opportunities.entity.DataHeaderResourceEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailMoreAdapter extends RecyclerView.Adapter<ServiceDetailMoreAdapter.ViewHolder> {
    Context mContext;
    List<DataHeaderResourceEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public ServiceDetailMoreAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<DataHeaderResourceEntity> data) {
        this.mLists = data;
        notifyDataSetChanged();
    }

    public void addLists(List<DataHeaderResourceEntity> data) {
        mLists.addAll(data);
        // The inserted range starts at the old size: with 5 existing items and 3 added the size
        // becomes 8, so rows 5 to 7 are announced.
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_detail_select_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getResource is used as a drawable resource id for the icon.
        final DataHeaderResourceEntity resourceEntity = mLists.get(position);
        holder.binding.ImgRes.setImageResource(resourceEntity.getResource());
        holder.binding.tvName.setText(resourceEntity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the position is read from the holder at tap time, so
                // it reflects later inserts, while the entity is the one captured at bind.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem(holder.getAdapterPosition(),resourceEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemServiceDetailSelectMoreBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Binds the inflated row to its generated binding class so that ImgRes and tvName can
            // be reached.
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface OnItemClickListener {

        void OnItem(int position, DataHeaderResourceEntity resourceEntity);
    }
}
