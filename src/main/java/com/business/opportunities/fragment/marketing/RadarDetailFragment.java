/*
 * Shows one tab of a lead's detail screen, chosen by the type string given to newInstance: a paged
 * tracking list, a follow-up list, a label page with charts and a tag cloud, an analysis page with
 * line and bar charts, transaction records, or submitted forms. initView reads the arguments,
 * shows only the views that tab uses, builds its adapter and starts the first EasyHttp request;
 * each callback fills its adapter or chart and closes the pull-to-refresh indicator. A single
 * refresh/load-more listener switches on the same type string and shares mPage as the page counter
 * for the paged tabs, and onResume reloads the follow-up and label tabs. The host passes extra
 * data through setters (visitor info, phone number, avatar), which the label tab reads later when
 * a LiveEventBus event or a tap arrives. Tag-cloud data goes from a network callback into a field,
 * then to a main-thread Handler that lays out the cloud and turns on saving it as an image by long
 * press.
 */
package com.business.opportunities.fragment.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.card.CardTagActivity;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.SelectLocationActivity;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.ClueTrafficLabelAdapter;
import com.business.opportunities.adapter.RadarDetailCommunicationAdapter;
import com.business.opportunities.adapter.RadarDetailFollowUpAdapter;
import com.business.opportunities.adapter.RadarDetailFormListAdapter;
import com.business.opportunities.adapter.RadarDetailItemAdapter;
import com.business.opportunities.adapter.RadarDetailLabelAdapter;
import com.business.opportunities.adapter.RadarDetailTransactionRecordsAdapter;
import com.business.opportunities.adapter.TrafficItemStatsListAdapter;
import com.business.opportunities.adapter.TrafficVisitTopListAdapter;
import com.business.opportunities.adapter.shareclue.ShareClueDetailLabelAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentRadarDetailBinding;
import com.business.opportunities.dialog.AddDetailDialog;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.ActiveDegreeListEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.ClueLabelEntity;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.MarketingHomePageEntity;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.entity.PortraitLabelEntity;
import com.business.opportunities.entity.PortraitTagsListBean;
import com.business.opportunities.entity.RadarDetailChartDataEntity;
import com.business.opportunities.entity.RadarDetailSmartLabelEntity;
import com.business.opportunities.entity.RadarDetailTriggerCountEntity;
import com.business.opportunities.entity.RadarFormSubmitEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.TrafficActiveStatsListEntity;
import com.business.opportunities.entity.TrafficItemStatsListEntity;
import com.business.opportunities.entity.TrafficVisitTopListEntity;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xHorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.stickerview.Putil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Create this through newInstance: initView reads type, isPool and bean straight from the
 * arguments bundle, and every request below takes trafficId or clueId from that bean.
 */
public class RadarDetailFragment extends Fragment {

    /**
     * Tab selector from the arguments. It is switched on in initView, in the refresh/load-more
     * listener and in onResume, so all three switches must use the same values.
     */
    private String mType;
    /**
     * Passed to the follow-up adapter. When false it also makes getClueLabel append an "add label"
     * placeholder item.
     */
    private boolean mIsPool;
    /**
     * Supplies trafficId and clueId to every request. It is set once in initView, and nothing past
     * the early return runs without it.
     */
    private MarketDataBaseEntity mBean;
    /**
     * Filled and reversed by getTriggerCount. Bar entry x values are positions in this list, so
     * the X-axis formatter looks labels up by index here.
     */
    private List<RadarDetailTriggerCountEntity.DataBean.ListBean> mTriggerCountList;
    FragmentRadarDetailBinding binding;
    RadarDetailItemAdapter mDetailItemAdapter;
    RadarDetailFollowUpAdapter mFollowUpAdapter;
    RadarDetailLabelAdapter mDetailLabelAdapter;
    HorizontalBarChart mBarChart;
    RadarDetailCommunicationAdapter mRadarDetailCommunicationAdapter;
    RadarDetailFormListAdapter mFormListAdapter;
    RadarDetailTransactionRecordsAdapter mTransactionRecordsAdapter;
    TrafficItemStatsListAdapter mTrafficItemStatsListAdapter;
    TrafficVisitTopListAdapter mTrafficVisitTopListAdapter;
    ClueTrafficLabelAdapter mSmartLabelAdapter;
    AddDetailDialog mAddDetailDialog;
    String[] colors = new String[]{"#F3B637", "#F59386", "#79CC7A", "#82B7F5", "#EE5977", "#AB79EB"};

    /**
     * Built on the first delete tap and reused after that. Its button calls removeLabel, which
     * reads mClueLabelId and mClueLabelIndex at click time, so the most recent selection is the
     * one removed.
     */
    BaseTipDialog mDelDialog;
    OnItemEditFollowListener mOnItemEditFollowListener;
    /**
     * Page counter shared by tabs "1", "5" and "6". Refresh resets it to 1, and load-more
     * increments it before sending the request.
     */
    int mPage = 1;
    /**
     * Server id of the label picked for deletion. OnItemDel sets it before the confirm dialog
     * opens.
     */
    private String mClueLabelId = "";
    /**
     * Adapter position of that same label. removeLabel passes it to refreshLabel after the server
     * confirms.
     */
    private int mClueLabelIndex = 0;
    SVProgressHUD mSVProgressHUD;
    LiveHelper mLiveHelper;
    /**
     * Must be set through setVisitorBean before the add-label tap. Otherwise OnAddItem shows a
     * toast instead of opening CardTagActivity.
     */
    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorBean;

    /**
     * Creates the progress HUD lazily from the current context. It shows the HUD only if it is not
     * already visible, so overlapping requests do not stack HUDs.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing() == false)
            mSVProgressHUD.showWithStatus("加载中...");
    }

    /**
     * Creates the HUD if needed, so this is safe to call before showDialog ever ran. It dismisses
     * only a visible HUD.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * Packs the tab type, pool flag and bean into the arguments bundle. putSerializable requires
     * the bean to be Serializable, and it is read back with a cast in initView.
     */
    public static RadarDetailFragment newInstance(String type, MarketDataBaseEntity bean, boolean isPool) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isPool", isPool);
        bundle.putSerializable("bean", bean);
        RadarDetailFragment fragment = new RadarDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives edit taps that the follow-up adapter forwards on tab "2". With no listener set,
     * those taps are ignored.
     */
    public void setOnItemEditFollowListener(OnItemEditFollowListener onItemEditFollowListener) {
        mOnItemEditFollowListener = onItemEditFollowListener;
    }

    public void setVisitorBean(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorBean) {
        mVisitorBean = visitorBean;
    }

    /**
     * Binds the layout, then runs initView, which may start network requests. The six bar fills
     * are added afterwards, which works because they are read only inside getTriggerCount's
     * response callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_radar_detail, container, false);
        binding = DataBindingUtil.bind(root);
        initView();
        fills.add(new Fill(Color.parseColor("#F3B637")));
        fills.add(new Fill(Color.parseColor("#F59386")));
        fills.add(new Fill(Color.parseColor("#79CC7A")));
        fills.add(new Fill(Color.parseColor("#82B7F5")));
        fills.add(new Fill(Color.parseColor("#EE5977")));
        fills.add(new Fill(Color.parseColor("#AB79EB")));
        return root;
    }

    /**
     * Hands an edited record back to the follow-up adapter. That adapter exists only when the type
     * is "2", so call this only on that tab.
     */
    public void setItem(int index, String formStr) {
        mFollowUpAdapter.refreshItem(index, formStr);
    }

    private void initView() {
        // A 1×1 view used only as the source view for the XPopup image viewer that opens map
        // images.
        mImageView = new ImageView(getContext());
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mIsPool = bundle.getBoolean("isPool", false);
        mBean = (MarketDataBaseEntity) bundle.getSerializable("bean");
        mLiveHelper = new LiveHelper(getActivity());
        bundle.getSerializable("visitorBean");
        if (mBean == null) {
            return;
        }
        // Each case shows or hides the refresh layout (Srf), the analysis block, the list and the
        // label scroll view, then builds the adapter for that tab. Types not listed leave the
        // layout's default visibility.
        switch (mType) {
            case "1"://跟踪表
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.SlLabel.setVisibility(View.GONE);
                mDetailItemAdapter = new RadarDetailItemAdapter(getContext());
                binding.RvData.setAdapter(mDetailItemAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                binding.Srf.setBackgroundColor(Color.WHITE);
                try {
                    // Removes the list's first item decoration for this tab. The try block covers
                    // the case where no decoration exists at index 0.
                    binding.RvData.removeItemDecoration(binding.RvData.getItemDecorationAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPage = 1;
                // Loads the first page of 50. Later pages come from onLoadMore.
                getRadarPageListByTrafficId(mPage);
                break;
            case "2"://跟进表
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.SlLabel.setVisibility(View.GONE);
                // The pool flag goes to the adapter as well. Edit taps are passed on to the host
                // listener, and map taps are handled here.
                mFollowUpAdapter = new RadarDetailFollowUpAdapter(getContext(), mIsPool);
                mFollowUpAdapter.setOnItemEditFollowListener(new RadarDetailFollowUpAdapter.OnItemEditFollowListener() {
                    @Override
                    public void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean itemEntity) {
                        if (mOnItemEditFollowListener != null) {
                            mOnItemEditFollowListener.OnItemEdit(position, itemEntity);
                        }
                    }

                    @Override
                    public void OnItemMap(int position, ClueCallOnEntity.DataBean.ListBean itemEntity) {
                        // A mapSourceId of 0 means the record has no stored map image. In that
                        // case the code asks for fine location permission and opens
                        // SelectLocationActivity at the record's coordinates with isShow set.
                        // Otherwise it shows the stored image.
                        if (itemEntity.getMapSourceId() == 0L) {
                            XXPermissions.with(RadarDetailFragment.this).permission("android.permission.ACCESS_FINE_LOCATION")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // If the permission was only partly granted, the app
                                            // settings page opens and a toast reports the failure,
                                            // so the map is not shown.
                                            if (all) {
                                                Intent intent = new Intent(getContext(), SelectLocationActivity.class);
                                                intent.putExtra("mapLatitude", itemEntity.getMapLatitude());
                                                intent.putExtra("mapLongitude", itemEntity.getMapLongitude());
                                                intent.putExtra("isShow", true);
                                                startActivity(intent);
                                            } else {
                                                AppTools.getAppDetailSettingIntent(getContext());
                                                ToastMySystem.makeText(getContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        } else {
                            String imgurl = itemEntity.getMapSourcePath();
                            // A path that does not start with "http" is treated as relative and
                            // gets EasyHttp's base URL in front. Absolute URLs are used unchanged.
                            if (!itemEntity.getMapSourcePath().startsWith("http")) {
                                imgurl = EasyHttp.getBaseUrl() + itemEntity.getMapSourcePath();
                            }
                            new XPopup.Builder(getContext()).asImageViewer(mImageView, imgurl, new LargeImgLoader()).show();
                        }
                    }
                });
                binding.RvData.setAdapter(mFollowUpAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                // The follow-up list comes back in one request with no page parameters, so only
                // pull-to-refresh is left enabled.
                binding.Srf.setEnableLoadMore(false);//跟进表用一次性加载
                // The observer is sticky, so the last value posted on "clueCallOn" is also
                // delivered when it subscribes. Every event reloads the whole follow-up list, and
                // the observer is tied to this fragment's lifecycle.
                LiveEventBus.get("clueCallOn", String.class).observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String clueId) {
                        getClueCallOn();
                    }
                });
                getClueCallOn();
                break;
            case "3"://标签的布局
                binding.Srf.setVisibility(View.GONE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.GONE);
                binding.SlLabel.setVisibility(View.VISIBLE);

                // The clueId is passed as text so the adapter has it available for its own use.
                mDetailLabelAdapter = new RadarDetailLabelAdapter(getContext(), String.valueOf(mBean.getClueId()));
                mSmartLabelAdapter = new ClueTrafficLabelAdapter(getContext());
                mDetailLabelAdapter.setOnItemClickListener(new ShareClueDetailLabelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean listBean) {
                        // The selection is stored in fields before the dialog opens, because the
                        // reused dialog's button reads these fields and not the tapped item.
                        mClueLabelId = String.valueOf(listBean.getCommonClueLabelId());
                        mClueLabelIndex = position;
                        if (mDelDialog == null) {
                            mDelDialog = new BaseTipDialog(getContext());
                            mDelDialog.setTip("删除标签?");
                            mDelDialog.setDone("删除", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    removeLabel();
                                }
                            });
                        }
                        mDelDialog.show();
                    }

                    @Override
                    public void OnAddItem() {
                        // Both the visitor info and the bean are needed to open CardTagActivity.
                        // It receives the adapter's current label list and the clueId as text.
                        if (mVisitorBean != null && mBean != null) {
                            CardTagActivity.start(getContext(), mDetailLabelAdapter.getLists(), String.valueOf(mBean.getClueId()), mVisitorBean);
                        } else {
                            Toast.makeText(getContext(), "用户数据为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                binding.RvLabel.setAdapter(mDetailLabelAdapter);
                binding.RvSmartLabel.setAdapter(mSmartLabelAdapter);

                getClueLabel();//标签数据

                // The tag cloud stays hidden until the Handler receives non-empty tag data and
                // makes it visible.
                binding.rlLabelcirclelayout.setVisibility(View.GONE);//先隐藏标签云
                // A ChooseLabel event loads the tag cloud only if setmoblie supplied a non-empty
                // phone number. With a null or empty number, the event is ignored.
                LiveEventBus.get(AppConstant.ChooseLabel, String.class).observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String tiaoguo) {
                        if (!TextUtils.isEmpty(getphonenum)) {
                            getlabeldata();
                        }
                    }
                });

                mTrafficItemStatsListAdapter = new TrafficItemStatsListAdapter(getActivity());
                mTrafficVisitTopListAdapter = new TrafficVisitTopListAdapter(getActivity());

                binding.RvRadarDetailData.setAdapter(mTrafficItemStatsListAdapter);
                binding.RvRadarDetailDataInformation.setAdapter(mTrafficVisitTopListAdapter);


                //<1>获取用户访问信息(次数 和 时间)
                getUserInfo();
                //<2>获取7天内活跃度图数据
                getTrafficActiveStatsList();
                //<3>用户使用次数
                getTrafficItemStatsList();
                //<3>最关心的资料
                getTrafficVisitTopList();
                //<4>雷达分析
                getTrafficChartData();

                // The radar chart titles. getTrafficChartData fills its data array in the same
                // order by position: potential, regular, frequently, active, like, attention.
                String[] texts = new String[]{
                        "准客户",
                        "老客户",
                        "常来常往",
                        "很活跃",
                        "喜欢我",
                        "关注我"
                };
                binding.radarDetailData.setTitles(texts);
                // Draws seven zero-valued days right away so the chart has an axis before data
                // arrives. getTrafficActiveStatsList replaces them when its response is not empty.
                InitChart.initLineChart(binding.radarDetailChart, true, false);
                InitChart.setData(binding.radarDetailChart, get7dayData());
                break;
            case "4"://分析
                // The analysis tab's line chart starts with the same seven zero days, and
                // getActive replaces them.
                InitChart.initLineChart(binding.LineChart, false, false);
                InitChart.setData(binding.LineChart, get7dayData());
                mBarChart = InitChart.initHorizontalBarChart(binding.BarChart);
                // Swaps in the charting package's custom horizontal bar renderer, using the
                // chart's own animator and viewport handler.
                mBarChart.setRenderer(new xHorizontalBarChartRenderer(mBarChart, binding.BarChart.getAnimator(), mBarChart.getViewPortHandler()));
                // The axis value is a bar's x, which is its index in mTriggerCountList. An index
                // out of range, or a list not loaded yet, ends in the catch block and gives an
                // empty label. One item name is shortened before it is shown.
                mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        LLog.d("getFormattedValue " + value);
                        try {
                            String itemName = mTriggerCountList.get((int) value).getItemText();
                            if (mTriggerCountList != null) {
                                LLog.d("getFormattedValue " + itemName);
                            }
                            if (mTriggerCountList != null) {
                                if ("存入手机通讯录".equals(itemName)) {
                                    return "存入手机";
                                }
                                return itemName;
                            } else {
                                return "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                });
                // The analysis tab shows only the chart block, so its refresh callbacks have no
                // visible indicator to close.
                binding.Srf.setVisibility(View.GONE);
                binding.LLAnalysis.setVisibility(View.VISIBLE);

                getActive();
                getTriggerCount();
                break;
            case "5":
                // Transaction records turn on both refresh and load-more explicitly, with pages of
                // 20 from getorderlist.
                binding.Srf.setVisibility(View.VISIBLE);
                binding.Srf.setEnableRefresh(true);
                binding.Srf.setEnableLoadMore(true);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.SlLabel.setVisibility(View.GONE);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                mTransactionRecordsAdapter = new RadarDetailTransactionRecordsAdapter(getContext());
                binding.RvData.setAdapter(mTransactionRecordsAdapter);
                mPage = 1;
                getorderlist(mPage);
                break;
            case "8"://沟通
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.SlLabel.setVisibility(View.GONE);
                mRadarDetailCommunicationAdapter = new RadarDetailCommunicationAdapter(getContext());
                binding.RvData.setAdapter(mRadarDetailCommunicationAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                break;
            case "9"://分享
                break;
            // Submitted forms load in pages of 20 through getFormSubmitList, using the same
            // append-or-replace logic as the other paged tabs.
            case "6"://提交表单
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.SlLabel.setVisibility(View.GONE);
                mFormListAdapter = new RadarDetailFormListAdapter(getContext());
                binding.RvData.setAdapter(mFormListAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                mPage = 1;
                getFormSubmitList(mPage);
                break;
        }
        // One listener serves every tab. Tabs "2" and "3" reload everything on load-more as well
        // as on refresh, and tab "4" reloads both charts.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                switch (mType) {
                    case "1"://跟踪表
                        // The page is incremented before the request goes out. The callback then
                        // sees the footer state and appends rather than replaces.
                        getRadarPageListByTrafficId(++mPage);
                        break;
                    case "2"://跟进表
                        getClueCallOn();
                        break;
                    case "3"://标签的布局
                        getClueLabel();//标签数据
                        break;
                    case "4"://分析
                        getActive();
                        getTriggerCount();
                        break;
                    case "5":
                        getorderlist(++mPage);
                        break;
                    case "6":
                        getFormSubmitList(++mPage);
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                switch (mType) {
                    case "1"://跟踪表
                        // Refresh goes back to page 1. The callback is not in footer state, so it
                        // replaces the list and resets the no-more-data flag when a full page
                        // comes back.
                        mPage = 1;
                        getRadarPageListByTrafficId(mPage);
                        break;
                    case "2"://跟进表
                        getClueCallOn();
                        break;
                    case "3"://标签的布局
                        getClueLabel();
                        break;
                    case "4"://分析
                        getActive();
                        getTriggerCount();
                        break;
                    case "5":
                        mPage = 1;
                        getorderlist(mPage);
                        break;
                    case "6":
                        mPage = 1;
                        getFormSubmitList(mPage);
                        break;
                }
            }
        });
        // Long press saves the tag cloud as an image, but only once maxhighnum is non-zero, which
        // happens only after the Handler has laid out the cloud. Drawing and saving run on the
        // cached thread pool.
        binding.labelcirclelayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (binding.labelcirclelayout != null && maxhighnum != 0) {
                    ThreadUtils.CachedThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The bitmap is as wide as the screen and as tall as the cloud height
                            // that the Handler computed.
                            Bitmap bitmap = getBitmapByView((FrameLayout) (binding.labelcirclelayout), Putil.getScreenW(getActivity()), maxhighnum);
                            saveImageToGallery(getActivity(), bitmap);
                        }
                    });
                } else {
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds and leaves out zero parts.
     * For example, 90061 gives 1 day (86400), leaving 3661, which is 1 hour, 1 minute and 1
     * second, so "1天1小时1分钟1秒". 3600 gives just "1小时". Zero or negative input matches no part and
     * falls back to "0秒".
     */
    public String showTime(long time) {
        long day = time / (60 * 60 * 24);
        long hour = (time % (60 * 60 * 24)) / (60 * 60);
        long minute = (time % (60 * 60)) / 60;
        long second = time % 60;

        StringBuilder timeBuilder = new StringBuilder();
        if (day > 0) {
            timeBuilder.append(day).append("天");
        }
        if (hour > 0) {
            timeBuilder.append(hour).append("小时");
        }
        if (minute > 0) {
            timeBuilder.append(minute).append("分钟");
        }
        if (second > 0) {
            timeBuilder.append(second).append("秒");
        }
        String result = timeBuilder.toString();
        if (TextUtils.isEmpty(result)) {
            result = "0秒";
        }
        return result;
    }

    /**
     * Every time the fragment resumes, the follow-up or label list reloads. Changes made in
     * screens opened from here, such as CardTagActivity, therefore show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (mType) {
            case "2"://跟进表
                getClueCallOn();
                break;
            case "3"://标签的布局
                getClueLabel();
                break;
        }
    }

    /**
     * Deletes the label saved in mClueLabelId while the HUD is showing. On success the adapter
     * refreshes the saved position, and on error the server message is shown. The HUD is dismissed
     * in both cases.
     */
    public void removeLabel() {
        showDialog();
        EasyHttp.get("/api/common/removeClueLabel").
                params("commonClueLabelId", mClueLabelId)
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (mDetailLabelAdapter != null) {
                            mDetailLabelAdapter.refreshLabel(mClueLabelIndex);
                        }
                    }
                });
    }

    /**
     * Removes a follow-up row by position. On any other tab the adapter is null and nothing
     * happens.
     */
    public void removeClue(int position) {
        if (mFollowUpAdapter != null) {
            mFollowUpAdapter.removeItem(position);
        }
    }

    //通用
    public void getRadarPageListByTrafficId(int currentPage) {
        // Requests one page of 50 tracking rows. If the refresh layout is in footer (load-more)
        // state the rows are appended, otherwise they replace the list. A short page ends paging:
        // 37 rows triggers finishLoadMoreWithNoMoreData, while a full 50 resets that flag so
        // load-more works again.
        EasyHttp.get("/api/operate/getRadarPageListByTrafficId").
                params("currentPage", String.valueOf(currentPage)).
                params("pageSize", "50").
                params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<MarketingHomePageEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {

                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(MarketingHomePageEntity marketingHomePageEntity) {
                        if (marketingHomePageEntity.isSuccess()) {
                            //分页通用
                            if (binding.Srf.getState().isFooter) {
                                mDetailItemAdapter.addLists(marketingHomePageEntity.getData().getList());
                            } else {
                                mDetailItemAdapter.setLists(marketingHomePageEntity.getData().getList());
                            }
                            if (marketingHomePageEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }


    /**
     * Requests one page of 20 transaction records, with the same append-or-replace and short-page
     * rule as the tracking list. It checks for non-null data rather than isSuccess, and an error
     * also shows the message as a toast.
     */
    public void getorderlist(int currentPage) {
        EasyHttp.get("/api/operate/getRadarOrderPageList").
                params("currentPage", String.valueOf(currentPage)).
                params("pageSize", "20").
                params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<MerketOrderListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(MerketOrderListEntity response) {
                        if (response.getData() != null) {
                            if (binding.Srf.getState().isFooter) {
                                mTransactionRecordsAdapter.addLists(response.getData().getList());
                            } else {
                                mTransactionRecordsAdapter.setLists(response.getData().getList());
                            }
                            if (response.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                });
    }

    //跟进表
    public void getClueCallOn() {
        // Fetches the whole follow-up list for the clue and replaces the adapter's contents. It is
        // called from initView, from the sticky "clueCallOn" observer, from refresh and load-more,
        // and from onResume.
        EasyHttp.get("/api/common/findClueCallOnPageList")
                .params("clueId", String.valueOf(mBean.getClueId()))
                .execute(new ExSimpleCallBack<ClueCallOnEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClueCallOnEntity clueCallOnEntity) {
                        if (clueCallOnEntity.isSuccess()) {
                            mFollowUpAdapter.setLists(clueCallOnEntity.getData().getList());
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    //分析表
    public void getActive() {
        // Loads activity degrees with dateType "1" and turns each one into a chart point with its
        // date formatted as yyyy/MM/dd. An empty list keeps the zero placeholder already drawn.
        EasyHttp.get("/api/operate/getActiveDegreeListByTrafficId").
                params("trafficId", mBean.getTrafficId())
                .params("dateType", "1")
                .execute(new ExSimpleCallBack<ActiveDegreeListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(com.business.opportunities.entity.ActiveDegreeListEntity activeDegreeListEntity) {
                        if (activeDegreeListEntity.isSuccess()) {
                            ArrayList<ListDataBean> lists = new ArrayList<>();
                            for (com.business.opportunities.entity.ActiveDegreeListEntity.DataBean.ListBean bean : activeDegreeListEntity.getData().getList()) {
                                lists.add(new ListDataBean(bean.getActiveDegree(), DateTimeUtils.format(bean.getStatsDate(), "yyyy/MM/dd")));
                            }
                            if (lists.size() != 0) {
                                InitChart.setData(binding.LineChart, lists);
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    public void getTriggerCount() {
        // Reverses the server list in place before building entries, so each entry's x and the
        // formatter's index lookup use the same order. For example, [A, B, C] becomes [C, B, A],
        // and bar 0 is C with the label C.
        EasyHttp.get("/api/operate/getItemTriggerCountByTrafficId")
                .params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<RadarDetailTriggerCountEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(RadarDetailTriggerCountEntity radarDetailTriggerCountEntity) {
                        if (radarDetailTriggerCountEntity.isSuccess()) {
                            mTriggerCountList = radarDetailTriggerCountEntity.getData().getList();
                            Collections.reverse(mTriggerCountList);
                            ArrayList<BarEntry> barEntries = new ArrayList<>();
                            for (int i = 0; i < mTriggerCountList.size(); i++) {
                                barEntries.add(new BarEntry(i, mTriggerCountList.get(i).getTriggerCount()));
                            }
                            // The six fills from onCreateView go to the data set that
                            // InitChart.initSet returns. invalidate then redraws the chart with
                            // the new bars.
                            InitChart.initSet(mBarChart, barEntries).setFills(fills);
                            mBarChart.invalidate();
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Anchor view for the map image viewer. It is created in initView before any tab can use it.
     */
    private ImageView mImageView;
    /**
     * The six bar colours, added in onCreateView after initView. They are read only in
     * getTriggerCount's callback.
     */
    ArrayList<Fill> fills = new ArrayList<>();

    //近7天的空数据
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> arrayList = new ArrayList<ListDataBean>();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(currentTime, "yyyy-MM-dd"));
            listDataBean.setCount(0);
            // One day is 86,400,000 ms, which fits in int arithmetic (below 2,147,483,647) before
            // it is subtracted from the long.
            currentTime -= 1000 * 60 * 60 * 24;
            arrayList.add(listDataBean);
        }
        Collections.reverse(arrayList);

        return arrayList;
    }

    //标签分析页面
    public void getClueLabel() {
        EasyHttp.get("/api/common/findClueLabelPageList")
                .params("clueId", String.valueOf(mBean.getClueId())).bindLife(this)
                .execute(new ExSimpleCallBack<ClueLabelEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClueLabelEntity clueLabelEntity) {
                        if (mDetailLabelAdapter != null) {
                            // In non-pool mode a placeholder flagged with setAdd(true) goes at the
                            // end of the list, so the adapter's add entry always comes after the
                            // real labels.
                            if (mIsPool == false) {
                                ClueLabelEntity.DataBean.ListBean addBean = new ClueLabelEntity.DataBean.ListBean();
                                addBean.setAdd(true);
                                clueLabelEntity.getData().getList().add(addBean);
                            }
                            mDetailLabelAdapter.setLists(clueLabelEntity.getData().getList());
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
        // A second, independent request for smart labels. It has no onError override, so a failure
        // leaves the current smart-label list as it is.
        EasyHttp.get("/api/operate/getSmartLabelListByTrafficId")
                .params("trafficId", mBean.getTrafficId()).bindLife(this)
                .execute(new ExSimpleCallBack<RadarDetailSmartLabelEntity>(getActivity()) {
                    @Override
                    public void onSuccess(RadarDetailSmartLabelEntity bean) {
                        // The smart-label list is shown only when it has entries, and it also
                        // hides the shared empty-label image. A null or empty response just hides
                        // the list.
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            mSmartLabelAdapter.setLists(bean.getData().getList());
                            if (!bean.getData().getList().isEmpty()) {
                                binding.ImgEmptyLabel.setVisibility(View.GONE);
                            }
                            binding.RvSmartLabel.setVisibility(View.VISIBLE);
                        } else {
                            binding.RvSmartLabel.setVisibility(View.GONE);
                        }
                    }
                });

    }

    //获取用户访问信息
    //    /api/operate/getTrafficInfoById
    public void getUserInfo() {
        // Loads the visitor's total visit time and visit count and styles both: unit characters
        // are set to dp_12 size and digit runs are bold.
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficInfoById");
        getRequest.params("trafficId", mBean.getTrafficId());
        getRequest.bindLife(this);
        getRequest.execute(new ExSimpleCallBack<RadarVisitorInfoEntity>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity entity) {
                if (entity.isSuccess()) {
                    //时长
                    String timeDuration = showTime(entity.getData().getVisitorInfo().getVisitDuration());
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(timeDuration);
                    // Each unit appears at most once in showTime's output, so indexOf finds its
                    // only occurrence. For "2小时5分钟", 小时 at index 1 gets a size span over 1–3, and
                    // 分钟 at index 4 gets one over 4–6.
                    if (timeDuration.contains("天")) {
                        spannableStringBuilder.setSpan(
                                new AbsoluteSizeSpan((int) getActivity().getResources().getDimension(R.dimen.dp_12)),
                                timeDuration.indexOf("天"), (timeDuration.indexOf("天"))+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (timeDuration.contains("小时")) {
                        spannableStringBuilder.setSpan(
                                new AbsoluteSizeSpan((int) getActivity().getResources().getDimension(R.dimen.dp_12)),
                                timeDuration.indexOf("小时"), (timeDuration.indexOf("小时"))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (timeDuration.contains("分钟")) {
                        spannableStringBuilder.setSpan(
                                new AbsoluteSizeSpan((int) getActivity().getResources().getDimension(R.dimen.dp_12)),
                                timeDuration.indexOf("分钟"), (timeDuration.indexOf("分钟"))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (timeDuration.contains("秒")) {
                        spannableStringBuilder.setSpan(
                                new AbsoluteSizeSpan((int) getActivity().getResources().getDimension(R.dimen.dp_12)),
                                timeDuration.indexOf("秒"), (timeDuration.indexOf("秒")) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    //数字粗体
                    int index = -1;
                    // Scans for runs of digits: index marks where a run starts, and the first
                    // non-digit after it closes a bold span. For "2小时5分钟" this makes bold spans
                    // 0–1 and 3–4. showTime's output always ends with a unit character, so every
                    // run gets closed.
                    for (int i = 0; i < timeDuration.length(); i++) {
                        String ch = timeDuration.charAt(i) + "";
                        if (!Utils.isNumberString(ch)) {
                            if (index != -1) {
                                //数字的结束
                                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                spannableStringBuilder.setSpan(styleSpan, index, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                index = -1;
                            }
                        } else {
                            if (index == -1) {
                                //数字的开始
                                index = i;
                            }
                        }
                    }
                    binding.TvTime.setText(spannableStringBuilder);
                    //次数
                    String visitCount = String.format("%s次", entity.getData().getVisitorInfo().getVisitCount());
                    SpannableStringBuilder count = new SpannableStringBuilder(visitCount);
                    count.setSpan(
                            new AbsoluteSizeSpan((int) getActivity().getResources().getDimension(R.dimen.dp_12)),
                            visitCount.indexOf("次"), (visitCount.indexOf("次"))+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    count.setSpan(new StyleSpan(Typeface.BOLD), 0, visitCount.indexOf("次"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.TvCount.setText(count);
                }
            }
        });

    }

    //获取用户使用的功能
    public void getTrafficItemStatsList() {
        // Finds the largest visitCount first and gives it to the adapter before the list, so the
        // value is ready when rows bind. An empty list leaves the maximum at 0 and hides the view.
        EasyHttp.get("/api/operate/getTrafficItemStatsList")
                .params("trafficId", mBean.getTrafficId())
                .bindLife(this).execute(new ExSimpleCallBack<TrafficItemStatsListEntity>(getActivity()) {
            @Override
            public void onSuccess(TrafficItemStatsListEntity bean) {
                if (bean.isSuccess()) {
                    Long maxCount = 0L;
                    for (TrafficItemStatsListEntity.DataBean.ListBean child : bean.getData().getList()) {
                        if (child.getVisitCount() > maxCount) {
                            maxCount = child.getVisitCount();
                        }
                    }
                    mTrafficItemStatsListAdapter.setMaxVisitCount(maxCount);
                    mTrafficItemStatsListAdapter.setLists(bean.getData().getList());
                    binding.RvRadarDetailData.setVisibility(bean.getData().getList().isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    //获取用户最关心的资料
    public void getTrafficVisitTopList() {
        // Fills the most-visited-materials list and hides it when the response list is empty.
        EasyHttp.get("/api/operate/getTrafficVisitTopList")
                .params("trafficId", mBean.getTrafficId())
                .bindLife(this).execute(new ExSimpleCallBack<TrafficVisitTopListEntity>(getActivity()) {
            @Override
            public void onSuccess(TrafficVisitTopListEntity bean) {
                if (bean.isSuccess()) {
                    mTrafficVisitTopListAdapter.setLists(bean.getData().getList());
                    binding.RvRadarDetailDataInformation.setVisibility(bean.getData().getList().isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    //获取7天内用户活跃度
    public void getTrafficActiveStatsList() {
        // Builds points for the seven-day activity chart on the label tab. Each stats value is
        // converted to text and parsed as an int, and dates are formatted as yyyy-MM-dd. An empty
        // response keeps the zero placeholder.
        EasyHttp.get("/api/operate/getTrafficActiveStatsList")
                .params("trafficId", mBean.getTrafficId()).bindLife(this)
                .execute(new ExSimpleCallBack<TrafficActiveStatsListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficActiveStatsListEntity dataBaseEntity) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ArrayList<ListDataBean> lists = new ArrayList<>();
                        for (TrafficActiveStatsListEntity.DataBean.ListBean child : dataBaseEntity.getData().getList()) {
                            lists.add(new ListDataBean(Integer.parseInt(child.getStatsValue() + ""), DateTimeUtils.format(child.getStatsDate(), "yyyy-MM-dd")));
                        }

                        if (!lists.isEmpty()) {
                            InitChart.setData(binding.radarDetailChart, lists);
                        }
                    }
                });
    }

    //获取雷达图数据
    public void getTrafficChartData() {
        // Puts each radar data type into its own variable, then writes them into datas in the
        // title order used in initView. maxValue tracks the largest raw value, and the view uses
        // it to scale the chart.
        EasyHttp.get("/api/operate/getTrafficChartData")
                .params("trafficId", mBean.getTrafficId()).bindLife(this)
                .execute(new ExSimpleCallBack<RadarDetailChartDataEntity>(getActivity()) {
                    @Override
                    public void onSuccess(RadarDetailChartDataEntity baseEntity) {
                        /**
                         * potential 潜在客户 | regular 常来 | frequently 常往 | active 活跃度 | like 点赞 | attention 关注
                         */
                        int count = baseEntity.getData().getList().size();
                        int[] datas = new int[count];
                        int maxValue = 0;
                        int potential = 0;
                        int regular = 0;
                        int Frequently = 0;
                        int active = 0;
                        int like = 0;
                        int attention = 0;
                        for (int i = 0; i < baseEntity.getData().getList().size(); i++) {
                            RadarDetailChartDataEntity.DataBean.ListBean bean = baseEntity.getData().getList().get(i);
                            // index only routes a data type to its variable. An unrecognised type
                            // keeps -1 and is not stored, but its value still counts toward
                            // maxValue.
                            int index = -1;
                            switch (bean.getDataType()) {
                                case "potential":
                                    index = 0;
                                    break;
                                case "regular":
                                    index = 4;
                                    break;
                                case "frequently":
                                    index = 5;
                                    break;
                                case "active":
                                    index = 1;
                                    break;
                                case "like":
                                    index = 3;
                                    break;
                                case "attention":
                                    index = 2;
                                    break;
                            }
                            switch (index) {
                                case 0:
                                    potential = (int) bean.getDataVal();
                                    break;
                                case 1:
                                    active = (int) bean.getDataVal();
                                    break;
                                case 2:
                                    attention = (int) bean.getDataVal();
                                    break;
                                case 3:
                                    like = (int) bean.getDataVal();
                                    break;
                                case 4:
                                    regular = (int) bean.getDataVal();
                                    break;
                                case 5:
                                    Frequently = (int) bean.getDataVal();
                                    break;
                            }
                            // The comparison uses the raw value before casting to int, for every
                            // entry including unrecognised ones.
                            if (bean.getDataVal() > maxValue) {
                                maxValue = (int) bean.getDataVal();
                            }
                        }

                        // datas has one slot per response entry, so writing slot 5 needs at least
                        // six entries. With five or fewer the array stays zero-filled, and with
                        // eight, slots 6 and 7 stay 0.
                        if (count > 5) {
                            datas[0] = potential;//构造雷达图数据
                            datas[1] = regular;//构造雷达图数据
                            datas[2] = Frequently;
                            datas[3] = active;//构造雷达图数据
                            datas[4] = like;//构造雷达图数据
                            datas[5] = attention;
                        }


                        // The maximum is set before the data. Any exception the radar view throws
                        // is printed instead of propagating.
                        try {
                            binding.radarDetailData.setMaxValue(maxValue);
                            binding.radarDetailData.setmData(datas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    //提交表单
    public void getFormSubmitList(int currentPage) {
        // Requests one page of 20 submitted forms. Footer state appends and any other state
        // replaces, and fewer than 20 rows ends paging. Errors close both indicators and show a
        // toast.
        EasyHttp.get("/api/operate/getFormSubmitListByTrafficId")
                .params("trafficId", mBean.getTrafficId())
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(currentPage))
                .bindLife(this)
                .execute(new ExSimpleCallBack<RadarFormSubmitEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(RadarFormSubmitEntity radarFormSubmitEntity) {
                        if (radarFormSubmitEntity.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mFormListAdapter.addLists(radarFormSubmitEntity.getData().getList());
                            } else {
                                mFormListAdapter.setLists(radarFormSubmitEntity.getData().getList());
                            }
                            if (radarFormSubmitEntity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    //初始化标签云整体布局（用标签数据得到的列表 算出最左上角的X、Y和最右下的X、Y的坐标点来算出标签云高度和长度）
    private void initlaeblcircleview(List<Integer> list) {
        if (getActivity() != null) {
            int maxhigh = list.get(3) - list.get(1) + 30;
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(Putil.getScreenW(getActivity()), maxhigh);
            binding.rlLabelcirclelayout.setLayoutParams(mParams);
        }
    }


    /**
     * Phone number set through setmoblie. The ChooseLabel observer checks it, and getlabeldata
     * sends it as the "phone" parameter.
     */
    String getphonenum;
    /**
     * Avatar URL set through setAvatar. The Handler gives it to the cloud layout as the corner
     * image.
     */
    String getavatarurl;

    public void setmoblie(String moblienum) {
        this.getphonenum = moblienum;
    }

    public void setAvatar(String Avatar) {
        this.getavatarurl = Avatar;
    }

    //标签云数据
    PortraitLabelEntity bean;
    /**
     * Zero until the Handler lays out a non-empty cloud. The long-press listener checks it before
     * saving, and it is the saved bitmap's height.
     */
    int maxhighnum;
    /**
     * Runs on the main looper, so all view changes for the tag cloud happen on the UI thread. It
     * handles only the message code that getlabeldata sends.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                List<PortraitTagsListBean> list = new ArrayList<>();
                boolean isnodata = true;
                // There is no data only when both the grouped tag list and the basic tag list are
                // null or empty.
                if (bean.getData().getTagsList() != null && bean.getData().getTagsList().size() > 0 || bean.getData().getBasicTagsList() != null && bean.getData().getBasicTagsList().size() > 0) {
                    isnodata = false;
                } else {
                    isnodata = true;
                }
                if (!isnodata) {
                    // Basic tags go first, then each group's tag list is flattened in order,
                    // skipping groups whose list is null or empty.
                    if (bean.getData().getBasicTagsList() != null && bean.getData().getBasicTagsList().size() > 0) {
                        list.addAll(bean.getData().getBasicTagsList());
                    }
                    if (bean.getData().getTagsList() != null && bean.getData().getTagsList().size() > 0)
                        for (int i = 0; i < bean.getData().getTagsList().size(); i++) {
                            if (bean.getData().getTagsList().get(i).getTagList() != null && bean.getData().getTagsList().get(i).getTagList().size() > 0) {
                                list.addAll(bean.getData().getTagsList().get(i).getTagList());
                            }
                        }

                    if (list.size() > 0) {
                        for (int k = 0; k < list.size(); k++) {
                            // Every real tag gets degree -1, which keeps it apart from the header
                            // item marked -2 below.
                            list.get(k).setDegree(-1);
                        }
                    }

                    // Bounds are worked out from the real tags only, before the header item is
                    // inserted.
                    List<Integer> list1 = binding.labelcirclelayout.getmaxXYlist(list);
                    initlaeblcircleview(list1);

                    binding.rlLabelcirclelayout.setVisibility(View.VISIBLE);

                    // The drawing height uses +16, while the container uses +30. With a top of 40
                    // and a bottom of 240 that gives 216 inside a 230 container, and the centre
                    // offset below is −40 + 8 = −32.
                    maxhighnum = list1.get(3) - list1.get(1) + 16;

                    binding.labelcirclelayout.setcornerurl(getavatarurl);

                    binding.labelcirclelayout.setMaxHigh(maxhighnum);
                    binding.labelcirclelayout.setCalculateCenterY(-(list1.get(1)) + 8);

                    PortraitTagsListBean portraitTagsListBean = new PortraitTagsListBean();//第一个顶头视图的头像和数据

                    portraitTagsListBean.setDegree(-2);//-2代表顶头视图的头像数据
                    // The header is inserted at position 0, so the layout gets it first, followed
                    // by the tags in their flattened order.
                    list.add(0, portraitTagsListBean);

                    binding.labelcirclelayout.setSourceList(list);

                    binding.ImgEmptyLabel.setVisibility(View.GONE);
                } else {//没有数据时隐藏标签云
                    binding.rlLabelcirclelayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Fetches the user's tag cloud by phone number. The result goes into the bean field and is
     * handed to the main-thread Handler. On error the cloud is hidden, but only when the host is
     * RadarCustomerDetailActivity.
     */
    public void getlabeldata() {
        EasyHttp.get("/api/operate/getUserTagList").
                params("phone", getphonenum).
                bindLife(this).
                execute(new ExSimpleCallBack<PortraitLabelEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() instanceof RadarCustomerDetailActivity) {
                            binding.rlLabelcirclelayout.setVisibility(View.GONE);//标签云
                        }
                    }

                    @Override
                    public void onSuccess(PortraitLabelEntity entity) {
                        bean = entity;
                        mHandler.sendEmptyMessage(291);
                    }
                });
    }


    /**
     * Draws the view into a new dw×dh bitmap in RGB_565, which has no alpha channel. Anything the
     * view draws outside that size is clipped.
     */
    public static Bitmap getBitmapByView(FrameLayout view, int dw, int dh) {

        Bitmap b = Bitmap.createBitmap(dw, dh, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(b);
        view.draw(c);

        return b;
    }

    /**
     * Asks for storage read and write permissions. If all are granted, FileUtils saves the bitmap;
     * if not, a toast shows and app settings open. The getActivity checks skip this work once the
     * fragment has been detached.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        if (getActivity() != null)
            XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        if (getActivity() != null)
                            FileUtils.saveViewBitmap(bmp, true);
                    } else {
                        if (getActivity() != null) {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(getActivity());
                        }
                    }
                }
            });
    }


    //切换fragment时停止语音播放
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            //fragment不可见时停止播放
            MediaManager.release();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Implemented by the host to handle edit taps on follow-up rows. It receives the row position
     * and the record, which setItem and removeClue can later refer back to.
     */
    public interface OnItemEditFollowListener {
        void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean itemEntity);
    }


}
