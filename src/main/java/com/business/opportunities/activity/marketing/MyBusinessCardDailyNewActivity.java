/*
 * Shows a daily statistics screen for a business card: six headline counts, each with a change
 * badge, and a line chart of the same six series across a list of days. onCreate calls initview,
 * which binds views, wires listeners and starts the one-time chart request, and then calls getData
 * for the summary report. The summary request sends mActivityNum as statsType. Tapping one of four
 * range tabs restyles the tabs through chooseactivetype, sets mActivityNum to 0–3 and calls
 * getData again. The four info icons call showpromt, which places the shared tv_prompt bubble
 * under the tapped icon and shows the overlay rl_prompt_back; tapping the overlay hides it.
 */
package com.business.opportunities.activity.marketing;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.BusinessCardDailyEntity;
import com.business.opportunities.entity.VCardDeilyDataListEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**
 * Acts as the click listener for every tab, info icon and the prompt overlay, so all taps are
 * routed through the single onClick switch.
 */
public class MyBusinessCardDailyNewActivity extends AppCompatActivity implements View.OnClickListener {


    LineChart mLineChart;
    BaseTitle_Layout rl_title;
    /**
     * The four range tabs plus tv_prompt, the single bubble whose text and position showpromt
     * rewrites for whichever icon was tapped.
     */
    TextView tv_datatimetype_one, tv_datatimetype_two, tv_datatimetype_three, tv_datatimetype_four, tv_prompt;
    ImageView iv_prompt_addcustomer, iv_prompt_addactive, iv_prompt_addbrowse, iv_prompt_addforward;
    /**
     * For each metric there is a total-count text, a label shown when there is no increase, and an
     * amount shown inside the matching haveadd row when the increase is positive.
     */
    TextView tv_addcustomer, tv_customer_noadd, tv_customer_addnum, tv_addactive,
            tv_active_noadd, tv_active_addnum, tv_addbrowse, tv_browse_noadd, tv_browse_addnum,
            tv_addforward, tv_forward_noadd, tv_forward_addnum, tv_like, tv_like_noadd, tv_like_addnum,
            tv_save, tv_save_noadd, tv_save_addnum;
    /**
     * Rows holding the positive-change amount. getData keeps each row and its matching noadd label
     * mutually exclusive in visibility.
     */
    LinearLayout ll_customer_haveadd, ll_active_haveadd, ll_browse_haveadd,
            ll_forward_haveadd, ll_like_haveadd, ll_save_haveadd;
    /**
     * Anchor whose on-screen top is subtracted in showpromt, so the bubble's margins are measured
     * relative to it rather than to the whole screen.
     */
    View view_top_point;
    /**
     * Reassigned on every showpromt call and read only inside that call.
     */
    Rect viewtop_z;
    /**
     * Overlay that contains the prompt. showpromt makes it visible, and tapping it is the only
     * shown path that hides it again.
     */
    LinearLayout rl_prompt_back;


    // statsType sent with the daily report request
    int mActivityNum = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initview must run before getData, because getData's callback writes into views that
        // initview looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybusinesscarddailynew);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initview();
        getData();
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        view_top_point = findViewById(R.id.view_top_point);
        tv_prompt = findViewById(R.id.tv_prompt);
        rl_prompt_back = findViewById(R.id.rl_prompt_back);
        tv_datatimetype_one = findViewById(R.id.tv_datatimetype_one);
        tv_datatimetype_two = findViewById(R.id.tv_datatimetype_two);
        tv_datatimetype_three = findViewById(R.id.tv_datatimetype_three);
        tv_datatimetype_four = findViewById(R.id.tv_datatimetype_four);
        //当日新增名片的访客
        iv_prompt_addcustomer = findViewById(R.id.iv_prompt_addcustomer);
        tv_addcustomer = findViewById(R.id.tv_addcustomer);
        tv_customer_noadd = findViewById(R.id.tv_customer_noadd);
        ll_customer_haveadd = findViewById(R.id.ll_customer_haveadd);
        tv_customer_addnum = findViewById(R.id.tv_customer_addnum);
        //当日活跃访客数
        iv_prompt_addactive = findViewById(R.id.iv_prompt_addactive);
        tv_addactive = findViewById(R.id.tv_addactive);
        tv_active_noadd = findViewById(R.id.tv_active_noadd);
        ll_active_haveadd = findViewById(R.id.ll_active_haveadd);
        tv_active_addnum = findViewById(R.id.tv_active_addnum);
        //当日名片被浏览次数
        iv_prompt_addbrowse = findViewById(R.id.iv_prompt_addbrowse);
        tv_addbrowse = findViewById(R.id.tv_addbrowse);
        tv_browse_noadd = findViewById(R.id.tv_browse_noadd);
        ll_browse_haveadd = findViewById(R.id.ll_browse_haveadd);
        tv_browse_addnum = findViewById(R.id.tv_browse_addnum);
        //当日名片被转发次数
        iv_prompt_addforward = findViewById(R.id.iv_prompt_addforward);
        tv_addforward = findViewById(R.id.tv_addforward);
        tv_forward_noadd = findViewById(R.id.tv_forward_noadd);
        ll_forward_haveadd = findViewById(R.id.ll_forward_haveadd);
        tv_forward_addnum = findViewById(R.id.tv_forward_addnum);
        //当日名片被点赞次数
        tv_like = findViewById(R.id.tv_like);
        tv_like_noadd = findViewById(R.id.tv_like_noadd);
        ll_like_haveadd = findViewById(R.id.ll_like_haveadd);
        tv_like_addnum = findViewById(R.id.tv_like_addnum);
        //当日名片被保存次数
        tv_save = findViewById(R.id.tv_save);
        tv_save_noadd = findViewById(R.id.tv_save_noadd);
        ll_save_haveadd = findViewById(R.id.ll_save_haveadd);
        tv_save_addnum = findViewById(R.id.tv_save_addnum);


        mLineChart = findViewById(R.id.linechat);
        // The chart is configured here, before getVcardDailyDataList is called at the end of this
        // method, so the styling is already in place when data arrives.
        InitChart.initLineChart(mLineChart, false, false);

        // Only the "back" string is handled, and it closes the screen; any other title event is
        // ignored.
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String s) {
                if ("back".equals(s)) {
                    finish();
                }
            }
        });


        // Each of these targets the activity's onClick, which tells them apart by view id.
        tv_datatimetype_one.setOnClickListener(this);
        tv_datatimetype_two.setOnClickListener(this);
        tv_datatimetype_three.setOnClickListener(this);
        tv_datatimetype_four.setOnClickListener(this);
        iv_prompt_addcustomer.setOnClickListener(this);
        iv_prompt_addactive.setOnClickListener(this);
        iv_prompt_addbrowse.setOnClickListener(this);
        iv_prompt_addforward.setOnClickListener(this);
        rl_prompt_back.setOnClickListener(this);


        // The chart list is requested only here. Switching the range tab refreshes the summary
        // counts but never the chart.
        getVcardDailyDataList();
    }


    /**
     * Makes one pass over the day list and uses each item's index as the x value, so x is a list
     * position, not a date. For example, a three-day list gives x = 0, 1, 2 in each of the six
     * series. An empty list yields six empty data sets. The order of the data sets is fixed: new
     * visitors, active visitors, views, shares, likes, saves.
     */
    public LineData generateDataLine(VCardDeilyDataListEntity.DataBean response) {
        ArrayList<Entry> e1 = new ArrayList<>();
        ArrayList<Entry> e2 = new ArrayList<>();
        ArrayList<Entry> e3 = new ArrayList<>();
        ArrayList<Entry> e4 = new ArrayList<>();
        ArrayList<Entry> e5 = new ArrayList<>();
        ArrayList<Entry> e6 = new ArrayList<>();

        // Each item adds exactly one entry to every series, so all six series always have the same
        // length and share x positions.
        for(int i = 0; i < response.getList().size(); i++) {
            float val = i;
            VCardDeilyDataListEntity.DataBean.ListBean listBean = response.getList().get(i);
            e1.add(new Entry(val, listBean.getNewCustomer()));
            e2.add(new Entry(val, listBean.getActiveCustomer()));
            e3.add(new Entry(val, listBean.getViewCount()));
            e4.add(new Entry(val, listBean.getShareCount()));
            e5.add(new Entry(val, listBean.getPraiseCount()));
            e6.add(new Entry(val, listBean.getSaveCount()));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // The colours are parsed by Color.parseColor in initChartColor, so they must stay in the
        // "#RRGGBB" form; a malformed string throws there.
        LineDataSet lineDataSet1 = initChartColor(e1, "#4F91FF", "新增访客数");// 实例化集合一的数据集
        dataSets.add(lineDataSet1); // 将数据集加入列表
        LineDataSet lineDataSet2 = initChartColor(e2, "#4FE0FF", "活跃访客数");// 实例化集合二的数据集
        dataSets.add(lineDataSet2); // 将数据集加入列表
        LineDataSet lineDataSet3 = initChartColor(e3, "#3DE2A6", "名片浏览数");// 实例化集合三的数据集
        dataSets.add(lineDataSet3); // 将数据集加入列表
        LineDataSet lineDataSet4 = initChartColor(e4, "#F58255", "转发数");// 实例化集合四的数据集
        dataSets.add(lineDataSet4); // 将数据集加入列表
        LineDataSet lineDataSet5 = initChartColor(e5, "#F77474", "累计被点赞");// 实例化集合五的数据集
        dataSets.add(lineDataSet5); // 将数据集加入列表
        LineDataSet lineDataSet6 = initChartColor(e6, "#D889EC", "累计被保存");// 实例化集合六的数据集
        dataSets.add(lineDataSet6); // 将数据集加入列表


        return new LineData(dataSets);
    }

    /**
     * Applies the shared line style to one series. Because circles are turned off, the circle
     * radius has no visible effect, and values are not printed on the points.
     */
    public LineDataSet initChartColor(ArrayList<Entry> e1, String color, String title) {
        LineDataSet lineDataSet1 = new LineDataSet(e1, title);// 实例化集合的数据集
        lineDataSet1.setLineWidth(2.5f);//折线宽度
        lineDataSet1.setCircleRadius(4.5f);//设置拐点大小
        lineDataSet1.setDrawCircles(false);
        // Cubic Bézier mode curves the segments between points instead of joining them with
        // straight lines.
        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//使用此方法可以全部设置为圆角
        lineDataSet1.setColor(Color.parseColor(color));// 设置折线颜色
        lineDataSet1.setDrawValues(false);//是否画数值
        return lineDataSet1;
    }

    /**
     * Fetches the day list and draws it. The x-axis formatter maps each x value back to a list
     * index, which is why generateDataLine uses the index as x.
     */
    public void getVcardDailyDataList() {
        EasyHttp.get("/api/operate/getVCardDailyDataList")
                .execute(new ExSimpleCallBack<VCardDeilyDataListEntity>(this) {
                    @Override
                    public void onSuccess(VCardDeilyDataListEntity response) {

                        LineData data = generateDataLine(response.getData());

                        // The data must be set before setVisibleXRange, because the visible range
                        // is scaled against the axis range that setData establishes.
                        mLineChart.setData(data);
                        // The formatter captures this response, so labels always come from the
                        // list that produced the plotted data. For example, x = 2.0 is cast to
                        // index 2, and that day's statsDate is formatted as "MM-dd".
                        mLineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // An axis value past the end of the list, or a failure during
                                // formatting, is caught here and produces an empty label instead
                                // of a crash.
                                try {
                                    return DateTimeUtils.format(response.getData().getList().get((int) value).getStatsDate(),"MM-dd");
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        });
                        // Limits the visible window to at most seven x units (eight consecutive
                        // days), so longer lists are scrolled rather than squeezed.
                        mLineChart.setVisibleXRange(0, 7);
                        mLineChart.invalidate();

                        // The animation starts after invalidate, so the new data grows in
                        // vertically over 350 ms.
                        mLineChart.animateY(350);

                    }
                });


    }


    @Override
    public void onClick(View v) {
        // The info icons only show a prompt and the overlay only hides it; none of them triggers a
        // network request.
        switch (v.getId()) {
            //新增访客数
            case R.id.iv_prompt_addcustomer:
                showpromt(1);
                break;
            //活跃访客数
            case R.id.iv_prompt_addactive:
                showpromt(2);
                break;
            //当日名片被浏览次数
            case R.id.iv_prompt_addbrowse:
                showpromt(3);
                break;
            //转发次数
            case R.id.iv_prompt_addforward:
                showpromt(4);
                break;

            // Each tab case highlights tab n, sets statsType to n − 1 and then reloads.
            // mActivityNum must be assigned before getData, because the request reads it when it
            // is built. For example, tab three sends statsType "2", which is also the value used
            // on the first load.
            case R.id.tv_datatimetype_one:
                chooseactivetype(1);
                mActivityNum = 0;
                getData();

                break;
            case R.id.tv_datatimetype_two:
                chooseactivetype(2);
                mActivityNum = 1;
                getData();

                break;
            case R.id.tv_datatimetype_three:
                chooseactivetype(3);
                mActivityNum = 2;
                getData();
                break;
            case R.id.tv_datatimetype_four:
                chooseactivetype(4);
                mActivityNum = 3;
                getData();
                break;
            case R.id.rl_prompt_back:
                rl_prompt_back.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Gives exactly one tab white text and the "on" background, and resets the other three to grey
     * with the "off" background. A position outside 1–4 leaves every tab unchanged.
     */
    private void chooseactivetype(int position) {
        if (position == 1) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (position == 2) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (position == 3) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (position == 4) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }

    /**
     * Measures the tapped icon and the anchor in screen coordinates. The vertical gap between
     * them, plus 24 dp, becomes the bubble's top margin, which places the bubble just below the
     * icon. For example, with density 2, an icon top of 600 px and an anchor top of 200 px,
     * topMargin = 600 − 200 + 48 = 448 px. The bubble is always 150 dp wide and wraps its height.
     */
    private void showpromt(int postion) {
        if (postion == 1) {
            Rect rect = new Rect();
            iv_prompt_addcustomer.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PUtil.dip2px(this,150), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(this,24);
            // Shifts the bubble left by half of 136 dp, and the halving happens after the dp-to-px
            // conversion. For example, at density 2 with an icon left of 300 px, leftMargin = 300
            // − 272/2 = 164 px.
            layoutParams.leftMargin = rect.left - PUtil.dip2px(this,136) / 2;
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日访问名片的访客中,过去从未来访过的新访客");
        } else if (postion == 2) {
            Rect rect = new Rect();
            iv_prompt_addactive.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PUtil.dip2px(this,150), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(this,24);
            layoutParams.leftMargin = rect.left - PUtil.dip2px(this,136) / 2;
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日访问名片的总人数");
        } else if (postion == 3) {
            Rect rect = new Rect();
            iv_prompt_addbrowse.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PUtil.dip2px(this,150), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(this,24);
            // This icon is placed differently: the bubble is aligned to the right screen edge
            // (screen width minus 150 dp) rather than being offset from the icon.
            layoutParams.leftMargin = PUtil.getScreenW(this) - PUtil.dip2px(this,150);
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日名片被浏览的次数");
        } else if (postion == 4) {
            Rect rect = new Rect();
            iv_prompt_addforward.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PUtil.dip2px(this,150), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(this,24);
            layoutParams.leftMargin = rect.left - PUtil.dip2px(this,136) / 2;
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日名片被转发的次数");
        }

        // This runs for any argument, so a value outside 1–4 still shows the overlay, with the
        // bubble's previous text and position.
        rl_prompt_back.setVisibility(View.VISIBLE);
    }


    /**
     * Requests the summary for the currently selected range. Every successful call rewrites all
     * six metrics, so values from the previous range are fully replaced. A response whose
     * isSuccess is false leaves the views untouched.
     */
    public void getData() {

        EasyHttp.get("/api/operate/getVCardDailyReport")
                .params("statsType", mActivityNum + "")
                .execute(new SimpleCallBack<BusinessCardDailyEntity>() {
                    @Override
                    public void onSuccess(BusinessCardDailyEntity response) {
                        if (response.isSuccess()) {

                            // The same pattern is used for each metric: the total goes into its
                            // text view. A floating value above zero shows the badge row with that
                            // number; zero or a negative value shows the no-increase label
                            // instead. For example, 5 shows "5" in the badge, while 0 or −3 hides
                            // the badge.
                            tv_addcustomer.setText(response.getData().getNewCustomer() + "");
                            if (response.getData().getNewCustomerFloating() > 0) {
                                tv_customer_noadd.setVisibility(View.GONE);
                                ll_customer_haveadd.setVisibility(View.VISIBLE);
                                tv_customer_addnum.setText("" + response.getData().getNewCustomerFloating());
                            } else {
                                tv_customer_noadd.setVisibility(View.VISIBLE);
                                ll_customer_haveadd.setVisibility(View.GONE);
                            }

                            // Active visitors follow the same total-and-badge rule as new
                            // visitors.
                            tv_addactive.setText(response.getData().getActiveCustomer()+"");
                            if (response.getData().getActiveCustomerFloating()>0){
                                tv_active_noadd.setVisibility(View.GONE);
                                ll_active_haveadd.setVisibility(View.VISIBLE);
                                tv_active_addnum.setText(""+response.getData().getActiveCustomerFloating());
                            }else {
                                tv_active_noadd.setVisibility(View.VISIBLE);
                                ll_active_haveadd.setVisibility(View.GONE);
                            }

                            // View count follows the same rule, using its own floating field.
                            tv_addbrowse.setText(response.getData().getViewCount()+"");
                            if (response.getData().getViewCountFloating()>0){
                                tv_browse_noadd.setVisibility(View.GONE);
                                ll_browse_haveadd.setVisibility(View.VISIBLE);
                                tv_browse_addnum.setText(""+response.getData().getViewCountFloating());
                            }else {
                                tv_browse_noadd.setVisibility(View.VISIBLE);
                                ll_browse_haveadd.setVisibility(View.GONE);
                            }

                            // Share count follows the same rule and feeds the row whose icon opens
                            // the fourth prompt.
                            tv_addforward.setText(response.getData().getShareCount()+"");
                            if (response.getData().getShareCountFloating()>0){
                                tv_forward_noadd.setVisibility(View.GONE);
                                ll_forward_haveadd.setVisibility(View.VISIBLE);
                                tv_forward_addnum.setText(""+response.getData().getShareCountFloating());
                            }else {
                                tv_forward_noadd.setVisibility(View.VISIBLE);
                                ll_forward_haveadd.setVisibility(View.GONE);
                            }

                            // Likes and saves, here and below, follow the same rule but have no
                            // info icon or prompt of their own.
                            tv_like.setText(response.getData().getPraiseCount()+"");
                            if (response.getData().getPraiseCountFloating()>0){
                                tv_like_noadd.setVisibility(View.GONE);
                                ll_like_haveadd.setVisibility(View.VISIBLE);
                                tv_like_addnum.setText(""+response.getData().getPraiseCountFloating());
                            }else {
                                tv_like_noadd.setVisibility(View.VISIBLE);
                                ll_like_haveadd.setVisibility(View.GONE);
                            }

                            tv_save.setText(response.getData().getSaveCount()+"");
                            if (response.getData().getSaveCountFloating()>0){
                                tv_save_noadd.setVisibility(View.GONE);
                                ll_save_haveadd.setVisibility(View.VISIBLE);
                                tv_save_addnum.setText(""+response.getData().getSaveCountFloating());
                            }else {
                                tv_save_noadd.setVisibility(View.VISIBLE);
                                ll_save_haveadd.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }


}
