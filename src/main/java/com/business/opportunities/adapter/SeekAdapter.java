/*
 * Shows location search results as rows, each with the place title and a line built from city,
 * area and snippet. Tapping a row posts the chosen PoiItem on the LiveEventBus key
 * selectLocationPoi and then finishes SelectNewLocationActivity and the host activity. Results
 * arrive through the constructor or setPoiItems, which replaces the list and redraws every row.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.SelectNewLocationActivity;
import com.business.opportunities.databinding.ItemLocationBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SeekAdapter extends RecyclerView.Adapter<SeekAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty; setPoiItems or the second constructor may replace it with null, which
     * getItemCount counts as zero rows.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    public SeekAdapter(Activity activity) {
        this.activity = activity;
    }

    public SeekAdapter(Activity activity, List<PoiItem> poiItems) {
        this.activity = activity;
        this.poiItems = poiItems;

    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_location, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvItemLocation.setText(poiItems.get(position).getTitle());

        // Set on every bind so a recycled row always shows the second line.
        holder.binding.tvItemSeek.setVisibility(View.VISIBLE);

        // The city name, area name and snippet are joined with no separator between them.
        holder.binding.tvItemSeek.setText(poiItems.get(position).getCityName() + poiItems.get(position).getAdName() + poiItems.get(position).getSnippet());

        holder.binding.llItemLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any observer of the selectLocationPoi key receives the chosen item; this adapter
                // expects no reply.
                LiveEventBus.get("selectLocationPoi").post(poiItems.get(position));

                // Finishes SelectNewLocationActivity through ActivityUtils and then the host
                // activity, so a single tap leaves both screens.
                ActivityUtils.finishActivity(SelectNewLocationActivity.class);

                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemLocationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
