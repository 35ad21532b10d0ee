/*
 * Shows up to nine card photos and, while there are fewer than nine, a trailing "add" tile that
 * calls the add listener. A photo with pictype 1 loads through Glide directly, while any other
 * loads through GlideUtils. The remove button hands the bean and its current position to the
 * remove listener, and the caller then edits the list with remove. Drag reordering comes from
 * ItemTouchCallBack through onMove, and a drag start pulses the item's scale.
 */
package com.business.opportunities.activity.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.entity.CardPhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardImageAdapter extends RecyclerView.Adapter<ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    public List<CardPhotoBean> mList = new ArrayList<>();
    /**
     * TYPE1 marks a photo cell and TYPE2 the trailing add tile.
     */
    private int TYPE1 = 1;
    private int TYPE2 = 2;
    public OnItemClickListener mOnAddClickListener;
    public OnItemClickListener<CardPhotoBean> mOnRemoveClickListener;


    public void setOnAddClickListener(OnItemClickListener listener) {
        mOnAddClickListener = listener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<CardPhotoBean> listener) {
        mOnRemoveClickListener = listener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<CardPhotoBean> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    public void setList(List<CardPhotoBean> list) {
        this.mList = list;
    }

    public void add(CardPhotoBean bean) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(bean);
    }

    public List<CardPhotoBean> getList() {
        return mList;
    }

    public void add(List<CardPhotoBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE1 ? R.layout.card_image_item : R.layout.card_image_add_item;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every cell gets this listener, but only the add tile acts on it, passing null
                // and 0 because it has no bean.
                if (getItemViewType(position) == TYPE2 && getOnAddClickListener() != null) {
                    getOnAddClickListener().itemClick(null, 0);
                }
            }
        });
        if (getItemViewType(position) == TYPE1) {
            if (1 == mList.get(position).getPictype()) {
                Glide.with(holder.itemView.getContext())
                        .load(mList.get(position).getSourcePath())
                        .into((ImageView) holder.getView(R.id.iv_thumb));
            } else {
                GlideUtils.load(holder.itemView.getContext(), mList.get(position).getSourcePath())
                        .into((ImageView) holder.getView(R.id.iv_thumb));
            }
            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnRemoveClickListener() != null) {
                        // Uses getAdapterPosition rather than the bound position, so the bean
                        // still matches after drags have moved items without a rebind.
                        String sourcePath = mList.get(holder.getAdapterPosition()).getSourcePath();
                        getOnRemoveClickListener().itemClick(mList.get(holder.getAdapterPosition()), holder.getAdapterPosition());

                    }
                }
            });
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            // Clamping stops a photo from being moved past the last photo into the add tile's
            // slot: with 3 photos, dragging from 0 to 3 clamps to 2, swaps (0,1) then (1,2), and
            // reports a move from 0 to 2.
            toPosition = Math.min(toPosition, mList.size() - 1);
            for (int i = fromPosition; i < toPosition; i++) {
                if (i < mList.size() - 1) {
                    Collections.swap(mList, i, i + 1);
                }
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The value 2 is RecyclerView's ItemTouchHelper drag state, so only the start of a drag
        // triggers the pulse.
        if (actionState == 2) {
            scaleUp(viewHolder.itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {


        // At nine or more photos there is no add tile, so every position is a photo.
        if (mList.size() >= 9) {
            return TYPE1;
        } else if (mList.size() == position) {
            return TYPE2;
        } else
            return TYPE1;
    }

    @Override
    public int getItemCount() {
        int size = mList == null ? 0 : mList.size();
        // Example: 4 photos give 5 items with the add tile at position 4, while 9 photos give
        // exactly 9.
        return size < 9 ? size + 1 : size;
    }

    public void remove(CardPhotoBean bean) {
        mList.remove(bean);
    }

    private void scaleUp(final View mview) {
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(mview)
                .setDuration(200)
                .scaleX(1.08f)
                .scaleY(1.08f);
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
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
        });
        animatorCompat.start();
    }

    private void scaleDown(View view) {
        // Clears the listener that scaleUp set on this view's animator, so the end of the shrink
        // does not call scaleDown again.
        ViewCompat.animate(view).setListener(null).setDuration(200).scaleX(1.0f).scaleY(1.0f).start();
    }

}
