/*
 * Alternates two layouts in a fixed ten-row list. getItemViewType gives even positions LEFT and
 * odd positions RIGHT. onCreateViewHolder inflates the matching left or right item layout and
 * wraps it in a holder with that layout's binding. onBindViewHolder sets nothing, so rows show
 * only what the layouts themselves define.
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
import com.business.opportunities.databinding.ItemRadarDetailCommunicationLeftBinding;
import com.business.opportunities.databinding.ItemRadarDetailCommunicationRightBinding;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailCommunicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<String> mLists;
    public RadarDetailCommunicationAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * View-type values returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int LEFT =1;
    public static final int RIGHT =2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case RIGHT:
                return new RightViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_communication_right, parent, false));
            case LEFT:
                return new LeftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_communication_left, parent, false));
        }
        // Any view type other than LEFT or RIGHT falls back to the left layout.
        return new LeftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_communication_left, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is LEFT, 1 is RIGHT, 2 is LEFT, and so on.
        if (position%2==0){
            return LEFT;
        }
        return RIGHT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10, so positions 0 to 9 give five left rows and five right rows
        // whatever mLists holds.
        return 10;
    }

    /**
     * Holds the left layout's generated binding; RightViewHolder does the same for the right
     * layout.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailCommunicationLeftBinding binding;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class RightViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailCommunicationRightBinding binding;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
