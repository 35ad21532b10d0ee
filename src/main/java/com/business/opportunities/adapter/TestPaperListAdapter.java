/*
 * Lists test papers in a RecyclerView, each row showing a title, a state-dependent look, two
 * progress bars and an open-to-close time range. setDatas replaces the list and addDatas appends
 * more entries, both followed by a full refresh, and onBindViewHolder reads the list by position.
 * The submit bar scales completed students over sent students, and the review bar scales checked
 * over completed, both across the screen width minus 120dp.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.entity.TestPaperListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TestPaperListAdapter extends RecyclerView.Adapter<TestPaperListAdapter.ViewHolder>{
    /**
     * This listener must be set before any row is tapped, because the row click handler calls it
     * without checking for null.
     */
    private myOnItemClickListener myonitemclicklistener;



    public interface myOnItemClickListener {
        void itemClickListener(View itemview,int position);
        void itemFunctionClickListener(View itemview,int position);
    }

    @NonNull
    @Override
    public TestPaperListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemText;
        itemText = getInflater().inflate(R.layout.item_testpaperlist, parent, false);

        return new ViewHolder(itemText);
    }

    private LayoutInflater inflater;
    private Context context;
    /**
     * The list starts out empty, so getItemCount and addDatas work before setDatas is ever called.
     */
    protected List<TestPaperListEntity.DataBean.ListBean> datas=new ArrayList<TestPaperListEntity.DataBean.ListBean>();

    public TestPaperListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public  List<TestPaperListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public  void setDatas(List<TestPaperListEntity.DataBean.ListBean> mdatas) {
        this.datas = mdatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list currently held, which may be the one the caller passed to setDatas, so
     * that list must support addAll.
     */
    public  void addDatas(List<TestPaperListEntity.DataBean.ListBean> mdatas) {
        this.datas.addAll(mdatas);
        notifyDataSetChanged();
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener=myonitemclicklistener;

    }

    @Override
    public void onBindViewHolder(@NonNull TestPaperListAdapter.ViewHolder viewHolder, final int position) {

        // Each bind replaces the row listener, which reports the position this row was bound at.
        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,position);
            }
        });


        //设置考试标题
        viewHolder.tv_papertitle.setText(datas.get(position).getHomeworkName());

        //判断是否是草稿箱
        if ("0".equals(datas.get(position).getState())){
            viewHolder.tv_paperstate.setText("草稿箱");
            viewHolder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_333));
            viewHolder.all_item.setBackgroundResource(R.color.testpaper_listback_one);
            viewHolder.tv_paperstate.setVisibility(View.VISIBLE);
            viewHolder.iv_enter.setVisibility(View.GONE);
            viewHolder.tv_paperstate.setTextColor(context.getResources().getColor(R.color.color_yellow));
        }else if ("1".equals(datas.get(position).getState())){
            viewHolder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_333));
            viewHolder.all_item.setBackgroundResource(R.color.testpaper_listback_three);
            viewHolder.tv_paperstate.setVisibility(View.GONE);
            viewHolder.iv_enter.setVisibility(View.VISIBLE);
        }else if ("2".equals(datas.get(position).getState())){
            // State "2" shows the state label in grey, greys the title and still shows the enter
            // arrow.
            viewHolder.tv_paperstate.setText("已结束");
            viewHolder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_bbb));
            viewHolder.all_item.setBackgroundResource(R.color.testpaper_listback_two);
            viewHolder.tv_paperstate.setVisibility(View.VISIBLE);
            viewHolder.tv_paperstate.setTextColor(context.getResources().getColor(R.color.textColor_999));
            viewHolder.iv_enter.setVisibility(View.VISIBLE);
        }

        // Appending an empty string turns the count into text. A bare int passed to setText would
        // be read as a resource id.
        viewHolder.tv_commit_one.setText(datas.get(position).getCompelteStudentCount()+"");
        viewHolder.tv_commit_two.setText("/"+datas.get(position).getSendStudentCount());

        // Both progress rows are hidden while no student has completed, and shown once at least
        // one has.
        if (datas.get(position).getCompelteStudentCount()==0){
            viewHolder.ll_progress_one.setVisibility(View.GONE);
            viewHolder.ll_progress_two.setVisibility(View.GONE);
        }else {
            viewHolder.ll_progress_one.setVisibility(View.VISIBLE);
            viewHolder.ll_progress_two.setVisibility(View.VISIBLE);
        }


        // This is the full length of a bar in pixels. For example, on a 1080 px wide screen where
        // dip2px(120) gives 360, the width is 720.
        int width=ScreenUtils.getScreenWidth(context)- PUtil.dip2px(context,120);

        if (datas.get(position).getSendStudentCount()>0){
            // Multiplying before dividing keeps integer precision. For example, 12 completed of 40
            // sent with width 720 gives 12*720/40 = 216 px. With zero sent students the division
            // is skipped and the bar gets zero width.
            int measurewidth=datas.get(position).getCompelteStudentCount()*width/datas.get(position).getSendStudentCount();
            RelativeLayout.LayoutParams  measurelayoutParams = new RelativeLayout.LayoutParams(measurewidth,  PUtil.dip2px(context,5));
            viewHolder.mprogress_bar_commit.setLayoutParams(measurelayoutParams);
        }else {
            RelativeLayout.LayoutParams  measurelayoutParams = new RelativeLayout.LayoutParams(0,  PUtil.dip2px(context,5));
            viewHolder.mprogress_bar_commit.setLayoutParams(measurelayoutParams);
        }

        viewHolder.tv_examines_one.setText(datas.get(position).getCheckCount()+"");
        viewHolder.tv_examines_two.setText("/"+datas.get(position).getCompelteStudentCount());

        if (datas.get(position).getCompelteStudentCount()>0){
            // The same scaling is applied to reviews. For example, 6 checked of 12 completed at
            // width 720 gives 360 px. The completed-greater-than-zero check keeps the division
            // from running on zero.
            int examineswidth=width*datas.get(position).getCheckCount()/datas.get(position).getCompelteStudentCount();
            RelativeLayout.LayoutParams  measurelayoutParams = new RelativeLayout.LayoutParams(examineswidth,  PUtil.dip2px(context,5));
            viewHolder.mprogress_bar_examines.setLayoutParams(measurelayoutParams);
        }else {
            RelativeLayout.LayoutParams  measurelayoutParams = new RelativeLayout.LayoutParams(0,  PUtil.dip2px(context,5));
            viewHolder.mprogress_bar_examines.setLayoutParams(measurelayoutParams);
        }


        // A new formatter is made on every bind. It shows month-day and hour:minute with no year,
        // in the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");

        // The open and close times are joined with a full-width tilde, giving the form "open ～
        // close".
        viewHolder.tv_time.setText(simpleDateFormat.format(datas.get(position).getGmtOpenTimeStamp()) + " ～ "+simpleDateFormat.format(datas.get(position).getGmtCloseTimeStamp()));



    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return( datas==null || datas.size()<=0)?0: datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    /**
     * All row views are looked up once, when the holder is created, so onBindViewHolder only sets
     * their values.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        TextView tv_papertitle;
        TextView tv_paperstate;
        View mprogress_bar_commit;
        TextView tv_commit_one;
        TextView tv_commit_two;
        ImageView iv_enter;
        View mprogress_bar_examines;
        TextView tv_examines_one;
        TextView tv_examines_two;
        TextView tv_time;
        TextView iv_function;

        LinearLayout ll_progress_one,ll_progress_two;

        public ViewHolder(View itemview) {
            super(itemview);
            all_item=(LinearLayout) itemview.findViewById(R.id.all_item);
            tv_papertitle=(TextView) itemview.findViewById(R.id.tv_papertitle);
            tv_paperstate=(TextView) itemview.findViewById(R.id.tv_paperstate);
            mprogress_bar_commit=itemview.findViewById(R.id.mprogress_bar_commit);
            tv_commit_one=(TextView) itemview.findViewById(R.id.tv_commit_one);
            tv_commit_two=(TextView) itemview.findViewById(R.id.tv_commit_two);
            iv_enter=(ImageView) itemview.findViewById(R.id.iv_enter);
            mprogress_bar_examines=itemview.findViewById(R.id.mprogress_bar_examines);
            tv_examines_one=(TextView) itemview.findViewById(R.id.tv_examines_one);
            tv_examines_two=(TextView) itemview.findViewById(R.id.tv_examines_two);
            tv_time=(TextView) itemview.findViewById(R.id.tv_time);
            iv_function=(TextView) itemview.findViewById(R.id.iv_function);
            ll_progress_one=(LinearLayout) itemview.findViewById(R.id.ll_progress_one);
            ll_progress_two=(LinearLayout) itemview.findViewById(R.id.ll_progress_two);




        }

    }


    /**
     * Adds nothing beyond RecyclerView.ViewHolder and serves as the base for ViewHolder.
     */
    public class Baseviewholder  extends RecyclerView.ViewHolder {


        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }
}
