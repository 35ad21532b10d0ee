/*
 * Binds a two-level course list. Group rows show a rolling title and a lesson count. Child rows
 * each show one courseware, with a cover, a teacher photo, a popularity count, a study-progress
 * ring, a live-progress bar and a live or replay badge. Child rows take their text and images from
 * GroupItem/ChildItem, and their status fields from the parallel CenterWaresEntity list at the
 * same group and child positions, so setData must supply both lists aligned before the list is
 * drawn. Tapping a child, after a shared 1500 ms debounce, fetches the courseware details and then
 * opens a screen chosen by courseware type; some types first check for a feedback questionnaire.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.CenterWaresEntity;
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
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.business.opportunities.employees.widget.RollTextView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class IntroducesCourseListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    /**
     * Held for the adapter's whole life and used for inflating, image loading, dip-to-pixel
     * conversion, the request callback and starting screens.
     */
    private final Activity           context;
    private       LayoutInflater     inflater;
    /**
     * Drives the group count, the group headers and the per-group child count; child rows also
     * take their texts and image paths from here.
     */
    private       List<GroupItem>    items;
    /**
     * Parallel to items: getRealChildView indexes it with the same group and child positions, so
     * each group here needs at least as many course wares as the matching GroupItem has children,
     * or binding throws an index error.
     */
    private       List<CenterWaresEntity.DataBean.ListBean> list;

    public IntroducesCourseListAdapter(Activity activity) {
        this.context = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Stores both lists by reference and does not refresh the view, so the caller has to request a
     * redraw after setting or changing data.
     */
    public void setData(List<GroupItem> items, List<CenterWaresEntity.DataBean.ListBean> list) {
        this.items = items;
        this.list = list;
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        // Reads only from items; the matching status bean is fetched separately from list during
        // binding.
        return items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so an id tells where a row is, not which courseware it holds.
        return childPosition;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
        // Holder pattern: views are looked up once at inflation and kept in the tag, so every bind
        // below must reset each view it touches, because a recycled row still shows the previous
        // course.
        ChildHolder holder;
        final ChildItem item = getChild(groupPosition, childPosition);
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_introduce_coursetlist_list, parent, false);
            holder.tv_course_item_title = (TextView) convertView.findViewById(R.id.tv_course_item_title);
            holder.ll_course_item_container = (LinearLayout) convertView.findViewById(R.id.ll_course_item_container);
            holder.donut_progress = (DonutProgress) convertView.findViewById(R.id.donut_progress);
            holder.iv_course_item_content = (TextView) convertView.findViewById(R.id.iv_course_item_content);
            holder.tv_course_item_realname = (TextView) convertView.findViewById(R.id.tv_course_item_realname);
            holder.tv_popularityCount = (TextView) convertView.findViewById(R.id.tv_popularityCount);
            holder.iv_fg_photo = (ImageView) convertView.findViewById(R.id.iv_fg_photo);
            holder.ic_videoico = (ImageView) convertView.findViewById(R.id.ic_videoico);
            holder.tv_new_item_startState = (TextView) convertView.findViewById(R.id.tv_new_item_startState);
            holder.tv_new_item_livetime = (TextView) convertView.findViewById(R.id.tv_new_item_livetime);
            holder.iv_course_item = (ImageView) convertView.findViewById(R.id.iv_course_item);
            holder.iv_live_rate = (ImageView) convertView.findViewById(R.id.iv_live_rate);
            holder.fl_live_rate_container = (FrameLayout) convertView.findViewById(R.id.fl_live_rate_container);
            convertView.setTag(holder);
        }
        else {
            holder = (ChildHolder) convertView.getTag();
        }
        // The ring's text size is set on every bind, in pixels converted from 11 dp.
        holder.donut_progress.setTextSize(PUtil.dip2px(context, 11));
        //获取集合对象
        final CenterWaresEntity.DataBean.ListBean.CourseWaresBean bean = list.get(groupPosition).getCourseWares().get(childPosition);

        int studyRate = bean.getStudyRate();
        // The ring appears only for rates from 1 to 100; for example 0 or 150 hide it, while 45
        // shows progress 45.
        if (studyRate >= 1 && studyRate <= 100) {
            holder.donut_progress.setVisibility(View.VISIBLE);
            holder.donut_progress.setProgress(studyRate);
            holder.donut_progress.setFinishedStrokeWidth(PUtil.dip2px(context, 2));
            holder.donut_progress.setUnfinishedStrokeWidth(PUtil.dip2px(context, 2));
        }
        else {
            holder.donut_progress.setVisibility(View.GONE);
        }

        //进度率显示
        holder.fl_live_rate_container.post(new LiveRateRunnable(bean, holder));

        // Text fields come from ChildItem, while every status check below uses the bean taken from
        // list.
        holder.tv_course_item_title.setText(item.tv_course_item_title);
        holder.iv_course_item_content.setText(item.iv_course_item_content);
        holder.tv_course_item_realname.setText(item.course_item_realname);
        // Concatenation turns the int into text; TextView.setText(int) would instead look up a
        // string resource with that id.
        holder.tv_popularityCount.setText(item.popularityCount + "");
        String courseWareType = bean.getCourseWareType();
        // Only types 1 to 5 get the live or replay badge; every other type hides it further down.
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType) ||
                "4".equals(courseWareType) || "5".equals(courseWareType)) {
            holder.tv_new_item_startState.setVisibility(View.VISIBLE);
            long currentTime = bean.getTimeStamp();
            long gmtCourseStartTimeStamp = bean.getGmtCourseStartTimeStamp();
            // A zero timestamp from the bean falls back to the device clock.
            if (currentTime == 0) currentTime = System.currentTimeMillis();

            long stopTime = bean.getGmtCourseEndTimeStamp();
            // A zero end stamp likewise falls back to getGmtCourseEnd; if that is zero too, any
            // positive current time counts as ended and the replay setting decides.
            if (stopTime == 0) stopTime = bean.getGmtCourseEnd();

            // Before the end time the badge is the live icon; from the end time on, the replay
            // setting chooses the icon.
            if (currentTime < stopTime) {
                //直播中（直播图标）
                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live__iconn));
            }
            else {//直播结束
                String allowBackView = bean.getAllowBackView();//回看设置
                // A setting that is empty or has no comma keeps the live icon.
                if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                    // The -1 limit keeps trailing empty parts, so a value ending in a comma still
                    // yields two entries and index 1 always exists here.
                    String[] strArr = allowBackView.split(",", -1);
                    // Only commas, no start and no end: replay has no limit.
                    if (allowBackView.replace(",", "").isEmpty()) {
                        //回放图标
                        holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_iconn_review));
                    }
                    else {
                        if (strArr[1] != null) {
                            //去掉特殊数据
                            strArr[1] = strArr[1].replace("]", "").replace("\"", "").trim();
                            // timeStamp is the replay deadline. The badge ends as the live icon
                            // when now is before the start stamp or after the deadline, and as the
                            // replay icon only in between; for example start 1000, deadline 2000,
                            // now 1500 gives replay.
                            long timeStamp = 0;
                            if (TextUtils.isEmpty(strArr[1])) {
                                // With no end part, the deadline is the start stamp times 1.2,
                                // truncated; a start of 1000 gives 1200.
                                timeStamp = (long) (gmtCourseStartTimeStamp * 1.2);
                            }
                            else {
                                // Otherwise the end part is parsed by StringUtils.dateToStamp, and
                                // its result is compared directly with currentTime, so both must
                                // be in the same unit.
                                timeStamp = StringUtils.dateToStamp(strArr[1]);
                            }
                            //当小于课堂时长 还是显示直播中
                            if (currentTime < gmtCourseStartTimeStamp) {
                                //直播中（直播图标）
                                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live__iconn));
                            }
                            else {
                                //设置的回放时间小于当前时间 则显示直播图标
                                if (currentTime > timeStamp) {
                                    holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live__iconn));
                                }
                                else {
                                    /*已设置回看*/
                                    //回放图标
                                    holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_iconn_review));
                                }
                            }
                        }
                    }
                }
                else {
                    //直播中（直播图标）
                    holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live__iconn));
                }
            }
        }
        else {
            // Types outside 1 to 5 show no status badge at all.
            holder.tv_new_item_startState.setVisibility(View.GONE);
        }

        //课程封面显示
        GlideUtils.load(context, item.course_item_cover).dontAnimate().centerCrop().placeholder(R.drawable.ic_course_default1).into(holder.iv_course_item);

        //教师图标显示
        GlideUtils.load(context, AppConstant.CDN + item.course_item_photo).dontAnimate().centerCrop().into(holder.iv_fg_photo);
        // Reset first, since a recycled row may still show the icon from an earlier course.
        holder.ic_videoico.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getSourceSuffix())) {
            // The play icon appears only for types 0, 6, 7, 8 and 9 whose suffix is one of the
            // listed extensions, matched exactly and case-sensitively; mp3 counts here too.
            if ("0".equals(courseWareType) || "6".equals(courseWareType) || "7".equals(courseWareType) || "8".equals(courseWareType) || "9".equals(courseWareType)) {
                String sourceSuffix = bean.getSourceSuffix();
                switch (sourceSuffix) {
                    case "avi":
                    case "flv":
                    case "mp3":
                    case "mp4":
                    case "mov":
                    case "mpg":
                    case "swf":
                    case "wmv":
                    case "rmvb":
                        //显示播放小图标
                        holder.ic_videoico.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        //课程点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind, so the captured bean always matches the row
                // now shown; the shared debounce drops taps that come too soon after the last
                // accepted one.
                if (isFastClick()) { return; }
                // Only the id is sent; navigation waits for the server response.
                getCourseWareDetail(bean.getCourseWareId());
            }
        });
        return convertView;
    }


    /**
     * Debounce window in milliseconds.
     */
    private static final long DIFF = 1500;
    /**
     * One timestamp serves the whole adapter, so a tap on any row blocks taps on every row for the
     * window.
     */
    private              long lastClickTime;

    /**
     * 是否是快速点击
     *
     * @return true ：快速点击，false：非快速点击
     */
    public synchronized boolean isFastClick() {
        // Only an accepted tap moves lastClickTime, so the window counts from the last accepted
        // tap: if a tap is accepted at 0, a tap at 1000 is dropped and a tap at 1600 passes.
        // synchronized keeps the read and the update together.
        long    currentTime = System.currentTimeMillis();
        boolean isFastClick;
        if (currentTime - lastClickTime < DIFF) {
            isFastClick = true;
        }
        else {
            lastClickTime = currentTime;
            isFastClick = false;
        }
        return isFastClick;
    }

    //获取资源信息
    private void getCourseWareDetail(int courseWareId) {
        // The courseware id and project id go as query parameters. On success the response goes to
        // dealCourseWareType; on failure, after the base callback's own handling, the error is
        // only logged and no screen opens.
        EasyHttp.get("/api/course/getCourseWareInfo").params("courseWareId", courseWareId + "").params("projectid", "14").execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity response) {
                dealCourseWareType(response);
            }
        });
    }

    private void dealCourseWareType(CourseWareInfoEntity response) {
        // The key courseDetailEntity carries the whole response to whichever screen opens
        // directly.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", response);
        String courseWareType = response.getData().getCourseWareType();
        // Types 1, 3, 4, 5 and any type not listed go through the questionnaire check first, while
        // 2, 10 and 11 open at once; a null type makes this String switch throw.
        switch (courseWareType) {
            case "1"://直播
            case "3":
            case "4":
            case "5":
                getFeedbackQuestionnaire(response);
                break;
            case "2"://小讲课
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, true);
                break;
            case "11"://双师二期
                DoubleTeacherActivity.startToActivity(context, response);
                break;
            case "10"://图文课
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            default:
                getFeedbackQuestionnaire(response);
                break;
        }
    }

    //预习单
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity response) {
        // Here the project id is sent as a header rather than a query parameter. A failure is only
        // logged, so the tap then leads nowhere.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire").params("courseWareId", response.getData().getCourseWareId() + "").headers("projectid", "14").execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity response1) {
                LLog.w("response: " + response1);
                // State "1" with a questionnaire for this same courseware id, or any other state,
                // goes straight to the course screen; only a questionnaire tied to a different
                // courseware id opens the questionnaire screen.
                if ("1".equals(response1.getData().getState())) {//1：存在反馈单 0：不存在反馈单
                    if (response.getData().getCourseWareId() == response1.getData().getCourseWareId()) {
                        //直接进入资料页面
                        noFeedbackTostartActivity(response);
                    }
                    else {
                        Bundle bundle = new Bundle();
                        // The questionnaire screen receives both entities under these keys, so it
                        // gets the course details as well as the questionnaire.
                        bundle.putSerializable("feedEntity", response1);
                        bundle.putSerializable("courseDetailEntity", response);
                        //直接进入其他预习单页面
                        AppTools.startForwardActivity(context, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    }
                }
                else {
                    //直接进入当前课程的资料页面
                    noFeedbackTostartActivity(response);
                }
            }
        });
    }

    /**
     * Picks the screen from the courseware type: 1, 3, 4 and 5 open the live course screen, 2, 9,
     * 10 and 11 open their own screens, and any other type falls through to a choice by file
     * suffix.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity response) {
        Bundle bundle = new Bundle();
        CourseWareInfoEntity obj = response;
        bundle.putSerializable("courseDetailEntity", obj);
        String courseWareType = response.getData().getCourseWareType();
        switch (courseWareType) {
            case "1"://直播
            case "4":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "11"://双师二期
                DoubleTeacherActivity.startToActivity(context, response);
                break;
            case "10"://图文课
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            case "9"://问答课
                AppTools.GoToWdk(context, bundle, true);
                break;
            case "3":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "2"://小讲课
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, true);
                break;
            case "5":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            default:
                String sourceSuffix = response.getData().getSourceSuffix();
                // Null becomes an empty string because switching on a null String throws; an empty
                // or unknown suffix reaches the default branch and opens the video screen.
                switch (sourceSuffix == null ? "" : sourceSuffix) {
                    case "avi":
                    case "flv":
                    case "mp4":
                    case "mov":
                    case "mpg":
                    case "swf":
                    case "wmv":
                    case "rmvb":
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                        break;
                    // The list badge treats mp3 as playable media, but here mp3 opens the audio
                    // screen instead of the video one.
                    case "mp3":
                        //音频课程
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, false);
                        break;
                    default:
                        //文档太多也用视频的吧
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                        break;
                }
                break;
        }
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Children are counted from items, not from list, so list must hold at least this many
        // course wares for the group.
        return items.get(groupPosition).items.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The group count also comes from items only.
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder       holder;
        final GroupItem item = getGroup(groupPosition);
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_courselist_group, parent, false);
            holder.title = (RollTextView) convertView.findViewById(R.id.textTitle);
            holder.tv_courselist_course_number = (TextView) convertView.findViewById(R.id.tv_courselist_course_number);
            convertView.setTag(holder);
        }
        else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.title.setText(item.title);
        // The count text is the group's course_numbers string followed by the lesson unit word.
        holder.tv_courselist_course_number.setText(item.course_numbers + "课时");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child is selectable; the tap itself is handled by the row listener set in
        // getRealChildView.
        return true;
    }

    private static class GroupHolder {
        TextView title;
        TextView tv_courselist_course_number;
    }

    private static class ChildHolder {
        /**
         * 课程名称
         */
        TextView tv_course_item_title;

        /**
         * 课程信息
         */
        TextView iv_course_item_content;

        /**
         * 课程时间，老师
         */
        TextView tv_course_item_realname;

        /***
         * 人气
         */
        TextView tv_popularityCount;

        /**
         * 老师头像
         */
        ImageView iv_fg_photo;

        /**
         * 课程封面
         */
        ImageView iv_course_item;

        /**
         * 课程状态显示：以结束 进行中
         */
        TextView tv_new_item_startState;

        /***
         * 时间
         */
        TextView tv_new_item_livetime;

        /**
         * 整个内容
         */
        LinearLayout ll_course_item_container;

        //视频图标显示
        ImageView ic_videoico;

        //课程多进度
        DonutProgress donut_progress;

        //直播多进度
        ImageView     iv_live_rate;
        FrameLayout   fl_live_rate_container;//占据父布局的
    }

    //子项目数据
    public static class ChildItem {
        /**
         * These fields are copied straight into the child row: title, info line, teacher line,
         * popularity, photo path and cover.
         */
        public String tv_course_item_title;
        public String iv_course_item_content;
        public String course_item_realname;
        public int    popularityCount;
        /**
         * Prefixed with AppConstant.CDN before loading, while course_item_cover is loaded exactly
         * as given.
         */
        public String course_item_photo;
        public String course_item_cover;
    }

    public static class GroupItem {
        public String         title;
        public String         course_numbers; //对应多少个课时
        /**
         * Starts as an empty list, so a new group has zero children until some are added.
         */
        public List<ChildItem> items = new ArrayList<ChildItem>();
    }

    //直播
    private class LiveRateRunnable implements Runnable {
        /**
         * The bean and holder are captured together, so the runnable posted during a bind applies
         * that bean's live rate to the holder's views.
         */
        private final CenterWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder     holder;

        public LiveRateRunnable(CenterWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
        }

        @Override
        public void run() {
            int playRate = courseWaresBean.getLivePlayRate();//0~100
            // Rates of 0 and 1 hide the bar; INVISIBLE rather than GONE keeps the container's
            // space in the layout.
            if (playRate > 1) {
                holder.fl_live_rate_container.setVisibility(View.VISIBLE);
                // Read here, not during the bind, because posting to the container lets layout
                // give it a width first; a view that has not been laid out reports 0.
                int    fl_w = holder.fl_live_rate_container.getWidth();
                //计算
                int    temp = (int) (fl_w * (playRate / 100f));
                ViewGroup.LayoutParams lp;
                // The bar takes full height and is as wide as the computed share of the container.
                lp = new FrameLayout.LayoutParams(temp, ViewGroup.LayoutParams.MATCH_PARENT);
                holder.iv_live_rate.setLayoutParams(lp);
            }
            else {
                holder.fl_live_rate_container.setVisibility(View.INVISIBLE);
            }
        }
    }

}
