/*
 * Renders a numbered list of actions, each showing its trigger count and a horizontal bar whose
 * width is that count scaled against a shared maximum. Callers fill the list through setDatas or
 * addDatas, both of which refresh every row, and set the maximum through setMaxnum. setMaxnum does
 * not refresh anything, so bars already on screen keep their old widths until the next data
 * change.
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
import com.business.opportunities.entity.AIActionBean;

import java.util.ArrayList;
import java.util.List;

public class AIActionAdapter extends RecyclerView.Adapter<AIActionAdapter.ViewHolder> {

    protected  List<AIActionBean> datas=new ArrayList<AIActionBean>();
    private LayoutInflater inflater=null;
    private Context context;
    private  myOnItemClickListener myonitemclicklistener;
    /**
     * Zero means no scaling is possible, so every bar is drawn with width 0.
     */
    private int maxnum;//和最大的触发量进行比对 设置item

    public AIActionAdapter(Context context) {
        this.context=context;
        inflater= LayoutInflater.from(context);
    }
    @Override
    public AIActionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=getInflater().inflate(R.layout.item_aiaction,parent,false);
        return new ViewHolder(v);
    }

    public List<AIActionBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addDatas calls also add to that
     * list.
     */
    public void setDatas(List<AIActionBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AIActionBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();

    }

    public void setMaxnum(int max) {
        this.maxnum=max;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(AIActionAdapter.ViewHolder holder, int position) {
        // The title joins the 1-based index, the item text and the count, e.g. position 1, text
        // "Share", count 5 gives "2.Share-5次".
        holder.tv_actiontitle.setText((position+1)+"."+datas.get(position).getItemText()+"-"+datas.get(position).getTriggerCount()+"次");
        int itemwidth = 0;
        if (maxnum!=0){
            // Usable width is the screen width less 30dp, times count, divided by the maximum.
            // Multiplying first keeps integer precision, e.g. 990px usable, count 5, max 10 gives
            // 495px. A count above the maximum makes the bar wider than the usable width.
            itemwidth=(PUtil.getScreenW(context)-PUtil.dip2px(context,30))*datas.get(position).getTriggerCount()/maxnum;
        }
        // A fresh params object replaces the bar's XML layout params on each bind, so any rules or
        // margins from the layout file are lost.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(itemwidth,RelativeLayout.LayoutParams.MATCH_PARENT);
        holder.tv_actionnum.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return datas!=null&&datas.size()>0?datas.size():0  ;

    }
    public LayoutInflater getInflater(){
        return inflater;
    }


    public interface myOnItemClickListener{
        void  itemClickListener(View view,int postition);
    }


    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_item;
        TextView tv_actiontitle;
        ImageView tv_actionnum;

        public ViewHolder(View itemview){
            super(itemview);
            ll_item=(LinearLayout) itemview.findViewById(R.id.ll_item);
            tv_actiontitle=(TextView) itemview.findViewById(R.id.tv_actiontitle);
            tv_actionnum=(ImageView) itemview.findViewById(R.id.tv_actionnum);

        }
    }
}
