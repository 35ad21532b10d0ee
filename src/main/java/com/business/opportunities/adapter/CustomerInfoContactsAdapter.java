/*
 * Shows a customer's contact entries in a RecyclerView, one row per entry, with a label derived
 * from the entry's contact type beside the entry's value. setLists replaces the whole list and
 * redraws every row. Rows are inflated from item_customerinfo_contact, and each ViewHolder reaches
 * its views through a data-binding object.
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
import com.business.opportunities.databinding.ItemCustomerinfoContactBinding;
import com.business.opportunities.entity.ShareClueDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoContactsAdapter extends RecyclerView.Adapter<CustomerInfoContactsAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context mContext;

    /**
     * Starts as an empty list so getItemCount returns 0 before setLists is called.
     */
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> mLists;

    public CustomerInfoContactsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference rather than a copy, then asks RecyclerView to rebind every
     * row.
     */
    public void setLists(List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customerinfo_contact, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean bean = mLists.get(position);
        // Maps each known contact type code to its display label; for example, "mobile" shows 手机
        // and "webchat" shows 微信.
        switch (bean.getContactType()) {
            case "phone":
                holder.binding.TvType.setText("电话");
                break;
            case "mobile":
                holder.binding.TvType.setText("手机");
                break;
            case "address":
                holder.binding.TvType.setText("地址");
                break;
            case "email":
                holder.binding.TvType.setText("邮箱");
                break;
            case "fax":
                holder.binding.TvType.setText("传真");
                break;
            case "weibo":
                holder.binding.TvType.setText("微博");
                break;
            case "qq":
                holder.binding.TvType.setText("QQ");
                break;
            case "webchat":
                holder.binding.TvType.setText("微信");
                break;
            case "homepage":
                holder.binding.TvType.setText("个人主页");
                break;
        }
        // The value is shown as stored, whatever the contact type.
        holder.binding.TvContent.setText(bean.getContactVal());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCustomerinfoContactBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the view that onCreateViewHolder has already inflated, instead of inflating
            // a new one.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
