/*
 * Shows traffic details for one attachment of a shared homepage item: the attachment's cover image
 * on top and a paged list of entries below it. The item and the attachment both come from intent
 * extras. The item supplies the title and id, and the attachment supplies the source id and cover
 * path. getData fetches 50 entries per page, with the pull-to-refresh layout's state choosing
 * between replacing and appending. A loading tip stays up until the first response or error.
 */
package com.business.opportunities.activity.share.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.AlbumAnalysisDetailItemAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityAlbumAnalysisDetailBinding;
import com.business.opportunities.entity.AlbumAnalysisDetailNewsEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class AlbumAnalysisDetailActivity extends BaseEyeActivity {
    ActivityAlbumAnalysisDetailBinding binding;
    /**
     * Source of the title and of mCommonHomePageInfoId; when it is null, neither is set and the id
     * is sent as null.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mBean;
    private ShareDataHomePageEntity.AttachmentList mAttachmentList;
    private String mCommonHomePageInfoId;
    AlbumAnalysisDetailItemAdapter mDetailItemAdapter;
    /**
     * Current page; refresh resets it to 1 and load-more increments it before requesting.
     */
    int mPage = 1;

    public static void start(Context context, ShareDataHomePageEntity.DataBean.ListBean bean, ShareDataHomePageEntity.AttachmentList item) {
        Intent intent = new Intent(context, AlbumAnalysisDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("attachmentList", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_analysis_detail);
        initView();
    }

    private void initView() {
        mBean = (ShareDataHomePageEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mAttachmentList = (ShareDataHomePageEntity.AttachmentList) getIntent().getSerializableExtra("attachmentList");
        if(mBean!=null){
            mCommonHomePageInfoId = String.valueOf(mBean.getCommonHomepageInfoId());
            binding.LLTitle.setTitle(mBean.getTitle());
        }
        if(mAttachmentList!=null && !TextUtils.isEmpty(mAttachmentList.getSourcePath())){
            // A path starting with "http" is used as-is; any other path is treated as relative and
            // appended to EasyHttp's base URL.
            String uri = mAttachmentList.getSourcePath().startsWith("http") ?
                    mAttachmentList.getSourcePath() : EasyHttp.getBaseUrl() + mAttachmentList.getSourcePath();
            GlideUtils.load(this, uri).into(binding.ImgCover);
        }
        mDetailItemAdapter = new AlbumAnalysisDetailItemAdapter(this);
        binding.RvData.setAdapter(mDetailItemAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        // The tip is dismissed in both getData callbacks, so it closes on the first success or
        // error.
        showTip();
        mPage = 1;
        getData(mPage);
    }

    /**
     * Reads mAttachmentList's commonSourceId for every request, so the attachment extra must have
     * been set.
     */
    public void getData(int page) {
        EasyHttp.get("/api/operate/getNewsTrafficPageList")
                .params("commonHomePageInfoId", mCommonHomePageInfoId)
                .params("commonSourceId",mAttachmentList.getCommonSourceId())
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .execute(new SimpleCallBack<AlbumAnalysisDetailNewsEntity>() {
                    // Stops both indicators and the tip on failure; the list keeps what it already
                    // had.
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(AlbumAnalysisDetailNewsEntity newsEntity) {
                        dismissTip();
                        if (newsEntity.isSuccess()) {
                            // A footer state means load-more, so the page is appended; the first
                            // load and refreshes replace the list.
                            if(binding.Srf.getState().isFooter){
                                mDetailItemAdapter.addLists(newsEntity.getData().getList());
                            }else{
                                mDetailItemAdapter.setLists(newsEntity.getData().getList());
                            }

                            // Fewer than 50 entries marks the last page, so 12 entries turns
                            // load-more off while a full page of 50 re-enables it.
                            if(newsEntity.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else{
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Runs even when isSuccess is false, so the indicators stop after every
                        // response.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
