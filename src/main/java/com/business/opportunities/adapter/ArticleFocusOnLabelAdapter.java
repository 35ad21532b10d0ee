/*
 * Shows labels as chips and keeps one of them checked by index, restyling single chips through
 * payloads so that only colors or text are redrawn. A full bind sets the text, the checked colors
 * and a show state that is on only for entries whose id is -1. Tapping such an entry opens a
 * settings screen chosen by type. Tapping any other chip that is not already checked calls the
 * listener first and then moves the check with changeCheck.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ClassifyManageActivity;
import com.business.opportunities.activity.share.ShareLibrarySettingActivity;
import com.business.opportunities.databinding.ItemArticleFocusonLabelBinding;
import com.business.opportunities.entity.CircleTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleFocusOnLabelAdapter extends RecyclerView.Adapter<ArticleFocusOnLabelAdapter.ViewHolder> {
    Context mContext;
    List<CircleTypeListBean> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Position of the chip last checked through changeCheck; setLists resets it to 0. The check
     * flags themselves come from the beans.
     */
    int checkIndex = 0;
    /**
     * Picks the settings screen for the id -1 entry: "1" to "5" each map to a screen, and any
     * other value opens settings with an empty string.
     */
    public  String type = "0";

    public ArticleFocusOnLabelAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public ArticleFocusOnLabelAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
        this.mLists = new ArrayList<>();
    }

    public void changeItemName(int index,String name){
        // An index at or past the end is ignored. Payload 2 redraws the label text only.
        if(mLists.size()>index){
            mLists.get(index).setTypeName(name);
            notifyItemChanged(index, 2);
        }
    }
    /**
     * Keeps the caller's list itself, so addLists, changeCheck and changeItemName later change
     * that list.
     */
    public void setLists(List<CircleTypeListBean> beans) {
        this.checkIndex = 0;
        this.mLists = beans;
        notifyDataSetChanged();
    }

    public void addLists(List<CircleTypeListBean> beans) {
        mLists.addAll(beans);
        notifyItemRangeInserted(mLists.size() - beans.size(), beans.size());
    }

    public void changeCheck(int position) {
        // Clears the old check and sets the new one, each with payload 1 so only colors change.
        // With checkIndex 0 and position 3, row 0 is unchecked, row 3 is checked and checkIndex
        // becomes 3. An out-of-range position is still stored.
        if (mLists.size() > checkIndex) {
            mLists.get(checkIndex).setCheck(false);
            notifyItemChanged(checkIndex, 1);
        }
        if (mLists.size() > position) {
            mLists.get(position).setCheck(true);
            notifyItemChanged(position, 1);
        }
        checkIndex = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_focuson_label, parent, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if ((payloads == null || payloads.isEmpty()) ){
            super.onBindViewHolder(holder,position,payloads);
        }else {
            CircleTypeListBean bean = mLists.get(position);
            // Only the first payload is read, and it must be an Integer: 1 redraws the check
            // colors, 2 redraws the text, and any other value does nothing.
            int flag = (int) payloads.get(0);
            switch (flag){
                case 1:
                    if (bean.isCheck()) {
                        holder.binding.TvLabel.setSolid(Color.parseColor("#1A4191FF"));
                        holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));
                    } else {
                        holder.binding.TvLabel.setSolid(Color.parseColor("#33CCCCCC"));
                        holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 2:
                    holder.binding.TvLabel.setText(bean.getTypeName());
                    break;
            }
        }
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  final int position) {
        final CircleTypeListBean bean = mLists.get(position);
        holder.binding.TvLabel.setText(bean.getTypeName());

        if (bean.isCheck()) {
            holder.binding.TvLabel.setSolid(Color.parseColor("#1A4191FF"));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));
        } else {
            holder.binding.TvLabel.setSolid(Color.parseColor("#33CCCCCC"));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
        }
        // The show state is true only for the id -1 entry and false for every other chip, so a
        // reused view always takes the right state.
        if(bean.getCommonHomepageInfoTypeId()==-1){
            holder.binding.TvLabel.setShowState(true);
        }else {
            holder.binding.TvLabel.setShowState(false);
        }
        // The listener captures the bean and position of this full bind; payload binds do not
        // replace it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id -1 entry never moves the check or reaches the listener; it only opens a
                // screen and returns.
                if ( -1 == bean.getCommonHomepageInfoTypeId()) {
                    //数据为添加分类 则去设置界面
                    if("1".equals(type)){
                    ShareLibrarySettingActivity.start(mContext, "poster");
                }else if("2".equals(type)){
                    ShareLibrarySettingActivity.start(mContext, "sendcircle");
                }else if("3".equals(type)) {
                        ShareLibrarySettingActivity.start(mContext, "video");
                    }else if("4".equals(type)){
                        ShareLibrarySettingActivity.start(mContext, "enterprise_sendCircle");

                    }else if("5".equals(type)){
                        mContext.startActivity(new Intent(mContext, ClassifyManageActivity.class));

                    }else{
                        ShareLibrarySettingActivity.start(mContext,"");
                    }
                    return;
                }
                else {
                    //点击同一个，不做交互
                    if (checkIndex != position) {

                            // The listener runs before changeCheck, so at that moment checkIndex
                            // still holds the old position and the bean's check flag is not yet
                            // set.
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItem(position, bean);
                            }
                            changeCheck(position);
                    }

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemArticleFocusonLabelBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface OnItemClickListener {
        void onItem(int index, @NonNull CircleTypeListBean bean);
    }

}
