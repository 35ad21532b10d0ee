/*
 * Feeds an ExpandableListView with course directories as groups and their course wares as child
 * rows. Each group row shows the directory name and an arrow that follows the expanded state. Each
 * child row gets a label, icon, text colors and up to three progress bars, chosen from the
 * courseware type, its source suffix and its timestamps. setData must run before the list view
 * first asks for counts, because every count and lookup reads the stored list. A tap on a child
 * row, limited by isFastClick, fetches the courseware details over HTTP and then either opens a
 * course screen directly or first checks for a feedback questionnaire, with
 * noFeedbackTostartActivity picking the final screen.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseListAdapter implements ExpandableListAdapter {
    /**
     * The hosting Activity. It is used for resources and for launching course screens, and the
     * type "11" route finishes it after starting the next screen.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Directory entries, each holding its own courseware list. Every group and child count and
     * lookup reads this field, so it has to be set through setData before the adapter is asked for
     * anything.
     */
    private List<CourseByIdWaresEntity.DataBean.ListBean> list;

    public VideoCourseListAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps only the directory list, storing the caller's reference. Later changes to that list
     * are seen on the next count or lookup.
     */
    public void setData(List<GroupItem> friends, List<CourseByIdWaresEntity.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    /**
     * One group per directory entry, so an empty list gives no groups.
     */
    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * The number of rows under a group is the size of that directory's courseware list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getCourseWares().size();
    }

    @Override
    public CourseByIdWaresEntity.DataBean.ListBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getCourseWares().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are the child's position inside its group, so the same id recurs in every group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Builds or reuses a group row. A new view gets a GroupHolder stored in its tag, and a
     * recycled convertView gives that holder back, so findViewById runs only once per inflated
     * view.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CourseByIdWaresEntity.DataBean.ListBean groupItem = getGroup(groupPosition);
        GroupHolder gholder;
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_video_courselist_group, parent, false);
            gholder.title = (TextView) convertView.findViewById(R.id.textTitle);
            gholder.iv_video_title_right = (ImageView) convertView.findViewById(R.id.iv_video_title_right);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        // The title is set on every bind so that a recycled row never keeps another directory's
        // name.
        gholder.title.setText(groupItem.getDirectoryName());
        // Both arrow states are set explicitly, because a recycled row may still show the arrow
        // from its earlier expanded or collapsed state.
        if (isExpanded) {
            gholder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_down));
        } else {
            gholder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_right));
        }
        return convertView;
    }

    /**
     * Binds one courseware row. Colors and bar drawables are first reset to their defaults. The
     * row then follows either the live branch, decided by type and time, or the on-demand branch,
     * decided by source suffix. Last, the time, the teacher and a click listener are set.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        Log.d("getChildView", "getChildView: " + groupPosition + " " + childPosition);
        ChildHolder cholder;
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_video_coursetlist_list, parent, false);
            cholder.tv_video_title = (TextView) convertView.findViewById(R.id.tv_video_title);
            cholder.tv_video_time = (TextView) convertView.findViewById(R.id.tv_video_time);
            cholder.tv_video_teacher = (TextView) convertView.findViewById(R.id.tv_video_teacher);
            cholder.ll_learnning_progress = (LinearLayout) convertView.findViewById(R.id.ll_learnning_progress);
            cholder.fl_live_rate_container = (LinearLayout) convertView.findViewById(R.id.fl_live_rate_container);
            cholder.ll_donut_progress = (LinearLayout) convertView.findViewById(R.id.ll_donut_progress);
            cholder.fl_live_rate = (FrameLayout) convertView.findViewById(R.id.fl_live_rate);
            cholder.tv_courselist_live_rate = (TextView) convertView.findViewById(R.id.tv_courselist_live_rate);
            cholder.iv_live_rate = (ImageView) convertView.findViewById(R.id.iv_live_rate);
            cholder.fl_record_progress = (FrameLayout) convertView.findViewById(R.id.fl_record_progress);
            cholder.fl_learnning_rate = (FrameLayout) convertView.findViewById(R.id.fl_learnning_rate);
            cholder.tv_courselist_record_rate = (TextView) convertView.findViewById(R.id.tv_courselist_record_rate);
            cholder.tv_courselist_learnning_rate = (TextView) convertView.findViewById(R.id.tv_courselist_learnning_rate);
            cholder.tv_video_live_rate_title = (TextView) convertView.findViewById(R.id.tv_video_live_rate_title);
            cholder.tv_video_record_rate_title = (TextView) convertView.findViewById(R.id.tv_video_record_rate_title);
            cholder.tv_video_record_learnning_title = (TextView) convertView.findViewById(R.id.tv_video_record_learnning_title);
            cholder.iv_record_rate = (ImageView) convertView.findViewById(R.id.iv_record_rate);
            cholder.iv_learnning_rate = (ImageView) convertView.findViewById(R.id.iv_learnning_rate);
            cholder.iv_video_type = (ImageView) convertView.findViewById(R.id.iv_video_type);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean child = getChild(groupPosition, childPosition);
        final String courseWareType = child.getCourseWareType();
        // The casts truncate toward zero, so an average of 0.9 becomes 0 and hides its bar, and
        // 99.7 becomes 99.
        int livePercentAvg = (int) child.getLivePercentAvg();
        int percentAvg = (int) child.getPercentAvg();
        // Every color and bar drawable is reset here because a recycled row may have been greyed
        // out by the past-course branches below, and those branches only ever set the grey values.
        cholder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
        cholder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));
        cholder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.textColor_333));
        cholder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_blue));
        cholder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_green));
        cholder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.shape_controller2_yellow));
        // The item's own timestamp is used as the current time when present. A zero value falls
        // back to the device clock.
        long nowTimeStamp = child.getTimeStamp();
        long startTimeStamp = child.getGmtCourseStartTimeStamp();
        if (nowTimeStamp == 0) {
            nowTimeStamp = System.currentTimeMillis();
        }
        long endTimeStamp = child.getGmtCourseEndTimeStamp();
        // A zero end timestamp falls back to the value from getGmtCourseEnd.
        if (endTimeStamp == 0) {
            endTimeStamp = child.getGmtCourseEnd();
        }
        // Types 1 to 5 and 11 take the live layout. Every other type, including null, takes the
        // on-demand layout in the else branch.
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType)
                || "4".equals(courseWareType) || "5".equals(courseWareType) || "11".equals(courseWareType)) {//直播
            cholder.tv_video_title.setText("【直播】" + child.getCourseWareName());
            cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));
            // Live rows hide the learning bar and instead use the live-rate bar and the
            // record-rate bar.
            cholder.ll_learnning_progress.setVisibility(View.GONE);
            // An average below 1 hides the bar entirely. Values above 100 are clamped, so 130
            // shows "100%" and fills the whole track.
            if (livePercentAvg < 1) {
                cholder.fl_live_rate_container.setVisibility(View.GONE);
            } else {
                if (livePercentAvg > 100) {
                    livePercentAvg = 100;
                }
                cholder.tv_courselist_live_rate.setText(livePercentAvg + "%");
                // The width is set in a posted runnable because the track has no measured width
                // until layout has run. The runnable reads the width after that.
                cholder.fl_live_rate.post(new LiveRateRunnable1(child, cholder, livePercentAvg));
                cholder.fl_live_rate_container.setVisibility(View.VISIBLE);
            }
            // The record bar follows the same rules as the live bar: hidden below 1 and clamped at
            // 100.
            if (percentAvg < 1) {
                cholder.ll_donut_progress.setVisibility(View.GONE);
            } else {
                if (percentAvg > 100) {
                    percentAvg = 100;
                }
                cholder.fl_record_progress.post(new LiveRateRunnable2(child, cholder, percentAvg));
                cholder.tv_courselist_record_rate.setText(percentAvg + "%");
                cholder.ll_donut_progress.setVisibility(View.VISIBLE);
            }
            // Before the end time the title gets the highlighted color. After it, the look of the
            // row depends on the allow-back-view text.
            if (nowTimeStamp < endTimeStamp) {
                cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_269));
                cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));
            } else {
                String s = child.getAllowBackView();
                // Null or empty text, or text without a comma, greys out the whole row: the title,
                // the rate titles, the percentages, the time, the teacher and all three bars.
                if (TextUtils.isEmpty(s) || !s.contains(",")) {
                    cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                    cholder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_video_time.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    cholder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                    cholder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                    cholder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                } else {
                    // This branch runs only when the text contains a comma, so the split keeps
                    // at least two elements, empty ones included. Text that is only commas has no
                    // limit.
                    String[] split = s.split(",", -1);
                    // Text made only of commas, such as ",,", gets normal colors and the viewable
                    // icon.
                    if (s.replace(",", "").isEmpty()) {
                        cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                        cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                    } else {
                        // split[1] holds the text between the first and second comma, or
                        // everything after the first comma when there is no second one.
                        if (split[1] != null) {
                            // Strips closing brackets and quotes, then trims. For s = `[a,"b"]`,
                            // split[1] is `"b"]` and becomes `b`.
                            split[1] = split[1].replace("]", "").replace("\"", "").trim();
                            // An empty second part falls back to start time times 1.2, so a start
                            // of 1000 gives a break time of 1200. Otherwise
                            // StringUtils.dateToStamp parses it.
                            long break_time = TextUtils.isEmpty(split[1]) ? (long) (startTimeStamp * 1.2) : StringUtils.dateToStamp(split[1]);
                            // Three windows follow. Before the start the row looks normal, after
                            // break_time it is greyed out, and in between it looks normal again.
                            if (nowTimeStamp < startTimeStamp) {
                                cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                            } else if (nowTimeStamp > break_time) {
                                cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                                cholder.tv_video_live_rate_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_video_record_rate_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_video_record_learnning_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_courselist_live_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_courselist_record_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_courselist_learnning_rate.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_video_time.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                cholder.iv_live_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                                cholder.iv_record_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                                cholder.iv_learnning_rate.setBackground(context.getResources().getDrawable(R.drawable.cor_2_popowin_ccc));
                            } else {
                                cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                            }
                        }
                    }
                }
            }
        } else {
            // A non-empty suffix picks the label and icon: "mp3" gets the audio label, the listed
            // video extensions get the video label, and any other suffix gets the document label.
            // The match is case-sensitive, so "MP4" counts as a document.
            if (child.getSourceSuffix() != null && !"".equals(child.getSourceSuffix())) {
                if ("mp3".equals(child.getSourceSuffix())) {
                    cholder.tv_video_title.setText("【音频】" + child.getCourseWareName());
                    cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_mp32));
                } else if ("flv".equals(child.getSourceSuffix())
                        || "mp4".equals(child.getSourceSuffix())
                        || "avi".equals(child.getSourceSuffix())
                        || "swf".equals(child.getSourceSuffix())
                        || "mov".equals(child.getSourceSuffix())
                        || "wmv".equals(child.getSourceSuffix())
                        || "mpg".equals(child.getSourceSuffix())
                        || "rmvb".equals(child.getSourceSuffix())) {
                    cholder.tv_video_title.setText("【视频】" + child.getCourseWareName());
                    cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_video2));
                } else {
                    cholder.tv_video_title.setText("【文档】" + child.getCourseWareName());
                    cholder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_doc2));
                }
            } else {
                // A null or empty suffix gets the video label. This branch leaves the type icon as
                // it is.
                cholder.tv_video_title.setText("【视频】" + child.getCourseWareName());
            }
            // The learning bar is hidden below 1 and clamped at 100, the same as the live bars. It
            // is shown before its width is posted.
            if (percentAvg < 1) {
                cholder.ll_learnning_progress.setVisibility(View.GONE);
            } else {
                if (percentAvg > 100) {
                    percentAvg = 100;
                }
                cholder.tv_courselist_learnning_rate.setText(percentAvg + "%");
                cholder.ll_learnning_progress.setVisibility(View.VISIBLE);
                cholder.fl_learnning_rate.post(new LiveRateRunnable3(child, cholder, percentAvg));
            }
            // Both live containers are hidden here because a recycled row may have shown them for
            // a live item.
            cholder.ll_donut_progress.setVisibility(View.GONE);
            cholder.fl_live_rate_container.setVisibility(View.GONE);
            // On-demand rows always use the neutral text color, whatever their timestamps are.
            cholder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_666));
            cholder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
            cholder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));
        }
        // The start timestamp is shown as year/month/day hour:minute, no matter which branch ran
        // above.
        cholder.tv_video_time.setText("" + DateTimeUtils.format(child.getGmtCourseStartTimeStamp(), "yyyy/MM/dd HH:mm"));
        cholder.tv_video_teacher.setText(child.getRealName());

        // A new listener is set on every bind so that it captures this row's child and not the one
        // from a recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {//点击某节课程
            @Override
            public void onClick(View v) {
                // Taps within 1.5 seconds of the last accepted tap on any row of this adapter are
                // dropped, so one tap does not start several detail requests.
                if (isFastClick()) {
                    return;
                }
                int courseWareId = child.getCourseWareId();
                getCourseWareDetail(courseWareId);
            }
        });
        return convertView;
    }

    /**
     * Sizes the live-rate bar to a share of its track. With a 300 px track and 45 percent, the bar
     * becomes (int)(300 × 0.45) = 135 px wide and matches the track's height.
     */
    private class LiveRateRunnable1 implements Runnable {
        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int livePercentAvg;

        public LiveRateRunnable1(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, final ChildHolder holder, int livePercentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.livePercentAvg = livePercentAvg;
        }

        @Override
        public void run() {
            // The width is read when the runnable runs, after layout, and not when it is posted.
            float fl_live_rate_width = holder.fl_live_rate.getWidth();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (fl_live_rate_width * ((float) livePercentAvg / 100)), FrameLayout.LayoutParams.MATCH_PARENT);
            holder.iv_live_rate.setLayoutParams(lp);
        }
    }

    /**
     * Sizes the record-rate bar inside fl_record_progress by the same width times percent over 100
     * rule.
     */
    private class LiveRateRunnable2 implements Runnable {
        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int percentAvg;

        public LiveRateRunnable2(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, final ChildHolder holder, int percentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.percentAvg = percentAvg;
        }

        @Override
        public void run() {
            float record_live_rate_width = holder.fl_record_progress.getWidth();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (record_live_rate_width * ((float) percentAvg / 100)), FrameLayout.LayoutParams.MATCH_PARENT);
            holder.iv_record_rate.setLayoutParams(lp);
        }
    }

    /**
     * The adapter has one shared lastClickTime. It only moves forward when a tap is accepted, so
     * rejected taps do not extend the window. With an accepted tap at 0 ms, a tap at 1000 ms is
     * rejected and one at 1600 ms is accepted.
     */
    public synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1500) {//前后点击的间隔小于1.5s
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Starts at zero, so the first tap passes because the clock value is far above 1500.
     */
    private long lastClickTime;

    /**
     * Sizes the learning bar inside fl_learnning_rate, which on-demand rows use, by the same rule
     * as the live bars.
     */
    private class LiveRateRunnable3 implements Runnable {
        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int percentAvg;

        public LiveRateRunnable3(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, final ChildHolder holder, int percentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.percentAvg = percentAvg;
        }

        @Override
        public void run() {
            float learnning_live_rate_width = holder.fl_learnning_rate.getWidth();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (learnning_live_rate_width * ((float) percentAvg / 100)), FrameLayout.LayoutParams.MATCH_PARENT);
            holder.iv_learnning_rate.setLayoutParams(lp);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are selectable, which lets the list deliver taps to them.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * 获取课程的详细信息
     */
    private void getCourseWareDetail(int couserid) {
        // Requests details for one courseware id with EasyHttp, sending projectid as a query
        // parameter. On success the result goes to dealCourseWareType. On error the base callback
        // runs first, then the message is logged.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", couserid + "")
                .params("projectid", 14 + "")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        dealCourseWareType(entity);
                    }
                });
    }

    /**
     * Routes by the type in the detail response. Types 2 and 10 open their screens directly. Type
     * 11 opens the double-teacher screen and finishes this Activity. Types 1, 3, 4, 5 and every
     * other value go through the feedback questionnaire check first.
     */
    private void dealCourseWareType(CourseWareInfoEntity entity) {
        Bundle bundle = new Bundle();
        // The detail entity travels under the key "courseDetailEntity", the same key the
        // direct-launch paths below use.
        bundle.putSerializable("courseDetailEntity", entity);
        switch (entity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(entity);
                break;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, true);
                break;
            case "3":
                getFeedbackQuestionnaire(entity);
                break;
            case "4":
                getFeedbackQuestionnaire(entity);
                break;
            case "5":
                getFeedbackQuestionnaire(entity);
                break;
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, entity);
                // The hosting screen is finished only after the double-teacher screen has been
                // started.
                if (context instanceof Activity) {
                    context.finish();
                }
                break;
            default:
                getFeedbackQuestionnaire(entity);//点播课默认获取反馈问卷
                break;
        }
    }

    /**
     * 直播课获取反馈内容，查看是否已经有
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        // Asks whether a questionnaire exists for this courseware, sending projectid as a header
        // and not as a query parameter. On error it only logs the code, so no screen opens.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", 14 + "")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        LLog.w("response: " + response);
                        // State "1" with a matching courseware id opens the course directly. State
                        // "1" with a different id opens the questionnaire screen first. Any other
                        // state opens the course directly.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                //问卷
                                Bundle bundle = new Bundle();
                                // The questionnaire screen receives both the questionnaire and the
                                // course detail, so it can continue to the course afterwards. Its
                                // launch passes false where the direct course launches pass true.
                                bundle.putSerializable("feedEntity", response);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(context, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }
                        } else {
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });
    }

    /**
     * 按课件类型打开对应的课程页面
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Picks the course screen from the type. Types 1, 3, 4 and 5 open the live course screen,
        // 2 and 10 open their own screens, 9 goes through AppTools.GoToWdk, and 11 matches
        // dealCourseWareType. Any other type falls back to the source suffix.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, true);
                break;
            case "3":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "4":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "5":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "9":
                AppTools.GoToWdk(context, bundle, true);
                break;
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                if (context instanceof Activity) {
                    context.finish();
                }
                break;
            default:
                // A null suffix is taken as empty and falls to the default branch.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "flv":
                    case "mp4":
                    case "avi":
                    case "swf":
                    case "mov":
                    case "wmv":
                    case "mpg":
                    case "rmvb":
                        // The listed video extensions and any unknown suffix both open the video
                        // screen. Only "mp3" opens the audio screen.
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, true);
                        break;
                    case "mp3":
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, true);
                        break;
                    default:
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, true);
                        break;
                }
                break;
        }
    }

    /**
     * Caches the child row's views after the first findViewById calls and is stored as the row's
     * tag, so recycled rows skip the lookups.
     */
    private static class ChildHolder {
        TextView tv_video_title;
        TextView tv_video_teacher;
        TextView tv_video_time;
        LinearLayout ll_learnning_progress;
        LinearLayout fl_live_rate_container;
        LinearLayout ll_donut_progress;
        FrameLayout fl_live_rate;
        FrameLayout fl_record_progress;
        FrameLayout fl_learnning_rate;
        TextView tv_courselist_live_rate;
        TextView tv_courselist_record_rate;
        TextView tv_courselist_learnning_rate;
        TextView tv_video_live_rate_title;
        TextView tv_video_record_rate_title;
        TextView tv_video_record_learnning_title;
        ImageView iv_video_type;
        ImageView iv_live_rate;
        ImageView iv_record_rate;
        ImageView iv_learnning_rate;
    }

    /**
     * Caches the group row's title and arrow views and is stored as the group row's tag.
     */
    private static class GroupHolder {
        TextView title;
        TextView tv_courselist_course_number;
        ImageView iv_video_title_right;
    }

    /**
     * Plain data holder with public fields. It is the element type of setData's first argument.
     */
    public static class GroupItem {
        public String title;
        public String course_numbers;
        public List<ChildItem> items = new ArrayList<>();
    }

    /**
     * Plain data holder for one item inside a GroupItem. Every field is public and set directly.
     */
    public static class ChildItem {
        public String tv_course_item_title;
        public String course_item_photo;
        public String iv_course_item_content;
        public int popularityCount;
        public String course_item_cover;
        public String course_item_realname;
    }
}
