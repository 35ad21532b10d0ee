/*
 * Lists a clue's contact entries, one row per entry showing its value, and groups consecutive
 * entries of the same contact type under a single title. Each bind compares the item's type with
 * the one before it to decide whether the title and the divider above it show, then sets the title
 * text from the type. setLists installs the list and rebinds every row.
 */
package com.business.opportunities.adapter.shareclue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoNumBinding;
import com.business.opportunities.entity.ShareClueDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailContactAdapter extends RecyclerView.Adapter<ShareClueDetailContactAdapter.ViewHolder> {

    Context mContext;

    /**
     * Empty until setLists is called, so the adapter shows no rows before then.
     */
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> mLists;

    static class ViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoNumBinding binding;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public ShareClueDetailContactAdapter(Context context){
        this.mContext=context;
        this.mLists=new ArrayList<>();
    }

    public void setLists(List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> lists) {
        // The list is kept by reference; each bind reads the preceding item's type from it.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view= LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_num,parent,false);
       return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean  entity=mLists.get(position);
        // The title is shown only when the contact type differs from the preceding item in the list;
        // the first item always gets one.
        String contact = position > 0 ? mLists.get(position - 1).getContactType() : "";
        // The contact type must be non-null, since both this comparison and the switch below call
        // methods on it. Example: types mobile, mobile, email give position 0 a title with no
        // divider, position 1 neither, and position 2 both a title and a divider.
        if (!entity.getContactType().equals(contact)){
            holder.binding.TvItemInfoTitle.setVisibility(View.VISIBLE);
            // The divider separates one group from the previous one, so the first row never gets
            // it.
            if (position!=0){
                holder.binding.view.setVisibility(View.VISIBLE);
            }else{
                holder.binding.view.setVisibility(View.GONE);
            }
        }else{
            holder.binding.TvItemInfoTitle.setVisibility(View.GONE);
            holder.binding.view.setVisibility(View.GONE);
        }

        // Maps each of the nine known type strings to its title text; a type outside these cases
        // sets no title text, leaving whatever the view already held.
        switch (entity.getContactType()){
            case "phone":
                holder.binding.TvItemInfoTitle.setText("固话");
                break;
            case "mobile":
                holder.binding.TvItemInfoTitle.setText("手机");
                break;
            case "fax":
                holder.binding.TvItemInfoTitle.setText("传真");
                break;
            case "email":
                holder.binding.TvItemInfoTitle.setText("邮箱");
                break;
            case  "qq":
                holder.binding.TvItemInfoTitle.setText("QQ");
                break;
            case  "webchat":
                holder.binding.TvItemInfoTitle.setText("微信");
                break;
            case  "homepage":
                holder.binding.TvItemInfoTitle.setText("个人主页");
                break;
            case  "weibo":
                holder.binding.TvItemInfoTitle.setText("微博");
                break;
            case  "address":
                holder.binding.TvItemInfoTitle.setText("地址");
                break;
        }
        // The value is set for every row, whether or not its title is shown.
        holder.binding.TvContact.setText(entity.getContactVal());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
}
