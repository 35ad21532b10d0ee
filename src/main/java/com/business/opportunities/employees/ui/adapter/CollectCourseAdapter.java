/*
 * Lists collected course-ware items and, when a row is tapped, opens the screen that fits that
 * item. onBindViewHolder fills each row from the list given to setData, and a tap starts a chain
 * of asynchronous GET requests. getCourseWareDetail fetches the course-ware info, and
 * checkUserViewRight then opens the pay page or passes to dealCourseWareType. That method either
 * opens a screen at once or first calls getFeedbackQuestionnaire, which ends in the feedback page
 * or in noFeedbackTostartActivity. The Activity given to the constructor inflates the rows and
 * starts every target screen.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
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
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

/**
 *  我的收藏-课件列表适配器
 */

public class CollectCourseAdapter extends RecyclerView.Adapter<CollectCourseAdapter.ViewHolder> {

    /**
     * Activity that every request callback and screen start in this adapter uses.
     */
    private final Activity context;
    /**
     * Row data; null until setData is called, and getItemCount then reports 0.
     */
    private List<CollectCourseWareListEntity.DataBean> data;
    /**
     * Time in milliseconds of the last click that isFastClick accepted; it starts at 0, so the
     * first call is accepted.
     */
    private long lastClickTime;
    /**
     * Created once from the context and reused for every row.
     */
    private LayoutInflater inflater;

    public CollectCourseAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws all rows; passing null shows an empty list.
     */
    public void setData(List<CollectCourseWareListEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CollectCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row view to its
        // parent.
        return new ViewHolder(inflater.inflate(R.layout.item_collect_course, parent, false));
    }
    //绑定数据
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mIvCourseItemIntroduce.setVisibility(View.VISIBLE);
        String detail = data.get(position).getDetail();
        // Only non-empty text goes through StripHT; null or "" is set as it is, and a TextView
        // shows null as empty text.
        if (!TextUtils.isEmpty(detail)) {
            detail = StringUtils.StripHT(detail);
        }
        holder.mTvCourseItemTitle.setText(data.get(position).getCourseWareName());
        holder.mIvCourseItemIntroduce.setText(data.get(position).getIntroduce());
        holder.mIvCourseItemContent.setText(detail);
        holder.mTvClassteachername.setText(data.get(position).getTeacherName());

        // The placeholder shows until the cover loads. dontAnimate turns off the fade-in on
        // recycled rows.
        GlideUtils.load(context, data.get(position).getCover())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_course_default1)
                .into(holder.mIvCourseItem);
        // Each bind sets a new listener, which replaces the one left from the item this row showed
        // before.
        holder.itemView.setOnClickListener(new NoFastClickListener() {
            @Override
            //单击跳转课件详情页面
            protected void onSingleClick() {
                // Uses the position captured when the row was bound, reads that item's course-ware
                // id and starts the request chain.
                getCourseWareDetail(data.get(position).getCourseWareId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (data == null) ? 0 : data.size();
    }
    //获得课件详情信息
    private void getCourseWareDetail(int courseWareId) {
        // First request of the tap chain. The id is sent as a decimal string, so 42 becomes "42",
        // and projectid "14" goes as a query parameter.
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
                        // No screen opens yet; the full entity goes on to the permission request,
                        // and the user moves only after that request returns.
                        checkUserViewRight(courseDetailEntity);
                    }
                });
    }
   //根据课件类型进行跳转
    private void dealCourseWareType(final CourseWareInfoEntity courseDetailEntity) {
        // The whole entity travels to the target screen under the key "courseDetailEntity".
        final Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        Boolean animationType = false;

        // Switches on the string type code. "10" and "2" open their screens at once, and "11" uses
        // DoubleTeacherActivity's own starter. "1", "3", "4", "5" and any unknown code go through
        // the feedback request first.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "10":  //图授课件  跳转到 GrapTextCourseActivity
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, animationType);
                break;
            case "11":  //主副讲老师课件 跳转到 DoubleTeacherActivity
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                break;
            case "1":  //直播课件 未结束->没有反馈直接跳转:有反馈弹出发表回复问卷  结束->获取效果反馈:有反馈跳转查看反馈:无反馈跳转查看课件
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "3":  //Hi学课件 未结束->没有反馈直接跳转:有反馈弹出发表回复问卷  结束->获取效果反馈:有反馈跳转查看反馈:无反馈跳转查看课件
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":  //试听课件 未结束->没有反馈直接跳转:有反馈弹出发表回复问卷  结束->获取效果反馈:有反馈跳转查看反馈:无反馈跳转查看课件
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":  //音频课件 未结束->没有反馈直接跳转:有反馈弹出发表回复问卷  结束->获取效果反馈:有反馈跳转查看反馈:无反馈跳转查看课件
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2":  //小课交流课件  直接跳转
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, animationType);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    /**
     *@desc 防止短时间内多次点击
     */

    public synchronized boolean isFastClick() {
        // Returns true when less than 1500 ms have passed since the last accepted call. With
        // lastClickTime at 10000, a call at 11200 gives 1200 and returns true without moving
        // lastClickTime. A call at 11600 returns false and stores 11600.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 请求效果反馈
     */

    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        // Unlike the other two requests, projectid is sent here as a header and not as a query
        // parameter.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the error code is logged, and no screen opens.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity feedEntity) {
                        LLog.w("response: " + feedEntity);
                        // Only state "1" leads to the id comparison; any other state, null
                        // included, opens the course directly.
                        if ("1".equals(feedEntity.getData().getState())) {
                            // 判断反馈内容 对应的课件Id是否相等
                            if (courseDetailEntity.getData().getCourseWareId() == feedEntity.getData().getCourseWareId()) {
                                //相等 -> 直接进入课件
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                // 不等 ->跳转到发表效果反馈页面
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", feedEntity);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                Boolean animationType = false;
                                AppTools.startForwardActivity(CollectCourseAdapter.this.context, LivePreFeedbackQuestionnaireActivity.class, bundle, animationType);
                            }
                        } else {
                            // No feedback is pending, so the course screen opens.
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }

                });
    }

    /**
     * 直接进入课堂
     */

    private void noFeedbackTostartActivity(final CourseWareInfoEntity courseDetailEntity) {

        // The bundle key is the same one dealCourseWareType uses, so every target screen reads the
        // entity the same way.
        final Bundle bundle = new Bundle();

        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        Boolean animationType = false;
        // Unlike dealCourseWareType, the codes "1", "3", "4" and "5" all open Live2CourseActivity
        // here. An unknown code that dealCourseWareType sent to the feedback request ends in the
        // suffix routing below.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "10":  //图授课件  跳转到 GrapTextCourseActivity
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, animationType);
                break;
            case "11":  //主副讲老师课件 跳转到 DoubleTeacherActivity
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                break;
            case "1":  //直播课件
            case "3":  //Hi学课件
            case "4":  //试听课件
            case "5":  //音频课件
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, animationType);
                break;
            case "2":  //小课交流课件  直接跳转
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, animationType);
                break;
            default:
                // Unknown course-ware types fall back to the file suffix. Matching is exact and
                // case-sensitive, so "MP4" is not a video and goes to the document viewer, as does a
                // null suffix.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp3":
                        //音频课件 跳转到 AudioCourseActivity
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, animationType);
                        break;
                    case "flv":
                    // These eight suffixes all open the video screen.
                    case "mp4":
                    case "rmvb":
                    case "mov":
                    case "wmv":
                    case "mpg":
                    case "avi":
                    case "swf":
                        //视频课件 跳转到 Video2CourseActivity
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, animationType);
                        break;
                    default:
                        // 文档课件
                        AppTools.GoToWdk(context, bundle, false);
                        break;
                }
                break;
        }
    }

    /**
     * 课件权限查询
     */

    protected void checkUserViewRight(final CourseWareInfoEntity courseDetailEntity) {
        // Second request of the tap chain; it asks whether the user may view this course-ware of
        // the given course.
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .params("courseId", courseDetailEntity.getData().getCourseId() + "")
                .params("projectid",  "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        LLog.w("rightEntity:   " + rightEntity);
                        // If viewing is not allowed, the pay page opens with only the course id.
                        // The return keeps the course itself from opening as well.
                        if (!rightEntity.getData().isCheckViewRight()) {
                            //跳转到支付页面
                            LLog.w("跳转到支付页面:  ");
                            Bundle bundle = new Bundle();
                            bundle.putInt("courseid", courseDetailEntity.getData().getCourseId());
                            Boolean animationType = false;
                            AppTools.startForwardActivity(context, H5PayCourseActivity.class, bundle, animationType);
                            return;
                        }
                        // Reached only when viewing is allowed.
                        dealCourseWareType(courseDetailEntity);
                    }

                });
    }
    //以位置作为条目ID
    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so an item's id changes whenever its position does.
        return position;
    }
    //viewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_item)
        ImageView mIvCourseItem;
        @BindView(R.id.tv_new_item_startState)
        TextView mTvNewItemStartState;
        @BindView(R.id.tv_course_item_title)
        TextView mTvCourseItemTitle;
        @BindView(R.id.iv_course_item_content)
        TextView mIvCourseItemContent;
        @BindView(R.id.iv_collect_img)
        ImageView mIvCollectImg;
        @BindView(R.id.tv_classteachername)
        TextView mTvClassteachername;
        @BindView(R.id.LL_teacherName)
        LinearLayout mLLTeacherName;
        @BindView(R.id.tv_collect_time)
        TextView mTvCollectTime;
        @BindView(R.id.LL_collectTime)
        LinearLayout mLLCollectTime;
        @BindView(R.id.iv_course_item_introduce)
        TextView mIvCourseItemIntroduce;
        @BindView(R.id.iv_course_item_count)
        TextView mIvCourseItemCount;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's view; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, view);

        }
    }
}
