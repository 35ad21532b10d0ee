/*
 * Draws a row of rating icons, stars or likes depending on iconNum, where the first count icons
 * are filled and the rest are empty. setIconNum only stores the style and does not redraw, so it
 * should be called before setLists, which rebuilds the flags and refreshes the whole row.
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
import com.business.opportunities.databinding.ItemFormStarSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class FormStarSelectAdapter extends RecyclerView.Adapter<FormStarSelectAdapter.ViewHolder> {

    Context mContext;
    List<Boolean> mLists;
    int iconNum = 1; // 1 五星，2 点赞

    public FormStarSelectAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setIconNum(int iconNum) {
        this.iconNum = iconNum;
    }

    /**
     * Builds num flags that are true for each index below count: num 5 and count 3 give filled,
     * filled, filled, empty, empty. A count above num fills every icon, and a count of 0 or less
     * fills none. A num of 0 or less leaves the list empty.
     */
    public void setLists(int num, int count) {
        mLists.clear();
        for (int i = 0; i < num; i++) {
            mLists.add(count > i);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_star_select, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // An iconNum other than 1 or 2 sets no image, so the view keeps whatever the layout or a
        // previous bind left.
        switch (iconNum) {
            case 1:
                viewHolder.binding.ImgStar.setImageResource(mLists.get(i) ? R.drawable.icon_share_collect_true : R.drawable.icon_share_collect);
                break;
            case 2:
                viewHolder.binding.ImgStar.setImageResource(mLists.get(i) ? R.drawable.ic_audio_like_little_on : R.drawable.ic_audio_like_little);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormStarSelectBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
