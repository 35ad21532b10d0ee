/*
 * Shows an organisation path as a breadcrumb of level names. Every row after the first shows the
 * ImgMore icon, and the last row, if it is not the first, is drawn in the default colour. addItem
 * pushes a level, changeLast cuts the path back to a chosen level, and removeLast drops the
 * deepest level. Taps pass the entity and its position to the uikit listener.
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
import com.business.opportunities.databinding.ItemSuperVisorBinding;
import com.business.opportunities.entity.DefaultSupervisorEntity;
import com.wj.uikit.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织管理层级列表
 */
public class DefaultSupervisorAdapter extends RecyclerView.Adapter<DefaultSupervisorAdapter.ViewHolder> {

    Context mContext;
    List<DefaultSupervisorEntity> mLists;

    public DefaultSupervisorAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }



    public void setLists( List<DefaultSupervisorEntity> lists){
        mLists=lists;
        notifyDataSetChanged();
    }

    public void addLists( List<DefaultSupervisorEntity> lists){

        mLists.addAll(lists);
        // The insertion starts at the old size; for example, 3 levels plus 2 notifies 2 items
        // inserted at index 3.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size()) ;
    }

    public void addItem(DefaultSupervisorEntity entity){
        mLists.add(entity);
        // The whole list is rebound so the previous last row loses its highlight colour.
        notifyDataSetChanged();
    }


    /**
     * Keeps entries 0 through position; for example, five levels cut at position 2 leaves three. A
     * position at or past the end keeps everything.
     */
    public void changeLast(int position){
        if(mLists.size()>position)
            mLists=mLists.subList(0,position+1);

        notifyDataSetChanged();
    }
    public void removeLast(){
        // An empty list is left as it is.
        if(mLists.size()>0)
            mLists=mLists.subList(0,mLists.size()-1);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_super_visor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DefaultSupervisorEntity item=mLists.get(position);
        holder.binding.TvName.setText(item.getName());
        holder.binding.ImgMore.setVisibility(position==0?View.GONE:View.VISIBLE);
        // The last row is highlighted only when the list has more than one row.
        if(position!=0&&position==mLists.size()-1){
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }else{
            holder.binding.TvName.setTextColor(Color.parseColor("#666666"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // Both the item and the position are captured at bind time.
                    mOnItemClickListener.onClick(item,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSuperVisorBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    OnItemClickListener<DefaultSupervisorEntity> mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener<DefaultSupervisorEntity> l){
        mOnItemClickListener=l;
    }
}
