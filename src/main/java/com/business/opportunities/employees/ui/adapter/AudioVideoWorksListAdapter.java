/*
 * Shows a list of audio/video works, one row per entry, with a Glide-loaded image, a title, a
 * formatted creation time and praise, reply and popularity counts. An action panel appears only on
 * rows whose isIsopen flag is set. setDatas replaces the data, addDatas appends to it and
 * removeposition deletes one entry, and each of them redraws every row. Clicks on the function
 * icon, the edit and delete buttons and the whole row go to the host's OnClickListener with the
 * row's index into datas.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.AudioVideoWorksEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioVideoWorksListAdapter extends RecyclerView.Adapter<AudioVideoWorksListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so addDatas works before any setDatas call. setDatas swaps in the
     * caller's own list object.
     */
    protected List<AudioVideoWorksEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public AudioVideoWorksListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioVideoWorksListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_audiovideoworkslist, null);
        ViewHolder holder = new AudioVideoWorksListAdapter.ViewHolder(view);
        return holder;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }

    public class ViewHolder extends Baseviewholder {
        ImageView iv_works_function, iv_like, iv_work;
        TextView tv_title, tv_time, tv_parise_num, tv_review_num, tv_look_num;
        TextView btn_edit, btn_delete;
        LinearLayout ll_btn_function, all_item;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_parise_num = itemView.findViewById(R.id.tv_parise_num);
            tv_review_num = itemView.findViewById(R.id.tv_review_num);
            tv_look_num = itemView.findViewById(R.id.tv_look_num);
            ll_btn_function = itemView.findViewById(R.id.ll_btn_function);
            all_item = itemView.findViewById(R.id.all_item);
            iv_work = itemView.findViewById(R.id.iv_work);
            iv_works_function = itemView.findViewById(R.id.iv_works_function);
            iv_like = itemView.findViewById(R.id.iv_like);
        }

    }

    public List<AudioVideoWorksEntity.DataBean.ListBean> getDatas() {
        return datas;
    }


    /**
     * Keeps the caller's list by reference, so later addDatas and removeposition calls change that
     * same list. Passing null leaves getItemCount at 0.
     */
    public void setDatas(List<AudioVideoWorksEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for an index outside the list. The full redraw
     * that follows rebinds every row, which renumbers the positions captured by the click handlers
     * after the entries shift up.
     */
    public void removeposition(int position) {
        this.datas.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Appends the entries at the end, after the existing ones, and then redraws all rows.
     */
    public void addDatas(List<AudioVideoWorksEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The placeholder shows while the image loads. dontAnimate turns off Glide's fade-in, so a
        // recycled row swaps its image at once.
        GlideUtils.load(context, datas.get(position).getSourcePath())
                .placeholder(R.drawable.ic_course_default1)
                .dontAnimate()
                .into(holder.iv_work);
        holder.tv_title.setText(datas.get(position).getTitle());
        // The pattern gives the year, month and day separated by slashes, then the time on a
        // 24-hour clock in hours and minutes.
        holder.tv_time.setText(DateTimeUtils.format(datas.get(position).getGmtCreate(), "yyyy/MM/dd HH:mm"));
        // Appending "" turns the count into text, so setText gets a CharSequence and not a number
        // that it could read as a string resource id.
        holder.tv_parise_num.setText(datas.get(position).getPraiseCount() + "");
        holder.tv_review_num.setText(datas.get(position).getReplyCount() + "");
        holder.tv_look_num.setText(datas.get(position).getPopularityCount() + "");


        // Both branches set the visibility, because a recycled holder would otherwise keep the
        // panel state of the row it showed before.
        if (datas.get(position).isIsopen()) {
            holder.ll_btn_function.setVisibility(View.VISIBLE);
        } else {
            holder.ll_btn_function.setVisibility(View.GONE);
        }
        // Each handler captures the position from this bind. Every mutator redraws all rows, so
        // the captured value is refreshed after any change to datas.
        holder.iv_works_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.onfunctionClickListener(position);
            }
        });

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.oneditClickListener(position);
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.ondeleteClickListener(position);
            }
        });


        // all_item covers the whole row, so a tap anywhere outside the function icon and the edit
        // and delete buttons lands here.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onitemClickListener(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is 0 when datas is null or empty, and otherwise it is the list size.
        int ret = 0;
        if (datas != null && datas.size() > 0) {
            ret = datas.size();
        } else {
            ret = 0;
        }
        return ret;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * Every callback gets the clicked row's index into datas, as captured when the row was last
     * bound.
     */
    public interface OnClickListener {

        void oneditClickListener(int position);//编辑

        void ondeleteClickListener(int position);//删除

        void onfunctionClickListener(int position);//功能

        void onitemClickListener(int position);
    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Each click handler calls this listener directly, so it has to be set before rows can be
     * clicked.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
