/*
 * Lists the courses of a CourseSelectionListEntity.DataBean, one item_course_selection_list cell
 * per element of its list. Each cell shows the course name, the main teacher in the introduce
 * text, the cover loaded by Glide with a default image on error, and a badge chosen by course
 * type; tapping opens H5PayCourseActivity with the course id and type.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.CourseSelectionListEntity;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.utils.AppTools;

public class RcvGridSelectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Kept for the adapter's lifetime; getItemCount and binding call getList() each time, so it
     * needs to be non-null with a non-null list.
     */
    private CourseSelectionListEntity.DataBean dataList;

    public RcvGridSelectionsAdapter(Activity context, CourseSelectionListEntity.DataBean datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_course_selection_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        ViewHolder holder1 = ((ViewHolder) holder);

        // p indexes getList() directly because this adapter inserts no header rows.
        holder1.tv_new_item_courseName.setText(dataList.getList().get(p).getCourseName());
        holder1.tv_new_item_introduce.setText(dataList.getList().get(p).getMainTeacher());
        GlideUtils.load(mContext, dataList.getList().get(p).getCover()).dontAnimate().centerCrop().error(R.drawable.ic_course_default1).into(holder1.iv_new_item_cover);

        // The listener keeps the bind-time position p and reads the list element at that index
        // when clicked, so the list should not change without notifying the adapter.
        holder1.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("courseid", dataList.getList().get(p).getCourseId());
                mBundle.putString("courseType", dataList.getList().get(p).getCourseType());
                AppTools.startForwardActivity(mContext, H5PayCourseActivity.class, mBundle, false);
            }
        });

        // Course type "2" gets the course badge; any other value, including null, gets the
        // courseware badge.
        if ("2".equals(dataList.getList().get(p).getCourseType())) {
            holder1.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_courses));//课程
        } else {
            holder1.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_coursewares));//课件
        }

    }

    @Override
    public int getItemCount() {
        // Item count follows the list size, so an empty list shows no cells.
        return dataList.getList().size();
    }

    /**
     * Caches the views of item_course_selection_list so lookups happen once per holder; mItemView
     * is the whole cell and carries the click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_new_item_courseName;
        TextView tv_new_item_courseWareCount;
        ImageView iv_new_item_cover;
        View mItemView;
        ImageView iv_type_courses;
        TextView tv_new_item_introduce;

        ViewHolder(View itemView) {
            super(itemView);
            tv_new_item_introduce = (TextView) itemView.findViewById(R.id.tv_new_item_introduce);
            iv_type_courses = (ImageView) itemView.findViewById(R.id.iv_type_courses);
            tv_new_item_courseName = (TextView) itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = (TextView) itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = (ImageView) itemView.findViewById(R.id.iv_new_item_cover);
            this.mItemView = itemView;
        }
    }

}
