/*
 * Shows a three-column grid of poster images loaded page by page from the classify-picture
 * endpoint, under one full-width row of category labels. On every onResume, and whenever the
 * sticky saveLibrarySetting event arrives as true, findUrlNewsTypeList reloads the categories,
 * resets the filter to 0 and fetches page 1. Picking a label, pull-to-refresh and setKeywords also
 * restart at page 1. Load-more advances the shared mPage counter. getData chooses between
 * appending and replacing from the refresh layout's footer state, so each response is merged
 * according to the gesture still in progress.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ArticleCircleLabelAdapter;
import com.business.opportunities.adapter.ShareArticlePosterAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.SpacesGridViewItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentArticlePosterBinding;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.FindPosterSystemPageList;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class ArticlePosterFragment extends BaseFragment<FragmentArticlePosterBinding> {

    /**
     * Category filter. A value of 0 sends no classifyId parameter, so posters from every category
     * come back.
     */
    private int mInfoTypeId = 0;

    String keywords = "";


    /**
     * Holds the label adapter first and the poster adapter second. Isolated view types keep the
     * two adapters' view type numbers from colliding.
     */
    ConcatAdapter mConcatAdapter;


    public static ArticlePosterFragment newInstance() {
        Bundle bundle = new Bundle();
        ArticlePosterFragment fragment = new ArticlePosterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the keywords, shows the loading tip and restarts the list from page 1.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        mPage = 1;
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        findUrlNewsTypeList();
    }

    ShareArticlePosterAdapter mShareArticlePosterAdapter;
    ArticleCircleLabelAdapter mCircleLabelAdapter;

    /**
     * Page number, starting at 1, shared by refresh, load-more and the rollback in getData's error
     * path.
     */
    int mPage = 1;

    @Override
    public void initFragmentView() {
        mCircleLabelAdapter = new ArticleCircleLabelAdapter(mActivity);
        mCircleLabelAdapter.setDp(0);
        mShareArticlePosterAdapter = new ShareArticlePosterAdapter(getContext(), 10);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
        mConcatAdapter = new ConcatAdapter(config, mCircleLabelAdapter, mShareArticlePosterAdapter);
        // Position 0 is the single label row, which spans all 3 columns. Every poster after it
        // takes one column. This holds only while the label adapter has exactly one item.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (0 == position) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        binding.RvData.addItemDecoration(new SpacesGridViewItemDecoration(3, (int) getResources().getDimension(R.dimen.dp_5)) {
        });

        binding.RvData.setAdapter(mConcatAdapter);
        binding.RvData.setLayoutManager(manager);
        binding.RvData.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);

        // Seeds one placeholder row so the label adapter has an item at position 0.
        // findUrlNewsTypeList later fills that row's labels through getLists().get(0), and only
        // does so while getItemCount() is above 0.
        ArrayList<ArticleCircleLabelDataItemEntity> list = new ArrayList<>();
        list.add(new ArticleCircleLabelDataItemEntity("1"));
        mCircleLabelAdapter.setLists(list);

        mCircleLabelAdapter.setOnItemClickListener(new ArticleCircleLabelAdapter.OnItemClickListener() {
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
                // The page counter is advanced before the request and rolled back if it fails, so
                // a failed load-more retries that page next time.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        // Because the observer is sticky, the last posted value is delivered on registration. A
        // true posted before this fragment existed therefore still triggers a category reload. The
        // observer is tied to this fragment's lifecycle.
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

    public void getData(int pageTemp) {

        // Records the time each fresh first-page load begins, under companyPosterStartTime.
        // Load-more pages leave the stored value alone.
        if (1 == pageTemp) {
            SPUtils.getInstance().put(AppConstant.companyPosterStartTime, System.currentTimeMillis());
        }

        GetRequest getRequest = EasyHttp.get("/api/common/getClassifyPic")
                .params("currentPage", String.valueOf(pageTemp))
                .params("pageSize", "60")
                .params("classifyType", "5")
                .params("getAll", "true");

        // A filter of 0 leaves out classifyId, which means all categories.
        if (0 != mInfoTypeId) {
            getRequest.params("classifyId", String.valueOf(mInfoTypeId));
        }

        getRequest.execute(new SimpleCallBack<FindPosterSystemPageList>() {
            @Override
            public void onError(ApiException e) {
                // Rolls back only when this request is for the page mPage still points at, and
                // that page is past 1. For example, load-more raises mPage to 3 and the request
                // fails, so mPage returns to 2 and the next load-more asks for page 3 again. If a
                // refresh reset mPage to 1 in the meantime, a late failure for page 3 leaves it
                // unchanged.
                if (pageTemp > 1 && pageTemp == mPage) {
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                binding.RvData.setEmptyView(binding.ImgEmpty);
            }

            @Override
            public void onSuccess(FindPosterSystemPageList findUrlNewsPageListEntity) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }

                if (findUrlNewsPageListEntity.isSuccess()) {
                    // The footer state means a load-more is in progress, so the new items are
                    // appended. A refresh, a label pick or the initial load replaces the list
                    // instead.
                    if (binding.Srf.getState().isFooter) {
                        mShareArticlePosterAdapter.addMoreItem(findUrlNewsPageListEntity.getData().getList());
                    } else {
                        mShareArticlePosterAdapter.refreshItem(findUrlNewsPageListEntity.getData().getList());
                        binding.RvData.setEmptyView(binding.ImgEmpty);
                    }
                    // A page with fewer than 50 items ends paging. For example, 30 items shows the
                    // no-more footer, while 60 items resets it so load-more can fire again.
                    if (findUrlNewsPageListEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // These run whether or not isSuccess holds, so the header and footer stop spinning
                // after every response.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

        });
    }

    /**
     * 查询企业海报分类列表
     */
    public void findUrlNewsTypeList() {
        // Loads the poster categories, adds an "all" entry in front (and an admin entry at the
        // end), and pushes the labels into the single label row.
        EasyHttp.get("/api/common/findCompanyPosterClassifyList")
                .execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                    }

                    @Override
                    public void onSuccess(FindUrlNewsTypeListEntity findUrlNewsTypeListEntity) {
                        // Resets the filter before the success check, so any response, even an
                        // unsuccessful one, returns to the unfiltered state.
                        mInfoTypeId = 0;
                        if (findUrlNewsTypeListEntity.isSuccess()) {

                            // The "全部" entry uses id 0 and is pre-checked, which matches the reset
                            // filter. Page 1 is then reloaded without a classifyId.
                            CircleTypeListBean listAll = new CircleTypeListBean();
                            listAll.setTypeName("全部");
                            listAll.setCheck(true);
                            listAll.setCommonHomepageInfoTypeId(0);
                            findUrlNewsTypeListEntity.getData().getList().add(0, listAll);
                            mPage = 1;
                            getData(1);

                            // Administrators get one extra entry with id -1 and no name, appended
                            // after every category.
                            if (MyApplication.getInstance().isIsadministrator()) {
                                CircleTypeListBean listIs = new CircleTypeListBean();
                                listIs.setCommonHomepageInfoTypeId(-1);
                                findUrlNewsTypeListEntity.getData().getList().add(listIs);
                            }
                            // Writes the label list into the existing row item and refreshes it,
                            // rather than replacing the adapter's list.
                            if (mCircleLabelAdapter.getItemCount() > 0) {
                                ArticleCircleLabelDataItemEntity labelDataItemEntity = mCircleLabelAdapter.getLists().get(0);
                                labelDataItemEntity.setLabels(findUrlNewsTypeListEntity.getData().getList());
                                mCircleLabelAdapter.refreshItem(labelDataItemEntity);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_article_poster;
    }
}
