/*
 * Shows a drill-down of organization levels as a vertical list in which each row holds one level's
 * entries in its own nested TheClassFilterItemAdapter. addItem keeps the levels up to a chosen row
 * and appends the next level, so the rows behave like a trail of open levels. A tap on an entry
 * inside any row reaches the single listener as the row index, the entry index and the entry
 * itself.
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
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.databinding.ItemClueClassFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class TheClassFilterAdapter extends RecyclerView.Adapter<TheClassFilterAdapter.ViewHolder> {
    Context mContext;
    /**
     * One inner list per open level, so row i holds the entries of level i.
     */
    List<List<OrganizationBean>> mLists;
    public TheClassFilterAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    /**
     * With no levels yet, position is ignored and item becomes level 0. Otherwise the levels after
     * position are dropped and item, when non-null, is appended after it. For example, with 3
     * levels, addItem(0, x) removes rows 1 and 2 (count 3-0-1=2) and inserts x as row 1. A null
     * item only trims.
     */
    public void addItem(int position,List<OrganizationBean> item ){
        if (mLists.size()==0){
            if (item!=null){
                mLists.add(item);
                notifyDataSetChanged();
            }
        }else {
            notifyItemRangeRemoved(position+1,mLists.size()-position-1);
            mLists=mLists.subList(0,position+1);

            if (item!=null){
                mLists.add(item);
                notifyItemRangeInserted(position+1,1);
            }

        }
    }
    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_class_filter,parent,false);
           return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        List<OrganizationBean> model =mLists.get(position);
        // A new nested adapter is made on each bind, so its highlight starts empty whenever this
        // row is bound again.
        TheClassFilterItemAdapter adapter = new TheClassFilterItemAdapter(mContext);
        adapter.setOnItemClickListener(new TheClassFilterItemAdapter.OnItemClickListener() {
            @Override
            public void onItem(int childPosition, OrganizationBean model) {
                // position is this row's index captured at bind time and is passed on as
                // groupPosition, next to the entry's index inside the row.
                if (mOnItemClickListener!=null)mOnItemClickListener.OnItemClick(position,childPosition,model);
            }
        });
          holder.binding.RvClassify.setAdapter(adapter);
          adapter.setLists(model);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemClueClassFilterBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener {
        void OnItemClick(int groupPosition,int childPosition,OrganizationBean model);
    }
}
