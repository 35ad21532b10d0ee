/*
 * Lists traffic entries as visitor cards with an avatar, sex icon, name, source, interaction
 * index, last visit time with visit count, label chips and a level icon. A tap on the card opens
 * RadarCustomerDetailActivity with a MarketDataBaseEntity built from the row's ids, name and
 * visitor type. A tap on TvTofollow hands the row to OnItemGetClueListener. Pages are added with
 * addLists, and removeItem deletes one row and rebinds the rows after it.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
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
import com.business.opportunities.databinding.ItemMarketClueBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class TheCluePoolAdapter extends RecyclerView.Adapter<TheCluePoolAdapter.ViewHolder> {
    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    public TheCluePoolAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    /**
     * Replaces the data with the given list reference and rebinds all rows.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists){
        mLists=lists;
        notifyDataSetChanged();
    }

    /**
     * Appends a page. The inserted range starts at the old size, so 20 rows plus 10 gives rows 20
     * to 29.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> model){
        mLists.addAll(model);
        notifyItemRangeInserted(mLists.size()-model.size(),model.size());
    }
    /**
     * Positions at or past the end of the list are ignored.
     */
    public void removeItem(int position){
        if (mLists.size()>position){
            mLists.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one are rebound because each row's click listeners keep the
            // position captured at bind time. Without this step, a later tap would report the old
            // index.
            notifyItemRangeChanged(position,mLists.size());
        }
    }
    OnItemGetClueListener mOnItemGetClueListener;

    public void setOnItemGetClueListener(OnItemGetClueListener onItemGetClueListener) {
        this.mOnItemGetClueListener = onItemGetClueListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_clue,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Of these action views only TvTofollow is shown in this list. The other four are hidden
        // on every bind, so a recycled holder cannot keep them visible.
        holder.binding.TvTofollow.setVisibility(View.VISIBLE);
        holder.binding.TvFollowUp.setVisibility(View.GONE);
        holder.binding.TvLabel.setVisibility(View.GONE);
        holder.binding.TvToHighseas.setVisibility(View.GONE);
        holder.binding.TvToClues.setVisibility(View.GONE);
        TrafficPageListEntity.DataBean.ListBean model=mLists.get(position);
        // Built on each bind so the card click below opens the detail screen with this row's ids,
        // name and visitor type, not those of a recycled row.
        MarketDataBaseEntity dataBaseEntity = new MarketDataBaseEntity();
        dataBaseEntity.setClueId(model.getClueId());
        dataBaseEntity.setTrafficId(model.getTrafficId());
        dataBaseEntity.setVisitorName(model.getVisitorName());
        dataBaseEntity.setVisitorType(model.getVisitorType());
        // A new label adapter is made on each bind and given the row's label list.
        CustomerListLabelAdapter adapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(model.getLabelList());
        // Without a share user name the text is cleared, so a recycled holder does not keep the
        // previous row's source text.
        if (!TextUtils.isEmpty(model.getInitialShareUserName())){
            holder.binding.TvSourceName.setText(String.format("来源:%s",model.getInitialShareUserName()));
        }else {
            holder.binding.TvSourceName.setText("");
        }
        // The rate is divided by 100 before it is shown and banded. For example, 4500 becomes 45,
        // which is shown as 45% and falls in the below-60 band.
        float index=model.getInteractionRate()/100;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%",index));
        // The bands are checked from the lowest up, so each index takes the first bound it is
        // under: below 20, 20 to below 40, 40 to below 60, 60 to below 80, and 80 or more. Each
        // band sets the text color, stroke color and icon tint together.
        if (index<20){
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));

        }else if (index<40){
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));

        }else if (index<60){
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));

        }else if (index<80){
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));

        }else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));

        }
        GlideUtils.loadHeaderIcon(mContext,model.getVisitorAvatar(),holder.binding.ImgVisitorAvatar);
        // Sex "0" shows the woman icon and "1" shows the man icon. Any other value hides the icon.
        if ("0".equals(model.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if ("1".equals(model.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        holder.binding.TvVisitorName.setText(model.getVisitorName());
        // The visit count is wrapped in a font tag and parsed with Html.fromHtml so only the
        // number is colored. The time comes from DateTimeUtils.formatDateTime applied to
        // getGmtVisit.
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最近访问 %s（共<font color=\"#4F91FF\">%s</font>次）",DateTimeUtils.formatDateTime(model.getGmtVisit()),model.getVisitCount())));
        holder.binding.TvTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position and the row's item. Because removeItem rebinds the
                // later rows, this position stays current after a removal.
                if (mOnItemGetClueListener!=null)mOnItemGetClueListener.getClue(position,model);
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadarCustomerDetailActivity.start(mContext,dataBaseEntity);
            }
        });
        // Levels "0" to "3" map to icons A to D, and anything else, null included, hides the icon.
        switch (model.getClueLevel() == null ? "" : model.getClueLevel()){
            case "0":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                holder.binding.ImgLevel.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketClueBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemGetClueListener {
        void getClue(int position,TrafficPageListEntity.DataBean.ListBean model);
    }
}
