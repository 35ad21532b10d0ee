/*
 * Shows a list of course-ware entries, one row per element of the list held in data, and opens a
 * course screen when a row is tapped. getView fills each row with a start time formatted against
 * chooseday and with a label, icon and color scheme chosen by the entry's start state;
 * getHaveRecode and isvideoclass help pick them. A tap passes the 2.5 second isFastClick gate and
 * fetches the course-ware detail. dealCourseWareType then either opens a screen at once or first
 * asks for the questionnaire state, after which noFeedbackTostartActivity picks the screen.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sloadingindicatorview.SLoadingIndicatorView;
import com.business.opportunities.R;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.newCourseWareEntity;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveBroadcastActivity;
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

/**
 * Works as a BaseAdapter for an AdapterView. The list is given once in the constructor, and
 * nothing here replaces it later.
 */
public class NewCourseWareAdapter extends BaseAdapter {
    private final Activity context;
    /**
     * May be null, in which case the adapter reports zero rows. When it is not null, getList()
     * must not return null.
     */
    private newCourseWareEntity.DataBean data;
    private LayoutInflater inflater;
    /**
     * Epoch milliseconds of the day the list belongs to. It only changes how start times are
     * formatted in getView.
     */
    private long chooseday;

    /**
     * Does not refresh the list. Rows pick up the new day only when they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setChooseday(long chooseday) {
        this.chooseday = chooseday;
    }

    public NewCourseWareAdapter(Activity context, newCourseWareEntity.DataBean data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        // Defaults to the construction time, so until setChooseday is called the list is treated
        // as showing today.
        chooseday = System.currentTimeMillis();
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
        // Returns the position itself, so ids shift whenever the list changes and are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the AdapterView has no recycled view. The looked-up child
        // views are cached in the tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_course_list, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.tv_course_item_title = (TextView) convertView.findViewById(R.id.tv_classname);
            holder.real_name = (TextView) convertView.findViewById(R.id.real_name);
            holder.enter_class = (TextView) convertView.findViewById(R.id.enter_class);
            holder.iv_class_enter = (ImageView) convertView.findViewById(R.id.iv_class_enter);
            holder.classingIndicatorView = convertView.findViewById(R.id.classing);
            holder.classing_layout = convertView.findViewById(R.id.classing_layout);
            holder.classing_layout2 = convertView.findViewById(R.id.classing_layout2);
            holder.iv_first_live = convertView.findViewById(R.id.iv_first_live);
            holder.iv_live = convertView.findViewById(R.id.iv_live);
            holder.stateTv = (TextView) convertView.findViewById(R.id.state);
            holder.timeTv = (TextView) convertView.findViewById(R.id.time);
            holder.startTimeTv = (TextView) convertView.findViewById(R.id.start_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_course_item_title.setText(data.getList().get(position).getCourseWareName());
        holder.real_name.setText(data.getList().get(position).getRealName());
        StringUtils.timeMillis2newCourseTime_end(data.getList().get(position).getStartTimeStamp());
        // Start times that can be confused with other days get a date. If chooseday is today and
        // the entry starts today, only HH:mm is shown. If chooseday is today and the entry starts
        // on another day, MM/dd HH:mm is shown. If chooseday is any other day, HH:mm is always
        // shown.
        long startTime = data.getList().get(position).getStartTimeStamp();
        String startDate = "";
        if (DateTimeUtils.LongIsToday(chooseday)) {
            if (DateTimeUtils.LongIsToday(startTime)) {
                startDate = DateTimeUtils.getDateToString(startTime, "HH:mm");
            } else {
                startDate = DateTimeUtils.getDateToString(startTime, "MM/dd HH:mm");
            }
        } else {
            startDate = DateTimeUtils.getDateToString(startTime, "HH:mm");
        }
        holder.timeTv.setText(startDate);
        // These three views are hidden before the switch because a recycled row still carries the
        // visibility set for its previous entry. Start state 0, or any value outside 1 to 5,
        // leaves all three hidden.
        holder.classing_layout.setVisibility(View.GONE);
        holder.classing_layout2.setVisibility(View.GONE);
        holder.iv_live.setVisibility(View.GONE);
        Log.i("Dev", "上课状态: " + data.getList().get(position).getStartState());
        switch (data.getList().get(position).getStartState()) {
            case 0:
                break;
            // State 1 shows the first layout with the loading indicator and paints the enter text
            // and arrow in the red color. The first-live icon is kept in layout but made invisible
            // when isvideoclass holds.
            case 1:
                holder.classing_layout.setVisibility(View.VISIBLE);
                holder.classing_layout2.setVisibility(View.GONE);
                if (isvideoclass(data.getList().get(position))) {
                    holder.iv_first_live.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_first_live.setVisibility(View.VISIBLE);
                }
                holder.enter_class.setTextColor(Color.parseColor("#FF2B2B"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#FF2B2B"));
                holder.classing_layout.setVisibility(View.VISIBLE);
                holder.classingIndicatorView.setVisibility(View.VISIBLE);
                holder.startTimeTv.setTextColor(Color.parseColor("#4F91FF"));
                break;
            // States 2 and 4 render exactly the same: the second layout, the "未开始" label and the
            // blue enter color.
            case 2:
                holder.enter_class.setTextColor(Color.parseColor("#4F91FF"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#4F91FF"));
                holder.classing_layout.setVisibility(View.GONE);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(data.getList().get(position))) {
                    holder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                break;
            // State 3 asks getHaveRecode whether a replay window is open. It shows "回看" in green
            // when it is and "已结束" in grey otherwise.
            case 3:
                holder.classing_layout.setVisibility(View.GONE);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(data.getList().get(position))) {
                    holder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                if (getHaveRecode(data.getList().get(position))) {
                    holder.stateTv.setText("回看");
                    holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                    holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                    holder.iv_class_enter.setColorFilter(Color.parseColor("#07C161"));
                } else {
                    holder.stateTv.setText("已结束");
                    holder.stateTv.setTextColor(Color.parseColor("#999999"));
                    holder.enter_class.setTextColor(Color.parseColor("#999999"));
                    holder.iv_class_enter.setColorFilter(Color.parseColor("#999999"));
                }
                break;
            case 4:
                holder.enter_class.setTextColor(Color.parseColor("#4F91FF"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#4F91FF"));
                holder.classing_layout.setVisibility(View.GONE);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(data.getList().get(position))) {
                    holder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                break;
            // State 5 always shows "回看" in green without calling getHaveRecode. classing_layout
            // stays hidden from the reset above.
            case 5:
                if (isvideoclass(data.getList().get(position))) {
                    holder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.stateTv.setText("回看");
                holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#07C161"));
                break;
        }
        // The listener is replaced on every bind, so a recycled row always opens the entry for its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 2.5 seconds of the last accepted tap on any row are dropped, so a
                // double tap cannot start two requests.
                if (isFastClick()) {
                    return;
                }
                getCourseWareDetail(data.getList().get(position).getCourseWareId());
            }
        });
        return convertView;
    }

    /**
     * 判断该直播是否有回看
     *
     * @return 是否有回看
     */
    private boolean getHaveRecode(newCourseWareEntity.DataBean.ListBean courseInfo) {

        // Only types "1" to "5" can report a replay. Any other type, including null, falls through
        // to false.
        String type = courseInfo.getCourseWareType();
        if ("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)) {
            long start = courseInfo.getStartTimeStamp();
            long now = System.currentTimeMillis();
            long end = 0L;

            // No replay is offered while the entry's end time has not passed yet.
            if (now < courseInfo.getEndTimeStamp()) {
                return false;
            }
            String allowBackView = courseInfo.getAllowBackView();
            // allowBackView must contain a comma, and the part after the first comma is taken as
            // the end of the replay window. An input with nothing after the comma makes split drop
            // that part, and it then returns false. The times.length == 0 branch is reached only when the
            // string is made of commas alone.
            if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                // For example, ["x","y"] splits into ["x" and "y"]. The second part is stripped of
                // brackets and quotes to give y, which StringUtils.dateToStamp turns into the end
                // of the window.
                String[] times = allowBackView.split(",");
                if (times.length == 0) {
                    return true;
                } else {
                    if (times.length < 2 || TextUtils.isEmpty(times[1])) {
                        return false;
                    }
                    times[1] = times[1].replace("]", "").replace("\"", "").trim();
                    if (TextUtils.isEmpty(times[1])) {
                        // Taken when the second part holds only brackets, quotes or spaces. The
                        // window end is then computed from the start stamp instead of parsed.
                        end = (long) (start * 1.2);
                    } else {
                        end = StringUtils.dateToStamp(times[1]);
                    }
                    // Replay is reported while now is at or before the window end. For example,
                    // with end at 5000 and now at 4000 it returns true, and with now at 6000 it
                    // returns false.
                    if (now < start) {
                        return true;
                    } else {
                        return now > end ? false : true;
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    //判断这个课程是否是视频课程
    private boolean isvideoclass(newCourseWareEntity.DataBean.ListBean courseInfo) {
        // Returns true for every type outside "1" to "5" and "11", including a null type, because
        // equals is called on the literals.
        String type = courseInfo.getCourseWareType();
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type) && !"4".equals(type) && !"5".equals(type) && !"11".equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Holds the row's child views so getView can reach them through the tag. It is static, so it
     * keeps no reference to the adapter.
     */
    private static class ViewHolder {
        TextView title, tv_course_item_title, enter_class, real_name;
        ImageView iv_class_enter;
        SLoadingIndicatorView classingIndicatorView;
        TextView stateTv, startTimeTv;
        TextView timeTv;
        View classing_layout, classing_layout2, iv_live, iv_first_live;
    }

    /**
     * A single value shared by all rows, so the click gate applies to the whole list and not to
     * each row on its own.
     */
    private long lastClickTime;

    /**
     * 是否是快速点击
     */
    public synchronized boolean isFastClick() {
        // Example: a tap at 10000 ms is accepted and stored. A tap at 11000 is dropped because the
        // gap is 1000 < 2500, and the stored time stays 10000. A tap at 12600 is accepted because
        // the gap is 2600.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //通过课件id获取课件信息
    private void getCourseWareDetail(int courseWareId) {
        // Here projectid is sent as a query parameter, while getFeedbackQuestionnaire sends it as
        // a header.
        GetRequest projectid = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14");
        // ExSimpleCallBack receives the activity. On failure, super.onError runs before the
        // message is logged, and no screen is opened.
        projectid.execute(new ExSimpleCallBack<CourseWareInfoEntity>(context) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                dealCourseWareType(courseDetailEntity);
            }
        });
    }

    /**
     * Types "11", "2" and "10" open their screens directly. Every other type, including "0", "8"
     * and unknown ones, goes through the questionnaire check first.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Switching on a String throws NullPointerException when the type is null, so the detail
        // response must carry a type.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                break;
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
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
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    /**
     * 获取用户的问卷状态
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // The second request of a tap; it only starts after the detail request has succeeded.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so the tap ends without opening any screen.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                        LLog.w("response: " + feedbackQuestionnaireEntity);
                        // With state "1" and an id equal to the tapped course ware, the course
                        // opens directly. With state "1" and a different id, the questionnaire
                        // screen opens with both entities. Any other state opens the course
                        // directly.
                        if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {
                            //还没提交过反馈，跳转反馈页面
                            int courseWareId = courseDetailEntity.getData().getCourseWareId();
                            int courseWareId1 = feedbackQuestionnaireEntity.getData().getCourseWareId();
                            //课件id相等
                            if (courseWareId == courseWareId1) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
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
     * Picks the screen from the course-ware type. Types "0", "8", "1", "3" and "4" branch further
     * on whether the course id is 0.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            // A course id of 0 opens CloudVideoCourseActivity with only the course-ware id as an
            // extra. Otherwise a source suffix containing "mp3" opens the audio screen and
            // anything else opens the video screen; a null suffix would throw here.
            case "0":
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    context.startActivity(new Intent(context, CloudVideoCourseActivity.class)
                            .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    if (courseDetailEntity.getData().getSourceSuffix().contains("mp3")) {
                        AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, false);
                    } else {
                        AppTools.startForwardActivity(context, Video2CourseActivity.class, bundle, false);
                    }
                }
                break;
            // Type "8" never checks the suffix. Unless the course id is 0, it always opens the
            // audio screen.
            case "8":
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    context.startActivity(new Intent(context, CloudVideoCourseActivity.class)
                            .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.startForwardActivity(context, AudioCourseActivity.class, bundle, false);
                }
                break;
            // A live type of "4" opens Live2CourseActivity whatever the course id. Otherwise a
            // course id of 0 selects LiveBroadcastActivity.
            case "1":
                if ("4".equals(courseDetailEntity.getData().getLiveType())) {
                    AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                } else {
                    if (courseDetailEntity.getData().getCourseId() == 0) {
                        AppTools.startForwardActivity(context, LiveBroadcastActivity.class, bundle, false);
                    } else {
                        AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                    }
                }
                break;
            case "10":
                AppTools.startForwardActivity(context, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(context, courseDetailEntity);
                break;
            case "2":
                AppTools.startForwardActivity(context, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    AppTools.startForwardActivity(context, LiveBroadcastActivity.class, bundle, false);
                } else {
                    AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                }
                break;
            case "4":
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    AppTools.startForwardActivity(context, LiveBroadcastActivity.class, bundle, false);
                } else {
                    AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                }
                break;
            // Type "5" opens Live2CourseActivity without checking the course id.
            case "5":
                AppTools.startForwardActivity(context, Live2CourseActivity.class, bundle, false);
                break;
            // Any type not listed above, including unknown ones, is handed to AppTools.GoToWdk
            // with the same bundle.
            default:
                AppTools.GoToWdk(context, bundle, false);
                break;
        }
    }


}
