/*
 * Lists the replies under one audio comment. Each row shows the same name, time, praise and delete
 * details as the outer comment rows. Praise and delete clicks are passed to an OnClickListener
 * with the reply's index. AudioCommentOneAdapter sets that listener so it can add the parent
 * comment's position. Unlike the outer adapter, this one keeps the caller's list itself instead of
 * copying it.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AudioCommentTwoAdapter extends RecyclerView.Adapter<AudioCommentTwoAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter reports zero rows before setDatas is called.
     */
    protected List<AudioCommentBean.ReplyListBean> datas = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;
    public AudioCommentTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioCommentTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_audiocommenttwo, null);
        return new AudioCommentTwoAdapter.ViewHolder(view);
    }
    public List<AudioCommentBean.ReplyListBean> getDatas() {
        return datas;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to it appear after
     * the next refresh. A null list is accepted and gives zero rows.
     */
    public void setDatas(List<AudioCommentBean.ReplyListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The items go into the list passed to setDatas, so that list, which the caller also holds,
     * grows as well.
     */
    public void addDatas(List<AudioCommentBean.ReplyListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(AudioCommentTwoAdapter.ViewHolder holder, final int position) {
        ((RequestBuilder) ((RequestBuilder) GlideUtils.load(context, datas.get(position).getHeadPortrait())
                .dontAnimate())
                .error(R.drawable.default_portrait_icon))
                .into(holder.riv_avatar);
        // The nickname is used when the real name is null or empty.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        // Only the HH:mm:ss part of the creation time is shown; the date is dropped.
        String date =DateTimeUtils.format(datas.get(position).getGmtCreate(),"HH:mm:ss");
        holder.tv_time.setText(date);
        // Only an isPraise value of 1 counts as praised. For example, 0 or 2 both show the plain
        // icon.
        if (datas.get(position).getIsPraise()==1){
            holder.iv_praise.setImageResource(R.drawable.ic_audio_praise_yes);
        }else {
            holder.iv_praise.setImageResource(R.drawable.ic_audio_praise);
        }
        holder.tv_praise_num.setText("("+datas.get(position).getPraiseCount()+")");
        // The delete button is shown only for replies whose userId equals AppConstant.USERID. Both
        // branches set the visibility so a recycled row is always reset.
        if (datas.get(position).getUserId()==AppConstant.USERID){
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        }else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }
        holder.tv_comment.setText(datas.get(position).getDetail());
        // The handlers capture the position from this bind. The listener must already be set,
        // because it is called without a null check.
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onPraiseClickListener(position);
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
        // A null list from setDatas is counted as 0 rows, the same as an empty one.
        if (datas!=null&&datas.size()>0){
            return datas.size();
        }else {
            return 0;
        }
    }

    /**
     * Caches the child views of item_audiocommenttwo. This layout has no comment button and no
     * nested list.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise,iv_clearcomment;
        TextView tv_praise_num;
        TextView tv_comment;
        public ViewHolder(View view) {
            super(view);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_name=view.findViewById(R.id.tv_name);
            tv_time=view.findViewById(R.id.tv_time);
            ll_praise=view.findViewById(R.id.ll_praise);
            iv_praise=view.findViewById(R.id.iv_praise);
            tv_praise_num=view.findViewById(R.id.tv_praise_num);
            iv_clearcomment=view.findViewById(R.id.iv_clearcomment);
            tv_comment=view.findViewById(R.id.tv_comment);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    /**
     * Null until setOnClickListener is called. In the shown code, AudioCommentOneAdapter sets it
     * right after creating the adapter.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * The position argument is the reply's index in datas, not the parent comment's position.
     */
    public interface OnClickListener{
        void onPraiseClickListener(int position);
        void onClearClickListener(int position);
    }
}
