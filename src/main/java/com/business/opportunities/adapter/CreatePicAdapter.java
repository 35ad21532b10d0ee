/*
 * Shows a grid of chosen local pictures with one add tile after them, and lets the user preview or
 * remove pictures. mLists drives every row. getItemCount and getItemViewType together put the add
 * tile at the index equal to the list size while the count is below selectMax. Tapping the add
 * tile hands control to the host through OnItemPicClickListener. Tapping a picture opens an XPopup
 * image viewer over the whole list, and its close icon removes the picture here. setRecyclerView
 * lets the viewer find the tile it should animate back to.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.databinding.ItemCreateAlbumPicBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class CreatePicAdapter extends RecyclerView.Adapter<CreatePicAdapter.ViewHolder> {

    Context mContext;
    List<LocalMedia> mLists;
    RecyclerView mRecyclerView;
    /**
     * Upper bound on pictures; at this count the add tile is no longer shown. setSelectMax issues
     * no notify, so a new value shows on the grid's next refresh.
     */
    private int selectMax = 60;
    private OnItemPicClickListener mOnItemPicClickListener;


    public CreatePicAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView recyclerView){
        mRecyclerView = recyclerView;
    }

    public List<LocalMedia> getLists() {
        return mLists;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces one picture's path and id in place and rebinds only that row; an out-of-range
     * position is ignored.
     */
    public void refreshItem(int position,String path,long id){
        if (mLists.size() > position){
            mLists.get(position).setPath(path);
            mLists.get(position).setId(id);
            notifyItemChanged(position);
        }
    }

    /**
     * Appends without checking selectMax; past it, getItemCount caps the rows at selectMax, so the
     * extra pictures stay in the list with no row.
     */
    public void addLists(List<LocalMedia> lists){
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        if (mLists.size() > position){
            mLists.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one shift down, so they are rebound to refresh the position
            // their preview click captured.
            notifyItemRangeChanged(position,mLists.size());
            // At the cap the add tile comes back at the end.
            if (mLists.size() == selectMax - 1){
                // Example with selectMax 60: 60 pictures give 60 rows and no add tile. Removing
                // one leaves 59 pictures and 60 rows, so this insert adds the tile back at index
                // 59.
                notifyItemInserted(mLists.size());
            }
        }
    }


    public void setOnItemPicClickListener(OnItemPicClickListener onItemPicClickListener) {
        mOnItemPicClickListener = onItemPicClickListener;
    }

    @Override
    public CreatePicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_album_pic,parent,false);
        return new CreatePicAdapter.ViewHolder(view);
    }

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    @Override
    public void onBindViewHolder(@NonNull CreatePicAdapter.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.binding.ImgCover.setImageResource(R.drawable.icon_createalbum_pic_add);
            holder.binding.ImgClose.setVisibility(View.GONE);
            holder.binding.ImgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPicClickListener != null){
                        mOnItemPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            LocalMedia media = mLists.get(position);
            // Tile image prefers the real path and falls back to path through GlideUtils;
            // thumbnail(0.1f) shows a tenth-size version while the full image loads.
            if (!TextUtils.isEmpty(media.getRealPath())){
                Glide.with(mContext).
                        load(media.getRealPath()).
                        thumbnail(0.1f).
                        centerCrop().
                        into(holder.binding.ImgCover);
            }else{
                GlideUtils.load(mContext,media.getPath()).
                        thumbnail(0.1f).
                        centerCrop().
                        into(holder.binding.ImgCover);
            }

            holder.binding.ImgClose.setVisibility(View.VISIBLE);
            holder.binding.ImgCover.setOnClickListener(v -> {
                // The viewer list uses the opposite order, path first, then real path if path is
                // empty. It has one entry per picture, so its indices match adapter positions.
                List<Object> list = new ArrayList<>();
                for (LocalMedia media1:mLists) {
                    if(TextUtils.isEmpty(media1.getPath())){
                        list.add(media1.getRealPath());
                    }else {
                        list.add(media1.getPath());
                    }
                }
                new XPopup.Builder(mContext).asImageViewer(holder.binding.ImgCover, position,
                        list, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Called as the user pages; without setRecyclerView this is null
                                // and the viewer keeps its first source view.
                                View view = mRecyclerView == null ? null : mRecyclerView.getLayoutManager().findViewByPosition(position);
                                if (view != null){
                                    // The layout manager gives the tile at this adapter position,
                                    // or null while it is scrolled out.
                                    popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_cover));
                                 }
                            }
                        }, new LargeImgLoader()).show();
            });
            holder.binding.ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time because earlier removals may have moved this row since it
                    // was bound.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && mLists.size() > adapterPosition) {
                        removeItem(adapterPosition);
                    }
                }
            });
        }
    }
    private boolean isShowAddItem(int position) {
        // Both branches give the list size, so the add tile sits right after the last picture, or
        // at 0 when the list is empty.
        return position == (mLists.size() == 0 ? 0 : mLists.size());
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 60: 3 pictures give 4 rows, and 60 or more give exactly 60.
        return mLists.size() < selectMax ? mLists.size()+1 : selectMax;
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

        ItemCreateAlbumPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Host callbacks; onAddPicClick fires when the add tile is tapped.
     */
    public interface OnItemPicClickListener {

        void onAddPicClick();

        void onPicClick();

        void onDelClick(int position);
    }
}
