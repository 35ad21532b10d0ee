/*
 * Pages through a fixed list of pre-built views in a ViewPager, adding a page's view when it is
 * instantiated and removing it when it is destroyed.
 */
package com.business.opportunities.employees.widget.emojivertical;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ViewPagerAdapter(List<View> pageViews) {
        // The list is kept as given, so the count follows its current size.
        this.pageViews = pageViews;
    }

	public int getCount() {
        return pageViews.size();
    }

    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    // 销毁position位置的界面
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    // 初始化position位置的界面
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return pageViews.get(position);
    }

    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


}
