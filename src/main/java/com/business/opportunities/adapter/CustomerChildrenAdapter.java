/*
 * Lists the customers under one parent entry. Each row is bound through data binding, then the sex
 * icon, level label, interaction colours, owner label and follow-up badge are set by hand. The
 * chosen constructor fixes the mode. The boolean one turns on pool mode, where unassigned
 * customers get a claim action. The int one sets the flag that picks which
 * RadarCustomerDetailActivity.start overload opens a tapped row. Owner-label taps go back to the
 * host through OnItemClickListenr, while row taps open the detail screen directly.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.databinding.ItemCustomerListItemBinding;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerChildrenAdapter extends RecyclerView.Adapter<CustomerChildrenAdapter.ViewHolder> {

    Context mContext;
    List<CustomerParentListEntity.DataBean.ListBean.ChildListBean> mLists;
    /**
     * Set only by the boolean constructor; with the int constructor it stays false.
     */
    boolean mIsPool = false;
    OnItemClickListenr mOnItemClickListenr;
    /**
     * Only the value 1 changes behaviour, in the row click; the boolean constructor leaves it 0.
     */
    private int mIsPartnerEnter;


    public CustomerChildrenAdapter(Context context,int mIsPartnerEnter) {
        mContext = context;
        this.mIsPartnerEnter = mIsPartnerEnter;
        mLists = new ArrayList<>();
    }

    public CustomerChildrenAdapter(Context context, boolean mIsPool) {
        mContext = context;
        this.mIsPool = mIsPool;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CustomerParentListEntity.DataBean.ListBean.ChildListBean> lists) {
        // Adopts the caller's list rather than copying it, so later addLists calls append into
        // that same list.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CustomerParentListEntity.DataBean.ListBean.ChildListBean> list){
        mLists.addAll(list);
        // Notifies only the appended range: with 10 rows and 5 new ones, the insert starts at
        // index 10 and covers 5.
        notifyItemRangeInserted(mLists.size()-list.size(),list.size());
    }


    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        mOnItemClickListenr = onItemClickListenr;
    }

    @Override
    public CustomerChildrenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list_item,parent,false);
        return new CustomerChildrenAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerChildrenAdapter.ViewHolder holder, int position) {
        CustomerParentListEntity.DataBean.ListBean.ChildListBean bean = mLists.get(position);
        holder.binding.setBean(bean);
        // Pushes the bound values onto the views now, so the manual settings below are applied
        // after them.
        holder.binding.executePendingBindings();

        // Sex is a string code: "0" and "1" pick the two icons, and anything else, null included,
        // hides the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else{
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // Level codes 0 to 3 map to the A to D labels; any other value sets no text, so the label
        // keeps what this recycled row last showed.
        switch (bean.getClueLevel()){
            case 0:
                holder.binding.TvLevel.setText("A类");
                break;
            case 1:
                holder.binding.TvLevel.setText("B类");
                break;
            case 2:
                holder.binding.TvLevel.setText("C类");
                break;
            case 3:
                holder.binding.TvLevel.setText("D类");
                break;
        }


        // The rate is divided by 100 before display and banding: a rate of 4500 gives 45, shown as
        // 互动指数45% and coloured by the under-60 band.
        float index = bean.getInteractionRate()/100;

        // %.0f prints a whole number and %% prints a literal percent sign.
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%",index));
        // Five bands in steps of 20, each setting text colour, stroke and icon tint together; 80
        // and above fall into the last band.
        if ( index < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        } else if (index < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
        } else if (index < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        } else if (index < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        }else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }

        if (mIsPool) {
            // A share user id of 0 marks an unassigned customer. Its label becomes a claim action
            // that calls onFollowUp with the traffic id instead of filtering by person.
            if (bean.getShareUserId() == 0) {
                holder.binding.TvShareUserName.setText("我来跟");
                holder.binding.TvShareUserName.setTextColor(mContext.getResources().getColor(R.color.default_color));
                holder.binding.TvShareUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListenr != null){
                            // Position is read at click time so it reflects moves since binding.
                            mOnItemClickListenr.onFollowUp(holder.getAdapterPosition(),bean.getTrafficId());
                        }
                    }
                });
            } else {
                holder.binding.TvShareUserName.setText(bean.getShareUserName());
                holder.binding.TvShareUserName.setTextColor(Color.parseColor("#999999"));
                holder.binding.TvShareUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListenr != null){
                            mOnItemClickListenr.onFilterPerson(holder.getAdapterPosition(),bean.getShareUserId());
                        }
                    }
                });

            }
        }else{
            // Outside pool mode no text colour is set here, so the label keeps its layout colour.
            holder.binding.TvShareUserName.setText(bean.getShareUserName());
            holder.binding.TvShareUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListenr != null){
                        mOnItemClickListenr.onFilterPerson(holder.getAdapterPosition(),bean.getShareUserId());
                    }
                }
            });
        }

        if (bean.getFollowUpCount() != 0) {
            holder.binding.tvFollowupNum.setText(String.valueOf(bean.getFollowUpCount()));
            holder.binding.tvFollowupNum.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvFollowupNum.setText("");
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without
            // follow-ups line up.
            holder.binding.tvFollowupNum.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the detail request from this customer's name and ids, with visitor type 2
                // for every row of this list.
                MarketDataBaseEntity entity = new MarketDataBaseEntity();

                entity.setVisitorName(bean.getVisitorName());
                entity.setVisitorType(2);
                entity.setShareUserId(bean.getShareUserId());
                entity.setTrafficId(bean.getTrafficId());
                entity.setClueId(bean.getClueId());

                // The partner flag of 1 opens the detail screen through the overload taking an
                // extra argument of 1.
                if (1 == mIsPartnerEnter) {
                    RadarCustomerDetailActivity.start(mContext,entity,1);
                }else{
                    RadarCustomerDetailActivity.start(mContext,entity);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemCustomerListItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListenr{
        void onFilterPerson(int position,int userId);
        void onFollowUp(int position,String trafficId);
    }
}
