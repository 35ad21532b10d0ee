/*
 * Shows a grid of homework attachments held in mLists. Server images are loaded into a GIF-capable
 * view, and local files are shown as an icon chosen from the file extension. Callers add entries
 * one at a time, replace the whole list, or clear it. The close button on each item removes that
 * entry and then tells the OnItemClickListener which position and entity were removed.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter extends RecyclerView.Adapter<PiGaiFilesAdapter.ViewHolder> {

    Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * This is the list exposed by getLists. setFiles swaps in the caller's list, and clear swaps
     * in a new list, so a list reference obtained earlier may no longer be the one the adapter
     * uses.
     */
    ArrayList<HomeworkImgEntity> mLists;

    public ArrayList<HomeworkImgEntity> getLists() {
        return mLists;
    }

    public PiGaiFilesAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void addItem(HomeworkImgEntity homeworkImgEntity) {
        mLists.add(homeworkImgEntity);
        // The new item is always appended, so the inserted index is the new last index.
        notifyItemInserted(mLists.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void removeItem(int position) {
        mLists.remove(position);
        notifyItemRemoved(position);
        // Rebinds every item after the removed one so their positions stay current. For example,
        // removing index 1 from five items leaves four, and this refreshes indices 1 to 3.
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    public void clear() {
        // Assigns a new empty list instead of emptying the current one, so a list handed in
        // through setFiles keeps its contents.
        mLists = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setFiles(ArrayList<HomeworkImgEntity> pics) {
        // Keeps the caller's list as the backing store, so addItem and removeItem change that list
        // in place.
        mLists = pics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pigai_img_container, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeworkImgEntity entity = mLists.get(position);
        // A type of "1" means a server image, loaded from the base URL plus imageUrl, with the
        // file-icon overlay hidden. Any other type is treated as a local file.
        if ("1".equals(entity.getType())) {//网络资源
            holder.mFlGridViewOnther.setVisibility(View.GONE);
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + entity.getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(holder.mIvGridViewItem);
        } else {
            holder.mFlGridViewOnther.setVisibility(View.VISIBLE);
            // The checks are substring matches on the full path, tried in order, and the first
            // match picks the icon. For example, "a.pptx" matches ".ppt" and gets the slides icon.
            if (entity.getPath().contains(".doc") || entity.getPath().contains(".docx")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_doc);
            } else if (entity.getPath().contains(".xls") || entity.getPath().contains(".xlsx")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_excel);
            } else if (entity.getPath().contains(".ppt") || entity.getPath().contains(".pptx") || entity.getPath().contains(".pps")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_ppt);
            } else if (entity.getPath().contains(".pdf")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_pdf);
            } else if (entity.getPath().contains(".flv") || entity.getPath().contains(".mp4")
                    || entity.getPath().contains(".swf") || entity.getPath().contains(".mov")
                    || entity.getPath().contains(".wmv") || entity.getPath().contains(".mpg")
                    || entity.getPath().contains(".avi") || entity.getPath().contains(".rmvb")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_video);
            } else if (entity.getPath().contains(".mp3")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_mp3);
            }
        }
        holder.mIvSubmitPhotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the holder's current position after the item has been
                // removed, together with the entity that was removed.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entity is read before removal, because afterwards the same index refers to
                // the next item.
                HomeworkImgEntity removed = mLists.get(current);
                removeItem(current);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemListener(current, removed);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    static class  ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gridView_item)
        GifImageView mIvGridViewItem;
        @BindView(R.id.iv_gridView_onther)
        ImageView mIvGridViewOnther;
        @BindView(R.id.fl_gridView_onther)
        FrameLayout mFlGridViewOnther;
        @BindView(R.id.iv_submit_photo_close)
        ImageView mIvSubmitPhotoClose;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemListener(int position, HomeworkImgEntity homeworkImgEntity);
    }
}
