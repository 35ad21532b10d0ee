/*
 * Lists sign-in rules, showing each rule's name, its window as HH:mm times, and a status label
 * with a matching color. To pick the status, it first checks whether the chosen date set through
 * setchoosedate lies after today. Otherwise it compares the current time with the rule's window,
 * shifted by the rule's sign date. setDatas replaces the list and redraws every row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.entity.SignRecordEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by reference in setDatas; it may become null, which getItemCount treats as empty.
     */
    protected List<SignRecordEntity.DataBean> datas = new ArrayList<SignRecordEntity.DataBean>();

    public SignInAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycitem_signin, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<SignRecordEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SignRecordEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

    private myOnItemClickListener myonitemclicklistener;
    /**
     * Date string passed to DataUtils.AfterToday on each bind; set it before rows are bound.
     */
    private String choosedate;

    public void setchoosedate(String date){
        this.choosedate = date;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(SignInAdapter.ViewHolder holder, int position) {
        holder.tv_title.setText(datas.get(position).getRuleName());
        // format(Object) accepts either a Date or a Number of milliseconds; the output uses the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        holder.tv_time.setText("签到时间 " + sdf.format(datas.get(position).getTimeStart()) + " ～ " + sdf.format(datas.get(position).getTimeEnd()));
        Date date = new Date(System.currentTimeMillis());
        try {
            // Checked first: any date after today shows 未开始 whatever the time of day.
            if (DataUtils.AfterToday(choosedate)) {
                holder.btn_signin.setText("未开始");
                holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nostart));
            } else if (System.currentTimeMillis() < datas.get(position).getTimeStart() +datas.get(position).getSignDate()+ 8 * 3600 * 1000) {
                holder.btn_signin.setText("未开始");
                holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nostart));
            } else if(System.currentTimeMillis()<(datas.get(position).getTimeEnd()+datas.get(position).getSignDate()+8*3600*1000)){
                if (datas.get(position).getIsSign()==1){
                    holder.btn_signin.setText("已签到");
                    holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_yes));
                }else {
                    holder.btn_signin.setText("待签到");
                    holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nowait));
                }
            } else {
                if(datas.get(position).getIsSign()==1){
                    holder.btn_signin.setText("已签到");
                    holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_yes));
                }else{
                    holder.btn_signin.setText("未签到");
                    holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_no));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public class ViewHolder extends Baseviewholder {

        RelativeLayout ll_item;
        TextView tv_title, tv_time, btn_signin;


        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder; onBindViewHolder then only writes to tv_title,
            // tv_time and btn_signin.
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            btn_signin = (TextView) view.findViewById(R.id.btn_signin);
        }

    }

    @Override
    public int getItemCount() {
        // Null or empty data gives no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder extends it.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
