package com.business.opportunities.employees.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.HomeworkImgEntity;

import java.util.ArrayList;

/**
 * Shows homework pictures plus, when fewer than nine are loaded, one trailing placeholder entry
 * with no bitmap and an empty URL; tapping that placeholder creates a blank white canvas.
 */
public class HomeWorkPicAdapter extends RecyclerView.Adapter<HomeWorkPicAdapter.ViewHolder> {

    Context mContext;
    ArrayList<HomeworkImgEntity> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Position selected on first bind; -1 in mSelectIndex and mLastIndex means nothing is selected
     * yet.
     */
    private int mFirstSelect = 0;
    private int mSelectIndex = -1;
    private int mLastIndex = -1;

    public HomeWorkPicAdapter(Context mContext, int mFirstSelect) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
        this.mFirstSelect = mFirstSelect;
    }

    public ArrayList<HomeworkImgEntity> getLists() {
        return mLists;
    }

    public void removeEnd() {
        // Drops the trailing entry from mLists.
        mLists.remove(mLists.size() - 1);
    }


    private int mHeight = 0;
    private int mWidth = 0;

    /**
     * Both values must be non-zero before addItem can create a canvas.
     */
    public void setWhiteWidthAndHeight(int height, int width) {
        this.mHeight = height;
        this.mWidth = width;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes the given list itself and appends the placeholder to it, so the caller's list grows by
     * one when it held fewer than nine entries.
     */
    public void setFiles(ArrayList<HomeworkImgEntity> fileEntities) {
        this.mLists = fileEntities;

        originalCount = mLists.size();
        if (this.mLists.size() < 9) {
            HomeworkImgEntity fileEntity = new HomeworkImgEntity();
            fileEntity.setResource(null);
            fileEntity.setImageUrl("");
            this.mLists.add(fileEntity);
        }
        notifyDataSetChanged();

    }

    int originalCount = 0;
    int addImgCount = 0;
    int addWhiteCount = 0;

    public void addListItem(Bitmap bitmap) {

        // Ten entries is the cap: nine pictures plus the placeholder.
        if (mLists.size() == 10) {

            ToastMySystem.makeText(mContext, "无法增加更多画布", Toast.LENGTH_SHORT).show();
        } else {
            HomeworkImgEntity fileEntity = new HomeworkImgEntity();
            fileEntity.setResource(bitmap);
            fileEntity.setOriginalBitmap(bitmap);
            fileEntity.setImgType("add");
            fileEntity.setImageUrl("");
            // Inserts just before the last entry so the placeholder stays at the end; with an
            // empty list this index is -1 and throws.
            mLists.add(mLists.size() - 1, fileEntity);
            // After the insert, size - 2 is the new item's index, e.g. size 5 gives index 3.
            notifyItemRangeInserted(mLists.size() - 2, 1);
            for (HomeworkImgEntity lista : mLists) {
                Log.d("添加的数据" , lista.toString());
            }
        }
    }

    /**
     * 图片涂鸦时设置图片
     */

    public void setBitmap(int position, Bitmap bitmap) {
        mLists.get(position).setResource(bitmap);
        mLists.get(position).setBitmapEdit(bitmap);
        notifyItemChanged(position);

    }

    /**
     * Drops the edited bitmap and shows the original again; the listener is told with isSwitch
     * false.
     */
    public void refreshItem(int position) {
        mLists.get(position).setBitmapEdit(null);
        isRefreshItem = true;
        Bitmap bitmap = mLists.get(position).getOriginalBitmap();
        mLists.get(position).setResource(bitmap);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.OnItemListener(position, mLists.get(position), false);
            // The flag is cleared only when a listener exists, so without one it stays true.
            isRefreshItem = false;
        }
        notifyItemChanged(position);
    }

    boolean isRefreshItem = false;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_imgs, parent, false);
        return new ViewHolder(view);
    }


    public void removeItem(int position) {
        boolean checkPic = mLists.get(position).isCheckPic();
        mLists.remove(position);
        if (mLastIndex > position) {
            mLastIndex--;
        }
        if (mSelectIndex > position) {
            mSelectIndex--;
        }

        // If the removed entry was selected, selection moves to index 0 so one entry stays
        // selected.
        if (checkPic && mLists.size() > 0) {
            mLists.get(0).setCheckPic(true);
            notifyItemChanged(0);
            if (mOnItemClickListener != null) {
                mSelectIndex = 0;
                mOnItemClickListener.OnItemListener(0, mLists.get(0), false);
                mLastIndex = 0;
            }
        }

        notifyItemRemoved(position);
        // Rebinds everything after the gap so click handlers that captured old positions are
        // refreshed.
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.View_cover)
        View mViewCover;
        @BindView(R.id.Img_edit)
        ImageView mImgEdit;
        @BindView(R.id.Img_del)
        ImageView mImgDel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Either argument may be -1, meaning there is no entry on that side to update.
     */
    public void refreshItem(int oldPosition, int newPosition) {
        if (-1 != oldPosition) {
            mLists.get(oldPosition).setCheckPic(false);
            notifyItemChanged(oldPosition);
        }
        if (-1 != newPosition) {
            mLists.get(newPosition).setCheckPic(true);
            notifyItemChanged(newPosition);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final HomeworkImgEntity bean = mLists.get(position);
        holder.mImgEdit.setVisibility(View.VISIBLE);
        if (bean.getResource() == null) {
            if (!"".equals(bean.getImageUrl())) {
                // The callback may arrive after the holder has been recycled for another position;
                // it writes into the captured bean and holder.
                Glide.with(mContext).asBitmap().load(bean.getImageUrl()).centerCrop().error(R.drawable.image_default).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bean.setResource(resource);
                        bean.setOriginalBitmap(resource);
                        holder.mImgPic.setImageBitmap(resource);
                        // Only the first-selected position reports its loaded bitmap, so the
                        // listener gets the initial picture once it exists.
                        if (mOnItemClickListener != null && position == mFirstSelect) {
                            mOnItemClickListener.OnItemListener(position, bean, false);
                        }
                    }
                });
            } else {
                // An entry with no bitmap and an empty URL is the placeholder, so it hides the
                // edit icon.
                holder.mImgPic.setImageResource(R.drawable.ic_feedback_addpic);
                holder.mImgEdit.setVisibility(View.GONE);
            }
        } else {
            holder.mImgPic.setImageBitmap(bean.getResource());
        }

        holder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.OnDelWhite(position, bean, true);
                }
            }
        });
        // The delete icon shows only for entries with an image type, which addListItem sets to
        // "add".
        holder.mImgDel.setVisibility(TextUtils.isEmpty(bean.getImgType()) ? View.GONE : View.VISIBLE);
        holder.mViewCover.setVisibility(bean.isCheckPic() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bitmap marks the placeholder, or a picture still loading, and a tap then
                // adds a canvas.
                if (bean.getResource() == null) {
                    addItem();
                } else {
                    if (null != mOnItemClickListener) {
                        // Tapping the entry that is already selected does nothing.
                        if (mLastIndex == position) {
                            return;
                        }
                        mSelectIndex = position;
                        refreshItem(mLastIndex, mSelectIndex);
                        mOnItemClickListener.OnItemListener(position, bean, true);
                        mLastIndex = mSelectIndex;
                    }
                }
            }
        });
        // Runs only until some entry has been selected, marking mFirstSelect when it is first
        // bound.
        if (-1 == mLastIndex && mFirstSelect == position) {
            mSelectIndex = mFirstSelect;
            mLastIndex = mSelectIndex;
            holder.mViewCover.setVisibility(View.VISIBLE);
            bean.setCheckPic(true);
        }


    }


    private void addItem() {

        if (mHeight != 0 && mWidth != 0) {
            // Builds a white bitmap of the configured size; RGB_565 has no alpha channel.
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.parseColor("#FFFFFF"));

            addListItem(bitmap);
        } else {

            ToastMySystem.makeText(mContext, "新建画布宽高宽高为0", Toast.LENGTH_SHORT).show();

        }


    }


    @Override
    public int getItemCount() {
        // Never reports more than ten rows even if the list grows larger.
        return mLists.size()>9?10:mLists.size();
    }


    public interface OnItemClickListener {
        /**
         * @param isSwitch 是否是切换操作(选中和未选中两种状态切换)，false：否，true：是
         */
        void OnItemListener(int position, HomeworkImgEntity imgEntity, boolean isSwitch);

        /**
         * Called from the delete icon with isSwitch always true.
         */
        void OnDelWhite(int position, HomeworkImgEntity imgEntity, boolean isSwitch);
    }
}
