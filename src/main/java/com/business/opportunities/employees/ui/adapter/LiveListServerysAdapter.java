/*
 * Feeds a ListView with ListServerysEntity.DataBean items and reuses row views through a holder
 * stored in each view's tag. Each row gets a title, open and close times and one status label.
 * setData replaces the list and notifies the view, and getView then reads the item at each
 * position. The status label depends on the item's question flag, its close time and its
 * statistics flag.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.websocket.entity.ListServerysEntity;

import java.util.List;

public class LiveListServerysAdapter extends BaseAdapter {
    private List<ListServerysEntity.DataBean> data;
    private final Activity context;
    private LayoutInflater inflater;

    public LiveListServerysAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Shows no rows until data has been set.
        if(data == null){
            return 0;
        }else {
            return data.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder maker;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live_homework_list_layout, null);
            maker = new ViewHolder();
            maker.tv_course_item_title = convertView.findViewById(R.id.tv_course_item_title);
            maker.iv_course_item_time =convertView.findViewById(R.id.iv_course_item_time);
            maker.iv_course_item_close_time =convertView.findViewById(R.id.iv_course_item_close_time);
            maker.tv_exams_count_1 =convertView.findViewById(R.id.tv_exams_count_1);
            maker.tv_exams_count_2 =convertView.findViewById(R.id.tv_exams_count_2);
            maker.tv_course_item_course =convertView.findViewById(R.id.tv_course_item_course);
            maker.tv_course_item_thear =convertView.findViewById(R.id.tv_course_item_thear);
            maker.ll_exams_count_container =convertView.findViewById(R.id.ll_exams_count_container);
            maker.ll_exams_left_color =convertView.findViewById(R.id.ll_exams_left_color);
            maker.tv_exams_nums =convertView.findViewById(R.id.tv_exams_nums);
            convertView.setTag(maker);
        } else {
            maker = (ViewHolder) convertView.getTag();
        }



        maker.tv_course_item_title.setText(data.get(position).getTitle());

        // DateTimeUtils formats the open and close times with the pattern "MM-dd HH:mm".
        maker.iv_course_item_time.setText(""+ DateTimeUtils.format(data.get(position).getGmtOpen(),"MM-dd HH:mm"));
        maker.iv_course_item_close_time.setText(""+ DateTimeUtils.format(data.get(position).getGmtClose(),"MM-dd HH:mm"));

        // Read once per bind and compared directly with gmtClose; for a close time of 1000 and a
        // current time of 2000, the item counts as ended.
        long curTime = System.currentTimeMillis();
        // Items with isQuestion "1" show the statistical-analysis label. Other items show the
        // take-part label before they close. After closing they show the statistics label when
        // isDisplayStudentStatistics is 1, and the ended label otherwise.
        if("1".equals(data.get(position).getIsQuestion())) {//互动提问
            maker.tv_exams_nums.setText("统计分析");
            maker.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
        }else {
            if (curTime < data.get(position).getGmtClose()) {  //截止时间前
                maker.tv_exams_nums.setText("参与调查");
                maker.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_student));
            } else {//已经结束的
                if(data.get(position).getIsDisplayStudentStatistics() == 1){
                    maker.tv_exams_nums.setText("统计分析");
                    maker.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                }else {
                    maker.tv_exams_nums.setText("已经结束");
                    maker.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.buttonBg));
                }
            }
        }
        // These three settings are the same for every item and are applied again on each bind, so
        // a recycled row does not keep earlier values.
        maker.tv_exams_nums.setVisibility(View.VISIBLE);
        maker.ll_exams_count_container.setVisibility(View.GONE);
        maker.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));
        return convertView;
    }


    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setData(List<ListServerysEntity.DataBean> data) {
        this.data =data;
        notifyDataSetChanged();
    }
    /**
     * Stored in the row's tag; getView fills only the fields it looks up.
     */
    private static class ViewHolder {
        TextView tv_course_item_title;
        TextView tv_course_item_courseware;
        TextView tv_start_do;
        TextView tv_course_item_limittime;
        TextView tv_course_item_status;
        TextView tv_course_item_state;
        TextView iv_course_item_time;
        TextView iv_course_item_close_time;
        TextView tv_exams_count_1;
        TextView tv_exams_count_2;
        TextView tv_course_item_course;
        TextView tv_course_item_thear;
        LinearLayout ll_exams_count_container;
        ImageView ll_exams_left_color;
        TextView tv_exams_nums;

    }




}
