/*
 * Lists either information articles or short videos, chosen by the infoType extra, in a
 * pull-to-refresh list fetched 20 per page. onCreate reads infoType and closes at once when it is
 * missing, sets the title, then initView wires search, item actions, back, create and the
 * refresh/load-more listener. initView starts no load; onResume resets mPage to 1 and calls
 * getData, so the list reloads from the first page each time the screen comes back to the
 * foreground, for instance after a web page opened from here closes. getData's callback appends
 * rows on load-more and replaces them otherwise.
 */
package com.business.opportunities.activity.sharelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.SearchShareActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.databinding.ActivityInformationVideoListBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class InformationVideoListActivity extends BaseEyeActivity {

    ActivityInformationVideoListBinding binding;
    ShareFragmentListAdapter mShareListAdapter;
    /**
     * Page of the latest request; reset to 1 by onResume and onRefresh, raised by one in
     * onLoadMore.
     */
    private int mPage = 1;
    /**
     * Sent as the infoType query parameter and used to choose the title and the create page.
     */
    private String mInfoType;

    public static void start(Context context, String infoType) {
        Intent intent = new Intent(context, InformationVideoListActivity.class);
        // The switches below act only on "0" and "1"; any other value keeps the layout's default
        // title and leaves the create button doing nothing.
        intent.putExtra("infoType", infoType);
        context.startActivity(intent);
    }

    LiveHelper mLiveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_video_list);
        mInfoType = getIntent().getStringExtra("infoType");
        // Without infoType there is nothing to filter by, so the screen closes before any view is
        // wired.
        if (mInfoType == null) {
            finish();
            return;
        }

        mLiveHelper = new LiveHelper(this);
        // A value other than "0" or "1" matches no case and keeps the title from the layout.
        switch (mInfoType) {
            case "0":
                binding.TvTitle.setText("资讯");
                break;
            case "1":
                binding.TvTitle.setText("短视频");
                break;
        }

        initView();

    }

    private void initView() {
        // Users whose stored identity is STUDENT do not get the create button; when no identity is
        // stored, the empty default keeps the button visible.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        mShareListAdapter = new ShareFragmentListAdapter(this);
        // The spacing of 2 here differs from the 1 used by the form list screen.
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);

        binding.ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchShareActivity.startToActivity(InformationVideoListActivity.this);
            }
        });

        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean entity) {
                // The whole row entity is passed on, with the type "information" and an empty last
                // argument.
                ShareInformationActivity.startToActivity(InformationVideoListActivity.this, "information", entity, "");
            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean entity) {
                // Editing reuses the create page with aid set to the item's id. addtype follows
                // the item's own infoType: "1" gives 1 and any other value gives 0. The %d
                // placeholder needs the id to be an integral type, or String.format throws.
                if ("1".equals(entity.getInfoType())) {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format
                            ("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(), entity.getCommonHomepageInfoId()), "编辑短视频");
                } else {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=0",
                            EasyHttp.getBaseUrl(), entity.getCommonHomepageInfoId()), "编辑资讯");
                }
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean entity) {
                XPopup.Builder builder = new XPopup.Builder(InformationVideoListActivity.this);
                // The popup receives the tapped row so it can share that item.
                builder.asCustom(new PopupWindowShareList(InformationVideoListActivity.this, entity)).show();
            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }
        });


        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creation passes aid=0, and addtype follows the screen's infoType rather than any
                // item's.
                switch (mInfoType) {
                    case "0":
                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case "1":
                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: from page 1 this asks for page 2, and the counter has already
                // moved even if that request fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
    }

    @Override
    protected void onResume() {
        // This is also the first load, since initView starts none, and it discards any pages
        // loaded earlier in favour of a fresh page 1.
        mPage = 1;
        getData(mPage);
        super.onResume();
    }

    /**
     * Fetches one page of 20 items filtered by the current infoType. Failed or non-"200" replies
     * leave the list as it is, and errors are logged.
     */
    public void getData(int page) {

        // The infoType filter is the value read in onCreate; page size 20 is also the threshold
        // checked in the reply.
        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("infoType", mInfoType)
                .params("pageSize", "20");

        getRequest.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity response) {
                LLog.d(response.toString());
                if ("200".equals(response.getCode()) && response.isSuccess()) {


                    // Fewer than 20 rows means the last page: for example 12 rows stop the footer
                    // from offering more, while exactly 20 leaves load-more open.
                    if (response.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }
                    // isFooter is true while a load-more is in progress, so those rows are added
                    // to the end; a refresh or the onResume load replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        mShareListAdapter.addDatas(response.getData().getList());
                    } else {

                        // The empty image is updated only on a replacing load, so an empty later
                        // page does not hide rows already shown.
                        if (response.getData().getList().size()>0){
                            binding.ImgEmpty.setVisibility(View.GONE);
                        }else {
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                        }

                        mShareListAdapter.setDatas(response.getData().getList());
                    }

                }
                // Both loading indicators are closed after any reply, whichever gesture
                // started it.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }
}
