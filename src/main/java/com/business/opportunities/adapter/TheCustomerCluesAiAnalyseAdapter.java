/*
 * Shows one card per ranked person with a name, job position, avatar and six-axis radar chart of
 * their activity degrees. Rows come from mLists, which setLists fills by replacing and redrawing,
 * and addLists fills by appending and announcing the tail range. Binding scales the chart to the
 * largest of the six values. Tapping a card opens AIReportActivity for that entry.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.databinding.ItemTheCustomerCluesAiRadarBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;

import java.util.ArrayList;
import java.util.List;

public class TheCustomerCluesAiAnalyseAdapter extends RecyclerView.Adapter<TheCustomerCluesAiAnalyseAdapter.ViewHolder> {

    Context mContext;
    List<CapablityRadarChartRankList.DataBean.ListBean> mLists;

    public TheCustomerCluesAiAnalyseAdapter(Context context) {
        mContext = context ;
        mLists = new ArrayList<>();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_the_customer_clues_ai_radar, recyclerView, false);
        return new ViewHolder(itemView);
    }

    /**
     * Stores the given list by reference, so a later addLists grows the caller's list too.
     */
    public void setLists(List<CapablityRadarChartRankList.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * With 10 rows held and 5 added, the size becomes 15 and positions 10 to 14 are reported as
     * inserted.
     */
    public void addLists( List<CapablityRadarChartRankList.DataBean.ListBean> entity ) {
        mLists.addAll(entity);
        notifyItemRangeInserted(mLists.size()-entity.size(), entity.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CapablityRadarChartRankList.DataBean.ListBean wholeInfo = mLists.get(position);
        holder.binding.TvName.setText(wholeInfo.getName());
        holder.binding.TvJobPosition.setText(wholeInfo.getJobPosition());
        // Six empty titles give the chart six unlabeled axes, one for each of the six values
        // passed below.
        holder.binding.radarchart.setTitles(
                new String[]{"", "", "", "", "","",});

        GlideUtils.loadHeaderIcon(mContext, wholeInfo.getHeadPortrait(), holder.binding.ImgAvatar);

        // The chart's ceiling is the largest of the six degrees. For 3, 7, 2, 5, 1 and 4 the
        // maximum is 7, and that value is handed to setMaxValue.
        int max = wholeInfo.getActiveDegree0();
        if ( wholeInfo.getActiveDegree1() > max ) {
            max = wholeInfo.getActiveDegree1();
        }
        if ( wholeInfo.getActiveDegree2() > max ) {
            max = wholeInfo.getActiveDegree2();
        }
        if ( wholeInfo.getActiveDegree3() > max ) {
            max = wholeInfo.getActiveDegree3();
        }
        if ( wholeInfo.getActiveDegree4() > max ) {
            max = wholeInfo.getActiveDegree4();
        }
        if ( wholeInfo.getActiveDegree5() > max ) {
            max = wholeInfo.getActiveDegree5();
        }
        holder.binding.radarchart.setMaxValue(max);
        // The values are passed in the order 0, 2, 3, 4, 5, 1, so degree 1 fills the last axis,
        // not the second.
        holder.binding.radarchart.setmData(
                new int[]{
                        wholeInfo.getActiveDegree0(),
                        wholeInfo.getActiveDegree2(),
                        wholeInfo.getActiveDegree3(),
                        wholeInfo.getActiveDegree4(),
                        wholeInfo.getActiveDegree5(),
                        wholeInfo.getActiveDegree1()});

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card id is copied into the visiting card id field before the entry is handed
                // to AIReportActivity.
                wholeInfo.setVisitingCardIdStr(wholeInfo.getCardIdStr());
                AIReportActivity.start(mContext, wholeInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemTheCustomerCluesAiRadarBinding binding ;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
