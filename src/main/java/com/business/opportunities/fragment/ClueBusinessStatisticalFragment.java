/*
 * Builds a statistics screen for clues: a line chart of clue counts over a date range, two summary
 * counts, and two pie charts with colour legends that split counts by business type and by source
 * type. When the view is created, initView wires the date dialog, the legend adapters, the range
 * buttons and the charts, then starts four independent GET requests whose callbacks fill the bound
 * views. Range changes come from the three preset radio buttons or the start/end dialog, and both
 * paths go through getClueCount. The binding, adapters and dialog are fields that these callbacks
 * share, so initView must have run before any response arrives.
 */
package com.business.opportunities.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.data.CluesBusinessActivity;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.TypeIdentifierAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentClueBusinessStatisticalBinding;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.ClueCountByBusTypeEntity;
import com.business.opportunities.entity.ClueSummaryStatsEntity;
import com.business.opportunities.entity.FindClueCountByDateEntity;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.TypeIdentifierEntity;
import com.github.mikephil.charting.data.PieEntry;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener for the two date rows and its own checked-change listener for the
 * three range buttons, so one onClick and one onCheckedChanged serve all of them by switching on
 * view id.
 */
public class ClueBusinessStatisticalFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    /**
     * Set in onCreateView and read by every request callback; all chart, text and list updates go
     * through it.
     */
    FragmentClueBusinessStatisticalBinding binding;
    /**
     * Feeds the RvType1 legend under the business-type pie; getClueCountByBustype replaces its
     * rows on each successful load.
     */
    TypeIdentifierAdapter mIdentifierAdapter1;
    /**
     * Feeds the RvType2 legend under the source-type pie; getClueCountBySourcetype replaces its
     * rows.
     */
    TypeIdentifierAdapter mIdentifierAdapter2;
    /**
     * Start/end date picker kept across view recreation; initView creates it only when it is still
     * null and re-registers its listener each time.
     */
    SelectStartEndTimeDialog mTimeDialog;



    public ClueBusinessStatisticalFragment() {

    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments; all state comes from the
     * network calls started in initView.
     */
    public static ClueBusinessStatisticalFragment newInstance() {
        Bundle args = new Bundle();
        ClueBusinessStatisticalFragment fragment = new ClueBusinessStatisticalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, binds it, and then runs initView, so the binding exists before any
     * listener or request can touch it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clue_business_statistical, container, false);
        // The binding is taken from the already inflated view instead of inflating a second copy,
        // so the returned view and the binding refer to the same widgets.
        binding = (FragmentClueBusinessStatisticalBinding) DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // Reuses an existing dialog when the view is rebuilt on the same fragment instance, so
        // earlier picked days stay in it.
        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(getContext());
        }

        mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
            @Override
            public void time(String startTime, String endTime) {
                // Passes type -1 so that, on success, the switch in getClueCount clears all three
                // preset buttons, because a hand-picked range matches none of them.
                getClueCount(-1, true, startTime, endTime);
                mTimeDialog.dismiss();

            }
        });

        mIdentifierAdapter1 = new TypeIdentifierAdapter(getContext());
        binding.RvType1.setAdapter(mIdentifierAdapter1);
        mIdentifierAdapter2 = new TypeIdentifierAdapter(getContext());
        binding.RvType2.setAdapter(mIdentifierAdapter2);

        binding.LLStartTime.setOnClickListener(this);
        binding.LLEndTime.setOnClickListener(this);

        binding.Rb1.setOnCheckedChangeListener(this);
        // Checking Rb1 here calls onCheckedChanged, but that method returns early because the
        // button is not pressed, so no extra request is sent.
        binding.Rb1.setChecked(true);
        binding.Rb2.setOnCheckedChangeListener(this);
        binding.Rb3.setOnCheckedChangeListener(this);

        // -  -  -  -  -  -  -  - 线性图 -  -  -  -  -  -  -  -
        InitChart.initLineChart(binding.chart, false, false);
        // 渠道图表
        InitChart.initPieChart(binding.chartPieChannel, false, 0);
        // 来源图表
        InitChart.initPieChart(binding.chartPieSource, false, 85);


        // - - - - 初始化饼状图
        {
            // Gives the source pie a single grey slice of value 1 so it shows a full neutral ring
            // until its data arrives; the channel pie gets no such placeholder here.
            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(1));
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#f6f6f6"));
            InitChart.setColor(entries, binding.chartPieSource , colors, "");
        }



        // calendar becomes yesterday and calendar1 becomes seven days back, so the default range
        // covers the seven days before today and excludes today.
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar1.add(Calendar.DATE, -7);
        LLog.d("时间=== "+calendar.get(Calendar.YEAR)+" "+(calendar.get(Calendar.MONTH)+1)+" "+
                calendar.get(Calendar.DATE)+" "+calendar.getTimeInMillis());

        // Calendar.MONTH is zero-based, so +1 turns the index into the month number; for example
        // MONTH 0 becomes 1. The dialog is seeded with the same days that the first request uses.
        mTimeDialog.setStartCalendarDay(CalendarDay.from(calendar1.get(Calendar.YEAR),calendar1.get(Calendar.MONTH)+1,calendar1.get(Calendar.DATE)));
        mTimeDialog.setEndCalendarDay(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DATE)));

        // 默认显示七天数据
        getClueCount(1, true, String.format("%d-%d-%d", calendar1.get(Calendar.YEAR),calendar1.get(Calendar.MONTH)+1,calendar1.get(Calendar.DATE)),
                String.format("%d-%d-%d", calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE)));
        // These three requests do not depend on the date range and run only here, so picking a new
        // range refreshes just the line chart.
        getClueSummary();
        getClueCountByBustype();
        getClueCountBySourcetype();
    }


    /**
     * Requests per-day counts for [startTime, endTime] and redraws the line chart. type chooses
     * which preset button ends up checked after success: 1, 2 or 3 pick Rb1 to Rb3, and any other
     * value clears all three. The tip shown at the start is dismissed in both callbacks.
     */
    public void getClueCount(int type, boolean isShowTip, String startTime, String endTime) {
        // The cast requires the host to be a CluesBusinessActivity; any other host throws
        // ClassCastException here.
        if (isShowTip)
            ((CluesBusinessActivity) getActivity()).showTip();

        // Both dates are sent as given; this method does not reformat them, so the caller's string
        // format is what the server receives.
        GetRequest req = EasyHttp.get("/api/common/findClueCountByDates");
        req.params("beginDate", startTime);
        req.params("endDate", endTime);

        req.execute(new ExSimpleCallBack<FindClueCountByDateEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The response can arrive after the fragment has left its activity; returning here
                // skips the tip and chart updates in that case.
                if (getActivity() == null)
                    return;
                ((CluesBusinessActivity) getActivity()).dismissTip();
                ArrayList<ListDataBean> lists = new ArrayList<>();
                long currentTime = System.currentTimeMillis();
                // Builds seven zero-count points, starting with today's date and stepping back one
                // day each time, then reverses them so the oldest day is drawn first. These dates
                // come from the clock and not from the requested range.
                for (int i=0; i<7; i++) {
                    ListDataBean dataBean = new ListDataBean();
                    String date = DateTimeUtils.format(currentTime, "yyyy-MM-dd");
                    dataBean.setDateTime(date);
                    dataBean.setCount(0);
                    // 24 * 3600 * 1000 = 86,400,000 ms, one day, which still fits in an int before
                    // it is subtracted from the long.
                    currentTime -= (24* 3600 * 1000);
                    lists.add(dataBean);
                }
                Collections.reverse(lists);
                InitChart.setData(binding.chart, lists);
            }

            @Override
            public void onSuccess(FindClueCountByDateEntity resp) {
                if (getActivity() == null)
                    return;
                ((CluesBusinessActivity) getActivity()).dismissTip();
                if (resp.isSuccess()) {

                    // Setting a button checked here fires onCheckedChanged, but the isPressed
                    // check there stops a second request, so this only syncs the button with the
                    // range that was loaded.
                    switch (type) {
                        case 1:
                            binding.Rb1.setChecked(true);
                            break;
                        case 2:
                            binding.Rb2.setChecked(true);
                            break;
                        case 3:
                            binding.Rb3.setChecked(true);
                            break;
                        default:
                            binding.Rb1.setChecked(false);
                            binding.Rb2.setChecked(false);
                            binding.Rb3.setChecked(false);
                            break;
                    }

                    // Only slash-separated dates are copied back into the dialog. The
                    // dash-separated strings built in initView and onCheckedChanged skip this
                    // step, so the dialog keeps its earlier days. A malformed or short value
                    // throws inside the try, and the exception is only printed.
                    if (startTime.contains("/")) { try {
                        // A value such as y/m/d splits into three parts, read as year, month and
                        // day; fewer than three parts throws ArrayIndexOutOfBoundsException, which
                        // the catch absorbs.
                        String[] dateStr = startTime.split("/");
                        if (mTimeDialog != null)
                            mTimeDialog.setStartCalendarDay(CalendarDay.from(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2])));
                    }catch (Exception e ) {e.printStackTrace();} }

                    if (endTime.contains("/")) { try {
                        String[] dateStr2 = endTime.split("/");
                        if (mTimeDialog != null)
                            mTimeDialog.setEndCalendarDay(CalendarDay.from(Integer.parseInt(dateStr2[0]), Integer.parseInt(dateStr2[1]), Integer.parseInt(dateStr2[2])));
                    }catch (Exception e) {e.printStackTrace();} }

                    ArrayList<ListDataBean> lists = new ArrayList<>();
                    // Each server row becomes one chart point: its count, plus its stats date
                    // formatted as yyyy/MM/dd. Rows keep the order in which the server sends them.
                    for (FindClueCountByDateEntity.DataBean.ListBean bean:resp.getData().getList()) {
                        lists.add(new ListDataBean(bean.getClueCount(), DateTimeUtils.format(bean.getStatsDate(), "yyyy/MM/dd")));
                    }
                    // The labels show the request strings as passed in and are updated only when
                    // the server reports success.
                    binding.TvStartTime.setText(startTime);
                    binding.TvEndTime.setText(endTime);
                    // An empty result still draws a seven-day zero line, built the same way as in
                    // onError: dated from today backward with dashes, not from the requested
                    // range.
                    if (lists.size() == 0) {
                        ArrayList<ListDataBean> lists1 = new ArrayList<>();
                        long currentTime = System.currentTimeMillis();
                        for (int i=0; i<7; i++) {
                            ListDataBean dataBean = new ListDataBean();
                            String date = DateTimeUtils.format(currentTime, "yyyy-MM-dd");
                            dataBean.setDateTime(date);
                            dataBean.setCount(0);
                            currentTime -= (24* 3600 * 1000);
                            lists1.add(dataBean);
                        }
                        Collections.reverse(lists1);
                        InitChart.setData(binding.chart, lists1);
                    }else
                        InitChart.setData(binding.chart, lists);

                }else{
                    // When the server reports failure, the chart and labels keep their previous
                    // contents and only the message is shown.
                    Toast.makeText(getContext(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the shared dialog in start mode or end mode depending on which date row was tapped;
     * the chosen pair then comes back through the listener set in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_startTime:
                mTimeDialog.showStart();
                mTimeDialog.show();
                break;
            case R.id.LL_endTime:
                mTimeDialog.showEnd();
                mTimeDialog.show();
                break;
        }
    }

    /**
     * Fills the total-clue and yesterday-clue counters. Errors are ignored and leave the text
     * unchanged.
     */
    public void getClueSummary(){

        GetRequest req = EasyHttp.get("/api/common/findClueSummaryStats");
        req.execute(new ExSimpleCallBack<ClueSummaryStatsEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {}

            @Override
            public void onSuccess(ClueSummaryStatsEntity resp) {
                // Unlike getClueCount, this callback does not check getActivity before writing to
                // the binding.
                if (resp.isSuccess()) {
                    binding.TvClueCountSum.setText(String.valueOf(resp.getData().getClueCountSum()));
                    binding.TvYesterdayClueCount.setText(String.valueOf(resp.getData().getYesterdayClueCount()));
                }
            }
        });
    }

    /**
     * Turns a user tap on a preset button into a date range. End is always yesterday, and start is
     * today minus 7, 30 or 365 days for Rb_1, Rb_2 and Rb_3. Events from programmatic setChecked
     * calls are dropped, so only real taps request data.
     */
    @Override
    // 折线图点击事件
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A radio switch reports both the button that unchecks and the one that checks; only the
        // newly checked button continues.
        if (!isChecked)
            return;

        // isPressed is false when setChecked is called from code, as in initView and the success
        // callback of getClueCount, which keeps those calls from looping back into a new request.
        if (!buttonView.isPressed())
            return;
        String startTime, endTime;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Calendar calendar1 = Calendar.getInstance();
        // Starts at 1 so that an id matching no case still sends a request for the seven-day type,
        // although calendar1 then stays at today.
        int type = 1;
        switch (buttonView.getId()) {
            case R.id.Rb_1:
                type = 1;
                calendar1.add(Calendar.DATE, -7);
                break;
            case R.id.Rb_2:
                type = 2;
                calendar1.add(Calendar.DATE, -30);
                break;
            case R.id.Rb_3:
                type = 3;
                calendar1.add(Calendar.DATE, -365);
                break;
        }

        // Builds year-month-day joined by dashes from Calendar fields, with MONTH shifted from
        // zero-based to a month number. Because no slash appears, getClueCount does not copy these
        // dates into the dialog.
        endTime = String.format("%d-%s-%s", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)+1 < 0 ? String.format("0%d",calendar.get(Calendar.MONTH)+1) : String.valueOf(calendar.get(Calendar.MONTH)+1),
                calendar.get(Calendar.DATE) < 0 ? String.format("0%d",calendar.get(Calendar.DATE)) : String.valueOf(calendar.get(Calendar.DATE)));

        startTime = String.format("%d-%s-%s", calendar1.get(Calendar.YEAR),
                calendar1.get(Calendar.MONTH)+1 < 0 ? String.format("0%d",calendar1.get(Calendar.MONTH)+1) : String.valueOf(calendar1.get(Calendar.MONTH)+1),
                calendar1.get(Calendar.DATE) < 0 ? String.format("0%d", calendar1.get(Calendar.DATE)) : String.valueOf(calendar1.get(Calendar.DATE)));
        getClueCount(type, true, startTime, endTime);
    }

    /**
     * Loads clue counts per business type into the channel pie and its legend. Each row adds its
     * count to countSum and one slice. Codes 1 to 9 each map to a fixed colour, and the legend
     * below reuses the same colour per code so that slices and rows match.
     */
    public void getClueCountByBustype(){
        GetRequest req = EasyHttp.get("/api/common/findClueCountByBusType");
        req.execute(new ExSimpleCallBack<ClueCountByBusTypeEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {}

            @Override
            public void onSuccess(ClueCountByBusTypeEntity t) {
                if (t.isSuccess()) {
                    ArrayList<PieEntry> pieEntries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();
                    List<TypeIdentifierEntity> lists = new ArrayList<>();
                    // Total of all rows, used as the denominator of each legend percentage.
                    float countSum = 0;
                    for (ClueCountByBusTypeEntity.DataBean.ListBean bean : t.getData().getList()) {
                        countSum += bean.getClueCount();
                        pieEntries.add(new PieEntry(bean.getClueCount()));
                        switch (bean.getBusType()) {
                            case "1":
                                colors.add(Color.parseColor("#F04864"));
                                break;
                            case "2":
                                colors.add(Color.parseColor("#2FC25B"));
                                break;
                            case "3":
                                colors.add(Color.parseColor("#4352E0"));
                                break;
                            case "4":
                                colors.add(Color.parseColor("#FACC14"));
                                break;
                            case "5":
                                colors.add(Color.parseColor("#13C2C2"));
                                break;
                            case "6":
                                colors.add(Color.parseColor("#4F91FF"));
                                break;
                            case "7":
                                colors.add(Color.parseColor("#8543E0"));
                                break;
                            case "8":
                                colors.add(Color.parseColor("#F4813B"));
                                break;
                            case "9":
                                colors.add(Color.parseColor("#9BDFFF"));
                                break;
                        }
                    }


                        // This sum is computed and the chart drawn once, after all entries have
                        // been added.
                        float sum = 0;
                        for (PieEntry p:pieEntries) {
                            sum += p.getValue();
                        }

                        // When every count is zero the pie would have nothing to draw, so a
                        // single grey slice of value 1 is added as a placeholder.
                        if (sum == 0) {
                            pieEntries.add(new PieEntry(1));
                            colors.add(Color.parseColor("#f6f6f6"));
                        }
                        InitChart.setColor(pieEntries, binding.chartPieChannel, colors, "");

                    // Each legend row shows one decimal place of the row's share. For example,
                    // counts 3 and 1 give countSum 4, so the rows read 75.0% and 25.0%. When
                    // countSum is 0, every row reads 0.0% instead of dividing by zero.
                    for (ClueCountByBusTypeEntity.DataBean.ListBean bean:t.getData().getList()) {
                        String scale;
                        // The zero branch also covers an empty list, in which case no rows are
                        // built and the legend is cleared.
                        if (countSum == 0)
                            scale = String.format("%.1f%%", 0F);
                        else
                            scale = String.format("%.1f%%", (bean.getClueCount() *100F / countSum));
                        switch (bean.getBusType()) {
                            case "1":
                                lists.add(new TypeIdentifierEntity("#F04864", "表单", scale));
                                break;
                            case "2":
                                lists.add(new TypeIdentifierEntity("#2FC25B", "会员卡",  scale));
                                break;
                            case "3":
                                lists.add(new TypeIdentifierEntity("#4352E0", "意向客户", scale));
                                break;
                            case "4":
                                lists.add(new TypeIdentifierEntity("#FACC14", "课程", scale));
                                break;
                            case "5":
                                lists.add(new TypeIdentifierEntity("#13C2C2", "商品", scale));
                                break;
                            case "6":
                                lists.add(new TypeIdentifierEntity("#4F91FF", "注册账号", scale));
                                break;
                            case "7":
                                lists.add(new TypeIdentifierEntity("#8543E0", "手动录入", scale));
                                break;
                            case "8":
                                lists.add(new TypeIdentifierEntity("#F4813B", "课件", scale));
                                break;
                            case "9":
                                lists.add(new TypeIdentifierEntity("#9BDFFF", "课程包", scale));
                                break;
                        }
                    }
                    // Replaces the whole legend, so rows from a previous load do not remain.
                    mIdentifierAdapter1.setLists(lists);
                }
            }
        });
    }


    /**
     * Builds the source pie and its legend from counts per source type; code 6 and any code not
     * listed get neither a slice nor a legend row.
     */
    public void getClueCountBySourcetype() {
        // Uses the same response entity as the business-type call but reads getSourceType instead
        // of getBusType; codes 0 to 5, 7 to 9 and A to D are drawn. Codes 8 and B share the same
        // colour.
        GetRequest req = EasyHttp.get("/api/common/findClueCountBySourceType");
        req.execute(new ExSimpleCallBack<ClueCountByBusTypeEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {}

            @Override
            public void onSuccess(ClueCountByBusTypeEntity t) {
                if (t.isSuccess()) {
                    ArrayList<PieEntry> pieEntries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();
                    List<TypeIdentifierEntity> lists = new ArrayList<>();
                    // Counts every row, including codes that get no slice, so legend shares are
                    // out of the full total. For example, code 1 with 2 and code 6 with 2 give
                    // countSum 4: the pie shows one slice, and the legend shows code 1 at 50.0%.
                    float countSum = 0;
                    for (ClueCountByBusTypeEntity.DataBean.ListBean bean : t.getData().getList()) {
                        countSum += bean.getClueCount();
                        pieEntries.add(new PieEntry(bean.getClueCount()));
                        switch (bean.getSourceType()) {
                            case "0":
                                colors.add(Color.parseColor("#9BDFFF"));
                                break;
                            case "1":
                                colors.add(Color.parseColor("#13C2C2"));
                                break;
                            case "2":
                                colors.add(Color.parseColor("#8543E0"));
                                break;
                            case "3":
                                colors.add(Color.parseColor("#FACC14"));
                                break;
                            case "4":
                                colors.add(Color.parseColor("#2FC25B"));
                                break;
                            case "5":
                                colors.add(Color.parseColor("#F04864"));
                                break;
                            case "7":
                                colors.add(Color.parseColor("#C872DD"));
                                break;
                            case "8":
                                colors.add(Color.parseColor("#F4813B"));
                                break;
                            case "9":
                                colors.add(Color.parseColor("#91C0F5"));
                                break;
                            case "A":
                                colors.add(Color.parseColor("#8F8136"));
                                break;
                            case "B":
                                colors.add(Color.parseColor("#F4813B"));
                                break;
                            case "C":
                                colors.add(Color.parseColor("#4F91FF"));
                                break;
                            case "D":
                                colors.add(Color.parseColor("#4352E0"));
                                break;
                            default:
                                // Drops the slice just added for this row, which keeps the slice
                                // list and the colour list paired one to one for the codes that
                                // are drawn.
                                pieEntries.remove(pieEntries.size() - 1);
                                break;
                        }
                    }


                        // This total covers only the slices that were kept, so rows with unlisted
                        // codes do not stop the grey placeholder from being used when every drawn
                        // slice is zero.
                        float sum = 0;
                        for (PieEntry p:pieEntries) {
                            sum += p.getValue();
                        }

                        if (sum == 0) {
                            pieEntries.add(new PieEntry(1));
                            colors.add(Color.parseColor("#f6f6f6"));
                        }

                        // Replaces the grey placeholder set in initView with the loaded slices, or
                        // with a new placeholder when every drawn slice is zero.
                        InitChart.setColor(pieEntries, binding.chartPieSource, colors, "");

                    // Uses countSum, not the slice total, so percentages can add up to less than
                    // 100% when unlisted codes carry counts.
                    for (ClueCountByBusTypeEntity.DataBean.ListBean bean:t.getData().getList()) {
                        String scale;
                        if (countSum == 0)
                            scale = String.format("%.1f%%", 0F);
                        else
                            scale = String.format("%.1f%%", (bean.getClueCount() *100F / countSum));
                        switch (bean.getSourceType()) {
                            case "0":
                                lists.add(new TypeIdentifierEntity("#9BDFFF", "其他", scale));
                                break;
                            case "1":
                                lists.add(new TypeIdentifierEntity("#13C2C2", "资讯", scale));
                                break;
                            case "2":
                                lists.add(new TypeIdentifierEntity("#8543E0", "短视频", scale));
                                break;
                            case "3":
                                lists.add(new TypeIdentifierEntity("#FACC14", "课程", scale));
                                break;
                            case "4":
                                lists.add(new TypeIdentifierEntity("#2FC25B", "商品", scale));
                                break;
                            case "5":
                                lists.add(new TypeIdentifierEntity("#F04864", "表单", scale));
                                break;
                            case "7":
                                lists.add(new TypeIdentifierEntity("#C872DD", "名片浏览", scale));
                                break;
                            case "8":
                                lists.add(new TypeIdentifierEntity("#F4813B", "页面", scale));
                                break;
                            case "9":
                                lists.add(new TypeIdentifierEntity("#91C0F5", "创建名片", scale));
                                break;
                            case "A":
                                lists.add(new TypeIdentifierEntity("#8F8136", "手动录入", scale));
                                break;
                            case "B":
                                lists.add(new TypeIdentifierEntity("#F4813B", "课件", scale));
                                break;
                            case "C":
                                lists.add(new TypeIdentifierEntity("#4F91FF", "课程包", scale));
                                break;
                            case "D":
                                lists.add(new TypeIdentifierEntity("#4352E0", "会员卡", scale));
                                break;
                        }
                    }

                    // Replaces every row of the source legend under the source pie.
                    mIdentifierAdapter2.setLists(lists);
                }
            }
        });
    }


}
