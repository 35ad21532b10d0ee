/*
 * Shows a single-choice list of classify names, painting each row white or with a grey tint
 * according to its entity's check flag. A row click calls refreItem to check the new row and
 * uncheck the previous one, then records the new row as lastIndex and passes its entity to the
 * optional listener. getCheckItem reads lastIndex to return the chosen entity. setList replaces
 * the data and forgets the selection, while addList appends rows and notifies only the inserted
 * range.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.entity.MainClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class MainClassifyAdapter extends RecyclerView.Adapter<MainClassifyAdapter.ViewHolder>
{
    Context mContext;
    List<MainClassifyEntity.DataBean> mList;
    /**
     * Index into mList of the selected row, with -1 meaning nothing is selected; getCheckItem and
     * refreItem both depend on it.
     */
    int lastIndex = -1;
    public MainClassifyAdapter(Context context)
    {
        mContext= context;
        mList = new ArrayList<>();
    }

    public MainClassifyEntity.DataBean getCheckItem()
    {
        if (-1==lastIndex){
            return  null;
        }
        return  mList.get(lastIndex );
    }
    public void setList(List<MainClassifyEntity.DataBean> list)
    {
        // The new list is used as given, and lastIndex is reset because an old index may point
        // past its end or to a different entity.
        mList = list;
        lastIndex = -1;
        notifyDataSetChanged();
    }
    public   void addList(List<MainClassifyEntity.DataBean> list)
    {
        mList.addAll(list);
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones give
        // start 15 - 5 = 10 and count 5.
        notifyItemRangeInserted(mList.size()-list.size() , list.size());
    }

    public interface OnItemClickListener
    {
        void OnItemClick (MainClassifyEntity.DataBean dataBean);
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }

    /**
     * Reads lastIndex as the previous selection, so it must run before lastIndex is updated. With
     * lastIndex 2 and index 5, row 5 is checked, row 2 is unchecked, and both rows are redrawn.
     * Indices outside the list are skipped.
     */
    public void refreItem(int index)
    {
        if (mList.size()>index)
        {
            mList.get(index).setCheck(true);
            notifyItemChanged(index);
        }
        //上次选择的item
        if (-1==lastIndex){
            return;
        }else {
            if (mList.size()>lastIndex)
            {
                mList.get(lastIndex).setCheck(false);
                notifyItemChanged(lastIndex);
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_signibyclass, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The arrow is hidden on every bind, so it never shows in this list.
        holder.mImgRightarrow.setVisibility(View.GONE);
        MainClassifyEntity.DataBean entity = mList.get(position);
        holder.mTvClassName.setText(entity.getClassifyName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected does nothing, so the listener is not
                // fired twice for one choice.
                if(lastIndex != position){
                    refreItem(position);
                    lastIndex = position;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(mList.get(position));
                    }
                }
            }
        });

        int background = Color.WHITE;
        if (entity.isCheck()){
            // A translucent black over the row marks the checked item. Both branches set a colour,
            // so a recycled row never keeps an old tint.
            background = Color.parseColor("#1A000000");
        }
        holder.itemView.setBackgroundColor(background);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_className)
        TextView mTvClassName;
        @BindView(R.id.Img_rightarrow)
        ImageView mImgRightarrow;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
