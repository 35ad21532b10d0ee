/*
 * Shows the second level of a course package as a RecyclerView list of rows, each with a cover
 * image and a course name. The caller hands in entries with setDatas and a click callback with
 * setMyonitemclicklistener. onCreateViewHolder inflates a row, and onBindViewHolder fills it from
 * the entry at that position and wires the row tap to the callback. Cover images load through
 * GlideUtils from the EasyHttp base URL joined with each entry's cover path.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.CourseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程包二级
 */
public class CoursePackageTwoAdapter extends RecyclerView.Adapter<CoursePackageTwoAdapter.ViewHolder> {

    /**
     * Created once in the constructor from the given context and reused for every row through
     * getInflater.
     */
    private LayoutInflater inflater;
    private Context context;

    /**
     * Starts empty so getItemCount is 0 before any data arrives; setDatas swaps in the caller's
     * list itself rather than a copy.
     */
    protected List<CourseListEntity.DataBean.ListBean.CourseListBean> datas = new ArrayList<>();

    /**
     * Nothing guards its use in onBindViewHolder, so it has to be set before any row is tapped.
     */
    private myOnItemClickListener myonitemclicklistener;


    public CoursePackageTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        return new ViewHolder(getInflater().inflate(R.layout.recycitem_coursepackage_two, null));
    }

    public List<CourseListEntity.DataBean.ListBean.CourseListBean> getDatas() {
        return datas;
    }

    /**
     * The list is held by reference, so later changes the caller makes to it show up at the next
     * bind; notifyDataSetChanged rebinds every row.
     */
    public void setDatas(List<CourseListEntity.DataBean.ListBean.CourseListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The position is captured when the row is bound and passed unchanged to
        // itemClickListener.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });

        // The cover path is appended directly to the EasyHttp base URL with no separator added;
        // ic_no_school shows while loading and on failure, and dontAnimate skips the fade-in.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + datas.get(position).getCover())
                .dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(viewHolder.iv_course);

        viewHolder.tv_course.setText(datas.get(position).getCourseName());
    }


    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, the same as an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Looks up the three views once per holder so each bind reuses them instead of searching the
     * row again.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        ImageView iv_course;
        TextView tv_course;


        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            iv_course = itemView.findViewById(R.id.iv_course);
            tv_course = itemView.findViewById(R.id.tv_course);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder extends it.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Set by the screen to react to a tapped row; receives the tapped view and the row's bound
     * position.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

}
