/*
 * Shows course search results in a RecyclerView. Each row holds a cover image, a badge chosen by
 * price and course type, and the course name. A tap is reported by position to a listener set from
 * outside. setDatas replaces the whole list and triggers a full rebind.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.CourseListBean;

import java.util.ArrayList;
import java.util.List;

public class NewSearchCourseAdapter extends RecyclerView.Adapter<NewSearchCourseAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before any data is set. It may later be
     * replaced, even by null, through setDatas.
     */
    protected List<CourseListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private NewSearchCourseAdapter.OnClickListener onClickListener;

    public NewSearchCourseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout parameters from the XML are not
        // applied against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_coursesearch, null);
        return new ViewHolder(view);
    }

    public List<CourseListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference instead of copying it. Later changes to that list only
     * appear after another notify call.
     */
    public void setDatas(List<CourseListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A failed cover load shows the default course drawable.
        GlideUtils.load(context, datas.get(position).getCover())
                .dontAnimate().error(R.drawable.ic_course_default).into(holder.iv_course);
        // A price of 0 always gets the free badge whatever the type. Paid items get one badge for
        // course type "2" and another for every other type.
        if (datas.get(position).getPrice() == 0) {
            holder.iv_type_courses.setBackground(context.getResources().getDrawable(R.drawable.ic_shopping_free));
        } else {
            if ("2".equals(datas.get(position).getCourseType())) {
                holder.iv_type_courses.setBackground(context.getResources().getDrawable(R.drawable.ic_type_courses2));
            } else {
                holder.iv_type_courses.setBackground(context.getResources().getDrawable(R.drawable.ic_type_coursewares2));
            }


        }

        holder.tv_new_item_courseName.setText(datas.get(position).getCourseName());
        // Captures the position at bind time. The listener must be set before any row is tapped,
        // because it is called without a null check.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public NewSearchCourseAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(NewSearchCourseAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Looks up the four row views once, when the holder is created.
     */
    public class ViewHolder extends NewSearchCourseAdapter.Baseviewholder {
        RelativeLayout all_item;
        ImageView iv_course, iv_type_courses;
        TextView tv_new_item_courseName;

        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_course = view.findViewById(R.id.iv_course);
            iv_type_courses = view.findViewById(R.id.iv_type_courses);
            tv_new_item_courseName = view.findViewById(R.id.tv_new_item_courseName);


        }
    }

    /**
     * Only passes the row view to RecyclerView.ViewHolder and adds nothing of its own.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row, and the caller looks the item up in
     * getDatas().
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }


}
