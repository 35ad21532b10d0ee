/*
 * Hosts two dynamic pages in a ViewPager, mine at index 0 and the company's at index 1, with one
 * text tab for each. Tapping a tab moves the pager, and each page change recolours the tabs. The
 * pages report changes through setHavechange, and both the title's back and the system back go
 * through onBackPressed, which decides the result.
 */
package com.business.opportunities.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.fragment.DynamicManagerCompangFragment;
import com.business.opportunities.fragment.DynamicManagerMeFragment;

import java.util.ArrayList;

/**
 * Managing dynamics: my own and the company's, one page each. When a page changed something
 * (like, comment, deletion), leaving returns result code 99, on which the square, company and
 * person screens reload.
 */
public class MyDynamicListActivity extends BaseEyeActivity {

    /**
     * Set only through setHavechange and never cleared here, so one change is enough for the
     * result.
     */
    boolean havechange = false;
    /**
     * Handed back unchanged in the result so the caller can tell where it came from; null when the
     * extra was absent.
     */
    String getfromtype = "";
    ViewPager vp_dynamic;
    TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydynamiclist);
        getfromtype = getIntent().getStringExtra("fromtype");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("动态管理");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                // Goes through onBackPressed rather than finish, so the result logic also runs for
                // the title's back.
                onBackPressed();
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DynamicManagerMeFragment.newInstance());
        fragments.add(DynamicManagerCompangFragment.newInstance());
        vp_dynamic = findViewById(R.id.vp_dynamic);
        vp_dynamic.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The tab order matches the fragment order, so index i of the tabs selects fragment i.
        mTabs = new TextView[]{findViewById(R.id.tv_mydynamic), findViewById(R.id.tv_companydynamic)};
        for (int i = 0; i < mTabs.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value.
            int page = i;
            mTabs[i].setOnClickListener(v -> vp_dynamic.setCurrentItem(page));
        }
        vp_dynamic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so the first tab is coloured here.
        selectTab(0);
    }

    void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            // Only the tab at position gets default_color; all the others get textColor333.
            mTabs[i].setTextColor(getResources().getColor(i == position ? R.color.default_color : R.color.textColor333));
        }
    }

    /**
     * The status bar's height, which the pages take off a video's place on screen.
     */
    public int getactivityscreenbarhigh() {
        // Public so the hosted pages can call it on this activity.
        return ScreenUtils.getBarHeight(this);
    }

    public void setHavechange(boolean havechange) {
        this.havechange = havechange;
    }

    @Override
    public void onBackPressed() {
        if (havechange) {
            // With no change, no result is set, so the caller receives Android's default
            // RESULT_CANCELED and does not reload.
            setResult(99, new Intent().putExtra("fromtype", getfromtype));
        }
        // Finishes directly instead of calling the default back handling.
        finish();
    }
}
