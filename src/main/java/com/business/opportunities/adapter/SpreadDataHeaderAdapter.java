/*
 * Renders the resource tiles of a header row, each with an image, a name and a number.
 * SpreadDataAdapter creates one of these per header bind, fills it with the entity's resource list
 * and forwards the tapped tile's position outward. setLists replaces the list and redraws every
 * tile.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemSpreadDataHeaderBinding;
import com.business.opportunities.entity.SpreadDataResourceEntity;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataHeaderAdapter extends RecyclerView.Adapter<SpreadDataHeaderAdapter.ViewHolder> {
    Context mContext;
    List<SpreadDataResourceEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public SpreadDataHeaderAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference and redraws every tile instead of computing a diff.
     */
    public void setLists(List<SpreadDataResourceEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_header, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SpreadDataResourceEntity entity = mLists.get(position);
        GlideUtils.load(mContext, entity.getRes()).into(holder.binding.ImgRes);
        holder.binding.TvName.setText(entity.getName());
        // Converting the number to a String makes TextView use its text overload, so the number is
        // never looked up as a resource id.
        String s = String.valueOf(entity.getNum());
        holder.binding.TvNum.setText(s);
        // The listener captures the position from the time of binding, and the registered listener
        // is checked only when a tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null) mOnItemClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataHeaderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
