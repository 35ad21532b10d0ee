/*
 * Shows meeting chat messages in arrival order, with each row giving the sender name, the message
 * text and the send time as hours and minutes. Messages enter only through addItem, which appends
 * one entry and notifies a single insertion so the other rows are not rebound. Row views are
 * injected into the holder by ButterKnife, and the current user's own messages are marked with a
 * suffix after the name.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.myapplication.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 云会议聊天适配器
 */
public class CloudMeetingChatAdapter extends RecyclerView.Adapter<CloudMeetingChatAdapter.ViewHolder> {

    Context mContext;
    ArrayList<TalkMsgEntity> mList;
    public CloudMeetingChatAdapter(Context context){
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addItem(TalkMsgEntity talkMsgEntity){
        mList.add(talkMsgEntity);
        // After add, getItemCount() is one past the new item's index. For example, the fifth
        // message lands at index 4 while the count is 5, so the position passed here is the count
        // minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TalkMsgEntity entity = mList.get(position);
        holder.mTvContent.setText(entity.getContent());
        // A message counts as the current user's when the application's user id equals the
        // sender's client id; only then is "(我)" appended to the name.
        if (MyApplication.getInstance().getMyUserId() == entity.getUserOnline().getClient_id()){
            holder.mTvName.setText(entity.getUserOnline().getName()+"(我)");
        }else{
            holder.mTvName.setText(entity.getUserOnline().getName());
        }
        // The timestamp is read as milliseconds since the epoch, as Date(long) expects, and is
        // shown in the device's default time zone; for example 90,000,000 renders as 01:00 when
        // the zone is UTC.
        String time = new SimpleDateFormat("HH:mm").format(new Date(entity.getTimestamp()));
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
            // Fills the @BindView fields from itemView. They stay null until this runs, so it must
            // happen before the row is bound.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 供外部rv使用的item点击监听接口
     */
    public interface OnItemClickListener{
        void OnItemClick(int position, ArrayList<Object> datas);
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
