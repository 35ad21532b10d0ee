/*
 * Shows course packages as sections, each with a title and a two-column grid of its courses. Each
 * bind builds a fresh GridLayoutManager and CoursePackageTwoAdapter for the row's nested
 * RecyclerView and feeds it that package's course list. An inner tap is forwarded upward with both
 * the outer package position and the inner course position. setDatas replaces the list and
 * addDatas appends to it, and both refresh every row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CourseListEntity;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageOneAdapter extends RecyclerView.Adapter<CoursePackageOneAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private CoursePackageOneAdapter.myOnItemClickListener myonitemclicklistener;

    protected List<CourseListEntity.DataBean.ListBean> datas = new ArrayList<>();
    public CoursePackageOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycitem_coursepackage_one, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<CourseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CourseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends and then refreshes every row, rather than notifying only the inserted range.
     */
    public void addDatas(List<CourseListEntity.DataBean.ListBean> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    public CoursePackageOneAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(CoursePackageOneAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * position is the package index in this adapter and postition2 is the course index inside that
     * package's grid.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position,int postition2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A new manager and inner adapter are created on every bind, so a recycled holder never
        // keeps the course list of a package it showed before.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        CoursePackageTwoAdapter adapter = new CoursePackageTwoAdapter(context);

        holder.recyc_course.setLayoutManager(manager);
        holder.recyc_course.setAdapter(adapter);
        // The inner adapter receives the package's course list as returned by getCourseList.
        adapter.setDatas(datas.get(position).getCourseList());
        // The outer position is captured from this bind. The outer listener is called with no null
        // check, so it must be set before any course is tapped.
        adapter.setMyonitemclicklistener(new CoursePackageTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position2) {
                myonitemclicklistener.itemClickListener(view, position,position2);
            }
        });
        holder.tv_coursepackage_name.setText(datas.get(position).getClassifyName());
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }

        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Looks up the container, the package title and the nested RecyclerView once, when the holder
     * is created.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;TextView  tv_coursepackage_name;RecyclerView  recyc_course;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            tv_coursepackage_name=itemView.findViewById(R.id.tv_coursepackage_name);
            recyc_course=itemView.findViewById(R.id.recyc_course);
        }
    }
}
