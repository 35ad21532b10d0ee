/*
 * Hosts six tabbed pages in a ViewPager (article, measure, video, poster, circle and form) driven
 * by a custom title strip, and routes one search box to the page in view. titlelist holds one
 * title per page in the same order as the fragments in setViewPagerAdapter, so a position indexes
 * both. Tapping a title or swiping to a page marks it checked and zeroes its red-dot count. For
 * pages 0, 2, 3 and 4 this also clears the matching counter in MyApplication and asks MainActivity
 * to refresh. EventBus registration runs from initFragmentView to onDestroy, and each
 * ReflashArticleTitleNumEvent reloads the red-dot counts. A sticky LiveEventBus flag jumps
 * straight to the form page.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentArticleManagerBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.eventbus.ReflashArticleNumEvent;
import com.business.opportunities.eventbus.ReflashArticleTitleNumEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ArticleManagerFragment extends BaseFragment<FragmentArticleManagerBinding> {

    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    /**
     * Page fragments are kept so that search can reach the current page; the form page is not kept
     * because it takes no keywords.
     */
    private MeasureFragment measureFragment;
    private ArticleFragment mArticleFragment;
    private ArticleVideoFragment mArticleVideoFragment;
    private ArticlePosterFragment mArticlePosterFragment;
    private ArticleCircleFragment mArticleCircleFragment;
    /**
     * Created on the first tap of the search icon and reused afterwards.
     */
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Index equals ViewPager position; onEventMainThread writes indices 0, 2, 3 and 4, so the six
     * entries must stay in this order.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    public static ArticleManagerFragment newInstance() {
        Bundle args = new Bundle();
        ArticleManagerFragment fragment = new ArticleManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initFragmentView() {

        // The check avoids a second registration if initFragmentView runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getActivity());
        binding.recycTab.setAdapter(myCustomTitleAdapter);

        // Cleared first so a repeated initFragmentView does not duplicate the titles.
        titlelist.clear();

        // Only the first title starts checked, matching the ViewPager's initial page; red-dot
        // counts come from MyApplication's counters.
        titlelist.add(new CustomTitleBean("文章", true, MyApplication.getInstance().getRedpoint_urlNews()));
        titlelist.add(new CustomTitleBean("测评"));
        titlelist.add(new CustomTitleBean("视频", MyApplication.getInstance().getRedpoint_todayVideo()));
        titlelist.add(new CustomTitleBean("海报", MyApplication.getInstance().getRedpoint_companyPoster()));
        titlelist.add(new CustomTitleBean("发圈", MyApplication.getInstance().getRedpoint_material()));
        titlelist.add(new CustomTitleBean("表单"));

        myCustomTitleAdapter.setDatas(titlelist);

        setViewPagerAdapter();
        binding.Vp.setOffscreenPageLimit(1);

        binding.ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String key) {
                            // The page is read when a keyword arrives, not when the dialog opens;
                            // positions 1 and 5 have no search target and ignore the keyword.
                            int position = binding.Vp.getCurrentItem();
                            switch (position) {
                                case 0:
                                    if (mArticleFragment != null)
                                        mArticleFragment.setKeywords(key);
                                    break;
                                case 2:
                                    if (mArticleVideoFragment != null)
                                        mArticleVideoFragment.setKeywords(key);
                                    break;
                                case 3:
                                    if (mArticlePosterFragment != null)
                                        mArticlePosterFragment.setKeywords(key);
                                    break;
                                case 4:
                                    if (mArticleCircleFragment != null)
                                        mArticleCircleFragment.setKeywords(key);
                                    break;
                            }
                        }
                    });
                }
                mKeywordsPopup.show();
            }
        });

        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // These branches cast the host to MainActivity, so the fragment must sit inside
                // one. Measure (1) and form (5) have no counter to clear.
                if (0 == position) {
                    MyApplication.getInstance().setRedpoint_urlNews(0);

                    Log.i("陈", "刷新了推广数字2: ");
                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (2 == position) {
                    MyApplication.getInstance().setRedpoint_todayVideo(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (3 == position) {
                    MyApplication.getInstance().setRedpoint_companyPoster(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (4 == position) {
                    MyApplication.getInstance().setRedpoint_material(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                }
                // Unchecks every title, then checks and zeroes only the tapped one before
                // redrawing the strip.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                titlelist.get(position).setRednum(0);
                myCustomTitleAdapter.notifyDataSetChanged();
                // When the position differs from the current page, ViewPager also fires
                // onPageSelected, which repeats the clearing above.
                binding.Vp.setCurrentItem(position);
            }
        });


        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 测评、海报、表单页不显示搜索
                if (3 == position ||  1 == position || 5 == position) {
                    binding.ImgSearch.setVisibility(View.GONE);
                } else {
                    binding.ImgSearch.setVisibility(View.VISIBLE);
                }
                // Same counter clearing as a title tap, so swiping keeps MyApplication and the
                // strip in step.
                if (0 == position) {
                    MyApplication.getInstance().setRedpoint_urlNews(0);

                    Log.i("陈", "刷新了推广数字2: ");
                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (2 == position) {
                    MyApplication.getInstance().setRedpoint_todayVideo(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (3 == position) {
                    MyApplication.getInstance().setRedpoint_companyPoster(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                } else if (4 == position) {
                    MyApplication.getInstance().setRedpoint_material(0);

                    ((MainActivity) getActivity()).reflashPromote();
                    EventBus.getDefault().post(new ReflashArticleNumEvent());
                }
                // Keeps the strip's checked title in line with the swiped page.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                titlelist.get(position).setRednum(0);
                myCustomTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        LiveEventBus.get(AppConstant.jumpToFormTemplate, Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any posted value, true or false, jumps to the form page at index 5; the count
                // check makes sure the six-page adapter is in place.
                if(binding != null && binding.Vp.getAdapter().getCount() > 5){
                    binding.Vp.setCurrentItem(5);
                }
            }
        });
    }


    /**
     * 设置ViewPager的页面适配器
     */
    private void setViewPagerAdapter() {
        // Insertion order fixes each page's position, and it must match titlelist and the switch
        // in the search listener.
        ArrayList<Fragment> fragments = new ArrayList<>();

        mArticleFragment = ArticleFragment.newInstance();
        measureFragment = MeasureFragment.newInstance();
        mArticleVideoFragment = ArticleVideoFragment.newInstance();
        mArticlePosterFragment = ArticlePosterFragment.newInstance();
        // The "article" argument is passed through as given.
        mArticleCircleFragment = ArticleCircleFragment.newInstance("article");
        fragments.add(mArticleFragment);
        fragments.add(measureFragment);
        fragments.add(mArticleVideoFragment);
        fragments.add(mArticlePosterFragment);
        fragments.add(mArticleCircleFragment);
        fragments.add(ArticleFormFragment.newInstance());
        // Child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.Vp.setOffscreenPageLimit(0);
        binding.Vp.setAdapter(adapter);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_article_manager;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReflashArticleTitleNumEvent event) {
        // Only the four pages with counters are refreshed; checked state is left unchanged, and
        // the list must already hold six titles.
        titlelist.get(0).setRednum(MyApplication.getInstance().getRedpoint_urlNews());
        titlelist.get(2).setRednum(MyApplication.getInstance().getRedpoint_todayVideo());
        titlelist.get(3).setRednum(MyApplication.getInstance().getRedpoint_companyPoster());
        titlelist.get(4).setRednum(MyApplication.getInstance().getRedpoint_material());

        myCustomTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
