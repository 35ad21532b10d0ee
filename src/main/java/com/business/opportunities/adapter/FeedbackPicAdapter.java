/*
 * Shows feedback pictures in a RecyclerView, where each string in the list is either an image path
 * or the marker "addpic". onBindViewHolder draws the marker as an add-picture tile with no delete
 * button. It draws every other entry as a loaded image with a delete button, then reports taps
 * back by adapter position through the OnClickListener interface. The host supplies the list
 * through setDatas or addDatas. The listener is called without a null check, so setOnClickListener
 * has to run before any tile can be tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPicAdapter extends RecyclerView.Adapter<FeedbackPicAdapter.ViewHolder> {

    /**
     * Starts empty rather than null; setDatas can still replace it with null, which getItemCount
     * and onBindViewHolder treat as no items.
     */
    protected List<String> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public FeedbackPicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public FeedbackPicAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_feedbackpic, null);
        return new FeedbackPicAdapter.ViewHolder(view);
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object itself, so later addDatas calls append into that same list
     * and the caller sees the change.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list is held and redraws every item, not only the appended range.
     */
    public void addDatas(List<String> datas){
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackPicAdapter.ViewHolder holder, final int position) {
        if (datas != null && datas.size() > 0) {
            // "addpic" marks the add-picture tile; comparing from the literal side means a null
            // entry is treated as a picture instead of throwing here.
            if ("addpic".equals(datas.get(position))) {
                holder.iv_feedback_pic.setImageResource(R.drawable.ic_feedback_addpic);
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                // Real entries are loaded with animation turned off, and the default course
                // drawable is shown if loading fails.
                GlideUtils.load(context, datas.get(position)).dontAnimate().error(R.drawable.ic_course_default).into(holder.iv_feedback_pic);
                holder.iv_delete.setVisibility(View.VISIBLE);
            }
            holder.iv_feedback_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the marker tile reacts to a tap on the picture; taps on real images do
                    // nothing here.
                    if ("addpic".equals(datas.get(position))) {
                        onClickListener.onAddPicClickListener(position);
                    }
                }
            });
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete button is visible only on real images, so this reports the
                    // position of a picture, never of the marker tile.
                    onClickListener.onDeleteClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero items.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    /**
     * Holds the square picture view and the delete button looked up from item_feedbackpic.
     */
    public class ViewHolder extends Baseviewholder {
        SquareImageView iv_feedback_pic;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_feedback_pic = itemView.findViewById(R.id.iv_feedback_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface OnClickListener {
        void onAddPicClickListener(int position);

        void onDeleteClickListener(int position);
    }
}
