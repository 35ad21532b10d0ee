/*
 * Shows visitors for the AI contacts map, with each row holding a name, a formatted visit time, an
 * avatar, the client IP with its location, and a sex icon. setLists replaces the data with the
 * caller's list reference, and addLists appends a page and announces only the new range. Tapping a
 * row copies its name, traffic id and clue id into a MarketDataBaseEntity. A visitor type of "0"
 * opens the visitor detail screen, while "1" and "2" open the customer detail screen.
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
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemAiContactsMapCluesBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * AI洞察- 联络图
 */
public class AiContactsMapCluesAdapter extends RecyclerView.Adapter<AiContactsMapCluesAdapter.ViewHolder>{
    Context mContext;
    List<ItemTrafficPageListEntity.DataBean.ListBean> mLists;

    public AiContactsMapCluesAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }
    public void setLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists){
        // The reference is kept without copying, so a later addLists appends into the caller's
        // list.
        this.mLists=lists;
        notifyDataSetChanged();

    }
    public void addLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The range starts at the old size; for example, 20 items plus 10 new ones gives a start
        // of 20 and a count of 10.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ai_contacts_map_clues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemTrafficPageListEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvName.setText(listBean.getVisitorName());
        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtVisit()));
        GlideUtils.loadHeaderIcon(mContext,listBean.getVisitorAvatar(),holder.binding.ImgAvatar);
        // The icon is made visible before the switch because sex "2" hides it, and a recycled row
        // may still be hidden.
        holder.binding.ImgSex.setVisibility(View.VISIBLE);

        // The IP and its location are joined by one space, and String.format prints a null value
        // as "null".
        holder.binding.TvIp.setText(String.format("%s %s",listBean.getClientIp(),listBean.getIpAddress()));
        // "0" and "1" choose the icon, "2" hides it, and any other value keeps the icon visible
        // without setting a new image; a null sex throws NullPointerException.
        switch (listBean.getSex()){
            case "0":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                break;
            case "1":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                break;
            case "2":
                holder.binding.ImgSex.setVisibility(View.GONE);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                entity.setVisitorName(listBean.getVisitorName());
                entity.setTrafficId(listBean.getTrafficId());
                entity.setClueId(listBean.getClueId());
                // The string visitor type becomes the int stored on the entity, and a value
                // outside "0" to "2" opens no screen.
                switch (listBean.getVisitorType()){
                    case "0": //访客详情
                        entity.setVisitorType(0);
                        RadarDetailActivity.start(mContext,entity);
                        break;

                    case "1"://线索详情
                        entity.setVisitorType(1);
                        RadarCustomerDetailActivity.start(mContext,entity);
                        break;
                    // Type "2" also goes to the customer detail screen, but keeps its own type
                    // value of 2.
                    case "2":
                        entity.setVisitorType(2);
                        RadarCustomerDetailActivity.start(mContext,entity);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemAiContactsMapCluesBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
