/*
 * Renders the courses of one calendar group as a vertical timeline. Each row shows a connector
 * piece chosen from its place in the list, a time range, the courseware name and a role label. A
 * day and week header appears on a row when its start day differs from the day remembered in the
 * day field. Because that field is updated on every bind, which rows get a header depends on the
 * order in which rows are bound. A tap opens ClassDetailActivity only when the user is an
 * assistant on the course or its own teacher; otherwise it shows a toast.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.databinding.ItemLivelessonItemBinding;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class LiveLessonItemAdapter extends RecyclerView.Adapter<LiveLessonItemAdapter.ViewHolder> {

    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;

    public LiveLessonItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LiveLessonItemAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_livelesson_item, parent, false);
        return new LiveLessonItemAdapter.ViewHolder(view);
    }


    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Last day string shown as a header. It persists across onBindViewHolder calls on this adapter
     * instance and starts empty.
     */
    String day = "";
    @Override
    public void onBindViewHolder(final LiveLessonItemAdapter.ViewHolder holder, final int position) {
        // Every optional view is hidden first, because a recycled row may still show the previous
        // row's pieces. Exactly one of the four connectors is then made visible.
        holder.mBinding.FlTop.setVisibility(View.GONE);
        holder.mBinding.VCenter.setVisibility(View.GONE);
        holder.mBinding.FlBottom.setVisibility(View.GONE);
        holder.mBinding.VOnlyOne.setVisibility(View.GONE);
        holder.mBinding.LLDay.setVisibility(View.INVISIBLE);
        LiveCourseEntity.DataBean.ListBean bean = datas.get(position);
        // A single course uses VOnlyOne. Otherwise the first row gets FlTop, the last row gets
        // FlBottom, and middle rows get VCenter.
        if (datas.size() == 1) {
            holder.mBinding.VOnlyOne.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            holder.mBinding.FlTop.setVisibility(View.VISIBLE);
        } else if (position == datas.size() - 1) {
            holder.mBinding.FlBottom.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.VCenter.setVisibility(View.VISIBLE);
        }
        // Start and end times use the same formatter and are joined with "~".
        String startTime = StringUtils.timeMillis2newCourseTime_end(bean.getStartTimeStamp());
        String endTime = StringUtils.timeMillis2newCourseTime_end(bean.getEndTimeStamp());
        holder.mBinding.TvTime.setText(startTime + "~" + endTime);
        holder.mBinding.TvCourseWareName.setText(bean.getCourseWareName());
        // The checks run in priority order: own user id first, then the assistant flag, then
        // administrator. When none match, the label text is not set.
        if (MyApplication.getInstance().getMyUserId() == bean.getMyUserId()) {
            holder.mBinding.TvIsAssistantTeacher.setText("主讲");
        } else if (bean.isIsAssistantTeacher()) {
            holder.mBinding.TvIsAssistantTeacher.setText("助教");
        } else if (MyApplication.getInstance().isIsadministrator()) {
            holder.mBinding.TvIsAssistantTeacher.setText("管理员");
        }

        // The first bind always shows the header and records its day. Later binds show it only
        // when the day changes.
        if ("".equals(day)) {
            holder.mBinding.LLDay.setVisibility(View.VISIBLE);
            String clickday = StringUtils.timeMillis2Day(bean.getStartTimeStamp());
            // The first two characters of getWeek2's result are dropped before the prefix is
            // added.
            holder.mBinding.TvWeek.setText(String.format("周%s", DateTimeUtils.getWeek2(bean.getStartTimeStamp()).substring(2)));
            holder.mBinding.TvDay.setText(clickday);
            day = clickday;
        } else {
            String clickday = StringUtils.timeMillis2Day(bean.getStartTimeStamp());
            if (!day.equals(clickday)) {
                holder.mBinding.LLDay.setVisibility(View.VISIBLE);
                holder.mBinding.TvDay.setText(clickday);
                holder.mBinding.TvWeek.setText(String.format("周%s", DateTimeUtils.getWeek2(bean.getStartTimeStamp()).substring(2)));
                day = clickday;
            }
        }

        //课程点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access is allowed when the user is an assistant on the course or the course's
                // own user id matches. The course is read again at click time through the captured
                // position.
                if (!datas.get(position).isIsAssistantTeacher() && MyApplication.getInstance().getMyUserId() != datas.get(position).getMyUserId()) {
                    ToastCenter.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                } else {
                    // The courseware id and assistant flag are taken from the bean captured at
                    // bind and passed to ClassDetailActivity as extras.
                    context.startActivity(new Intent(context, ClassDetailActivity.class)
                            .putExtra("coursewareId", bean.getCourseWareId())
                            .putExtra("isassisteacher", bean.isIsAssistantTeacher())
                    );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLivelessonItemBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }
}
