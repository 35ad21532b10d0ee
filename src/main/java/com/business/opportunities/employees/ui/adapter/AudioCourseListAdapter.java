/*
 * Feeds an animated expandable list of course sections: each group row shows a section title with
 * an expand arrow, and each child row shows one courseware with a type tag, start time, teacher
 * and up to three progress bars. Two parallel lists drive it, both indexed by the same group and
 * child positions. The GroupItem list gives counts and titles, and the course bean list gives
 * courseware type, progress, timestamps and replay rules. getRealChildView resets a recycled row's
 * colors, picks live or on-demand styling, hides or sizes the bars and attaches a click handler.
 * Bar widths are set by posted runnables, and clicks go to a listener, throttled and split by the
 * play-order flag given to setData.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class AudioCourseListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Used both for inflating rows and for reading colors and drawables while binding.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Group rows and child counts come from here, so setData must run before the list asks for
     * counts, because getGroupCount reads this list directly.
     */
    private List<GroupItem> items;
    /**
     * Indexed by group position; each entry's courseware list must line up with the matching
     * GroupItem's children, since a child row reads both lists at the same positions.
     */
    private List<CourseByIdWaresEntity.DataBean.ListBean> list;
    /**
     * Chooses which listener callback a tapped child row fires.
     */
    private boolean isorderplay;
    private OnlittleitemClickListener onlittleitemClickListener;

    public AudioCourseListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the lists by reference and does not notify the list view, so the caller must trigger
     * a refresh after handing in new data.
     */
    public void setData(List<GroupItem> items, List<CourseByIdWaresEntity.DataBean.ListBean> list, boolean isorderplay) {
        this.items = items;
        this.list = list;
        this.isorderplay = isorderplay;
    }
    public List<CourseByIdWaresEntity.DataBean.ListBean> getData(){
        return list;

    }

    /**
     * Caches a child row's views in the row's tag so that a recycled row skips the findViewById
     * lookups.
     */
    private static class ChildHolder {
        TextView tv_video_title;
        TextView tv_video_time;
        TextView tv_video_teacher;
        LinearLayout ll_learnning_progress;
        LinearLayout fl_live_rate_container;
        LinearLayout ll_donut_progress;
        FrameLayout fl_live_rate;
        TextView tv_courselist_live_rate;
        ImageView iv_live_rate;
        FrameLayout fl_record_progress;
        FrameLayout fl_learnning_rate;
        TextView tv_courselist_record_rate;
        TextView tv_courselist_learnning_rate;
        TextView tv_video_live_rate_title;
        TextView tv_video_record_rate_title;
        TextView tv_video_record_learnning_title;
        ImageView iv_record_rate;
        ImageView iv_learnning_rate;
        ImageView iv_video_type;


    }

    /**
     * Plain data for one child row; of its fields, only the title is read while binding here.
     */
    public static class ChildItem {
        public String iv_course_item_content;
        public String tv_course_item_title;
        public String course_item_cover;
        public String course_item_photo;
        public String course_item_realname;
        public int popularityCount;
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        // Throws if either position is out of range for the GroupItem lists.
        return items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        final ChildItem item = getChild(groupPosition, childPosition);
        // A fresh row inflates the layout and fills the holder once; a recycled row takes its
        // holder back from the tag.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_video_coursetlist_list, parent, false);
            holder.tv_video_title = convertView.findViewById(R.id.tv_video_title);
            //课程时间
            holder.tv_video_time = convertView.findViewById(R.id.tv_video_time);
            //课程老师
            holder.tv_video_teacher = convertView.findViewById(R.id.tv_video_teacher);

            //录播自主学习进度条
            holder.ll_learnning_progress = convertView.findViewById(R.id.ll_learnning_progress);

            //直播课程进度
            holder.fl_live_rate_container = convertView.findViewById(R.id.fl_live_rate_container);
            //录播课程累计观看进度
            holder.ll_donut_progress = convertView.findViewById(R.id.ll_donut_progress);
            holder.fl_live_rate = convertView.findViewById(R.id.fl_live_rate);
            holder.tv_courselist_live_rate = convertView.findViewById(R.id.tv_courselist_live_rate);
            holder.iv_live_rate = convertView.findViewById(R.id.iv_live_rate);
            holder.fl_record_progress = convertView.findViewById(R.id.fl_record_progress);
            holder.fl_learnning_rate = convertView.findViewById(R.id.fl_learnning_rate);

            holder.tv_courselist_record_rate = convertView.findViewById(R.id.tv_courselist_record_rate);
            holder.tv_courselist_learnning_rate = convertView.findViewById(R.id.tv_courselist_learnning_rate);

            holder.tv_video_live_rate_title = convertView.findViewById(R.id.tv_video_live_rate_title);
            holder.tv_video_record_rate_title = convertView.findViewById(R.id.tv_video_record_rate_title);
            holder.tv_video_record_learnning_title = convertView.findViewById(R.id.tv_video_record_learnning_title);
            holder.iv_record_rate = convertView.findViewById(R.id.iv_record_rate);
            holder.iv_learnning_rate = convertView.findViewById(R.id.iv_learnning_rate);
            holder.iv_video_type = convertView.findViewById(R.id.iv_video_type);


            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Courseware details come from the bean list, not from ChildItem, so both must describe
        // the same courseware at these positions.
        CourseByIdWaresEntity.DataBean.ListBean listBean = list.get(groupPosition);

        CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean = listBean.getCourseWares().get(childPosition);
        String courseWareType = courseWaresBean.getCourseWareType();
        // Casting truncates, so an average of 57.8 becomes 57, and any value under 1 hides its bar
        // further down.
        int livePercentAvg = (int) courseWaresBean.getLivePercentAvg();
        int percentAvg = (int) courseWaresBean.getPercentAvg();
        //需要根据播放进度改变状态
        holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
        holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));
        holder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        holder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_blue));
        holder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_green));
        holder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_yellow));

        //timeStamp
        long currentTime = courseWaresBean.getTimeStamp();
        //开始时间以时间戳作为准
        long starTime = courseWaresBean.getGmtCourseStartTimeStamp();
        if (currentTime == 0) {
            currentTime = System.currentTimeMillis();
        }
        // A zero end timestamp falls back to getGmtCourseEnd.
        long endTime = courseWaresBean.getGmtCourseEndTimeStamp();

        if (endTime == 0) {
            endTime = courseWaresBean.getGmtCourseEnd();
        }
        // Type codes 1 to 5 and 11 count as live courseware; any other code is shown as on-demand
        // material classed by its file suffix.
        if (!"1".equals(courseWareType) && !"2".equals(courseWareType)
                && !"3".equals(courseWareType) && !"4".equals(courseWareType)
                && !"5".equals(courseWareType) && !"11".equals(courseWareType)) {
            //按文件后缀显示课件类型
            if (courseWaresBean.getSourceSuffix() != null && !"".equals(courseWaresBean.getSourceSuffix())) {
                // Suffix checks use exact, case-sensitive matches, so an upper-case "MP4" falls
                // through to the document tag.
                if ("mp3".equals(courseWaresBean.getSourceSuffix())) {
                    holder.tv_video_title.setText("【音频】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_mp32));
                } else if ("flv".equals(courseWaresBean.getSourceSuffix()) || "mp4".equals(courseWaresBean.getSourceSuffix())
                        || "avi".equals(courseWaresBean.getSourceSuffix()) || "swf".equals(courseWaresBean.getSourceSuffix())
                        || "mov".equals(courseWaresBean.getSourceSuffix()) || "wmv".equals(courseWaresBean.getSourceSuffix())
                        || "mpg".equals(courseWaresBean.getSourceSuffix()) || "rmvb".equals(courseWaresBean.getSourceSuffix())) {
                    holder.tv_video_title.setText("【视频】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_video2));

                } else {
                    holder.tv_video_title.setText("【文档】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_doc2));
                }
            }
            //自主学习进度
            if (percentAvg < 1) {
                holder.ll_learnning_progress.setVisibility(View.GONE);
            } else {
                if (percentAvg > 100) {
                    percentAvg = 100;
                }
                holder.tv_courselist_learnning_rate.setText(percentAvg + "%");
                holder.ll_learnning_progress.setVisibility(View.VISIBLE);
                // Bar width is set in a posted runnable so that the container's width is read
                // after layout rather than during binding, when a new row can still report 0.
                holder.fl_learnning_rate.post(new LiveRateRunnable3(courseWaresBean, holder, percentAvg));
            }
            //直播与累积播放进度条不显示
            holder.ll_donut_progress.setVisibility(View.GONE);
            holder.fl_live_rate_container.setVisibility(View.GONE);
            holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_666));
            holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
            holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));


        } else {
            // Live rows hide the self-study bar and may show both the live bar and the cumulative
            // bar, each hidden below 1 percent and clamped at 100.
            holder.tv_video_title.setText("【直播】" + item.tv_course_item_title);
            holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));
            //隐藏自主学习进度条
            holder.ll_learnning_progress.setVisibility(View.GONE);
            if (livePercentAvg < 1) {
                holder.fl_live_rate_container.setVisibility(View.GONE);
            } else {
                if (livePercentAvg > 100) {
                    livePercentAvg = 100;
                }
                holder.tv_courselist_live_rate.setText(livePercentAvg + "%");
                holder.fl_live_rate.post(new LiveRateRunnable1(courseWaresBean, holder, livePercentAvg));
                holder.fl_live_rate_container.setVisibility(View.VISIBLE);

            }
            //累积
            if (percentAvg < 1) {
                holder.ll_donut_progress.setVisibility(View.GONE);
            } else {
                if (percentAvg > 100) {
                    percentAvg = 100;
                }
                holder.fl_record_progress.post(new LiveRateRunnable2(courseWaresBean, holder, percentAvg));
                holder.tv_courselist_record_rate.setText(percentAvg + "%");
                holder.ll_donut_progress.setVisibility(View.VISIBLE);

            }
            // Before the end time the course counts as ongoing, which gives a highlighted title
            // and the in-class icon.
            if (currentTime < endTime) {
                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_269));
                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));

            } else {
                // After the end, replay depends on allowBackView: it must be non-empty and contain
                // a comma, otherwise the row falls to the fully greyed style below.
                String allowBackView = courseWaresBean.getAllowBackView();
                if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                    // Because the string contains a comma and the limit is -1, the result has at
                    // least two elements, so split[1] exists.
                    String[] split = allowBackView.split(",", -1);
                    // Trailing empty strings are kept, so "a," gives an empty deadline in
                    // split[1].
                    // Only commas, no start and no end: replay has no limit.
                    if (allowBackView.replace(",", "").isEmpty()) {
                        holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                        holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));


                    } else {
                        // The second element is taken as the replay deadline after stripping
                        // closing brackets and double quotes and trimming. This lets a quoted
                        // value at the end of a bracketed list parse the same as a bare one.
                        if (split[1] != null) {
                            split[1] = split[1].replace("]", "");
                            split[1] = split[1].replace("\"", "");
                            split[1] = split[1].trim();

                            // An empty deadline gives a cutoff of starTime multiplied by 1.2;
                            // otherwise the cleaned text is converted with
                            // StringUtils.dateToStamp.
                            long futureTime = TextUtils.isEmpty(split[1]) ? (long) (starTime * 1.2) : StringUtils.dateToStamp(split[1]);
                            // Three cases: before the start time the row looks replayable, after
                            // the cutoff everything is greyed, and in between the row looks
                            // replayable again.
                            if (currentTime < starTime) {
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));

                            } else if (currentTime > futureTime) {
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                                holder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_999));
                                holder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                                holder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                                holder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));


                            } else {
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));


                            }
                        }
                    }
                } else {

                    // With no usable replay rule after the end time, the row gets the same full
                    // grey styling as a passed deadline.
                    holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                    holder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                    holder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                    holder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));


                }

            }
        }

        // The displayed time comes from getGmtCourseStartTimeStamp in every case, formatted as
        // year/month/day hour:minute.
        holder.tv_video_time.setText(""+DateTimeUtils.format(courseWaresBean.getGmtCourseStartTimeStamp(), "yyyy/MM/dd HH:mm"));
        holder.tv_video_teacher.setText(courseWaresBean.getRealName());

        // A new listener is attached on every bind so it captures this row's current positions.
        // The listener object must be set through setOnlittleitemClickListener before any row is
        // tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                //排序播放
                        if(isorderplay){
                            onlittleitemClickListener.onOrderPlayClickListener(groupPosition,childPosition);
                        }
                        else{
                            onlittleitemClickListener.onNoOrderPlayClickListener(groupPosition,childPosition);
                        }
            }
        });

        return convertView;
    }
    /**
     * Time of the last accepted tap, shared by every row of this adapter.
     */
    private long lastClickTime;
    /**
     * Returns true for a tap within 1500 ms of the last accepted one, and does not move the mark.
     * For example, with a tap accepted at 10000, a tap at 11000 is rejected (1000 < 1500), and one
     * at 11600 is accepted and becomes the new mark.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;

    }


    @Override
    public int getRealChildrenCount(int groupPosition) {
        // The child count comes from the GroupItem lists, not from the courseware lists.
        return items.get(groupPosition).items.size();
    }

    /**
     * One section header and its child rows; the child list starts empty rather than null.
     */
    public static class GroupItem {
        public String title;
        public String course_numbers;
        public List<ChildItem> items = new ArrayList<ChildItem>();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        GroupItem item = getGroup(groupPosition);
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_video_courselist_group, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.textTitle);
            holder.iv_video_title_right = convertView.findViewById(R.id.iv_video_title_right);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.title.setText(item.title);
        if (isExpanded) {
            holder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_down));
        } else {
            holder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_right));
        }
        return convertView;
    }

    private static class GroupHolder {
        TextView title;
        ImageView iv_video_title_right;
        TextView tv_courselist_course_number;

    }

    public OnlittleitemClickListener getOnlittleitemClickListener() {
        return onlittleitemClickListener;
    }

    public void setOnlittleitemClickListener(OnlittleitemClickListener onlittleitemClickListener) {
        this.onlittleitemClickListener = onlittleitemClickListener;
    }

    /**
     * Both callbacks receive the same positions; isorderplay decides which one a tap calls.
     */
    public interface OnlittleitemClickListener {
        //顺序播放
        void onOrderPlayClickListener(int groupPosition, int childPosition);
        //不能顺序播放
        void onNoOrderPlayClickListener(int groupPosition, int childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * Sets the live bar image to the live percentage of its container's width; for example, a 300
     * px container at 40 percent gives 120 px. MATCH_PARENT keeps the bar at full height.
     */
    private class LiveRateRunnable1 implements Runnable {

        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int livePercentAvg;

        public LiveRateRunnable1(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder, int livePercentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.livePercentAvg = livePercentAvg;
        }

        @Override
        public void run() {
            float width = holder.fl_live_rate.getWidth();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * (livePercentAvg / 100F)), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv_live_rate.setLayoutParams(layoutParams);

        }
    }


    /**
     * Applies the same sizing to the cumulative viewing bar inside fl_record_progress.
     */
    private class LiveRateRunnable2 implements Runnable {

        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int livePercentAvg;

        public LiveRateRunnable2(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder, int livePercentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.livePercentAvg = livePercentAvg;
        }

        @Override
        public void run() {
            float width = holder.fl_record_progress.getWidth();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * (livePercentAvg / 100F)), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv_record_rate.setLayoutParams(layoutParams);

        }
    }
/**
 * Applies the same sizing to the self-study bar inside fl_learnning_rate.
 */
private class LiveRateRunnable3 implements Runnable {

    private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
    private final ChildHolder holder;
    private final int livePercentAvg;

    public LiveRateRunnable3(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder, int livePercentAvg) {
        this.courseWaresBean = courseWaresBean;
        this.holder = holder;
        this.livePercentAvg = livePercentAvg;
    }

    @Override
    public void run() {
        float width = holder.fl_learnning_rate.getWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * (livePercentAvg / 100F)), ViewGroup.LayoutParams.MATCH_PARENT);
        holder.iv_learnning_rate.setLayoutParams(layoutParams);

    }
}
}
