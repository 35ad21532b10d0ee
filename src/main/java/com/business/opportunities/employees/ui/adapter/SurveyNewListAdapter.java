/*
 * Fills a ListView of surveys. Each row shows a space-padded title, the open-to-close time range,
 * a status badge and a button. Rows are recycled through a ViewHolder stored in the view's tag.
 * Status is worked out from the device clock each time a row is bound, so it changes only when the
 * list is redrawn, for example after setData calls notifyDataSetChanged.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.websocket.entity.ListServerysEntity;

import java.util.List;

public class SurveyNewListAdapter extends BaseAdapter {
    /**
     * Null until setData; getCount then reports zero, so the ListView does not ask for rows.
     */
    private List<ListServerysEntity.DataBean> data;
    private final Context context;
    private LayoutInflater inflater;

    public SurveyNewListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the element directly with no null or range check, so callers must pass a
        // position below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across a data change.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with no parent, so the row root's layout_ attributes are not applied.
            view = inflater.inflate(R.layout.item_surveynewlist, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_survey_title = view.findViewById(R.id.tv_survey_title);
            viewHolder.tv_survey_time = view.findViewById(R.id.tv_survey_time);
            viewHolder.all_item = view.findViewById(R.id.all_item);
            viewHolder.tv_survey_type = view.findViewById(R.id.tv_survey_type);
            viewHolder.tv_survey_btn = view.findViewById(R.id.tv_survey_btn);
            // Records the layout's initial button text once per inflated view, so each bind can
            // restore it after the row has shown the answered text.
            viewHolder.btn_default_text = viewHolder.tv_survey_btn.getText();
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_survey_title.setText("              "+data.get(position).getTitle());
        // getGmtOpen and getGmtClose are formatted here and are also compared below with
        // System.currentTimeMillis, so both are read as millisecond timestamps.
        viewHolder.tv_survey_time.setText(DateTimeUtils.format(data.get(position).getGmtOpen(),"yyyy/MM/dd HH:mm")+" - "+DateTimeUtils.format(data.get(position).getGmtClose(),"yyyy/MM/dd HH:mm"));
        long currentTime=System.currentTimeMillis();
        // Status precedence: answered first, then not started, then ended, otherwise in progress;
        // the button text is reset to the layout default, and only the answered case changes it.
        viewHolder.tv_survey_btn.setText(viewHolder.btn_default_text);
        if("1".equals(data.get(position).getIsQuestion())){
            viewHolder.tv_survey_type.setText("已回答");
            viewHolder.tv_survey_btn.setText("查看");
            viewHolder.tv_survey_type.setBackgroundResource( R.drawable.bg_surveytype_four);
        }else if(currentTime<data.get(position).getGmtOpen()){
            viewHolder.tv_survey_type.setText("未开始");
            viewHolder.tv_survey_type.setBackgroundResource( R.drawable.bg_surveytype_two);
        }else {
            if(currentTime>data.get(position).getGmtClose()){
                viewHolder.tv_survey_type.setText("已结束");
                viewHolder.tv_survey_type.setBackgroundResource( R.drawable.bg_surveytype_three);
            }else {
                viewHolder.tv_survey_type.setText("进行中");
                viewHolder.tv_survey_type.setBackgroundResource( R.drawable.bg_surveytype_one);
            }
        }
        return view;
    }

    public void setData(List<ListServerysEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the adapter; one instance per inflated row is kept in
     * that row's tag.
     */
    private static class ViewHolder {
        LinearLayout all_item;
        TextView tv_survey_time, tv_survey_title,tv_survey_type,
                tv_survey_btn;
        CharSequence btn_default_text;

    }

}
