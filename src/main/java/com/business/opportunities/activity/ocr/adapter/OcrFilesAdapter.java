/*
 * Shows files as a grid of thumbnails with an extra "add" cell after the last file, and has a
 * selection mode that hides that cell and shows a checkbox on every item. The adapter-level
 * isSelect flag drives getItemCount, getItemViewType and binding, so each change to it is followed
 * by notifyDataSetChanged. A long press on an item enters selection mode and reports the current
 * selection through onSelectClick. Tapping the add cell requests camera and storage permissions
 * before calling onAddClick. Through ItemTouchHelperAdapter, SimpleItemTouchHelperCallback can
 * drag items to reorder the list.
 */
package com.business.opportunities.activity.ocr.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OcrFilesAdapter extends BaseRecyclerViewAdapter<FileBean> implements ItemTouchHelperAdapter {
    /**
     * View type of a file thumbnail, while FILE_TYPE2 marks the add cell; inflaterLayout and
     * onBindViewHolder compare against FILE_TYPE1 only.
     */
    public int FILE_TYPE1 = 0x0001;
    public int FILE_TYPE2 = 0x0002;
    public OnItemClickListener<FileBean> onAddClick;
    public OnItemClickListener<List<FileBean>> onSelectClick;
    public View.OnLongClickListener mOnLongClickListener;
    /**
     * True while in selection mode: the add cell is gone, checkboxes are visible and long press is
     * not attached.
     */
    private boolean isSelect = false;
    public String savaPath;

    public OcrFilesAdapter() {

    }

    public void setOnAddClick(OnItemClickListener<FileBean> onAddClick) {
        this.onAddClick = onAddClick;
    }

    public OnItemClickListener<FileBean> getOnAddClick() {
        return onAddClick;
    }

    public void setOnSelectClick(OnItemClickListener<List<FileBean>> onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public OnItemClickListener<List<FileBean>> getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnLongClickListener(View.OnLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return mOnLongClickListener;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Gives every item the same flag as the mode, so entering selection mode this way selects all
     * items and leaving it clears them; the full refresh is needed because the item count changes
     * by one.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        selectAll(isSelect);
        notifyDataSetChanged();
    }

    /**
     * Only updates the data, so callers must refresh the views themselves.
     */
    public void selectAll(boolean isSelect) {
        for (FileBean fileBean : getAllData()) {
            fileBean.isSelect = isSelect;
        }
    }

    public void setSavaPath(String savaPath) {
        this.savaPath = savaPath;
    }

    @Override
    public int inflaterLayout(int i) {

        // Any view type other than FILE_TYPE1 gets the add layout.
        if (i == FILE_TYPE1) {
            return R.layout.ocr_files_item;
        } else {
            return R.layout.ocr_files_item_add;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == FILE_TYPE1) {
            // Clears any click listener left on the reused row, because file cells react only to
            // checkbox taps and long presses.
            holder.itemView.setOnClickListener(null);
            convert(holder, getData(position), position);

        } else {
            // The add cell sits one past the data, so it is never passed to getData or convert.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's context is cast to Activity, and onAddClick fires only when all
                    // three permissions are granted, with a null item and position 0.
                    XXPermissions.with((Activity) v.getContext()).permission(
                            Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        if (getOnAddClick() != null) {
                                            getOnAddClick().onClick(null, 0);
                                        }
                                    }

                                }

                            });


                }
            });
        }
    }

    @Override
    public void convert(ViewHolder holder, FileBean fileBean, int position) {
        Glide.with(holder.getContext()).load(fileBean.mFile).into((ImageView) holder.getView(R.id.iv));
        // The label is 1-based, so position 0 shows "1".
        holder.setText(R.id.tv, (position + 1) + "");
        ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
        // The checkbox is visible only in selection mode, but its image always reflects the item's
        // own flag.
        if (isSelect) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        iv_select.setImageResource(fileBean.isSelect ? R.mipmap.ocr_select_yes : R.mipmap.ocr_select_no);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this item's flag and redraws only its checkbox, then reports the whole
                // current selection rather than just this item.
                fileBean.isSelect = !fileBean.isSelect;
                iv_select.setImageResource(fileBean.isSelect ? R.mipmap.ocr_select_yes : R.mipmap.ocr_select_no);
                if (getOnSelectClick() != null) {
                    getOnSelectClick().onClick(getSelectFile(), 0);
                }


            }
        });
        // Outside selection mode a long press is attached; inside it the listener is removed so a
        // recycled row does not keep one.
        if (!isSelect) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // Checked again because the mode may have changed after this row was bound.
                    // The pressed item becomes the first selection, and the full refresh drops the
                    // add cell and shows checkboxes on every row.
                    if (!isSelect) {
                        isSelect = true;
                        fileBean.isSelect = true;
                        iv_select.setImageResource(fileBean.isSelect ? R.mipmap.ocr_select_yes : R.mipmap.ocr_select_no);
                        notifyDataSetChanged();
                        if (getOnLongClickListener() != null) {
                            getOnLongClickListener().onLongClick(v);
                        }
                        if (getOnSelectClick() != null) {
                            getOnSelectClick().onClick(getSelectFile(), 0);
                        }
                    }


                    // Returns false, so the long click is not reported as consumed.
                    return false;
                }

            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }


    }

    /**
     * Collects selected items in list order, and returns an empty list when the data is null or
     * nothing is selected.
     */
    public List<FileBean> getSelectFile() {
        List<FileBean> fileBeans = getAllData();
        List<FileBean> selectFileBeans = new ArrayList<>();
        if (fileBeans != null) {
            for (FileBean fileBean : fileBeans) {
                if (fileBean.isSelect) {
                    selectFileBeans.add(fileBean);
                }

            }
        }
        return selectFileBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // In selection mode every position is a file; otherwise the last one is the add cell, e.g.
        // with 3 files the count is 4 and position 3 gives FILE_TYPE2.
        if (isSelect) {
            return FILE_TYPE1;
        }
        if (position == getItemCount() - 1) {
            return FILE_TYPE2;
        } else {
            return FILE_TYPE1;

        }

    }

    @Override
    public int getItemCount() {
        if (isSelect) {
            return super.getItemCount();
        } else {
            // Adds one slot for the add cell when not selecting.
            return super.getItemCount() + 1;

        }

    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int targetPosition = targetViewHolder.getAdapterPosition();
        int srcPosition = srcViewHolder.getAdapterPosition();
        // Positions at or beyond the data size belong to the add cell, so dragging onto or from it
        // is ignored; e.g. with 3 files, target position 3 skips the swap.
        if (srcPosition < getAllData().size() && targetPosition < getAllData().size()) {

            // Swaps the two entries in the list returned by getAllData and animates only that
            // move, without rebinding.
            Collections.swap(getAllData(), srcPosition, targetPosition);
            notifyItemMoved(srcPosition, targetPosition);
        }


    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the picked-up item by 10% while dragged, and onItemClear restores it.
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Rebinds every row after a drop so that the 1-based labels, which convert takes from the
        // position, match the new order.
        notifyDataSetChanged();
    }


}
