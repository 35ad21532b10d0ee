/*
 * Builds the share section's tab screen: a horizontal tab strip (`RvManager`, backed by
 * `ShareManagerTopAdapter`) above a `ViewPager` (`Vp`) whose pages are child fragments.
 * `setFragment` builds the tab labels and page fragments together, in matching order, from
 * `AppConstant.AppFetchBean`, or from a fixed default list when that is null. It also records the
 * positions of the article, punch-card and material tabs in fields that later badge updates rely
 * on. The selected tab is saved in `SPUtils` under `ShareFragment_Check` and restored on each
 * rebuild. Badge numbers come from `MyApplication` red-point counters, EventBus refresh events and
 * an HTTP greeting request.
 */
package com.business.opportunities.fragment.share.shareFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.adapter.ShareManagerTopAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.CenterLinearLayoutManager;
import com.business.opportunities.databinding.FragmentShareManagerBinding;
import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.entity.MorningClockInEntity;
import com.business.opportunities.entity.ShareTopResEntity;
import com.business.opportunities.eventbus.ReflashArticleNumEvent;
import com.business.opportunities.eventbus.ReflashMaterialNumEvent;
import com.business.opportunities.fragment.main.Main_Share_RankFragment;
import com.business.opportunities.fragment.main.Main_Share_TaskFragment;
import com.business.opportunities.fragment.share.shareFragment.articleFragment.ArticleManagerFragment;
import com.business.opportunities.fragment.share.shareFragment.marketingFragment.MarketingManagerFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.CourseCenterAllFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.MaterialManagerFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.MyColumnFragment;
import com.business.opportunities.fragment.share.shareFragment.morningFragment.Morning_NewFragment;
import com.business.opportunities.fragment.shopmanager.Main_ShopManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.indicator.RecyclerViewHorizontalIndicator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class ShareManagerFragment extends BaseFragment<FragmentShareManagerBinding> {

    /**
     * Tab positions captured in `setFragment`; -1 means that tab has not been placed, and every
     * badge update checks for -1 before touching the adapter.
     */
    int articleIndex = -1;
    int punchCardIndex = -1;
    int shareIndex = -1;
    /**
     * Alias of the "0202" child; when it is empty, `initFragmentView` replaces the punch-card tab
     * label with one chosen by time of day.
     */
    private String PunchCardNameAlias;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments here.
     */
    public static ShareManagerFragment newInstance() {
        Bundle args = new Bundle();

        ShareManagerFragment fragment = new ShareManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        // Registration is guarded because registering the same subscriber twice throws in
        // greenrobot EventBus; `onDestroy` undoes it.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // The first build always includes the task tab; the sticky observer below may rebuild
        // right away without it.
        setFragment(true);
        if (TextUtils.isEmpty(PunchCardNameAlias)) {
            // The ranges are checked in order, with both ends inclusive to the minute. At 12:00
            // the first range still matches, so the morning label wins; from 12:01 to 19:00 the
            // second applies; otherwise the third applies.
            if (isCurrentInTimeScope(4, 0, 12, 0)) {
                if (mShareManagerTopAdapter != null)
                    mShareManagerTopAdapter.setItemName("早安打卡", punchCardIndex);
            } else if (isCurrentInTimeScope(12, 0, 19, 0)) {
                if (mShareManagerTopAdapter != null)
                    mShareManagerTopAdapter.setItemName("打卡助手", punchCardIndex);
            } else {
                if (mShareManagerTopAdapter != null)
                    mShareManagerTopAdapter.setItemName("晚安心语", punchCardIndex);
            }
        }

        // `observeSticky` delivers the last posted value as soon as it subscribes, so the tabs are
        // rebuilt once immediately. The task tab is kept only when `SchoolType` is "2".
        LiveEventBus
                .get(AppConstant.LiveSchoolType)
                .observeSticky(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if ("2".equals(AppConstant.SchoolType)) {
                            setFragment(true);
                        } else {
                            setFragment(false);
                        }
                        // Copies the current `SchoolType` into preferences under the
                        // `LiveSchoolType` key, and writes only when the stored value differs.
                        String liveSchoolType = SPUtils.getInstance().getString(AppConstant.LiveSchoolType, "");
                        Log.d("schoolTypeManager", liveSchoolType + " === " + AppConstant.SchoolType);
                        if (!liveSchoolType.equals(AppConstant.SchoolType)) {
                            SPUtils.getInstance().put(AppConstant.LiveSchoolType, AppConstant.SchoolType);
                        }
                    }
                });


        // Posting defers the resize until the header is attached. Height is added to the current
        // value, so it must run only once per view.
        binding.FrHeader.post(new Runnable() {
            @Override
            public void run() {
                // Extend the header by the status bar height
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.FrHeader.getLayoutParams());
                layoutParams.height += ScreenUtils.getStatusBarHeight(mActivity);
                binding.FrHeader.setLayoutParams(layoutParams);
            }
        });

        // The indicator reports total and current scroll extent, which drive the custom progress
        // bar under the strip.
        binding.RvManager.addOnScrollListener(new RecyclerViewHorizontalIndicator() {
            @Override
            public void progress(int total, int current) {
                binding.progress.setProgress(total, current);
            }
        });

        // Tab click: the strip always scrolls the tapped tab toward the center, even when the tab
        // is already current. Only a different page is persisted, highlighted and selected.
        // `setCurrentItem` then fires `onPageSelected`, which saves the index again and calls
        // `choosePage`.
        mShareManagerTopAdapter.setOnItemClickListener((position, entity) -> {
            // Assumes the strip's layout manager is a `CenterLinearLayoutManager`; any other type
            // would throw `ClassCastException`.
            CenterLinearLayoutManager layoutManager = (CenterLinearLayoutManager) binding.RvManager.getLayoutManager();
            layoutManager.smoothScrollToPosition(binding.RvManager, new RecyclerView.State(), position);
            if (position == binding.Vp.getCurrentItem()) return;
            SPUtils.getInstance().put(AppConstant.ShareFragment_Check, position);
            mShareManagerTopAdapter.changeIndex(position);

            binding.Vp.setCurrentItem(position);
        });
        binding.Vp.setOffscreenPageLimit(0);
        binding.Vp.setCanSwipe(false);
        binding.Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Saving the index here also covers page changes made in code, so the next
                // `setFragment` call restores the latest page.
                SPUtils.getInstance().put(AppConstant.ShareFragment_Check, i);
                // `false` because the pager has already moved; `choosePage` only clears the
                // punch-card badge.
                choosePage(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Jumps to the article tab when the event arrives. It does nothing when no article tab was
        // built, or when the view binding is already gone.
        LiveEventBus.get(AppConstant.jumpToFormTemplate, Boolean.class)
                .observe(this, aBoolean -> {
                    if (binding != null) {
                        if (articleIndex > -1) {
                            SPUtils.getInstance().put(AppConstant.ShareFragment_Check, articleIndex);
                            binding.Vp.setCurrentItem(articleIndex);
                            mShareManagerTopAdapter.changeIndex(articleIndex);
                        }
                    }
                });
        // Seeds the badges once after the tabs exist; later changes arrive through the EventBus
        // handlers and the greeting response.
        reflasharticle();
        reflashmaterial();
        getClockIn();
    }

    /**
     * Rebuilds the whole tab set. `lists` and `fragments` are filled in lockstep, so index i of
     * the strip matches page i of the pager.
     */
    public void setFragment(boolean showTask) {
        ArrayList<ShareTopResEntity> lists = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Server-driven branch: tab order follows the child order of the first "02" entry. `index`
        // counts only the tabs actually added, so recorded positions stay aligned when children
        // are skipped.
        if (AppConstant.AppFetchBean != null) {
            boolean isShow = false;
            // Pre-scan: `isShow` becomes true if any top-level entry has sequence "03". It is used
            // only by the "0502" case below.
            for (AppVersionFetchForAppEntity.DataBean.ListBean bean : AppConstant.AppFetchBean.getList()) {
                String sequence = bean.getSequence();

                switch (sequence) {
                    case "03":
                        isShow = true;
                        break;
                }
            }

            // Only the first "02" entry is used
            for (AppVersionFetchForAppEntity.DataBean.ListBean bean : AppConstant.AppFetchBean.getList()) {
                if ("02".equals(bean.getSequence())) {

                    // Position counter for tabs added from this entry. Each case increments it
                    // exactly when it appends to both lists.
                    int index = 0;
                    for (AppVersionFetchForAppEntity.DataBean.ListBean.ChildrenBean childrenBean : bean.getChildren()) {
                        String sequence = childrenBean.getSequence();

                        switch (sequence) {

                            case "0102":
                                articleIndex = index++;
                                // The label prefers the alias and falls back to the name when the
                                // alias is empty; every case below repeats this rule.
                                lists.add(new ShareTopResEntity(R.drawable.icon_share_drainage_article, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(ArticleManagerFragment.newInstance());
                                break;
                            case "0202":
                                punchCardIndex = index++;
                                PunchCardNameAlias = childrenBean.getAlias();
                                lists.add(new ShareTopResEntity(R.drawable.ic_goodmorning, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(Morning_NewFragment.newInstance());
                                break;
                            case "0302":
                                shareIndex = index++;
                                lists.add(new ShareTopResEntity(R.drawable.icon_share_goods_new, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(MaterialManagerFragment.newInstance());
                                break;
                            case "0402":
                                // Created before the partner check, but added only for non-partner
                                // users, who are the only ones to get this tab.
                                MyColumnFragment fragment = MyColumnFragment.newInstance("0,1,19,20", "0");
                                if (!MyApplication.getInstance().isIspartner()) {
                                    index++;
                                    lists.add(new ShareTopResEntity(R.drawable.icon_my_column, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                    fragments.add(fragment);
                                }
                                break;
                            case "0502":
                                // Added if a top-level "03" entry exists, or if this "02" entry
                                // has only this one child; otherwise no tab is added and `index`
                                // is unchanged.
                                if (isShow || bean.getChildren().size() == 1) {
                                    index++;
                                    lists.add(new ShareTopResEntity(R.drawable.icon_share_shop_manager, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                    fragments.add(Main_ShopManagerFragment.newInstance(false));
                                    break;
                                }
                                break;
                            case "0602":
                                index++;
                                lists.add(new ShareTopResEntity(R.drawable.icon_share_marketing_tool, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(MarketingManagerFragment.newInstance());
                                break;
                            case "0702":
                                // Task tab is included only when the caller asks for it; see the
                                // sticky observer above.
                                if (showTask) {
                                    index++;
                                    lists.add(new ShareTopResEntity(R.drawable.icon_share_manager_share, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                    fragments.add(Main_Share_TaskFragment.newInstance());
                                }
                                break;
                            case "0802":
                                index++;
                                lists.add(new ShareTopResEntity(R.drawable.icon_share_manager_rank, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(Main_Share_RankFragment.newInstance());
                                break;
                            case "0902":
                                index++;
                                lists.add(new ShareTopResEntity(R.drawable.icon_course_center, 0, TextUtils.isEmpty(childrenBean.getAlias()) ? childrenBean.getName() : childrenBean.getAlias()));
                                fragments.add(CourseCenterAllFragment.newInstance());
                                break;

                        }


                    }
                    break;
                }
            }


        } else {


            // Default layout when no fetched configuration exists. Article, punch-card and
            // material tabs sit at fixed positions 0, 1 and 2; the rest follow, and the column and
            // task tabs are conditional.
            lists.add(new ShareTopResEntity(R.drawable.icon_share_drainage_article, 0, "引流库"));
            fragments.add(ArticleManagerFragment.newInstance());
            articleIndex = 0;
            lists.add(new ShareTopResEntity(R.drawable.ic_goodmorning, 0, "打卡助手"));
            fragments.add(Morning_NewFragment.newInstance());
            punchCardIndex = 1;
            lists.add(new ShareTopResEntity(R.drawable.icon_share_goods_new, 0, "推广中心"));
            fragments.add(MaterialManagerFragment.newInstance());
            shareIndex = 2;

            MyColumnFragment fragment = MyColumnFragment.newInstance("0,1,19,20", "0");
            if (!MyApplication.getInstance().isIspartner()) {
                lists.add(new ShareTopResEntity(R.drawable.icon_my_column, 0, "我的专栏"));
                fragments.add(fragment);
            }
            lists.add(new ShareTopResEntity(R.drawable.icon_course_center, 0, "课程中心"));
            fragments.add(CourseCenterAllFragment.newInstance());
            lists.add(new ShareTopResEntity(R.drawable.icon_share_shop_manager, 0, "社交商城"));
            fragments.add(Main_ShopManagerFragment.newInstance(false));
            lists.add(new ShareTopResEntity(R.drawable.icon_share_marketing_tool, 0, "营销工具"));
            fragments.add(MarketingManagerFragment.newInstance());
            if (showTask) {
                lists.add(new ShareTopResEntity(R.drawable.icon_share_manager_share, 0, "推广任务"));
                fragments.add(Main_Share_TaskFragment.newInstance());
            }

            lists.add(new ShareTopResEntity(R.drawable.icon_share_manager_rank, 0, "我的排名"));
            fragments.add(Main_Share_RankFragment.newInstance());
        }


        // Restores the last selected tab. A stale index is reset to 0; for example, a saved 7 with
        // only 6 tabs built becomes 0.
        int position = SPUtils.getInstance().getInt(AppConstant.ShareFragment_Check, 0);
        if (position >= lists.size()) {
            position = 0;
        }
        // The strip adapter is created on the first build only; later builds reuse it and replace
        // its fragments and labels.
        if (mShareManagerTopAdapter == null) {
            mShareManagerTopAdapter = new ShareManagerTopAdapter(mActivity, position);
            binding.RvManager.setAdapter(mShareManagerTopAdapter);
        }


        LinearSnapHelper pagerSnapHelper = new LinearSnapHelper();

        // `attachToRecyclerView` throws if the view already has a different fling listener, so the
        // helper is attached only on the first build.
        if (binding.RvManager.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(binding.RvManager);
        }
        mShareManagerTopAdapter.setFragments(fragments);

        // The selection is set before the labels, so the new list is drawn with the right tab
        // highlighted.
        mShareManagerTopAdapter.setSelectIndex(position);
        mShareManagerTopAdapter.setLists(lists);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A new pager adapter is built on each call from the fragments just created, under this
        // fragment's child manager.
        MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(childFragmentManager, fragments);
        mAdapter.setFinishPage(false);
        binding.Vp.setAdapter(mAdapter);
        // Scrolling errors, such as a layout manager that is null or of another type, are printed
        // and ignored, so the rebuild itself still completes.
        try {
            binding.Vp.setCurrentItem(position);
            CenterLinearLayoutManager layoutManager = (CenterLinearLayoutManager) binding.RvManager.getLayoutManager();
            layoutManager.smoothScrollToPosition(binding.RvManager, new RecyclerView.State(), position);
        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }

    @Override
    public int getLayout() {
        return R.layout.fragment_share_manager;
    }

    /**
     * Shared by every method here. It is null until the first `setFragment` call, which is why the
     * badge and label updates check it.
     */
    ShareManagerTopAdapter mShareManagerTopAdapter;

    /**
     * `isChan` true also moves the pager. Selecting the punch-card tab resets its badge to 0.
     */
    public void choosePage(int position, boolean isChan) {
        if (isChan) {
            binding.Vp.setCurrentItem(position);
        }
        if (position == punchCardIndex && punchCardIndex != -1) {
            if (mShareManagerTopAdapter != null) {
                mShareManagerTopAdapter.setNumber(0, punchCardIndex);
            }
        }
    }

    /**
     * The article badge is the sum of four red-point counters; for example, 2 + 0 + 1 + 3 gives 6.
     */
    private void reflasharticle() {
        int num = 0;
        num = MyApplication.getInstance().getRedpoint_companyPoster()
                + MyApplication.getInstance().getRedpoint_todayVideo()
                + MyApplication.getInstance().getRedpoint_urlNews()
                + MyApplication.getInstance().getRedpoint_material();
        if (mShareManagerTopAdapter != null && articleIndex != -1) {
            mShareManagerTopAdapter.setNumber(num, articleIndex);
        }
    }

    /**
     * The material badge sums three counters, and is skipped when there is no material tab.
     */
    private void reflashmaterial() {
        int num = MyApplication.getInstance().getRedpoint_newsStartTime()
                + MyApplication.getInstance().getRedpoint_videoStartTime()
                + MyApplication.getInstance().getRedpoint_poster();
        if (mShareManagerTopAdapter != null && shareIndex != -1) {
            mShareManagerTopAdapter.setNumber(num, shareIndex);
        }
    }



    /**
     * Asynchronous GET; the result may arrive after the tabs were rebuilt and is applied to
     * whatever `punchCardIndex` holds at that moment.
     */
    private void getClockIn() {
        EasyHttp.get("/api/common/getTodayGreetingInfo")
                .execute(new ExSimpleCallBack<MorningClockInEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        // The superclass handles the error first; this override only logs the
                        // error code.
                        super.onError(e);
                        final String msg = "ApiException message: " + e.getCode();
                        HttpLog.e("###############　" + msg);
                    }

                    @Override
                    public void onSuccess(MorningClockInEntity entity) {
                        if (entity.isSuccess()) {
                            if (mShareManagerTopAdapter != null && punchCardIndex != -1) {
                                // Shows the running-day count from the response as the punch-card
                                // tab's number.
                                mShareManagerTopAdapter.setNumber(entity.getData().getRunningDays(), punchCardIndex);
                            }
                        }
                    }
                });

    }

    /**
     * Both handlers run on the main thread because they update the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReflashArticleNumEvent event) {
        reflasharticle();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReflashMaterialNumEvent event) {
        reflashmaterial();
    }


    /**
     * Returns whether the current local time falls within [begin, end]. A range whose start is not
     * before its end is treated as crossing midnight.
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        // `startTime` and `endTime` copy the current date and seconds and overwrite only hour and
        // minute. The seconds match `now`, so the whole end minute counts as inside the range.
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        // Also taken when the start equals the end, for example 0:00 to 0:00. In that case the
        // result is true all day.
        if (!startTime.before(endTime)) {
            //跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            //普通情况(比如 8:00 - 14:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded registration in `initFragmentView`, so no events reach this fragment
        // after it is destroyed.
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

}
