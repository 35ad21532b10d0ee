/*
 * Shows a flat list of replies with avatar, name, date, praise state and count, and text, and
 * sends praise and delete taps to one OnClickListener with the row's bound position. The viewer's
 * role is read once in the constructor and chooses where the current user id comes from, and only
 * rows whose user id matches it show the delete control. The list is the caller's own, held by
 * reference, so changes made outside this adapter need a notify before they show.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CommentReplyEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentReplyAdapter extends RecyclerView.Adapter<CloudCommentReplyAdapter.ViewHolder> {
    protected List<CommentReplyEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    private boolean mIsStudent;

    public CloudCommentReplyAdapter(Context context) {
        super();
        this.context = context;
        // Read once, so a later role change is not reflected in this adapter.
        this.mIsStudent = AppConstant.isStudent();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_cloudcommentreply, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<CommentReplyEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CommentReplyEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list itself, not a copy; a null list shows no rows because of the
        // guard in getItemCount.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CommentReplyEntity.DataBean.ListBean> datas) {
        // Appends to whatever list setDatas stored, which the caller also sees, then redraws every
        // row.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //头像
        GlideUtils.load(context, datas.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        // The real name is shown when non-empty; otherwise the nickname.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        String day = DateTimeUtils.format(datas.get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
        holder.tv_time.setText(day);
        // A praise flag of 1 shows the filled icon; any other value shows the empty one.
        if (datas.get(position).getIsPraise() == 1) {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
        } else {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
        }
        // The empty-string prefix hands text to setText, never an int, which setText would read as
        // a resource id.
        holder.tv_praise_num.setText("" + datas.get(position).getPraiseCount());
        long myUserId;
        // Students take their id from the employees-side AppConstant.USERID, everyone else from
        // the application instance.
        if (mIsStudent) {
            myUserId = com.business.opportunities.employees.constant.AppConstant.USERID;
        } else {
            myUserId = MyApplication.getInstance().getMyUserId();
        }
        // Only the viewer's own replies show the delete control.
        if (datas.get(position).getUserId() == myUserId) {
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }
        holder.tv_comment.setText(datas.get(position).getDetail());
        //点击事件
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handlers call onClickListener without a null check, so it must be set before
                // any tap.
                onClickListener.onPraiseClickListener(position);
            }
        });
        holder.iv_clearcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; this adapter has no removal method, so dropping the
                // row and notifying are up to the listener's owner.
                onClickListener.onClearClickListener(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (datas == null || datas.size() <= 0)
            return 0;
        return datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Views are looked up once per created holder; iv_clearcomment is typed TextView, so that id
     * must be a TextView in item_cloudcommentreply.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_praise_num;
        TextView iv_clearcomment;
        TextView tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_praise = itemView.findViewById(R.id.ll_praise);
            iv_praise = itemView.findViewById(R.id.iv_praise);
            tv_praise_num = itemView.findViewById(R.id.tv_praise_num);
            iv_clearcomment = itemView.findViewById(R.id.iv_clearcomment);
            tv_comment = itemView.findViewById(R.id.tv_comment);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each position passed is the adapter position captured when that row was bound.
     */
    public interface OnClickListener {
        void onClearClickListener(int position);

        void onPraiseClickListener(int position);
    }
}
