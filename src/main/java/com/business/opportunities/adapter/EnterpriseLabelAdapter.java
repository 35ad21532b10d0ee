/*
 * Displays strings as labels, one text view per row. The constructor fills the list with nine
 * fixed strings. The class exposes no setter, so each instance starts with the same labels in the
 * same order.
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
import com.business.opportunities.databinding.ItemEnterpriseLabelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业标签适配器
 */
public class EnterpriseLabelAdapter extends RecyclerView.Adapter<EnterpriseLabelAdapter.ViewHolder> {
    Context mContext;
    List<String> mLists;
    public EnterpriseLabelAdapter(Context context){
        this.mContext=context;
        this.mLists=new ArrayList<>();
        // Fixed entries are added in display order; the first string added is row 0.
        mLists.add("1");
        mLists.add("1123");
        mLists.add("sdf");
        mLists.add("sxc");
        mLists.add("fdsg");
        mLists.add("asdgashashash");
        mLists.add("ahgsdhdhjdsg");
        mLists.add("asdghhas");
        mLists.add("asdhdas");

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_label, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row shows the string at its position as-is.
        holder.binding.TvLabel.setText(mLists.get(position));
    }

    @Override
    public int getItemCount() {
        // Nine for a freshly built adapter, as only the constructor fills the list.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemEnterpriseLabelBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
