/*
 * Lists ranked users with an avatar, a real name and a nested list of their smart labels, and
 * opens the AI report screen for the user that is tapped. setLists replaces the data with the
 * caller's list reference, and addLists appends a further page to whichever list is current while
 * announcing only the new range. Each bind builds a new label adapter for its row.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.databinding.ItemAiAnalyseDataBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.UserLabelRankPageEntity;

import java.util.ArrayList;
import java.util.List;

public class AiAnalyseDataAdapter extends RecyclerView.Adapter<AiAnalyseDataAdapter.ViewHolder>{
    Context mContext;
    List<UserLabelRankPageEntity.DataBean.ListBean> mLists;

    public AiAnalyseDataAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }
    public void setLists(List<UserLabelRankPageEntity.DataBean.ListBean> lists){
        // The reference is kept without copying, so a later addLists appends into the caller's
        // list.
        this.mLists=lists;
        notifyDataSetChanged();

    }
    public void addLists(List<UserLabelRankPageEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The inserted range starts at the old size; for example, 10 items plus 5 new ones gives
        // size 15, so the range starts at 10 with a count of 5.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ai_analyse_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserLabelRankPageEntity.DataBean.ListBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext,bean.getHeadPortrait(),holder.binding.ImgVisitorAvatar);
        holder.binding.TvVisitorName.setText(bean.getRealName());

        // A new label adapter is created on every bind, so a recycled row never keeps the previous
        // user's labels; it is attached first and then given its data.
        ClueTrafficLabelAdapter  labelAdapter= new ClueTrafficLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(labelAdapter);
        labelAdapter.setLists(bean.getSmartLabelList());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the fields the report screen needs into a rank-list entry: the real name
                // becomes the name and the card id string becomes the visiting card id.
                CapablityRadarChartRankList.DataBean.ListBean mSelect = new CapablityRadarChartRankList.DataBean.ListBean();
                mSelect.setUserId(bean.getUserId());
                mSelect.setName(bean.getRealName());
                mSelect.setHeadPortrait(bean.getHeadPortrait());
                mSelect.setVisitingCardIdStr(bean.getCardIdStr());
                AIReportActivity.start(mContext, mSelect);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemAiAnalyseDataBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
