/*
 * Shows a ranking of users for one metric over a date window, with the first three entries on a
 * podium and the rest in a list. A tab strip picks the metric, which is stored in type and sent as
 * sortField. A radio group picks the window, which is stored in startTime and endTime. Each change
 * updates that state, shows the host's tip and calls getData, whose response replaces mBeanList;
 * setTop3 then takes entries off its head for the three podium slots before the remainder goes to
 * the list adapter. The host activity must be a BaseEyeActivity, since tips are shown and
 * dismissed through that cast.
 */
package com.business.opportunities.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.ShareRankingAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.FragmentMainShareRankBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.RadarMarketingRankList;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 分享-->排行榜
 */
public class Main_Share_RankFragment extends BaseFragment<FragmentMainShareRankBinding> implements RadioGroup.OnCheckedChangeListener {
    ShareRankingAdapter mRankingAdapter;
    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;
    /**
     * Holds the latest response list. setTop3 removes from its head, so after a load it holds only
     * the entries ranked fourth and below.
     */
    private List<RadarMarketingRankList.DataBean.ListBean> mBeanList = new ArrayList<>();
    LiveHelper mLiveHelper;
    String timeType = "1";
    /**
     * The sortField code of the selected tab. It is "3" (shares) by default to match the first
     * tab, which starts checked.
     */
    String type = "3";
    private SVProgressHUD mSVProgressHUD;

    /**
     * Creates the progress HUD lazily on first use and shows it only if it is not already showing,
     * so repeated calls do not stack.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD if it is missing, so the isShowing check never meets null; it then
     * dismisses the HUD only while it is showing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    public static Main_Share_RankFragment newInstance() {
        Bundle args = new Bundle();
        Main_Share_RankFragment fragment = new Main_Share_RankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the default window to the seven days ending yesterday, the same range as the Rb_1 case,
     * then builds the views before loading, since the load callback uses the adapter created in
     * initView.
     */
    @Override
    public void initFragmentView() {
        binding.setLifecycleOwner(this);
        mLiveHelper = new LiveHelper(getActivity());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Today minus 1 for the end and minus 7 for the start give seven whole days, leaving out
        // today.
        endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        startCalendar.add(Calendar.DAY_OF_MONTH, -7);
        // MONTH is zero-based, hence the +1. %d adds no padding, so month 3 and day 5 format as
        // year-3-5.
        endTime = String.format("%d-%d-%d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));
        startTime = String.format("%d-%d-%d", startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH));
        initView();
        getData();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_share_rank;
    }

    /**
     * Tab titles, in the order whose positions the click switch maps to sortField codes.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    private void initView() {
        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(getContext());
        binding.recycTab.setAdapter(mMyCustomArticleTitleAdapter);
        titlelist.clear();
        titlelist.add(new CustomTitleBean("分享榜", true));
        titlelist.add(new CustomTitleBean("引流榜"));
        titlelist.add(new CustomTitleBean("线索榜"));
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户") + "榜"));
        titlelist.add(new CustomTitleBean("访问榜"));
        mMyCustomArticleTitleAdapter.setDatas(titlelist);
        mRankingAdapter = new ShareRankingAdapter(getActivity());
        binding.RvShareRank.setAdapter(mRankingAdapter);
        // Tab position maps to a sortField code: 0 share→3, 1 traffic→2, 2 clue→1, 3 customer→0, 4
        // visit→4. These codes match the cases in setTop3, and an unlisted position keeps the
        // previous code.
        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                mMyCustomArticleTitleAdapter.changeCheck(position);
                switch (position) {
                    case 0:
                        type = "3";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "1";
                        break;
                    case 3:
                        type = "0";
                        break;
                    case 4:
                        type = "4";
                        break;
                }
                // The cast requires the host to be a BaseEyeActivity. The tip shown here is
                // dismissed in either callback of getData.
                if (getActivity() != null)
                    ((BaseEyeActivity) getActivity()).showTip();
                getData();
            }
        });
        binding.Rg.setOnCheckedChangeListener(this);
    }


    /**
     * Requests the ranking sorted descending by the current type. Date parameters are sent only
     * when both are non-empty, so the Rb_3 choice, which clears both, sends none.
     */
    public void getData() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarMarketingRankPageList");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            request.params("startDate", startTime);
            request.params("endDate", endTime);
        }
        request.params("sortField", type).
                params("sortMethod", "desc").execute(new ExSimpleCallBack<RadarMarketingRankList>(getActivity()) {
            @Override
            public void onSuccess(RadarMarketingRankList data) {
                if (getActivity() != null)
                    ((BaseEyeActivity) getActivity()).dismissTip();
                // A failed response carries no list, so it leaves the views as they are.
                if (!data.isSuccess()) return;
                // Replaces the list reference with the response list, which setTop3 then shortens
                // in place.
                mBeanList = data.getData().getList();
                binding.ImgNodata.setVisibility(mBeanList.size() > 0 ? View.GONE : View.VISIBLE);
                // Visibility is decided from the full count before setTop3 removes anything: one
                // entry shows ViewFirst, and two or more also show ViewSecond.
                binding.ViewFirst.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.GONE);
                binding.ViewSecond.setVisibility(mBeanList.size() > 1 ? View.VISIBLE : View.GONE);
                // Each call consumes the current head, so three calls fill places one to three in
                // order. With five entries, the podium gets entries 1–3 and the adapter gets the
                // other 2. With two entries, the third slot is hidden and the adapter gets an
                // empty list.
                setTop3(binding.LLTop1, binding.ImgHeadPortrait1, binding.TvName1, binding.TvShareCount1);
                setTop3(binding.LLTop2, binding.ImgHeadPortrait2, binding.TvName2, binding.TvShareCount2);
                setTop3(binding.LLTop3, binding.ImgHeadPortrait3, binding.TvName3, binding.TvShareCount3);
                if (data.isSuccess()) {
                    mRankingAdapter.setLists(mBeanList, type);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (getActivity() != null)
                    ((BaseEyeActivity) getActivity()).dismissTip();
                // Clears the list by passing an empty one tagged with the current type, and also
                // hides the no-data image.
                mRankingAdapter.setLists(new ArrayList<RadarMarketingRankList.DataBean.ListBean>(), type);
                binding.ImgNodata.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fills one podium slot from the head of mBeanList and removes that entry, or hides the slot
     * when the list is empty. The count text and its unit suffix depend on type; a type matching
     * no case leaves the previous text.
     */
    public void setTop3(View view, ImageView imageView, TextView textView1, TextView textView2) {
        if (mBeanList.size() > 0) {
            RadarMarketingRankList.DataBean.ListBean dataBean = mBeanList.get(0);
            GlideUtils.loadHeaderIcon(getActivity(), dataBean.getHeadPortrait(), imageView);
            textView1.setText(dataBean.getName());
            switch (type) {
                case "0"://0-客户成员数
                    textView2.setText(dataBean.getCustomerCount() + "个");
                    break;
                case "1"://1-最多获客数
                    textView2.setText(dataBean.getClueCount() + "条");
                    break;
                case "2"://2-最多引流数
                    textView2.setText(dataBean.getTrafficCount() + "条");
                    break;
                case "3"://     3-最多分享数
                    textView2.setText(dataBean.getShareCount() + "次");
                    break;
                case "4"://4-最多访问数
                    textView2.setText(dataBean.getViewCount() + "次");
                    break;
            }

            // Removing the entry after reading it is what makes the next setTop3 call see the
            // next-ranked entry.
            mBeanList.remove(0);
            // The listener captures this slot's entry, so a tap opens the report for the user
            // shown. It copies that user's fields into the bean type AIReportActivity.start takes,
            // with the card id going into the visiting-card id field.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CapablityRadarChartRankList.DataBean.ListBean listBean = new CapablityRadarChartRankList.DataBean.ListBean();
                    listBean.setUserId(dataBean.getUserId());
                    listBean.setName(dataBean.getName());
                    listBean.setHeadPortrait(dataBean.getHeadPortrait());
                    listBean.setJobPosition(dataBean.getJobPosition());
                    listBean.setVisitingCardIdStr(dataBean.getCardIdStr());
                    AIReportActivity.start(getContext(),listBean);
                }
            });



            view.setVisibility(View.VISIBLE);
        } else {

            view.setVisibility(View.GONE);
        }
    }

    /**
     * Empty strings mean no date filter; getData then omits both date parameters.
     */
    String endTime = "";
    String startTime = "";

    /**
     * Rb_1 sets the seven days ending yesterday and Rb_2 the thirty days ending yesterday. Rb_3
     * clears both dates and reloads at once, returning before the formatting below. Any other id
     * falls through with both calendars left at today.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        switch (checkedId) {
            case R.id.Rb_1:
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
                startCalendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case R.id.Rb_2:
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
                startCalendar.add(Calendar.DAY_OF_MONTH, -30);
                break;
            case R.id.Rb_3:
                startTime = "";
                endTime = "";
                if (getActivity() != null)
                    ((BaseEyeActivity) getActivity()).showTip();
                getData();
                return;
        }
        endTime = String.format("%d-%d-%d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));
        startTime = String.format("%d-%d-%d", startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH));

        if (getActivity() != null)
            ((BaseEyeActivity) getActivity()).showTip();
        getData();
    }
}
