/*
 * Builds the cards of a statistics screen inside a RecyclerView, and the type string of each
 * InformationVideoEnumEntity picks the card. "trend" gives a combined line and bar chart with
 * quick range buttons and start/end time fields, "viewChannel" and "shareChannel" give a pie chart
 * of client types, and "ranking" gives a nested ranking list. getItemViewType maps the type string
 * to TREND, CHANNEL or RANKING, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the entity. The adapter fetches nothing itself: taps on range
 * buttons and time fields go out through OnItemClickListener, and new data comes back in through
 * setLists, addDatas or refresh.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.LayoutFormStatisticalChannelBinding;
import com.business.opportunities.databinding.LayoutInformationVideoRankingBinding;
import com.business.opportunities.databinding.LayoutInformationVideoTrendBinding;
import com.business.opportunities.entity.InfoChartDateEntity;
import com.business.opportunities.entity.InformationVideoDataListEntity;
import com.business.opportunities.entity.InformationVideoEnumEntity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InformationVideoPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Card list in display order. Once setLists runs, this is the caller's own list object, so
     * addDatas and refresh change that caller-held list too.
     */
    List<InformationVideoEnumEntity> mLists;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so all three switches must agree.
     */
    public static final int TREND = 1;//趋势线图ViewType的标志
    public static final int CHANNEL = 2;// 渠道统计图ViewType的标志
    public static final int RANKING = 3;// 资讯文章排行榜ViewType的标志

    /**
     * May stay null; every call through it is guarded by a null check.
     */
    OnItemClickListener mOnItemClickListener;


    public InformationVideoPageAdapter(Context Context) {
        this.mContext = Context;

        // Starts empty so getItemCount returns 0 before any data arrives.
        mLists = new ArrayList<>();
    }

    public void setLists(List<InformationVideoEnumEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends one card and reports only that single insertion at the new last index, so existing
     * cards are not rebound. For example, a list that grows from 2 to 3 items notifies position 2
     * with count 1.
     */
    public void addDatas(InformationVideoEnumEntity mLists){

        this.mLists.add(mLists);
        notifyItemRangeInserted(this.mLists.size()-1,1);
    }

    /***
     *  刷新指定Item
     */
    public void refresh(InformationVideoEnumEntity mLists){
        // Replaces every card whose type equals the argument's type, not just the first match.
        // Because equals is called on the argument's type, that type must be non-null.
        for (int i = 0; i < this.mLists.size(); i++) {
            if (mLists.getType().equals(this.mLists.get(i).getType())){
                this.mLists.set(i,mLists);
                notifyItemChanged(i);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type codes that match no case fall back to the trend layout. getItemViewType returns the
        // base adapter's default of 0 for unknown type strings, so those items get a trend holder,
        // but onBindViewHolder has no case for 0 and leaves the holder unfilled.
        switch (viewType) {
            case TREND://1
                return new TrendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_information_video_trend, parent, false));
            case CHANNEL://2
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_form_statistical_channel, parent, false));
            case RANKING://3
                return new RankingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_information_video_ranking, parent, false));

            default://1
                return new TrendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_information_video_trend, parent, false));

        }


    }

    /***
     *  初始化线条颜色
     */
    public static LineDataSet initChartColor(ArrayList<Entry> list, String color) {
        // Builds a flat, straight-segment line with no point circles, fill or value labels.
        // Color.parseColor throws IllegalArgumentException if the colour string is not a valid
        // colour.
        LineDataSet line = new LineDataSet(list, "1");
        line.setDrawFilled(false);
        line.setLineWidth(1f);
        line.setDrawCircles(false);
        line.setMode(LineDataSet.Mode.LINEAR);
        line.setColor(Color.parseColor(color));
        line.setDrawValues(false);
        return line;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The view type is recomputed from the same entity, so the cast in each case below matches
        // the holder that onCreateViewHolder created for this position.
        InformationVideoEnumEntity data = mLists.get(position);
        switch (getItemViewType(position)) {
            case TREND://1
                TrendViewHolder trendViewHolder = (TrendViewHolder) holder;
                final InfoChartDateEntity infoChart = data.getInfoChart();

                // selectPosition 1, 2 and 3 check the 7-, 30- and 365-day buttons; any other value
                // clears all three so no range shows as chosen.
                if (infoChart.getSelectPosition() == 1) {
                    trendViewHolder.binding.Rb1.setChecked(true);
                } else if (infoChart.getSelectPosition() == 2) {
                    trendViewHolder.binding.Rb2.setChecked(true);
                } else if (infoChart.getSelectPosition() == 3) {
                    trendViewHolder.binding.Rb3.setChecked(true);
                } else {
                    trendViewHolder.binding.Rb1.setChecked(false);
                    trendViewHolder.binding.Rb2.setChecked(false);
                    trendViewHolder.binding.Rb3.setChecked(false);
                }


                // The isPressed test lets only real user taps report a range. setChecked calls
                // during binding, including ones that reach listeners left on a recycled holder,
                // fire this listener without a press and are ignored.
                trendViewHolder.binding.Rb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked && buttonView.isPressed()) {
                        // Yesterday is the end of the range and seven days back is the start. If
                        // today is the 10th, the range runs from the 3rd to the 9th. Calendar.add
                        // rolls across month and year boundaries.
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        Calendar mCalendar1 = Calendar.getInstance();
                        mCalendar1.add(Calendar.DAY_OF_MONTH, -7);
                        // Month gets +1 because Calendar.MONTH counts from zero, and %d adds no
                        // zero padding, so the fifth of March prints its month-day part as "3-5".
                        String endTime = String.format("%d-%d-%d", mCalendar.get(Calendar.YEAR)
                                , mCalendar.get(Calendar.MONTH) + 1
                                , mCalendar.get(Calendar.DAY_OF_MONTH));

                        String startTime = String.format("%d-%d-%d", mCalendar1.get(Calendar.YEAR)
                                , mCalendar1.get(Calendar.MONTH) + 1
                                , mCalendar1.get(Calendar.DAY_OF_MONTH));
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.OnDaySelect(1, startTime, endTime);
                    }
                });

                // Same as the 7-day button, but here mCalendar is the start (30 days back) and
                // mCalendar1 the end (yesterday), the reverse of the Rb1 naming.
                trendViewHolder.binding.Rb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked && buttonView.isPressed()) {
                        Calendar mCalendar = Calendar.getInstance();
                        Calendar mCalendar1 = Calendar.getInstance();
                        mCalendar1.add(Calendar.DAY_OF_MONTH, -1);
                        mCalendar.add(Calendar.DAY_OF_MONTH, -30);
                        String endTime = String.format("%d-%d-%d", mCalendar1.get(Calendar.YEAR)
                                , mCalendar1.get(Calendar.MONTH) + 1
                                , mCalendar1.get(Calendar.DAY_OF_MONTH));
                        String startTime = String.format("%d-%d-%d", mCalendar.get(Calendar.YEAR)
                                , mCalendar.get(Calendar.MONTH) + 1
                                , mCalendar.get(Calendar.DAY_OF_MONTH));
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.OnDaySelect(2, startTime, endTime);
                    }
                });

                // 365-day range: start 365 days back, end yesterday. The first argument 3 matches
                // selectPosition 3.
                trendViewHolder.binding.Rb3.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (isChecked && buttonView.isPressed()) {
                        Calendar mCalendar = Calendar.getInstance();
                        Calendar mCalendar1 = Calendar.getInstance();
                        mCalendar1.add(Calendar.DAY_OF_MONTH, -1);
                        mCalendar.add(Calendar.DAY_OF_MONTH, -365);
                        String endTime = String.format("%d-%d-%d", mCalendar1.get(Calendar.YEAR)
                                , mCalendar1.get(Calendar.MONTH) + 1
                                , mCalendar1.get(Calendar.DAY_OF_MONTH));
                        String startTime = String.format("%d-%d-%d", mCalendar.get(Calendar.YEAR)
                                , mCalendar.get(Calendar.MONTH) + 1
                                , mCalendar.get(Calendar.DAY_OF_MONTH));
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.OnDaySelect(3, startTime, endTime);
                    }
                });

                trendViewHolder.binding.TvStartTime.setText(infoChart.getStartTime());

                trendViewHolder.binding.TvEndTime.setText(infoChart.getEndTime());

                // position is the one captured at bind time; isStart true means the start-time
                // field was tapped and false the end-time field.
                trendViewHolder.binding.LLStartTime.setOnClickListener(view -> {

                    if (mOnItemClickListener!=null)mOnItemClickListener.OnTimeSelect(position,true);
                });

                trendViewHolder.binding.LLEndTime.setOnClickListener(view -> {

                    if (mOnItemClickListener!=null)mOnItemClickListener.OnTimeSelect(position,false);
                });

                trendViewHolder.binding.ImgTip.setOnClickListener(view -> trendViewHolder.binding.LLTip.show());

                // The chart is set up again on every bind before generateDataLine gives it data,
                // so a recycled chart gets fresh settings.
                InitChart.initCombinedChart(trendViewHolder.binding.chart, false);

                generateDataLine(trendViewHolder.binding.chart,infoChart.getData());

                break;
            case CHANNEL://2
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                // The pie chart is set up on each bind before entries and colours are collected
                // below.
                InitChart.initPieChart(channelViewHolder.binding.chart, false, 0);

                ArrayList<PieEntry> mArrayList = new ArrayList<>();
                ArrayList<Integer> mColor = new ArrayList<>();

                // Both branches build one pie slice per bean in list order, and each known
                // clientType ("0", "1", "2", "3", "5", "6") fills its own percent and person-count
                // text views and adds its fixed slice colour. Rate prints with two decimals and a
                // percent sign, for example 12.5 becomes "12.50%".
                switch (data.getType()){
                    case "viewChannel":
                        channelViewHolder.binding.TvChannelName.setText("访问渠道");
                        for (InformationVideoDataListEntity.DataBean.ViewListBean Bean: data.getViewList()){

                            mArrayList.add(new PieEntry(Bean.getCount()));
                            switch (Bean.getClientType()){
                                case "0":
                                    channelViewHolder.binding.TvOtherPercent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvOtherPerson.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#8543E0"));
                                    break;
                                case "1":
                                    channelViewHolder.binding.TvWebPercent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvWebPerson.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#FACC14"));
                                    break;
                                case "2":
                                    channelViewHolder.binding.TvH5Percent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvH5Person.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#13C2C2"));
                                    break;
                                case "3":
                                    channelViewHolder.binding.TvAppPercent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvAppPerson.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#4F91FF"));
                                    break;
                                case "5":
                                    channelViewHolder.binding.TvMiniPercent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvMiniPerson.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#2FC25B"));
                                    break;
                                case "6":
                                    channelViewHolder.binding.TvWxPercent.setText(String.format("%.2f%%",Bean.getRate()));
                                    channelViewHolder.binding.TvWxPerson.setText(String.format("%s人",Bean.getCounts()));
                                    mColor.add(Color.parseColor("#F04864"));
                                    break;
                                    default:
                            }
                        }break;
                    case "shareChannel":
                        channelViewHolder.binding.TvChannelName.setText("分享渠道");
                        for (InformationVideoDataListEntity.DataBean.ShareListBean Bean : data.getShareList()) {

                            mArrayList.add(new PieEntry(Bean.getCount()));
                            switch (Bean.getClientType()) {
                                case "0":
                                    channelViewHolder.binding.TvOtherPercent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvOtherPerson.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#8543E0"));
                                    break;
                                case "1":
                                    channelViewHolder.binding.TvWebPercent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvWebPerson.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#FACC14"));
                                    break;
                                case "2":
                                    channelViewHolder.binding.TvH5Percent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvH5Person.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#13C2C2"));
                                    break;
                                case "3":
                                    channelViewHolder.binding.TvAppPercent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvAppPerson.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#4F91FF"));
                                    break;
                                case "5":
                                    channelViewHolder.binding.TvMiniPercent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvMiniPerson.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#2FC25B"));
                                    break;
                                case "6":
                                    channelViewHolder.binding.TvWxPercent.setText(String.format("%.2f%%", Bean.getRate()));
                                    channelViewHolder.binding.TvWxPerson.setText(String.format("%s人", Bean.getCounts()));
                                    mColor.add(Color.parseColor("#F04864"));
                                    break;
                                default:
                            }
                        }
                        break;
                        default:
                }
                // Sums all slice values. An empty list sums to 0 as well.
                float pCount = 0;
                for (PieEntry entry : mArrayList) {
                    pCount += entry.getValue();
                }
                // A zero total would draw nothing, so one light grey slice of value 1 is added to
                // show a full neutral circle.
                if (pCount == 0) {//如果总数为0，显示占位
                    mArrayList.add(new PieEntry(1));
                    mColor.add(Color.parseColor("#f6f6f6"));
                }
                // Hands the slices and their index-aligned colours to InitChart.setColor.
                InitChart.setColor(mArrayList, channelViewHolder.binding.chart, mColor, "");
                break;
            case RANKING://3
                RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;

                // A new ranking adapter is made on each bind, and the empty view is registered
                // before setLists runs.
                final InformationVideoRankingAdapter rankingAdapter=new InformationVideoRankingAdapter(mContext);
                rankingViewHolder.binding.RvRanking.setAdapter(rankingAdapter);
                rankingViewHolder.binding.RvRanking.setEmptyView(rankingViewHolder.binding.ImgEmpty);
                rankingAdapter.setLists(data.getInfoRankList());

                break;
        }


    }

    /**
     * Plots each day at x = its list index: view counts as the line and clue counts as bars, so
     * both share one x axis. The CombinedData is set on the chart and also returned;
     * onBindViewHolder ignores the return value. The list must be non-null.
     */
    public CombinedData generateDataLine(CombinedChart chart,final List<InfoChartDateEntity.DataBean> list) {

        ArrayList<Entry> viewList = new ArrayList<>();
        ArrayList<BarEntry> clueCountList = new ArrayList<>();
        CombinedData mCd = new CombinedData();

        for (int i = 0; i < list.size(); i++) {
            InfoChartDateEntity.DataBean dataBean = list.get(i);
            viewList.add(new Entry(i, dataBean.getViewCount()));
            clueCountList.add(new BarEntry(i, dataBean.getClueCount()));
        }

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(initChartColor(viewList, "#10C3E9"));

        BarDataSet set = new BarDataSet(clueCountList, "");
        set.setColor(mContext.getResources().getColor(R.color.default_color));

        ArrayList<IBarDataSet> barList=new ArrayList<>();
        barList.add(set);
        BarData barData=new BarData(barList);
        // Each bar takes 0.4 of one x unit, leaving gaps between days.
        barData.setBarWidth(0.4f);
        barData.setDrawValues(false);
        set.setHighlightEnabled(false);
        
        // CombinedData keeps line and bar data in separate slots, so the second setData adds the
        // bars and does not replace the line.
        mCd.setData(new LineData(sets));
        mCd.setData(barData);


        chart.setData(mCd);
        // The list is captured by the formatter, so labels read it lazily as the chart asks for
        // them.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so an axis value of -0.5 maps to index 0 and 2.7
                // maps to 2. Values at or past list.size() get an empty label.
                int index = (int) value;
                LLog.d("getFormattedValue " + index);
                String str = "";
                try {
                    if (list.size() > value) {
                        str = list.get(index).getDateTime();
                        // Drops everything up to and including the first "-": a year-month-day
                        // string keeps only its month-day part. Any exception yields an empty
                        // label rather than breaking chart drawing.
                        if (str.contains("-")){
                            str=str.substring(str.indexOf("-") + 1, str.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            }
        });

        XAxis xAxis = chart.getXAxis();

        // Half a unit of padding on each side keeps the first and last bars whole and centred.
        // With 7 points, the axis spans -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size()-0.5f);

        // Called after setData. At most 10 x units show at once, so longer ranges such as 30 or
        // 365 days scroll horizontally.
        chart.setVisibleXRange(0,10);
        chart.animateX(200);

        return mCd;
    }

    @Override
    public int getItemViewType(int position) {

        // Maps the entity's type string to a view type; a null type would throw in the string
        // switch.
        InformationVideoEnumEntity data = mLists.get(position);
        switch (data.getType()) {
            case "trend":
                return TREND;

            case "viewChannel":
            case "shareChannel":
                return CHANNEL;

            case "ranking":
                return RANKING;
        }


        // Unmatched type strings fall through to the base adapter's default, 0, which matches none
        // of the three constants.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    /**
     * Each holder binds its inflated view once at creation and keeps the generated binding so
     * binds can reach child views without lookups.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {
        LayoutFormStatisticalChannelBinding binding;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class TrendViewHolder extends RecyclerView.ViewHolder {
        LayoutInformationVideoTrendBinding binding;

        public TrendViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class RankingViewHolder extends RecyclerView.ViewHolder {
        LayoutInformationVideoRankingBinding binding;

        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks from the trend card. OnTimeSelect reports the card position and whether the start
     * (true) or end (false) field was tapped. OnDaySelect reports 1, 2 or 3 for the 7-, 30- or
     * 365-day button, with start and end dates as unpadded year-month-day strings.
     */
    public interface OnItemClickListener{
        void OnTimeSelect(int position, boolean isStart);
        void OnDaySelect(int type,String startTime,String endTime);
    }
}
