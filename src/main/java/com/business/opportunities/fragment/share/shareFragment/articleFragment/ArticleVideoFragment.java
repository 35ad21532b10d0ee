/*
 * Lists video news items (infoType 15) from the homepage list endpoint in one RecyclerView, with a
 * separate RecyclerView of category labels as the filter. On every onResume, and whenever the
 * sticky saveLibrarySetting event arrives as true, findUrlNewsTypeList reloads the labels, resets
 * the filter to 0 and fetches page 1. Label clicks, pull-to-refresh and setKeywords restart at
 * page 1. Load-more advances the shared mPage counter. The current keywords are sent with every
 * page request.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ArticleFocusOnLabelAdapter;
import com.business.opportunities.adapter.ShareArticleVideoTodayAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentArticleVideoBinding;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 视频资讯
 */
public class ArticleVideoFragment extends BaseFragment<FragmentArticleVideoBinding> {

    /**
     * Category filter. A value of 0 sends no infoTypeId parameter, so all categories are listed.
     */
    private int mInfoTypeId = 0;

    String keywords = "";

    public static ArticleVideoFragment newInstance() {
        Bundle bundle = new Bundle();
        ArticleVideoFragment fragment = new ArticleVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The new keywords go into every later request. The list restarts at page 1 and the tip stays
     * shown until the response arrives.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        mPage = 1;
        getData(1);
    }

    ShareArticleVideoTodayAdapter mArticleVideoTodayAdapter;
    ArticleFocusOnLabelAdapter mArticleFocusOnLabelAdapter;

    /**
     * Page number, starting at 1, shared by refresh, load-more and the error rollback in getData.
     */
    int mPage = 1;

    @Override
    public void initFragmentView() {
        mArticleVideoTodayAdapter = new ShareArticleVideoTodayAdapter(mActivity);
        binding.RvData.setAdapter(mArticleVideoTodayAdapter);

        mArticleFocusOnLabelAdapter = new ArticleFocusOnLabelAdapter(mActivity, "3");
        binding.RvLabel.setAdapter(mArticleFocusOnLabelAdapter);

        mArticleFocusOnLabelAdapter.setOnItemClickListener(new ArticleFocusOnLabelAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, CircleTypeListBean data) {
                mInfoTypeId = data.getCommonHomepageInfoTypeId();
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).showTip();
                }
                mPage = 1;
                getData(1);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back on error, so a failed page is
                // requested again on the next load-more.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        // Because the observer is sticky, the last posted value is delivered on registration, so
        // an earlier true still triggers a label reload. The observer is tied to this fragment's
        // lifecycle.
        LiveEventBus
                .get(AppConstant.saveLibrarySetting, Boolean.class)
                .observeSticky(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean b) {
                        if (b) {
                            findUrlNewsTypeList();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        findUrlNewsTypeList();
    }

    public void getData(int pageTemp) {

        // Stamps the start time of each fresh first-page load under todayVideoStartTime. Load-more
        // pages do not touch it.
        if (1 == pageTemp) {
            SPUtils.getInstance().put(AppConstant.todayVideoStartTime, System.currentTimeMillis());
        }

        // The page size of 50 equals the end-of-data threshold below. A full page therefore always
        // leaves load-more open.
        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(pageTemp))
                .params("pageSize", "50")
                .params("infoType", "15")
                .params("keywords", keywords)
                .params("isQueryStat", "1");

        if (0 != mInfoTypeId) {
            getRequest.params("infoTypeId", String.valueOf(mInfoTypeId));
        }

        getRequest.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
            @Override
            public void onError(ApiException e) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // Rolls back only for a page past 1 that mPage still points at. For example, a
                // failed load-more of page 4 puts mPage back to 3, so the next load-more requests
                // page 4 again. If a refresh reset mPage to 1 in the meantime, the late failure
                // leaves it unchanged.
                if (pageTemp > 1 && pageTemp == mPage) {
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity shareDataHomePageEntity) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // The list changes only when the code is "200" and isSuccess holds. Otherwise the
                // current items stay, but the spinners are still stopped below.
                if ("200".equals(shareDataHomePageEntity.getCode()) && shareDataHomePageEntity.isSuccess()) {
                    // A load-more in progress appends the new items. A refresh, a label click or
                    // the first load replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        mArticleVideoTodayAdapter.addLists(shareDataHomePageEntity.getData().getList());
                    } else {
                        mArticleVideoTodayAdapter.setLists(shareDataHomePageEntity.getData().getList());
                    }
                    // For example, exactly 50 items keeps load-more available. A following page of
                    // 0 to 49 items then shows the no-more footer.
                    if (shareDataHomePageEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }

                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

        });
    }

    /**
     * 自定义方案设置，查询url新闻资讯方案
     */
    public void findUrlNewsTypeList() {
        // Loads the video categories, adds an "all" entry in front and an admin entry at the end,
        // and hands the list to the label adapter.
        EasyHttp.get("/api/common/findUrlNewsClassifyList")
                .execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                    }

                    @Override
                    public void onSuccess(FindUrlNewsTypeListEntity findUrlNewsTypeListEntity) {
                        // Resets the filter before the success check, so any response returns to
                        // the unfiltered state.
                        mInfoTypeId = 0;
                        if (findUrlNewsTypeListEntity.isSuccess()) {

                            // The "全部" entry has id 0 and starts checked, which matches the reset
                            // filter. Page 1 is reloaded right away without an infoTypeId.
                            CircleTypeListBean listAll = new CircleTypeListBean();
                            listAll.setTypeName("全部");
                            listAll.setCheck(true);
                            listAll.setCommonHomepageInfoTypeId(0);
                            findUrlNewsTypeListEntity.getData().getList().add(0, listAll);
                            mPage = 1;
                            getData(1);

                            // Administrators get an extra nameless entry with id -1, appended
                            // after all other categories.
                            if (MyApplication.getInstance().isIsadministrator()) {
                                CircleTypeListBean listIs = new CircleTypeListBean();
                                listIs.setCommonHomepageInfoTypeId(-1);
                                findUrlNewsTypeListEntity.getData().getList().add(listIs);
                            }

                            mArticleFocusOnLabelAdapter.setLists(findUrlNewsTypeListEntity.getData().getList());
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_article_video;
    }
}
