/*
 * Fills rows of an Android list widget from a ListUserHomeworkListEntity.DataBean, reading its
 * items through getList(). setData swaps in a new wrapper and triggers a redraw. getView reuses or
 * inflates a row, writes each field of the item, and works out a status label and colours by
 * comparing the item's open and close times with the server clock and then its state code. The
 * redo button on graded rows posts an OnRedoHomeworkLoadExams2Event with the row position on the
 * default EventBus.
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
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

public class ListUserHomeWorkAdapter extends BaseAdapter {
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * The wrapper whose list supplies the rows; it is null until setData is called.
     */
    private ListUserHomeworkListEntity.DataBean data;

    public ListUserHomeWorkAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // Returns 0 when either the wrapper or its list is null, so the widget shows no rows until
        // data arrives.
        return data != null && data.getList() != null ? data.getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw item as Object, so callers must cast it, and the wrapper and its list
        // must already be present.
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the same item can get a different id after setData.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Builds and caches the child views only for a new row; a reused row's holder is taken
        // from its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_homework_list_layout, null);
            holder = new ViewHolder();
            holder.tv_course_item_title = view.findViewById(R.id.tv_course_item_title);
            holder.tv_redoStatus = view.findViewById(R.id.tv_redoStatus);
            holder.tv_homework_smart = view.findViewById(R.id.tv_homework_smart);
            holder.tv_homework_normal = view.findViewById(R.id.tv_homework_normal);
            holder.iv_course_item_time = view.findViewById(R.id.iv_course_item_time);
            holder.iv_course_item_close_time = view.findViewById(R.id.iv_course_item_close_time);
            holder.tv_exams_count_1 = view.findViewById(R.id.tv_exams_count_1);
            holder.tv_exams_count_2 = view.findViewById(R.id.tv_exams_count_2);
            holder.tv_course_item_course = view.findViewById(R.id.tv_course_item_course);
            holder.tv_course_item_thear = view.findViewById(R.id.tv_course_item_thear);
            holder.ll_exams_count_container = view.findViewById(R.id.ll_exams_count_container);
            holder.ll_exams_left_color = view.findViewById(R.id.ll_exams_left_color);
            holder.tv_exams_nums = view.findViewById(R.id.tv_exams_nums);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // All fields are reassigned on every bind so that a reused row never keeps the previous
        // item's values.
        holder.tv_course_item_title.setText(data.getList().get(position).getHomeworkName());
        holder.iv_course_item_time.setText("" + DateTimeUtils.format(data.getList().get(position).getGmtOpen(), "MM-dd HH:mm"));
        holder.iv_course_item_close_time.setText("" + DateTimeUtils.format(data.getList().get(position).getGmtClose(), "MM-dd HH:mm"));
        // Only type "2" gets the smart tag; every other value, null included, falls back to the
        // normal tag.
        if ("2".equals(data.getList().get(position).getHomeworkType())) {
            holder.tv_homework_smart.setVisibility(View.VISIBLE);
            holder.tv_homework_normal.setVisibility(View.GONE);
        } else {
            holder.tv_homework_smart.setVisibility(View.GONE);
            holder.tv_homework_normal.setVisibility(View.VISIBLE);
        }

        holder.tv_course_item_course.setText(data.getList().get(position).getCourseName());
        holder.tv_course_item_thear.setText(data.getList().get(position).getQuestionsAuthor());
        // Resets the row to its defaults (status text visible, score container and redo button
        // hidden, grey text, blue stripe) before the branches override only what differs.
        holder.tv_exams_nums.setVisibility(View.VISIBLE);
        holder.ll_exams_count_container.setVisibility(View.GONE);
        holder.tv_redoStatus.setVisibility(View.GONE);
        String status;
        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));
        // The clock for every comparison below is the server timestamp from ApiResult, or the
        // device time when that field is 0.
        long servier_time = ApiResult.timeStamp == 0 ? System.currentTimeMillis() : ApiResult.timeStamp;
        // A future open time wins over any state, so the row shows the not-yet-open label.
        if (data.getList().get(position).getGmtOpen() > servier_time) {
            holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
            status = "暂未开放";
        } else {
            // Handles state codes "0" to "3"; any other code shows the ended label in grey.
            switch (data.getList().get(position).getState()) {
                case "0":
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.Color2EAFFF));
                    // Unstarted work that is already past its close time shows the ended label in
                    // grey; otherwise it shows the start label in blue.
                    if (data.getList().get(position).getGmtClose() < servier_time) {
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                        status = "已结束";
                    } else {
                        status = "开始做题";
                    }
                    break;
                case "1":
                    // Started work is yellow while still open and turns grey with the ended label
                    // once closed.
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_yellow));
                    if (data.getList().get(position).getGmtClose() < servier_time) {
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                        status = "已结束";
                    } else {
                        status = "继续做题";
                    }
                    break;
                case "2":
                    // A checkPercent under 0.01 means grading has not begun; any larger value
                    // means grading is in progress.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        status = "待批阅";
                    } else {
                        status = "批阅中";
                    }
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // The redo button shows when redoStatus is 1. It reads plain redo when
                    // repeatdoNum is 0 and is hidden when redoRemain is 0. Otherwise it shows the
                    // count, capped so that 120 reads "重做(99+)" and 3 reads "重做(3)".
                    if (data.getList().get(position).getRedoStatus()==1){
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum()==0){
                            holder.tv_redoStatus.setText("重做");
                        } else if (data.getList().get(position).getRedoRemain()==0){
                            holder.tv_redoStatus.setVisibility(View.GONE);
                        }else if (data.getList().get(position).getRedoRemain()>99){
                            holder.tv_redoStatus.setText("重做(99+)");
                        }else {
                            holder.tv_redoStatus.setText("重做("+data.getList().get(position).getRedoRemain()+")");
                        }
                    }
                    break;
                case "3":
                    // Shows the score only once checkPercent >= 1 and answerShowTime has passed.
                    // Both parts go into the container, with the int casts truncating, so 72.9 of
                    // 100 shows "72" and " /100".
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        status = "待批阅";
                    } else if ((data.getList().get(position).getCheckPercent() >= 1 || data.getList().get(position).getCheckPercent() < 0.01)
                            && servier_time >= data.getList().get(position).getAnswerShowTime()) {
                        status = ((int) data.getList().get(position).getStuScore()) + "/" + ((int) data.getList().get(position).getScore());
                        holder.ll_exams_count_container.setVisibility(View.VISIBLE);
                        holder.tv_exams_nums.setVisibility(View.GONE);
                        holder.tv_exams_count_1.setText("" + ((int) data.getList().get(position).getStuScore()));
                        holder.tv_exams_count_2.setText(" /" + ((int) data.getList().get(position).getScore()));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    } else {
                        status = "批阅中";
                    }
                    // After any branch of state "3", the text and the stripe end up green.
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    if (data.getList().get(position).getRedoStatus()==1){
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum()==0){
                            holder.tv_redoStatus.setText("重做");
                        } else if (data.getList().get(position).getRedoRemain()==0){
                            holder.tv_redoStatus.setVisibility(View.GONE);
                        }else if (data.getList().get(position).getRedoRemain()>99){
                            holder.tv_redoStatus.setText("重做(99+)");
                        }else {
                            holder.tv_redoStatus.setText("重做("+data.getList().get(position).getRedoRemain()+")");
                        }
                    }
                    break;
                default:
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    status = "已结束";
                    break;
            }
        }
        holder.tv_exams_nums.setText(status);

        // A fresh listener is set on each bind so the posted position is this row's current one,
        // not a stale one from an earlier use of the view.
        holder.tv_redoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OnRedoHomeworkLoadExams2Event(position));
            }
        });

        return view;
    }

    /**
     * Stores the caller's wrapper itself and asks the widget to redraw; there is no append method,
     * so each new page of data must come in as a whole wrapper.
     */
    public void setData(ListUserHomeworkListEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * ViewHold类
     */
    private static class ViewHolder {
        /**
         * Caches the row's child views, filled once when the row is inflated.
         */
        private TextView tv_course_item_title;
        private TextView iv_course_item_time;
        private TextView iv_course_item_close_time;
        private TextView iv_course_item_status;
        private TextView tv_exams_count_1;
        private TextView tv_exams_count_2;
        private TextView tv_course_item_course;
        private TextView tv_course_item_thear;
        private TextView tv_course_item_courseware;
        private TextView tv_redoStatus;
        private TextView tv_start_do;
        private TextView tv_homework_smart;
        private TextView tv_homework_normal;
        private LinearLayout ll_exams_count_container;
        private ImageView ll_exams_left_color;
        private TextView tv_exams_nums;

    }
}
