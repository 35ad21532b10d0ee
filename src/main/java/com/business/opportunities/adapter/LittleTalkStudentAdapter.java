/*
 * Shows the members of a talk session in a RecyclerView. setList takes the caller's list and drops
 * entries whose group id is "5". addItem and addList append, setLeave removes members by uid, and
 * setState changes one member's open_cam flag; each of these sends a matching fine-grained
 * notification. Each row shows a name, an avatar and a checkbox ticked from isStage, and a row tap
 * passes the position and entry to the optional listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.TalkInitEntity;

import java.util.ArrayList;

/**
 * 小站学生列表适配器
 *
 */

public class LittleTalkStudentAdapter extends RecyclerView.Adapter<LittleTalkStudentAdapter.ViewHolder>{

    Context mContext;
    /**
     * After setList this is the caller's own list object, so removals made by setList and setLeave
     * also change the caller's list.
     */
    ArrayList<TalkInitEntity.ClientListBean> mList;

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public LittleTalkStudentAdapter(Context context){
        mContext = context;
        mList = new ArrayList();
    }

    /**
     * Removes entries with this uid, then reports the rows from the removal point down as changed,
     * e.g. removing index 2 from six entries leaves five and refreshes range (2, 3).
     */
    public void setLeave(int uid){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid){
                mList.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i,mList.size() - i);
            }
        }
    }

    public void setList(ArrayList<TalkInitEntity.ClientListBean> list){
        mList = list;
        // The i-- rechecks the slot that removal shifted into, e.g. with the first two entries
        // both in group "5", index 0 is tested twice and both are removed.
        for (int i = 0; i < mList.size(); i++) {
            if ("5".equals(mList.get(i).getGroupid())){
                mList.remove(i);
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(TalkInitEntity.ClientListBean item){
        mList.add(item);
        notifyItemInserted(mList.size() - 1);
    }
    public void addList(ArrayList<TalkInitEntity.ClientListBean> list){
        mList.addAll(list);
        // The start index is the new size minus the added count, e.g. 4 existing plus 3 added
        // gives a range starting at 4 with 3 items.
        notifyItemRangeInserted(mList.size() - list.size(),list.size());
    }

    /**
     * 设置状态
     *
     * @param state 状态 true 表示开启状态
     */
    public void setState(int uid, boolean state){
        // Only the first entry with this uid is updated and redrawn; with no match nothing
        // changes.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid)
            {
                mList.get(i).setOpen_cam(state);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_student,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TalkInitEntity.ClientListBean item = mList.get(position);
        holder.mTvName.setText(item.getName());
        GlideUtils.loadHeaderIcon(mContext, item.getAvatar(),holder.mImgIcon);
        holder.mCkState.setChecked(item.isStage());
        // The listener captures the position and item of this bind and is replaced on each rebind,
        // so a tap reports whatever was last bound to this view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position,item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_icon)
        RoundImageView mImgIcon;
        @BindView(R.id.Ck_state)
        CheckBox mCkState;
        @BindView(R.id.Tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the bound adapter position and that row's entry.
         */
        void OnItemClick(int position, TalkInitEntity.ClientListBean para);
    }
}
