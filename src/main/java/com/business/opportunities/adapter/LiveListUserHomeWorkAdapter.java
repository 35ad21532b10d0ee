/*
 * Fills ListView rows with homework entries from a DataBean held by the adapter, reusing inflated
 * rows through a ViewHolder kept in each row's tag. setData swaps in new data and asks the list to
 * redraw, while getCount reports zero until data and its list exist. For each row getView first
 * resets the views a recycled row may have changed, then picks the status label, its color and the
 * left strip drawable by comparing open and close times with a reference clock and by the entry's
 * state code, and finally writes the label.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.zhouyou.http.model.ApiResult;

public class LiveListUserHomeWorkAdapter extends BaseAdapter {

    private final Activity context;

    private LayoutInflater inflater;

    /**
     * Single source for getCount, getItem and getView; null until setData is called.
     */
    private ListUserHomeworkListEntity.DataBean data;

    public void setData(ListUserHomeworkListEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LiveListUserHomeWorkAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data != null && data.getList() != null ? data.getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes data and its list are set, so it is only meaningful for positions below
        // getCount.
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the homework entry, across
        // setData calls.
        return position;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private static class ViewHolder {
        TextView iv_course_item_status;
        TextView iv_course_item_time;
        TextView iv_course_item_close_time;
        TextView tv_exams_count_1;
        TextView tv_exams_count_2;
        TextView tv_course_item_title;
        TextView tv_homework_smart;
        TextView tv_homework_normal;
        TextView tv_course_item_course;
        TextView tv_course_item_thear;
        TextView tv_course_item_courseware;
        LinearLayout ll_start_do;
        LinearLayout ll_exams_count_container;
        ImageView ll_exams_left_color;
        TextView tv_start_do;
        TextView tv_exams_nums;
        TextView tv_redoStatus;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // reuse views
        ViewHolder viewHolder;
        // A null convertView means a fresh row: inflate it, look up the children and store the
        // holder in the tag; otherwise the holder from the earlier inflate is reused.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.item_homework2_list_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title =  rowView.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item_time =  rowView.findViewById(R.id.iv_course_item_time);
            viewHolder.iv_course_item_close_time =  rowView.findViewById(R.id.iv_course_item_close_time);
            viewHolder.tv_exams_count_1 =  rowView.findViewById(R.id.tv_exams_count_1);
            viewHolder.tv_exams_count_2 =  rowView.findViewById(R.id.tv_exams_count_2);
            viewHolder.tv_homework_smart =  rowView.findViewById(R.id.tv_homework_smart);
            viewHolder.tv_homework_normal =  rowView.findViewById(R.id.tv_homework_normal);
            viewHolder.tv_course_item_course =  rowView.findViewById(R.id.tv_course_item_course);
            viewHolder.tv_course_item_thear =  rowView.findViewById(R.id.tv_course_item_thear);
            viewHolder.ll_exams_count_container =  rowView.findViewById(R.id.ll_exams_count_container);
            viewHolder.ll_exams_left_color =  rowView.findViewById(R.id.ll_exams_left_color);
            viewHolder.tv_exams_nums =  rowView.findViewById(R.id.tv_exams_nums);
            viewHolder.tv_redoStatus =  rowView.findViewById(R.id.tv_redoStatus);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Homework type "2" shows the smart tag; every other value, null included, shows the
        // normal tag.
        if ("2".equals(data.getList().get(position).getHomeworkType())) {
            viewHolder.tv_homework_smart.setVisibility(View.VISIBLE);
            viewHolder.tv_homework_normal.setVisibility(View.GONE);
        } else {
            viewHolder.tv_homework_smart.setVisibility(View.GONE);
            viewHolder.tv_homework_normal.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_course_item_title.setText(data.getList().get(position).getHomeworkName());
        // Open and close times are shown as month-day hour:minute.
        viewHolder.iv_course_item_time.setText("" + DateTimeUtils.format(data.getList().get(position).getGmtOpen(),"MM-dd HH:mm"));
        viewHolder.iv_course_item_close_time.setText("" + DateTimeUtils.format(data.getList().get(position).getGmtClose(),"MM-dd HH:mm"));
        viewHolder.tv_course_item_course.setText(data.getList().get(position).getCourseName());
        viewHolder.tv_course_item_thear.setText(data.getList().get(position).getQuestionsAuthor());
        // Reset to the default look (redo hidden, plain label shown, score container hidden, gray
        // text, blue strip) so nothing from a recycled row's previous item leaks through.
        viewHolder.tv_redoStatus.setVisibility(View.GONE);
        viewHolder.tv_exams_nums.setVisibility(View.VISIBLE);
        viewHolder.ll_exams_count_container.setVisibility(View.GONE);
        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));
        // Reference time is ApiResult.timeStamp when it is nonzero, else the device clock; every
        // open and close comparison below uses it.
        long timeStamp = ApiResult.timeStamp == 0 ? System.currentTimeMillis() : ApiResult.timeStamp;
        // Default label is the ended text, which the unknown-state branch keeps.
        String text = "已结束";
        // Entries whose open time is still in the future get the not-yet-open label and keep the
        // blue strip set above, whatever their state.
        if (data.getList().get(position).getGmtOpen() > timeStamp) {
            text = "暂未开放";
            viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        } else {
            // States "0" and "1" differ only in color, strip and the start versus continue label;
            // in both, a close time already past switches to the ended label with gray text and
            // strip.
            switch (data.getList().get(position).getState()) {
                case "0":
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.Color2EAFFF));
                    if (data.getList().get(position).getGmtClose() < timeStamp) {
                        text = "已结束";
                        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));


                    } else {
                        text = "开始做题";
                    }

                    break;
                case "1":
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_yellow));
                    if (data.getList().get(position).getGmtClose() < timeStamp) {
                        text = "已结束";
                        viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));

                    } else {
                        text = "继续做题";
                    }
                    break;
                case "2":
                    // Review progress below 0.01 counts as not yet reviewed, e.g. 0.005 gives the
                    // waiting label and 0.3 the in-review label.
                    text = data.getList().get(position).getCheckPercent()  < 0.01 ? "待批阅" : "批阅中";
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // Redo button is shown when redoStatus is 1; with repeatdoNum 0 it shows a
                    // plain label, otherwise redoRemain decides: 0 hides it, 5 shows a count of 5,
                    // and 150 is capped as 99+.
                    if (data.getList().get(position).getRedoStatus()==1) {
                        viewHolder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if(data.getList().get(position).getRepeatdoNum()==0) {
                            viewHolder.tv_redoStatus.setText("重做");
                        }else {
                            if(data.getList().get(position).getRedoRemain()==0)
                                viewHolder.tv_redoStatus.setVisibility(View.GONE);
                            else {
                                if(data.getList().get(position).getRedoRemain()>99)
                                    viewHolder.tv_redoStatus.setText("重做(" + "99+" + ")");
                                else viewHolder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                            }
                        }
                    }
                    break;
                case "3":

                    // State "3" splits review progress into three ranges: below 0.01 waiting, 0.01
                    // up to but not including 1 in review, and 1 or more shows the score.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        text = "待批阅";

                    } else if (data.getList().get(position).getCheckPercent() < 1 && data.getList().get(position).getCheckPercent() >= 0.01) {
                        text = "批阅中";

                    } else {
                        // Scores are truncated by the int cast, e.g. stuScore 87.6 and score 100.0
                        // become 87 and " /100" in the two count views, which replace the single
                        // label.
                        text = (int) data.getList().get(position).getStuScore() + "/" + (int) data.getList().get(position).getScore();
                        viewHolder.ll_exams_count_container.setVisibility(View.VISIBLE);
                        viewHolder.tv_exams_nums.setVisibility(View.GONE);
                        viewHolder.tv_exams_count_1.setText(""+(int)data.getList().get(position).getStuScore());
                        viewHolder.tv_exams_count_2.setText(" /"+(int) data.getList().get(position).getScore());
                        viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    }
                    // Applied after the range check, so every state "3" row ends with green text
                    // and strip, repeating what the full-score branch set.
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // Same redo rule as for state "2".
                    if (data.getList().get(position).getRedoStatus()==1) {
                        viewHolder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if(data.getList().get(position).getRepeatdoNum()==0) {
                            viewHolder.tv_redoStatus.setText("重做");
                        }else {
                            if(data.getList().get(position).getRedoRemain()==0)
                                viewHolder.tv_redoStatus.setVisibility(View.GONE);
                            else {
                                if(data.getList().get(position).getRedoRemain()>99)
                                    viewHolder.tv_redoStatus.setText("重做(" + "99+" + ")");
                                else viewHolder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                            }
                        }
                    }
                    break;
                default:
                    // Any other state code keeps the ended label with gray text and strip.
                    viewHolder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                    viewHolder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    break;
            }
        }


        // Written last, so whichever branch ran decides the text; when the score container is
        // shown this view is hidden anyway.
        viewHolder.tv_exams_nums.setText(text);

        viewHolder.tv_redoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重做
            }
        });
        return rowView;
    }

}
