/*
 * Backs a grid of up to nine picked pictures, each loaded from its string with Glide, followed by
 * an add tile while fewer than nine are present. getItemCount and getItemViewType together decide
 * whether that extra slot exists, and the create and bind methods use the resulting type to choose
 * layout and behaviour. Taps on the add tile or a remove button only call the registered
 * listeners, so any change to the list comes from their owner. ItemTouchCallBack drives onMove to
 * reorder the list during drags, and onSelectedChanged gives the dragged tile a brief scale pulse.
 */
package com.business.opportunities.activity.lookpicture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.WHImageView;
import com.business.opportunities.entity.CardPhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaunchPicAdapter extends RecyclerView.Adapter<ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {

    /**
     * Picture strings in display order; each entry is passed to Glide as-is, and drags reorder
     * this list in place.
     */
    public List<String> mList = new ArrayList<>();
    public OnItemClickListener mOnAddClickListener;
    public OnItemClickListener<String> mOnRemoveClickListener;

    /**
     * TYPE1 marks a picture tile and TYPE2 the trailing add tile; getItemViewType chooses between
     * them from the list size.
     */
    private int TYPE1 = 1;
    private int TYPE2 = 2;

    public void setOnAddClickListener(OnItemClickListener mOnAddClickListener) {
        this.mOnAddClickListener = mOnAddClickListener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<String> mOnRemoveClickListener) {
        this.mOnRemoveClickListener = mOnRemoveClickListener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<String> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so drags and later adds change that same
     * list; no change notification is sent.
     */
    public void setList(List<String> list) {
        mList = list;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must refresh it; a null list is
     * first replaced with an empty one.
     */
    public void add(String beans) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(beans);
    }

    public List<String> getList(){
        return mList;
    }

    /**
     * Same as the single add: null is replaced with an empty list, and no notification is sent.
     */
    public void add(List<String> beans) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(beans);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE1 gets the picture layout, which holds the image and remove button; any other type
        // gets the add-tile layout.
        int layout =R.layout.item_launch_pic;
              if (viewType ==TYPE1){
                  layout =R.layout.item_launch_pic;
              }else{
                  layout =R.layout.item_launch_pic_add;
              }
        final View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every tile gets a click listener, but only the add tile acts on it, calling the add
        // listener with a null item and index 0.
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
            // Centre-cropped bitmap; the same drawable shows while loading and when the load
            // fails.
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .centerCrop()
                    .load(mList.get(position)).placeholder(R.drawable.ic_dynamic_pic_error)
                    .error(R.drawable.ic_dynamic_pic_error)
                    .into((WHImageView) holder.getView(R.id.iv));
            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnRemoveClickListener() != null) {
                        // The index comes from getAdapterPosition at click time, so it stays
                        // current after drags; the entry stays in the list until the remove
                        // listener's owner deletes it.
                        String s =mList.get(holder.getAdapterPosition());
                        getOnRemoveClickListener().itemClick(mList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * With 3 pictures, positions 0 to 2 are TYPE1 and position 3 is TYPE2; with 9 or more every
     * position is TYPE1, so no add tile appears.
     */
    @Override
    public int getItemViewType(int position) {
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

        int size = mList == null ? 0 : mList.size();

        // Nine is the cap: below it one slot is reserved for the add tile, e.g. 4 pictures give 5
        // items, while 9 pictures give 9.
        size = size < 9 ? size + 1 : size;

        return size;

    }

    public void remove(CardPhotoBean contentBean) {
        mList.remove(contentBean);
    }

    @Override
    public void onMove(int srcPosition, int targetPosition) {
        // Dragging the add tile itself, or onto its slot, changes nothing in the list.
        if (srcPosition==mList.size() || targetPosition==mList.size()){
            return;
        }
        // Moving forward bubbles the item right one swap at a time, e.g. [a,b,c] from 0 to 2
        // becomes [b,a,c] then [b,c,a]; the size check keeps i+1 inside the list.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                if (i<mList.size()-1){
                    Collections.swap(mList, i, i + 1);
                }
            }
        } else {
            // Moving back bubbles it left, e.g. [a,b,c] from 2 to 0 becomes [a,c,b] then [c,a,b].
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        // The moved view is reported with the same positions the swaps above used.
        notifyItemMoved(srcPosition, targetPosition);
    }

    /**
     * Swipe gestures change nothing in the list.
     */
    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag triggers the pulse; other state changes are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }

    /**
     * Grows the view to 108% over 200 ms, and when that ends shrinks it back, so a picked-up tile
     * pulses once.
     */
    private void scaleUp(final View targetView) {
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(targetView).setDuration(200)
                .scaleX(1.08f).scaleY(1.08f);
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                scaleDown(targetView);
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        });
        animatorCompat.start();
    }

    private void scaleDown(View targetView) {
        // ViewCompat.animate returns the view's cached animator, which still holds scaleUp's
        // listener; clearing it stops the end of this shrink from calling scaleDown again.
        ViewCompat.animate(targetView).setListener(null).setDuration(200)
                .scaleX(1f).scaleY(1f).start();
    }

}
