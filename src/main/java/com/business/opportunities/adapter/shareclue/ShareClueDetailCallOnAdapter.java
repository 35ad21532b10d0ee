/*
 * Shows a clue's call-on records as a list, one row per record with its detail text and its
 * creation time formatted as yyyy/MM/dd. Taps on a row's edit icon go to an optional listener
 * along with the row position and record. setLists swaps in the caller's list and rebinds every
 * row.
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
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoRecordItemBinding;
import com.business.opportunities.entity.ClueCallOnEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailCallOnAdapter extends RecyclerView.Adapter<ShareClueDetailCallOnAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 until setLists is called; afterwards it is
     * the caller's list itself, not a copy.
     */
    List<ClueCallOnEntity.DataBean.ListBean> mLists;
    private String contact="";
    OnItemEditListener mOnItemEditListener;
    static class ViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoRecordItemBinding binding;
       ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }
    public ShareClueDetailCallOnAdapter(Context context){
        this.mContext=context;
        this.mLists=new ArrayList<>();
    }
    /**
     * Held by reference, so later changes the caller makes to the list appear only after a notify
     * call such as the one here.
     */
    public void setLists(List<ClueCallOnEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemEditListener(OnItemEditListener listener){
        this.mOnItemEditListener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_record_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClueCallOnEntity.DataBean.ListBean entity=mLists.get(position);
        holder.binding.TvDetail.setText(entity.getDetail());
        holder.binding.TvRecordTime.setText(DateTimeUtils.format(entity.getGmtCreate(),"yyyy/MM/dd"));
        // A new click listener replaces the old one on every bind, so a recycled row reports the
        // position and record of its latest bind.
        holder.binding.ImgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the edit icon do nothing.
                if (mOnItemEditListener!=null){
                    mOnItemEditListener.OnItemEdit(position,entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public interface OnItemEditListener{
        void OnItemEdit(int pos,ClueCallOnEntity.DataBean.ListBean entity);
    }
}
