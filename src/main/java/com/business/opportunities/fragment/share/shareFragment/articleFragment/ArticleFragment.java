/*
 * Shows a paged list of promotion articles beneath a row of category labels, with both stacked in
 * one ConcatAdapter inside a pull-to-refresh layout. Loading begins with findUrlNewsTypeList. It
 * fetches the categories, prepends an "all" label with id 0, resets the filter and loads page 1. A
 * label tap, a keyword search or a pull-to-refresh also restart at page 1, while load-more asks
 * for the next page. mInfoTypeId and keywords filter each getData request, and mPage tracks the
 * last page asked for. Every page-1 load also records a start time and asks the host screen to
 * refresh its promotion counters.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.adapter.ArticleCircleLabelAdapter;
import com.business.opportunities.adapter.ShareArticleTodayAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentArticleBinding;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.eventbus.ReflashArticleNumEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ArticleFragment extends BaseFragment<FragmentArticleBinding> {

    /** 分页加载的页数 **/
    int mPage = 1;
    ConcatAdapter mConcatAdapter;
    ArticleCircleLabelAdapter mCircleLabelAdapter;
    ShareArticleTodayAdapter mArticleTodayAdapter;
    /**
     * 0 means "no category filter", and getData then leaves out the infoTypeId parameter entirely.
     */
    private int mInfoTypeId = 0;
    /**
     * Sent with every request, including when empty; it is kept when the category changes.
     */
    String keywords = "";
    /**
     * Read from the arguments in initFragmentView; it is passed to the article adapter and
     * withholds the administrator-only extra label.
     */
    boolean isChoose = false;

    public static ArticleFragment newInstance() {
        // An empty Bundle is still set so that getArguments() in initFragmentView is non-null and
        // isChoose falls back to false.
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 选择素材使用
     * @param isChoose 是否为选择
     * @return ArticleFragment
     */
    public static ArticleFragment newInstance(boolean isChoose) {
        Bundle args = new Bundle();
        args.putBoolean("isChoose", isChoose);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setKeywords(String str){
        keywords = str;
        if(mActivity != null && mActivity instanceof BaseEyeActivity){
            ((BaseEyeActivity) mActivity).showTip();
        }
        // Keeps the current category filter and restarts paging; the tip shown above is dismissed
        // by either getData callback.
        mPage = 1;
        getData(1);
    }

    @Override
    public void initFragmentView() {
        // Requires arguments to be set, as both factory methods do.
        isChoose = getArguments().getBoolean("isChoose", false);
        mConcatAdapter = new ConcatAdapter();
        mCircleLabelAdapter = new ArticleCircleLabelAdapter(mActivity);
        // One placeholder row holds every label; findUrlNewsTypeList later fills its labels in
        // through getLists().get(0).
        ArrayList<ArticleCircleLabelDataItemEntity> list = new ArrayList<>();
        list.add(new ArticleCircleLabelDataItemEntity("0"));
        mCircleLabelAdapter.setLists(list);
        mArticleTodayAdapter = new ShareArticleTodayAdapter(mActivity);
        mArticleTodayAdapter.setChoose(isChoose);
        // The label adapter is added first, so the label row sits above the articles.
        mConcatAdapter.addAdapter(mCircleLabelAdapter);
        mConcatAdapter.addAdapter(mArticleTodayAdapter);
        binding.RvData.setAdapter(mConcatAdapter);

        mCircleLabelAdapter.setOnItemClickListener(new ArticleCircleLabelAdapter.OnItemClickListener(){
            @Override
            public void onItem(int position, CircleTypeListBean bean) {
                mInfoTypeId = bean.getCommonHomepageInfoTypeId();
                if(mActivity != null && mActivity instanceof BaseEyeActivity){
                    ((BaseEyeActivity) mActivity).showTip();
                }
                // Switching category keeps the keywords and starts again from page 1.
                mPage = 1;
                getData(1);
            }
        });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the request and lowered again on error. After a failed
                // load-more, the next attempt asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        // Sticky observation also receives a value posted before this fragment subscribed; a true
        // value reloads the categories, which in turn reloads page 1.
        LiveEventBus.get(AppConstant.saveLibrarySetting, Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if(b){
                    findUrlNewsTypeList();
                }
            }
        });

        findUrlNewsTypeList();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_article;
    }

    public void getData(int page){
        if(1 == page){
            // Page-1 loads stamp the current time under urlNewsStartTime, then refresh the
            // promotion numbers through MainActivity (only if it hosts this fragment) and post
            // ReflashArticleNumEvent.
            SPUtils.getInstance().put(AppConstant.urlNewsStartTime, System.currentTimeMillis());
            Log.i("陈","刷新了推广数字1: ");
            if(mActivity != null && mActivity instanceof MainActivity){
                MainActivity activity = (MainActivity) mActivity;
                if(activity != null){
                    activity.reflashPromote();
                }

            }
            EventBus.getDefault().post(new ReflashArticleNumEvent());
        }
        GetRequest request = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("infoType", "13")
                .params("keywords",keywords)
                .params("isQueryStat","1");
        // Example: mInfoTypeId 0 at page 2 sends no infoTypeId; a category with id 7 sends
        // infoTypeId=7.
        if(0 != (mInfoTypeId)) request.params("infoTypeId", String.valueOf(mInfoTypeId));
        request.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
            @Override
            public void onError(ApiException e) {
                if(mActivity != null && mActivity instanceof BaseEyeActivity){
                    ((BaseEyeActivity)mActivity).dismissTip();
                }
                // A failure of page 3 while mPage is 3 rolls back to 2; if a refresh has reset
                // mPage to 1 in the meantime, the stale failure leaves it alone.
                if(page > 1 && mPage == page){
                    mPage--;
                }
                // Both are finished because either the refresh or the load-more animation may be
                // running.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity entity) {
                if(mActivity != null && mActivity instanceof BaseEyeActivity){
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // On a non-200 code or an unsuccessful entity the list is left as it was, but the
                // animations are still finished below.
                if("200".equals(entity.getCode())){
                    if(entity.isSuccess()){

                        // Append versus replace follows the refresh layout's footer state, not the
                        // page number, so a page-1 load from a label tap replaces the list.
                        if(binding.Srf.getState().isFooter){
                            mArticleTodayAdapter.addLists(entity.getData().getList());
                        }else{
                            mArticleTodayAdapter.setLists(entity.getData().getList());
                        }
                        // A short page marks the end: 37 rows stop load-more, while exactly 50
                        // rows allow another attempt, which may come back empty.
                        if(entity.getData().getList().size() < 50){
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        }else{
                            binding.Srf.resetNoMoreData();
                        }
                    }
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }


    /**
     * 查询推广中心-新闻分类列表
     */
    public void findUrlNewsTypeList(){
        // Clears the articles first so that old rows do not remain under the new labels while
        // loading.
        mArticleTodayAdapter.setLists(new ArrayList<>());
        EasyHttp.get("/api/common/findUrlNewsClassifyList")
                .execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the list stays cleared and the labels keep their previous
                        // values.
                        if(mActivity != null && mActivity instanceof BaseEyeActivity){
                            ((BaseEyeActivity)mActivity).dismissTip();
                        }
                    }

                    @Override
                    public void onSuccess(FindUrlNewsTypeListEntity entity) {
                        // Resets the filter to match the "all" label, which is inserted checked
                        // with id 0.
                        mInfoTypeId  = 0;
                        if(entity.isSuccess()){
                            CircleTypeListBean bean = new CircleTypeListBean();
                            bean.setTypeName("全部");
                            bean.setCheck(true);
                            bean.setCommonHomepageInfoTypeId(0);
                            // Mutates the server's list in place so the "all" label comes first.
                            entity.getData().getList().add(0, bean);
                            mPage = 1;
                            // The articles are requested before the label row is refreshed below.
                            getData(1);
                            // The extra label with id -1 goes last, and only outside choose mode
                            // for administrators.
                            if(!isChoose && MyApplication.getInstance().isIsadministrator()){
                                CircleTypeListBean bean1 = new CircleTypeListBean();
                                bean1.setCommonHomepageInfoTypeId(-1);
                                entity.getData().getList().add(bean1);
                            }
                            // Guards against an empty label adapter; the placeholder row from
                            // initFragmentView is the one whose labels are replaced.
                            if(mCircleLabelAdapter.getItemCount() > 0){
                                ArticleCircleLabelDataItemEntity entity1 = mCircleLabelAdapter.getLists().get(0);
                                entity1.setLabels(entity.getData().getList());
                                mCircleLabelAdapter.refreshItem(entity1);
                            }
                        }
                    }
                });
    }
}
