/*
 * Binds a page of homework records to list rows, each showing a type tag, a title, open and close
 * times, a course, an author and a status area that holds either a status label or a score.
 * setData swaps in a whole page and refreshes the list. getView recycles rows through a ViewHolder
 * and first resets the status views to their default look. It then picks the label and colors from
 * the open time, close time, state and review progress, measured against ApiResult.timeStamp, or
 * against the device clock when that is 0. A redo tag, shown only for submitted or reviewed work,
 * posts an EventBus event carrying the row position; the event type depends on the hosting
 * activity.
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
import com.business.opportunities.employees.ui.activity.LiveDialogExamsActivity;
import com.business.opportunities.eventbus.OnRedoHomeworkEvent;
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkOnDialogEvent;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

public class LiveListUserHomeWorkAdapter extends BaseAdapter {

    /**
     * Kept as an Activity because it serves both for resources and for checking whether the host
     * is LiveDialogExamsActivity when the redo tag is clicked.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * The page of records shown; null until setData is called, and getCount returns 0 while it is
     * null.
     */
    private ListUserHomeworkListEntity.DataBean data;

    public LiveListUserHomeWorkAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A missing page or a missing list both count as empty, so the adapter can be attached
        // before any data arrives.
        if (data != null&&data.getList() != null) {
            return data.getList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount this does no null check, so it is valid only for positions below
        // getCount.
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A new row is inflated and its child views are looked up once and stored in the tag; a
        // recycled row reuses that holder, so every view state below must be set again for each
        // position.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_homework2_list_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title = view.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item_time = view.findViewById(R.id.iv_course_item_time);
            viewHolder.iv_course_item_close_time = view.findViewById(R.id.iv_course_item_close_time);
            viewHolder.tv_exams_count_1 = view.findViewById(R.id.tv_exams_count_1);
            viewHolder.tv_exams_count_2 = view.findViewById(R.id.tv_exams_count_2);
            viewHolder.tv_homework_smart = view.findViewById(R.id.tv_homework_smart);
            viewHolder.tv_homework_answer = view.findViewById(R.id.tv_homework_answer);
            viewHolder.tv_homework_normal = view.findViewById(R.id.tv_homework_normal);
            viewHolder.tv_course_item_course = view.findViewById(R.id.tv_course_item_course);
            viewHolder.tv_course_item_thear = view.findViewById(R.id.tv_course_item_thear);
            viewHolder.ll_exams_count_container = view.findViewById(R.id.ll_exams_count_container);
            viewHolder.ll_exams_left_color = view.findViewById(R.id.ll_exams_left_color);
            viewHolder.tv_exams_nums = view.findViewById(R.id.tv_exams_nums);
            viewHolder.tv_redoStatus = view.findViewById(R.id.tv_redoStatus);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // homeworkType "2" shows the smart-marking tag, "3" the type-3 tag, and any other value,
        // null included, the normal tag; exactly one of the three is visible.
        if ("2".equals(data.getList().get(position).getHomeworkType())) {
            viewHolder.tv_homework_smart.setVisibility(View.VISIBLE);
            viewHolder.tv_homework_normal.setVisibility(View.GONE);
            viewHolder.tv_homework_answer.setVisibility(View.GONE);
        } else if ("3".equals(data.getList().get(position).getHomeworkType())) {
            viewHolder.tv_homework_answer.setVisibility(View.VISIBLE);
            viewHolder.tv_homework_smart.setVisibility(View.GONE);
            viewHolder.tv_homework_normal.setVisibility(View.GONE);
        } else {
            viewHolder.tv_homework_smart.setVisibility(View.GONE);
            viewHolder.tv_homework_normal.setVisibility(View.VISIBLE);
            viewHolder.tv_homework_answer.setVisibility(View.GONE);
        }

        viewHolder.tv_course_item_title.setText(data.getList().get(position).getHomeworkName());

        // Open and close times are shown as month-day hour:minute.
        viewHolder.iv_course_item_time.setText(DateTimeUtils.format(data.getList().get(position).getGmtOpen(), "MM-dd HH:mm") + "");
        viewHolder.iv_course_item_close_time.setText(DateTimeUtils.format(data.getList().get(position).getGmtClose(), "MM-dd HH:mm") + "");
        viewHolder.tv_course_item_course.setText(data.getList().get(position).getCourseName());
        viewHolder.tv_course_item_thear.setText(data.getList().get(position).getQuestionsAuthor());

        // 重置为默认状态
        viewHolder.tv_redoStatus.setVisibility(View.GONE);
        // Rows are recycled, so the redo tag, label, score container, text color and left strip go
        // back to their defaults before the branches below change only what differs; without this
        // a row could keep the score or redo tag of the record it showed before.
        viewHolder.tv_exams_nums.setVisibility(View.VISIBLE);
        viewHolder.ll_exams_count_container.setVisibility(View.GONE);
        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));

        // Open and close times are compared against this value, so the device-clock fallback used
        // when it is 0 keeps the same units as System.currentTimeMillis.
        long currentTime = ApiResult.timeStamp;
        if (currentTime == 0) {
            currentTime = System.currentTimeMillis();
        }

        // The ended label is the starting value and is what an unknown state leaves in place.
        String nums = "已结束";
        // A record whose open time is still in the future shows the not-yet-open label whatever
        // its state; only opened records reach the state switch.
        if (data.getList().get(position).getGmtOpen() > currentTime) {
            nums = "暂未开放";
            viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        } else {
            // States "0" and "1" show start or continue labels unless the close time has passed,
            // in which case they fall back to the ended label with gray styling; states "2" and
            // "3" do not look at the close time.
            switch (data.getList().get(position).getState()) {
                case "0"://未作答
                    nums = "开始做题";
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.Color2EAFFF));
                    if (data.getList().get(position).getGmtClose() < currentTime) {
                        nums = "已结束";
                        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    }
                    break;
                case "1"://已作答
                    nums = "继续做题";
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_yellow));
                    if (data.getList().get(position).getGmtClose() < currentTime) {
                        nums = "已结束";
                        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    }
                    break;
                case "2"://已完成
                    nums = "待批阅";
                    // A check percentage below 0.01 keeps the awaiting-review label; anything from
                    // 0.01 up shows the in-review label.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                    } else {
                        nums = "批阅中";
                    }
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));

                    // redoStatus 1 shows the redo tag. With repeatdoNum 0 it reads plain 重做;
                    // otherwise redoRemain picks the text: 0 hides the tag, 1 to 99 show the count
                    // (remain 5 gives 重做(5)), and anything above 99 shows 99+.
                    if (data.getList().get(position).getRedoStatus() == 1) {
                        viewHolder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum() == 0) {
                            viewHolder.tv_redoStatus.setText("重做");
                        } else if (data.getList().get(position).getRedoRemain() == 0) {
                            viewHolder.tv_redoStatus.setVisibility(View.GONE);
                        } else {
                            if (data.getList().get(position).getRedoRemain() > 99) {
                                viewHolder.tv_redoStatus.setText("重做(99+)");
                            } else {
                                viewHolder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                            }
                        }
                    }
                    break;
                case "3"://已批阅
                    // Review progress falls into three bands: below 0.01 awaiting review, from
                    // 0.01 up to but not including 1 in review, and 1 or more a finished score.
                    // For a finished score the label is hidden and the container shows the student
                    // and full scores truncated to int, so 87.5 out of 100 reads 87 and /100.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        nums = "待批阅";
                    } else if (data.getList().get(position).getCheckPercent() < 1 && data.getList().get(position).getCheckPercent() >= 0.01) {
                        nums = "批阅中";
                    } else {
                        nums = (int) data.getList().get(position).getStuScore() + "/" + (int) data.getList().get(position).getScore();
                        viewHolder.ll_exams_count_container.setVisibility(View.VISIBLE);
                        viewHolder.tv_exams_nums.setVisibility(View.GONE);
                        viewHolder.tv_exams_count_1.setText("" + (int) data.getList().get(position).getStuScore());
                        viewHolder.tv_exams_count_2.setText(" /" + (int) data.getList().get(position).getScore());
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    }
                    // These apply in all three bands; the color only shows when the text label is
                    // visible.
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));

                    // Same redo rules as state "2".
                    if (data.getList().get(position).getRedoStatus() == 1) {
                        viewHolder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum() == 0) {
                            viewHolder.tv_redoStatus.setText("重做");
                        } else if (data.getList().get(position).getRedoRemain() == 0) {
                            viewHolder.tv_redoStatus.setVisibility(View.GONE);
                        } else {
                            if (data.getList().get(position).getRedoRemain() > 99) {
                                viewHolder.tv_redoStatus.setText("重做(99+)");
                            } else {
                                viewHolder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                            }
                        }
                    }
                    break;
                default:
                    // Any other state keeps the ended label and turns the strip gray.
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    break;
            }
        }
        viewHolder.tv_exams_nums.setText(nums);
        // The listener is replaced on every bind so the captured position matches the record now
        // shown; the tag can only be tapped while it is visible. Inside LiveDialogExamsActivity it
        // posts OnRedoHomeworkOnDialogEvent, elsewhere OnRedoHomeworkEvent, and both carry the
        // position for the receiver to look up the record.
        viewHolder.tv_redoStatus.setOnClickListener(new View.OnClickListener() {//重做按钮发送重做事件
            @Override
            public void onClick(View v) {
                if (context instanceof LiveDialogExamsActivity) {
                    EventBus.getDefault().post(new OnRedoHomeworkOnDialogEvent(position));
                } else {
                    EventBus.getDefault().post(new OnRedoHomeworkEvent(position));
                }
            }
        });

        return view;
    }

    /**
     * Replaces the whole page rather than appending, then redraws; passing null empties the list.
     */
    public void setData(ListUserHomeworkListEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Caches one row's child views so a recycled row skips the lookups.
     */
    private static class ViewHolder {
        TextView tv_course_item_title;// 作业标题
        TextView iv_course_item_time;// 开放时间
        TextView iv_course_item_close_time;//截止时间
        TextView tv_course_item_course;//课程名称
        TextView tv_course_item_thear;//作者老师
        TextView tv_course_item_courseware;//课件名称
        TextView tv_exams_nums;//作业状态或得分
        LinearLayout ll_start_do;
        TextView tv_start_do;//开始做题
        TextView iv_course_item_status;//作业状态 是否开放
        LinearLayout ll_exams_count_container;//考试成绩
        ImageView ll_exams_left_color;//左边颜色
        TextView tv_exams_count_1;//得分
        TextView tv_exams_count_2;//总分
        TextView tv_homework_smart;//是否智能批卷
        TextView tv_homework_answer;//类型3作业标签
        TextView tv_homework_normal;//普通作业标签
        TextView tv_redoStatus;//是否重做
    }
}
