/*
 * Shows top-level comments, each row with avatar, name, date, praise state and count, text, and a
 * nested list of its replies driven by a fresh CloudCommentTwoAdapter on every bind. Whether the
 * viewer is a student is read once in the constructor and picks where the current user id comes
 * from, which decides whether a row shows its delete control. Every tap goes to the single
 * OnClickListener with the comment's bound position, which is why removepositon rebinds the rows
 * that follow.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentOneAdapter extends RecyclerView.Adapter<CloudCommentOneAdapter.ViewHolder> {
    protected List<AudioCommentBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    private boolean mIsStudent;

    public CloudCommentOneAdapter(Context context) {
        super();
        this.context = context;
        // Read once here, so a later role change is not seen by this adapter.
        this.mIsStudent = AppConstant.isStudent();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_cloudcommentone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<AudioCommentBean> getDatas() {
        return datas;
    }

    /**
     * Keeps a copy of the given list, as the caller appends each later page to its own list and
     * then through addDatas. A null list shows no rows, and later pages are added after it.
     */
    public void setDatas(List<AudioCommentBean> datas) {
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addDatas(List<AudioCommentBean> datas) {
        // Appends to the adapter's own copy and leaves the caller's list untouched; a null
        // argument makes addAll throw.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The removed slot is notified, and the rows after it are rebound so that their handlers
     * report their new positions.
     */
    public void removepositon(int i) {
        this.datas.remove(i);
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, datas.size() - i);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //头像
        GlideUtils.load(context, datas.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        // The real name is shown when non-empty; otherwise the nickname, which may itself be null
        // or empty.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        //评论时间
        String day = DateTimeUtils.format(datas.get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
        holder.tv_time.setText(day);
        //是否点赞
        if (datas.get(position).getIsPraise() == 1) {
            //已点赞
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
        } else {
            //没点赞
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
        }
        //点赞数
        holder.tv_praise_num.setText("" + datas.get(position).getPraiseCount());
        //是否是自己的评论
        long myUserId;
        // Students take their id from the employees-side AppConstant.USERID, everyone else from
        // the application instance.
        if (mIsStudent) {
            myUserId = com.business.opportunities.employees.constant.AppConstant.USERID;
        } else {
            myUserId = MyApplication.getInstance().getMyUserId();
        }
        // The delete control appears only on the viewer's own comments; ids are compared as long
        // values.
        if (datas.get(position).getUserId() == myUserId) {
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }
        //评论内容
        holder.tv_comment.setText(datas.get(position).getDetail());
        //回复
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new layout manager and reply adapter are made on each bind, so nothing from a recycled
        // row's replies carries over.
        CloudCommentTwoAdapter cloudCommentTwoAdapter = new CloudCommentTwoAdapter(context);
        holder.recyc_little_comment.setLayoutManager(manager);
        holder.recyc_little_comment.setAdapter(cloudCommentTwoAdapter);

        cloudCommentTwoAdapter.setDatas(datas.get(position).getReplyList());
        // The reply list is hidden when it is null or empty.
        if (datas.get(position).getReplyList() != null && datas.get(position).getReplyList().size() > 0) {
            holder.recyc_little_comment.setVisibility(View.VISIBLE);
        } else {
            holder.recyc_little_comment.setVisibility(View.GONE);
        }
        //点击事件
        cloudCommentTwoAdapter.setOnClickListener(new CloudCommentTwoAdapter.OnClickListener() {
            @Override
            public void onClickListener(int littleposition) {
                // Any reply tap reports only the parent comment's position and drops the reply
                // index littleposition.
                onClickListener.onLittleClickListener(position);
            }
        });
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler calls onClickListener without a null check, so it must be set
                // before any row is tapped.
                onClickListener.onPraiseClickListener(position);
            }
        });
        holder.iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCommentClickListener(position);
            }
        });
        holder.iv_clearcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Row views are looked up once per created holder; iv_comment and iv_clearcomment are typed
     * TextView, so those ids must be TextViews in item_cloudcommentone or the lookup throws
     * ClassCastException.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_praise_num;
        TextView iv_comment;
        TextView iv_clearcomment;
        TextView tv_comment;
        RecyclerView recyc_little_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_praise = itemView.findViewById(R.id.ll_praise);
            iv_praise = itemView.findViewById(R.id.iv_praise);
            tv_praise_num = itemView.findViewById(R.id.tv_praise_num);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            iv_clearcomment = itemView.findViewById(R.id.iv_clearcomment);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            recyc_little_comment = itemView.findViewById(R.id.recyc_little_comment);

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

        void onCommentClickListener(int position);

        void onPraiseClickListener(int position);

        void onLittleClickListener(int position);

        void onLittlePraiseClickListener(int position, int childposition);

        void onLittleClearClickListener(int position, int childposition);
    }
}
