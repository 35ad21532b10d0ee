/*
 * Binds statistic cards that show a title, a total and a change indicator. QueryNum picks the
 * indicator: 0 shows the absolute increase for the day, and any other value shows a ratio string
 * with an up or down arrow. A tap on a row's container is forwarded to myonitemclicklistener with
 * the bound position. setQueryNum does not refresh, so it takes effect on the next bind.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.AIDataBean;

import java.util.ArrayList;
import java.util.List;

public class AIDataAdapter extends RecyclerView.Adapter<AIDataAdapter.ViewHolder> {
    /**
     * Any nonzero value falls into the ratio branch, not only 1.
     */
    private int QueryNum=0;//0日 1环比

    protected  List<AIDataBean> datas=new ArrayList<AIDataBean>();
    private LayoutInflater inflater=null;
    private Context context;
    private  myOnItemClickListener myonitemclicklistener;


    public AIDataAdapter(Context context) {
        this.context=context;
        inflater= LayoutInflater.from(context);
    }
    @Override
    public AIDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item's root view are
        // ignored.
        View v=getInflater().inflate(R.layout.item_aidata,null);
        return new ViewHolder(v);
    }

    public List<AIDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AIDataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AIDataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setQueryNum(int num) {
        this.QueryNum=num;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(AIDataAdapter.ViewHolder holder, final int position) {

        // A listener must be set before any row is tapped, because it is called without a null
        // check. The position is the one captured when this row was bound.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,position);
            }
        });

        holder.tv_typetitle.setText(datas.get(position).getTitle());

        if (QueryNum==0){//今日
            // Zero shows "持平" with a gray "-" and no arrow. Any nonzero count shows "增加" with the
            // number in the increase color and the up arrow.
            if (datas.get(position).getAddnum()==0){
                holder.tv_typetext.setText("持平");
                holder.tv_typeaddnum.setText("-");

                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.textColor666));
                holder.iv_numup.setVisibility(View.GONE);
            }else {
                holder.iv_numup.setVisibility(View.VISIBLE);
                holder.tv_typetext.setText("增加");
                holder.tv_typeaddnum.setText(datas.get(position).getAddnum()+"");
                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_addcolor));
                holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numup);
            }
            // The label is shown again here because the ratio branch may have hidden it on a
            // recycled row.
            holder.tv_typetext.setVisibility(View.VISIBLE);
            holder.tv_typenum.setText(datas.get(position).getAllnum()+"");
        }else {//环比
            // Only the exact string "0%" or a null ratio counts as unchanged; a value such as
            // "0.0%" goes down the changed branch.
            if (datas.get(position).getRatiorate() == null || "0%".equals(datas.get(position).getRatiorate())){
                holder.tv_typeaddnum.setText("-");
                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.textColor666));
                // In ratio mode an unchanged value hides the label entirely, unlike the daily
                // mode, which keeps its "持平" text visible.
                holder.tv_typetext.setVisibility(View.GONE);
                holder.iv_numup.setVisibility(View.GONE);
            }else {
                holder.tv_typetext.setVisibility(View.VISIBLE);
                holder.iv_numup.setVisibility(View.VISIBLE);
                holder.tv_typetext.setText("环比");
                // A ratio that contains "-" anywhere is treated as a drop, and its first character
                // is cut off, e.g. "-12%" shows "12%" in the decrease color with the down arrow.
                if (datas .get(position).getRatiorate().contains("-")){
                    holder.tv_typeaddnum.setText(datas.get(position).getRatiorate().substring(1,datas.get(position).getRatiorate().length()));
                    holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_removecolor));
                    holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numdown);
                }else {
                    // A positive ratio is shown unchanged, e.g. "8%", with the up arrow in the
                    // increase color.
                    holder.tv_typeaddnum.setText(datas.get(position).getRatiorate());
                    holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_addcolor));
                    holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numup);
                }
            }
            // The total is shown in both modes; only the change indicator differs.
            holder.tv_typenum.setText(datas.get(position).getAllnum()+"");


        }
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
        TextView tv_typetitle;
        TextView tv_typenum;
        TextView tv_typetext;
        TextView tv_typeaddnum;
        ImageView iv_numup;

        public ViewHolder(View itemview){
            super(itemview);
            ll_item=(LinearLayout) itemview.findViewById(R.id.ll_item);
            tv_typetitle=(TextView) itemview.findViewById(R.id.tv_typetitle);
            tv_typenum=(TextView) itemview.findViewById(R.id.tv_typenum);
            tv_typetext=(TextView) itemview.findViewById(R.id.tv_typetext);
            tv_typeaddnum=(TextView) itemview.findViewById(R.id.tv_typeaddnum);
            iv_numup=(ImageView) itemview.findViewById(R.id.iv_numup);



        }
    }
}
