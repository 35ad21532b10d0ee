/*
 * Feeds an Android ExpandableListView with course-ware directories as groups and their course
 * wares as children. Each child row is bound with progress bars, a live or replay badge, a cover
 * image and, for media files, a play length. A click on a child row passes a shared throttle,
 * fetches the course-ware detail over HTTP, and hands it to dealCourseWareType. That method either
 * opens a screen directly or first asks the server for a feedback questionnaire. The questionnaire
 * reply decides between the questionnaire screen and noFeedbackTostartActivity, which picks the
 * activity by course-ware type and, failing that, by file suffix.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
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
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.RollTextView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ExpandableListAdapter directly instead of extending BaseExpandableListAdapter, so
 * every callback, observer registration included, is written out here.
 */
public class CourseListAdapter implements ExpandableListAdapter {

    /**
     * Held as an Activity because it serves as the inflater source, the Glide context, the
     * ExSimpleCallBack context and the starting point for every screen opened below.
     */
    private final Activity context;
    private final LayoutInflater inflater;
    /**
     * Starts empty, so getGroupCount returns 0 before setData is called. Each group's course-ware
     * list must be non-null, because the child count and child lookups call it without a check.
     */
    private List<CourseByIdWaresEntity.DataBean.ListBean> list;

    public CourseListAdapter(Activity context) {

        this.context = context;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Keeps the caller's list reference as given, without copying it. A null argument makes the
     * next getGroupCount throw. Nothing in this adapter tells the list view about the change, so
     * the caller has to refresh it.
     */
    public void setData(List<CourseByIdWaresEntity.DataBean.ListBean> listBeans) {
        this.list = listBeans;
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

    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * The child count is the real size of the course-ware list. The header text shows
     * getCourseWareCount instead, which is read from a separate field.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getCourseWares().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getCourseWares().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so each group's id is its index in list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their own group, so the first child of every group has id
        // 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        // View-holder pattern: a fresh row inflates the layout and caches its two text views in
        // the tag, and a recycled row reads them back from that tag.
        GroupHolder holder;
        CourseByIdWaresEntity.DataBean.ListBean entity = list.get(groupPosition);
        if (view == null) {
            holder = new GroupHolder();
            view = inflater.inflate(R.layout.item_courselist_group, viewGroup, false);
            holder.title = view.findViewById(R.id.textTitle);
            holder.tv_courselist_course_number = view.findViewById(R.id.tv_courselist_course_number);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }
        holder.title.setText(entity.getDirectoryName());
        // The count is joined to the unit text, so a count of 12 shows as "12课时".
        holder.tv_courselist_course_number.setText(entity.getCourseWareCount() + "课时");
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        // Binds one course-ware row. It sets the divider, the progress bars chosen by type, the
        // text fields, the state badge, the cover image, the play length and the click handler.
        ChildHolder holder;
        CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean bean = list.get(groupPosition).getCourseWares().get(childPosition);
        // Only a fresh row looks up its views. A recycled row keeps whatever the last bind left,
        // so every visibility below is set on each branch to clear the previous item's state.
        if (view == null) {
            holder = new ChildHolder();
            view = inflater.inflate(R.layout.item_coursetlist_list, viewGroup, false);
            holder.tv_course_item_title = (RollTextView) view.findViewById(R.id.tv_course_item_title);
            holder.tv_play_length = (TextView) view.findViewById(R.id.Tv_play_length);
            holder.ll_course_item_container = (LinearLayout) view.findViewById(R.id.ll_course_item_container);
            holder.donut_progress = (DonutProgress) view.findViewById(R.id.donut_progress);
            holder.iv_course_item_content = view.findViewById(R.id.iv_course_item_content);//简介
            holder.tv_course_item_realname = view.findViewById(R.id.tv_course_item_realname);//老师
            holder.ic_videoico = view.findViewById(R.id.ic_videoico);//播放小图标
            holder.tv_new_item_startState = view.findViewById(R.id.tv_new_item_startState);
            holder.tv_new_item_livetime = view.findViewById(R.id.tv_new_item_livetime);
            holder.iv_course_item = view.findViewById(R.id.iv_course_item);
            holder.iv_live_rate = view.findViewById(R.id.iv_live_rate);
            holder.iv_record_rate = view.findViewById(R.id.iv_record_rate);
            holder.iv_learnning_rate = view.findViewById(R.id.iv_learnning_rate);
            holder.fl_live_rate_container = view.findViewById(R.id.fl_live_rate_container);
            holder.fl_learnning_rate = view.findViewById(R.id.fl_learnning_rate);
            holder.fl_live_rate = view.findViewById(R.id.fl_live_rate);
            holder.fl_record_progress = view.findViewById(R.id.fl_record_progress);
            holder.tv_courselist_live_rate = view.findViewById(R.id.tv_courselist_live_rate);
            holder.tv_courselist_record_rate = view.findViewById(R.id.tv_courselist_record_rate);
            holder.ll_donut_progress = view.findViewById(R.id.ll_donut_progress);
            holder.ll_learnning_progress = view.findViewById(R.id.ll_learnning_progress);
            holder.tv_courselist_learnning_rate = view.findViewById(R.id.tv_courselist_learnning_rate);
            holder.line_courselist = view.findViewById(R.id.line_courselist);
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        // The divider is hidden above the first child of each group and shown for the later ones.
        if (0 == childPosition) {
            holder.line_courselist.setVisibility(View.INVISIBLE);
        } else if (childPosition == list.get(groupPosition).getCourseWares().size()) {
            holder.line_courselist.setVisibility(View.INVISIBLE);
        } else {
            holder.line_courselist.setVisibility(View.VISIBLE);
        }
        CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean = list.get(groupPosition).getCourseWares().get(childPosition);

        String courseWareType = courseWaresBean.getCourseWareType();
        /*"1":直播课
        "2":小课
        "3":图文课
        "4":自习课
        5->电子书
        6->MP4
        7->PDF
        8->音频
        9->HTML
        "10":; 面授课
        "11":双师课*/
        //小于1则不显示
        int livePercentAvg = (int) courseWaresBean.getLivePercentAvg();
        int percentAvg = (int) courseWaresBean.getPercentAvg();

        // Types 1 to 5 show two bars, live and record, and hide the single learning bar. Every
        // other type shows only the learning bar.
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType) || "5".equals(courseWareType)) {
            holder.ll_learnning_progress.setVisibility(View.GONE);
            if (livePercentAvg < 1) {
                holder.fl_live_rate_container.setVisibility(View.GONE);
            } else {
                int percentAvgL = livePercentAvg;
                // Caps the value at 100, so a server value of 130 fills the bar and reads "100%".
                if (percentAvgL > 100)
                    percentAvgL = 100;
                holder.tv_courselist_live_rate.setText(percentAvgL + "%");

                // Posted to the container so the width is read on the UI thread after layout. A
                // freshly inflated row would report a width of 0 if it were read here.
                holder.fl_live_rate.post(new LiveRateRunnable1(courseWaresBean, holder, percentAvgL));
                holder.fl_live_rate_container.setVisibility(View.VISIBLE);
            }

            // The record bar uses the overall average, not the live one, with the same
            // hide-below-1 and cap-at-100 rules.
            if (percentAvg < 1) {
                holder.ll_donut_progress.setVisibility(View.GONE);
            } else {
                int percentAvgP = percentAvg;
                if (percentAvgP > 100)
                    percentAvgP = 100;
                holder.fl_record_progress.post(new LiveRateRunnable2(courseWaresBean, holder, percentAvgP));

                holder.tv_courselist_record_rate.setText(percentAvgP + "%");
                holder.ll_donut_progress.setVisibility(View.VISIBLE);
            }
        } else {
            // Both type 1 to 5 bars are hidden explicitly, because a recycled row may come from a
            // course ware that showed them.
            holder.ll_donut_progress.setVisibility(View.GONE);
            holder.fl_live_rate_container.setVisibility(View.GONE);
            if (percentAvg < 1) {
                holder.ll_learnning_progress.setVisibility(View.GONE);
            } else {
                int percentAvgN = percentAvg;
                if (percentAvgN > 100)
                    percentAvgN = 100;
                holder.tv_courselist_learnning_rate.setText(percentAvgN + "%");
                holder.ll_learnning_progress.setVisibility(View.VISIBLE);
                // The text and visibility are set at once, while the bar width is set later by the
                // posted runnable once the container has a width.
                holder.fl_learnning_rate.post(new LiveRateRunnable3(courseWaresBean, holder, percentAvgN));
            }
        }
        holder.tv_course_item_title.setText(bean.getCourseWareName());
        holder.iv_course_item_content.setText(bean.getIntroduce());
        holder.tv_course_item_realname.setText(bean.getRealName());

        // The live or replay badge is shown for types 1 to 5 and 11. It is hidden for every other
        // type.
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType) || "5".equals(courseWareType) || "11".equals(courseWareType)) {
            holder.tv_new_item_startState.setVisibility(View.VISIBLE);
            long nowTimeStamp = courseWaresBean.getTimeStamp();
            long beginTimeStamp = courseWaresBean.getGmtCourseStartTimeStamp();
            // A server timestamp of 0 is taken as missing and replaced by the device clock.
            if (nowTimeStamp == 0) {
                nowTimeStamp = System.currentTimeMillis();
            }
            long styEndTimeStamp = courseWaresBean.getGmtCourseEndTimeStamp();
            // A zero end stamp falls back to getGmtCourseEnd, so either field can supply the end
            // time.
            styEndTimeStamp = styEndTimeStamp == 0 ? courseWaresBean.getGmtCourseEnd() : styEndTimeStamp;
            // While the course has not yet ended, the badge shows the live icon.
            if (nowTimeStamp < styEndTimeStamp) {
                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_icon2));
            } else {
                String allowback = courseWaresBean.getAllowBackView();
                // Without a comma, the replay setting is treated as absent, and the live icon is
                // kept.
                if (!TextUtils.isEmpty(allowback) && allowback.contains(",")) {
                    // The limit of -1 keeps trailing empty parts, so "x," splits into ["x", ""]
                    // and strings[1] exists. With the default limit it would split into ["x"], and
                    // the index would throw.
                    String[] strings = allowback.split(",", -1);
                    // Only commas, no start and no end: replay has no limit.
                    if (allowback.replace(",", "").isEmpty()) {
                        holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_iconn_review));
                    } else {
                        if (strings[1] != null) {
                            // The bracket and quote characters are stripped from the second part,
                            // and the rest is parsed by StringUtils.dateToStamp as the replay end.
                            // An empty second part uses the fallback instead.
                            strings[1] = strings[1].replace("]", "").replace("\"", "").trim();
                            long nEndTimeStamp = TextUtils.isEmpty(strings[1]) ? (long) (beginTimeStamp * 1.2) : StringUtils.dateToStamp(strings[1]);
                            // The replay icon appears only when now lies between the course start
                            // and the replay end. Times before or after that window show the live
                            // icon.
                            if (nowTimeStamp < beginTimeStamp) {
                                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_icon2));
                            } else if (nowTimeStamp > nEndTimeStamp) {
                                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_icon2));
                            } else {
                                holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_iconn_review2));
                            }
                        }
                    }
                } else {
                    holder.tv_new_item_startState.setBackground(context.getResources().getDrawable(R.drawable.ic_live_icon2));

                }
            }
        } else {
            holder.tv_new_item_startState.setVisibility(View.GONE);
        }
        // Loads the cover through Glide with a placeholder and full disk caching, center-cropped
        // into the row image.
        GlideUtils.load(context, bean.getCover()).dontAnimate().centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_course_default1).into(holder.iv_course_item);

        // Both are reset first, so only rows that reach the media-suffix case below show a
        // duration and the play icon.
        holder.ic_videoico.setVisibility(View.GONE);
        holder.tv_play_length.setVisibility(View.GONE);
        // Play length is considered only for types 0 and 6 to 9, and only when a suffix is
        // present.
        if (!TextUtils.isEmpty(courseWaresBean.getSourceSuffix()) && ("0".equals(courseWareType) || "6".equals(courseWareType) || "7".equals(courseWareType) || "8".equals(courseWareType) || "9".equals(courseWareType))) {
            switch (courseWaresBean.getSourceSuffix()) {
                case "wmv":
                case "swf":
                case "avi":
                case "flv":
                case "mp3":
                case "mp4":
                case "mpg":
                case "mov":
                case "rmvb":
                    try {
                        // TimeUtils.getTime gives parts, and the first two are joined with a
                        // colon. Any exception here is logged and not rethrown.
                        String[] split = TimeUtils.getTime(courseWaresBean.getPlayLength());
                        holder.tv_play_length.setText(String.format("%s:%s", split[0], split[1]));
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage() + " =");
                    }
                    holder.tv_play_length.setVisibility(View.VISIBLE);
                    holder.ic_videoico.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        }
        // A new listener is set on each bind, replacing the old one. It captures the course ware
        // of the current bind, so a recycled row opens its current item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click inside the throttle window is dropped before any request is made.
                if (isFastClick()) return;
                getCourseWareDetail(courseWaresBean.getCourseWareId());
            }
        });
        return view;
    }

    /**
     * 防止快速点击
     */
    private long lastClickTime;

    /**
     * Example: after an accepted click at 10000 ms, a click at 11000 ms gives 1000 < 1500, so it
     * is blocked and the stored time stays the same. A click at 11600 ms gives 1600, so it is
     * accepted and stored. The method is synchronized, so the check and the update run as one
     * step.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Asks the server whether a questionnaire applies before opening the course. On error the code
     * only logs, so nothing is opened.
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {

                        LLog.w("response: " + response);
                        // State "1" opens the questionnaire screen with both entities, unless the
                        // reply names this same course ware. In that case, and for any other
                        // state, the course opens directly.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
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
     * Sends the two ids as a JSON body with a PUT. On success it checks the questionnaire again
     * through feedbackQuestionnaire2.
     */
    protected void activeQuestionnaire(final CourseWareInfoEntity courseDetailEntity, final FeedbackQuestionnaireEntity response) {
        EasyHttp.put("/api/common/activeQuestionnaire")
                .json("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .json("questionnaireId", "" + response.getData().getQuestionnaireId())
                .params("projectid", "38")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("setUserInfo  response: " + response);
                        feedbackQuestionnaire2(courseDetailEntity);
                    }
                });
    }

    /**
     * Same request as getFeedbackQuestionnaire, but this one never opens the course itself. It
     * only opens the questionnaire screen, or does nothing.
     */
    protected void feedbackQuestionnaire2(final CourseWareInfoEntity courseDetailEntity) {
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {

                        LLog.w("response: " + response);
                        // A reply for this same course ware ends the flow without navigation. For
                        // another course ware, only state "1" leads anywhere.
                        if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                            //同一课件，不再跳转
                        } else if ("1".equals(response.getData().getState())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("feedEntity", response);
                            bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                            AppTools.startForwardActivity(context, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                        }
                    }
                });
    }

    /**
     * 无反馈文章课跳转
     */
    private void noFeedbackTostartActivity(final CourseWareInfoEntity courseDetailEntity) {
        // Every branch passes this bundle under the key "courseDetailEntity", except type 11,
        // which hands the entity to DoubleTeacherActivity.startToActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // A switch on a String throws NullPointerException for a null value, so the course-ware
        // type must be present. Types 1, 3, 4 and 5 all open Live2CourseActivity.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1"://直播课
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "2"://小课
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://图文课
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "4"://自习课
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "5":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                break;
            default:
                // The suffix is the switch key. A null suffix is taken as empty and falls to the default branch.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "wmv":
                    case "swf":
                    case "avi":
                    case "flv":

                    case "mp4":
                    case "mpg":
                    case "mov":
                    case "rmvb":
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                        break;
                    case "mp3":
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, false);
                        break;
                    default:
                        AppTools.GoToWdk(context, bundle, false);
                        break;
                }
                break;
        }
    }

    /**
     * Loads the full course-ware detail by id. The result goes to dealCourseWareType, which
     * decides the next screen.
     */
    private void getCourseWareDetail(int courseWareId) {

        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
                    @Override
                    public void onError(ApiException e) {
                        // The super call runs first, so ExSimpleCallBack handles the error with
                        // the activity context before the log line.
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final CourseWareInfoEntity response) {
                        dealCourseWareType(response);
                    }
                });
    }

    /**
     * 文章课,无反馈表问卷；　音视频课，有反馈表问卷
     */
    private void dealCourseWareType(CourseWareInfoEntity response) {
        // The bundle is used only by the branches that open a screen directly, namely types 2 and
        // 10. Type 11 passes the entity itself.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", response);
        // Only types 2, 10 and 11 skip the questionnaire check. Types 1, 3, 4, 5 and any unlisted
        // type all go through getFeedbackQuestionnaire first.
        switch (response.getData().getCourseWareType()) {
            case "1"://直播课
                getFeedbackQuestionnaire(response);
                break;
            case "2"://小课
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://图文课
                getFeedbackQuestionnaire(response);
                break;
            case "4"://自习课
                getFeedbackQuestionnaire(response);
                break;
            case "5":
                getFeedbackQuestionnaire(response);
                break;
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, response);
                break;
            default:
                getFeedbackQuestionnaire(response);
                break;
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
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
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    /**
     * Cached views of a group row, stored in the row's tag by getGroupView.
     */
    private static class GroupHolder {
        TextView title;
        TextView tv_courselist_course_number;
    }

    /**
     * Cached views of a child row, stored in the tag on first inflation and reused, with all their
     * state, for every later item bound to that row.
     */
    private static class ChildHolder {
        RollTextView tv_course_item_title;
        TextView tv_course_item_realname;
        TextView iv_course_item_content;
        DonutProgress donut_progress;
        TextView tv_play_length;
        LinearLayout ll_course_item_container;
        ImageView ic_videoico;
        TextView tv_new_item_startState;
        TextView tv_new_item_livetime;
        ImageView iv_course_item;

        /**
         * The live-bar container, shown only for types 1 to 5 with a live average of at least 1.
         */
        LinearLayout fl_live_rate_container;
        ImageView iv_live_rate;
        ImageView iv_record_rate;
        ImageView iv_learnning_rate;
        /**
         * The width of each of these three frames is the full length of its bar, and the matching
         * image inside is sized as a share of it.
         */
        FrameLayout fl_live_rate;
        FrameLayout fl_record_progress;
        FrameLayout fl_learnning_rate;
        TextView tv_courselist_live_rate;
        TextView tv_courselist_record_rate;
        LinearLayout ll_donut_progress;
        LinearLayout ll_learnning_progress;
        TextView tv_courselist_learnning_rate;
        View line_courselist;

    }

    /**
     * Plain public-field holder of a group title, its course-count text and its child items.
     */
    public static class GroupItem {
        public String title;
        public String course_numbers;
        public List<ChildItem> items = new ArrayList<>();
    }

    /**
     * Plain public-field holder of one child's texts, image addresses and counts.
     */
    public static class ChildItem {
        public String tv_course_item_title; //一级标题
        public String tv_course_item_realname;//老师
        public String iv_course_item_content;//简介
        public String course_item_photo;
        public String course_item_cover;
        public int childNums;
        public int popularityCount;
    }

    /**
     * Sizes the learning-bar fill to a share of its frame's width. For example, a width of 300 px
     * at 45 percent gives (int)(300 × 0.45) = 135 px, with full height.
     */
    private class LiveRateRunnable3 implements Runnable {
        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int percentAvg;

        public LiveRateRunnable3(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder, int percentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.percentAvg = percentAvg;
        }

        /**
         * Runs after layout because it is posted to the frame. A brand-new row would otherwise
         * read a width of 0 and draw an empty bar.
         */
        @Override
        public void run() {
            int width = holder.fl_learnning_rate.getWidth();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * (percentAvg / 100f)), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv_learnning_rate.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same sizing rule for the record bar, applied to fl_record_progress and iv_record_rate. It
     * expects a percentage already capped at 100.
     */
    private class LiveRateRunnable2 implements Runnable {
        private final CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean;
        private final ChildHolder holder;
        private final int percentAvg;

        public LiveRateRunnable2(CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, ChildHolder holder, int percentAvg) {
            this.courseWaresBean = courseWaresBean;
            this.holder = holder;
            this.percentAvg = percentAvg;
        }

        @Override
        public void run() {
            int recordWidth = holder.fl_record_progress.getWidth();
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams((int) (recordWidth * (percentAvg / 100f)), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv_record_rate.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Same sizing rule for the live bar. The width is read as a float, and only the final product
     * is truncated: 333 px at 50 percent gives 166 px.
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
            float liveWidth = holder.fl_live_rate.getWidth();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (liveWidth * (livePercentAvg / 100f)), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv_live_rate.setLayoutParams(layoutParams);
        }
    }
}
