/*
 * Shows a list of reply entries, with each row giving the replier's name and the reply text, and
 * reports a tap on a row to one registered callback by position. Callers pass rows in through
 * setDatas, which replaces the list, or addDatas, which appends to it. Both refresh the whole
 * list. The click callback is read when a tap happens, so it has to be set with setOnClickListener
 * before rows are tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.AudioCommentBean;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentTwoAdapter extends RecyclerView.Adapter<CloudCommentTwoAdapter.ViewHolder> {

    protected List<AudioCommentBean.ReplyListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public CloudCommentTwoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudCommentTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_cloudcommenttwo, parent, false);
        CloudCommentTwoAdapter.ViewHolder viewHolder = new CloudCommentTwoAdapter.ViewHolder(view);
        return viewHolder;
    }

    public List<AudioCommentBean.ReplyListBean> getDatas() {
        return datas;
    }

    /**
     * Holds the passed list itself rather than a copy, so later addDatas calls append into the
     * caller's list.
     */
    public void setDatas(List<AudioCommentBean.ReplyListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AudioCommentBean.ReplyListBean> datas) {

        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CloudCommentTwoAdapter.ViewHolder holder, int position) {

        // A non-empty real name takes priority over the nickname, and only the real name gets a
        // trailing colon. Names of up to three characters are shown whole and longer ones are cut
        // to their first three, so "Alexander" shows as "Ale:" and "Amy" as "Amy:".
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {

            if (datas.get(position).getRealName().length() < 4) {
                holder.tv_name.setText(datas.get(position).getRealName() + ":");
            } else {
                holder.tv_name.setText(datas.get(position).getRealName().substring(0, 3) + ":");
            }
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }

        holder.tv_comment.setText(datas.get(position).getDetail());

        // The listener field is read at tap time, not at bind time, so a callback set after
        // binding is still used; the position this row was bound with is the one reported.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list the same as an empty one and reports zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row container and the two text views once per inflated row, so binding needs no
     * further findViewById calls.
     */
    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_allitem;
        TextView tv_name, tv_comment;

        public ViewHolder(View v) {
            super(v);
            ll_allitem = v.findViewById(R.id.ll_allitem);
            tv_name = v.findViewById(R.id.Tv_name);
            tv_comment = v.findViewById(R.id.tv_comment);
        }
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

    private OnClickListener onClickListener;

    public interface OnClickListener {

        void onClickListener(int position);
    }
}
