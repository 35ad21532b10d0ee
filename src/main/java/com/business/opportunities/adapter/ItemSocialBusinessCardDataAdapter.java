/*
 * Lists social business-card statistics rows in a RecyclerView, each with a name, a total and a
 * comparison column. What that column means depends on the statsType passed with the list to
 * setLists. When statsType is empty it shows yesterday's count as an increase. Otherwise it shows
 * a ratio as a percentage, with an up or down icon and a red or green color. setLists replaces the
 * whole list and refreshes every row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemSocialBusinessCardDataBinding;
import com.business.opportunities.entity.ItemSocialBusinessCardDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemSocialBusinessCardDataAdapter extends RecyclerView.Adapter<ItemSocialBusinessCardDataAdapter.ViewHolder> {

    Context mContext;
    List<ItemSocialBusinessCardDataEntity> mLists;
    /**
     * Only whether this is empty or not is read, and that picks the comparison mode in
     * onBindViewHolder.
     */
    String statsType;

    public ItemSocialBusinessCardDataAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(String statsType, List<ItemSocialBusinessCardDataEntity> mLists) {
        this.mLists = mLists;
        this.statsType = statsType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_social_business_card_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemSocialBusinessCardDataEntity mData = mLists.get(position);
        holder.binding.TvName.setText(mData.getName());
        holder.binding.TvCountSum.setText(mData.getCountSum());
        // Each branch sets the comparison text, its color and the icon visibility, because holders
        // are recycled and would otherwise keep an earlier row's look.
        if (TextUtils.isEmpty(statsType)) {
            // A yesterday count of zero or below is shown as a grey "-" with the icon hidden. A
            // positive count is shown as a red number with the up icon.
            if (mData.getYesterdayCount() <= 0) {
                holder.binding.TvYCountSum.setText("-");
                holder.binding.TvState.setText("持平");
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgYCountSum.setVisibility(View.GONE);
            } else {
                holder.binding.TvState.setText("增加");
                holder.binding.TvYCountSum.setText(String.valueOf(mData.getYesterdayCount()));
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#F83324"));
                holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numup);
            }
        } else {
            holder.binding.TvState.setText("环比");
            // A ratio of 0 hides the state label and shows a grey "-". A ratio of 1234 is divided
            // by 100 into 12 and shown as a red "12%" with the up icon. A ratio of -1234 is
            // negated, divided into 12 and shown as a green "12%" with the down icon. Integer
            // division drops the remainder, so 99 is shown as "0%".
            if (mData.getRatioCount() == 0) {
                holder.binding.TvState.setVisibility(View.GONE);
                holder.binding.TvYCountSum.setText("-");
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgYCountSum.setVisibility(View.GONE);
            } else {
                if (mData.getRatioCount() > 0) {
                    holder.binding.TvState.setVisibility(View.VISIBLE);
                    holder.binding.TvYCountSum.setTextColor(Color.parseColor("#F83324"));
                    holder.binding.TvYCountSum.setText(String.format("%d%%", (mData.getRatioCount() / 100)));
                    holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                    holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numup);
                } else {
                    holder.binding.TvState.setVisibility(View.VISIBLE);
                    holder.binding.TvYCountSum.setTextColor(Color.parseColor("#21C73C"));
                    holder.binding.TvYCountSum.setText(String.format("%d%%", (mData.getRatioCount() * -1 / 100)));
                    holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                    holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numdown);

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSocialBusinessCardDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

}
