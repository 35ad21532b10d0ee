/*
 * Shows one parent's child categories as a vertical list of name labels, drawn white on blue for
 * entries whose isIspress flag is set. A tap reports the label's current adapter position to the
 * OnClickListener. AudioVideo_WorkTypeOneAdapter sets that listener and adds the parent index.
 * setDatas, addDatas and removepositon change the list.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.AudioVideo_WorkTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class AudioVideo_WorkTypeTwoAdapter extends RecyclerView.Adapter<AudioVideo_WorkTypeTwoAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty. setDatas replaces it with the caller's list, which may be null.
     */
    protected List<AudioVideo_WorkTypeEntity.DataBean.ChildrenBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public AudioVideo_WorkTypeTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioVideo_WorkTypeTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_audiovideo_worktype_child, null);
        AudioVideo_WorkTypeTwoAdapter.ViewHolder holder = new AudioVideo_WorkTypeTwoAdapter.ViewHolder(view);
        return holder;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_child;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_child = itemView.findViewById(R.id.tv_child);
        }

    }

    public List<AudioVideo_WorkTypeEntity.DataBean.ChildrenBean> getDatas() {
        return datas;
    }


    /**
     * Takes the list by reference and redraws all rows. A null list gives an item count of 0.
     */
    public void setDatas(List<AudioVideo_WorkTypeEntity.DataBean.ChildrenBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AudioVideo_WorkTypeEntity.DataBean.ChildrenBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Only the removed item is notified; click listeners read the current adapter position.
     */
    public void removepositon(int position) {
        this.datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both branches set the color and background, because recycled holders would otherwise
        // keep the previous row's highlight.
        if (datas.get(position).isIspress()) {
            holder.tv_child.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_child.setBackgroundResource(R.color.mystyle_blue);
        } else {
            holder.tv_child.setTextColor(context.getResources().getColor(R.color.textColor333));
            holder.tv_child.setBackgroundResource(R.color.white);
        }
        holder.tv_child.setText(datas.get(position).getClassifyName());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.tv_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it stays correct after
                // removepositon, which notifies only one row. The tap is ignored while the holder
                // has no position.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickListener.onitemClickListener(adapterPosition);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, and otherwise its size.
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

    public interface OnClickListener {
        /**
         * 子级别 点击事件
         */
        void onitemClickListener(int position);

    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
