/*
 * Lists setting categories in a RecyclerView with at most one highlighted row, tracked by
 * selectIndex, where -1 means none. A row shows its type name, or its classify name when the type
 * name is empty. A tap moves the highlight by notifying the old and new rows with small payloads
 * that only recolor the text, then reports the entry and whether it has children to the listener.
 * A full rebind recolors from selectIndex, so recycled rows agree with the payload updates.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemInformationClassificationBinding;
import com.business.opportunities.entity.SettingChildrenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类
 */
public class InformationClassIficationAdapter extends RecyclerView.Adapter<InformationClassIficationAdapter.ViewHolder> {
    Context mContext;
    List<SettingChildrenBean> mLists;
    int selectIndex = -1 ;
    private final String mType;

    public InformationClassIficationAdapter(Context context, String type) {
        this.mContext = context;
        this.mType = type;
        mLists = new ArrayList<>();
    }

    public void setLists(List<SettingChildrenBean> lists) {
        this.mLists = lists;
        // New data starts with no row highlighted.
        selectIndex = -1 ;
        notifyDataSetChanged();
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItem(SettingChildrenBean bean, boolean isSelect);
    }

    @Override
    public InformationClassIficationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_information_classification, parent, false);
        return new InformationClassIficationAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // Payload "1" turns a row back to plain grey and "2" gives it the highlight color; an
            // empty payload list falls through to the full two-argument bind.
            if ("1".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
            } else if ("2".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
            }
        }
    }

    /**
     * The click handler passes the current selection as newPosition and the tapped row as
     * curPosition, so the first gets "1" and the second gets "2". Example: with row 2 selected and
     * row 5 tapped, row 2 turns grey and row 5 takes the highlight; on the first tap only row 5 is
     * notified.
     */
    public void refreshItem(int newPosition, int curPosition) {
        if(newPosition != -1){  // notify item changed with payloads
            notifyItemChanged(newPosition, "1");
        }
        if(curPosition != -1){
            notifyItemChanged(curPosition, "2");
        }
    }

    @Override
    public void onBindViewHolder(InformationClassIficationAdapter.ViewHolder holder, int position) {
        SettingChildrenBean bean = mLists.get(position);
        if(!TextUtils.isEmpty(bean.getTypeName())){
            holder.binding.TvName.setText(bean.getTypeName());
        }
        else{
            holder.binding.TvName.setText(bean.getClassifyName());
        }
        if (selectIndex == position) {
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Tapping the selected row again skips the refresh but still reports the
                    // entry, and the highlight moves only while a listener is set.
                    if(selectIndex != position) {
                        refreshItem(selectIndex, position);
                        selectIndex = position;
                    }

                    // The flag is true only for a children list that is non-null and non-empty.
                    if(bean.getChildren() != null) {
                        mOnItemClickListener.OnItem(bean, bean.getChildren().size() != 0);
                    }else {
                        mOnItemClickListener.OnItem(bean, false);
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
        ItemInformationClassificationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
