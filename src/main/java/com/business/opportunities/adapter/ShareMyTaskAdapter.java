/*
 * Binds promotion-task rows into a RecyclerView. Each row shows a type icon, a coloured progress
 * bar, a state label with achieved/target counts, a date range and an action label. The hosting
 * screen supplies the list through setDatas or addDatas, and sets two counts and three flags
 * through setNostartnum, setEndnum and setshowmore; onBindViewHolder reads these to decide which
 * row in each group shows the see-more control. Taps on a row or on see-more go straight to the
 * registered myOnItemClickListener, so it must be set before the list can be tapped.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.PromoteTaskBean;

import java.util.ArrayList;
import java.util.List;

public class ShareMyTaskAdapter extends RecyclerView.Adapter<ShareMyTaskAdapter.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Group boundaries: the row at index nostartnum-1 or endnum-1 is where the matching see-more
     * control can appear; both start at 0, so they match no row.
     */
    private int nostartnum=0;
    private int endnum=0;
    /**
     * Per-group see-more switches, all off by default, so no row shows see-more until setshowmore
     * is called.
     */
    private boolean showstart=false;
    private boolean shownostart=false;
    private boolean showend=false;
    /**
     * Fixed at construction; when true, in-progress tasks get the view label instead of the
     * go-complete label.
     */
    private boolean isall;

    public ShareMyTaskAdapter(Context context,boolean isall){
        this.context =context;
        inflater= LayoutInflater.from(context);
        this.isall=isall;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemview = getInflater().inflate(R.layout.item_sharemytask,parent,false);

        return new ViewHolder(itemview);
    }

    protected List<PromoteTaskBean> datas = new ArrayList<>();

    public List<PromoteTaskBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PromoteTaskBean> datas) {
        // The adapter keeps the caller's list object itself, so a later addDatas inserts into that
        // same object.
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * 在指定位置添加数据
     *
     * @param datas
     */
    public void addDatas(int position, List<PromoteTaskBean> datas) {
        // position must be between 0 and the current size or addAll throws
        // IndexOutOfBoundsException; with 5 rows, 5 appends and 0 prepends.
        this.datas.addAll(position,datas);
        notifyDataSetChanged();
    }

    public void setNostartnum(int num){
        nostartnum=num;
    }
    public void setEndnum(int num){
        endnum=num;
    }
    public int getNostartnum(){
        return nostartnum;
    }
    public int getEndnum(){
        return endnum;
    }



    /**
     * The flags are only read at bind time and nothing is notified here, so call this before
     * setting data, or refresh afterwards, for visible rows to change.
     */
    public void setshowmore(boolean showstart,boolean shownostart,boolean showend){
        this.showstart=showstart;
        this.shownostart=shownostart;
        this.showend=showend;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener){
        this.myonitemclicklistener=myonitemclicklistener;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The state block is hidden on every bind.
        holder.ll_state.setVisibility(View.GONE);
        // Checks run in order and the first match wins: with showstart true and nostartnum 3, row
        // 2 shows see-more; with showend true the last row shows it unless an earlier check
        // matched. Every other row is hidden explicitly because holders are recycled.
        if(showstart&&nostartnum-1==position){
            holder.iv_seemore.setVisibility(View.VISIBLE);
        }else if(shownostart&&endnum-1==position){
            holder.iv_seemore.setVisibility(View.VISIBLE);
        } else if(showend&&datas.size()-1==position){
            holder.iv_seemore.setVisibility(View.VISIBLE);
        }else {
            holder.iv_seemore.setVisibility(View.GONE);
        }
        final PromoteTaskBean mpromoteTaskBean = datas.get(position);
        // Types 1 to 4 pick a matching progress drawable and icon; any other type changes neither,
        // so the holder keeps what a previous row set.
        if (1==mpromoteTaskBean.getType()) {//跟进
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_followup));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_followup);
        } else if (2==mpromoteTaskBean.getType()) {//引流
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_promote));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_promote);
        } else if (3==mpromoteTaskBean.getType()) {//邀访
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_guest));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_guest);
        } else if (4==mpromoteTaskBean.getType()) {//成交
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_clinch));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_clinch);
        }
        // A zero target would divide by zero, so the bar is drawn full instead.
        if(mpromoteTaskBean.getTargetNum()==0){
            holder.mPbTask.setProgress(100);
        }else{
            // Integer percent truncated toward zero: achieved 3 of target 8 gives 300/8 = 37.
            int progress=mpromoteTaskBean.getAchieveNum()*100/mpromoteTaskBean.getTargetNum();
            holder.mPbTask.setProgress(progress);
        }



        // States "0", "1" and "2" mean not started, in progress and ended; each sets a colour and
        // a label such as "进行中(3/8)". The action label is view, except for in-progress rows when
        // isall is false, which get the go-complete label.
        if("0".equals(mpromoteTaskBean.getState())){//未开始
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_nostart));
            holder.tv_progress.setText(String.format("未开始(%s/%s)",String.valueOf(mpromoteTaskBean.getAchieveNum()), String.valueOf(mpromoteTaskBean.getTargetNum())));
            holder.tv_going.setText("查看");
        }else if("1".equals(mpromoteTaskBean.getState())){//进行中
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_start));
            holder.tv_progress.setText(String.format("进行中(%s/%s)",String.valueOf(mpromoteTaskBean.getAchieveNum()), String.valueOf(mpromoteTaskBean.getTargetNum())));
            if(isall){
                holder.tv_going.setText("查看");
            }else{
                holder.tv_going.setText("去完成");
            }
        }else if("2".equals(mpromoteTaskBean.getState())) {//已结束
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_end));
            holder.tv_progress.setText(String.format("已结束(%s/%s)", String.valueOf(mpromoteTaskBean.getAchieveNum()), String.valueOf(mpromoteTaskBean.getTargetNum())));
            holder.tv_going.setText("查看");
        }

        holder.tv_title.setText(mpromoteTaskBean.getTitle());
        // Shown as begin date, the character 至 (to), then end date.
        holder.tv_time.setText(mpromoteTaskBean.getBeginDate()+"至"+mpromoteTaskBean.getEndDate());
        // Uses the bind-time position and the same three checks as above to choose the group tag
        // passed on; a tap where no check matches does nothing.
        holder.iv_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(showstart&&nostartnum-1==position){
                    myonitemclicklistener.itemSeeMoreClickListener("start",position);
                }else if(shownostart&&endnum-1==position){
                    myonitemclicklistener.itemSeeMoreClickListener("unstart",position);
                }else if(showend&&datas.size()-1==position){
                    myonitemclicklistener.itemSeeMoreClickListener("end",position);
                }
            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,mpromoteTaskBean);
            }
        });

    }

    @Override
    public int getItemCount() {
       // A null list counts as empty, so setDatas(null) does not fail here.
       if(datas!=null&&datas.size()>0){
           return datas.size();
       }else{
           return 0;
       }

    }

    /**
     * Looks up the row's views once per inflated item so each bind only sets values.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        RelativeLayout ll_state;
        ProgressBar mPbTask;
        LinearLayout iv_seemore;
         ImageView iv_type;
         TextView tv_progress;
         TextView tv_title;
         TextView tv_time;
         TextView tv_going;
         TextView tv_status;
        public ViewHolder(View view){
            super(view);
            iv_seemore=(LinearLayout)view.findViewById(R.id.iv_seemore);
            ll_state=(RelativeLayout)view.findViewById(R.id.ll_state);
            tv_status=(TextView) view.findViewById(R.id.tv_status);
            ll_item=(LinearLayout)view.findViewById(R.id.ll_item);
            iv_type=(ImageView)view.findViewById(R.id.iv_type);
            tv_progress=(TextView)view.findViewById(R.id.tv_progress);
            tv_title=(TextView)view.findViewById(R.id.tv_title);
            tv_time=(TextView)view.findViewById(R.id.tv_time);
            tv_going=(TextView)view.findViewById(R.id.tv_going);
            mPbTask=(ProgressBar)view.findViewById(R.id.Pb_task);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemview){
            super(itemview);
        }
    }

    /**
     * One callback for a row tap with its bean, one for a see-more tap with the group tag and
     * position.
     */
    public  interface myOnItemClickListener {//声明一个接口，并定义接口的抽象方法
        void itemClickListener(View v, PromoteTaskBean mpromoteTaskBean);
        void itemSeeMoreClickListener(String type, int mposition);

    }

    public LayoutInflater getInflater(){
        return inflater;
    }
}
