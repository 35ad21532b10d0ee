/*
 * Shows the top-level work categories. Each row has a name label, drawn white on blue when its
 * isIspress flag is set, and a nested vertical list of its children driven by
 * AudioVideo_WorkTypeTwoAdapter. A tap on the label reports the parent index, and a tap in the
 * nested list reports both the parent and child indexes, through the same OnClickListener. Indexes
 * are read from the holder when the tap happens and are dropped while the holder has no position.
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

public class AudioVideo_WorkTypeOneAdapter extends RecyclerView.Adapter<AudioVideo_WorkTypeOneAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so addDatas works at once. setDatas replaces it with the caller's list object.
     */
    protected List<AudioVideo_WorkTypeEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public AudioVideo_WorkTypeOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioVideo_WorkTypeOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_audiovideo_worktype_father, null);
        AudioVideo_WorkTypeOneAdapter.ViewHolder holder = new AudioVideo_WorkTypeOneAdapter.ViewHolder(view);
        return holder;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_father;
        RecyclerView recyc_child;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_father = itemView.findViewById(R.id.tv_father);
            recyc_child = itemView.findViewById(R.id.recyc_child);
        }

    }

    public List<AudioVideo_WorkTypeEntity.DataBean> getDatas() {
        return datas;
    }


    /**
     * The caller's list is kept by reference, and every row is rebound, which also rebuilds each
     * nested child list.
     */
    public void setDatas(List<AudioVideo_WorkTypeEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AudioVideo_WorkTypeEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other mutators, this notifies only the removed item; click listeners read the
     * current adapter position.
     */
    public void removepositon(int position) {
        this.datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both branches set the text color and the background, so a recycled holder does not keep
        // the highlight of the row it showed before.
        if (datas.get(position).isIspress()) {
            holder.tv_father.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_father.setBackgroundResource(R.color.mystyle_blue);
        } else {
            holder.tv_father.setTextColor(context.getResources().getColor(R.color.textColor333));
            holder.tv_father.setBackgroundResource(R.color.white);
        }
        holder.tv_father.setText(datas.get(position).getClassifyName());

        // Each bind builds a fresh layout manager and child adapter, so the nested list always
        // shows the children of the parent now bound, even in a recycled holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        AudioVideo_WorkTypeTwoAdapter audioVideo_workTypeTwoAdapter = new AudioVideo_WorkTypeTwoAdapter(context);
        holder.recyc_child.setLayoutManager(linearLayoutManager);
        holder.recyc_child.setAdapter(audioVideo_workTypeTwoAdapter);
        // If getChildren returns null, the child adapter's item count comes out as 0 and the
        // nested list stays empty.
        audioVideo_workTypeTwoAdapter.setDatas(datas.get(position).getChildren());
        audioVideo_workTypeTwoAdapter.setOnClickListener(new AudioVideo_WorkTypeTwoAdapter.OnClickListener() {
            @Override
            public void onitemClickListener(int childpositon) {
                // The parent index is read at tap time, not when the row was bound. removepositon
                // notifies only the removed row, so other rows keep stale bind positions. For
                // example, after entry 1 is removed, the row that was at 3 reports 2 here.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickListener.onchilditemClickListener(adapterPosition, childpositon);
                }
            }
        });

        holder.tv_father.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the child callback, this skips the tap when the holder is detached or its
                // position is still pending.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickListener.onitemClickListener(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, and otherwise the list size.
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
         * 父级别 点击事件
         */
        void onitemClickListener(int position);

        /**
         * fatherPositon indexes this adapter's list, and childpositon indexes that parent's
         * getChildren list.
         */
        void onchilditemClickListener(int fatherPositon, int childpositon);

    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
