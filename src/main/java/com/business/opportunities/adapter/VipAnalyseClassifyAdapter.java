/*
 * Lists membership categories by name, each beside a colour swatch, and reports taps to a
 * registered listener. setLists replaces the data and addLists appends a page, while the listener
 * can be set at any time because it is looked up only when a row is tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemVipAnalyseClassifyBinding;
import com.business.opportunities.entity.VipClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class VipAnalyseClassifyAdapter extends RecyclerView.Adapter<VipAnalyseClassifyAdapter.ViewHolder> {
    Context mContext;
    List<VipClassifyEntity.DataBean.ListBean> mLists;
    /**
     * Swatch palette, cycled by row position.
     */
    String colors[]= {"#1890FF","#D3E5FF","#BF90FF","#644FFF","#00FFC6","#CCCCCC"};

    public VipAnalyseClassifyAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<VipClassifyEntity.DataBean.ListBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<VipClassifyEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_analyse_classify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The modulo wraps the six colours, so position 7 gets colors[1] and position 12 gets
        // colors[0].
        holder.binding.TvColor.setSolid(Color.parseColor(colors[position%6]));
        holder.binding.TvClient.setText(mLists.get(position).getVipName());

        // The click handler captures the bound position; rebinding a recycled holder replaces it
        // with the new row's position.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItem(mLists.get(position),position);
            }
        });

    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Logs the listener to standard output before storing it.
        System.out.println("setOnItemClickListener="+onItemClickListener);
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped category and its adapter position.
     */
    public interface OnItemClickListener {
        void onItem(VipClassifyEntity.DataBean.ListBean bean,int position);
    }
    @Override
    public int getItemCount() {

        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemVipAnalyseClassifyBinding binding;

        public ViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
