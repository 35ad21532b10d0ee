/*
 * Shows a horizontal, scrollable row of titles that works as a tab strip for a ViewPager. Titles
 * and colors go straight to the adapter. bind makes this view the pager's page listener, after
 * which tab taps switch pages and page changes move the adapter's checked title. A tap goes to the
 * external item listener if one is set; otherwise it changes the page itself. An
 * OnZdbPageChangeListener can stop the highlight from moving for a selected page by returning
 * true.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.entity.CustomTitleBean;

import java.util.List;

/**
 * 自定义的 Tab
 */
public class ZdbTabLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private RecyclerView                                     mRecyclerView;
    private MyCustomArticleTitleAdapter mAdapter;
    private OnItemClickListener<View>                        mOnItemClickListener;
    private ViewPager                                        mViewPager;
    /**
     * Taps handled here jump to the page without animation.
     */
    private boolean defaultSmoothScroll = false;
    private OnZdbPageChangeListener mOnZdbPageChangeListener;

    public ZdbTabLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ZdbTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.zdb_tab_layout, this);
        mRecyclerView = findViewById(com.wj.editimg.R.id.recyclerView);

        // A horizontal linear layout lets the titles run past the view's width and scroll
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new MyCustomArticleTitleAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Setting an item listener replaces the built-in page switch, so that listener
                // must call setCurrentItem itself if paging is wanted.
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onClick(position, view);
                } else {
                    setCurrentItem(position, defaultSmoothScroll);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<View> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<CustomTitleBean> datas) {
        mAdapter.setDatas(datas);
    }

    /**
     * Until this is called mViewPager is null, so tab taps and setCurrentItem do nothing.
     */
    public void bind(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void changeTitle(int position, String title) {
        mAdapter.changeTitle(position, title);
    }

    public void setCurrentItem(int position) {
        if (null != mViewPager) {
            mViewPager.setCurrentItem(position);
        }
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (null != mViewPager) {
            mViewPager.setCurrentItem(position, smoothScroll);
        }
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public MyCustomArticleTitleAdapter getAdapter() {
        return mAdapter;
    }

    public void setColor_pointBg(int colorPointBg) {
        mAdapter.setColor_pointBg(colorPointBg);
    }

    public void setColor_line(int colorLine) {
        mAdapter.setColor_Line(colorLine);
    }

    public void setColor_pointTv(int colorPointTv) {
        mAdapter.setColor_pointTv(colorPointTv);
    }

    public void setColor_Tv(int colorTv) {
        mAdapter.setColor_Tv(colorTv);
    }

    public void setColor_SelectTv(int colorSelectTv) {
        mAdapter.setColor_SelectTv(colorSelectTv);
    }

    public void setOnZdbPageChangeListener(
            OnZdbPageChangeListener onZdbPageChangeListener) {
        mOnZdbPageChangeListener = onZdbPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        if (null != mOnZdbPageChangeListener) {
            // Returning true consumes the event and leaves the previously checked title
            // highlighted.
            if (mOnZdbPageChangeListener.onPageSelected(position)) {
                return;
            }
        }
        // Taps reach this line too, through the pager's page change, so swipes and taps keep the
        // highlight in step the same way.
        mAdapter.changeCheck(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    public interface OnZdbPageChangeListener {
        boolean onPageSelected(int position);
    }
}
