/*
 * Shows course packages, each as a row holding the package's classify name and a nested vertical
 * list of its courses drawn by MorningQrcode_CourseTwoAdapter. A click on a nested course first
 * reaches the inner adapter's listener. It then arrives at this adapter's listener as a pair of
 * outer and inner positions, which the caller can use to index getDatas() and then that package's
 * course list. The outer listener must be set before any course is tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CourseListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码——课程包adapter
 * */
public class MorningQrcode_CourseOneAdapter extends RecyclerView.Adapter<MorningQrcode_CourseOneAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;


    /**
     * Each entry is one package, and its getCourseList() feeds the nested list of the same row.
     */
    protected List<CourseListEntity.DataBean.ListBean> datas =new ArrayList<>();

    public MorningQrcode_CourseOneAdapter(Context context) {
        this.context = context;

        inflater=LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.recycitem_coursepackage_one,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    public List<CourseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference, so addDatas later appends into that list.
     */
    public void setDatas(List<CourseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<CourseListEntity.DataBean.ListBean> list){
        datas.addAll(list);
        notifyDataSetChanged();
    }
    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A fresh layout manager and inner adapter are created on every bind. They replace
        // whatever the recycled holder showed, so no course list carries over between packages.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        MorningQrcode_CourseTwoAdapter morningQrcode_courseTwoAdapter = new MorningQrcode_CourseTwoAdapter(context);
        holder.recyc_course.setLayoutManager(linearLayoutManager);
        holder.recyc_course.setAdapter(morningQrcode_courseTwoAdapter);
        // Hands the package's course list reference to the inner adapter, which redraws itself at
        // once.
        morningQrcode_courseTwoAdapter.setDatas(datas.get(position).getCourseList());
        morningQrcode_courseTwoAdapter.setMyonitemclicklistener(new MorningQrcode_CourseTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int twoposition) {
                // Example: tapping the third course of the second package reports (1, 2). The
                // outer position is the one captured when this row was bound.
                myonitemclicklistener.itemClickListener(position,twoposition);

            }
        });
        holder.tv_coursepackage_name.setText(datas.get(position).getClassifyName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public class ViewHolder extends Baseviewholder{
        LinearLayout ll_item;
        TextView tv_coursepackage_name;
        RecyclerView recyc_course;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item =  itemView.findViewById(R.id.ll_item);
            tv_coursepackage_name =  itemView.findViewById(R.id.tv_coursepackage_name);
            recyc_course = itemView.findViewById(R.id.recyc_course);

        }
    }




    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        //第几行
        void itemClickListener(int oneposition,int twoPosition);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
