/*
 * Shows a grid of feedback pictures in a RecyclerView. Each string in the list is either an image
 * location or the marker "addpic", which is drawn as an add-picture tile with its delete icon
 * hidden. Binding loads real images through GlideUtils. Taps go to one OnClickListener that the
 * host sets: taps on the add tile's picture and on any visible delete icon are reported with the
 * row position. The host changes the contents through setDatas or addDatas, and both redraw the
 * whole list.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPicAdapter extends RecyclerView.Adapter<FeedbackPicAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty rather than null, but setDatas can swap in any list, including null, which
     * getItemCount treats as zero items.
     */
    protected List<String> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public FeedbackPicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the item layout's own root
        // layout parameters.
        View view = getInflater().inflate(R.layout.item_feedbackpic, null);
        return new ViewHolder(view);
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits the caller makes to it
     * appear after the next redraw.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is held at the time; after setDatas that is the caller's own list,
     * which therefore grows too.
     */
    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (datas != null && datas.size() > 0) {
            // The marker is compared with equals, so only an exact "addpic" entry becomes the add
            // tile. Any other string is loaded as an image and shows the error drawable if loading
            // fails.
            if ("addpic".equals(datas.get(position))) {
                holder.iv_feedback_pic.setImageResource(R.drawable.ic_feedback_addpic);
                holder.iv_delete.setVisibility(View.GONE);
            } else {
               GlideUtils.load(context, datas.get(position)).dontAnimate().error(R.drawable.picture_icon_data_error).into(holder.iv_feedback_pic);
                holder.iv_delete.setVisibility(View.VISIBLE);
            }
            holder.iv_feedback_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Picture taps are forwarded only for the add tile; tapping a loaded image
                    // reports nothing.
                    if ("addpic".equals(datas.get(position))) {
                        onClickListener.onAddPicClickListener(position);
                    }

                }
            });
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onDeleteClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onAddPicClickListener(int position);

        void onDeleteClickListener(int position);
    }

    public class ViewHolder extends  Baseviewholder  {
        SquareImageView iv_feedback_pic;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_feedback_pic = (SquareImageView) itemView.findViewById(R.id.iv_feedback_pic);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

}}
