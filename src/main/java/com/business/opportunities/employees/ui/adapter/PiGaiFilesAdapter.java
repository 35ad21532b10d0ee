/*
 * Shows a grid of homework files, images or documents, held in an ArrayList of HomeworkImgEntity,
 * with a close icon on each row. Items are added one at a time with addItem, removed by index with
 * removeItem, or replaced wholesale by clear and setFiles. onBindViewHolder draws an image through
 * Glide for type "1" and a file-type icon otherwise. The close icon removes its row before
 * notifying the OnItemClickListener. getLists hands out the live list, so changes made through it
 * bypass the adapter's notifications.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.HomeworkImgEntity;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter extends RecyclerView.Adapter<PiGaiFilesAdapter.ViewHolder> {
    Context mContext;
    ArrayList<HomeworkImgEntity> mLists;

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<HomeworkImgEntity> getLists() {
        return mLists;
    }

    public PiGaiFilesAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void addItem(final HomeworkImgEntity item) {
        mLists.add(item);
        // The new item is always appended, so its index is size-1.
        notifyItemInserted(mLists.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void removeItem(int index) {
        mLists.remove(index);
        notifyItemRemoved(index);
        // After the removal, the later rows shift up by one, and the range change makes them
        // rebind with their new positions. Example: with 5 items, removing index 1 leaves 4 and
        // refreshes 3 rows starting at index 1.
        notifyItemRangeChanged(index, mLists.size() - index);
    }

    public void clear() {
        // A new empty list is assigned, so a list obtained earlier from getLists keeps its items.
        mLists = new ArrayList<>();
        notifyDataSetChanged();
    }
    //替换全部
    public void setFiles(ArrayList<HomeworkImgEntity> files) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here
        // after the next notify.
        mLists = files;
        notifyDataSetChanged();
    }

    @Override
    public PiGaiFilesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_pigai_img_container, null, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PiGaiFilesAdapter.ViewHolder holder, int position) {
        // This is the position at bind time. The close handler reads the holder's current adapter
        // position when tapped.
        final int index = position;
        final HomeworkImgEntity bean = mLists.get(index);
        // Type "1" is an image: the file overlay is hidden and the URL is loaded center-cropped
        // into the GIF-capable view.
        if ("1".equals(bean.getType())) {//图片
            holder.mFlGridViewOnther.setVisibility(View.GONE);
            GlideUtils.load(mContext, bean.getImageUrl()).dontAnimate().centerCrop().into(holder.mIvGridViewItem);

        } else {
            holder.mFlGridViewOnther.setVisibility(View.VISIBLE);
            // Extensions are matched as substrings in order, and the first match wins. ".docx"
            // already matches ".doc", so "a.docx" gets the doc icon. A path that matches none
            // leaves the icon the view already had.
            if (bean.getPath().contains(".doc") || bean.getPath().contains(".docx")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_doc);
            } else if (bean.getPath().contains(".xls") || bean.getPath().contains(".xlsx")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_excel);
            } else if (bean.getPath().contains(".ppt") || bean.getPath().contains(".pptx") || bean.getPath().contains(".pps")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_ppt);
            } else if (bean.getPath().contains(".pdf")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_pdf);
            } else if (bean.getPath().contains(".flv") || bean.getPath().contains(".mp4") || bean.getPath().contains(".swf") || bean.getPath().contains(".mov")
                    || bean.getPath().contains(".wmv") || bean.getPath().contains(".mpg") || bean.getPath().contains(".avi") || bean.getPath().contains(".rmvb")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_video);
            } else if (bean.getPath().contains(".mp3")) {
                holder.mIvGridViewOnther.setImageResource(R.drawable.ic_zuoye_mp3);
            }
        }
        //移除
        holder.mIvSubmitPhotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is removed before the listener runs, so the listener sees the list
                // without it and receives the index and bean it had.
                int current = holder.getAdapterPosition();
                // The holder may already be detached, or an earlier tap may have shortened the
                // list, so stale positions are ignored.
                if (current == RecyclerView.NO_POSITION || current >= mLists.size()) {
                    return;
                }
                HomeworkImgEntity currentBean = mLists.get(current);
                removeItem(current);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.OnItemListener(current, currentBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gridView_item)
        GifImageView mIvGridViewItem;
        @BindView(R.id.iv_gridView_onther)
        ImageView mIvGridViewOnther;
        @BindView(R.id.fl_gridView_onther)
        FrameLayout mFlGridViewOnther;
        @BindView(R.id.iv_submit_photo_close)
        ImageView mIvSubmitPhotoClose;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Optional: the row is still removed when this is null.
     */
    OnItemClickListener mOnItemClickListener;

    //设置监听事件
    public interface OnItemClickListener {
        void OnItemListener(int index, HomeworkImgEntity bean);
    }
}
