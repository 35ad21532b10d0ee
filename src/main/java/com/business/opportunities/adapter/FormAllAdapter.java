/*
 * Renders a form's statistics page as a list of sections. Each section is a
 * FormStatisticalAllEntity whose type string picks one of three layouts: a header with a two-line
 * trend chart, a channel breakdown with a pie chart and per-channel counts and percentages, or a
 * ranking list backed by a nested FormRankingAdapter. Sections are appended one at a time through
 * addDatas. getItemViewType maps the type string to a view-type constant, and onCreateViewHolder
 * and onBindViewHolder switch on that constant to inflate and fill the matching binding. Chart
 * setup goes through InitChart and the MPAndroidChart classes.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.LayoutFormStatisticalChannelWithcenterBinding;
import com.business.opportunities.databinding.LayoutFormStatisticalHeaderBinding;
import com.business.opportunities.databinding.LayoutFormStatisticalRankingBinding;
import com.business.opportunities.entity.FormStatisticalAllEntity;
import com.business.opportunities.entity.FormSummaryChannelEntity;
import com.business.opportunities.entity.FormSummaryStatisticsEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class FormAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sections in display order; addDatas is the only method here that adds to it.
     */
    List<FormStatisticalAllEntity> mLists;
    Context mContext;

    /**
     * View-type codes returned by getItemViewType; they are non-zero, so they differ from the
     * default code 0 that RecyclerView.Adapter gives for any other type.
     */
    static final int HEADER = 1;
    static final int CHANNEL = 2;
    static final int RANKING = 3;


    public FormAllAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Appends one section and notifies a single insert at the new last index; for example, a third
     * section is announced at position 2.
     */
    public void addDatas(FormStatisticalAllEntity statisticalAllEntity){
        mLists.add(statisticalAllEntity);
        notifyItemRangeInserted(mLists.size() - 1,1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_form_statistical_header, parent, false));
            case CHANNEL:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_form_statistical_channel_withcenter, parent, false));
            case RANKING:
                return new RankingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_form_statistical_ranking, parent, false));
        }
        // Any code not matched above, including 0 for an unknown section type, gets the header
        // layout, so creation never returns null.
        return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_form_statistical_header, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormStatisticalAllEntity entity = mLists.get(position);
        // Switches on the same code that chose the holder class at creation, so each cast below
        // matches the holder it receives.
        switch (getItemViewType(position)) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // InitChart configures the header chart and returns it, and that chart then
                // receives the two series below.
                LineChart chart = InitChart.initLineChart(headerViewHolder.binding.linechat, false, false);
                int viewCount = 0;
                int fillCount = 0;

                for (int i = 0; i < entity.getStaticsList().size(); i++) {
                    viewCount += entity.getStaticsList().get(i).getViewCount();
                    fillCount += entity.getStaticsList().get(i).getAnswerCount();
                }
                // The conversion label shows the first entry's rate; with an empty list it keeps
                // whatever text it already had.
                if (entity.getStaticsList().size() > 0) {
                    headerViewHolder.binding.TvZh.setText(entity.getStaticsList().get(0).getConversionRate());
                }

                // Series x values are list indices, which the formatter below turns back into
                // dates.
                chart.setData(generateDataLine(entity.getStaticsList()));

                // Maps an x value to the stats entry at that index and formats its date as MM-dd;
                // for example, x = 2.0 reads the third entry. If the lookup or formatting throws,
                // the label is an empty string.
                headerViewHolder.binding.linechat.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        String date = "";
                        try {
                            date = DateTimeUtils.format(entity.getStaticsList().get((int) value).getStatsDate(), "MM-dd");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return date;
                    }
                });


                // Plays a 200 ms horizontal reveal each time the header is bound.
                headerViewHolder.binding.linechat.animateX(200);
                break;
            case CHANNEL:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                InitChart.initPieChart(channelViewHolder.binding.chart, false, 85);

                // Slice values and slice colours are filled side by side; each of the six listed
                // channel codes appends one entry to both lists.
                ArrayList<PieEntry> values = new ArrayList<>();
                ArrayList<Integer> colors  = new ArrayList<>();
                 // Per-channel counts. If a code appears twice, only the last count is kept,
                 // because each count is assigned rather than added.
                 long wxWorkCount = 0;
                 long h5Count = 0;
                 long wxCount = 0;
                 long miniProgramCount = 0;
                 long APPCount = 0;
                 long otherCount = 0;

                // each channel code gets its own slice colour
                for (FormSummaryChannelEntity.DataBean.ListBean channelBean : entity.getChannelList()) {
                    values.add(new PieEntry(channelBean.getAnswerCount()));
                    if ("1".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#F04864"));
                        wxWorkCount = channelBean.getAnswerCount();
                    } else if ("2".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#13C2C2"));
                        h5Count = channelBean.getAnswerCount();
                    } else if ("3".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#FACC14"));
                        wxCount = channelBean.getAnswerCount();
                    } else if ("4".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#2FC25B"));
                        miniProgramCount = channelBean.getAnswerCount();
                    } else if ("5".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#4F91FF"));
                        APPCount = channelBean.getAnswerCount();
                    } else if ("0".equals(channelBean.getChannel())) {
                        colors.add(Color.parseColor("#8543E0"));
                        otherCount = channelBean.getAnswerCount();
                    }
                }
                // Total over the six listed codes, used both for the total label and as the base
                // for every percentage.
                long totalCount = wxWorkCount + h5Count + wxCount + miniProgramCount + APPCount + otherCount;
                channelViewHolder.binding.TvTotal.setText(totalCount + "人");
                // When every count is zero, one placeholder slice of value 1 is added in a light
                // grey, so the pie still draws something.
                if (totalCount == 0) {
                    values.add(new PieEntry(1));
                    colors.add(Color.parseColor("#f6f6f6"));
                }
                // Percentages multiply by 100 before integer division, so they truncate: 1 of 3
                // gives 100 / 3 = 33, and three such channels sum to 99. A zero total gives 0
                // instead of dividing by zero.
                setValues(channelViewHolder.binding.TvWxPerson
                        , wxWorkCount
                        , channelViewHolder.binding.TvWxPercent
                        , totalCount <= 0 ? 0 : (100 * wxWorkCount) / totalCount);

                setValues(channelViewHolder.binding.TvH5Person
                        , h5Count
                        , channelViewHolder.binding.TvH5Percent
                        , totalCount <= 0 ? 0 : (100 * h5Count) / totalCount);
                setValues(channelViewHolder.binding.TvWebPerson
                        , wxCount
                        , channelViewHolder.binding.TvWebPercent
                        , totalCount <= 0 ? 0 : (100 * wxCount) / totalCount);

                setValues(channelViewHolder.binding.TvMiniPerson
                        , miniProgramCount
                        , channelViewHolder.binding.TvMiniPercent
                        , totalCount <= 0 ? 0 : (100 * miniProgramCount) / totalCount);

                setValues(channelViewHolder.binding.TvAppPerson
                        , APPCount
                        , channelViewHolder.binding.TvAppPercent
                        , totalCount <= 0 ? 0 : (100 * APPCount) / totalCount);

                setValues(channelViewHolder.binding.TvOtherPerson
                        , otherCount
                        , channelViewHolder.binding.TvOtherPercent
                        , totalCount <= 0 ? 0 : (100 * otherCount) / totalCount);

                // Passes the slice values and their matching colours to InitChart for the pie,
                // with an empty label.
                InitChart.setColor(values,channelViewHolder.binding.chart,colors,"");



                break;
            case RANKING:
                RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;
                // A new FormRankingAdapter is created on every bind, so a recycled ranking holder
                // always shows this section's source list.
                FormRankingAdapter rankingAdapter = new FormRankingAdapter(mContext);
                rankingViewHolder.binding.RvRanking.setAdapter(rankingAdapter);
                // The Empty view is registered with RvRanking before the rows are set.
                rankingViewHolder.binding.RvRanking.setEmptyView(rankingViewHolder.binding.Empty);
                rankingAdapter.setLists(entity.getSourseList());
                break;
        }


    }

    /**
     * Writes the count with a 人 suffix into the first view and the percentage with a % suffix into
     * the second.
     */
    public void setValues(TextView one, long one_value, TextView tow, long two_value) {
        one.setText(one_value + "人");
        tow.setText(two_value + "%");
    }

    @Override
    public int getItemViewType(int position) {
        // Types other than header, channel and ranking fall through to the default code.
        String type = mLists.get(position).getType();
        if ("header".equals(type)) {
            return HEADER;
        } else if ("channel".equals(type)) {
            return CHANNEL;
        } else if ("ranking".equals(type)) {
            return RANKING;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Builds two filled line series over the same x indices: view counts in #18E0E0 and answer
     * counts in #468DF1. An empty list gives two empty series.
     */
    public LineData generateDataLine(List<FormSummaryStatisticsEntity.DataBean.ListBean> statisList) {

        ArrayList<ILineDataSet> sets = new ArrayList<>();

        ArrayList<Entry> eEntries = new ArrayList<>();
        ArrayList<Entry> YEntries = new ArrayList<>();

        for (int index = 0; index < statisList.size(); index++) {
            eEntries.add(new Entry(index, statisList.get(index).getViewCount()));
            YEntries.add(new Entry(index, statisList.get(index).getAnswerCount()));
        }

        sets.add(initChartColor(eEntries, "#18E0E0", ""));
        sets.add(initChartColor(YEntries, "#468DF1", ""));

        return new LineData(sets);
    }


    /**
     * Shared styling for each series: a filled area using the line_chart_bg drawable, straight
     * segments, no point circles and no value labels. The colour string must be in a format
     * Color.parseColor accepts.
     */
    public LineDataSet initChartColor(ArrayList<Entry> entries, String color, String label) {
        LineDataSet set1 = new LineDataSet(entries, label);
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_chart_bg));
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setColor(Color.parseColor(color));
        set1.setDrawValues(false);
        return set1;
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LayoutFormStatisticalHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        LayoutFormStatisticalChannelWithcenterBinding binding;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class RankingViewHolder extends RecyclerView.ViewHolder {
        LayoutFormStatisticalRankingBinding binding;

        public RankingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
