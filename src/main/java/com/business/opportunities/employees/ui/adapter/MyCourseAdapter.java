/*
 * Fills a course list from one data bean, styles each row by its start state, and opens the course
 * a row points to when it is tapped. getView binds a recycled row and, for ended rows, asks
 * getHaveRecode whether replay styling applies. A tap must pass the isFastClick debounce; then
 * getCourseWareDetail fetches the course ware and dealCourseWareType either opens a screen at once
 * or goes through getFeedbackQuestionnaire. That method shows a pre-class questionnaire or hands
 * over to noFeedbackTostartActivity. Screens started through AppTools get the fetched detail under
 * the bundle key courseDetailEntity, while the type 11 screen takes the response directly.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.sloadingindicatorview.SLoadingIndicatorView;
import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.newCourseWareEntity;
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
import com.zhouyou.http.utils.HttpLog;

public class MyCourseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The activity inflates rows, starts every screen on the click path and is handed to the
     * detail request's callback.
     */
    private final Activity context;

    /**
     * Single source for every row; getCount is the only method that checks it for null, and none
     * checks the list it returns.
     */
    private newCourseWareEntity.DataBean data;

    public MyCourseAdapter(Activity context, newCourseWareEntity.DataBean data) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {

        return data == null ? 0 : data.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Rows are recycled through the tag holder. The state views are hidden and the start time
        // colour restored before the state switch below sets views VISIBLE for the current state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_course_list1, null);

            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.tv_course_item_title = (TextView) convertView.findViewById(R.id.tv_classname);
            holder.real_name = (TextView) convertView.findViewById(R.id.real_name);
            holder.enter_class = (TextView) convertView.findViewById(R.id.enter_class);
            holder.classingIndicatorView = (SLoadingIndicatorView) convertView.findViewById(R.id.classing);
            holder.classing_layout = convertView.findViewById(R.id.classing_layout);
            holder.classing_layout2 = convertView.findViewById(R.id.classing_layout2);
            holder.iv_live = convertView.findViewById(R.id.iv_live);
            holder.stateTv = convertView.findViewById(R.id.state);
            holder.timeTv = convertView.findViewById(R.id.time);
            holder.startTimeTv = convertView.findViewById(R.id.start_time);
            // Captured once from the freshly inflated layout, so every bind can restore the start
            // time's layout colour after state 1 has recoloured it.
            holder.startTimeColors = holder.startTimeTv.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_course_item_title.setText(data.getList().get(position).getCourseWareName());
        holder.real_name.setText(""+data.getList().get(position).getRealName());
        StringUtils.timeMillis2newCourseTime_end(data.getList().get(position).getStartTimeStamp());
        String dateToString = DateTimeUtils.getDateToString(data.getList().get(position).getStartTimeStamp(), "HH:mm");
        holder.timeTv.setText(dateToString);
        holder.classing_layout.setVisibility(View.GONE);
        holder.classingIndicatorView.setVisibility(View.GONE);
        holder.classing_layout2.setVisibility(View.GONE);
        holder.iv_live.setVisibility(View.GONE);
        holder.startTimeTv.setTextColor(holder.startTimeColors);
        // States 1 to 5 each style the row; any other value leaves the recycled row's enter
        // button styling untouched.
        switch (data.getList().get(position).getStartState()){
            // In progress: only this state shows the loading indicator and recolours the start
            // time.
            case 1://进行中
                holder.enter_class.setTextColor(Color.parseColor("#ffffff"));
                holder.enter_class.setBackgroundResource(R.drawable.cor_new_course_red_2);
                holder.classing_layout.setVisibility(View.VISIBLE);
                holder.classingIndicatorView.setVisibility(View.VISIBLE);
                holder.startTimeTv.setTextColor(Color.parseColor("#4F91FF"));
                break;
            // Not started: shows the state layout and live icon with the state label, and gives
            // the enter button the bg_enter_class1 background.
            case 2://未开始
                holder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.iv_live.setVisibility(View.VISIBLE);
                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                break;
            case 3://已结束
                holder.classing_layout2.setVisibility(View.VISIBLE);
                // Ended rows fork on getHaveRecode: an open replay window shows the replay label,
                // otherwise the ended label with the live icon.
                if (getHaveRecode(data.getList().get(position))) {
                    holder.stateTv.setText("回看");
                    holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                    holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                }else {
                    holder.stateTv.setText("已结束");
                    holder.iv_live.setVisibility(View.VISIBLE);
                    holder.stateTv.setTextColor(Color.parseColor("#999999"));
                    holder.enter_class.setTextColor(Color.parseColor("#999999"));
                }
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                break;
            // This state only restyles the enter button and shows no state layout, so the reset
            // above keeps those views hidden.
            case 4://进入班级
                StringUtils.timeStamTodate(data.getList().get(position).getStartTimeStamp());
                holder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                break;
            // On-demand rows always show the replay label, without checking getHaveRecode.
            case 5://点播
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.stateTv.setText("回看");
                holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                break;
            default:
                break;
        }
        // A new listener is set on every bind, so a recycled row opens the course at its current
        // position, not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blocked tap is dropped with no request and no feedback.
                if (!isFastClick()) {
                    getCourseWareDetail(data.getList().get(position).getCourseWareId());
                }
            }
        });

        return convertView;
    }

    private long lastClickTime;

    /**
     * lastClickTime is a single field for the whole adapter, so a tap on any row blocks taps on
     * every row for 2500 ms. A blocked tap does not move the window: taps at 10000, 12000 and
     * 12600 ms give false, true (2000 < 2500) and false (2600 measured from 10000).
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    private static class ViewHolder {

        TextView title;
        TextView tv_course_item_title;
        TextView real_name;
        SLoadingIndicatorView classingIndicatorView;
        View classing_layout;
        View classing_layout2;
        TextView enter_class;
        View iv_live;
        TextView stateTv;
        TextView timeTv;
        TextView startTimeTv;
        ColorStateList startTimeColors;
    }

    /**
     * Fetches the full course ware record for a tapped row, with the id and a fixed projectid as
     * request parameters. Only a successful response moves on to routing; on failure the base
     * callback runs and the message is logged, so no screen opens.
     */
    private void getCourseWareDetail(int courseWareId) {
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
                    public void onSuccess(CourseWareInfoEntity response) {
                        dealCourseWareType(response);
                    }
                });
    }

    /**
     * Routes on the fetched type string. Types 2, 10 and 11 open their screens at once, while 1,
     * 3, 4, 5 and every other value first check for a feedback questionnaire. The bundle is built
     * up front, though the 11 branch starts its screen from the response instead.
     */
    private void dealCourseWareType(CourseWareInfoEntity response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", response);

        String courseWareType = response.getData().getCourseWareType();
        // A null type would throw NullPointerException from the string switch.
        switch (courseWareType) {
            case "1"://直播
                getFeedbackQuestionnaire(response);
                break;
            case "2"://小讲
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://视频直播
                getFeedbackQuestionnaire(response);
                break;
            case "4"://语音直播
                getFeedbackQuestionnaire(response);
                break;
            case "5"://视频点播
                getFeedbackQuestionnaire(response);
                break;

            case "10"://图文
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":   //双优直播
                DoubleTeacherActivity.startToActivity(context, response);
                break;
            default:
                getFeedbackQuestionnaire(response);
                break;
        }
    }

//填写反馈问卷

    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {

        // Asks whether a questionnaire must be filled before the course opens; here projectid goes
        // as a header, not a parameter. An error is only logged, so the tap ends with no screen
        // opened.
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
                        // A pending questionnaire (state 1) whose course ware id differs from the
                        // detail opens the questionnaire screen with both entities; the same id,
                        // or any other state, opens the course directly. With state 1, detail id
                        // 42 and questionnaire id 37 the questionnaire opens, while 42 on both
                        // sides opens the course.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", response);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                // 课前问卷
                                AppTools.startForwardActivity(context, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }
                        } else {
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });
    }

    //无需填写问卷, 直接打开课件
    private void noFeedbackTostartActivity(CourseWareInfoEntity response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", response);

        // Types 1, 3, 4 and 5 share Live2CourseActivity; 2, 10 and 11 open the same screens
        // dealCourseWareType picks, and any other type falls back to the file suffix.
        String courseWareType = response.getData().getCourseWareType();
        switch (courseWareType) {
            case "1"://直播
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "2"://小讲
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://视频直播
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "4"://语音直播
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "5"://视频点播
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            case "10"://图文
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":  //双优直播
                DoubleTeacherActivity.startToActivity(context, response);
                break;
            default:
                // Suffix matching is exact and case-sensitive: mp4 opens the video screen, but MP4
                // or .mp4 falls through to GoToWdk, and only mp3 reaches the audio screen. A null
                // suffix would throw from the string switch.
                String sourceSuffix = response.getData().getSourceSuffix();
                switch (sourceSuffix) {
                    case "mp4":
                    case "flv":
                    case "avi":
                    case "mov":
                    case "mpg":
                    case "swf":
                    case "wmv":
                    case "rmvb":            //点播
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                        break;
                    case "mp3":         //点播语音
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
     * Decides whether an ended row may be replayed. Only types 1 to 5 qualify, the end stamp must
     * have passed, and allowBackView must contain a comma; every other case returns false.
     */
    private boolean getHaveRecode(newCourseWareEntity.DataBean.ListBean bean) {

        String courseWareType = bean.getCourseWareType();
        if (courseWareType == null) {
            return false;
        }
        switch (courseWareType) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                break;
            default:
                return false;
        }

        long now = System.currentTimeMillis();

        long startTimeStamp = bean.getStartTimeStamp();
        long endTimeStamp = bean.getEndTimeStamp();
        // A course that has not reached its end stamp is never replayable, whatever allowBackView
        // holds.
        if (now < endTimeStamp) {
            return false;
        }
        //回看限制, 格式如 "[1,\"yyyy-MM-dd HH:mm\"]", 第二项为回看截止时间
        String allowBackView = bean.getAllowBackView();
        if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
            String[] playType = allowBackView.split(",");
            // split on a string that contains a comma can still give one element, for example "1,"
            // splits to ["1"], which counts as an empty deadline.
            if (playType.length == 0) {
                // Only a value made of commas alone, such as ",,", splits to zero elements,
                // because split drops trailing empty strings; that case counts as replayable with
                // no deadline.
                return true;
            }
            if (playType.length < 2 || TextUtils.isEmpty(playType[1])) {
                return false;
            }
            // An item made only of quotes and the bracket, such as the second item of [1,""],
            // passes the emptiness check above but is empty after this stripping.
            playType[1] = playType[1].replace("]", "")
                    .replace("\"", "")
                    .trim();
            long backEndTime;
            if (TextUtils.isEmpty(playType[1])) {
                // With no deadline text the window ends at 1.2 times the start stamp, computed in
                // double and truncated; a start of 1000 gives 1200.
                backEndTime = (long) (startTimeStamp * 1.2);
            } else {
                backEndTime = StringUtils.dateToStamp(playType[1]);
            }

            /*
             *   该课件允许回看时间
             *
             * */
            if (now < startTimeStamp) {
                // now is already at least the end stamp here, so this branch is reached only when
                // the end stamp is earlier than the start stamp.
                return true;
            } else return now <= backEndTime;
        }
        return false;
    }


}
