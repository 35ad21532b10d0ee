/*
 * Lists promotion tasks, each row showing a title, a date range, a type-specific icon and
 * progress-bar style, a completion percentage, and a colored state label with achieved/target
 * counts. Data is replaced by setDatas or appended by addDatas, and both redraw the whole list.
 * Taps on a row's container pass the view and its task to the listener set through
 * setMyonitemclicklistener. That listener has to be set before any row is tapped, because the
 * click handler calls it directly.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.PromoteTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广任务列表
 */
public class ShareMyLaunchTaskAdapter extends RecyclerView.Adapter<ShareMyLaunchTaskAdapter.ViewHolder>  {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    protected List<PromoteTaskBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.getInflater().inflate(R.layout.item_sharemylaunchtask, null);
        ViewHolder baseviewholder = new ViewHolder(v);
        return baseviewholder;
    }



    public ShareMyLaunchTaskAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public List<PromoteTaskBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself; later addDatas calls append into that same list.
     */
    public void setDatas(List<PromoteTaskBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 添加
     * @param datas
     */
    public void addDatas(List<PromoteTaskBean> datas){
        // Appends in place to the held list, then redraws all rows rather than only the new range.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public ShareMyLaunchTaskAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(ShareMyLaunchTaskAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PromoteTaskBean promoteTaskBean = datas.get(position);

        // Each type from 1 to 4 picks a matching progress drawable and state icon; any other type
        // leaves whatever style the recycled row already had.
        if (1 == promoteTaskBean.getType()) {
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_followup));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_followup);
        } else if (2 == promoteTaskBean.getType()) {
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_promote));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_promote);
        } else if (3 == promoteTaskBean.getType()) {
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_guest));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_guest);
        } else if (4 == promoteTaskBean.getType()) {
            holder.mPbTask.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_task_progress_clinch));
            holder.iv_type.setImageResource(R.drawable.ic_share_state_clinch);
        }

        // Integer percentage of the target reached, rounded down: 3 achieved of 8 gives 300 / 8 =
        // 37. A target of 0 is shown as full (100) instead of dividing by zero, and values above
        // the bar's maximum are clamped by ProgressBar.
        int percent = promoteTaskBean.getTargetNum() == 0 ? 100 : promoteTaskBean.getAchieveNum() * 100 / promoteTaskBean.getTargetNum();
        holder.mPbTask.setProgress(percent);

        // Each state gets its own color and label prefix with the achieved/target counts, e.g.
        // state "1" with 3 of 8 shows "进行中(3/8)". The action label reads "查看" in all three states,
        // and any other state leaves both labels unchanged.
        if ("0".equals(promoteTaskBean.getState())) {
            // 0:未开始，1:进行中，2:已结束
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_nostart));
            holder.tv_progress.setText(String.format("未开始(%s/%s)",String.valueOf(promoteTaskBean.getAchieveNum()),String.valueOf(promoteTaskBean.getTargetNum())));
            holder.tv_going.setText("查看");
        } else if ("1".equals(promoteTaskBean.getState())) {
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_start));
            holder.tv_progress.setText(String.format("进行中(%s/%s)",String.valueOf(promoteTaskBean.getAchieveNum()),String.valueOf(promoteTaskBean.getTargetNum())));
            holder.tv_going.setText("查看");
        } else if ("2".equals(promoteTaskBean.getState())) {
            holder.tv_progress.setTextColor(context.getResources().getColor(R.color.promote_task_end));
            holder.tv_progress.setText(String.format("已结束(%s/%s)",String.valueOf(promoteTaskBean.getAchieveNum()),String.valueOf(promoteTaskBean.getTargetNum())));
            holder.tv_going.setText("查看");
        }



        holder.tv_title.setText(promoteTaskBean.getTitle());
        // Begin and end dates are shown as given, joined by "至".
        holder.tv_time.setText(promoteTaskBean.getBeginDate() + "至" + promoteTaskBean.getEndDate());

        // The click goes on the inner container and passes the task captured at bind time.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,promoteTaskBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows when setDatas was given null, instead of failing.
        if(datas!= null &&  datas.size()>0){
            return datas.size();
        }else{
            return 0;
        }
    }



    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Plain ViewHolder base with no extra state; ViewHolder below adds the view lookups.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_going;
        ImageView iv_type;
        TextView tv_progress;
        LinearLayout ll_item;
        ProgressBar mPbTask;

        /**
         * Looks up every child view once when the holder is created, so binding does no searching.
         */
        public ViewHolder(View view) {
            super(view);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            tv_progress = (TextView) view.findViewById(R.id.tv_progress);
            tv_title = (TextView) view.findViewById(com.wj.editimg.R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_going = (TextView) view.findViewById(R.id.tv_going);
            mPbTask = view.findViewById(R.id.Pb_task);
        }
    }

    /**
     * Gets the clicked container view and the task bound to that row.
     */
    public interface myOnItemClickListener{
         void itemClickListener(View view, PromoteTaskBean promoteTaskBean);
    }
}
