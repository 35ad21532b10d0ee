/*
 * Lists album types by name on the album creation screen and reports which one is tapped. setLists
 * swaps in the types and rebinds the rows. Each row's tap hands its position and entry to the
 * listener set with setOnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemCreateSelectTypeBinding;
import com.business.opportunities.entity.SettingChildrenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建专辑选择类型
 */
public class CreateAlbumSelectTypeAdapter extends RecyclerView.Adapter<CreateAlbumSelectTypeAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts empty so there are no rows until setLists; after that it holds the caller's list by
     * reference, not a copy.
     */
    List<SettingChildrenBean> mLists;
    OnItemClickListener mOnItemClickListener;
    public CreateAlbumSelectTypeAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<SettingChildrenBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_select_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SettingChildrenBean entity = mLists.get(position);
        holder.binding.TvType.setText(entity.getTypeName());
        // Position and entity are captured at bind time; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItem(position, entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ItemCreateSelectTypeBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

    /**
     * Receives the tapped row's position and the SettingChildrenBean shown in it.
     */
    public interface OnItemClickListener{ //点击事件
        void onItem(int position, SettingChildrenBean entity);
    }
}
