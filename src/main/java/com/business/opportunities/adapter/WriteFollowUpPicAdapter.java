/*
 * Grid of up to selectMax attached pictures for a follow-up, plus a trailing add cell while there
 * is room. Item count and view type derive from the list size: positions below the size are
 * pictures, and the position equal to the size is the add cell, which disappears once nine
 * pictures exist. Picture rows load from getSourcePath and carry a close button that removes the
 * row, while the add cell reports onAddPicClick to the listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemImgWriteFollowUpBinding;
import com.business.opportunities.employees.entity.UploadEntity;

import java.util.ArrayList;
import java.util.List;

public class WriteFollowUpPicAdapter extends RecyclerView.Adapter<WriteFollowUpPicAdapter.ViewHolder> {

    Context mContext;
    List<UploadEntity.DataBean> mLists;

    /**
     * Cap on pictures; also the item count once the list is full.
     */
    private int selectMax = 9;

    /**
     * View type of the add cell, returned for the position equal to the list size.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public WriteFollowUpPicAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

        /**
         * Returns the backing list itself rather than a copy.
         */
        public List<UploadEntity.DataBean> getLists(){
        return mLists;
    }

    public void addLists(List<UploadEntity.DataBean> lists){
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Flags the entry with setMap(true) first; once nine or more entries exist it overwrites index
     * 8 instead of growing, so the grid stays at nine pictures.
     */
    public void addLast(UploadEntity.DataBean dataBean){
        dataBean.setMap(true);
        if (mLists.size() > 8){
            mLists.set(8,dataBean);
            notifyItemChanged(8);
        }else {
            mLists.add(dataBean);
            notifyDataSetChanged();
        }

    }

    /**
     * Positions at or past the list size are ignored. Later rows are rebound so their captured
     * positions refresh. Removing one of selectMax pictures brings the add cell back at the end.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
            // Going from nine pictures to eight keeps the count at nine: one removal notice then
            // one insertion at index 8 keeps RecyclerView's count matching getItemCount.
            if (mLists.size() == selectMax - 1) {
                notifyItemInserted(mLists.size());
            }
        }
    }

    public interface OnItemPicClickListener{

        public void onAddPicClick();
        public void onDelClick(int pos);
        public void onPicClick();
    }
    private OnItemPicClickListener mOnItemPicClickListener;
    public void setOnItemPicClickListener(OnItemPicClickListener listener) {
        this.mOnItemPicClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_write_follow_up, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both types share one layout, so the add cell must reset the image and hide the close
        // button a recycled picture row left visible.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.binding.ImgCover.setImageResource(R.drawable.icon_createalbum_pic_add);
            holder.binding.ImgClose.setVisibility(View.GONE);

            holder.binding.ImgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemPicClickListener != null ) {
                        mOnItemPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            UploadEntity.DataBean dataBean = mLists.get(position);
            ((RequestBuilder) GlideUtils.load(mContext,dataBean.getSourcePath()).thumbnail(0.1f).centerCrop()).into(holder.binding.ImgCover);

            holder.binding.ImgClose.setVisibility(View.VISIBLE);
            holder.binding.ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because earlier removals shift rows after
                    // this one was bound.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (mLists.size() > adapterPosition){
                            removeItem(adapterPosition);
                        }

                    }
                }
            });
        }
    }

    private boolean isShowAddItem(int position) {
        int size = mLists.size() == 0 ? 0 : mLists.size();
        return position == size;
    }
    /**
     * Three pictures give four cells (three plus the add cell); nine give exactly nine with no add
     * cell.
     */
    @Override
    public int getItemCount() {
        if (mLists.size() < selectMax) {
            return mLists.size() + 1;
        } else {
            return selectMax;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemImgWriteFollowUpBinding binding;

        public ViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
