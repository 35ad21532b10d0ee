/*
 * Backs a grid of up to nine image paths, plus a trailing add tile while fewer than nine are
 * present. getItemViewType treats the slot at index size as the add tile. onBindViewHolder loads
 * images with Glide and routes add-tile taps and remove taps to their listeners. As an item-touch
 * listener, onMove reorders mList during a drag and onSelectedChanged plays a short scale pulse on
 * the dragged tile. The list-changing methods do not notify the RecyclerView themselves.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.entity.CardPhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态图片
 */
public class DynamicAddPicAdapter extends RecyclerView.Adapter<ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {

    public OnItemClickListener      mOnAddClickListener;
    public OnItemClickListener<String> mOnRemoveClickListener;
    /**
     * setList can replace this with null. The add methods recreate an empty list in that case, and
     * getItemCount counts null as empty.
     */
    public List<String>             mList = new ArrayList();
    /**
     * TYPE1 is an image tile (card_image_item) and TYPE2 is the add tile (card_image_add_item).
     */
    private int                     TYPE1 = 1, TYPE2 = 2;

    public void setOnAddClickListener(OnItemClickListener onAddClickListener) {
        this.mOnAddClickListener = onAddClickListener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<String> onRemoveClickListener) {
        this.mOnRemoveClickListener = onRemoveClickListener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<String> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    /**
     * Stores the caller's reference without notifying, so the caller must trigger a refresh.
     */
    public void setList(List<String> list) {
        this.mList = list;
    }

    /**
     * Appends one path, creating the list first if it is null; no refresh is triggered.
     */
    public void add(String cardPhotoBean) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(cardPhotoBean);
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * Appends all given paths, creating the list first if it is null; no refresh is triggered.
     */
    public void add(List<String> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone picks the layout, so both tile kinds share one ViewHolder class.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE1 ? R.layout.card_image_item : R.layout.card_image_add_item, parent, false);
        return new ViewHolder(inflate);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Set on every tile but acts only on the add tile, which reports itemClick with null data
        // and index 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemViewType(position) == TYPE2) {
                    if (getOnAddClickListener() != null) {
                        getOnAddClickListener().itemClick(null, 0);
                    }
                }
            }
        });

        if (getItemViewType(position) == TYPE1) {
            Glide.with(holder.itemView.getContext()).asBitmap()
                    .centerCrop()
                    .load(mList.get(position))
                    .placeholder(R.drawable.ic_dynamic_pic_error)
                    .error(R.drawable.ic_dynamic_pic_error)
                    .into((ImageView) holder.getView(R.id.image));
            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses getAdapterPosition rather than the bound position, so the reported path
                    // and index follow drag moves made without a rebind. Example: a tile bound at
                    // 0 and dragged to 2 reports index 2.
                    if (getOnRemoveClickListener() != null) {
                        String cardPhotoBean = mList.get(holder.getAdapterPosition());
                        getOnRemoveClickListener().itemClick(mList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // At nine or more paths every slot is an image. Below nine, the extra slot at index size
        // is the add tile. Example: 3 paths give 4 slots, and slot 3 is TYPE2.
        if (mList.size() >= 9) {
            return TYPE1;
        }

        if (mList.size() == position) {
            return TYPE2;
        }
        return TYPE1;
    }

    @Override
    public int getItemCount() {
        int count = mList == null ? 0 : mList.size();
        // One extra slot is added for the add tile only while there are fewer than nine paths.
        return count < 9 ? count + 1 : count;
    }

    public void remove(CardPhotoBean data) {
        mList.remove(data);
    }

    /**
     * ItemTouchCallBack 滑动之后的回调
     *
     * @param oldPosition 老的位置
     * @param newPosition 新的位置
     */
    @Override
    public void onMove(int oldPosition, int newPosition) {
        // Dragging the add tile is ignored, and the target is clamped to the last image so the add
        // tile stays at the end. Example: with [A,B,C], moving 0 to 3 clamps to 2 and swaps (0,1),
        // then (1,2), giving [B,C,A].
        if (oldPosition == mList.size()) {
            return;//最后一个不属于数据
        }
        if (newPosition >= mList.size()) {
            newPosition = mList.size() - 1;
        }
        if (oldPosition < newPosition) {
            // 资源 position 比目标 position 小，那么从资源 position 开始，往目标 position 位移
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            // 否则，从资源 position 开始，往目标 position + 1 位移
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }

        // Reports the move using the clamped target, so the animation matches the new list order.
        notifyItemMoved(oldPosition, newPosition);
    }


    @Override
    public void onSwiped(int pos) {

    }

    /**
     * Scales the view to 1.08 over 200 ms, and when that ends, scales it back down.
     */
    private void scaleUp(final View mview) {
        ViewCompat.animate(mview)
                .setDuration(200)
                .scaleX(1.08f)
                .scaleY(1.08f)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        scaleDown(mview);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .start();// 开始动画
    }

    private void scaleDown(View view) {
        // Clears the listener before animating back. The view's animator keeps its listener, so
        // leaving it would restart the grow step when the shrink ends.
        ViewCompat.animate(view).setListener(null).setDuration(200).scaleX(1).scaleY(1).start();
    }

    /**
     * ItemTouchCallBack 点击选中的时候的回调
     *
     * @param viewHolder viewHolder
     * @param actionState actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag triggers the pulse; swipes and release do not.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }
}
