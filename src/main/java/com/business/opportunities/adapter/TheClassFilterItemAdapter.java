/*
 * Lists one level of organization entries as "name(count)" rows and highlights the single tapped
 * row. selectIndex holds the highlighted position, or -1 for none. A tap moves it, and refreshItem
 * sends payload-based partial rebinds so only the old and new rows change color instead of the
 * whole list rebinding. Tapping an entry with a non-zero student count reports it to the listener,
 * while a zero count shows a toast instead.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemInformationClassificationBinding;

import java.util.ArrayList;
import java.util.List;

public class TheClassFilterItemAdapter extends RecyclerView.Adapter<TheClassFilterItemAdapter.ViewHolder> {
    Context mContext;
    List<OrganizationBean> mLists;
    /**
     * Position of the highlighted row. The value -1 means none, and refreshItem treats it as
     * nothing to recolor.
     */
    int selectIndex=-1;
    public TheClassFilterItemAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The given list reference is kept and selectIndex is not reset, so an earlier highlight
     * position carries over to the new list.
     */
    public void setLists(List<OrganizationBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position,  List<Object> payloads) {
        // A payload comes only from refreshItem: "1" restores the normal color and "2" applies the
        // highlight, leaving the text and click handler from the last full bind. Without a
        // payload, the call goes through the superclass to the full bind below.
        if (payloads!=null&&!payloads.isEmpty()){
            if ("1".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
            }else if ("2".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
            }
        }else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_information_classification,parent,false);
        return new ViewHolder(view);
    }
    /**
     * Either argument may be -1 to skip it. On the first tap fromPosition is -1, so only the newly
     * tapped row is recolored.
     */
    public void refreshItem(int fromPosition, int toPosition)
    {
        if (fromPosition!=-1){
            notifyItemChanged(fromPosition,"1");

        }
        if (toPosition!=-1){
            notifyItemChanged(toPosition,"2");

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        OrganizationBean mode =mLists.get(position);
        holder.binding.TvName.setText(String.format("%s(%d)",mode.getClassName(),mode.getStudentCount()));
        // The full bind sets the color from selectIndex in both branches, so a recycled holder
        // does not keep another row's highlight.
        if (selectIndex==position){
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already highlighted sends no refresh but still reaches
                // the count check below, so the listener fires again for the same entry.
                if (selectIndex!=position){

                    refreshItem(selectIndex,position);
                    selectIndex=position;
                }
                if (mode.getStudentCount()!=0){
                    if (mOnItemClickListener!=null)mOnItemClickListener.onItem(position,mode);
                }else {
                    ToastMySystem.makeText(mContext,"无下级",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemInformationClassificationBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener {
        void  onItem(int position,OrganizationBean item);
    }
}
