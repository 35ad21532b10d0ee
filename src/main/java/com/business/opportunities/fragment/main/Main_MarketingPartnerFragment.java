/*
 * Shows two pages, a Main_MarketingFragment page and a Main_PartnerFragment page, under a
 * two-entry tab strip. onCreateView builds the tabs and starts a login-user request. The pager
 * gets its pages only when that request succeeds, after the response has set the global
 * administrator and partner flags in MyApplication; those flags decide which partner-page variant
 * is created. Tab clicks move the pager and page changes move the tab highlight, which keeps the
 * two in step.
 */
package com.business.opportunities.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.NoSwipeViewPager;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class Main_MarketingPartnerFragment extends Fragment {
    EmptyRecyclerView mRvTab;
    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;
    NoSwipeViewPager Vp;
    ArrayList<Fragment> fragments;
    Main_MarketingFragment main_marketingFragment;
    Main_PartnerFragment main_partnerFragment;
    List<CustomTitleBean> titlelist = new ArrayList<>();

    public static Main_MarketingPartnerFragment newInstance() {
        Bundle args = new Bundle();
        Main_MarketingPartnerFragment fragment = new Main_MarketingPartnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_marketingpartner, container, false);
        Vp = view.findViewById(R.id.Vp);
        mRvTab = view.findViewById(R.id.recyc_tab);

        //设置状态栏间距
        mRvTab.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, when the tab strip's layout params exist. Copying them into
                // LinearLayout params and adding the status-bar height as top margin pushes the
                // tabs below the status bar.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mRvTab.getLayoutParams());
                params.topMargin = ScreenUtils.getBarHeight(getActivity());
                mRvTab.setLayoutParams(params);
            }
        });
        fragments = new ArrayList<>();
        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(getContext());
        mMyCustomArticleTitleAdapter.setColor_Line(Color.parseColor("#FFFFFF"));
        mMyCustomArticleTitleAdapter.setColor_Tv(Color.parseColor("#FFFFFF"));
        mRvTab.setAdapter(mMyCustomArticleTitleAdapter);
        // The titles list is a field, so entries from an earlier view would stay if onCreateView
        // ran again; clearing first keeps exactly two tabs, with index 0 selected.
        titlelist.clear();
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户"), true));
        titlelist.add(new CustomTitleBean("合伙人"));
        mMyCustomArticleTitleAdapter.setDatas(titlelist);
        // A tap jumps straight to the matching page without animation, and onPageSelected in
        // initfragment then moves the highlight.
        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                Vp.setCurrentItem(position, false);
            }
        });
        // No pages are created here; the pager stays empty until the login-user response arrives.
        getLoginUser();
        return view;
    }

    /**
     * Fetches the current user's info for project id 45 and stores two role flags globally before
     * building the pages. An error, or a response whose isSuccess is false, leaves the pager
     * without pages; errors are logged after the base callback has handled them.
     */
    private void getLoginUser() {
        GetRequest loginuserinfo = EasyHttp.get(Interface.LOGINUSERINFO)
                .params("projectid", "45");
        loginuserinfo.execute(new ExSimpleCallBack<LoginUserEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginUserEntity loginUserEntity) {
                if (loginUserEntity.isSuccess()) {
                    // Only the exact user type SCHOOL_MANAGER sets the administrator flag; any
                    // other value, null included, clears it.
                    if ("SCHOOL_MANAGER".equals(loginUserEntity.getData().getUserTypeExact())) {

                        MyApplication.getInstance().setIsadministrator(true);

                    } else {
                        MyApplication.getInstance().setIsadministrator(false);
                    }
                    // An extra type of 0 clears the partner flag, and any other value sets it.
                    if (loginUserEntity.getData().getExtraType() == 0) {
                        MyApplication.getInstance().setIspartner(false);
                    } else {
                        MyApplication.getInstance().setIspartner(true);
                    }
                    // The response can arrive after the fragment has left its activity, so page
                    // building stops once getActivity returns null.
                    if (getActivity() == null) return;
                    initfragment();
                }
            }
        });
    }

    /**
     * The null checks allow calls before onCreateView has made the adapter or before the login
     * response has created the first page.
     */
    public void changeSchoolType() {
        if (mMyCustomArticleTitleAdapter != null) {
            mMyCustomArticleTitleAdapter.changeItem(0, AppConstant.getText("客户"));
        }
        if (main_marketingFragment != null) {
            main_marketingFragment.changeSchoolType();
        }
    }

    private void initfragment() {
        fragments.clear();
        main_marketingFragment = Main_MarketingFragment.newInstance();
        // The partner flag wins. A user with extraType 5 and type SCHOOL_MANAGER gets variant 1,
        // an administrator who is not a partner gets 3, and everyone else gets 2.
        if (MyApplication.getInstance().isIspartner()) {
            main_partnerFragment = Main_PartnerFragment.newInstance(1);
        } else if (MyApplication.getInstance().isIsadministrator()) {
            main_partnerFragment = Main_PartnerFragment.newInstance(3);
        } else {
            main_partnerFragment = Main_PartnerFragment.newInstance(2);
        }
        fragments.add(main_marketingFragment);
        fragments.add(main_partnerFragment);


        // The list order makes the page indices match the tab titles: 0 is the first page and 1 is
        // the partner page. The child fragment manager ties the pages to this fragment.
        Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        Vp.setCanSwipe(true);
        Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight on the page now shown, whether it was reached by a swipe
                // or a tab tap.
                mMyCustomArticleTitleAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
