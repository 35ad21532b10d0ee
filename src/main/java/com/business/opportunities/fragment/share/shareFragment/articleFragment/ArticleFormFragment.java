/*
 * Shows a paged list of form templates, 50 per page, with a separate row of category chips above
 * it. getCategory fills the chips with an "all" entry (id 0) followed by the server's categories.
 * Tapping a chip stores its id in mCategoryId and reloads page 1. getData leaves the category out
 * when it is empty or "0", and it appends or replaces rows depending on whether the refresh layout
 * is loading more. Both requests are bound to this fragment's lifecycle with bindLife.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ArticleFocusOnLabelAdapter;
import com.business.opportunities.adapter.ShareArticleFormAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentArticleFormBinding;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.FormCategoryListEntity;
import com.business.opportunities.entity.ShareFormListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class ArticleFormFragment extends BaseFragment<FragmentArticleFormBinding> {

    public static ArticleFormFragment newInstance() {
        Bundle bundle = new Bundle();
        ArticleFormFragment fragment = new ArticleFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    ShareArticleFormAdapter mShareArticleFormAdapter;
    ArticleFocusOnLabelAdapter mLabelAdapter;
    int mPage = 1;

    @Override
    public int getLayout() {
        return R.layout.fragment_article_form;
    }

    /**
     * Held as a string. "0", the id of the "all" chip, and an empty value both mean no category
     * filter.
     */
    String mCategoryId = "0";

    @Override
    public void initFragmentView() {
        mShareArticleFormAdapter = new ShareArticleFormAdapter(mActivity);
        binding.RvData.setAdapter(mShareArticleFormAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage moves ahead before the request and is moved back on error, so a failed
                // load-more retries that page later.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mLabelAdapter = new ArticleFocusOnLabelAdapter(mActivity);
        binding.RvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ArticleFocusOnLabelAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, CircleTypeListBean bean) {
                mCategoryId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).showTip();
                mPage = 1;
                getData(mPage);
            }
        });
        // On first load the categories and page 1 are requested together, so the list starts
        // unfiltered while the chips are loading.
        mCategoryId = "0";
        getCategory();
        mPage = 1;
        getData(mPage);
    }

    public void getData(int page) {
        GetRequest request = EasyHttp.get("/api/common/form/template/list");
        // The "all" chip gives "0", so no categoryId parameter is sent and every category is
        // listed.
        if (!TextUtils.isEmpty(mCategoryId) && !"0".equals(mCategoryId))
            request.params("categoryId", mCategoryId);
        request.params("currentPage", String.valueOf(page)).params("pageSize", "50").bindLife(this).execute(new ExSimpleCallBack<ShareFormListEntity>(mActivity) {

            @Override
            public void onSuccess(ShareFormListEntity data) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).dismissTip();
                if ("200".equals(data.getCode()) && data.isSuccess()) {
                    // The refresh layout's footer state marks a load-more in progress, so only
                    // load-more appends. A pull-to-refresh or a chip tap replaces the list.
                    if (binding.Srf.getState().isFooter)
                        mShareArticleFormAdapter.addLists(data.getData().getList());
                    else mShareArticleFormAdapter.setLists(data.getData().getList());
                    // Fewer than 50 rows ends paging; a full page of 50 keeps load-more enabled.
                    if (data.getData().getList().size() < 50) binding.Srf.finishLoadMoreWithNoMoreData();
                    else binding.Srf.resetNoMoreData();
                } else if (page > 1 && page == mPage) mPage = page - 1;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (page > 1 && page == mPage) mPage = page - 1;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).dismissTip();
            }
        });
    }

    public void getCategory() {
        // The request is bound to this fragment's lifecycle, so it is cancelled when the fragment
        // goes away.
        EasyHttp.get("/api/common/form/template/category/list").bindLife(this).execute(new ExSimpleCallBack<FormCategoryListEntity>(mActivity) {
            @Override
            public void onSuccess(FormCategoryListEntity data) {
                ArrayList<CircleTypeListBean> list = new ArrayList<>();
                if (data.isSuccess()) {
                    CircleTypeListBean bean = new CircleTypeListBean();
                    bean.setTypeName("全部");
                    bean.setCheck(true);
                    bean.setCommonHomepageInfoTypeId(0);
                    list.add(bean);
                    for (FormCategoryListEntity.DataBean.ListBean s : data.getData().getList()) {
                        bean = new CircleTypeListBean();
                        bean.setCommonHomepageInfoTypeId(s.getCategoryId());
                        bean.setTypeName(s.getTypeName());
                        list.add(bean);
                    }
                }
                // This runs whether or not the response succeeded; on failure the empty list
                // clears the chips.
                mLabelAdapter.setLists(list);

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
