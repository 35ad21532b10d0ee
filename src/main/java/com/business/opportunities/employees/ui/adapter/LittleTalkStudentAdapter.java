/*
 * Keeps a RecyclerView of chat room participants, each shown with name and avatar, and updates it
 * as people arrive, leave or switch their camera. setLeave and setState match members by uid and
 * touch only the first match. setList and addItem leave out anyone whose group id is "5", while
 * addList adds its entries without that check. Every change goes through the shared mList followed
 * by the matching notify call, so RecyclerView only redraws the affected rows.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.TalkInitEntity;

import java.util.ArrayList;
import java.util.List;

public class LittleTalkStudentAdapter extends RecyclerView.Adapter<LittleTalkStudentAdapter.ViewHolder> {
    Context mContext;
    List<TalkInitEntity.ClientListBean> mList;
    OnItemClickListener mOnItemClickListener;

    public LittleTalkStudentAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Removes the first member with this uid and rebinds the rows that shifted up. For example,
     * removing index 2 of 6 leaves 5 rows and rebinds 5-2=3 rows starting at index 2. An unknown
     * uid changes nothing.
     */
    public void setLeave(int uid) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid) {
                mList.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i,mList.size()-i);
                return;
            }
        }
    }

    /**
     * Appends to the existing rows rather than replacing them, then strips group "5" from the
     * whole list. i-- re-checks the slot a removed element vacated.
     */
    public void setList(List<TalkInitEntity.ClientListBean> list) {
        mList.addAll(list);
        for (int i = 0; i < mList.size(); i++) {
            if ("5".equals(mList.get(i).getGroupid())) {
                mList.remove(i);
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(TalkInitEntity.ClientListBean item) {
        if ("5".equals(item.getGroupid())) {
            return;
        }
        mList.add(item);
        // The new item is last, so its position is size - 1.
        notifyItemInserted(mList.size() - 1);
    }

    public void addList(ArrayList<TalkInitEntity.ClientListBean> list) {
        mList.addAll(list);
        // The start position is the old size; for example, 4 rows plus 3 new ones are inserted at
        // 4 with a count of 3.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Sets the camera flag on the first member with this uid and rebinds only that row. If no
     * member matches, nothing changes.
     */
    public void setState(int uid, boolean isOpen) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid) {
                mList.get(i).setOpen_cam(isOpen);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_student, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        TalkInitEntity.ClientListBean item = mList.get(i);
        viewHolder.mTvName.setText(item.getName());
        // Passes the raw avatar value to GlideUtils.loadHeaderIcon, with no CDN prefix added here.
        GlideUtils.loadHeaderIcon(mContext, item.getAvatar(), viewHolder.mImgIcon);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_icon)
        RoundImageView mImgIcon;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener {
        public void OnItemClick(int position, TalkInitEntity.ClientListBean
                item);
    }
}
