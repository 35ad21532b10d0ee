/*
 * Lists clue records with data binding: a date header, avatar, sex icon, an interaction index
 * coloured by band, name, mobile and a label list. The date header appears only on the first row
 * of each run of rows with the same month-day, so grouping depends on the order of the list.
 * setLists replaces the whole list and redraws it, and addLists appends a page and inserts only
 * the new range. Row taps hand the record to a listener the caller registers.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.CustomerListLabelAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerClueBinding;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class PartnerClueAdapter extends RecyclerView.Adapter<PartnerClueAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * setLists stores the caller's list reference itself, so later changes to that list change
     * what the adapter shows.
     */
    protected List<TrafficPageListEntity.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because the row click calls it without a null check.
     */
    private myOnItemClickListener myonitemclicklistener;

    public PartnerClueAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    public class ViewHolder extends Baseviewholder {
        ItemCustomerPartnerClueBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated binding class to the already inflated item view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = inflater.inflate(R.layout.item_customer_partner_clue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow", holder.getPosition() + " ");
    }

    public List<TrafficPageListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Passing null makes getItemCount return 0.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The insert starts at the new size minus the added count; for example, 10 existing rows plus
     * 5 new gives size 15, so rows 10–14 are inserted.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyItemRangeInserted(this.datas.size()-datas.size(),datas.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
    public interface myOnItemClickListener {
        void itemClickListener(TrafficPageListEntity.DataBean.ListBean listBean);

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean listBean = datas.get(position);
        holder.binding.allItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(listBean);
            }
        });

            String time = DateTimeUtils.format(listBean.getGmtClue(), "MM-dd");
            holder.binding.tvTime.setText(time);
            // Only MM-dd is compared, so dates 03-05, 03-05, 03-06 show, hide, show. Two records
            // with the same month and day in different years also count as one group.
            if (position == 0) {
                holder.binding.tvTime.setVisibility(View.VISIBLE);
            } else {
                String last = DateTimeUtils.format(datas.get(position - 1).getGmtClue(), "MM-dd");
                if (time.equals(last)) {
                    holder.binding.tvTime.setVisibility(View.GONE);
                } else {
                    holder.binding.tvTime.setVisibility(View.VISIBLE);
                }
            }
            GlideUtils.loadHeaderIcon(context,listBean.getVisitorAvatar(),holder.binding.ImgVisitorAvatar);
            // "0" shows the woman icon, "1" the man icon, and any other value, null included,
            // hides the icon.
            if ("0".equals(listBean.getSex())) {
                holder.binding.ImgSex.setVisibility(View.VISIBLE);
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
            } else if ("1".equals(listBean.getSex())) {
                holder.binding.ImgSex.setVisibility(View.VISIBLE);
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
            } else {
                holder.binding.ImgSex.setVisibility(View.GONE);
            }
            //互动指数
            float Value = Float.valueOf(listBean.getInteractionRate() /100.0f);
            // The rate is divided by 100 and printed with no decimals, so 4567 becomes 45.67 and
            // shows as "互动指数46%".
            holder.binding.TvIndex.setText("互动指数"+String.format("%.0f", Value) + "%");
            // The bands are below 20, below 40, below 60, below 80, and 80 or more, checked on the
            // unrounded value; 19.6 prints as "20%" but still gets the grey band.
            if (Value < 20) {
                holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
                holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
                holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
            } else if (Value < 40) {
                holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
                holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
                holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
            } else if (Value < 60) {
                holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
                holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
                holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
            } else if (Value < 80) {
                holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
                holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
                holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
            } else {
                holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
                holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
                holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
            }

            holder.binding.TvVisitorName.setText(listBean.getVisitorName());
            holder.binding.TvGmtVisitCount.setText(listBean.getMobile());
            // The label list is hidden when the record has no labels or they are null.
            if (listBean.getLabelList()!=null&&listBean.getLabelList().size()>0){
                holder.binding.RvLabel.setVisibility(View.VISIBLE);
            }else {
                holder.binding.RvLabel.setVisibility(View.GONE);
            }
            // A new label adapter is created on every bind and given only this record's labels.
            CustomerListLabelAdapter customerListLabelAdapter = new CustomerListLabelAdapter(context);
            holder.binding.RvLabel.setAdapter(customerListLabelAdapter);
            customerListLabelAdapter.setLists(listBean.getLabelList());

    }

    @Override
    public int getItemCount() {
        // Null or empty data both give 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


}
