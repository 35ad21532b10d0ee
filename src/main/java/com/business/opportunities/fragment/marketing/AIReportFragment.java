/*
 * Builds a per-user marketing report screen. On creation it sends seven independent GET requests
 * through EasyHttp, and each success callback fills its own section: daily card counts, a
 * six-curve daily trend chart, a nine-tile summary grid, an activity line chart, a capability
 * radar, a ranked action list and an intention pie chart. The partner id from the fragment
 * arguments is sent as shareUserId on every request whenever it is non-zero. Five period tabs
 * share state through mQueryNum, mActivityNum, statsType and mDailyReportActivityNum: a tab click
 * sets these fields first and then refetches the three period-dependent sections, whose callbacks
 * read the fields back. The summary response is also cached as raw JSON in shared preferences per
 * period. Help icons show a positioned tip over a translucent overlay.
 */
package com.business.opportunities.fragment.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.activity.marketing.AIViewUserActivity;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.AIActionAdapter;
import com.business.opportunities.adapter.AIDataAdapter;
import com.business.opportunities.adapter.DynamicCardTeleAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.MyRadarView;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.databinding.ActivityAireportBinding;
import com.business.opportunities.dialog.DynamicCardWechatDialog;
import com.business.opportunities.entity.AIActionBean;
import com.business.opportunities.entity.AIActionEntity;
import com.business.opportunities.entity.AICustomerActivityEntity;
import com.business.opportunities.entity.AIDataBean;
import com.business.opportunities.entity.AIRadarBean;
import com.business.opportunities.entity.AIRadarEntity;
import com.business.opportunities.entity.AIreportEntity;
import com.business.opportunities.entity.AIreportintentionstatEntity;
import com.business.opportunities.entity.BusinessCardDailyEntity;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.ListDataBeanEntity;
import com.business.opportunities.entity.VCardDeilyDataListEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopDynamicCardTele;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the click listener for every tappable view wired in initView, so onClick tells
 * sources apart only by view id.
 */
public class AIReportFragment extends Fragment implements View.OnClickListener {
    /**
     * The five tv_datatimetype views are the period tabs; choosetimetype gives one of them the
     * white-on-highlight style and greys the other four.
     */
    TextView tv_datatime, tv_datatimetype_one, tv_datatimetype_two, tv_datatimetype_three,tv_datatimetype_four, tv_datatimetype_yesterday, tv_traffic_title, tv_ordernum, tv_orderprice, tv_behavior_title, tv_intention_title, tv_interest_me, tv_interest_product, tv_interest_company;
    /**
     * Six tappable metric blocks; onClick maps each to a block number from 1 to 6 for the visitor
     * detail screen.
     */
    LinearLayout LL_newTraffic, LL_Active, LL_vCardView, LL_share, LL_praise, LL_save, ll_change;
    /**
     * Holds the nine summary tiles built in dealdata, laid out by a three-column grid.
     */
    ScrollRecyclerView recyc_data;
    /**
     * Ranked action list; changeaction animates its height between four rows and every row, so its
     * row count must match the adapter data.
     */
    RecyclerView recyc_action;
    AIDataAdapter aiDataAdapter;
    AIActionAdapter aiActionAdapter;
    MyRadarView radarchart;
    /**
     * Line_chart is the activity chart fed by initlinechar, while mLineChart is the six-curve
     * daily trend fed by getVcardDailyDataList.
     */
    LineChart Line_chart, mLineChart;
    PieChart round_chart;
    GridLayoutManager aiDatagridLayoutManager;
    LinearLayoutManager actionlayoutmanager;
    ImageView iv_change;
    TextView tv_change;
    List<AIDataBean> aidatas;
    List<AIActionBean> aiactions;
    TextView tv_addcustomer, tv_customer_noadd, tv_customer_addnum;
    TextView tv_addactive, tv_active_noadd, tv_active_addnum;
    TextView tv_addbrowse, tv_browse_noadd, tv_browse_addnum;
    TextView tv_addforward, tv_forward_noadd, tv_forward_addnum;
    TextView tv_like, tv_like_noadd, tv_like_addnum;
    TextView tv_save, tv_save_noadd, tv_save_addnum;

    /**
     * Help icons for four of the metric blocks; each one opens a different tip text through
     * showpromt.
     */
    ImageView iv_prompt_addcustomer, iv_prompt_addactive, iv_prompt_addbrowse, iv_prompt_addforward;
    ScrollView myscrollview;
    TextView mTvActiviteTitle;
    // 半透明蒙版
    LinearLayout rl_prompt_back;
    TextView tv_prompt;
    /**
     * Rebuilt on each showpromt call to hold the on-screen bounds of view_top_point, the reference
     * from which the tip's top margin is measured.
     */
    Rect viewtop_z;
    View view_top_point;
    /**
     * Delta rows for the six blocks; getreportData shows either one of these or the matching
     * no-increase label, never both.
     */
    LinearLayout ll_customer_haveadd, ll_active_haveadd, ll_browse_haveadd, ll_forward_haveadd, ll_like_haveadd, ll_save_haveadd;
    /**
     * Day span for the activity request: 0 sends no date bounds, otherwise it is 1, 3, 7 or 30 as
     * set by the period tabs.
     */
    int mActivityNum = 0;
    /**
     * Period code for the summary grid, one of 0, 1, 3, 7 or 30. dealdata reads this field, not
     * the request argument, to pick the cache key and the tile wording, so a tab must set it
     * before calling getAIdata.
     */
    int mQueryNum = 0;

    /**
     * String period code passed to AIViewUserActivity when a metric block is tapped. The tabs
     * always keep it equal in value to mDailyReportActivityNum, and -1 matches the cumulative tab
     * selected at start.
     */
    String statsType = "-1";
    /**
     * Sent as the statsType parameter of the daily report request; -1 is the starting value and
     * belongs to the cumulative tab.
     */
    int mDailyReportActivityNum = -1;

    DynamicCardWechatDialog dynamicCardWechatDialog;
    private RoundImageView dialog_riv_person;
    private TextView dialog_tv_card_name, dialog_tv_card_position, dialog_tv_card_company, dialog_iv_wechatnum;
    private ImageView dialog_iv_wechat_pic;
    DynamicCardWechatDialog.Builder dynamicCardWechatDialogbuilder;
    ActivityAireportBinding binding;

    PopDynamicCardTele popDynamicCardTele;
    RecyclerView recyc_tele;
    TextView tv_cancel;
    DynamicCardTeleAdapter dynamicCardTeleAdapter;
    LinearLayoutManager dynamiccardmanager;

    /**
     * True while the action list is collapsed. The ll_change click passes the current value to
     * changeaction and only then flips it, so taps alternate between expanding and collapsing.
     */
    boolean toopenlist = true;

    /**
     * Read from the "partnerId" argument in initView and then copied into getUserId.
     */
    int getPartnerId;

    CapablityRadarChartRankList.DataBean.ListBean personbean;

    /**
     * Reused for every activity response; initlinechar clears it before refilling, so points from
     * an earlier period never stay behind.
     */
    List<ListDataBean> mactivityList = new ArrayList<>();
    String visitingCardIdStr = "";

    public AIReportFragment() {
    }

    /**
     * Stores the id under "partnerId". initView reads it back through getArguments(), so the
     * fragment has to be created through this factory, because a bare constructor leaves
     * getArguments() null there.
     */
    public static AIReportFragment newInstance(int partnerId) {
        AIReportFragment fragment = new AIReportFragment();
        Bundle args = new Bundle();
        args.putInt("partnerId", partnerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens AIReportActivity, not this fragment, and passes the ranked person under the extra key
     * "aipersonbean".
     */
    public static void start(Context context, CapablityRadarChartRankList.DataBean.ListBean personbean) {
        Intent starter = new Intent(context, AIReportActivity.class);
        starter.putExtra("aipersonbean", personbean);
        context.startActivity(starter);
    }
    /**
     * Each loader adds shareUserId only when this is non-zero, so 0 sends every request without
     * that parameter.
     */
    int getUserId = 0;
    /**
     * Views are bound first because every request callback writes straight into them. The seven
     * loaders are then started without waiting on each other, and the order in which they complete
     * does not matter, since each callback only touches its own section. The starting values
     * (mQueryNum 0, mActivityNum 0, mDailyReportActivityNum -1) are the cumulative tab's settings,
     * so the first load matches the default tab.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aireport, container, false);
        initView(view);
        // The three section titles get their customer wording from AppConstant.getText instead of
        // fixed layout text.
        tv_traffic_title.setText("流量线索" + AppConstant.getText("客户"));
        tv_behavior_title.setText(AppConstant.getText("客户") + "行为统计");
        tv_intention_title.setText(AppConstant.getText("客户") + "意向度占比");

        mTvActiviteTitle.setText(AppConstant.getText("客户") + "活跃度");
        getreportData();
        getVcardDailyDataList();
        getAIdata(mQueryNum);
        getcustomactivitydata( mActivityNum);
        getradar();
        getaction();
        getinterest();
        return view;
    }


    /**
     * Reads the partner id, looks up every view, and wires adapters, layout managers, chart styles
     * and click listeners. It must finish before any request is sent, because the callbacks assume
     * these fields are set.
     */
    private void initView(View view) {
        getPartnerId = getArguments().getInt("partnerId");
        getUserId = getPartnerId;
        view_top_point = view.findViewById(R.id.view_top_point);
        mTvActiviteTitle = (TextView) view.findViewById(R.id.Tv_activite_title);
        myscrollview = (ScrollView) view.findViewById(R.id.myscrollview);
        tv_datatime = (TextView) view.findViewById(R.id.tv_datatime);
        tv_datatimetype_one = (TextView) view.findViewById(R.id.tv_datatimetype_one);
        tv_datatimetype_yesterday = (TextView) view.findViewById(R.id.tv_datatimetype_yesterday);
        tv_datatimetype_two = (TextView) view.findViewById(R.id.tv_datatimetype_two);
        tv_datatimetype_three = (TextView) view.findViewById(R.id.tv_datatimetype_three);
        tv_datatimetype_four = (TextView) view.findViewById(R.id.tv_datatimetype_four);
        tv_traffic_title = (TextView) view.findViewById(R.id.tv_traffic_title);
        recyc_data = (ScrollRecyclerView) view.findViewById(R.id.recyc_data);
        tv_ordernum = (TextView) view.findViewById(R.id.tv_ordernum);
        tv_orderprice = (TextView) view.findViewById(R.id.tv_orderprice);
        radarchart = (MyRadarView) view.findViewById(R.id.radarchart);
        Line_chart = (LineChart) view.findViewById(R.id.Line_chart);
        tv_behavior_title = (TextView) view.findViewById(R.id.tv_behavior_title);
        recyc_action = (RecyclerView) view.findViewById(R.id.recyc_action);
        ll_change = (LinearLayout) view.findViewById(R.id.ll_change);
        tv_change = (TextView) view.findViewById(R.id.tv_change);
        iv_change = (ImageView) view.findViewById(R.id.iv_change);
        tv_intention_title = (TextView) view.findViewById(R.id.tv_intention_title);
        round_chart = (PieChart) view.findViewById(R.id.round_chart);
        tv_interest_me = (TextView) view.findViewById(R.id.tv_interest_me);
        tv_interest_product = (TextView) view.findViewById(R.id.tv_interest_product);
        tv_interest_company = (TextView) view.findViewById(R.id.tv_interest_company);

        // 客户活动
        LL_newTraffic = (LinearLayout) view.findViewById(R.id.LL_newTraffic);
        LL_Active = (LinearLayout) view.findViewById(R.id.LL_Active);
        LL_vCardView = (LinearLayout) view.findViewById(R.id.LL_vCardView);
        LL_share = (LinearLayout) view.findViewById(R.id.LL_share);
        LL_praise = (LinearLayout) view.findViewById(R.id.LL_praise);
        LL_save = (LinearLayout) view.findViewById(R.id.LL_save);
        iv_prompt_addcustomer = (ImageView) view.findViewById(R.id.iv_prompt_addcustomer);
        tv_addcustomer = (TextView) view.findViewById(R.id.tv_addcustomer);
        tv_customer_noadd = (TextView) view.findViewById(R.id.tv_customer_noadd);
        ll_customer_haveadd = (LinearLayout) view.findViewById(R.id.ll_customer_haveadd);
        tv_customer_addnum = (TextView) view.findViewById(R.id.tv_customer_addnum);

        iv_prompt_addactive = (ImageView) view.findViewById(R.id.iv_prompt_addactive);
        tv_addactive = (TextView) view.findViewById(R.id.tv_addactive);
        tv_active_noadd = (TextView) view.findViewById(R.id.tv_active_noadd);
        ll_active_haveadd = (LinearLayout) view.findViewById(R.id.ll_active_haveadd);
        tv_active_addnum = (TextView) view.findViewById(R.id.tv_active_addnum);

        iv_prompt_addbrowse = (ImageView) view.findViewById(R.id.iv_prompt_addbrowse);
        tv_addbrowse = (TextView) view.findViewById(R.id.tv_addbrowse);
        tv_browse_noadd = (TextView) view.findViewById(R.id.tv_browse_noadd);
        ll_browse_haveadd = (LinearLayout) view.findViewById(R.id.ll_browse_haveadd);
        tv_browse_addnum = (TextView) view.findViewById(R.id.tv_browse_addnum);

        iv_prompt_addforward = (ImageView) view.findViewById(R.id.iv_prompt_addforward);
        tv_addforward = (TextView) view.findViewById(R.id.tv_addforward);
        tv_forward_noadd = (TextView) view.findViewById(R.id.tv_forward_noadd);
        ll_forward_haveadd = (LinearLayout) view.findViewById(R.id.ll_forward_haveadd);
        tv_forward_addnum = (TextView) view.findViewById(R.id.tv_forward_addnum);

        tv_like = (TextView) view.findViewById(R.id.tv_like);
        tv_like_noadd = (TextView) view.findViewById(R.id.tv_like_noadd);
        ll_like_haveadd = (LinearLayout) view.findViewById(R.id.ll_like_haveadd);
        tv_like_addnum = (TextView) view.findViewById(R.id.tv_like_addnum);

        tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_save_noadd = (TextView) view.findViewById(R.id.tv_save_noadd);
        ll_save_haveadd = (LinearLayout) view.findViewById(R.id.ll_save_haveadd);
        tv_save_addnum = (TextView) view.findViewById(R.id.tv_save_addnum);

        mLineChart = (LineChart) view.findViewById(R.id.linechat);
        rl_prompt_back = (LinearLayout) view.findViewById(R.id.rl_prompt_back);
        tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);

        // mLineChart is only styled here; its data arrives later in getVcardDailyDataList.
        InitChart.initLineChart(mLineChart, false, false);

        // Both lists start empty; the adapters receive their own lists later from dealdata and
        // getaction.
        aidatas = new ArrayList<>();
        aiactions = new ArrayList<>();

        // The four help icons and the overlay all route to this fragment's onClick, which opens or
        // closes the tip.
        iv_prompt_addcustomer.setOnClickListener(this);
        iv_prompt_addactive.setOnClickListener(this);
        iv_prompt_addbrowse.setOnClickListener(this);
        iv_prompt_addforward.setOnClickListener(this);
        rl_prompt_back.setOnClickListener(this);


        LL_newTraffic.setOnClickListener(this);
        LL_Active.setOnClickListener(this);
        LL_vCardView.setOnClickListener(this);
        LL_share.setOnClickListener(this);
        LL_praise.setOnClickListener(this);
        LL_save.setOnClickListener(this);

        aiDataAdapter = new AIDataAdapter(getActivity());
        // Three columns, so the nine tiles from dealdata fill exactly three rows.
        aiDatagridLayoutManager = new GridLayoutManager(getActivity(), 3);
        aiDatagridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyc_data.setAdapter(aiDataAdapter);
        recyc_data.setLayoutManager(aiDatagridLayoutManager);

        aiActionAdapter = new AIActionAdapter(getActivity());
        actionlayoutmanager = new LinearLayoutManager(getActivity());
        actionlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        recyc_action.setAdapter(aiActionAdapter);
        recyc_action.setLayoutManager(actionlayoutmanager);

        // Line_chart first gets seven zero-valued days from get7dayData, so it draws an empty week
        // until initlinechar replaces the data with a non-empty response.
        InitChart.initLineChart(Line_chart, true, false);
        InitChart.initPieChart(round_chart, false, 0);
        InitChart.setData(Line_chart, get7dayData());

        // Period tabs; each click updates the shared period fields and reloads the
        // period-dependent sections.
        tv_datatimetype_one.setOnClickListener(this);
        tv_datatimetype_yesterday.setOnClickListener(this);
        tv_datatimetype_two.setOnClickListener(this);
        tv_datatimetype_three.setOnClickListener(this);
        tv_datatimetype_four.setOnClickListener(this);
        ll_change.setOnClickListener(this);

        // Tile taps are accepted but do nothing.
        aiDataAdapter.setMyonitemclicklistener(new AIDataAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
            }
        });

    }

    private void initTelDialog(List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> ContactList) {
        List<String> data = new ArrayList<>();
        if (ContactList != null && ContactList.size() > 0) {
            for (int i = 0; i < ContactList.size(); i++) {
                if (ContactList.get(i).getContactType().contains("phone") || ContactList.get(i).getContactType().contains("mobile")) {
                    data.add(ContactList.get(i).getContactVal());
                    Log.i("Kai", "电话: " + ContactList.get(i).getContactVal());
                }
            }
        }

        if (data.isEmpty()) {
            binding.ivTele.setVisibility(View.GONE);
        } else {
            binding.ivTele.setVisibility(View.VISIBLE);
            popDynamicCardTele = new PopDynamicCardTele(getActivity());
            recyc_tele = popDynamicCardTele.getRecyc_tele();
            tv_cancel = popDynamicCardTele.getTv_cancel();

            dynamicCardTeleAdapter = new DynamicCardTeleAdapter(getActivity());
            dynamiccardmanager = new LinearLayoutManager(getActivity());
            dynamiccardmanager.setOrientation(LinearLayoutManager.VERTICAL);

            recyc_tele.setAdapter(dynamicCardTeleAdapter);
            recyc_tele.setLayoutManager(dynamiccardmanager);

            dynamicCardTeleAdapter.setDatas(data);
            dynamicCardTeleAdapter.setMyonitemclicklistener(new DynamicCardTeleAdapter.myOnItemClickListener() {
                @Override
                public void itemClickListener(String content) {
                    popDynamicCardTele.getPopupWindow().dismiss();
                    Log.i("Kai", "拨打电话: " + content);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + content);
                    intent.setData(data);
                    startActivity(intent);
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popDynamicCardTele.getPopupWindow().dismiss();
                }
            });
        }
    }

    private void initWxDialog(VCardInfoEntity.DataBean.VCardInfoBean data) {
        if (TextUtils.isEmpty(data.getWxAccount())) {
            binding.ivCarddialog.setVisibility(View.GONE);
        } else {
            binding.ivCarddialog.setVisibility(View.VISIBLE);
            dynamicCardWechatDialogbuilder = new DynamicCardWechatDialog.Builder(getActivity());
            dynamicCardWechatDialog = dynamicCardWechatDialogbuilder.create();
            dynamicCardWechatDialog.getWindow().setGravity(Gravity.CENTER);


            dialog_riv_person = dynamicCardWechatDialogbuilder.getRiv_person();
            dialog_tv_card_name = dynamicCardWechatDialogbuilder.getTv_card_name();
            dialog_tv_card_position = dynamicCardWechatDialogbuilder.getTv_card_position();
            dialog_tv_card_company = dynamicCardWechatDialogbuilder.getTv_card_company();
            dialog_iv_wechat_pic = dynamicCardWechatDialogbuilder.getIv_wechat_pic();
            dialog_iv_wechatnum = dynamicCardWechatDialogbuilder.getIv_wechatnum();

            GlideUtils.loadHeaderIcon(getActivity(), data.getAvatar(), dialog_riv_person);
            dialog_tv_card_name.setText(data.getCardName());
            dialog_tv_card_position.setText(data.getPosition());
            dialog_tv_card_company.setText(data.getEnterprise());
            EasyHttp.getBaseUrl();
            GlideUtils.load(getActivity(), data.getShareQrImage()).into(dialog_iv_wechat_pic);
            dialog_iv_wechatnum.setText(data.getWxAccount());
            dialog_iv_wechat_pic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    XXPermissions.with(getActivity())
                            .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 此方法是耗时操作，所以要放在子线程中
                                        Bitmap internetBitmap = getInternetBitmap(AppConstant.getCdnUrl(data.getShareQrImage()));
                                        if (internetBitmap == null) {
                                            return;
                                        }
                                        // 可以把文件保存到sd上
                                        SavePictureUtil.getInstance().savePic(getActivity(), internetBitmap, SavePictureUtil.getInstance().getFilePath("/zdb/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                                        // The handler is bound to the main looper, so this pool
                                        // thread needs no looper of its own.
                                        handler.sendEmptyMessage(293);
                                    }
                                });
                            } else {
                                ToastMySystem.makeText(getActivity(), "请同意文件存储权限", Toast.LENGTH_SHORT).show();
                                XXPermissions.startPermissionActivity(getActivity());
                            }
                        }
                    });
                    return false;
                }
            });
        }
    }

    /**
     * Downloads and decodes an image over a blocking connection, so it has to run off the main
     * thread, where Android refuses network calls. It returns null when the decode produces no
     * bitmap or when any exception is caught and printed, so callers must check for null.
     */
    public Bitmap getInternetBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            int dataLength = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, dataLength);

            bm = BitmapFactory.decodeStream(bis);

            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }
    /**
     * Reacts only to what-code 293, the code posted after an image is saved, and shows a short
     * confirmation toast. Other codes go straight to the default handling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 293) {
                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Fetches the card counts for the period in mDailyReportActivityNum and fills six metric
     * blocks. Each block shows its total and then either a delta row or a no-increase label.
     */
    public void getreportData() {
        GetRequest request = EasyHttp.get("/api/operate/getVCardDailyReport");
        // The period code is always sent, including -1 for the cumulative tab.
        request.params("statsType", "" + mDailyReportActivityNum);
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new SimpleCallBack<BusinessCardDailyEntity>() {
                    // Failures are ignored, so the blocks keep whatever they showed before.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BusinessCardDailyEntity result) {
                        // A response whose isSuccess is false also leaves every block unchanged.
                        if (result.isSuccess()) {
                            // 客户活动
                            tv_addcustomer.setText("" + result.getData().getNewCustomer());
                            // Only a strictly positive floating value counts as growth. A value of
                            // 5 shows the delta row reading "5", while 0 or any negative value
                            // hides that row and shows the no-increase label.
                            if (result.getData().getNewCustomerFloating() > 0) {
                                tv_customer_noadd.setVisibility(View.GONE);
                                ll_customer_haveadd.setVisibility(View.VISIBLE);
                                tv_customer_addnum.setText("" + result.getData().getNewCustomerFloating());
                            } else {
                                tv_customer_noadd.setVisibility(View.VISIBLE);
                                ll_customer_haveadd.setVisibility(View.GONE);
                            }

                            // Active customers follow the same show-or-hide rule, using their own
                            // floating value.
                            tv_addactive.setText("" + result.getData().getActiveCustomer());
                            if (result.getData().getActiveCustomerFloating() > 0) {
                                tv_active_noadd.setVisibility(View.GONE);
                                ll_active_haveadd.setVisibility(View.VISIBLE);
                                tv_active_addnum.setText("" + result.getData().getActiveCustomerFloating());
                            } else {
                                tv_active_noadd.setVisibility(View.VISIBLE);
                                ll_active_haveadd.setVisibility(View.GONE);
                            }

                            // Card views use the same rule; the total is always written, even when
                            // the delta row is hidden.
                            tv_addbrowse.setText("" + result.getData().getViewCount());
                            if (result.getData().getViewCountFloating() > 0) {
                                tv_browse_noadd.setVisibility(View.GONE);
                                ll_browse_haveadd.setVisibility(View.VISIBLE);
                                tv_browse_addnum.setText("" + result.getData().getViewCountFloating());
                            } else {
                                tv_browse_noadd.setVisibility(View.VISIBLE);
                                ll_browse_haveadd.setVisibility(View.GONE);
                            }

                            // Shares use the same rule and fill the fourth block.
                            tv_addforward.setText("" + result.getData().getShareCount());
                            if (result.getData().getShareCountFloating() > 0) {
                                tv_forward_noadd.setVisibility(View.GONE);
                                ll_forward_haveadd.setVisibility(View.VISIBLE);
                                tv_forward_addnum.setText("" + result.getData().getShareCountFloating());
                            } else {
                                tv_forward_noadd.setVisibility(View.VISIBLE);
                                ll_forward_haveadd.setVisibility(View.GONE);
                            }

                            // 名片行为统计
                            tv_like.setText("" + result.getData().getPraiseCount());
                            if (result.getData().getPraiseCountFloating() > 0) {
                                tv_like_noadd.setVisibility(View.GONE);
                                ll_like_haveadd.setVisibility(View.VISIBLE);
                                tv_like_addnum.setText("" + result.getData().getPraiseCountFloating());
                            } else {
                                tv_like_noadd.setVisibility(View.VISIBLE);
                                ll_like_haveadd.setVisibility(View.GONE);
                            }

                            // Saves fill the last of the six blocks, with the same positive-only
                            // rule for the delta.
                            tv_save.setText("" + result.getData().getSaveCount());
                            if (result.getData().getSaveCountFloating() > 0) {
                                tv_save_noadd.setVisibility(View.GONE);
                                ll_save_haveadd.setVisibility(View.VISIBLE);
                                tv_save_addnum.setText("" + result.getData().getSaveCountFloating());
                            } else {
                                tv_save_noadd.setVisibility(View.VISIBLE);
                                ll_save_haveadd.setVisibility(View.GONE);
                            }

                        }
                    }
                }
        );
    }

    /**
     * Loads per-day counts and draws them as six curves on mLineChart. Each x value is a list
     * index, which the axis formatter turns back into that day's date.
     */
    public void getVcardDailyDataList() {
        GetRequest request = EasyHttp.get("/api/operate/getVCardDailyDataList");
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new ExSimpleCallBack<VCardDeilyDataListEntity>(getActivity()) {
            @Override
            public void onSuccess(VCardDeilyDataListEntity response) {

                // generateDataLine builds one point per series for each list item. The data is set
                // before the visible range is limited, so the range applies to these points.
                mLineChart.setData(generateDataLine(response.getData()));

                mLineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        String formatDate = "";
                        try {
                            formatDate = DateTimeUtils.format(response.getData().getList().get((int) value).getStatsDate(), "MM-dd");
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        return formatDate;
                    }
                });
                // At most seven x units are visible at a time, so a longer list is panned sideways
                // instead of being squeezed into the width.
                int xRangeMin = 7;
                mLineChart.setVisibleXRange(0, xRangeMin);

                mLineChart.invalidate();
                mLineChart.animateY(350);

            }
        });
    }

    /**
     * Splits each day into six series, one per metric. For a three-day list whose newCustomer
     * values are 2, 0 and 5, the first series becomes the points (0,2), (1,0) and (2,5); the other
     * five series are built the same way from their own fields.
     */
    public LineData generateDataLine(VCardDeilyDataListEntity.DataBean dataBean) {
        //储存折点数据
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries3 = new ArrayList<>();
        ArrayList<Entry> entries4 = new ArrayList<>();
        ArrayList<Entry> entries5 = new ArrayList<>();
        ArrayList<Entry> entries6 = new ArrayList<>();

        // Position in the list becomes x, so the server's list order sets the left-to-right day
        // order.
        for (int i = 0; i < dataBean.getList().size(); i++) {
            VCardDeilyDataListEntity.DataBean.ListBean data = dataBean.getList().get(i);
            float x = i;
            float num1 = data.getNewCustomer();
            float num2 = data.getActiveCustomer();
            float num3 = data.getViewCount();
            float num4 = data.getShareCount();
            float num5 = data.getPraiseCount();
            float num6 = data.getSaveCount();
            entries1.add(new Entry(x, num1));
            entries2.add(new Entry(x, num2));
            entries3.add(new Entry(x, num3));
            entries4.add(new Entry(x, num4));
            entries5.add(new Entry(x, num5));
            entries6.add(new Entry(x, num6));
        }

        //每组数据一条曲线
        List<ILineDataSet> dateSets = new ArrayList<>();
        dateSets.add(initChartColor(entries1, "#4F91FF", "新增访客数"));
        dateSets.add(initChartColor(entries2, "#4FE0FF", "活跃访客数"));
        dateSets.add(initChartColor(entries3, "#3DE2A6", "名片浏览数"));
        dateSets.add(initChartColor(entries4, "#F58255", "转发数"));
        dateSets.add(initChartColor(entries5, "#F77474", "累计被点赞"));
        dateSets.add(initChartColor(entries6, "#D889EC", "累计被保存"));

        return new LineData(dateSets);
    }

    public LineDataSet initChartColor(ArrayList<Entry> entries, String color, String lineName) {
        LineDataSet dataSet = new LineDataSet(entries, lineName);
        dataSet.setLineWidth(2.5f);
        dataSet.setCircleRadius(4.5f);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 线条变成圆滑的曲线

        dataSet.setColor(Color.parseColor(color));

        // 隐藏点上的值
        dataSet.setDrawValues(false);

        return dataSet;
    }

    /**
     * Requests the nine-tile summary for a period code and hands the raw JSON string to dealdata.
     * Code 0 sends no dateType, to match the cumulative tab, while 1, 3, 7 and 30 are sent as
     * dateType.
     */
    private void getAIdata(int dateType) {
        String localData = "";
        if (dateType == 0) {
            localData = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_ALL_DATA, "");
        } else if (dateType == 1) {
            localData = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_YESTERDAY_DATA, "");
        } else if (dateType == 3) {
            localData = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_3_DATA, "");
        } else if (dateType == 7) {
            localData = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_7_DATA, "");
        } else if (dateType == 30) {
            localData = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_30_DATA, "");
        }

        Long saveDataTime = MyApplication.getInstance().getPref().getLong(AppConstant.AIREPORT_DATA_Time, System.currentTimeMillis());
        try {
            if (DataUtils.IsToday(TimeUtil.getDateToString(saveDataTime))) {
                TextUtils.isEmpty(localData);
            }
            GetRequest request = EasyHttp.get("/api/operate/getAiReport");
            // Omitting the parameter, rather than sending 0, is what separates the cumulative
            // request from the dated ones.
            if (dateType != 0) {
                request.params("dateType", "" + dateType);
            }
            if (getUserId != 0){
                request.params("shareUserId", "" + getUserId);
            }
            // Typed as String so dealdata receives the raw JSON, which it both caches and parses.
            request.execute(new ExSimpleCallBack<String>(getActivity()) {
                @Override
                public void onError(ApiException e) {
                    // Runs the base callback's error handling first, then logs the message; the
                    // grid keeps its previous tiles.
                    super.onError(e);
                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    dealdata(response);
                }
            });
        } catch (ParseException e) {
            // Reached only if the saved-time check throws ParseException. In that case no request
            // is sent for this period.
            e.printStackTrace();
        }
    }

    /**
     * Requests daily activity between two dates. The end date is always yesterday, and the start
     * date goes back queryNum + 1 days: for 7, the start is today minus 8 days and the end is
     * today minus 1 day. With 0 neither date is sent, and values other than 0, 1, 3, 7 and 30
     * leave startDate empty.
     */
    private void getcustomactivitydata(int queryNum) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date(System.currentTimeMillis());

        String endDate = sdf.format(DateTimeUtils.addDay(today, -1));
        String startDate = "";

        if (queryNum == 1) {
            startDate = sdf.format(DateTimeUtils.addDay(today, -2));
        } else if (queryNum == 3) {
            startDate = sdf.format(DateTimeUtils.addDay(today, -4));
        } else if (queryNum == 7) {
            startDate = sdf.format(DateTimeUtils.addDay(today, -8));
        } else if (queryNum == 30) {
            startDate = sdf.format(DateTimeUtils.addDay(today, -31));
        }
        GetRequest request = EasyHttp.get("/api/operate/getRadarSaleActivityStatsList");
        // Dates are attached only for a non-zero span, so the cumulative tab asks without bounds.
        if (queryNum != 0) {
            request.params("endDate", endDate);
            request.params("startDate", startDate);
        }
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new ExSimpleCallBack<AICustomerActivityEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AICustomerActivityEntity response) {
                // An empty or missing list keeps the chart as it is, so the placeholder week from
                // get7dayData or the previous period's line stays on screen.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    initlinechar(response);
                }

            }
        });

    }

    /**
     * Builds a six-axis radar from activity degrees keyed by dataType strings; the largest degree
     * in the list sets the scale.
     */
    private void getradar() {
        GetRequest request = EasyHttp.get("/api/operate/getCapabilityRadarChartData");
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new ExSimpleCallBack<AIRadarEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AIRadarEntity response) {
                // maxnum starts at 0, so when every degree is 0 or negative the scale maximum
                // passed on is 0.
                int maxnum = 0;
                Map<String, Integer> newdata = new HashMap<>();
                if (response.isSuccess() && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        AIRadarBean aiRadarBean = response.getData().getList().get(i);
                        if (aiRadarBean.getActiveDegree() > maxnum) {
                            maxnum = aiRadarBean.getActiveDegree();
                        }
                        // A repeated dataType overwrites the earlier entry, so the last occurrence
                        // in the list wins.
                        newdata.put(aiRadarBean.getDataType(), aiRadarBean.getActiveDegree());
                    }

                    try {
                        radarchart.setMaxValue(maxnum);
                        // Axes are filled in the fixed key order 0, 2, 3, 4, 5, 1. If any of these
                        // keys is absent, get returns null and unboxing it throws before setmData
                        // runs. The empty catch then leaves the old data in place, although the
                        // new maximum has already been applied by the line above.
                        radarchart.setmData(new int[]{newdata.get("0"), newdata.get("2"), newdata.get("3"), newdata.get("4"), newdata.get("5"), newdata.get("1")});
                    } catch (Exception e) {

                    }
                }


            }
        });
    }

    /**
     * Loads item trigger counts for the action list. The adapter also gets the largest count:
     * counts of 3, 9 and 5 give it 9, and all-zero counts give 0.
     */
    private void getaction() {
        GetRequest request = EasyHttp.get("/api/operate/getItemTriggerCountList");
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new ExSimpleCallBack<AIActionEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AIActionEntity response) {
                if (response.isSuccess() && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    int maxtriggerCount = 0;
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        if (response.getData().getList().get(i).getTriggerCount() > maxtriggerCount) {
                            maxtriggerCount = response.getData().getList().get(i).getTriggerCount();
                        }
                    }
                    // The maximum is handed over before the list, so any rebind caused by setDatas
                    // already sees it. changeaction later uses the size of this same list for its
                    // height.
                    aiActionAdapter.setMaxnum(maxtriggerCount);
                    aiActionAdapter.setDatas(response.getData().getList());
                }
            }
        });
    }

    /**
     * Loads the high, medium and low intention rates; any non-null data block is drawn, even one
     * whose rates are all zero.
     */
    private void getinterest() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarIntentionStat");
        if (getUserId != 0){
            request.params("shareUserId", "" + getUserId);
        }
        request.execute(new ExSimpleCallBack<AIreportintentionstatEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AIreportintentionstatEntity response) {
                if (response.getData() != null) {
                    initinterest(response.getData());
                }
            }
        });
    }

    /**
     * Dispatches on view id. Metric blocks open AIViewUserActivity with their block number and the
     * current statsType. Help icons show tips, period tabs reset the shared state and refetch,
     * ll_change toggles the action list, and the overlay closes itself.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_newTraffic://流量
                AIViewUserActivity.start(getActivity(), 1, statsType);
                break;
            case R.id.LL_Active://活动
                AIViewUserActivity.start(getActivity(), 2, statsType);
                break;
            case R.id.LL_vCardView://浏览
                AIViewUserActivity.start(getActivity(), 3, statsType);
                break;
            case R.id.LL_share://转发
                AIViewUserActivity.start(getActivity(), 4, statsType);
                break;
            case R.id.LL_praise://被点赞
                AIViewUserActivity.start(getActivity(), 5, statsType);
                break;
            case R.id.LL_save://被保存
                AIViewUserActivity.start(getActivity(), 6, statsType);
                break;
            case R.id.iv_prompt_addcustomer:
                showpromt(1);
                break;
            case R.id.iv_prompt_addactive:
                showpromt(2);
                break;
            case R.id.iv_prompt_addbrowse:
                showpromt(3);
                break;
            case R.id.iv_prompt_addforward:
                showpromt(4);
                break;

            // Each tab follows the same order: highlight the tab, set the period fields, then
            // fetch, so the callbacks and later block taps read the new period. Only three
            // sections depend on the period; the radar, action list, intention pie and daily trend
            // are not refetched.
            case R.id.tv_datatimetype_one:
                choosetimetype(1);
                mQueryNum = 0;//累计时间
                statsType = "-1";
                mDailyReportActivityNum = -1;
                getreportData();
                getAIdata(mQueryNum);

                mActivityNum = 0;//活跃度
                getcustomactivitydata(mActivityNum);
                break;
            // Yesterday uses code 1 for the summary and the activity span, but 0 for the report's
            // statsType.
            case R.id.tv_datatimetype_yesterday:
                choosetimetype(2);
                mQueryNum = 1;//昨日
                statsType =  "0";
                mDailyReportActivityNum = 0;
                getreportData();
                getAIdata(mQueryNum);

                mActivityNum = 1;//活跃度
                getcustomactivitydata(mActivityNum);
                break;
            // The three-day tab uses span 3 for the summary and activity, and report code 4.
            case R.id.tv_datatimetype_two:
                choosetimetype(3);
                mQueryNum = 3;//三日
                statsType = "4";
                mDailyReportActivityNum = 4;
                getreportData();
                getAIdata(mQueryNum);

                mActivityNum = 3;//活跃度
                getcustomactivitydata(mActivityNum);
                break;
            // The seven-day tab uses span 7, and report code 1.
            case R.id.tv_datatimetype_three:
                choosetimetype(4);
                mQueryNum = 7;//七日
                statsType = "1";
                mDailyReportActivityNum = 1;
                getreportData();
                getAIdata(mQueryNum);

                mActivityNum = 7;//活跃度
                getcustomactivitydata(mActivityNum);
                break;
            // The thirty-day tab uses span 30, and report code 2.
            case R.id.tv_datatimetype_four:
                choosetimetype(5);
                mQueryNum = 30;//三十日
                statsType = "2";
                mDailyReportActivityNum = 2;
                getreportData();
                getAIdata(mQueryNum);

                mActivityNum = 30;//活跃度
                getcustomactivitydata(mActivityNum);
                break;
            case R.id.ll_change:
                // The current flag picks the direction and is flipped after the animation starts,
                // so the next tap reverses it.
                changeaction(toopenlist);
                toopenlist = !toopenlist;
                break;

            case R.id.rl_prompt_back:
                // Tapping anywhere on the translucent overlay closes the tip.
                rl_prompt_back.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Caches the raw JSON under the preference key that matches the current mQueryNum and stamps a
     * save time. It then turns the parsed report into nine tiles for the grid.
     */
    private void dealdata(String localData) {
        Log.i("Kai", "mjason: " + localData);
        // Gson returns null for an empty body, which skips the tile rebuild below while the string
        // is still cached. Malformed JSON throws here, before anything is written.
        AIreportEntity response = new Gson().fromJson(localData, AIreportEntity.class);

        if (mQueryNum == 0) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_ALL_DATA, localData);
        } else if (mQueryNum == 1) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_YESTERDAY_DATA, localData);
        } else if (mQueryNum == 3) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_3_DATA, localData);
        } else if (mQueryNum == 7) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_7_DATA, localData);
        } else if (mQueryNum == 30) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_30_DATA, localData);
        }
        // This time key is shared by all five periods, so it holds the last save of any period.
        // commit writes synchronously on the calling thread.
        MyApplication.getInstance().getEditor().putLong(AppConstant.AIREPORT_DATA_Time, System.currentTimeMillis());
        MyApplication.getInstance().getEditor().commit();


        if (response != null) {
            List<AIDataBean> datas = new ArrayList<>();
            // 流量
            AIDataBean allflowdata = new AIDataBean();
            // In cumulative mode (0), each tile shows the running total as its main number and the
            // period's addition beside it. For any other period, the main number is the addition
            // itself and the comparison rate is set instead. For example, with total 120 and add
            // 8, code 0 gives allnum 120 and addnum 8, while code 7 gives allnum 8 plus the ratio.
            if (mQueryNum == 0) {
                allflowdata.setTitle(String.format("累计%s(人)", AppConstant.getText("精准流量")));
                allflowdata.setAllnum(response.getTotalTrafficCount());
                allflowdata.setAddnum(response.getAddTrafficCount());
            } else {
                allflowdata.setTitle(String.format("新增%s(人)", AppConstant.getText("精准流量")));
                allflowdata.setAllnum(response.getAddTrafficCount());
                allflowdata.setRatiorate(response.getRatioTraffic());
            }

            // 线索
            AIDataBean lines = new AIDataBean();
            if (mQueryNum == 0) {
                lines.setTitle(String.format("累计%s(人)", AppConstant.getText("线索")));
                lines.setAllnum(response.getTotalClue());
                lines.setAddnum(response.getAddClue());
            } else {
                lines.setTitle(String.format("新增%s(人)", AppConstant.getText("线索")));
                lines.setAllnum(response.getAddClue());
                lines.setRatiorate(response.getRatioClue());
            }

            // 客户
            AIDataBean customer = new AIDataBean();
            if (mQueryNum == 0) {
                customer.setTitle(String.format("累计%s(人)", AppConstant.getText("客户")));
                customer.setAllnum(response.getTotalCustomer());
                customer.setAddnum(response.getAddCustomer());
            } else {
                customer.setTitle(String.format("新增%s(人)", AppConstant.getText("客户")));
                customer.setAllnum(response.getAddCustomer());
                customer.setRatiorate(response.getRatioCustomer());
            }

            // 访问
            AIDataBean tradeNumber = new AIDataBean();
            if (mQueryNum == 0) {
                tradeNumber.setTitle("累计访问量(次)");
                tradeNumber.setAllnum(response.getTotalView());
                tradeNumber.setAddnum(response.getAddView());
            } else {
                tradeNumber.setTitle("新增访问量(次)");
                tradeNumber.setAllnum(response.getAddView());
                tradeNumber.setRatiorate(response.getRatioView());
            }

            // 咨询
            AIDataBean inAppointment = new AIDataBean();
            if (mQueryNum == 0) {
                inAppointment.setTitle("累计咨询(次)");
                inAppointment.setAllnum(response.getTotalAdvisory());
                inAppointment.setAddnum(response.getAddAdvisory());
            } else {
                inAppointment.setTitle("新增咨询(次)");
                inAppointment.setAllnum(response.getAddAdvisory());
                inAppointment.setRatiorate(response.getRatioAdvisory());
            }

            // 跟进
            AIDataBean outAppointment = new AIDataBean();
            if (mQueryNum == 0) {
                outAppointment.setTitle(String.format("累计跟进%s(次)", AppConstant.getText("客户")));
                outAppointment.setAllnum(response.getTotalCallOn());
                outAppointment.setAddnum(response.getAddCallOn());
            } else {
                outAppointment.setTitle(String.format("新增跟进%s(次)", AppConstant.getText("客户")));
                outAppointment.setAllnum(response.getAddCallOn());
                outAppointment.setRatiorate(response.getRatioCallOn());
            }

            // 转发
            AIDataBean docking = new AIDataBean();
            if (mQueryNum == 0) {
                docking.setTitle("累计被转发(次)");
                docking.setAllnum(response.getTotalTransfer());
                docking.setAddnum(response.getAddTransfer());
            } else {
                docking.setTitle("新增被转发(次)");
                docking.setAllnum(response.getAddTransfer());
                docking.setRatiorate(response.getRatioTransfer());
            }
            // 被点赞
            AIDataBean dongqingkanche = new AIDataBean();
            if (mQueryNum == 0) {
                dongqingkanche.setTitle("累计被点赞(次)");
                dongqingkanche.setAllnum(response.getTotalPraise());
                dongqingkanche.setAddnum(response.getAddPraise());
            } else {
                dongqingkanche.setTitle("新增被点赞(次)");
                dongqingkanche.setAllnum(response.getAddPraise());
                dongqingkanche.setRatiorate(response.getRatioPraise());
            }
            // 被保存
            AIDataBean clueAllocation = new AIDataBean();
            if (mQueryNum == 0) {
                clueAllocation.setTitle("累计被保存(次)");
                clueAllocation.setAllnum(response.getTotalSave());
                clueAllocation.setAddnum(response.getAddSave());
            } else {
                clueAllocation.setTitle("新增被保存(次)");
                clueAllocation.setAllnum(response.getAddSave());
                clueAllocation.setRatiorate(response.getRatioSave());
            }


            // The add order is the display order: traffic, clues and customers on the first row of
            // the three-column grid, then visits, enquiries and follow-ups, then shares, likes and
            // saves.
            datas.add(allflowdata);
            datas.add(lines);
            datas.add(customer);
            datas.add(tradeNumber);
            datas.add(inAppointment);
            datas.add(outAppointment);
            datas.add(docking);
            datas.add(dongqingkanche);
            datas.add(clueAllocation);

            // The query number reaches the adapter before the list, so rows bound from the new
            // list use the matching cumulative or per-period mode.
            aiDataAdapter.setQueryNum(mQueryNum);
            aiDataAdapter.setDatas(datas);

        }
    }

    /**
     * Turns each activity item into a ListDataBean that holds its degree and its date formatted as
     * yyyy-MM-dd, then hands the list to InitChart to redraw Line_chart.
     */
    private void initlinechar(AICustomerActivityEntity response) {
        List<AICustomerActivityEntity.DataBean.ListBean> oldlist = response.getData().getList();
        ListDataBeanEntity listDataBeanEntity = new ListDataBeanEntity();
        // Cleared first because the field outlives each call; without this, a second period's
        // points would be appended after the first.
        mactivityList.clear();
        for (int i = 0; i < oldlist.size(); i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setCount(oldlist.get(i).getActiveDegree());
            listDataBean.setDateTime(DateTimeUtils.getDateToString(oldlist.get(i).getStatsDate(), "yyyy-MM-dd"));
            mactivityList.add(listDataBean);
        }

        listDataBeanEntity.setList(mactivityList);
        InitChart.setData(Line_chart, listDataBeanEntity.getList());
    }

    /**
     * Fills the intention pie with the high, medium and low rates in that order, using three fixed
     * colors, and writes a percentage label for each.
     */
    private void initinterest(AIreportintentionstatEntity.DataBean response) {
        ArrayList<PieEntry> yValue = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        long num1 = response.getHighRate();
        long num2 = response.getMediumRate();
        long num3 = response.getLowRate();
        // When all three rates are 0 the pie would have nothing to draw, so each slice is set to 1
        // to give three equal thirds. The labels below still use the real rates and read 0%.
        if (response.getHighRate() == 0 && response.getMediumRate() == 0 && response.getLowRate() == 0) {
            num2 = 1;
            num1 = 1;
            num3 = 1;
        }

        yValue.add(new PieEntry(num1));
        yValue.add(new PieEntry(num2));
        yValue.add(new PieEntry(num3));
        colors.add(Color.parseColor("#4F91FF"));
        colors.add(Color.parseColor("#5CCFFF"));
        colors.add(Color.parseColor("#BF90FF"));

        InitChart.setColor(yValue, round_chart, colors, "");

        // Each rate is divided by 100 before the % sign: 4550 becomes 45.5 and prints as "45.5",
        // while 5000 becomes 50.0 and doubleTrans1 prints "50".
        tv_interest_me.setText("高意向度 " + doubleTrans1(response.getHighRate() / 100.0) + "%");
        tv_interest_product.setText("中意向度 " + doubleTrans1(response.getMediumRate() / 100.0) + "%");
        tv_interest_company.setText("低意向度 " + doubleTrans1(response.getLowRate() / 100.0) + "%");
    }

    /**
     * 切换 时间类型
     *
     * @param type
     */
    private void choosetimetype(int type) {
        if (type == 1) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_yesterday.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_yesterday.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);

        } else if (type == 2) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_yesterday.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_yesterday.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (type == 3) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_yesterday.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_yesterday.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (type == 4) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_yesterday.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_yesterday.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (type == 5) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_yesterday.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_yesterday.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }

    /**
     * 显示解释 玩法
     *
     * @param type
     */
    private void showpromt(int type) {
        if (type == 1) {
            Rect rect = new Rect();
            iv_prompt_addcustomer.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PUtil.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin is the icon's top minus the anchor's top plus 24 dp, so it is
            // measured from view_top_point. With the icon at 900 px, the anchor at 200 px and 24
            // dp converting to 72 px, the margin is 772 px.
            params.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(getActivity(), 24);
            // Centres a 136 dp span on the icon's left edge. With the icon at 500 px and 136 dp
            // converting to 272 px, the margin is 500 - 136 = 364 px.
            params.leftMargin = rect.left - PUtil.dip2px(getActivity(), 136) / 2;

            tv_prompt.setLayoutParams(params);
            tv_prompt.setText("当日访问名片的访客中,过去从未访过的新访客");
        } else if (type == 2) {
            Rect rect = new Rect();
            iv_prompt_addactive.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PUtil.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(getActivity(), 24);
            params.leftMargin = rect.left - PUtil.dip2px(getActivity(), 136) / 2;

            tv_prompt.setLayoutParams(params);
            tv_prompt.setText("当日访问名片的总人数");
        } else if (type == 3) {
            Rect rect = new Rect();
            iv_prompt_addbrowse.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PUtil.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(getActivity(), 24);
            // The browse tip is pinned to the right instead: the screen width minus the 150 dp tip
            // width puts its right edge on the screen edge.
            params.leftMargin = PUtil.getScreenW(getActivity()) - PUtil.dip2px(getActivity(), 150);

            tv_prompt.setLayoutParams(params);
            tv_prompt.setText("当日名片被浏览的次数");
        }else if (type == 4) {
            Rect rect = new Rect();
            iv_prompt_addforward.getGlobalVisibleRect(rect);
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PUtil.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = rect.top - viewtop_z.top + PUtil.dip2px(getActivity(), 24);
            params.leftMargin = rect.left - PUtil.dip2px(getActivity(), 136) / 2;

            tv_prompt.setLayoutParams(params);
            tv_prompt.setText("当日名片被转发的次数");
        }

        // Shown for every type, including numbers outside 1 to 4, which keep the previous tip
        // position and text.
        rl_prompt_back.setVisibility(View.VISIBLE);
    }

    /**
     * 展开更多建议方法
     *
     * @param toopen
     */
    private void changeaction(boolean toopen) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (toopen) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyc_action.getLayoutParams();
                    // Expanding goes from 4 rows to all rows as progress runs from 0 to 1. With 6
                    // items and 65 dp converting to 130 px, the height is 520 px at 0, 650 px at
                    // 0.5 and 780 px at 1.
                    layoutParams.height = (int) (PUtil.dip2px(getActivity(), 65) * 4 + (aiActionAdapter.getDatas().size() - 4) * PUtil.dip2px(getActivity(), 65) * interpolatedTime);
                    recyc_action.setLayoutParams(layoutParams);
                    // interpolatedTime is 0 on the first frame, so the label and arrow change
                    // once, as the movement begins.
                    if (interpolatedTime == 0) {
                        tv_change.setText("收起");
                        iv_change.setImageResource(R.mipmap.ic_layout_up);
                    }
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyc_action.getLayoutParams();
                    // Collapsing runs the same range backwards: with the same 6 items, the height
                    // goes from 780 px at 0 down to 520 px at 1.
                    layoutParams.height = (int) (aiActionAdapter.getDatas().size() * PUtil.dip2px(getActivity(), 65) - (aiActionAdapter.getDatas().size() - 4) * PUtil.dip2px(getActivity(), 65) * interpolatedTime);
                    recyc_action.setLayoutParams(layoutParams);
                    if (interpolatedTime == 0) {
                        tv_change.setText("展开更多");
                        iv_change.setImageResource(R.mipmap.ic_layout_down);
                    }
                }
            }
        };
        // The height is reapplied on every frame through setLayoutParams, so the list reflows
        // while the animation runs.
        a.setDuration(500);
        recyc_action.startAnimation(a);
    }

    /**
     * Builds seven zero-count days, from today back six days, then reverses them so the oldest
     * comes first and today is last.
     */
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> listDataBeans = new ArrayList<>();
        long nowtime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(nowtime, "yyyy-MM-dd"));
            listDataBean.setCount(0);
            // Steps back a fixed 86,400,000 ms each time, so dates are taken from the device clock
            // in the default time zone used by the formatter.
            nowtime -= 24 * 60 * 60 * 1000L;
            listDataBeans.add(listDataBean);
        }
        Collections.reverse(listDataBeans);
        return listDataBeans;
    }

    /**
     * Drops a zero fractional part: 50.0 gives "50", while 45.5 gives "45.5" unchanged through
     * String.valueOf.
     */
    public static String doubleTrans1(double num) {
        if (num % 1.0 == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
}
