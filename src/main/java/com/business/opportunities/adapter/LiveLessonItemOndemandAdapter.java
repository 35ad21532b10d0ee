/*
 * Binds on-demand course entries to RecyclerView rows through a data-bound layout, showing name,
 * start time, teacher, cover, average progress and, for type "0" items, a video icon with play
 * length. Rows carry a day header: the adapter-level day string remembers the day of the
 * previously bound row, and the header appears only when the current row's day differs from it, so
 * the result depends on rows being bound in order after setDatas clears it. Tapping a row opens
 * ClassDetailActivity, unless the item is not flagged as assistant-teacher and its user id differs
 * from the logged-in user's.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.databinding.ItemLivelessonItemOndemandBinding;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class LiveLessonItemOndemandAdapter extends RecyclerView.Adapter<LiveLessonItemOndemandAdapter.ViewHolder> {

    private Context context;
    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Day string of the last row that was bound; empty means the next bound row shows its day
     * header unconditionally.
     */
    String day = "";
    public LiveLessonItemOndemandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets its layout params, but leaves attaching to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_livelesson_item_ondemand, parent, false);
        return new ViewHolder(view);
    }

    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show up here;
     * clearing day makes the first row bound after the refresh show its header.
     */
    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        day = "";
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLivelessonItemOndemandBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row so its child views are reached as
            // mBinding members.
            mBinding=DataBindingUtil.bind(view);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Hidden first because a recycled holder may still show a header from an earlier row; the
        // day branches below turn it back on when needed.
        holder.mBinding.LLDay.setVisibility(View.INVISIBLE);
       final LiveCourseEntity.DataBean.ListBean bean=datas.get(position);
        holder.mBinding.TvCourseWareName.setText(bean.getCourseWareName());
        String  startTime = StringUtils.timeMillis2newCourseTime_end(bean.getStartTimeStamp());
        holder.mBinding.TvStartTime.setText(String.format("开课：%s",startTime));
        holder.mBinding.TvRealName.setText(bean.getRealName());
        GlideUtils.load(context,EasyHttp.getBaseUrl()+datas.get(position).getCover())
                .dontAnimate().error(R.drawable.icon_img_default).
                into(holder.mBinding.ImgCover);
        // A zero average hides the progress bar; otherwise the percentage is rounded up, e.g. 42.3
        // gives 43.
        if (bean.getPercentAvg() == 0) {
            holder.mBinding.LLProgress.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.LLProgress.setVisibility(View.VISIBLE);
            holder.mBinding.PbStudy.setProgress(new Double(Math.ceil(bean.getPercentAvg())).intValue());
        }
        // Only type "0" items get the video icon and a duration label; a zero play length hides
        // the label.
        if ("0".equals(bean.getCourseWareType())) {
            holder.mBinding.ImgVideo.setVisibility(View.VISIBLE);
            if (bean.getPlayLength() == 0)
                holder.mBinding.TvEndTimeStamp.setVisibility(View.GONE);
            else {
                holder.mBinding.TvEndTimeStamp.setVisibility(View.VISIBLE);
                // Play length is treated as seconds and scaled to milliseconds before formatting,
                // e.g. 90 becomes 90000.
                holder.mBinding.TvEndTimeStamp.setText(StringUtils.getSurplussTime(new Double(bean.getPlayLength()).longValue() * 1000));
            }

        } else {
            holder.mBinding.ImgVideo.setVisibility(View.GONE);
            holder.mBinding.TvEndTimeStamp.setVisibility(View.GONE);
        }
        // Header shown for the first row bound after a reset, then only when this row's start day
        // differs from the last bound row's day; the weekday text keeps getWeek2's output from its
        // third character on, after the 周 prefix.
        if ("".equals(day)) {

            holder.mBinding.LLDay.setVisibility(View.VISIBLE);
            String day1 = StringUtils.timeMillis2Day(bean.getStartTimeStamp());
            holder.mBinding.TvWeek.setText(String.format("周%s",  DateTimeUtils.getWeek2(bean.getStartTimeStamp()).substring(2)));
            holder.mBinding.TvDay.setText(day1);
            day = day1;

        } else {
            String day2 = StringUtils.timeMillis2Day(bean.getStartTimeStamp());
            if (!day.equals(day2)) {
                holder.mBinding.LLDay.setVisibility(View.VISIBLE);
                holder.mBinding.TvDay.setText(day2);
                holder.mBinding.TvWeek.setText(String.format("周%s", DateTimeUtils.getWeek2(bean.getStartTimeStamp()).substring(2)));
                day = day2;
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Items not flagged as assistant-teacher open only when the item's user id equals
                // the logged-in user's; otherwise a short centered no-permission toast is shown
                // and navigation stops.
                if(!datas.get(position).isIsAssistantTeacher())
                {
                    if(MyApplication.getInstance().getMyUserId()!=datas.get(position).getMyUserId())
                    {
                        ToastCenter.makeText(context,"暂无权限",Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // Passes the courseware id and the assistant flag under the keys coursewareId and
                // isassisteacher for the detail screen to read.
                context.startActivity(new Intent(context, ClassDetailActivity.class).putExtra("coursewareId",bean.getCourseWareId()).putExtra("isassisteacher",bean.isIsAssistantTeacher()));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which setDatas accepts without checking.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

}
