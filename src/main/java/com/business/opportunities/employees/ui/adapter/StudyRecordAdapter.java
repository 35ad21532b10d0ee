/*
 * Shows study records as a two-level list. Each outer row shows a formatted date and contains a
 * nested vertical RecyclerView, which is driven by a StudyRecrodTwoAdapter holding that day's
 * entries. A click on a child row reaches this adapter's listener as both the outer and the inner
 * position. setDatas replaces the list and addDatas appends to it, and each triggers a full
 * refresh.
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
import com.business.opportunities.employees.entity.StudyRecordEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordAdapter extends RecyclerView.Adapter<StudyRecordAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so addDatas works before any setDatas call.
     */
    protected List<StudyRecordEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public StudyRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row's XML layout params resolve,
        // and leaves the attaching to RecyclerView.
        View view = getInflater().inflate(R.layout.item_studyrecord, parent, false);
        return new StudyRecordAdapter.ViewHolder(view);
    }

    public List<StudyRecordEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later addDatas calls append into that
     * same list.
     */
    public void setDatas(List<StudyRecordEntity.DataBean> data) {
        datas = data;
        notifyDataSetChanged();
    }

    public void addDatas(List<StudyRecordEntity.DataBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String date="";
        // A dash-form date such as yyyy-MM-dd gains " 01:00" and then has its dashes turned into
        // slashes, giving yyyy/MM/dd 01:00, which matches the pattern passed to the formatter.
        date = datas.get(position).getDate() + " 01:00";
        holder.tv_time.setText(DateTimeUtils.StudyRecordformatDateTime(date.replaceAll("-","/"),"yyyy/MM/dd HH:mm"));
        // Each bind builds a fresh layout manager and child adapter, so a recycled row never keeps
        // the previous item's child list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        StudyRecrodTwoAdapter studyRecrodTwoAdapter=new StudyRecrodTwoAdapter(context);
        holder.recyc_studyrecord_two.setLayoutManager(layoutManager);
        holder.recyc_studyrecord_two.setAdapter(studyRecrodTwoAdapter);
        studyRecrodTwoAdapter.setDatas(datas.get(position).getList());
        // The bound outer position is captured by the callback and paired with the child's
        // position, so the outer listener receives both.
        studyRecrodTwoAdapter.setOnClickListener(new StudyRecrodTwoAdapter.OnClickListener() {
            @Override
            public void onLittleClickListener(int childposition) {
                // The outer listener must be set before any child row is clicked, because it is
                // called here without a check.
                onClickListener.onClickListener(position,childposition);
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Caches the date label and the nested list for the item_studyrecord layout.
     */
    public class ViewHolder extends Baseviewholder {
        TextView tv_time;
        RecyclerView recyc_studyrecord_two;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            recyc_studyrecord_two=itemView.findViewById(R.id.recyc_studyrecord_two);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public interface OnClickListener {
        void onClickListener(int position,int childposition);
    }

    /**
     * Stays unset until setOnClickListener is called.
     */
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
