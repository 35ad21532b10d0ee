/*
 * Shows group chat messages in a RecyclerView, one row per GroupMsgEntity with the sender's name,
 * the send time and the text. Messages only come in through setItem, which appends to the end and
 * announces that single insertion; nothing here removes or resets entries. Each bound row reads
 * its message by position from the shared list.
 */
package com.business.opportunities.employees.ui.adapter;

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
import com.business.opportunities.employees.entity.ws.GroupMsgEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LittleTalkChatAdapter extends RecyclerView.Adapter<LittleTalkChatAdapter.ViewHolder> {
    Context mContext;
    /**
     * Messages in arrival order; a row's adapter position is its index in this list.
     */
    ArrayList<GroupMsgEntity> mList;
    OnItemClickListener mOnItemClickListener;

    public LittleTalkChatAdapter(Context mContext) {
        this.mContext = mContext;
        mList=new ArrayList<>();
    }

    public void setItem(GroupMsgEntity entity){
        mList.add(entity);
        // getItemCount() - 1 is the index of the entity just added; for example, the third message
        // is inserted at 2, so only that row is laid out.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_chat, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GroupMsgEntity entity = mList.get(i);
        viewHolder.mTvContent.setText(entity.getContent());
        // Each message must carry a user object, because its name fills the sender field.
        viewHolder.mTvName.setText(entity.getUserOnline().getName());
        // Formats the timestamp as 24-hour hours and minutes in the device's default time zone.
        // The value is treated as milliseconds since the epoch, because that is what Date(long)
        // expects.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String date = sdf.format(new Date(entity.getTimestamp()));
        viewHolder.mTvTime.setText(date);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * ButterKnife fills this holder's three text fields by id from the item view in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener {
        public void OnItemClick(int position, ArrayList<Object> objects);
    }
}
