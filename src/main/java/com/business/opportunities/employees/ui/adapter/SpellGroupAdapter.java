/*
 * Binds group-buy entries into item_spellgroup rows showing the starter's name, the places left,
 * an avatar and a countdown refreshed once a second. When a row's countdown ends, or the row is
 * tapped, the position it was bound at goes to the OnClickListener. That listener must be set
 * before either event because it is called without a null check. setDatas replaces the list and
 * addDatas appends to it, and both then refresh every row.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.employees.entity.SpellGroupEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows group-buy entries, each with a live countdown to its end time. Every bind starts a new
 * CountDownTimer and adds it to countdowntimerlist; only a holder's previous timer is cancelled
 * on rebind, so owners must cancel the rest through getCountdowntimerlist.
 */
public class SpellGroupAdapter  extends RecyclerView.Adapter<SpellGroupAdapter.ViewHolder> {

    private OnClickListener onClickListener;
    /**
     * setDatas stores the caller's list itself, so later addDatas calls append into that same
     * object.
     */
    protected List<SpellGroupEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int showbar;

    private  List<CountDownTimer> countdowntimerlist;

    public SpellGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        countdowntimerlist=new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the root's layout_ attributes in item_spellgroup are not applied, and
        // the row takes default layout parameters once the RecyclerView adds it.
        View itemView = getInflater().inflate(R.layout.item_spellgroup, null);
        return new ViewHolder(itemView);
    }

    public void setShowbar(int showbar) {
        this.showbar = showbar;
    }

    public List<SpellGroupEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SpellGroupEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<SpellGroupEntity.DataBean.ListBean> lists){
        this.datas.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_startname.setText(datas.get(position).getRealName());
        // The subtraction runs before the string concatenation, so a limit of 5 with 3 joined
        // shows 2 followed by the suffix.
        holder.tv_lastpersonnum.setText(datas.get(position).getGroupLimit()-datas.get(position).getGroupCount()+"人");
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // The duration is the end time minus now, in milliseconds. An end time already past gives
        // a non-positive duration, and CountDownTimer.start then calls onFinish at once without a
        // tick.
        CountDownTimer countDownTimer=new CountDownTimer(datas.get(position).getGmtEnd()-System.currentTimeMillis(),1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("Dev", "millisUntilFinished: "+millisUntilFinished );
                // 86400000 ms is one day. Below it the remaining whole seconds go to secToMinSec,
                // so 3,725,000 ms passes 3725. From one day up, only whole days show, and
                // 90,000,000 ms gives 1 because the division truncates.
                if (millisUntilFinished<86400000) {
                    holder.tv_lastdaynum.setText("还剩"+DateTimeUtils.secToMinSec((int) (millisUntilFinished / 1000)));
                } else {
                    holder.tv_lastdaynum.setText("还剩"+millisUntilFinished/( 24 * 3600 * 1000)+"天");
                }
            }

            @Override
            public void onFinish() {
                // Runs once for each timer that reaches its end, with the position captured at
                // bind; a cancelled timer never gets here.
                onClickListener.onflashListener(position);
            }
        };
        countDownTimer.start();
        // Keeping the timer on the holder lets this holder's next bind cancel it, so the old
        // countdown stops writing into the reused TextView.
        holder.countDownTimer = countDownTimer;
        // Rebinding a recycled holder adds another timer; the older timer was cancelled above.
        countdowntimerlist.add(countDownTimer);
        String headPortrait = datas.get(position).getHeadPortrait();
        GlideUtils.loadHeaderIcon(context,headPortrait,holder.riv_avatar);
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends Baseviewholder{
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_startname;
        TextView tv_lastpersonnum;
        TextView tv_lastdaynum;
        TextView tv_spell;
        CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item=itemView.findViewById(R.id.all_item);
            riv_avatar=itemView.findViewById(R.id.riv_avatar);
            tv_startname=itemView.findViewById(R.id.tv_startname);
            tv_lastpersonnum=itemView.findViewById(R.id.tv_lastpersonnum);
            tv_lastdaynum=itemView.findViewById(R.id.tv_lastdaynum);
            tv_spell=itemView.findViewById(R.id.tv_spell);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public SpellGroupAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(SpellGroupAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onClickListener(int position);
        public void onflashListener(int position);
    }

    public List<CountDownTimer> getCountdowntimerlist() {
        return countdowntimerlist;
    }

    /**
     * After this replacement, timers held in the old list can no longer be reached through
     * getCountdowntimerlist.
     */
    public void setCountdowntimerlist(List<CountDownTimer> countdowntimerlist) {
        this.countdowntimerlist = countdowntimerlist;
    }
}
