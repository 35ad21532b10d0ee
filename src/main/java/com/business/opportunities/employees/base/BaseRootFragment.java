/*
 * Builds a four-tab bottom bar once, when the fragment's view is first created, and lets other
 * code select a tab or update the count on the tab at index 2. Tab indexes follow the order of the
 * addItem calls in initView, so every method that passes 0, 1 or 2 depends on that order.
 * Selecting index 2 clears all pending JPush notifications. mBottomBar stays null until
 * onCreateView has run, which is why the switch and count methods check it first.
 */
package com.business.opportunities.employees.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBar;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;

public class BaseRootFragment extends Fragment {
    /**
     * Tab positions 0 to 3, matching the order in which initView adds the four tabs.
     */
    public static final int FRG_FIRST = 0;
    public static final int FRG_SECOND = 1;
    public static final int FRG_SIX = 2;
    public static final int FRG_FIVE = 3;

    private Fragment[] mFragments = new Fragment[4];
    private BottomBar mBottomBar;
    private View rootView;

    public BaseRootFragment() {
    }

    /**
     * Attaches an empty argument bundle; no arguments are read back in this class.
     */
    public static BaseRootFragment newInstance() {
        Bundle args = new Bundle();
        BaseRootFragment fragment = new BaseRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once and reused, so returning to this fragment keeps the same
            // view tree, with its four tabs, instead of rebuilding it.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.employees_fragment_root_base, container, false);
                initView(rootView);
            }
        } catch (Exception e) {
            // An exception from inflating or from initView is only logged; rootView is returned as
            // it stands, which is null if inflation itself failed.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView(View rootView) {
        mBottomBar = rootView.findViewById(R.id.bottomBar);

        mBottomBar.addItem(new BottomBarTab(getContext(), R.drawable.selector_ic_tab_learnning, getString(R.string.learnning)));
        mBottomBar.addItem(new BottomBarTab(getContext(), R.drawable.selector_ic_tab_exams, "选课"));
        mBottomBar.addItem(new BottomBarTab(getContext(), R.drawable.selector_ic_tab_infomation, "消息"));
        mBottomBar.addItem(new BottomBarTab(getContext(), R.drawable.selector_ic_tab_me, getString(R.string.me)));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Index 2 is the third tab added, the messages tab, so opening it clears the JPush
                // notifications shown for this app.
                if (position == 2) {
                    JPushInterface.clearAllNotifications(getActivity());
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * performClick goes through the tab view's click handling rather than setting a position
     * directly; these calls do nothing before the view exists.
     */
    public void switchTo2() {
        if (mBottomBar != null) {
            mBottomBar.getItem(2).performClick();
        }
    }

    public void switchTo1() {
        if (mBottomBar != null) {
            mBottomBar.getItem(1).performClick();
        }
    }

    public void switchTo0() {
        if (mBottomBar != null) {
            mBottomBar.getItem(0).performClick();
        }
    }

    public void changeinfonum(int changenum) {
        if (mBottomBar != null) {
            try {
                // Sets the count shown on tab 2; any exception from the tab is logged and ignored.
                mBottomBar.getItem(2).changenum(changenum);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * True only while tab 2 is selected; it dereferences mBottomBar without a null check, so call
     * it only after onCreateView has run.
     */
    public boolean booleanIMisShow() {
        if (mBottomBar.getCurrentItemPosition() == 2) {
            return true;
        } else {
            return false;
        }
    }
}
