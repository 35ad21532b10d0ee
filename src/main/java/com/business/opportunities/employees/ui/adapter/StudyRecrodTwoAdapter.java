/*
 * Binds one day's study entries: a courseware name, an info line, and one or two progress bars.
 * Each bar's width is a percentage of the screen width minus a 110dp margin. Courseware types "1"
 * to "5" fill the live bar from the live play rate and the second bar from the course play rate.
 * Any other type puts the course play rate in the first bar and hides the second row. A row click
 * reports its position to the listener, which StudyRecordAdapter sets and forwards together with
 * its own outer position.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.business.opportunities.R;
import com.business.opportunities.employees.entity.StudyRecordEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.PUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyRecrodTwoAdapter extends RecyclerView.Adapter<StudyRecrodTwoAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so addDatas works before setDatas; setDatas later stores the caller's list
     * itself.
     */
    protected List<StudyRecordEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public StudyRecrodTwoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_studyrecord_two, parent, false);
        return new StudyRecrodTwoAdapter.ViewHolder(view);
    }

    public List<StudyRecordEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<StudyRecordEntity.DataBean.ListBean> data) {
        datas = data;
        notifyDataSetChanged();
    }

    public void addDatas(List<StudyRecordEntity.DataBean.ListBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_coursewarename.setText(datas.get(position).getCourseWareName());
        // Combines the formatted live length, the cumulative study count (the "累计学习…次" label) and
        // the formatted course play length into one line.
        holder.tv_coursewareinfo.setText(DateTimeUtils.getSurplussTime(datas.get(position).getLiveLength())+" | 累计学习"+datas.get(position).getStudyCount()+"次 "+DateTimeUtils.getSurplussTime(datas.get(position).getCoursePlayLength()));
        RelativeLayout.LayoutParams layoutParams;
        // This is the full bar width before scaling. For example, if the screen is 1080 px and
        // PUtil.dip2px(context, 110) returns 330, the width is 750, and a rate of 40 gives
        // 750*40/100 = 300 px. Multiplying before dividing keeps integer precision.
        int width = ScreenUtils.getScreenWidth() - PUtil.dip2px(context, 110);
        // The type is compared as a string, so a null type falls to the else branch, because
        // "1".equals(null) is false.
        if ("1".equals(datas.get(position).getCourseWareType())
                || "2".equals(datas.get(position).getCourseWareType())
                || "3".equals(datas.get(position).getCourseWareType())
                || "4".equals(datas.get(position).getCourseWareType())
                || "5".equals(datas.get(position).getCourseWareType())) {
            // The second row appears only when getAllowBackView is non-empty and contains a comma.
            if(!TextUtils.isEmpty(datas.get(position).getAllowBackView()) && datas.get(position).getAllowBackView().contains(",")){
                holder.ll_backsee.setVisibility(View.VISIBLE);
            }else {
                holder.ll_backsee.setVisibility(View.GONE);
            }
            // A rate of zero or below gives a zero-width bar. New layout params are set in both
            // branches so a recycled holder never keeps the previous row's width.
            if (datas.get(position).getLivePlayRate() > 0) {
                int percent = datas.get(position).getLivePlayRate();
                width=width*percent/100;
                // Bars are 5dp tall; a new RelativeLayout.LayoutParams replaces whatever params
                // the view had from XML.
                layoutParams = new RelativeLayout.LayoutParams(width, PUtil.dip2px(context, 5));
                holder.mprogress_bar_live.setLayoutParams(layoutParams);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                holder.mprogress_bar_live.setLayoutParams(layoutParams);
            }
            // Recomputed from the screen width because width may already have been scaled by the
            // live rate above.
            int width1 = ScreenUtils.getScreenWidth() - PUtil.dip2px(context, 110);
            if (datas.get(position).getCoursePlayRate() > 0) {
                int percent1 = datas.get(position).getCoursePlayRate();
                width1=width1*percent1/100;
                layoutParams = new RelativeLayout.LayoutParams(width1, PUtil.dip2px(context, 5));
                holder.mprogress_bar_backsee.setLayoutParams(layoutParams);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                holder.mprogress_bar_backsee.setLayoutParams(layoutParams);
            }
            // Labels show the raw rates with a percent sign, independent of the bar widths.
            holder.tv_live_percent.setText(datas.get(position).getLivePlayRate()+"%");
            holder.tv_backsee_percent.setText(datas.get(position).getCoursePlayRate()+"%");
        } else {
            // For other types the first bar and its label carry the course play rate, and the
            // second row stays hidden.
            holder.ll_backsee.setVisibility(View.GONE);
            if (datas.get(position).getCoursePlayRate() > 0) {
                int percent1 = datas.get(position).getCoursePlayRate();
                width=width*percent1/100;
                layoutParams = new RelativeLayout.LayoutParams(width, PUtil.dip2px(context, 5));
                holder.mprogress_bar_live.setLayoutParams(layoutParams);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                holder.mprogress_bar_live.setLayoutParams(layoutParams);
            }
            holder.tv_live_percent.setText(datas.get(position).getCoursePlayRate()+"%");
        }

        // The listener is reattached on every bind with that bind's position. onClickListener must
        // already be set, because it is called without a check.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onLittleClickListener(position);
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
     * Holds the row container, the text labels, the second-row container and the two bar views of
     * item_studyrecord_two.
     */
    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        TextView tv_coursewarename, tv_live_percent, tv_backsee_percent,tv_coursewareinfo;
        LinearLayout ll_backsee;
        View mprogress_bar_live, mprogress_bar_backsee;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item=itemView.findViewById(R.id.all_item);
            tv_coursewareinfo = itemView.findViewById(R.id.tv_coursewareinfo);
            tv_coursewarename = itemView.findViewById(R.id.tv_coursewarename);
            mprogress_bar_live = itemView.findViewById(R.id.mprogress_bar_live);
            tv_live_percent = itemView.findViewById(R.id.tv_live_percent);
            ll_backsee = itemView.findViewById(R.id.ll_backsee);
            mprogress_bar_backsee = itemView.findViewById(R.id.mprogress_bar_backsee);
            tv_backsee_percent = itemView.findViewById(R.id.tv_backsee_percent);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public interface OnClickListener {
        void onLittleClickListener(int position);
    }

    /**
     * Set by StudyRecordAdapter right after it gives this adapter its data.
     */
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
