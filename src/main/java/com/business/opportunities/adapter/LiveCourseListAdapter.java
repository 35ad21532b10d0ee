/*
 * Renders a list of live courses, one row per LiveCourseEntity list entry. Each row shows a title,
 * a start time and a status badge. The badge's text, title color and background are chosen from
 * the course's start state 1–4 or a default. For state 3, getHaveRecode decides whether the ended
 * badge is replaced by a replay badge. It does so by comparing the current clock with the course
 * end time and the allowBackView setting. A tap on a row reports its position to the listener that
 * was set through setMyonitemclicklistener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.entity.LiveCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseListAdapter extends RecyclerView.Adapter<LiveCourseListAdapter.ViewHolder> {

    /**
     * Backing list. setDatas keeps the caller's list, and addDatas appends into it.
     */
    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    private Context context;

    public LiveCourseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LiveCourseListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the row's XML layout params without
        // attaching the view; RecyclerView attaches it itself.
        View view = getInflater().inflate(R.layout.recycitem_livecourselist, parent, false);
        return new ViewHolder(view);
    }


    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        // Appending shifts no existing rows, but every row is rebound anyway, which keeps each
        // click listener's captured position current.
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The handler calls the listener directly, so setMyonitemclicklistener must be called
        // before any row is tapped. It passes the position captured when the row was bound.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });


        // The title is the courseware name and the real name joined by a comma.
        holder.tv_classname.setText(datas.get(position).getCourseWareName()+","+datas.get(position).getRealName());
        String classtype = datas.get(position).getCourseWareType();
        // State 4 formats the start timestamp with the _start formatter. Every other state uses
        // this _end string, which state 2 also reuses as its badge text.
        String time = StringUtils.timeMillis2newCourseTime_end(datas.get(position).getStartTimeStamp());
        if (datas.get(position).getStartState() == 4){
            holder.tv_classtime.setText(StringUtils.timeMillis2newCourseTime_start(datas.get(position).getStartTimeStamp())+"  直播");
        }else {
            holder.tv_classtime.setText(time+"  直播");
        }

        Log.i("LiveCourseLog","datas.get(position).getStartState(): "+datas.get(position).getStartState());
        // Every branch sets all three of badge text, title color and badge background, because
        // recycled rows keep the previous course's values.
        switch (datas.get(position).getStartState()){
            case 1:
                holder.tv_classtype.setText("正在上课");
                holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_333));
                holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_red));
                break;
            case 2:
                holder.tv_classtype.setText(time);
                holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_999));
                holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_yellow));
                break;
            case 3:
                holder.tv_classtype.setText("已结束");
                holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_999));
                holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_gray));
                // State 3 first sets the gray ended badge. It then overwrites it with the green
                // replay badge only when getHaveRecode returns true.
                boolean haveRecode = getHaveRecode(datas.get(position));
                if (haveRecode){
                    holder.tv_classtype.setText("回看");
                    holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_999));
                    holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_green));
                }
                break;
            case 4:
                holder.tv_classtype.setText("未开始");
                holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_999));
                holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_blue));
                String courseendtime = StringUtils.timeStamTodate(datas.get(position).getStartTimeStamp());
                break;
            // Unknown states show the same ended badge as state 3, with no replay check.
            default:
                holder.tv_classtype.setText("已结束");
                holder.tv_classname.setTextColor(context.getResources().getColor(R.color.textColor_999));
                holder.tv_classtype.setBackground(context.getResources().getDrawable(R.drawable.bg_classtype_gray));
                String courseendtime1 = StringUtils.timeStamTodate(datas.get(position).getStartTimeStamp());
                break;
        }



    }


    /**
     * Decides from the courseware type, the end timestamp and allowBackView whether the replay
     * badge is shown. Anything the rules do not cover returns false.
     */
    private boolean getHaveRecode(LiveCourseEntity.DataBean.ListBean listBean) {
        String type = listBean.getCourseWareType();
        boolean havereplay = false;
        // Only types "1" through "5" can have a replay. Any other type, including null, returns
        // false.
        if ("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)){
            long starttime  = listBean.getStartTimeStamp();
            long nowtime = System.currentTimeMillis();
            // While the current time is before the course end timestamp, there is never a replay.
            if (nowtime < listBean.getEndTimeStamp()){//课前直接回看没有
                havereplay = false;
            }else {//课后回看

                String allowBackTimes = listBean.getAllowBackView();
                Log.i("LiveCourseLog","allowBackTimes: "+allowBackTimes);
                if (TextUtils.isEmpty(allowBackTimes)){//未设置回看时间，不可回看
                }else if (allowBackTimes.equals("0")){//0时课程结束就回看----（课后一直回看）
                    havereplay = true;
                }else if (allowBackTimes.contains(",")){
                    String[] split = allowBackTimes.split(",");
                    // String.split drops trailing empty strings, so a value made only of commas,
                    // such as ",", yields an empty array and returns true.
                    if (split.length == 0){
                        //上课后0天回看
                        havereplay = true;
                    }else {
                        //上课后{}}天回看
                        String string = split.length > 1 ? split[1] : "";

                        if (TextUtils.isEmpty(string)) {
                            return false;
                        }
                        // The array's closing bracket and the quotes are stripped. For example,
                        // ["7","X"] splits into ["7" and "X"], and the second becomes X.
                        string = string.replace("]","").replace("\"","") .trim();
                        long endback;
                        if (TextUtils.isEmpty(string)) {//0天
                            // With no end date replay has no limit, as in the other course
                            // screens: the start timestamp scaled by 1.2 lies years ahead.
                            endback = (long) (starttime * 1.2);
                        } else {
                            // X is parsed as a date into a timestamp that marks the end of the
                            // replay window.
                            endback = StringUtils.dateToStamp(string);
                        }
                        // Returns true when now is before the start or not past the replay end.
                        // Otherwise the method falls through and returns false.
                        if (nowtime < starttime) {
                            return true;
                        } else if (nowtime <= endback) {
                            return true;
                        }
                    }
                }
            }
        }
        return havereplay;
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows.
        return datas != null && datas.size()>0? datas.size():0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        TextView tv_classtype;
        TextView tv_classname;
        TextView tv_classtime;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_classtype = view.findViewById(R.id.tv_classtype);
            tv_classname = view.findViewById(R.id.tv_classname);
            tv_classtime = view.findViewById(R.id.tv_classtime);
        }
    }
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

}
