/*
 * Edits the pictures of a new album in a grid that ends with an add cell. Pictures arrive through
 * addLists and leave through the close icon on each tile, which calls removeItem. getItemCount and
 * getItemViewType reserve the position just after the last picture for the add cell until
 * selectMax pictures are held. Tapping a picture opens an XPopup image viewer over all pictures,
 * and setRecyclerView lets the viewer find the matching tile when its page changes. Taps on the
 * add cell go to OnItemPicClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.databinding.ItemCreateAlbumPicBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑创建图片
 */
public class CreateAlbumPicAdapter extends RecyclerView.Adapter<CreateAlbumPicAdapter.ViewHolder> {
    Context mContext;
    List<UploadEntity.DataBean> mLists;
    /**
     * View type of the add cell, returned for the position equal to the picture count.
     */
    public static final int TYPE_CAMERA = 1; // 拍照或者添加
    public static final int TYPE_PICTURE = 2; //图片
    private OnItemPicClickListener mOnItemPicClickListener;
    /**
     * Defaults to 60; once that many pictures are held, the add cell disappears.
     */
    private int selectMax = 60; //配置的图片最大张数
    /**
     * Read only by the image viewer's page callback and stays null unless setRecyclerView is
     * called.
     */
    RecyclerView mRecyclerView;

    public CreateAlbumPicAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public List<UploadEntity.DataBean> getLists() {
        return this.mLists;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Appends and rebinds every cell; getItemCount still limits the number of cells to selectMax.
     */
    public void addLists(List<UploadEntity.DataBean> lists) {
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    //删除某项
    public void removeItem(int position) {
        // Out-of-range positions are ignored. The range change refreshes following rows so their
        // bound positions move down; at the cap the add cell comes back at the end.
        if (this.mLists.size() > position) {
            this.mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
            // With selectMax at 60, removing one of 60 pictures leaves 59, so the add cell is
            // inserted at index 59.
            if (mLists.size() == selectMax - 1)
                notifyItemInserted(mLists.size());
        }
    }

    public void setOnItemPicClickListener(OnItemPicClickListener onItemPicClickListener) {
        this.mOnItemPicClickListener = onItemPicClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_album_pic, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add cell resets the cover image and hides the close icon, because this holder may
        // have shown a picture before.
        if (getItemViewType(position) == TYPE_CAMERA) {
            //添加按钮
            holder.binding.ImgCover.setImageResource(R.drawable.icon_createalbum_pic_add);
            holder.binding.ImgClose.setVisibility(View.GONE);
            holder.binding.ImgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPicClickListener != null)
                        mOnItemPicClickListener.onAddPicClick();
                }
            });
        } else {
            // thumbnail(0.1f) shows a tenth-size version first while the full image loads.
            UploadEntity.DataBean dataBean = mLists.get(position);
            GlideUtils.load(mContext, dataBean.getSourcePath())
                    .thumbnail(0.1f)
                    .centerCrop()
                    .into(holder.binding.ImgCover);
            holder.binding.ImgClose.setVisibility(View.VISIBLE);
            holder.binding.ImgCover.setOnClickListener(v -> {
                //看大图
                List<Object> _lists = new ArrayList<>();
                for (UploadEntity.DataBean entity:mLists){
                    _lists.add(entity.getSourcePath());
                }
                new XPopup.Builder(mContext)
                        .asImageViewer(holder.binding.ImgCover, position, _lists, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Needs setRecyclerView to have been called; the layout manager
                                // gives the tile at this adapter position, or null while it is
                                // scrolled out.
                                View view = mRecyclerView == null ? null : mRecyclerView.getLayoutManager().findViewByPosition(position);
                                if(view != null)
                                    popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_cover));
                            }
                        }, new LargeImgLoader())
                        .show();
            });
            holder.binding.ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound position can be stale after earlier removals, so the current
                    // adapter position is read at tap time. NO_POSITION, returned while the row is
                    // being removed or laid out, is skipped.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && mLists.size() > index) {
                        removeItem(index);
                    }
                }
            });
        }
    }

    /**
     * True only for the slot just past the last picture; with 3 pictures, position 3 is the add
     * cell.
     */
    private boolean isShowAddItem(int position) {
        int size = mLists.size() == 0 ? 0 : mLists.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // Below the cap there is one extra cell for adding, so 3 pictures give 4 cells. At or
        // above the cap the count is selectMax, so no position equals the list size and no add
        // cell appears.
        return mLists.size() < selectMax ? mLists.size() + 1 : selectMax;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 最后一个位置是添加图片按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCreateAlbumPicBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

    /**
     * Set through setOnItemPicClickListener; the add cell calls onAddPicClick when tapped and does
     * nothing if no listener is set.
     */
    public interface OnItemPicClickListener {
        void onAddPicClick(); // 添加图片
        void onPicClick(); // 点击
        void onDelClick(int position); // 删除
    }
}
