/*
 * Hosts a tab strip and a ViewPager whose single page shows a VpLearnningFragment, and carries one
 * string value across recreation. onAttach stores the activity; onCreateView inflates the layout,
 * binds views through ButterKnife and then builds the pager adapter from that activity's support
 * FragmentManager, linking tab and page selection both ways. onViewCreated reads the string from
 * saved state or arguments, and onSaveInstanceState writes it back under the same key.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.PUtil;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class LoadLearnningFragment extends Fragment {
    @BindView(R.id.fl_tab)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    //在Activity重建时保存此参数
    private String mValue;

    /**
     * Set in onAttach and cleared in onDestroy; bindViewpager casts it to FragmentActivity, so it
     * runs only while the fragment is attached.
     */
    private Activity mCtx;
    /**
     * Created anew on each bindViewpager call; the adapter returns this one instance for position
     * 0.
     */
    private VpLearnningFragment vpLearnningFragment;

    /**
     * 创建新的实例对象
     */
    public static LoadLearnningFragment newInstance(String value) {
        // The key "/bundle/key" is shared by newInstance, init and onSaveInstanceState; changing
        // it in one place alone breaks restoring the value.
        Bundle bundle = new Bundle();
        bundle.putString("/bundle/key", value);
        LoadLearnningFragment fragment = new LoadLearnningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_lazy_learnning, container, false);
        // Binding must come before bindViewpager, which uses the tabLayout and viewpager fields
        // that bind fills.
        ButterKnife.bind(this, view);
        bindViewpager();
        return view;
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state wins over arguments: on a first creation savedInstanceState is null, so the
        // value comes from the arguments set by newInstance.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        // Both can be null when the fragment was made without newInstance; mValue then stays null.
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mValue is not yet set while bindViewpager builds the pager.
        init(savedInstanceState);
    }

    protected void bindViewpager() {
        try {
            vpLearnningFragment = new VpLearnningFragment();
            // The page fragment goes to the activity's FragmentManager, not this fragment's child
            // manager; a null or non-FragmentActivity mCtx throws here and the catch below leaves
            // the pager without an adapter.
            TabAdapter adapter = new TabAdapter(((FragmentActivity) mCtx).getSupportFragmentManager());
            // The two listeners keep the pager and tabs in sync both ways: swiping selects the
            // tab, and tapping a tab moves the pager.
            viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewpager.setAdapter(adapter);
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射获取变量然后通过修改类型的margin值重新设置
     */
    private void setUpIndicatorWidth(TabLayout tabLayout, int left, int right) {
        // Reads the TabLayout's private mTabStrip field by reflection; if the field is absent,
        // tabStrip stays null and no tab changes.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        LinearLayout layout = null;
        try {
            if (tabStrip != null) {
                layout = (LinearLayout) tabStrip.get(tabLayout);
            }

            if (layout != null) {
                for (int i = 0; i < layout.getChildCount(); i++) {

                    View child = layout.getChildAt(i);

                    // Padding is cleared so the margins set below alone space the tabs.
                    child.setPadding(0, 0, 0, 0);

                    //如果不设置的话，则按照wrap_content显示
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // setMarginStart and setMarginEnd exist from API 17; on older versions tabs
                    // get equal widths but no margins.
                    if (Build.VERSION.SDK_INT >= 17) {
                        params.setMarginStart(PUtil.dip2px(mCtx,left));
                        params.setMarginEnd(PUtil.dip2px(mCtx,right));
                    }
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * getCount always reports one page, so getItem is only asked for position 0 and the null
     * branch is not reached by the pager.
     */
    protected class TabAdapter extends FragmentPagerAdapter {


        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return vpLearnningFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores the activity for the casts in bindViewpager and the dp conversion in
        // setUpIndicatorWidth.
        this.mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }
}
