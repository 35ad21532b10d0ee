/*
 * Lists a follow-up record's images as thumbnails, loading each entry's URL with
 * GlideUtils.loadHttpPic into the bound cover view. A tap hands the host both that ImageView and
 * the row position, so the host can act on the exact image shown. With no listener registered,
 * taps are ignored.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemFollowUpImgBinding;
import com.business.opportunities.entity.ClueCallOnEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowUpImgAdapter extends RecyclerView.Adapter<FollowUpImgAdapter.ViewHolder>{

    List<ClueCallOnEntity.DataBean.ImageListBean> mLists;
    Context mContext;


    public FollowUpImgAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();

    }

    /**
     * Replaces the backing list with the caller's object and redraws every row; until this is
     * called, the constructor's empty list keeps getItemCount at zero.
     */
    public void setLists(List<ClueCallOnEntity.DataBean.ImageListBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_follow_up_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowUpImgAdapter.ViewHolder holder, int position) {
        ClueCallOnEntity.DataBean.ImageListBean bean = mLists.get(position);
        GlideUtils.loadHttpPic(mContext,bean.getImageUrl(),holder.binding.ImgCover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // Passes the actual cover view, not just the index, so the receiver works with
                    // the image drawn in this row.
                    mOnItemClickListener.OnItem(holder.binding.ImgCover,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowUpImgBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated item_follow_up_img binding to the inflated view, giving typed
            // access to ImgCover.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void OnItem(ImageView imageView,int i);
    }
}
