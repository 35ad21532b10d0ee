/*
 * Drives a multi-section dashboard list. Each LayoutDataEntity's type string picks one of five row
 * layouts: header links, data figures, statistics with a recharge button, a line chart, or a
 * dynamic log feed. onBindViewHolder then fills the matching holder from the entity. setDatas
 * replaces the list and addDatas grows it; addDatas sends "addDynamic" entities into the existing
 * dynamic row through a payload bind instead of adding a row. Header rows forward link clicks to
 * the listener set with setOnItemClickListener, and chart rows are built by initChart,
 * generateDataLine and initChartColor.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.data.RechargeActivity;
import com.business.opportunities.customview.MyDataMarkerView;
import com.business.opportunities.databinding.LayoutFragmentDataChartBinding;
import com.business.opportunities.databinding.LayoutFragmentDataDataBinding;
import com.business.opportunities.databinding.LayoutFragmentDataDynamicBinding;
import com.business.opportunities.databinding.LayoutFragmentDataHeaderBinding;
import com.business.opportunities.databinding.LayoutFragmentDataStatisticsBinding;
import com.business.opportunities.entity.ClientVisitListEntity;
import com.business.opportunities.entity.LayoutDataEntity;
import com.business.opportunities.entity.SchoolInfoEntity;
import com.business.opportunities.entity.SchoolStatisticsDataEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row entities in display order, where each entity's type picks its layout. setDatas stores
     * the caller's list itself, and addDatas mutates that same list.
     */
    protected List<LayoutDataEntity> datas = new ArrayList<>();
    /**
     * Used to inflate rows and create nested adapters, and passed to RechargeActivity.start from
     * the statistics row.
     */
    private Activity context;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and both
     * onBindViewHolder overloads. Any other id comes from the superclass.
     */
    private static final int HEADER = 1;
    private static final int DATA = 2;
    private static final int CHART = 3;
    private static final int STATISTICS = 4;
    private static final int DYNAMIC = 5;

    public DataAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the whole list by reference and redraws every row. Passing null leaves getItemCount
     * at 0, but a later addDatas call would then throw.
     */
    public void setDatas(List<LayoutDataEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加条目；"addDynamic" 类型则把新动态交给已有的动态条目
     */
    public void addDatas(LayoutDataEntity entity) {
        // An "addDynamic" entity never becomes a row of its own. Its log list is appended to the
        // first "dynamic" row, and that row is refreshed with a payload so it appends instead of
        // rebuilding.
        if ("addDynamic".equals(entity.getType())) {
            // Stays 0 when no row has type "dynamic", and then row 0 receives the payload
            // notification.
            int index = 0;
            for (int i = 0; i < datas.size(); i++) {
                if ("dynamic".equals(datas.get(i).getType())) {
                    // The list handed to the nested adapter at its last full bind is replaced by a
                    // fresh copy before the append. The payload bind, where the nested adapter's
                    // own addDatas appends the same logs to its list, then does not write into the
                    // list appended here.
                    datas.get(i).setOperatorLogBean(new ArrayList<>(datas.get(i).getOperatorLogBean()));
                    datas.get(i).getOperatorLogBean().addAll(entity.getOperatorLogBean());
                    index = i;
                    // Only the first "dynamic" row receives the logs.
                    break;
                }
            }
            // The entity payload sends the bind through the payload overload of onBindViewHolder.
            // That path appends its new logs to the nested list rather than replacing it.
            notifyItemChanged(index, entity);
        } else {
            datas.add(entity);
            // The new row is always the last one, so with 4 rows before the call this inserts 1
            // item at position 4.
            notifyItemRangeInserted(datas.size() - 1, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null type throws here, since switching on a null String raises NullPointerException.
        String type = datas.get(position).getType();
        switch (type) {
            case "data":
                return DATA;
            case "header":
                return HEADER;
            case "chart":
                return CHART;
            case "statistics":
                return STATISTICS;
            // "addDynamic" maps to the same layout as "dynamic". addDatas never stores such an
            // entity, but one passed in through setDatas renders as a dynamic row.
            case "addDynamic":
            case "dynamic":
                return DYNAMIC;
            default:
                // Unknown types fall back to the superclass value 0. onCreateViewHolder serves it
                // with the header layout, and neither bind overload fills it.
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case DATA:
                View DataView = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_data, parent, false);
                return new DataViewHolder(DataView);
            case HEADER:
                View HeaderView = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_header, parent, false);
                // Header rows use the plain ViewHolder class, whose binding is the header layout
                // binding.
                return new ViewHolder(HeaderView);
            case STATISTICS:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_statistics, parent, false);
                return new StatisticsViewHolder(view);
            case CHART:
                View chartView = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_chart, parent, false);
                return new ChartViewHolder(chartView);
            case DYNAMIC:
                View dynamicView = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_dynamic, parent, false);
                return new DynamicViewHolder(dynamicView);
            default:
                View defaultView = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_header, parent, false);
                return new ViewHolder(defaultView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        LayoutDataEntity entity = datas.get(position);
        // An empty payload list goes to the superclass, which calls the two-argument
        // onBindViewHolder for a full bind.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only DYNAMIC rows handle payloads. A payload sent to any other row type leaves the
            // row unchanged.
            switch (getItemViewType(position)) {
                case DYNAMIC:
                    DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
                    // A holder whose nested RecyclerView has no adapter yet gets one filled from
                    // the entity's whole list. That list already includes the appended logs, so
                    // the payloads are not applied again.
                    if (dynamicViewHolder.binding.RvDynamic.getAdapter() == null){
                        DataDynamicAdapter dynamicAdapter = new DataDynamicAdapter(context);
                        dynamicViewHolder.binding.TvTitle.setVisibility(View.VISIBLE);
                        dynamicViewHolder.binding.RvDynamic.setAdapter(dynamicAdapter);
                        dynamicAdapter.setDatas(entity.getOperatorLogBean());
                    }else {
                        // The title is hidden on every appending bind and shown only when the
                        // nested adapter is created in this method. The full bind does not change
                        // it.
                        dynamicViewHolder.binding.TvTitle.setVisibility(View.GONE);
                        // Each payload is cast to LayoutDataEntity, so any other payload type
                        // throws ClassCastException. Several queued payloads are appended in
                        // order.
                        for (Object payload : payloads) {
                            ((DataDynamicAdapter)dynamicViewHolder.binding.RvDynamic.getAdapter()).addDatas(((LayoutDataEntity) payload).getOperatorLogBean());
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped, leaving a recycled holder showing whatever it last bound.
        if (datas.get(position) == null) {
            return;
        }
        LayoutDataEntity entity = datas.get(position);
        switch (getItemViewType(position)) {
            case DATA:
                DataViewHolder holder1 = (DataViewHolder) holder;
                SchoolInfoEntity.DataBean dataBean = entity.getDataBeanEntity();
                holder1.binding.TvHits.setText(dataBean.getHits());
                holder1.binding.TvTrafficSum.setText(dataBean.getTrafficSum());
                holder1.binding.TvMemoryUsed.setText(dataBean.getMemoryUsed());
                holder1.binding.TvCount.setText(dataBean.getTeacherStudentCount());
                break;
            case HEADER:
                ViewHolder holder2 = (ViewHolder) holder;
                // A fresh DataHeaderAdapter is made on every bind, so links from a previously
                // bound entity do not stay.
                DataHeaderAdapter dataHeaderAdapter = new DataHeaderAdapter(context);
                dataHeaderAdapter.setOnItemClickListener(new DataHeaderAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position, String link) {
                        // The listener is read at click time, so one set after binding still
                        // receives clicks. With none set, the click is ignored.
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.OnHeaderItemClick(link);
                    }
                });
                holder2.binding.RvHeader.setAdapter(dataHeaderAdapter);
                dataHeaderAdapter.setDatas(entity.getResourceEntitys());
                break;
            case STATISTICS:
                StatisticsViewHolder holder3 = (StatisticsViewHolder) holder;
                SchoolStatisticsDataEntity.DataBean statisticsDataEntity = entity.getStatisticsDataEntity();
                // Two decimals in the default locale, e.g. a flow of 3.456 shows as "3.46GB".
                holder3.binding.TvSurplus.setText(String.format("%.2fGB",statisticsDataEntity.getCdnFlow()));
                // Converted through Long and then to int for the progress bar, so a rate of 75
                // sets progress 75.
                holder3.binding.progress.setProgress(new Long(statisticsDataEntity.getFlowRate()).intValue());
                // A new click listener replaces the previous one on every bind.
                holder3.binding.TvRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RechargeActivity.start(context,0);
                    }
                });
                break;
            case CHART:
                ChartViewHolder holder4 = (ChartViewHolder) holder;
                // The chart is reconfigured and its data replaced on every bind.
                initChart(holder4.binding.linechat, entity.getClientVisitList());
                break;
            case DYNAMIC:
                DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
                // A full bind always replaces the nested adapter with the entity's list, which
                // already holds every log appended through the payload path.
                DataDynamicAdapter dynamicAdapter = new DataDynamicAdapter(context);
                dynamicViewHolder.binding.RvDynamic.setAdapter(dynamicAdapter);
                dynamicAdapter.setDatas(entity.getOperatorLogBean());
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, so the view shows no rows instead of throwing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutFragmentDataHeaderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding generated for the layout inflated into
            // itemView. Every holder class below follows the same pattern.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        LayoutFragmentDataDataBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class StatisticsViewHolder extends RecyclerView.ViewHolder {
        LayoutFragmentDataStatisticsBinding binding;

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class ChartViewHolder extends RecyclerView.ViewHolder {
        LayoutFragmentDataChartBinding binding;

        public ChartViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        LayoutFragmentDataDynamicBinding binding;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Configures the chart's look and axes, then sets the three-series data from generateDataLine
     * and animates it in. The X axis formatter and the marker both keep a reference to
     * clientVisitList so they can turn an X value back into an entry.
     */
    public void initChart(LineChart chart, List<ClientVisitListEntity.DataBean> clientVisitList) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Shown by the chart when it has no data.
        chart.setNoDataText("暂无数据");
        //禁止上下缩放
        chart.setScaleYEnabled(false);
        //禁止左右缩放
        chart.setScaleXEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   // 设置 X 轴于底部显示
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s = clientVisitList.get((int) value).getDateTime();
                //X 轴值为列表下标，显示对应日期中第一个 "-" 之后的部分
                return s.substring(s.indexOf("-") + 1, s.length());
            }
        });

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setGridColor(Color.parseColor("#F5F5F5"));
        axisLeft.setAxisLineColor(Color.parseColor("#000000"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(Color.parseColor("#1E87F0"));
        // Exactly seven points fix the Y range at 0 to 100. Any other count lets the chart size
        // the top of the axis from the data, e.g. 30 points peaking at 240 give an axis reaching
        // at least 240.
        if (clientVisitList.size() == 7) {
            axisLeft.setAxisMaximum(100f);
        } else {
            axisLeft.resetAxisMaximum();
        }
        // Five labels, not forced, so the chart may pick rounder steps.
        axisLeft.setLabelCount(5, false);
        axisLeft.setAxisMinimum(0f);

        YAxis axisRight = chart.getAxisRight();
        // Only the left axis carries labels.
        axisRight.setEnabled(false);

        MyDataMarkerView mv = new MyDataMarkerView(clientVisitList, chart.getContext(), R.layout.custom_data_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);

        chart.setData(generateDataLine(clientVisitList));
        // Animates the Y values over 350 ms.
        chart.animateY(350);
    }


    /**
     * Builds three series whose X values are list indices, where index i gets the web, app and
     * mini counts of entry i. With 7 entries each series has points at x = 0 to 6, which the X
     * formatter maps back to those entries' date strings.
     */
    public LineData generateDataLine(List<ClientVisitListEntity.DataBean> clientVisitList) {

        ArrayList<Entry> e1 = new ArrayList<>();
        ArrayList<Entry> e2 = new ArrayList<>();
        ArrayList<Entry> e3 = new ArrayList<>();

        for (int i = 0; i < clientVisitList.size(); i++) {
            e1.add(new Entry(i, clientVisitList.get(i).getWebCount()));
            e2.add(new Entry(i, clientVisitList.get(i).getAppCount()));
            e3.add(new Entry(i, clientVisitList.get(i).getMiniCount()));
        }
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(initChartColor(e1, "#468DF1", "网站"));
        sets.add(initChartColor(e2, "#7CD07D", "APP"));
        sets.add(initChartColor(e3, "#FAB23A", "小程序"));
        return new LineData(sets);
    }

    /**
     * Styles one series: no circles, no value labels, a cubic Bezier line in the given color.
     * Color.parseColor throws IllegalArgumentException on a malformed color string.
     */
    public LineDataSet initChartColor(ArrayList<Entry> list, String colorString, String label) {
        LineDataSet set1 = new LineDataSet(list, label);
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4.5f);
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        int color = Color.parseColor(colorString);
        set1.setColor(color);
        set1.setDrawValues(false);
        return set1;
    }

    /**
     * Receives header link clicks. It is null until setOnItemClickListener is called.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
       void OnHeaderItemClick(String link);
    }
}
