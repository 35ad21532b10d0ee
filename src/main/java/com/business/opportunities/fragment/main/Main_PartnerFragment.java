/*
 * Hosts the partner section in a ViewPager whose pages depend on the roleType argument, and puts
 * count badges on the tab titles. onCreateView builds the pages and titles in initView, then calls
 * getHeaderNum(0), so titlelist exists before the summary response can update any badge. Role 1
 * gets five tabbed pages, led by a Main_PartnerDetailFragment with id 0. Roles 2 and 3 get a
 * single CustomerPartnerFragment with the tab bar hidden.
 */
package com.business.opportunities.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.customview.NoSwipeViewPager;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.fragment.marketing.AIReportFragment;
import com.business.opportunities.fragment.marketing.CustomerPartnerClueFragment;
import com.business.opportunities.fragment.marketing.CustomerPartnerCustomerFragment;
import com.business.opportunities.fragment.marketing.CustomerPartnerFragment;
import com.business.opportunities.fragment.marketing.CustomerTrafficFragment;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ZdbTabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class Main_PartnerFragment extends Fragment {



    ZdbTabLayout Tab;
    NoSwipeViewPager Vp;

    Main_PartnerDetailFragment main_partnerDetailFragment;
    CustomerTrafficFragment customerTrafficFragment;
    CustomerPartnerClueFragment customerPartnerClueFragment;
    CustomerPartnerCustomerFragment customerPartnerCustomerFragment;
    AIReportFragment aiReportFragment;
    MyViewPagerTitleAdapter myViewPagerTitleAdapter;
    ArrayList<Fragment> fragments;
    List<CustomTitleBean> titlelist;
    /**
     * Set to 2 in initView, then replaced by the argument when arguments exist.
     */
    int roleType;


    public static Main_PartnerFragment newInstance(int roleType) {

        Bundle args = new Bundle();
        args.putInt("roleType", roleType);
        Main_PartnerFragment fragment = new Main_PartnerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflater_view = inflater.inflate(R.layout.fragment_main_partner, container, false);

        // 初始化view
        Tab = inflater_view.findViewById(R.id.Tab);
        Vp = inflater_view.findViewById(R.id.Vp);
        initView();
        getHeaderNum(0);
        return inflater_view;
    }

    private void initView() {
        // Any value other than 1, 2 or 3 leaves fragments empty and the tab bar's visibility as
        // the layout set it.
        roleType = 2;
        Bundle bundle = getArguments();
        if (bundle != null) { // 接收传递过来的值
             roleType = bundle.getInt("roleType");
            Log.i("Dev", "roleType: " + roleType);
        }

        // All five titles go to the adapter, even when only one page exists.
        String[] titles = {"合伙人",  AppConstant.getText("流量"), AppConstant.getText("线索"), AppConstant.getText("客户"), "AI报表"};
        fragments = new ArrayList<>();
        if (roleType == 1) {// 有tab栏，有合伙人、流量、线索、客户、AI报表五个页面
            // Id 0 with no bar padding, so the detail page requests without a partner id.
            main_partnerDetailFragment = Main_PartnerDetailFragment.newInstance(0, false);
            customerTrafficFragment = CustomerTrafficFragment.newInstance("visitCount");
            customerPartnerClueFragment = CustomerPartnerClueFragment.newInstance(0);
            customerPartnerCustomerFragment = CustomerPartnerCustomerFragment.newInstance(0);
            aiReportFragment = AIReportFragment.newInstance(0);
            fragments.add(main_partnerDetailFragment);
            fragments.add(customerTrafficFragment);
            fragments.add(customerPartnerClueFragment);
            fragments.add(customerPartnerCustomerFragment);
            fragments.add(aiReportFragment);
            Tab.setVisibility(View.VISIBLE);
        }else if (roleType == 2){ // 没有tab栏显示，只有一个页面
            CustomerPartnerFragment customerPartnerFragment = CustomerPartnerFragment.newInstance(false);
            fragments.add(customerPartnerFragment);
            Tab.setVisibility(View.GONE);
        } else if (roleType == 3) { // 没有tab栏显示，只有一个页面
            CustomerPartnerFragment customerPartnerFragment = CustomerPartnerFragment.newInstance(false);
            fragments.add(customerPartnerFragment);
            Tab.setVisibility(View.GONE);
        }

        // 创建适配器
        myViewPagerTitleAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), fragments, titles);
        Vp.setAdapter(myViewPagerTitleAdapter);
        Tab.bind(Vp);
        Vp.setCanSwipe(true);

        // tab相关数值的设置
        titlelist = new ArrayList<>();
        titlelist.add(new CustomTitleBean("合伙人", true));
        titlelist.add(new CustomTitleBean(AppConstant.getText("流量")));
        titlelist.add(new CustomTitleBean(AppConstant.getText("线索")));
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户")));
        titlelist.add(new CustomTitleBean("AI报表"));
        Tab.setColor_pointBg(0);
        Tab.setColor_pointTv(Color.parseColor("#f9250f"));
        Tab.setData(titlelist);

    }


    public void getHeaderNum(int shareUserId) {
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");
        // shareUserId 0 omits that parameter, while dataCode "012" is sent in every case. Errors
        // are ignored, so the badges keep their values.
        if (shareUserId != 0) {
            request.params("shareUserId", shareUserId);
        }
        request.params("dataCode", "012");
        request.execute(new SimpleCallBack<OwnRadarSummaryEntity>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(OwnRadarSummaryEntity entity) {
                if (entity.isSuccess()){
                    // The traffic and clue counts are narrowed by an int cast, while the customer
                    // count is used as returned.
                    int trafficCount = (int) entity.getData().getSummaryInfo().getTrafficCountF();
                    int clueCount = (int) entity.getData().getSummaryInfo().getclueCountF();
                    int customerCount = entity.getData().getSummaryInfo().getcustomerCountF();
                    String shareCount = entity.getData().getSummaryInfo().getShareCount();
                    // The size check guards indices 1 to 3 used below. Tabs 0 and 4 receive no
                    // badge update.
                    if (titlelist != null && titlelist.size() > 4){
                        // The badges take the numeric counts; the text counts are for display.
                        titlelist.get(1).setRednum(trafficCount);
                        titlelist.get(2).setRednum(clueCount);
                        titlelist.get(3).setRednum(customerCount);
                        Tab.setData(titlelist);
                    }
                }
            }
        });
    }

}
