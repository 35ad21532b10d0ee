/*
 * Backs an animated expandable list in which each group is a section and each child row is one
 * courseware entry. Row titles come from the GroupItem/ChildItem model, while type, times, teacher
 * and replay rules come from the entity list given in the same setData call, indexed by the same
 * group and child positions. Child rows are styled as live (types "1"–"5" and "11") or as files by
 * suffix, and live rows are tinted by whether the session has ended and whether the replay window
 * is still open. A throttled tap fetches the courseware detail; dealCourseWareType then opens a
 * screen directly or first checks the feedback questionnaire, which leads either to the
 * questionnaire screen or to noFeedbackTostartActivity. setData must run before the list is laid
 * out, because getGroupCount reads items.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

/**
 * 水平滚动的listView 适配器
 *
 */
public class VideoCourseHorListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    /**
     * Used to inflate rows, to read colors and drawables, and as the starting point for every
     * screen launched; it is finished when a type "11" courseware opens.
     */
    private final Activity context;
    private LayoutInflater inflater;
    private List<VideoCourseListAdapter.GroupItem> items;
    /**
     * Time of the last accepted tap, shared by all rows, so the 1.5-second throttle applies across
     * the whole adapter.
     */
    private long lastClickTime;
    /**
     * Entity list parallel to items: group i and child j here must describe the same courseware as
     * items.get(i).items.get(j).
     */
    private List<CourseByIdWaresEntity.DataBean.ListBean> list;


    public VideoCourseHorListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores both references as given. The two lists must line up position by position, since rows
     * read their text from items and their data from list.
     */
    public void setData(List<VideoCourseListAdapter.GroupItem> items, List<CourseByIdWaresEntity.DataBean.ListBean> list) {
        this.items = items;
        this.list = list;
    }

    /**
     * Caches a child row's views in its tag so that recycled rows skip the view lookups.
     */
    private static class ChildHolder {
        TextView tv_video_title;
        TextView tv_video_time;
        TextView tv_video_teacher;
        ImageView iv_video_type;
    }

    @Override
    public VideoCourseListAdapter.ChildItem getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).items.get(childPosition);
    }

    /**
     * Builds one courseware row: it picks the prefix, icon and colors from the entity at the same
     * positions, fills in the start time and teacher, and attaches the tap handler.
     */
    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View rowView, ViewGroup parent) {
        ChildHolder holder;
        VideoCourseListAdapter.ChildItem item = getChild(groupPosition, childPosition);
        // A new row is inflated and its holder stored as the tag; a recycled row reads that holder
        // back.
        if (rowView == null) {
            holder = new ChildHolder();
            rowView = inflater.inflate(R.layout.item_video_coursetlist_hor_list, parent, false);
            holder.tv_video_title = (TextView) rowView.findViewById(R.id.tv_video_title);
            holder.tv_video_time = (TextView) rowView.findViewById(R.id.tv_video_time);
            holder.tv_video_teacher = (TextView) rowView.findViewById(R.id.tv_video_teacher);
            holder.iv_video_type = (ImageView) rowView.findViewById(R.id.iv_video_type);
            rowView.setTag(holder);
        } else {
            holder = (ChildHolder) rowView.getTag();
        }
        //课件
        CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean = list.get(groupPosition).getCourseWares().get(childPosition);

        String courseWareType = courseWaresBean.getCourseWareType();
        int liveStartTime = (int) courseWaresBean.getLivePercentAvg();
        int totalTime = (int) courseWaresBean.getPercentAvg();
        // Time and teacher colors are reset first because a recycled row may still carry the
        // buttonBg tint set by an expired-replay branch.
        holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
        holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));

        //首先默认进行字段判断 获取当前时间
        long nowTime = courseWaresBean.getTimeStamp();
        long startTime = courseWaresBean.getGmtCourseStartTimeStamp();
        // A zero server timestamp counts as absent, so the device clock is used instead.
        if (nowTime == 0) {
            nowTime = System.currentTimeMillis();
        }
        long endTime = courseWaresBean.getGmtCourseEndTimeStamp();
        // The end time falls back to getGmtCourseEnd when the timestamp field is zero.
        if (endTime == 0) {
            endTime = courseWaresBean.getGmtCourseEnd();
        }
        Log.i("林", "课件类型: " + courseWareType);
        Log.i("林", "课件名称: " + item.tv_course_item_title);
        Log.i("林", "课件file: " + courseWaresBean.getSourceSuffix());
        //如果类型是直播
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType)
                || "4".equals(courseWareType) || "5".equals(courseWareType) || "11".equals(courseWareType)) {
            // Every live type gets the live prefix and the live icon, whatever its state.
            holder.tv_video_title.setText("【直播】" + item.tv_course_item_title);
            holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));
            // nowTime against endTime decides whether the row is styled as upcoming or live, or
            // whether the replay rules below apply.
            if (nowTime < endTime) {//未开始 和 正在直播的课程全部显示基本信息
                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_269));
                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_classing2));
            } else {//已经在直播结束之后，
                //查询当前课程的上课回看时间 如果当前时间在允许回看的时间范围内，则可以看
                String allowBackView = courseWaresBean.getAllowBackView();
                if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                    // A limit of -1 keeps trailing empty fields, so "x," yields ["x", ""] and
                    // vs[1] exists whenever a comma is present.
                    String[] vs = allowBackView.split(",", -1);
                    // Only commas, no start and no end: replay has no limit.
                    if (allowBackView.replace(",", "").isEmpty()) {
                        holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                        holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                    } else {
                        // vs[1] is the end of the replay window; after brackets, quotes and spaces
                        // are stripped, it gives the replay deadline.
                        if (vs[1] != null) {//先是把括号清理掉
                            vs[1] = vs[1].replace("]", "");//清除]
                            vs[1] = vs[1].replace("\"", "");//清除引号
                            vs[1] = vs[1].trim();//清除空格
                            long time;
                            if (TextUtils.isEmpty(vs[1])) {//如果是空则按上课时间的1.2倍作为回看截止时间
                                // The whole start timestamp is scaled: a startTime of 1000 gives a
                                // deadline of 1200.
                                time = (long) (startTime * 1.2);
                            } else {
                                time = StringUtils.dateToStamp(vs[1]);
                            }
                            // The before-start check runs first, so a course that has not started
                            // is shown as viewable even if the deadline has passed.
                            if (nowTime < startTime) {//直播未开始
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                            } else if (nowTime > time) { //大于 则说明超过直播课回看截止时间
                                // Past the deadline, all three texts turn buttonBg and the
                                // not-viewable icon is shown.
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                                holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.buttonBg));
                                holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.buttonBg));
                            } else {//直播课可以回看
                                holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_333));
                                holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_look2));
                            }
                        }
                    }
                } else {
                    // A null or empty allowBackView, or one without a comma, gives the same
                    // not-viewable styling as an expired replay.
                    holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_notlook2));
                    holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.buttonBg));
                    holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.buttonBg));
                }
            }

        } else {//非直播课件  按文件后缀判断
            // Non-empty suffixes are matched exactly and case-sensitively: "mp3" means audio and
            // the listed video suffixes mean video, so "MP4" or "pdf" falls to the document
            // branch. An empty suffix gets the video prefix, and the icon is left untouched.
            if (courseWaresBean.getSourceSuffix() != null && !"".equals(courseWaresBean.getSourceSuffix())) {
                if ("mp3".equals(courseWaresBean.getSourceSuffix())) {
                    holder.tv_video_title.setText("【音频】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_mp32));
                } else if ("flv".equals(courseWaresBean.getSourceSuffix())
                        || ("mp4".equals(courseWaresBean.getSourceSuffix())
                        || "avi".equals(courseWaresBean.getSourceSuffix())
                        || "swf".equals(courseWaresBean.getSourceSuffix())
                        || "mov".equals(courseWaresBean.getSourceSuffix())
                        || "wmv".equals(courseWaresBean.getSourceSuffix())
                        || "mpg".equals(courseWaresBean.getSourceSuffix())
                        || "rmvb".equals(courseWaresBean.getSourceSuffix()))) {
                    holder.tv_video_title.setText("【视频】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_video2));
                } else {
                    holder.tv_video_title.setText("【文档】" + item.tv_course_item_title);
                    holder.iv_video_type.setBackground(context.getResources().getDrawable(R.drawable.ic_video_doc2));
                }
            } else {
                holder.tv_video_title.setText("【视频】" + item.tv_course_item_title);
            }

            // Non-live rows always use textColor_666 for the title, time and teacher.
            holder.tv_video_title.setTextColor(context.getResources().getColor(R.color.textColor_666));
            holder.tv_video_time.setTextColor(context.getResources().getColor(R.color.textColor_666));
            holder.tv_video_teacher.setTextColor(context.getResources().getColor(R.color.textColor_666));
        }

        // Shows the course start time formatted as "yyyy/MM/dd HH:mm"; the empty-string prefix
        // turns the result into a String.
        holder.tv_video_time.setText("" + DateTimeUtils.format(courseWaresBean.getGmtCourseStartTimeStamp(),
                "yyyy/MM/dd HH:mm"));
        holder.tv_video_teacher.setText(courseWaresBean.getRealName());
        // The listener is set again on every bind and captures this row's courseWaresBean, so a
        // recycled row opens the courseware it now shows.
        rowView.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }
            getCourseWareDetail(courseWaresBean.getCourseWareId());
        });
        return rowView;
    }

    //防多次点击
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 获取课前反馈问卷，决定跳转页面
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {

        // Here the project id is sent as a header, while getCourseWareDetail sends it as a query
        // parameter.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged and no screen opens, so the tap has no visible
                        // effect.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        LLog.w("response: " + response);
                        // The questionnaire screen opens only when the state is "1" and the
                        // questionnaire's courseWareId differs from this courseware's. A matching
                        // id, or any other state, goes straight to the course screen.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == (response.getData().getCourseWareId())) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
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
     * Maps the courseware type to its screen: "1", "3", "4" and "5" open the live screen, "2"
     * opens LittleTalkActivity, "9" goes through AppTools.GoToWdk and "10" opens
     * GrapTextCourseActivity; every other type is chosen by file suffix. In this adapter it is
     * reached only through getFeedbackQuestionnaire.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        //不需要反馈，直接跳转
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, true);
                break;
            case "2"://"2":"轻谈"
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
            case "9"://"9":"微代课"
                AppTools.GoToWdk(context, bundle, true);
                break;
            case "10"://"10":"音画课"
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            default:
                //其他直接看视频
                // A null suffix is taken as empty and falls to the default branch.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp3":
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, true);
                        break;
                    case "flv":
                    case "mp4":
                    case "avi":
                    case "swf":
                    case "mov":
                    case "wmv":
                    case "mpg":
                    case "rmvb":
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, true);
                        break;
                    // Unknown suffixes also open the video screen, so among the suffixes only
                    // "mp3" changes the target.
                    default:
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, true);
                        break;
                }
                break;
        }
    }


    /**
     * 根据课件id 获取课件详情
     */
    private void getCourseWareDetail(int courseWareId) {
        // Fetches the full courseware record for the tapped row; on success the response is passed
        // to dealCourseWareType, and on error the base callback's handling runs before the message
        // is logged.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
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


    /**
     * Types "2" and "10" open their screens at once, and "11" opens the double-teacher screen.
     * Every other type, unknown ones included, goes through the feedback questionnaire request
     * first.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2"://"2":"轻谈"
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, true);
                break;
            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                // Finishing the host removes the course list from the back stack once the
                // double-teacher screen opens.
                if (context instanceof Activity) {
                    context.finish();
                }
                break;
            case "10"://"10":"音画课"
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, true);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }


    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Child counts come from items, so list must hold at least this many coursewares for the
        // group, or getRealChildView fails when it indexes list.
        return items.get(groupPosition).items.size();
    }

    @Override
    public VideoCourseListAdapter.GroupItem getGroup(int groupPosition) {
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

    private static class GroupHolder {
        TextView title;
        TextView tv_courselist_course_number;
        ImageView iv_video_title_right;

    }

    /**
     * Group header: it shows the title in white, with a down arrow when the group is expanded and
     * a right arrow when it is collapsed.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parentView) {
        GroupHolder holder;
        VideoCourseListAdapter.GroupItem item = getGroup(groupPosition);
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_video_courselist_group, parentView, false);
            holder.title = (TextView) convertView.findViewById(R.id.textTitle);
            holder.iv_video_title_right = (ImageView) convertView.findViewById(R.id.iv_video_title_right);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.title.setText(item.title);
        holder.title.setTextColor(context.getResources().getColor(R.color.color_white));
        if (isExpanded) {
            holder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_down));
        } else {
            holder.iv_video_title_right.setBackground(context.getResources().getDrawable(R.drawable.ic_video_right));
        }

        return convertView;
    }

    /**
     * Returns the entity list passed to setData, or null before setData has run.
     */
    public List<CourseByIdWaresEntity.DataBean.ListBean> getData() {
        return list;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
