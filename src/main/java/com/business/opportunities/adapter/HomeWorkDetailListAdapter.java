/*
 * Lists homework submissions as rows with a student's name, avatar and submission time, and in
 * some review states lets rows be tapped. The state passed to the constructor decides, at each
 * bind, whether the arrow shows and whether a click listener is attached. Clicks go to the
 * listener set by setOnItemClickListener, with the row's position and bean. delItem and addList
 * change the list in place and tell RecyclerView the exact range that changed.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.ReadHomeworkEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeWorkDetailListAdapter extends RecyclerView.Adapter<HomeWorkDetailListAdapter.ViewHolder> {

    Context mContext;
    List<ReadHomeworkEntity.DataBean.ListBean> mList;

    /**
     * Fixed at construction and matched against "0", "1", "2" and "3" in onBindViewHolder; any
     * other value touches neither the arrow nor the click listener.
     */
    private  final  String mState;
    public HomeWorkDetailListAdapter(Context context,String state) {
        mContext = context;
        mList = new ArrayList<>();
        mState=state;
    }

    public void setList(List<ReadHomeworkEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
    /**
     * After the removal, the rows from pos onward are rebound so their click listeners capture
     * their new positions; removing index 1 of 5 rebinds the rows now at index 1 onward.
     */
    public void delItem(int pos){
        mList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mList.size());
    }
    public void addList(List<ReadHomeworkEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyItemRangeInserted(mList.size()-list.size(), list.size());
    }



    /**
     * Null until setOnItemClickListener is called; until then clicks are ignored.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(int pos, ReadHomeworkEntity.DataBean.ListBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        final ReadHomeworkEntity.DataBean.ListBean bean=mList.get(position);
        holder. mTvTitle.setText(bean.getRealName());
        String headPortrait = bean.getHeadPortrait();
        GlideUtils.loadHeaderIcon(mContext,headPortrait,holder.mImgIcon);
        // A new formatter is created on each bind and uses the device's default time zone and
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // Any negative submit time means not submitted ("未提交"). Zero and above is a millisecond
        // timestamp, shown as yyyy/MM/dd HH:mm:ss followed by 提交.
        if (bean.getGmtSubmit()<0){
            holder.mTvSendTime.setText("未提交");
        }else{

            holder.mTvSendTime.setText(String.format("%s 提交", format.format(new Date(bean.getGmtSubmit()))));
        }
        // only states "1" and "3" make items clickable
        switch (mState){
            case "0":
            case "2":
                holder.mImgRightarrow.setVisibility(View.GONE);
                break;
            case "3":
            case "1":
                // The listener captures position at bind time, which is why delItem has to trigger
                // a rebind of the rows that follow.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemClick(position,bean);
                        }
                    }
                });
                holder.mImgRightarrow.setVisibility(View.VISIBLE);
                break;

        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_icon)
        RoundImageView mImgIcon;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_sendTime)
        TextView mTvSendTime;
        @BindView(R.id.Img_rightarrow)
        ImageView mImgRightarrow;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
