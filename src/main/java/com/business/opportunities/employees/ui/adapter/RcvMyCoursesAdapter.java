/*
 * Shows course wares as rows of name and cover and, when a row is tapped, fetches that course
 * ware's detail and opens a screen chosen by its type. The click listener calls
 * getCourseWareDetail, whose success callback hands the detail to dealCourseWareType. Types "2",
 * "10" and "11" open their screens directly, while every other type goes through
 * getFeedbackQuestionnaire first. That check either opens LivePreFeedbackQuestionnaireActivity or
 * falls through to noFeedbackTostartActivity, which picks the screen by type and, for unlisted
 * types, by the source file suffix. activeQuestionnaire and feedbackQuestionnaire2 form a second
 * chain, where a successful PUT leads to a fresh questionnaire fetch.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.MyCourseWaresEntity;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

public class RcvMyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This Activity inflates rows, loads images, is handed to ExSimpleCallBack and starts every
     * follow-up screen.
     */
    private Activity mContext;
    /**
     * Every bind, click and item count reads getList() from this one object, so getList() must not
     * return null.
     */
    private final MyCourseWaresEntity.DataBean dataList;

    public RcvMyCoursesAdapter(Activity context, MyCourseWaresEntity.DataBean dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_courseselection_list, parent, false);//加载布局
        return new RcvMyCoursesAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns this adapter's ViewHolder for every
        // view type.
        ViewHolder mHolder = (RcvMyCoursesAdapter.ViewHolder) holder;

        mHolder.tv_new_item_courseName.setText(dataList.getList().get(position).getCourseWareName());

        // The cover is cropped to fill the view with no crossfade, and a failed load shows
        // ic_course_default1 instead.
        GlideUtils.load(mContext, dataList.getList().get(position).getCover())
                .dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1)
                .into(mHolder.iv_new_item_cover);


        // The listener keeps the bind-time position, so a tap on row 3 requests the id of
        // getList().get(3) as the list stands at click time.
        mHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getCourseWareDetail(dataList.getList().get(position).getCourseWareId());
            }
        });
    }

    private void getCourseWareDetail(int courseWareId) {
        // The id is sent as a string query parameter together with the fixed projectid value.
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14");

        getRequest.execute(new ExSimpleCallBack<CourseWareInfoEntity>(mContext) {
            @Override
            public void onError(ApiException e) {

                // Calling super keeps ExSimpleCallBack's own error handling, and the log only adds
                // the message; no screen opens on error.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                dealCourseWareType(courseDetailEntity);
            }

        });
    }

    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        // The whole detail travels under the key "courseDetailEntity", the same key
        // noFeedbackTostartActivity and the questionnaire branches use.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);//传递对象，要用Serializable，注意要强转
        // Type codes are compared as exact strings, so "10" matches only the text "10"; a null
        // type throws in the switch.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                //直播课
                getFeedbackQuestionnaire(courseDetailEntity);

                break;
            // Types "2", "10" and "11" skip the questionnaire check and open their screens at
            // once.
            case "2":
                //小讲课
                AppTools.startForwardActivity(mContext, LittleTalkActivity.class, bundle, false);
                break;
            // Types "3", "4" and "5" take the same path as "1": the questionnaire check runs
            // first, and noFeedbackTostartActivity picks the screen afterwards.
            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);

                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":
                //图文课
                AppTools.startForwardActivity(mContext, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                //双师课程
                DoubleTeacherActivity.startToActivity(mContext,courseDetailEntity);
                break;
            // Unlisted types also pass the questionnaire check; noFeedbackTostartActivity then
            // routes them by file suffix.
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        // Here projectid travels as a request header.
        GetRequest getRequest = EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14");

        // A plain SimpleCallBack is used; on error only the code is logged and nothing opens, so
        // the user stays on the list.
        getRequest.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {

            @Override
            public void onError(ApiException e) {

                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                // State "1" means open. If the questionnaire is open and has the same course ware
                // id, the course opens directly, and any other state, null included, does the
                // same. Only an open questionnaire tied to another id opens the questionnaire
                // screen first; for example, course 7 with an open questionnaire for 9 goes there.
                LLog.w("response: " + feedbackQuestionnaireEntity);
                //提前反馈问卷是否开启  0:（关闭）、 1:（开启）
                if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {
                    //和当前课件ID相同

                    if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        Bundle bundle = new Bundle();
                        // Both entities go into the bundle under separate keys.
                        bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(mContext, LivePreFeedbackQuestionnaireActivity.class, bundle, false);

                    }
                    //关闭
                } else {
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }
        });
    }

    /**
     * 更新提前问卷课件/问卷状态
     * <p>
     * 正式问卷
     */
    protected void activeQuestionnaire(final CourseWareInfoEntity courseDetailEntity, final FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
        // courseWareId and questionnaireId go into the JSON body as strings.
        PutRequest request = EasyHttp.put("/api/common/activeQuestionnaire")

                .json("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .json("questionnaireId", feedbackQuestionnaireEntity.getData().getQuestionnaireId() + "")
                .params("projectid", "38");//params可拼接参数

        // The response is taken as a raw string and only logged; success alone triggers the
        // follow-up fetch.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LLog.w("setUserInfo  response: " + s);
                // The questionnaire is fetched again after the PUT, so the next decision uses the
                // state the server returns now.
                feedbackQuestionnaire2(courseDetailEntity);

            }
        });
    }

    /**
     * 再次请求接口过来判断
     *
     * @param courseDetailEntity
     */

    protected void feedbackQuestionnaire2(final CourseWareInfoEntity courseDetailEntity) {
        // This is the same request as in getFeedbackQuestionnaire, with the same id parameter and
        // projectid header.
        GetRequest getRequest = EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14");
        getRequest.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {

            @Override
            public void onError(ApiException e) {

                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity2) {
                // Unlike getFeedbackQuestionnaire, a matching course ware id ends here with
                // nothing opened, and so does a state other than "1"; only an open questionnaire
                // for another id opens the questionnaire screen.
                LLog.w("response: " + feedbackQuestionnaireEntity2);
                //和当前课件ID相同
                if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity2.getData().getCourseWareId()) {
                    return;
                }
                //提前反馈问卷是否开启  0:（关闭）、 1:（开启）
                if ("1".equals(feedbackQuestionnaireEntity2.getData().getState())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity2);
                    bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                    AppTools.startForwardActivity(mContext, LivePreFeedbackQuestionnaireActivity.class, bundle, false);

                }
            }
        });
    }

    /**
     * 未提交反馈问卷直播课激活上课方式
     */

    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Types "1", "3", "4" and "5" all open Live2CourseActivity; "2", "10" and "11" repeat the
        // direct targets of dealCourseWareType.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                //直播课
                AppTools.startForwardActivity(mContext, Live2CourseActivity.class, bundle, false);
                break;
            case "2":
                //小讲课
                AppTools.startForwardActivity(mContext, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                AppTools.startForwardActivity(mContext, Live2CourseActivity.class, bundle, false);

                break;
            case "4":
                AppTools.startForwardActivity(mContext, Live2CourseActivity.class, bundle, false);
                break;
            case "5":
                AppTools.startForwardActivity(mContext, Live2CourseActivity.class, bundle, false);
                break;
            case "10":
                //图文课
                AppTools.startForwardActivity(mContext, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                //双师课程
                DoubleTeacherActivity.startToActivity(mContext,courseDetailEntity);
                break;
            default:
                // 按资源后缀选择播放页面
                String suffix = courseDetailEntity.getData().getSourceSuffix();
                // Suffixes match exactly and by case: "mp4" opens the video screen but "MP4" falls
                // to GoToWdk, and a null suffix throws in the switch.
                switch (suffix) {
                    case "mp4":
                    case "flv":
                    case "avi":
                    case "rmvb":
                    case "wmv":
                    case "swf":
                    case "mov":
                    case "mpg":
                        AppTools.startForwardActivity(mContext, Video2CourseActivity.class, bundle, Boolean.FALSE);
                        break;
                    // "mp3" is the only suffix routed to the audio screen.
                    case "mp3":
                        AppTools.startForwardActivity(mContext, AudioCourseActivity.class, bundle, Boolean.FALSE);
                        break;
                    default:
                        // Any other suffix, the empty one included, goes to AppTools.GoToWdk with
                        // the same bundle.
                        AppTools.GoToWdk(mContext, bundle, false);
                        break;
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return dataList.getList ().size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; its views are found once per
     * inflation and reused on each bind.
     */
    public static class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_new_item_courseName;
        ImageView iv_new_item_cover;

        /**
         * The row root is kept so onBindViewHolder can set the click listener on the whole row.
         */
        View mItemView;
         ViewHolder( View itemView) {

            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);


            mItemView = itemView;
        }
    }

}
