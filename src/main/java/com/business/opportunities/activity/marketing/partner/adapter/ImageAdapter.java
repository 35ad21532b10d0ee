/*
 * Shows a grid of image files and, in edit mode with fewer than nine images, adds one extra "add"
 * cell at the end. getItemCount and getItemViewType both follow this rule, so the position equal
 * to the data size is the add cell. Taps on the add cell and on an image's remove icon go to
 * listeners the caller sets. Tapping an image opens a full-screen XPopup viewer over every image
 * URL, starting at the tapped one. setEditable changes both the count and the view types, so the
 * list must be refreshed after calling it.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.partner.entity.FileEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ImageAdapter extends BaseRecycleViewAdapter<FileEntity> {
    private static final String TAG = "ImageAdapter";

    /**
     * Raw listener for the add cell; it is called with null data and the add cell's position.
     */
    public OnItemClickListener mOnAddClickListener;
    public OnItemClickListener<FileEntity> mOnRemoveClickListener;

    /**
     * TYPE1 is the image cell and TYPE2 the add cell; these values only matter when compared with
     * what getItemViewType returns.
     */
    private int TYPE1=1;//基础布局
    private int TYPE2=2;//添加布局

    /**是否展示编辑*/
    private boolean isEditable=false;

    public void setOnAddClickListener(OnItemClickListener onAddClickListener) {
        mOnAddClickListener = onAddClickListener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<FileEntity> onRemoveClickListener) {
        mOnRemoveClickListener = onRemoveClickListener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<FileEntity> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Only stores the flag; nothing is redrawn until the caller notifies the adapter.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Any view type other than TYPE1 gets the add-cell layout.
     */
    @Override
    public int inflaterLayout(int viewType) {
        if (viewType==TYPE1) {
            return R.layout.card_image_item;
        } else {
            return R.layout.card_image_add_item;
        }
    }

    /**
     * The add cell sits at a position equal to the data size, which is one past the last entity,
     * so it is bound with null instead of calling getData.
     */
    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        if (getItemViewType(position)==TYPE1) {
            convert(holder, getData(position),position);
        } else {
            convert(holder,null, position);
        }
    }

    @Override
    public void convert(ViewHolder holder,  FileEntity data,int position) {

        // The add cell has no entity, so only its click is wired.
        if (getItemViewType(position)==TYPE2) {
            //添加布局类型
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnAddClickListener()!=null) {
                        getOnAddClickListener().itemClick(null,position);
                    }
                }
            });
        } else {
            // The remove icon is shown in edit mode only, even though its click listener is always
            // set below.
            if (isEditable()) {
                holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_remove).setVisibility(View.GONE);
            }
            Glide.with(holder.getContext()).load(data.getDownloadUrl()).error(R.drawable.icon_video_default).into((ImageView) holder.getView(R.id.iv_img));
            holder.itemView.setOnClickListener(null);

            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnRemoveClickListener()!=null) {
                        // Passes the entity and position captured at bind time; removing the item
                        // is up to the listener.
                        getOnRemoveClickListener().itemClick(data,position);
                    }
                }
            });

            //预览
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击看大图
                    List<FileEntity> allData = ImageAdapter.this.getAllData();
                    // The URLs are built in the same order as the adapter data, so the tapped
                    // position indexes the same image in the viewer.
                    List<Object> urls = new ArrayList<>();
                    for (FileEntity fileEntity : allData) {
                        urls.add(fileEntity.getDownloadUrl());
                    }
                    // The tapped ImageView is passed as the viewer's source view, and the viewer
                    // opens at this position.
                    new XPopup.Builder(v.getContext())
                            .asImageViewer((ImageView) holder.getView(R.id.iv_img), position, urls, null, new XPopupImageLoader() {
                                @Override
                                public void loadImage(int position, Object url, ImageView imageView) {
                                    Glide.with(v.getContext()).load(url.toString()).into(imageView);
                                }

                                @Override
                                public File getImageFile(Context context, Object uri) {
                                    File file = null;
                                    try {
                                         // Glide treats Integer.MIN_VALUE as original size, so the
                                         // full-size file is fetched, and get() blocks until it is
                                         // done; on either exception the method returns null.
                                         file = Glide.with(context).load(uri).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    return file;
                                }
                            })
                            .show();
                }
            });
        }


    }

    /**
     * For example, in edit mode with 3 images, positions 0–2 are TYPE1 and position 3 is TYPE2;
     * with 9 or more images, every position is TYPE1 and no add cell exists.
     */
    @Override
    public int getItemViewType(int position) {
        if (!isEditable()) {
            return TYPE1;
        } else {
            if (getAllData().size()>=9) {//9张以上代表添加到顶了，只展示基础布局
                return TYPE1;
            } else {
                if (getAllData().size()==position) {
                    return TYPE2;
                } else {
                    return TYPE1;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data counts as empty, so in edit mode an empty list still shows one cell, the add
        // cell.
        int realSize=getAllData()==null?0:getAllData().size();
        if (!isEditable()) {
            return realSize;
        } else {
            //显示文件选择器
            return realSize < 9 ? realSize + 1 : realSize;
        }
    }
}
