/*
 * Hosts three customer lists (precise traffic, clues, awaiting follow-up) in a pager with a tab
 * strip, plus header cards that open the traffic pool and clue pool screens. initFragmentView
 * reads the starting tab, and initView builds the tabs, the pages and listeners on the child
 * fragments. onResume refreshes two server summaries: getHeader fills the tab counts and selects
 * the starting tab on its first success, and getSeaSummary fills the pool cards. Child removals
 * either re-fetch both summaries or adjust cached counts locally. Changes to the share user id or
 * sort field are pushed to every child fragment.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.CustomerSearchActivity;
import com.business.opportunities.activity.marketing.TheCluePoolActivity;
import com.business.opportunities.activity.marketing.TheTrafficPoolActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.databinding.FragmentMarketingCluesBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.entity.RadarHighSeaSummaryEntity;
import com.business.opportunities.fragment.marketing.CustomerCluesFollowUpFragment;
import com.business.opportunities.fragment.marketing.CustomerCluesFragment;
import com.business.opportunities.fragment.marketing.CustomerTrafficFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupAddCustomer;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class MarketingCluesFragment extends BaseFragment<FragmentMarketingCluesBinding> implements View.OnClickListener {
    private CustomerCluesFragment mCluesFragment;
    private CustomerTrafficFragment mTrafficFragment;
    private CustomerCluesFollowUpFragment mCluesFollowUpFragment;
    MyCustomArticleTitleAdapter materialMineTitleAdapter;
    PopupAddCustomer mAddCustomer;
    private int mVisitorType;
    int mPage = 1;
    /**
     * The high-sea clue count is kept as a float taken from getSeaSummary so that intoHighSeas can
     * increment it locally without a new request.
     */
    private float mHighClueCount = 0;
    /**
     * Set by getHeader and decremented when a clue moves to the high sea, so the tab label changes
     * before the next refresh.
     */
    private float mClueCountF = 0f;//线索部分
    /**
     * Set by getHeader and decremented when a follow-up item moves to the high sea.
     */
    private float mNoFollowUpCountF = 0f;//待跟进部分

    private String mUserName = "";
    /**
     * The starting value "-1" is non-empty, so getHeader sends shareUserId=-1 and initView passes
     * it to all three children until setShareUserId replaces it.
     */
    String mShareUserId = "-1";
    /**
     * An empty value means no sort. onClick toggles this field between "" and "visitCount".
     */
    String mSortField = "";


    /**
     * This is a pager position: 0 is traffic, 1 is clues and 2 is follow-up, matching the order in
     * which pages are added in initView.
     */
    int mSelectTabIndex = 1;//选中的标签下标

    public static MarketingCluesFragment newInstance(int selectTabIndex) {

        Bundle args = new Bundle();
        args.putInt("selectTabIndex",selectTabIndex);
        MarketingCluesFragment fragment = new MarketingCluesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void setKeywords(String content){

        // Opens the customer search screen with the fixed argument "0".
        CustomerSearchActivity.start(mActivity, "0");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_marketing_clues;
    }

    @Override
    public void initFragmentView() {
        // The default is 1 when the key is absent, and -1 is also mapped to 1, so both cases start
        // on the clue tab.
        mSelectTabIndex = getArguments().getInt("selectTabIndex",1);
        if(mSelectTabIndex==-1)
            mSelectTabIndex=1;

        initView();
    }

    //设置人选中返回
    public void setShareUserId(String uId)
    {
        // The field is assigned before getHeader so that the request carries the new id.
        mShareUserId = uId;
        getHeader();

        // Null checks let this run before initView has created the children, in which case only
        // the field is stored and initView passes it on later.
        if(mTrafficFragment!=null)
            mTrafficFragment.setShareUserId(mShareUserId);
        if(mCluesFragment!=null)
            mCluesFragment.setShareUserId(mShareUserId);
        if(mCluesFollowUpFragment!=null)
            mCluesFollowUpFragment.setShareUserId(mShareUserId);

    }
    private void initView() {
        binding.ImgSorting.setOnClickListener(this);
        binding.layout.LLTrafficPool.setOnClickListener(this);
        binding.layout.LLCluePool.setOnClickListener(this);
        materialMineTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);

        binding.recycTab.setAdapter(materialMineTitleAdapter);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<CustomTitleBean> datas = new ArrayList<>();
        datas.add(new CustomTitleBean("精准流量",true));
        datas.add(new CustomTitleBean("线索"));
        datas.add(new CustomTitleBean("待跟进"));

        materialMineTitleAdapter.setDatas(datas);
        materialMineTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                checkIndex(position);
                binding.Vp.setCurrentItem(position);
                materialMineTitleAdapter.changeCheck(position);
            }
        });


        // Only the traffic page receives the sort field at creation; the other two get it only
        // through setSortField when the sort button is pressed.
        mTrafficFragment = CustomerTrafficFragment.newInstance(mSortField);
        mCluesFragment = CustomerCluesFragment.newInstance();
        //待跟进
        mCluesFollowUpFragment = CustomerCluesFollowUpFragment.newInstance();



        // After a traffic item is removed, both summaries are fetched again because the tab counts
        // and pool cards may both change.
        mTrafficFragment.setOnTrafficListener(new CustomerTrafficFragment.OnTrafficListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }
        });

        mCluesFragment.setOnRemoveOneClueListener(new CustomerCluesFragment.OnRemoveOneClueListener() {
            @Override
            public void remove() {
                getHeader();
                //同时处理高海里面的
                getSeaSummary();

            }

            @Override
            public void intoHighSeas() {
                //线索到高海
                materialMineTitleAdapter.changeItem(1,String.format("%s(%s)",AppConstant.getText("线索"),--mClueCountF));
                binding.layout.TvAllclueCount.setText(String.format("%.0f",++mHighClueCount));

            }
        });

        mCluesFollowUpFragment.setOnRemoveOneClueListener(new CustomerCluesFollowUpFragment.OnRemoveOneClueListener() {
            @Override
            public void remove() {
                getHeader();
                //同时处理高海里面的
                getSeaSummary();
            }

            @Override
            public void intoHighSeas() {
                //待跟进到高海
                binding.layout.TvAllclueCount.setText(String.format("%.0f",++mHighClueCount));
                // The follow-up count is pre-decremented and cast to int for changeItemCount; for
                // example, 5 becomes 4 on tab 2.
                materialMineTitleAdapter.changeItemCount(2,(int) --mNoFollowUpCountF);
            }
        });

        // Page order must match the tab order in datas, because a tab position is passed straight
        // to setCurrentItem.
        fragmentList.add(mTrafficFragment);
        fragmentList.add(mCluesFragment);
        fragmentList.add(mCluesFollowUpFragment);

        // With the default "-1" this branch runs and each child starts with that id.
        if(!TextUtils.isEmpty(mShareUserId))
        {
            mTrafficFragment.setShareUserId(mShareUserId);
            mCluesFragment.setShareUserId(mShareUserId);
            mCluesFollowUpFragment.setShareUserId(mShareUserId);
        }
        binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),fragmentList));
        // setCanSwipe is a method of this pager class; page changes come from tab clicks and
        // checkIndex.
        binding.Vp.setCanSwipe(false);//不允许滑动
        binding.Vp.setOffscreenPageLimit(0);



    }






    @Override
    public void onResume() {

        // Both summaries are fetched again on every resume, for example after returning from the
        // pool screens.
        getHeader();
        getSeaSummary();
        super.onResume();
    }

    public void getHeader() {

        GetRequest getRequest = EasyHttp.get("/api/operate/getOwnRadarSummary");

        if(!TextUtils.isEmpty(mShareUserId))
        {
            getRequest.params("shareUserId",mShareUserId);
        }


        getRequest
                .bindLife(this)
                .execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(OwnRadarSummaryEntity entity) {
                        if (entity.isSuccess()) {
                            // Counts kept as strings are only displayed, while the float versions
                            // are cached for the local arithmetic in the removal listeners.
                            String trafficCount = entity.getData().getSummaryInfo().getTrafficCount();
                            String clueCount = entity.getData().getSummaryInfo().getClueCount();
                            mClueCountF =  entity.getData().getSummaryInfo().getclueCountF();
                            String customerCount = entity.getData().getSummaryInfo().getCustomerCount();//客户数量
                            String doneCustomerCount = entity.getData().getSummaryInfo().getDoneCustomerCount();//成交客户
                            mNoFollowUpCountF = entity.getData().getSummaryInfo().getToBeFollowedUpCount();//等待跟进

                            materialMineTitleAdapter.changeItem(0,String.format("%s(%s)",AppConstant.getText("精准流量"),trafficCount));
                            materialMineTitleAdapter.changeItem(1,String.format("%s(%s)",AppConstant.getText("线索"),clueCount));
                            // The follow-up tab gets a numeric count through changeItemCount
                            // instead of a formatted label like tabs 0 and 1.
                            materialMineTitleAdapter.changeItemCount(2, (int) mNoFollowUpCountF);

                            // The starting tab is selected only after the first successful header
                            // load, so later refreshes leave the user's current tab alone.
                            if(isFirst) {
                                checkIndex(mSelectTabIndex);
                                isFirst = false;
                            }

                        }
                    }
                });
    }


    public void getSeaSummary(){

        EasyHttp.get("/api/operate/getRadarHighSeaSummary")
                .bindLife(this)
                .execute(new SimpleCallBack<RadarHighSeaSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(RadarHighSeaSummaryEntity entity) {
                        if (entity.isSuccess()) {
                            // The float is cached for the local increments in intoHighSeas, while
                            // the string version below is what gets displayed.
                            mHighClueCount = entity.getData().getSummaryInfo().getClueCountF();

                            binding.layout.TvAllclueCount.setText(entity.getData().getSummaryInfo().getClueCount());
                            // The label's prefix comes from AppConstant.getText and is followed by
                            // the count of new clues.
                            binding.layout.TvNewClueCount.setText(String.format("%s池+%s",AppConstant.getText("线索"),entity.getData().getSummaryInfo().getNewClueCount()));
                            binding.layout.TvHighSeaCount.setText(entity.getData().getSummaryInfo().getHighSeaCount());
                            binding.layout.TvNewHighSeaCount.setText(String.format("流量池+%s",entity.getData().getSummaryInfo().getNewHighSeaCount()));
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            // Partners get a no-permission toast instead of the pool screen; the clue pool case
            // below follows the same rule.
            case R.id.LL_traffic_pool:
                if(!MyApplication.getInstance().isIspartner()) {
                    TheTrafficPoolActivity.start(mActivity);
                }else
                {
                    PartnerNoPermissionToast.makeText(getActivity()).show();
                }
                break;

            case R.id.LL_clue_pool:
                if(!MyApplication.getInstance().isIspartner()) {
                    TheCluePoolActivity.start(mActivity);
                }else
                {
                    PartnerNoPermissionToast.makeText(getActivity()).show();
                }
                break;

            case R.id.Img_sorting:
                // Each press alternates the sort. An empty field becomes "visitCount" with the
                // default color tint; otherwise the field returns to "" and the icon is tinted
                // grey.
                if(TextUtils.isEmpty(mSortField))
                {
                    binding.ImgSorting.setColorFilter(getResources().getColor(R.color.default_color));
                    mSortField = "visitCount";
                }
                else
                {
                    binding.ImgSorting.setColorFilter(Color.parseColor("#535353"));
                    mSortField = "";
                }

                // showTip on the host activity is called before the children are updated.
                if(mActivity!=null)
                ((BaseEyeActivity)mActivity).showTip();

                // Every child gets the new sort field; null checks cover presses that happen
                // before initView has created them.
                if(mCluesFragment!=null) {
                    mCluesFragment.setSortField(mSortField);
                }
                if(mTrafficFragment!=null)
                {
                    mTrafficFragment.setSortField(mSortField);
                }
                if(mCluesFollowUpFragment!=null)
                {
                    mCluesFollowUpFragment.setSortField(mSortField);
                }


                break;

        }
    }

    /**
     * Used both by tab clicks and by getHeader for the starting tab. It moves the pager and then
     * updates the tab check mark when the adapter exists.
     */
    public void checkIndex(int i) {
        binding.Vp.setCurrentItem(i);
        if (materialMineTitleAdapter != null)
            materialMineTitleAdapter.changeCheck(i);

    }

}
