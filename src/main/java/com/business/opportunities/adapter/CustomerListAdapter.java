/*
 * Renders a paged list of visitor customers. Each row is first filled by data binding from its
 * bean, then gets derived parts: a nested label list, a sex icon, visibility of position and
 * enterprise, a formatted time, an interaction index with a colour band, the first mobile, email
 * and address, and a level icon. setLists replaces the list for a fresh load, while addLists
 * appends a later page and notifies only the inserted range. Tapping a row copies its identifiers
 * into a MarketDataBaseEntity and opens one of two detail screens, chosen by visitor type.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemCustomerListBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    Context mContext;

    /**
     * addLists calls addAll on whatever list setLists last stored, so that list must accept
     * additions.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    public CustomerListAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * The start index is computed after addAll. For example, 10 rows plus 5 new gives size 15, so
     * insertion is notified at index 10 for 5 items.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        // Applies the bound values right away, so the fields set by hand below act on a row that
        // already shows this bean.
        holder.binding.setBean(bean);
        holder.binding.executePendingBindings();

        // A new label adapter is created on every bind, so a recycled row never keeps the previous
        // customer's labels.
        CustomerListLabelAdapter adapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(bean.getLabelList());

        // "0" shows the woman icon and "1" the man icon; any other value, including null, hides
        // the icon because equals is called on the literal.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // Only visibility is set here; the row is hidden when the value is null or "".
        if (TextUtils.isEmpty(bean.getCluePosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getClueEnterprise())) {
            holder.binding.TvClueEnterprise.setVisibility(View.GONE);
        } else {
            holder.binding.TvClueEnterprise.setVisibility(View.VISIBLE);
        }
        // The pattern gives year/month/day, then two spaces, then hours:minutes.
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCustomer(), "yyyy/MM/dd  HH:mm"));
        // Float division turns the raw rate into a percentage. For example, a rate of 4520 gives
        // 45.2, which %.0f shows as "互动指数45%".
        float index = bean.getInteractionRate() / 100.0F;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", index));
        // The bands compare the divided value: under 20, then under 40, 60 and 80, and 80 or more.
        // So 45.2 takes the third band, with #FFA82B for text, stroke and icon.
        if (index < 20) {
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
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }

        // Starts from the bean's own mobile, so a non-empty getMobile is never replaced by a
        // contact entry.
        String mobile = bean.getMobile();
        String email = "";
        String address = "";
        List<TrafficPageListEntity.DataBean.ListBean.ContactListBean> contactList = bean.getContactList();
        // Each field is filled only while it is still empty, so the first matching entry wins. For
        // example, two email entries a then b give email = a.
        for (TrafficPageListEntity.DataBean.ListBean.ContactListBean contactListBean : contactList) {
            if ("mobile".equals(contactListBean.getContactType()) && TextUtils.isEmpty(mobile)) {
                mobile = contactListBean.getContactVal();
            } else if ("email".equals(contactListBean.getContactType()) && TextUtils.isEmpty(email)) {
                email = contactListBean.getContactVal();
            } else if ("address".equals(contactListBean.getContactType()) && TextUtils.isEmpty(address)) {
                address = contactListBean.getContactVal();
            }
        }

        // Each contact line is hidden when nothing was found for it, and shown with the text
        // otherwise.
        if (TextUtils.isEmpty(mobile)) {
            holder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
            holder.binding.TvMobile.setText(mobile);
        }
        if (TextUtils.isEmpty(email)) {
            holder.binding.TvEmail.setVisibility(View.GONE);
        } else {
            holder.binding.TvEmail.setVisibility(View.VISIBLE);
            holder.binding.TvEmail.setText(email);
        }
        if (TextUtils.isEmpty(address)) {
            holder.binding.TvAddress.setVisibility(View.GONE);
        } else {
            holder.binding.TvAddress.setVisibility(View.VISIBLE);
            holder.binding.TvAddress.setText(address);
        }
        // The listener is replaced on every bind and captures this bind's bean, so a recycled row
        // opens the customer it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketDataBaseEntity marketDataBaseEntity = new MarketDataBaseEntity();
                marketDataBaseEntity.setVisitorName(bean.getVisitorName());
                marketDataBaseEntity.setTrafficId(bean.getTrafficId());
                marketDataBaseEntity.setClueId(bean.getClueId());
                marketDataBaseEntity.setVisitorType(bean.getVisitorType());
                int visitorType = bean.getVisitorType();
                // Type 0 opens RadarDetailActivity, types 1 and 2 open
                // RadarCustomerDetailActivity, and any other value does nothing on tap.
                switch (visitorType) {

                    case 0:
                        RadarDetailActivity.start(mContext, marketDataBaseEntity);
                        break;
                    case 1:
                    case 2:
                        RadarCustomerDetailActivity.start(mContext, marketDataBaseEntity);
                        break;
                }
            }
        });
        // Levels "0" to "3" map to icons a to d; any other string hides the level image.
        switch (bean.getClueLevel()) {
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

        ItemCustomerListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
