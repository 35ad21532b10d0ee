/*
 * Builds the shared look of MPAndroidChart bar, horizontal bar, line, combined and pie charts,
 * then fills them with data sets. Each init method configures the chart it is given and returns
 * that same object. The setColor, setVipColor and initSet methods wrap entries in a data set and
 * attach it to the chart. For line charts, setData calls generateDataLine, which uses
 * initChartColor and setMarkerView. The init methods store the chart's Context in a static field
 * that initChartColor later reads, so one of them must run before line data is built.
 */
package com.business.opportunities.activity.tool;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.business.opportunities.R;
import com.business.opportunities.customview.MyMarkerView;
import com.business.opportunities.entity.ListDataBean;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helpers, apart from one Context that the init methods share with the line data-set
 * builder.
 */
public class InitChart {
    /**
     * Overwritten by every init method with the context of the chart it configures. initChartColor
     * reads it to load the fill drawable, so it holds whichever chart was configured most
     * recently.
     */
    private static Context mContext;

    /**
     * 柱形图
     *
     * @return barChart
     */
    public static BarChart initBarChart(BarChart barChart, boolean isScaleEnable) {
        // Kept for initChartColor, which has no chart parameter of its own.
        mContext = barChart.getContext();
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // The isScaleEnable flag only switches the legend on or off. Scaling in both directions
        // stays off whatever the flag is.
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.getDescription().setEnabled(false);
        // With more than 60 entries on screen, the library stops drawing the values above the
        // bars.
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels at whole-number steps, so one index does not get two
        // labels when zoomed or when there are few bars.
        xAxis.setGranularity(1f);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setAxisLineColor(Color.parseColor("#000000"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#1E87F0"));
        leftAxis.setZeroLineColor(Color.parseColor("#CBCBCB"));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Starting the value axis at 0 keeps bar heights proportional to their values; spaceTop
        // adds 15% headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);
        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(isScaleEnable);
        return barChart;
    }

    /**
     * 横向柱形图
     *
     * @return barChart
     */
    public static HorizontalBarChart initHorizontalBarChart(HorizontalBarChart mChart) {
        mContext = mChart.getContext();

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setNoDataText("暂无数据");
        mChart.setScaleEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        XAxis xAxis = mChart.getXAxis();
        // In a horizontal bar chart the X axis runs vertically and holds the categories, while the
        // Y axes carry the values horizontally.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setSpaceMin(0f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#CBCBCB"));
        xAxis.setGranularity(1f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setZeroLineColor(Color.parseColor("#666666"));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        mChart.getAxisLeft().setEnabled(false);
        // The right value axis is the only value axis left visible, so its minimum is pinned to 0
        // to keep bars starting from the baseline.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisLineColor(Color.parseColor("#CBCBCB"));
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawZeroLine(true);
        rightAxis.setTextColor(Color.parseColor("#666666"));
        rightAxis.setZeroLineColor(Color.parseColor("#666666"));
        mChart.getLegend().setEnabled(false);
        return mChart;
    }

    /**
     * A new marker, bound to this list, replaces any earlier one each time it is called, so its
     * taps resolve against the beans being plotted.
     */
    public static void setMarkerView(LineChart lineChart, final List<ListDataBean> dataBeans) {
        MyMarkerView mv = new MyMarkerView(dataBeans, lineChart.getContext(), R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * 曲线图设置
     *
     * @return lineChart
     */
    public static LineChart initLineChart(LineChart lineChart, boolean isShowLeft, boolean isShowLegend) {
        // Needed later by initChartColor, which generateDataLine calls while building the line's
        // data set.
        mContext = lineChart.getContext();

        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(Color.parseColor("#FFFFFF"));
        lineChart.setNoDataText("暂无数据");
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        Legend legend = lineChart.getLegend();
        // The legend sits above the plot at the right, in one row, outside the drawing area, so it
        // does not cover the line.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);    //表述的垂直位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);   //表述的水平位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setEnabled(isShowLegend);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setAxisLineColor(Color.parseColor("#000000"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#1E87F0"));
        leftAxis.setLabelCount(5, false);
        // Pinning the minimum to 0 works with generateDataLine, which fixes the maximum at 100
        // when every count is zero.
        leftAxis.setAxisMinimum(0f);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        return lineChart;
    }

    /**
     * 组合图
     */
    public static CombinedChart initCombinedChart(CombinedChart combinedChart, boolean isShowLegend) {
        mContext = combinedChart.getContext();

        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setBackgroundColor(Color.parseColor("#FFFFFF"));
        combinedChart.setNoDataText("暂无数据");
        // Unlike initLineChart, only Y scaling is turned off here, so horizontal zoom keeps the
        // library default.
        combinedChart.setScaleYEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);    //表述的垂直位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);   //表述的水平位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setEnabled(isShowLegend);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setAxisLineColor(Color.parseColor("#000000"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#1E87F0"));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);
        combinedChart.getAxisRight().setEnabled(false);
        combinedChart.getAxisRight().setEnabled(false);
        return combinedChart;
    }


    public static PieChart initPieChart(PieChart mChart, boolean isShowLegend, float radius) {
        mContext = mChart.getContext();

        // Slices show percentages of the total rather than raw values; the PercentFormatter in the
        // boolean setColor overload adds the percent sign.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(0f, 5f, 0f, 5f);
        mChart.setNoDataText("暂无数据");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawEntryLabels(false);
        mChart.setRotationEnabled(true);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // The radius is given as a percentage of the pie radius, so larger values make a thinner
        // ring.
        mChart.setHoleRadius(radius);
        mChart.setTransparentCircleRadius(1f);

        mChart.setDrawCenterText(true);

        // The later setRotationEnabled(false) call wins, so the pie cannot be spun by touch.
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);

        // The entry animation takes 1400 ms and eases in and out along Y.
        mChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setEnabled(isShowLegend);
        // Layout settings are applied only when the legend is shown, as a vertical column at the
        // top right.
        if (isShowLegend) {
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);
        }
        return mChart;
    }

    public static void setColor(ArrayList<PieEntry> entries, PieChart pieChart, List<Integer> colors, String centerName) {
        // The centerName argument becomes the data set's label; it is not set as the centre text.
        PieDataSet dataSet = new PieDataSet(entries, centerName);
        dataSet.setSliceSpace(0f);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // Clears any highlight left from earlier data, whose index might not exist in the new data
        // set.
        pieChart.highlightValues(null);
        // Forces a redraw so the new data appears at once.
        pieChart.invalidate();
    }

    public static void setVipColor(ArrayList<PieEntry> entries, PieChart pieChart, List<Integer> colors, String centerName) {
        PieDataSet dataSet = new PieDataSet(entries, centerName);
        // A 2 px gap separates slices, unlike the gapless setColor.
        dataSet.setSliceSpace(2f);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.getLegend().setEnabled(false);
        // A zero radius removes the translucent ring around the hole for this variant.
        pieChart.setTransparentCircleRadius(0f);
        // An empty description replaces the chart's own, so no description text is drawn.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.invalidate();
    }

    /**
     * 饼图
     */
    public static void setColor(ArrayList<PieEntry> entries, PieChart pieChart, List<Integer> colors, boolean setValues) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Leader lines start at 80% of the slice radius, and both segments have length 1, so
        // labels outside the slice are linked to it.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(1f);
        dataSet.setValueLinePart2Length(1f);

        dataSet.setDrawValues(setValues);
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // 以线张头和颜色显示
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // The formatter and text settings apply to every data set in this PieData. The text color
        // is set after setData on the same object, so it still takes effect before the invalidate.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        pieChart.setData(data);
        data.setValueTextColor(Color.BLACK);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Accepts any Chart, wraps the entries in one bar data set and attaches it. The set is
     * returned so callers can style it, for example its colors, after it is already on the chart.
     */
    public static BarDataSet initSet(Chart barChart, ArrayList<BarEntry> entries, String itemName) {
        BarDataSet dataSet = new BarDataSet(entries, itemName);
        ArrayList<IBarDataSet> list = new ArrayList<>();
        list.add(dataSet);
        BarData barData = new BarData(list);
        barData.setValueTextSize(10);
        barChart.setData(barData);
        // Bar width is in X-axis units, so 0.3 leaves 0.7 of space between bars placed at
        // whole-number X values.
        barData.setBarWidth(0.3f);
        // Tapping a bar does not highlight it.
        dataSet.setHighlightEnabled(false);

        barChart.invalidate();
        return dataSet;
    }

    /**
     * @param barChart 横向柱状图
     */
    public static BarDataSet initSet(HorizontalBarChart barChart, ArrayList<BarEntry> entries) {
        // Values and highlighting are both turned off, so bars show only their length against the
        // right axis.
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawValues(false);
        ArrayList<IBarDataSet> list = new ArrayList<>();
        list.add(dataSet);
        BarData barData = new BarData(list);
        barData.setValueTextSize(7f);
        barChart.setData(barData);
        XAxis xAxis = barChart.getXAxis();     //获取底边X轴
        // Half a unit of margin on each side centres each bar on its index. With 4 entries the
        // axis runs from -0.5 to 3.5 and gets 4 labels.
        xAxis.setAxisMinimum(-0.5f);         //设置坐标轴的最小值
        xAxis.setAxisMaximum(entries.size() - 0.5f);     //设置坐标轴的最大值
        xAxis.setLabelCount(entries.size(), false);
        // Unlike the Chart overload, this one does not call invalidate.
        barData.setBarWidth(0.4f);
        return dataSet;
    }


    /**
     * 设置数据
     *
     * @param lineChart lineChart
     * @param dataBeans dataBeans
     */
    public static void setData(LineChart lineChart, List<ListDataBean> dataBeans) {
        // Expects a non-null list. Its size decides the visible X range after the data is set.
        int size = dataBeans.size();

        lineChart.setData(generateDataLine(lineChart, dataBeans));

        // With fewer than 7 points, the visible range is capped at 7 X units; otherwise it is
        // capped at the point count. For 3 points the cap is 7, and for 10 it is 10.
        if (size < 7)
            lineChart.setVisibleXRange(0, 7);
        else
            lineChart.setVisibleXRange(0, size);
        // A short 300 ms animation plays each time new data is set.
        lineChart.animateY(300);
    }

    /**
     * 添加数据
     */
    public static LineData generateDataLine(LineChart lineChart, final List<ListDataBean> dataBeans) {
        // Each bean becomes one point: X is its index in the list and Y is its count, so the X
        // values are 0, 1, 2 and so on.
        ArrayList<Entry> values1 = new ArrayList<>();
        // Stays true when the list is empty or no count is above zero.
        boolean isEmpty = true;
        for (int i = 0; i < dataBeans.size(); i++) {
            ListDataBean bean = dataBeans.get(i);
            values1.add(new Entry(i, bean.getCount()));
            if (bean.getCount() > 0) {
                isEmpty = false;
            }
        }

        // An all-zero line would otherwise have a zero-height axis. A fixed 0–100 range gives it a
        // readable scale, and any real data brings back automatic scaling.
        if (isEmpty) {
            lineChart.getAxisLeft().setAxisMaximum(100f);
        } else
            lineChart.getAxisLeft().resetAxisMaximum();

        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    // The X value is an index into dataBeans. Values at or past the end get no
                    // label.
                    if (value >= dataBeans.size()) {
                        return "";
                    }
                    // The cast truncates, so 2.7 reads bean 2. Everything up to and including the
                    // first "-" is cut off, so "AA-BB-CC" shows as "BB-CC". With no "-", indexOf
                    // gives -1 and the whole string is shown.
                    String dateTime = dataBeans.get((int) value).getDateTime();
                    return dateTime.substring(dateTime.indexOf("-") + 1, dateTime.length());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return "";
            }
        });
        // The marker is rebuilt with the same list so the formatter and marker describe the same
        // points.
        setMarkerView(lineChart, dataBeans);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(initChartColor(values1, "#468DF1"));
        return new LineData(lineDataSets);
    }

    /**
     * 折线数据集
     */
    public static LineDataSet initChartColor(ArrayList<Entry> entryList, String chartColor) {
        // The data set is labelled "1" and shown in the line chart's legend when that legend is
        // enabled.
        LineDataSet lineDataSet = new LineDataSet(entryList, "1");
        lineDataSet.setDrawFilled(true);//设置包括的范围区域填充颜色
        // mContext must already be set by an init method, because the drawable is resolved through
        // it.
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_chart_bg));
        lineDataSet.setDrawCircles(false);//不显示圆点
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        // The color string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse.
        lineDataSet.setColor(Color.parseColor(chartColor));
        lineDataSet.setDrawValues(false);
        return lineDataSet;
    }

}
