/*
 * Shows a list of course entries in a RecyclerView and opens a course page when a row is tapped.
 * setData replaces the list and redraws the rows, and each row shows a name, an introduction, a
 * course-ware count and a cover image. A chain of private methods runs from the course-ware detail
 * to a view-right check. That check leads either to the pay page or to a dispatch by course-ware
 * type, which may ask for a feedback questionnaire before it opens the matching activity. Each
 * step starts the next from its success callback, so a failed request ends the chain with only a
 * log entry.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.employees.entity.CourseProjectEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

/**
 * RecyclerView adapter for the collected course list. Tapping a row opens H5PayCourseActivity for
 * that course; the private request chain below (detail, view right, feedback, player) is not
 * reached from a row click.
 */
public class CollectProjectAdapter extends RecyclerView.Adapter<CollectProjectAdapter.ViewHolder> {
    /**
     * This Activity inflates the rows and is the starting point for every activity launch.
     */
    private final Activity context;
    /**
     * Rows are read straight from this list, and null means zero rows. The reference is stored as
     * given, so outside changes show only after another setData or notify call.
     */
    private List<CourseProjectEntity.DataBean> data;
    private LayoutInflater inflater;
    /**
     * Time of the last accepted tap in isFastClick, in epoch milliseconds. It starts at 0, so the
     * first tap is always accepted.
     */
    private long lastClickTime;

    public CollectProjectAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row, because no finer change information is passed
     * in.
     */
    public void setData(List<CourseProjectEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent to get its layout params but does not attach the row, because
        // RecyclerView attaches it.
        return new ViewHolder(inflater.inflate(R.layout.item_collect_project, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is reset on each bind because a recycled holder keeps whatever state it had
        // before.
        holder.mIvCourseItemCount.setVisibility(View.VISIBLE);
        holder.mIvCourseItemIntroduce.setVisibility(View.VISIBLE);
        String detail = data.get(position).getDetail();
        if (!TextUtils.isEmpty(detail)) {
            StringUtils.StripHT(detail);
        }
        holder.mTvCourseItemTitle.setText(data.get(position).getCourseName());
        holder.mIvCourseItemIntroduce.setText(data.get(position).getIntroduce());
        // Adds the "课时" unit to the count; for example, a count of 12 reads "12课时".
        holder.mIvCourseItemCount.setText(String.format("%d课时", data.get(position).getCourseWareCount()));

        // The placeholder shows while the cover loads, centerCrop fills the image view, and
        // dontAnimate skips the fade-in.
        GlideUtils.load(context, data.get(position).getCover()).dontAnimate().centerCrop().placeholder(R.drawable.ic_course_default1).into(holder.mIvCourseItem);

        // The listener reads data at the bound position only when the row is tapped, so it uses
        // whatever list is current at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", data.get(position).getCourseId());
                bundle.putString("courseType", data.get(position).getCourseType());
                // Only the course id and type go into the bundle, under the keys "courseid" and
                // "courseType".
                AppTools.startForwardActivity(context, H5PayCourseActivity.class, bundle, false);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Before setData is called the list is null, which gives zero rows instead of an
        // exception.
        return data == null ? 0 : data.size();
    }

    /**
     * 步骤 2: 获取课程明细
     */
    private void getCourseWareDetail(int courseWareId) {
        // Fetches the course-ware record, sending projectid as a query parameter;
        // getFeedbackQuestionnaire sends it as a header instead. On success the record goes
        // straight to checkUserViewRight, and on error the chain stops after logging.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                        checkUserViewRight(courseDetailEntity);
                    }
                });
    }

    /**
     * 步骤 3: 根据courseWareType 执行不同的操作
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        // The whole detail entity goes to whichever activity opens, under the key
        // "courseDetailEntity".
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Type codes "10", "11" and "2" open an activity directly. Every other code, including
        // "1", "3", "4" and "5", first asks for a feedback questionnaire. A null type throws here,
        // because a switch on a null String fails.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                return;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                return;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
            case "1":
            case "4":
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
        }
    }


    /**
     * Reports whether a tap comes within 1500 ms of the last accepted one. For example, if a tap
     * is accepted at t=10000, a tap at 11000 returns true and leaves lastClickTime at 10000. A tap
     * at 11600 then returns false and moves lastClickTime to 11600. The method is synchronized so
     * the read and the update of lastClickTime happen together.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // Sends projectid as a header. On error only the error code is logged and nothing opens.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        LLog.w("response: " + response);
                        // Only state "1" can lead to the questionnaire page. Calling
                        // "1".equals(...) puts a null state in the else branch instead of
                        // throwing.
                        if ("1".equals(response.getData().getState())) {
                            // When the returned course-ware id equals the one being opened, the
                            // questionnaire is skipped and the course-ware opens. A different id
                            // opens LivePreFeedbackQuestionnaireActivity with both entities in the
                            // bundle.
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                //去上 课件。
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
     * 不用发请求，没有反馈
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Mirrors dealCourseWareType without the questionnaire step. Codes "1", "3", "4" and "5"
        // open Live2CourseActivity here, and unknown codes choose a page by file suffix.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                return;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
            case "1":
            case "4":
            case "5":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                return;
            default:
                // A null suffix is taken as empty and falls to the default branch. Suffixes are
                // matched case-sensitively, so "MP4" does not match "mp4".
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp4":
                    case "flv":
                    case "avi":
                    case "mpg":
                    case "mov":
                    case "swf":
                    case "wmv":
                    case "rmvb":
                        // For example, a "rmvb" suffix opens Video2CourseActivity, while "mp3" on
                        // its own opens AudioCourseActivity.
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                        break;
                    case "mp3":
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, false);
                        break;
                    default:
                        // Any other suffix, such as "pdf" or the empty string, goes to
                        // AppTools.GoToWdk with the same bundle.
                        AppTools.GoToWdk(context, bundle, false);
                        break;

                }
        }
    }

    /**
     * When the check reports no view right, H5PayCourseActivity opens with only the course id.
     * Otherwise the course-ware is dispatched by its type. Request errors are only logged.
     */
    protected void checkUserViewRight(CourseWareInfoEntity courseDetailEntity) {
        // Sends both the course-ware id and the course id; the course id is used again for the pay
        // page when the right is missing.
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .params("courseId", courseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity response) {
                        LLog.w("rightEntity:   " + response);
                        if (!response.getData().isCheckViewRight()) {
                            LLog.w("跳转到支付页面:  ");
                            Bundle bundle = new Bundle();
                            // The pay page gets only "courseid" here, without the "courseType"
                            // that a row tap also sends.
                            bundle.putInt("courseid", courseDetailEntity.getData().getCourseId());
                            AppTools.startForwardActivity(context, H5PayCourseActivity.class, bundle, false);
                        } else
                            dealCourseWareType(courseDetailEntity);
                    }
                });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list order does not change; they
        // matter only when stable ids are turned on.
        return position;
    }

    /**
     * The fields are not private, which lets CollectProjectAdapter$ViewHolder_ViewBinding assign
     * them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_course_item)
        ImageView mIvCourseItem;
        @BindView(R.id.tv_new_item_startState)
        TextView mTvNewItemStartState;
        @BindView(R.id.tv_course_item_title)
        TextView mTvCourseItemTitle;
        @BindView(R.id.iv_course_item_introduce)
        TextView mIvCourseItemIntroduce;
        @BindView(R.id.iv_course_item_count)
        TextView mIvCourseItemCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, before onBindViewHolder touches the fields, or they are
            // still null.
            ButterKnife.bind(this, itemView);
        }
    }
}
