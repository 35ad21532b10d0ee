/*
 * Shows chat messages in a RecyclerView from an append-only list that starts empty and grows only
 * through setItem. Each new message is reported as a single insertion at the end. onBindViewHolder
 * shows the message content, the sender name from getUserOnline and the send time as HH:mm. The
 * row views come from ButterKnife bindings inside ViewHolder.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.entity.ws.GroupMsgEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 聊天消息适配器
 *
 */

public class LittleTalkChatAdapter extends RecyclerView.Adapter<LittleTalkChatAdapter.ViewHolder>{

    Context mContext;
    /**
     * Owned by the adapter: created empty in the constructor, and setItem is its only writer.
     */
    ArrayList<GroupMsgEntity> mList;

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public LittleTalkChatAdapter(Context context){
        mContext = context;
        mList = new ArrayList();
    }

    /**
     * Appends one message and notifies an insertion at the new item's index.
     */
    public void setItem(GroupMsgEntity entity){
        mList.add(entity);
        // The new item's index is size minus one, e.g. the first message is inserted at position
        // 0.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_chat,parent,false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupMsgEntity item = mList.get(position);
        holder.mTvContent.setText(item.getContent());
        // getUserOnline must return non-null for every message or binding fails.
        holder.mTvName.setText(item.getUserOnline().getName());
        // Date takes the timestamp as milliseconds since the epoch; SimpleDateFormat uses the
        // device's default time zone and a 24-hour clock, e.g. a quarter past one in the afternoon
        // shows 13:15.
        String time = new SimpleDateFormat("HH:mm").format(new Date(item.getTimestamp()));
        holder.mTvTime.setText(time);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing id fails here, when the holder
            // is created.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void OnItemClick(int position, ArrayList<Object> args);
    }
}
