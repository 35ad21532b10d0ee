/*
 * Lists province or city names and highlights one selected row in blue, with the rest in dark
 * grey. checkIndex tracks that row, returns to 0 whenever a new list is set, and moves on each
 * accepted click after the registered listener has been told.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemAllCityItemBinding;
import com.business.opportunities.entity.AllCityListEntity;

import java.util.List;

public class AllProviceCityAdapter extends BaseRvAdapter<AllCityListEntity.DataBean.ListBean, ItemAllCityItemBinding> {
    /**
     * Position of the highlighted row; starting at 0 makes the first entry selected.
     */
    int checkIndex = 0;
    private final String mType;
    public AllProviceCityAdapter(Activity context,String type) {
        super(context);
        mType = type;
    }

    @Override
    public void setLists(List<AllCityListEntity.DataBean.ListBean> listBeans) {
        // Reset before the new list is stored, so a fresh list always opens with its first row
        // highlighted.
        checkIndex = 0;
        super.setLists(listBeans);
    }


    /**
     * Refreshes every row so the old highlight is cleared and the new one drawn.
     */
    public void changeCheck(int position) {
        checkIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_all_city_item;
    }

    public interface OnItemClickListeners {
        void onItem(int position, AllCityListEntity.DataBean.ListBean item);
    }
    public OnItemClickListeners mOnItemClickListeners;

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.mOnItemClickListeners = onItemClickListeners;
    }

    @Override
    public void onBindVH(AllCityListEntity.DataBean.ListBean item, RvViewHolder holder, int position) {
        holder.binding.TvName.setText(item.getAreaName());
        if (checkIndex == position) {
            holder.binding.TvName.setTextColor(Color.parseColor("#4F91FF"));
        } else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }
        // Taps do nothing until a listener is registered. In province mode, a tap on the already
        // selected row is ignored so the listener is not told again; other modes report every tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListeners != null) {
                if ("province".equals(mType)){
                    if (checkIndex == position){
                        return;
                    }
                }
                mOnItemClickListeners.onItem(position, item);
                changeCheck(position);
            }
        });
    }
}
