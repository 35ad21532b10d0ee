/*
 * Shows live course rows with their name, start–end time, real name and a look chosen by
 * getStartState. A row click reaches the registered listener only for an assistant teacher or the
 * course owner. A click on the state label goes through only while it reads "回看" (replay). For
 * ended courses, getHaveRecode decides between replay and ended from the course type, the end time
 * and the allowBackView window. For types outside 1–5, isvideoclass hides the live icon.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.sloadingindicatorview.SLoadingIndicatorView;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 *直播课程列表适配
 */

public class MainLiveCourseListAdapter extends RecyclerView.Adapter<MainLiveCourseListAdapter.ViewHolder> {
    /**
     * setDatas replaces this with the caller's list, and addDatas appends to whichever list is
     * current. getItemCount treats null as empty.
     */
    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    public MainLiveCourseListAdapter(Context content) {
        this.context = content;
        inflater = LayoutInflater.from(content);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getInflater().inflate(R.layout.item_recycler_livecourse_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     *
     * @param datas
     */
    public void addDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        // New items go onto the end of the current list, then every row is rebound instead of
        // notifying only the new range.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }



    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The click handler is set again on every bind and captures this bind's position, so it
        // acts on the row currently shown.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //仅助教或本人可以进入
                if (!datas.get(position).isIsAssistantTeacher()&&MyApplication.getInstance().getMyUserId()!=datas
                        .get(position).getMyUserId()){
                    ToastCenter.makeText(context, "暂无权限",Toast.LENGTH_SHORT).show();
                    return;
                }
                // This call does no null check, so a listener must be set before any row can be
                // clicked.
                myonitemclicklistener.itemClickListener(view, position);
            }
        });
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text is set in the state switch below, so only replayable rows (states
                // 3 and 5) forward this click.
                if ("回看".equals(holder.stateTv.getText().toString())){
                    myonitemclicklistener.itemClickListener(view, position);
                }
            }
        });

        //重置课程状态视图
        holder.classing_layout.setVisibility(View.GONE);//正在上课
        holder.classingIndicatorView.setVisibility(View.GONE);
        holder.classing_layout2.setVisibility(View.GONE);//已结束或未开始
        holder.iv_live.setVisibility(View.GONE);//直播课icon
        //课程名称
        holder.tv_classname.setText(datas.get(position).getCourseWareName());
        String courseWareType = datas.get(position).getCourseWareType();
        //开始结束时间
        String startTime = StringUtils.timeMillis2newCourseTime_end(datas.get(position).getStartTimeStamp());
        String endTime = StringUtils.timeMillis2newCourseTime_end(datas.get(position).getEndTimeStamp());
        // Both timestamps go through the same formatter and are joined as "start~end".
        holder.timeTv.setText(startTime+"~"+endTime);
        //用户真实姓名
        holder.real_name.setText(""+datas.get(position).getRealName());

        String ss = DateTimeUtils.getDateToString(datas.get(position).getStartTimeStamp(),"HH:mm");
        Log.i("林","datas.get(position).getStartState(): "+datas.get(position).getStartState());
        // The start time colour is reset to dark grey, and only state 1 switches it to blue.
        holder.startTimeTv.setTextColor(Color.parseColor("#333333"));
        // State 1 means in class, 2 and 4 not started, 3 ended, and 5 replay. Each case sets its
        // own colours for the enter text and arrow icon.
        switch (datas.get(position).getStartState()) {
            case 1:
                //正在上课
                holder.enter_class.setTextColor(Color.parseColor("#FF2B2B"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#FF2B2B"));
                holder.classing_layout.setVisibility(View.VISIBLE);
                holder.classingIndicatorView.setVisibility(View.VISIBLE);
                holder.startTimeTv.setTextColor(Color.parseColor("#4F91FF"));
                break;
            case 2:
                // 未开始
                holder.enter_class.setTextColor(Color.parseColor("#4F91FF"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#4F91FF"));
                holder.classing_layout2.setVisibility(View.VISIBLE);
                // Non-live types use INVISIBLE rather than GONE, so the icon's space stays and
                // rows line up.
                if (isvideoclass(datas.get(position))){
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else{
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                break;
            case 3:
                //结束
                holder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(datas.get(position))){
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else{
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                // Whether an ended course shows green "回看" or grey "已结束" is decided only by
                // getHaveRecode.
                if (getHaveRecode(datas.get(position))){//判断课程是否可以回看
                    holder.stateTv.setText("回看");
                    //可以回看 绿色
                    holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                    holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                    holder.iv_class_enter.setColorFilter(Color.parseColor("#07C161"));
                }else{
                    holder.stateTv.setText("已结束");//已结束
                    holder.stateTv.setTextColor(Color.parseColor("#999999"));//灰色
                    holder.enter_class.setTextColor(Color.parseColor("#999999"));
                    holder.iv_class_enter.setColorFilter(Color.parseColor("#999999"));
                }
                break;
            case 5://回看
                if (isvideoclass(datas.get(position))){
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else{
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.stateTv.setText("回看");
                //可以回看 绿色
                holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#07C161"));
                break;
            case 4:
                // 未开始
                holder.enter_class.setTextColor(Color.parseColor("#4F91FF"));
                holder.iv_class_enter.setColorFilter(Color.parseColor("#4F91FF"));
                holder.classing_layout.setVisibility(View.GONE);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(datas.get(position))){
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else{
                    holder.iv_live.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                break;
            default:
                StringUtils.timeStamTodate(datas.get(position).getStartTimeStamp());
                break;
        }
    }

    /**
     * 判断已结束的课程是否可以回看
     * @param bean
     * @return
     */
    private boolean getHaveRecode(LiveCourseEntity.DataBean.ListBean bean) {
        String courseWareType = bean.getCourseWareType();
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType)|| "5".equals(courseWareType)) {
            boolean isCanHuiKan = false;
            long tempStartTimeStamp = bean.getStartTimeStamp() ;
            long tempEndTimeStamp = bean.getEndTimeStamp();

            long nowTimes = System.currentTimeMillis();
            // Comparison uses the device clock in milliseconds against the course end timestamp.
            if (nowTimes < tempEndTimeStamp) {//没结束动直接返回false
                isCanHuiKan = false;
            } else {
                String  AdvancePreviewTime = bean.getAllowBackView();
                Log.i("林","allowBackTimes: "+AdvancePreviewTime);
                if (!TextUtils.isEmpty(AdvancePreviewTime) && "0".equals(AdvancePreviewTime)){
                    //"0" 表示不限制回看
                    isCanHuiKan = true;
                } else if (!TextUtils.isEmpty(AdvancePreviewTime) && AdvancePreviewTime.contains(",")){
                    //解析“开始时间,结束时间”，取结束时间作为回看截止时间
                    String[] times = AdvancePreviewTime.split(",");
                    long endStamp;
                    // A value made only of commas, such as ",", splits to an empty array because
                    // trailing empty parts are dropped, and that counts as unlimited replay.
                    if (times.length == 0){
                        //不限制时间
                        isCanHuiKan = true;
                    } else {
                        // A value such as "a," splits to one part, so there is no deadline and the
                        // result stays false.
                        if (times.length < 2 || TextUtils.isEmpty(times[1])){
                            return isCanHuiKan;
                        }
                        // A quoted JSON-style pair leaves its second part as a quoted value ending
                        // in ']'. These replaces reduce it to the bare date text that dateToStamp
                        // parses.
                        times[1] = times[1].replace("]", "");
                        times[1] = times[1].replace("\"", "");
                        times[1] = times[1].trim();
                        if (TextUtils.isEmpty(times[1])){//没有结束时间时取开始时间的1.2倍
                            // A start timestamp of 1000 gives an end stamp of 1200 here.
                            endStamp = (long) (tempStartTimeStamp * 1.2);
                        } else {
                            endStamp = StringUtils.dateToStamp(times[1]);
                        }
                        if (nowTimes < tempStartTimeStamp) {
                            isCanHuiKan = true;
                        } else if (nowTimes <= endStamp) {
                            isCanHuiKan = true;
                        } else {
                            isCanHuiKan = false;
                        }

                    }
                }
            }
            return isCanHuiKan;
        }
        return false;
    }

    /**
     * 课程类型不是 1~5 时为非直播类课程
     * @param bean
     * @return
     */
    private boolean isvideoclass(LiveCourseEntity.DataBean.ListBean bean) {
        // A null or unknown type matches none of the literals, so it counts as non-live and
        // returns true.
        String courseWareType = bean.getCourseWareType();
        if ("1".equals(courseWareType) || "2".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType)|| "5".equals(courseWareType)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing when datas was set to null.
        if(datas != null && datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Only passes the row view to RecyclerView.ViewHolder, and adds nothing of its own.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View view) {
            super(view);

        }
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_classname, enter_class, real_name, stateTv, timeTv, startTimeTv;
        View iv_live;
        LinearLayout ll_item;
        View classing_layout, classing_layout2;
        ImageView iv_class_enter;
        SLoadingIndicatorView classingIndicatorView;

        /**
         * Every view is looked up once per holder, so onBindViewHolder can reuse the references
         * without further findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_classname = itemView.findViewById(R.id.tv_classname);
            real_name = itemView.findViewById(R.id.real_name);
            enter_class = itemView.findViewById(R.id.enter_class);

            iv_class_enter = itemView.findViewById(R.id.iv_class_enter);
            classingIndicatorView = itemView.findViewById(R.id.classing);
            classing_layout = itemView.findViewById(R.id.classing_layout);//正在上课
            classing_layout2 = itemView.findViewById(R.id.classing_layout2);//已结束或未开始
            iv_live = itemView.findViewById(R.id.iv_live);
            stateTv = itemView.findViewById(R.id.state);

            timeTv = itemView.findViewById(R.id.time);
            startTimeTv = itemView.findViewById(R.id.start_time);
        }
    }

}
