/*
 * Turns a list of HomeworkDetailBean items into rows of an Android list widget. setData replaces
 * the list and addData appends to it, and each then asks the widget to redraw. getView inflates a
 * row or reuses one and fills in the title, the open and close times, the course, the author and a
 * type tag. It then sets a status label and its colours by comparing the item's open and close
 * times with the server clock and then its state code. On graded rows, the redo button posts an
 * OnRedoHomeworkLoadExams2Event with the row position on the default EventBus, so any handler must
 * read that position against this same list order.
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
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListUserHome2WorkAdapter extends BaseAdapter {
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Stays null until setData is called, and getCount reports 0 for as long as it is null.
     */
    private List<HomeworkDetailBean> data;

    public ListUserHome2WorkAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeworkDetailBean getItem(int position) {
        // Assumes setData has already supplied a list, and that position runs from 0 to getCount()
        // - 1.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when setData or addData changes
        // the list.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Inflates a row and looks up its child views only when there is no recycled row to reuse,
        // and caches them in a ViewHolder tag so later binds skip findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.employees_item_homework2_list_layout, null);
            holder = new ViewHolder();
            holder.tv_course_item_title = view.findViewById(R.id.tv_course_item_title);
            holder.tv_redoStatus = view.findViewById(R.id.tv_redoStatus);
            holder.tv_homework_smart = view.findViewById(R.id.tv_homework_smart);
            holder.tv_homework_answer = view.findViewById(R.id.tv_homework_answer);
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
        // Every field is written again on each bind, because a recycled row still shows whatever
        // the last item bound to it left behind.
        holder.tv_course_item_title.setText(data.get(position).getHomeworkName());
        // Both times are formatted as month-day hour:minute, and the "" + prefix turns the
        // formatter's result into the text to show.
        holder.iv_course_item_time.setText("" + DateTimeUtils.format(data.get(position).getGmtOpen(), "MM-dd HH:mm"));
        holder.iv_course_item_close_time.setText("" + DateTimeUtils.format(data.get(position).getGmtClose(), "MM-dd HH:mm"));
        // Type "2" shows the smart tag and "3" shows the answer tag, while any other value, null
        // included, shows the normal tag. Calling equals on the literal keeps a null type from
        // throwing.
        if ("2".equals(data.get(position).getHomeworkType())) {
            holder.tv_homework_smart.setVisibility(View.VISIBLE);
            holder.tv_homework_normal.setVisibility(View.GONE);
            holder.tv_homework_answer.setVisibility(View.GONE);
        } else if ("3".equals(data.get(position).getHomeworkType())) {
            holder.tv_homework_answer.setVisibility(View.VISIBLE);
            holder.tv_homework_smart.setVisibility(View.GONE);
            holder.tv_homework_normal.setVisibility(View.GONE);
        } else {
            holder.tv_homework_smart.setVisibility(View.GONE);
            holder.tv_homework_normal.setVisibility(View.VISIBLE);
            holder.tv_homework_answer.setVisibility(View.GONE);
        }

        holder.tv_course_item_course.setText(data.get(position).getCourseName());
        holder.tv_course_item_thear.setText(data.get(position).getQuestionsAuthor());
        // Every time comparison below uses this one instant: the server timestamp held in
        // ApiResult, or the device clock when that field is still 0.
        long servier_time = ApiResult.timeStamp == 0 ? System.currentTimeMillis() : ApiResult.timeStamp;
        // Puts the row back to its defaults before the branches run: status text visible, score
        // container and redo button hidden, grey text and a blue stripe. Each branch then changes
        // only what differs from these defaults.
        holder.tv_exams_nums.setVisibility(View.VISIBLE);
        holder.ll_exams_count_container.setVisibility(View.GONE);
        holder.tv_redoStatus.setVisibility(View.GONE);
        String status;
        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));
        // An item whose open time is still in the future gets the not-yet-open label whatever its
        // state. For example, gmtOpen = server time + 60000 ms takes this branch.
        if (data.get(position).getGmtOpen() > servier_time) {
            holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
            status = "暂未开放";
        } else {
            // State codes "0" to "3" each have their own case, and any other code falls to the
            // default, which shows the ended label in grey.
            switch (data.get(position).getState()) {
                case "0":
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.Color2EAFFF));
                    // Unstarted work whose close time has already passed shows the ended label
                    // with a grey stripe; otherwise the row keeps its blue stripe and shows the
                    // start label.
                    if (data.get(position).getGmtClose() < servier_time) {
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                        status = "已结束";
                    } else {
                        status = "开始做题";
                    }
                    break;
                case "1":
                    // Started work gets yellow text and a yellow stripe, unless it is already
                    // closed, in which case it turns grey and shows the ended label.
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_yellow));
                    if (data.get(position).getGmtClose() < servier_time) {
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                        status = "已结束";
                    } else {
                        status = "继续做题";
                    }
                    break;
                case "2":
                    // A checkPercent below 0.01 counts as nothing graded yet and shows the
                    // awaiting-grading label; any higher value shows grading in progress.
                    if (data.get(position).getCheckPercent() < 0.01) {
                        status = "待批阅";
                    } else {
                        status = "批阅中";
                    }
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // The redo button appears only when redoStatus is 1. If repeatdoNum is 0 it
                    // reads plain redo. If redoRemain is 0 it is hidden again. Otherwise the
                    // remaining count is shown and capped, so redoRemain 150 reads "重做(99+)" and 5
                    // reads "重做(5)".
                    if (data.get(position).getRedoStatus() == 1) {
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.get(position).getRepeatdoNum() == 0) {
                            holder.tv_redoStatus.setText("重做");
                        } else if (data.get(position).getRedoRemain() == 0) {
                            holder.tv_redoStatus.setVisibility(View.GONE);
                        } else if (data.get(position).getRedoRemain() > 99) {
                            holder.tv_redoStatus.setText("重做(99+)");
                        } else {
                            holder.tv_redoStatus.setText("重做(" + data.get(position).getRedoRemain() + ")");
                        }
                    }
                    break;
                case "3":
                    // The score is shown only when grading is complete (checkPercent >= 1) and
                    // server time has reached answerShowTime. In that case the score container
                    // replaces the status text, and the int casts truncate, so 87.6 out of 100
                    // becomes 87/100.
                    if (data.get(position).getCheckPercent() < 0.01) {
                        status = "待批阅";
                    } else if ((data.get(position).getCheckPercent() >= 1 || data.get(position).getCheckPercent() < 0.01)
                            && servier_time >= data.get(position).getAnswerShowTime()) {
                        status = ((int) data.get(position).getStuScore()) + "/" + ((int) data.get(position).getScore());
                        holder.ll_exams_count_container.setVisibility(View.VISIBLE);
                        holder.tv_exams_nums.setVisibility(View.GONE);
                        holder.tv_exams_count_1.setText("" + ((int) data.get(position).getStuScore()));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    } else {
                        status = "批阅中";
                    }
                    // Whichever branch ran above, state "3" ends with green text and a green
                    // stripe.
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    if (data.get(position).getRedoStatus() == 1) {
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.get(position).getRepeatdoNum() == 0) {
                            holder.tv_redoStatus.setText("重做");
                        } else if (data.get(position).getRedoRemain() == 0) {
                            holder.tv_redoStatus.setVisibility(View.GONE);
                        } else if (data.get(position).getRedoRemain() > 99) {
                            holder.tv_redoStatus.setText("重做(99+)");
                        } else {
                            holder.tv_redoStatus.setText("重做(" + data.get(position).getRedoRemain() + ")");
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

        // A new listener is set on each bind so it captures this call's position, not the position
        // the reused row was first built for.
        holder.tv_redoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OnRedoHomeworkLoadExams2Event(position));
            }
        });

        return view;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes appear
     * after the next notifyDataSetChanged.
     */
    public void setData(List<HomeworkDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already held, so setData must first have supplied a list that supports
     * addAll.
     */
    public void addData(List<HomeworkDetailBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * ViewHold类
     */
    private static class ViewHolder {
        /**
         * Holds the row's child views, found once per inflated row and read back from the row tag
         * when the row is reused.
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
        private TextView tv_homework_answer;
        private TextView tv_homework_normal;
        private LinearLayout ll_exams_count_container;
        private ImageView ll_exams_left_color;
        private TextView tv_exams_nums;

    }
}
