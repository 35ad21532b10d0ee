/*
 * Shows a paged list of shared items in one of two modes, "article" or "material", chosen by the
 * "type" argument. A ConcatAdapter stacks one row of category chips above the item list. The chips
 * come from a mode-specific category request that puts an "all" entry with id 0 first; tapping a
 * chip sets mInfoTypeId and reloads page 1. getData fetches pages of 50 and reads the shared state
 * mPage, keywords and mInfoTypeId. Refresh, visibility, resume and a keyword change all restart at
 * page 1. Deleting goes through a confirmation dialog that stores the tapped row for delItem.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.share.SendMaterialToCircleActivity;
import com.business.opportunities.adapter.ArticleCircleLabelAdapter;
import com.business.opportunities.adapter.ShareArticleCircleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentArticleCircleBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArticleCircleFragment extends BaseFragment<FragmentArticleCircleBinding> implements View.OnClickListener {
    /**
     * Set from the "type" argument in initFragmentView; "article" and "material" are the only
     * values the switches in this class act on.
     */
    private String mType = "";

    /**
     * The mode travels in the arguments bundle, so it is kept when the fragment is recreated;
     * initFragmentView reads it back under the same "type" key.
     */
    public static ArticleCircleFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ArticleCircleFragment fragment = new ArticleCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    ArticleCircleLabelAdapter mCircleLabelAdapter;
    ShareArticleCircleAdapter mArticleCircleAdapter;
    /**
     * Sent with every list request; it starts empty and only setKeywords changes it.
     */
    String keywords = "";
    /**
     * 0 means no category filter, so getData leaves out infoTypeId; chip taps and the category
     * loads set it.
     */
    int mInfoTypeId = 0;//资讯的type下的type
    /**
     * The last page requested: load-more advances it, a refresh resets it to 1, and getData's
     * error handler may move it back.
     */
    int mPage = 1;
    /**
     * Rebuilt by getSetting on each successful category load, with the "all" entry (id 0) first.
     */
    ArrayList<CircleTypeListBean> settingBeans = new ArrayList<>();

    /**
     * Restarts the list at page 1 with the new search term and keeps the current category filter.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        if (mActivity != null && mActivity instanceof BaseEyeActivity)
            ((BaseEyeActivity) mActivity).showTip();
        mPage = 1;
        getData(mPage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the list reloads from page 1 with the current
        // keywords and filter.
        if (isVisibleToUser) {
            mPage = 1;
            getData(mPage);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_article_circle;
    }

    ConcatAdapter mConcatAdapter;

    @Override
    public void initFragmentView() {
        if (!MyApplication.getInstance().isIspartner())
            binding.ImgCreate.setVisibility(View.VISIBLE);
        else binding.ImgCreate.setVisibility(View.GONE);
        // The type must be "article" or "material": only those two cases create
        // mArticleCircleAdapter, and the lines after the switch use it.
        mType = getArguments().getString("type");
        // The label adapter adds one row (the single entity created below), and the category
        // requests fill in its labels later; the item list follows it in the same RecyclerView.
        mConcatAdapter = new ConcatAdapter();
        ArrayList<ArticleCircleLabelDataItemEntity> list = new ArrayList<>();
        mCircleLabelAdapter = new ArticleCircleLabelAdapter(mActivity);
        switch (mType) {
            case "article":
                // Each mode passes the same string to the item adapter and to the label entity:
                // "2" for article, "4" for material.
                mArticleCircleAdapter = new ShareArticleCircleAdapter(mActivity, "2");
                binding.ImgCreate.setVisibility(View.GONE);
                list.add(new ArticleCircleLabelDataItemEntity("2"));
                mCircleLabelAdapter.setLists(list);
                findUrlNewsTypeList();
                break;
            case "material":
                mArticleCircleAdapter = new ShareArticleCircleAdapter(mActivity, "4");
                binding.ImgCreate.setVisibility(View.VISIBLE);
                list.add(new ArticleCircleLabelDataItemEntity("4"));
                mCircleLabelAdapter.setLists(list);
                getSetting();
                break;
        }
        mArticleCircleAdapter.setOnItemDelListener(new ShareArticleCircleAdapter.OnItemDelListener() {
            @Override
            public void onDel(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {
                // The dialog is built once and reused, so delItem reads these two fields at
                // confirm time; they hold the row tapped most recently.
                mPosition = position;
                mCommonHomePageInfoId = String.valueOf(listBean.getCommonHomepageInfoId());
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(mActivity);
                    mDelDialog.setTip("删除该圈子?");
                    mDelDialog.setDone("确定", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delItem();
                        }
                    });
                }
                mDelDialog.show();
            }
        });
        mConcatAdapter.addAdapter(mCircleLabelAdapter);
        mConcatAdapter.addAdapter(mArticleCircleAdapter);
        binding.RvData.setAdapter(mConcatAdapter);
        mCircleLabelAdapter.setOnItemClickListener(new ArticleCircleLabelAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, CircleTypeListBean bean) {
                // The "all" chip has id 0, which clears the filter because getData skips
                // infoTypeId for 0.
                mInfoTypeId = bean.getCommonHomepageInfoTypeId();
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).showTip();
                mPage = 1;
                getData(mPage);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is advanced before the request and is rolled back on error, so a
                // failed load-more retries that page on the next try.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        // A sticky observer also receives the last value posted before it subscribed, and it stops
        // with this fragment's lifecycle. Each true value reloads this mode's categories, which
        // resets the filter and page.
        LiveEventBus.get(AppConstant.saveLibrarySetting, Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    switch (mType) {
                        case "article":
                            findUrlNewsTypeList();
                            break;
                        case "material":
                            getSetting();
                            break;
                    }
                }
            }
        });
        binding.ImgCreate.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, coming back to this screen always reloads from page 1.
        mPage = 1;
        getData(mPage);
    }

    public void getSetting() {
        // The item list is emptied at once; if the request fails it stays empty until another
        // getData call fills it.
        mArticleCircleAdapter.setLists(new ArrayList<>());
        EasyHttp.get("/api/common/listAllSetting").params("busType", "18").execute(new SimpleCallBack<HomePageSettingEntity>() {

            @Override
            public void onSuccess(HomePageSettingEntity data) {
                // The "all" chip is built first and checked, with id 0; the server's categories
                // follow it in the order received.
                settingBeans = new ArrayList<>();
                if (data.isSuccess()) {
                    CircleTypeListBean bean = new CircleTypeListBean();
                    bean.setTypeName("全部");
                    bean.setCheck(true);
                    bean.setCommonHomepageInfoTypeId(0);
                    settingBeans.add(bean);
                    for (SettingChildrenBean s : data.getData()) {
                        bean = new CircleTypeListBean();
                        bean.setTypeName(s.getTypeName());
                        bean.setCommonHomepageInfoTypeId(s.getCommonHomepageInfoTypeId());
                        settingBeans.add(bean);
                    }
                    // The filter goes back to 0 so the data matches the checked "all" chip.
                    mInfoTypeId = 0;
                    mPage = 1;
                    getData(mPage);
                    // Labels go into the first entity of the label row. If the row has no entity,
                    // the categories are built but not shown.
                    if (mCircleLabelAdapter.getItemCount() > 0) {
                        ArticleCircleLabelDataItemEntity mArticleCircleLabelDataItemEntity = mCircleLabelAdapter.getLists().get(0);
                        mArticleCircleLabelDataItemEntity.setLabels(settingBeans);
                        mCircleLabelAdapter.refreshItem(mArticleCircleLabelDataItemEntity);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    BaseTipDialog mDelDialog;
    private int mPosition = 0;
    private String mCommonHomePageInfoId;

    public void delItem() {
        if (mActivity != null) ((BaseEyeActivity) mActivity).showTip();
        // With no id stored from a tapped row, no request is sent.
        if (TextUtils.isEmpty(mCommonHomePageInfoId)) return;
        HashMap<String, String> map = new HashMap<>();
        // This map becomes the JSON body {"commonHomepageInfoId": id, "state": "0"}, sent with the
        // DELETE request.
        map.put("commonHomepageInfoId", mCommonHomePageInfoId);
        map.put("state", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        EasyHttp.delete("/api/common/delCommonPageInfo").requestBody(requestBody).execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (mActivity != null) ((BaseEyeActivity) mActivity).dismissTip();
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (mActivity != null) ((BaseEyeActivity) mActivity).dismissTip();
                if (data.isSuccess()) {
                    // The row is removed locally at the stored position, with no reload from the
                    // server.
                    if (mArticleCircleAdapter != null) mArticleCircleAdapter.removeItem(mPosition);
                } else ToastMySystem.makeText(mActivity, data.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    public void getData(int page) {
        // Only a first-page load saves its start time under materialStartTime.
        if (1 == page) {
            long start = System.currentTimeMillis();//记录开始时间
            SPUtils.getInstance().put(AppConstant.materialStartTime, start);
        }
        // The page size 50 here must match the threshold in onSuccess that decides whether more
        // pages exist.
        GetRequest request = EasyHttp.get("/api/common/getHomepageList").params("currentPage", String.valueOf(page)).params("pageSize", "50");
        switch (mType) {
            case "article":
                request.params("infoType", "17");
                break;
            case "material":
                request.params("infoType", "18");
                break;
        }
        request.params("keywords", keywords).params("isQueryStat", "1");
        // Category 0 ("all") sends no infoTypeId, so the server returns every category.
        if (0 != mInfoTypeId) request.params("infoTypeId", String.valueOf(mInfoTypeId));
        request.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
            @Override
            public void onError(ApiException e) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).dismissTip();
                // The page moves back only if no newer call has changed mPage. For example, a
                // load-more moves mPage to 3 and the request fails: mPage returns to 2, so the
                // next load-more asks for page 3 again. If a refresh has already set mPage to 1,
                // it stays 1.
                if (page > 1 && page == mPage) mPage = page - 1;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity data) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).dismissTip();
                // Both the code "200" and the success flag are needed; otherwise the list is left
                // unchanged, but the refresh and load-more indicators still stop.
                if ("200".equals(data.getCode()) && data.isSuccess()) {
                    if (1 != page) mArticleCircleAdapter.addLists(data.getData().getList());
                    else mArticleCircleAdapter.setLists(data.getData().getList());
                    // A short page ends paging: 37 rows disables load-more, while exactly 50 keeps
                    // it enabled, even if that was the last row.
                    if (data.getData().getList().size() < 50) binding.Srf.finishLoadMoreWithNoMoreData();
                    else binding.Srf.resetNoMoreData();
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    public void findUrlNewsTypeList() {
        mArticleCircleAdapter.setLists(new ArrayList<>());
        EasyHttp.get("/api/common/findUrlNewsClassifyList").params("busType", "17").execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {


            @Override
            public void onSuccess(FindUrlNewsTypeListEntity data) {
                // Even a failed response resets the filter to 0, and only a successful one reloads
                // the data.
                mInfoTypeId = 0;
                if (data.isSuccess()) {
                    CircleTypeListBean bean = new CircleTypeListBean();
                    bean.setTypeName("全部");
                    bean.setCheck(true);
                    bean.setCommonHomepageInfoTypeId(0);
                    // The "all" chip is inserted at the front of the server's list and checked.
                    data.getData().getList().add(0, bean);
                    mPage = 1;
                    getData(mPage);
                    // Administrators get one extra entry at the end with id -1 and no type name
                    // set; the label adapter handles how it is shown.
                    if (MyApplication.getInstance().isIsadministrator()) {
                        CircleTypeListBean listBean = new CircleTypeListBean();
                        listBean.setCommonHomepageInfoTypeId(-1);
                        data.getData().getList().add(listBean);
                    }
                    if (mCircleLabelAdapter.getItemCount() > 0) {
                        ArticleCircleLabelDataItemEntity mArticleCircleLabelDataItemEntity = mCircleLabelAdapter.getLists().get(0);
                        mArticleCircleLabelDataItemEntity.setLabels(data.getData().getList());
                        mCircleLabelAdapter.refreshItem(mArticleCircleLabelDataItemEntity);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity)
                    ((BaseEyeActivity) mActivity).dismissTip();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The create button opens SendMaterialToCircleActivity with "18", the same value
            // getData sends as infoType for material.
            case R.id.Img_create:
                SendMaterialToCircleActivity.start(mActivity, "18");

                break;
        }
    }
}
