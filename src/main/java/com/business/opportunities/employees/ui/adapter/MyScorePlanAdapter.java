/*
 * Backs a list view of score records, where each row shows the record's creation time, a label
 * picked from its rule id and a signed score colored by its sign. Rows come from setData, which
 * swaps in the caller's list, or addData, which appends to the current list; both redraw through
 * notifyDataSetChanged. A tap anywhere on a row passes the row position to the listener set with
 * setOnAllitemClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ScorePlanEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyScorePlanAdapter extends BaseAdapter {

    private final Activity context;
    /**
     * Starts as an empty list, so getCount and addData work before setData; after setData it is
     * the caller's own list object, so addData appends into that list.
     */
    private List<ScorePlanEntity.DataBean.ListBean> data;
    private LayoutInflater inflater;

    public MyScorePlanAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returns 0 when setData was given null, otherwise the list size.
        return ((data != null) && (data.size() != 0)) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position must lie within 0 to size minus 1.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a new row only when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.item_myscoreplan, null);
        }
        // A fresh holder is built and every view looked up again on each call; the holder is never
        // stored on the row.
        ViewHolder holder = new ViewHolder();
        holder.all_item = (RelativeLayout) convertView.findViewById(R.id.all_item);
        holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
        //设置内容
        holder.tv_time.setText(DateTimeUtils.format(data.get(position).getGmtCreate(), "yyyy/MM/dd HH:mm"));

        // Only rule ids 1 to 12 set a label; any other id sets no text, so a recycled row keeps
        // the label of the record it showed before.
        if (data.get(position).getRuleId() == 1) {
            holder.tv_content.setText("签到");
        } else if (data.get(position).getRuleId() == 2) {
            holder.tv_content.setText("开通课程");
        } else if (data.get(position).getRuleId() == 3) {
            holder.tv_content.setText("第一次学习");
        } else if (data.get(position).getRuleId() == 4) {
            holder.tv_content.setText("完成学习");
        } else if (data.get(position).getRuleId() == 5) {
            holder.tv_content.setText("完成作业");
        } else if (data.get(position).getRuleId() == 6) {
            holder.tv_content.setText("提问");
        } else if (data.get(position).getRuleId() == 7) {
            holder.tv_content.setText("回答");
        } else if (data.get(position).getRuleId() == 8) {
            holder.tv_content.setText("填写问卷");
        } else if (data.get(position).getRuleId() == 9) {
            holder.tv_content.setText("评论");
        } else if (data.get(position).getRuleId() == 10) {
            holder.tv_content.setText("手工增加");
        } else if (data.get(position).getRuleId() == 11) {
            holder.tv_content.setText("手工扣除");
        } else if (data.get(position).getRuleId() == 12) {
            holder.tv_content.setText("支付金额");
        }

        // Positive scores get an explicit plus, so 2.5 shows as "+2.5" in the add color; zero
        // shows "+0.0" in grey; negatives rely on the format's own minus, so -3 shows "-3.0" in
        // the reduce color.
        if (data.get(position).getScore() > 0) {
            holder.tv_score.setText(String.format("+%.1f", data.get(position).getScore()));
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.score_add));
        } else if(data.get(position).getScore() == 0){
            holder.tv_score.setText(String.format("+%.1f", data.get(position).getScore()));
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.textColor999));
        } else {
            holder.tv_score.setText(String.format("%.1f", data.get(position).getScore()));
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.score_reduce));
        }

        // A new handler is attached on every bind so it captures this row's final position.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must have been set before any row is tapped, because the field is
                // used directly here.
                onAllitemClickListener.onClickListener(position);
            }
        });

        return convertView;
    }

    /**
     * Keeps the given list by reference and redraws the view.
     */
    public void setData(List<ScorePlanEntity.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ScorePlanEntity.DataBean.ListBean> getDatas() {
        return data;
    }

    /**
     * Appends to the current list, so setData must not have been given null or a list that cannot
     * grow.
     */
    public void addData(List<ScorePlanEntity.DataBean.ListBean> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }


    public OnAllitemClickListener onAllitemClickListener;

    public OnAllitemClickListener getOnAllitemClickListener() {
        return onAllitemClickListener;
    }

    public void setOnAllitemClickListener(OnAllitemClickListener onAllitemClickListener) {
        this.onAllitemClickListener = onAllitemClickListener;
    }

    public interface OnAllitemClickListener {
        void onClickListener(int position);
    }


    /**
     * Plain holder of a row's view references, filled in getView.
     */
    private static class ViewHolder {
        RelativeLayout all_item;
        TextView tv_time;
        TextView tv_score;
        TextView tv_content;
    }

}
