/*
 * Shows statistics for one shared homepage item passed in the intent, stacking a header section,
 * an optional data section and an attachment list in one RecyclerView through a ConcatAdapter.
 * getDetail always loads the item's detail with stats. For items whose info type is not "21", that
 * same response also fills the data section and the attachment list. For info type "21" the
 * attachment list instead comes from a separate paged request in getPicLiveData, driven by the
 * pull-to-refresh layout in pages of 50. dataBean is one shared "data" entity that both requests
 * write into before it is handed to the data section.
 */
package com.business.opportunities.activity.share.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.adapter.AlbumAnalysisItemAdapter;
import com.business.opportunities.adapter.ShareAlbumAnalysisAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityAlbumAnalysisBinding;
import com.business.opportunities.entity.AlbumAnalysisTypeEntity;
import com.business.opportunities.entity.HpAttachmentStatEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumAnalysisActivity extends BaseEyeActivity {
    ActivityAlbumAnalysisBinding binding;
    ConcatAdapter mConcatAdapter;
    ShareAlbumAnalysisAdapter mAnalysisAdapter;
    AlbumAnalysisItemAdapter mAnalysisHeaderAdapter;
    AlbumAnalysisItemAdapter mAnalysisDataAdapter;
    /**
     * Item being analysed, read from the "bean" extra; every request uses its commonHomepageInfoId
     * and many branches test its info type.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mBean;
    /**
     * Page number for getPicLiveData; reset to 1 on refresh and incremented before the call on
     * load-more, so the first load-more asks for page 2.
     */
    int mPage = 1;
    /**
     * Single "data" section entity; its list is replaced by a first page or refresh and appended
     * to by load-more.
     */
    AlbumAnalysisTypeEntity dataBean;
    /**
     * Null when the two-argument start was used; passed unchanged to every adapter.
     */
    private String mAnalysisType;

    /**
     * Starts the screen without an analysis type, so the "analysisType" extra is absent and reads
     * back as null.
     */
    public static void start(Context context, ShareDataHomePageEntity.DataBean.ListBean bean) {
        Intent intent = new Intent(context, AlbumAnalysisActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
    public static void start(Context context,String analysisType, ShareDataHomePageEntity.DataBean.ListBean bean) {
        Intent intent = new Intent(context, AlbumAnalysisActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("analysisType", analysisType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_analysis);
        initView();
    }

    private void initView() {
        mBean = (ShareDataHomePageEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mAnalysisType = getIntent().getStringExtra("analysisType");
        // Without the item there is no id to request, so the screen closes at once.
        if (mBean == null) {
            finish();
            return;
        }
        // Created up front with an empty list so it exists before either response arrives.
        dataBean = new AlbumAnalysisTypeEntity("data");
        dataBean.setDatas(new ArrayList());
        binding.LLTitle.setTitle(mBean.getTitle());
        mConcatAdapter = new ConcatAdapter();
        mAnalysisHeaderAdapter = new AlbumAnalysisItemAdapter(this, mBean.getInfoType());
        mAnalysisHeaderAdapter.setAnalysisType(mAnalysisType);
        // Adapter order sets section order on screen: header first, then the data section if there
        // is one, then the attachment list added last.
        mConcatAdapter.addAdapter(mAnalysisHeaderAdapter);
        mAnalysisAdapter = new ShareAlbumAnalysisAdapter(this);
        mAnalysisAdapter.setAnalysisType(mAnalysisType);
        // Info type "21" gets no data section, so mAnalysisDataAdapter stays null for it.
        if (!"21".equals(mBean.getInfoType())) {
            mAnalysisDataAdapter = new AlbumAnalysisItemAdapter(this, mBean.getInfoType());
            mAnalysisDataAdapter.setAnalysisType(mAnalysisType);
            mConcatAdapter.addAdapter(mAnalysisDataAdapter);
        }
        mConcatAdapter.addAdapter(mAnalysisAdapter);

        binding.RvData.setAdapter(mConcatAdapter);

        // Tapping a row opens the per-attachment detail screen for this item; tapping a picture
        // opens a full-screen viewer starting at the tapped position.
        mAnalysisAdapter.setOnItemClickListener(new ShareAlbumAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ShareDataHomePageEntity.AttachmentList item) {
                AlbumAnalysisDetailActivity.start(AlbumAnalysisActivity.this, mBean, item);
            }

            @Override
            public void onPicClick(int position, ImageView imageView, List<Object> data) {
                new XPopup.Builder(AlbumAnalysisActivity.this)
                        .asImageViewer(imageView, position, data, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new LargeImgLoader())
                        .show();
            }
        });
        // The detail request runs for every info type; for "21" its response only fills the
        // header.
        getDetail(String.valueOf(mBean.getCommonHomepageInfoId()));
        // Only info type "21" pages its list; other types get the whole list from the detail
        // response and have refresh and load-more turned off.
        if ("21".equals(mBean.getInfoType())) {
            binding.Srf.setEnableLoadMore(true);
            binding.Srf.setEnableRefresh(true);
            binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getPicLiveData(++mPage);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mPage = 1;
                    getPicLiveData(mPage);
                }
            });

            // The first page loads immediately instead of waiting for a pull.
            mPage = 1;
            getPicLiveData(mPage);
        } else {
            binding.Srf.setEnableLoadMore(false);
            binding.Srf.setEnableRefresh(false);
        }
    }

    /**
     * Fetches the item detail with isQueryStat set to 1 and wraps it as the "header" section
     * entity.
     */
    public void getDetail(String CommonHomepageInfoId) {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", CommonHomepageInfoId)
                .params("isQueryStat", "1")
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    // Errors are ignored and the sections stay as they were.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity entity) {
                        if (entity.isSuccess()) {
                            AlbumAnalysisTypeEntity infoBean = new AlbumAnalysisTypeEntity("header");
                            infoBean.setInfoBean(entity.getData());
                            mAnalysisHeaderAdapter.addLists(infoBean);
                            if (!"21".equals(mBean.getInfoType())) {
                                // Reverses the attachment list in place, so the data section and
                                // the attachment list both see it in reverse response order.
                                Collections.reverse(entity.getData().getAttachmentList());
                              dataBean.setDatas(entity.getData().getAttachmentList());
                                mAnalysisDataAdapter.addLists(dataBean);

                                // An empty list only shows the empty image; the attachment adapter
                                // is given nothing.
                                if (entity.getData().getAttachmentList().isEmpty()) {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                    mAnalysisAdapter.setLists(entity.getData().getAttachmentList());
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Loads one page of 50 attachment stats for the item; the refresh layout's state decides
     * whether the page is appended or replaces the list.
     */
    public void getPicLiveData(int currentPage) {
        EasyHttp.get("/api/common/getHpAttachmentsStatPageList")
                .params("commonHomepageInfoId", String.valueOf(mBean.getCommonHomepageInfoId()))
                .params("pageSize","50")
                .params("currentPage", String.valueOf(currentPage))
                .execute(new ExSimpleCallBack<HpAttachmentStatEntity>(this) {
                    @Override
                    public void onSuccess(HpAttachmentStatEntity hpAttachmentStatEntity) {
                        if (hpAttachmentStatEntity.isSuccess()) {
                            // A footer state means a load-more is running, so the page is
                            // appended; the initial call and pull-to-refresh are not footer states
                            // and replace the list.
                            if(binding.Srf.getState().isFooter){
                                dataBean.addDatas(hpAttachmentStatEntity.getData().getList());
                                mAnalysisAdapter.addLists(hpAttachmentStatEntity.getData().getList());
                            }else{
                                // An empty first page shows the empty image and leaves the current
                                // lists untouched.
                                if (hpAttachmentStatEntity.getData().getList().isEmpty()) {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                    dataBean.setDatas(hpAttachmentStatEntity.getData().getList());
                                    mAnalysisAdapter.setLists(hpAttachmentStatEntity.getData().getList());
                                }
                            }
                            // mAnalysisDataAdapter only exists for non-"21" types, so this guard
                            // keeps it from being used while null.
                            if (!"21".equals(mBean.getInfoType())) {
                                mAnalysisDataAdapter.addLists(dataBean);
                            }

                            // A short page ends paging: 37 items marks no more data, while exactly
                            // 50 re-enables load-more for the next page.
                            if(hpAttachmentStatEntity.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else{
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run after any response so whichever indicator is
                        // showing stops, including when isSuccess is false.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops both indicators on failure too, after the base callback's own
                        // error handling.
                        super.onError(e);
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
