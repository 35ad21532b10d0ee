/*
 * Shows map search results as a single-choice list in which the chosen row displays a check image.
 * lastClick holds the chosen index: setList resets or restores it, row taps move it through
 * changeState, and getAddress returns the chosen result.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemLocationBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private Activity activity;
    private List<PoiItem> list;
    /**
     * Index of the chosen row. It is 0 by default and after setList(list), so the first result
     * starts selected.
     */
    int lastClick = 0;
    onItemClickListener mOnItemClickListener;

    public LocationAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    public void setList(List<PoiItem> list) {
        this.list = list;
        lastClick = 0;
        notifyDataSetChanged();
    }
    public void setList(List<PoiItem> list,int lastClick) {
        this.list = list;
        this.lastClick = lastClick;
        notifyDataSetChanged();
    }

    public int getLastClick() {
        return lastClick;
    }

    /**
     * Requires the list to contain index lastClick.
     */
    public PoiItem getAddress(){
        return list.get(lastClick);
    }

    public List<PoiItem> getList() {
        return list;
    }

    /**
     * Rebinds only the old and new rows instead of the whole list. Indexes beyond the current list
     * size are skipped.
     */
    public void changeState(int newClick) {
        int oldClick = lastClick;
        lastClick = newClick;
        if (list.size() > lastClick) {
            notifyItemChanged(lastClick);
        }
        if (list.size() > oldClick) {
            notifyItemChanged(oldClick);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PoiItem data = list.get(position);

        if (lastClick == position){
            holder.binding.imgItemLocation.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imgItemLocation.setVisibility(View.GONE);
        }

        holder.binding.tvItemLocation.setText(data.getTitle());

        // A missing city name hides the second line. Otherwise the line joins province, city,
        // district and snippet with no separators.
        if (data.getCityName() != null) {
            holder.binding.tvItemSeek.setVisibility(View.VISIBLE);
            holder.binding.tvItemSeek.setText(String.format("%s%s%s%s", data.getProvinceName(), data.getCityName(), data.getAdName(), data.getSnippet()));
        } else {
            holder.binding.tvItemSeek.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears every tap, even on the row already chosen. This adapter
                // always passes relocation as false.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItem(data,false);
                }
                if (lastClick == position) {
                    return;
                }
                // Uses the holder's current adapter position rather than the position captured at
                // bind time.
                changeState(holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // Null-checked because setList accepts whatever list it is given, including null.
        return list == null ? 0:list.size();
    }

    public interface onItemClickListener {
        void onItem(PoiItem address,boolean relocation);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLocationBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
