/*
 * Drives an ExpandableListView in which each group is one DataBean from the list. The header shows
 * the bean's name and an arrow that is rotated 180 degrees while the group is expanded. The single
 * child under every group draws two charts for that same bean. The first is a line chart of its
 * dated interaction counts, and the second is a bar chart of six interaction totals whose x-axis
 * labels are keyed to bar positions 0 to 5. Both view kinds reuse convertView through a holder
 * kept in the view tag, so each bind sets its content again on a view that may have shown another
 * group.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.LayoutInteractiveBinding;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.MediaInteractiveByDateListEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xRender;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InteractiveAdapter implements ExpandableListAdapter {

    Context mContext;
    List<MediaInteractiveByDateListEntity.DataBean> mList;

    /**
     * The list is taken as a raw List and read as DataBean elements in getGroupView and
     * getChildView, so any other element type fails with a ClassCastException there.
     */
    public InteractiveAdapter(Context mContext, final List mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, and that row holds both charts for the group's
        // bean.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MediaInteractiveByDateListEntity.DataBean mData = mList.get(groupPosition);
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // Rotation is set in both branches because a recycled header may still carry the previous
        // group's rotation.
        if (isExpanded) {
            holder.mImgRight.setRotation(180);
        } else {
            holder.mImgRight.setRotation(0);
        }
        holder.mTvName.setText(mData.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MediaInteractiveByDateListEntity.DataBean mData = mList.get(groupPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_interactive, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.binding.LLTopTip.setVisibility(View.GONE);
        InitChart.initLineChart(holder.binding.LineChart, false, false);
        // Each ListBean becomes a ListDataBean of (interact count, date), and the list is
        // reversed, so the line chart plots points in the opposite order to the one getList
        // returns.
        List<ListDataBean> mLists = new ArrayList<>();
        for (MediaInteractiveByDateListEntity.DataBean.ListBean info : mData.getList()) {
            ListDataBean listBean = new ListDataBean(
                    info.getInteractCount(),
                    info.getDate()
            );
            mLists.add(listBean);
        }
        Collections.reverse(mLists);
        InitChart.setData(holder.binding.LineChart, mLists);
        BarChart mChart = InitChart.initBarChart(holder.binding.BarChart, false);
        // Replaces the bar chart's renderer with xRender, built from the chart's own animator and
        // viewport handler.
        mChart.setRenderer(new xRender(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        // Labels map x positions 0 to 5 to the bars added below, in the same order. Any other
        // value, including a fractional one, gets an empty label.
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (0 == value) {
                    return "点赞";
                } else if (1 == value) {
                    return "评论";
                } else if (2 == value) {
                    return "弹幕";
                } else if (3 == value) {
                    return "收藏";
                } else if (4 == value) {
                    return "分享";
                } else if (5 == value) {
                    return "转发";
                }
                return "";
            }
        });
        mChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values of 10000 or more are divided by 10000 and shown with no decimals plus a
                // "w" suffix, so 12000 becomes 1.2 and is shown as "1w". Smaller values go through
                // String.valueOf, so 500f is shown as "500.0".
                return value >= 10000 ? String.format("%.0fw", (value / 10000)) : String.valueOf(value);
            }
        });
        // The bars go at x = 0..5 in a fixed order that matches the x-axis formatter above, so the
        // two must be reordered together.
        ArrayList<BarEntry> mBarDataList = new ArrayList<>();
        mBarDataList.add(new BarEntry(0f, mData.getPraiseCount()));
        mBarDataList.add(new BarEntry(1f, mData.getCommentCount()));
        mBarDataList.add(new BarEntry(2f, mData.getBarrageCount()));
        mBarDataList.add(new BarEntry(3f, mData.getCollectCount()));
        mBarDataList.add(new BarEntry(4f, mData.getShareCount()));
        mBarDataList.add(new BarEntry(5f, mData.getTransmitCount()));
        // The data set comes from InitChart.initSet. Its fills are then replaced by one gradient
        // Fill between the two colors, and invalidate redraws the chart with them.
        BarDataSet barDataSet = InitChart.initSet(holder.binding.BarChart, mBarDataList, "");
        int startColor2 = Color.parseColor("#18B6FF");
        int endColor2 = Color.parseColor("#FF0B56");
        List<Fill> gradientFills = new ArrayList<>();
        gradientFills.add(new Fill(startColor2, endColor2));
        barDataSet.setFills(gradientFills);
        holder.binding.BarChart.invalidate();
        holder.binding.TvInteractCount.setText(String.valueOf(mData.getInteractCount()));
        // A final copy of the holder lets the click listeners reach the tip views. The listeners
        // are set again on every bind, and each one calls show on its own tip view.
        final ChildViewHolder childHolder = holder;
        holder.binding.LLDataTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childHolder.binding.LLTip.show();
            }
        });
        holder.binding.LLNewAddDataTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childHolder.binding.LLNewAddtip.show();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Caches the arrow and name views once per inflated header, so recycled headers skip
     * findViewById.
     */
    static class HeaderViewHolder {
        ImageView mImgRight;
        TextView mTvName;

        public HeaderViewHolder(View view) {
            mImgRight = view.findViewById(R.id.Img_right);
            mTvName = view.findViewById(R.id.Tv_name);
        }

    }

    static class ChildViewHolder {

        /**
         * Obtained once per inflated child view through DataBindingUtil.bind, and reused on every
         * later bind of that view.
         */
        LayoutInteractiveBinding binding;

        public ChildViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

    }

}
