/*
 * Feeds a RecyclerView with homework rows, each showing the title, the publisher with the start
 * time, a started-or-not checkbox and two count/progress pairs. setList replaces the data, addList
 * extends it and delItem shortens it, and each sends the matching RecyclerView notification.
 * onBindViewHolder fills a row from its bean and wires three click targets to the single listener
 * from setOnItemClickListener. That listener learns which target was hit from its int argument.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.entity.HomeWorkListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeWorkListAdapter extends RecyclerView.Adapter<HomeWorkListAdapter.ViewHolder> {
    /**
     * Holds the list passed to setList itself, not a copy. It must be non-null, because
     * getItemCount reads its size.
     */
    List<HomeWorkListEntity.DataBean.ListBean> mList;
    Context mContext;
    OnItemClickListener mOnItemClickListener;

    public HomeWorkListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();

    }

    public void setList(List<HomeWorkListEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    /**
     * Rows after the removed one are also marked changed, so they bind again and their click
     * handlers capture their new positions.
     */
    public void delItem(int position){
        mList.remove(position);
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(position,mList.size());
    }

    public void addList(List<HomeWorkListEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        // The inserted range starts where the old list ended: with 10 rows and 5 added, the size
        // becomes 15 and rows 10 to 14 are announced.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeWorkListEntity.DataBean.ListBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());

        // The start time is in milliseconds and is formatted in the device's default time zone,
        // then joined to the publisher's name by the fixed Chinese label.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        holder.mTvGmtCreate.setText(String.format("%s 发布于%s", bean.getRealName(),
                dateFormat.format(new Date(bean.getGmtStart()))));

        // The checkbox shows whether the homework has started: it is ticked once the start time is
        // at or before now, and cleared while the start is still in the future.
        if (bean.getGmtStart()>System.currentTimeMillis()){
            holder.mCkHomeworkState.setChecked(false);
        }else {
            holder.mCkHomeworkState.setChecked(true);
        }


        // The first pair reads finished/assigned users and the second reads checked/finished. The
        // finished count is therefore the numerator of one bar and the denominator of the other.
        holder.mTvUserCount.setText(String.format("%d/%d", bean.getFinishedUserCount(), bean.getUserCount()));
        holder.mTvCheckCount.setText(String.format("%d/%d", bean.getCheckCount(), bean.getFinishedUserCount()));
        // Progress is an integer percent, and the zero check avoids division by zero. For example,
        // 3 finished of 8 users gives 300 / 8 = 37, truncated.
        if (bean.getUserCount() == 0) {
            holder.mPbUser.setProgress(0);
        } else {
            holder.mPbUser.setProgress(bean.getFinishedUserCount() * 100 / bean.getUserCount());
        }

        // The same rule applies to checking, measured against finished users: 2 checked of 3
        // finished gives 66.
        if (bean.getFinishedUserCount() == 0) {
            holder.mPbCheck.setProgress(0);
        }else {
            holder.mPbCheck.setProgress(bean.getCheckCount() * 100 / bean.getFinishedUserCount());
        }

        // The three targets pass different ints: the more icon passes the row position, the whole
        // row passes -1 and the check area passes -2. Each of them also passes the row's bean.
        holder.mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(-1, bean);
                }
            }
        });

        holder.mLLCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(-2, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * type is a row position (0 or more) for the more icon, or -1 and -2 for the row click and the
     * check-area click.
     */
    public interface OnItemClickListener {
        void OnItemClick(int type, HomeWorkListEntity.DataBean.ListBean item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Ck_homeworkState)
        CheckBox mCkHomeworkState;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_gmtCreate)
        TextView mTvGmtCreate;
        @BindView(R.id.Img_more)
        ImageView mImgMore;
        @BindView(R.id.Tv_userCount)
        TextView mTvUserCount;
        @BindView(R.id.Pb_user)
        ProgressBar mPbUser;
        @BindView(R.id.LL_user)
        LinearLayout mLLUser;
        @BindView(R.id.Tv_checkCount)
        TextView mTvCheckCount;
        @BindView(R.id.Pb_check)
        ProgressBar mPbCheck;
        @BindView(R.id.LL_check)
        LinearLayout mLLCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through this holder's binding class, so
            // every ID must exist in item_homework.
            ButterKnife.bind(this, itemView);
        }
    }
}
