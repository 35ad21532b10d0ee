/*
 * Shows the members of a share task as rows bound to ShareTaskDetailEntity list beans, each with a
 * sex icon and a progress block. The caller fills rows through setLists or addLists and picks the
 * mode through setSelf. onBindViewHolder reads that mode when a row binds, and again when the row
 * is tapped. In self mode a tap reopens ShareTaskDetailActivity for the tapped user and closes the
 * current one. Otherwise the tap wraps the visitor in a MarketDataBaseEntity and opens a radar
 * detail screen chosen by visitor type.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.activity.share.ShareTaskDetailActivity;
import com.business.opportunities.databinding.ItemShareTaskdetailSuccessBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.ShareTaskDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareTaskDetailAdapter extends RecyclerView.Adapter<ShareTaskDetailAdapter.ViewHolder> {
    List<ShareTaskDetailEntity.DataBean.ListBean> mLists;
    private String mTaskId;
    Context mContext;
    /**
     * Read at bind time for the progress block and again at click time, so rows already on screen
     * keep their old progress visibility until they rebind.
     */
    private boolean mSelf = false;

    public ShareTaskDetailAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Sends no change notification, so call it before setLists or rebind afterwards for progress
     * visibility to match; the task id is used only by the self-mode restart.
     */
    public void setSelf(boolean mSelf, String mTaskId) {
        this.mSelf = mSelf;
        this.mTaskId = mTaskId;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addLists calls append into the
     * caller's list.
     */
    public void setLists(List<ShareTaskDetailEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareTaskDetailEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        // The start index is the size before the append: 10 rows plus 5 new ones give a range
        // starting at 10 with count 5.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_taskdetail_success, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareTaskDetailEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.setBean(bean);
        // Applies the bean to the bound views now rather than on the next frame, so a recycled row
        // does not show the previous bean.
        holder.binding.executePendingBindings();
        // Sex "0" shows the woman icon, "1" shows the man icon, and any other value, null
        // included, hides the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        holder.binding.LLProgress.setVisibility(mSelf ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelf) {
                    // Reopens the detail screen for the tapped user with the same task id and the
                    // false flag as given; the current screen is finished only when the adapter's
                    // context is that activity.
                    ShareTaskDetailActivity.start(mContext, mTaskId, false, String.valueOf(bean.getUserId()));
                    if (mContext instanceof ShareTaskDetailActivity) {
                        ((ShareTaskDetailActivity) mContext).finish();
                    }
                } else {
                    MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                    baseEntity.setVisitorName(bean.getName());
                    baseEntity.setTrafficId(bean.getTrafficId());
                    baseEntity.setClueId((int) bean.getClueId());
                    // Visitor type "0" opens the radar detail, while "1" and "2" open the customer
                    // detail with the numeric type stored; any other type leaves the tap without
                    // effect.
                    switch (bean.getVisitorType()) {
                        case "0":
                            baseEntity.setVisitorType(0);
                            RadarDetailActivity.start(mContext, baseEntity);
                            break;
                        case "1":
                            baseEntity.setVisitorType(1);
                            RadarCustomerDetailActivity.start(mContext, baseEntity);
                            break;
                        case "2":
                            baseEntity.setVisitorType(2);
                            RadarCustomerDetailActivity.start(mContext, baseEntity);
                            break;
                        default:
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

        ItemShareTaskdetailSuccessBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
