/*
 * Searches the shared homepage list by keyword and lets a reviewer approve or reject an entry from
 * the results. Search history lives in preferences as a JSON string list. getData updates and
 * saves it before each keyword request, and getHistory rebuilds the chip row from it. Results come
 * in pages of 50; the refresh layout moves mPage, and a failed load-more rolls it back. Review
 * works through two fields set by the list's check callback, mPosition and mOperaBean, which
 * verifyHomePageInfo reads when the dialog reports a decision.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySearchShareBinding;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class SearchShareActivity extends BaseEyeActivity {
    /**
     * Current page, starting at 1. Refresh and new searches reset it; load-more increments it.
     */
    private int mPage = 1;
    /**
     * Trimmed search text used for both the request and the history. When empty, the request is
     * unfiltered and the history is left alone.
     */
    String keywords = "";
    ShareFragmentListAdapter mShareListAdapter;
    ActivitySearchShareBinding binding;
    InformationCheckDialog mInformationCheckDialog;
    /**
     * Position and item of the entry whose review dialog was opened last; verifyHomePageInfo needs
     * both set first.
     */
    int mPosition;
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;
    LiveHelper mLiveHelper;
    private List<String> mHistory = new ArrayList<>();
    Gson gson = new Gson();

    public static void startToActivity(Context activity) {
        Intent mIntent = new Intent(activity, SearchShareActivity.class);
        activity.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_share);
        binding.setLifecycleOwner(this);
        mLiveHelper = new LiveHelper(this);

        initView();
        getHistory();

    }

    public void getHistory() {
        // Missing history defaults to "[]", which parses to an empty list. Removing all chips
        // first keeps repeated calls from duplicating them.
        String historyJson = MyApplication.getInstance().getPref().getString(AppConstant.SPShare_search_keyword, "[]");
        binding.FlHistory.removeAllViews();
        if (historyJson != null) {
            mHistory = gson.fromJson(historyJson, new TypeToken<List<String>>() {
            }.getType());
            for (String s : mHistory) {
                View mItemView = getLayoutInflater().inflate(R.layout.item_share_search_history, null);
                TextView mTv_keyword = mItemView.findViewById(R.id.Tv_keyword);
                mTv_keyword.setText(s);
                // Each chip fills the box with its keyword and starts a fresh search from page 1.
                // The history is saved again but not reordered, since the keyword is already in
                // it.
                mItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.EtKeywords.setText(s);
                        keywords = binding.EtKeywords.getText().toString().trim();
                        mPage = 1;
                        getData(mPage);
                    }
                });
                binding.FlHistory.addView(mItemView);
            }
        }
    }

    /**
     * Before a non-empty search, the keyword is put at the front of the history if it is not
     * already there. Past 20 entries the last one is dropped, then the list is saved and redrawn.
     * With 20 saved entries, a new keyword makes 21 and the oldest is removed; a repeated keyword
     * keeps its old position. Only one entry is removed per call, so the cap holds because every
     * addition goes through here.
     */
    public void getData(int page) {
        if (keywords != null && !"".equals(keywords)) {
            if (!mHistory.contains(keywords)) {
                mHistory.add(0, keywords);
            }
            if (mHistory.size() > 20) {
                mHistory.remove(mHistory.size() - 1);
            }
            MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, gson.toJson(mHistory));
            MyApplication.getInstance().getEditor().commit();
            getHistory();

        }
        // The page size of 50 sent here must match the 50 compared below to decide whether more
        // pages exist.
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page)).params("keywords", keywords).params("pageSize", "50")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // The footer state marks a load-more, the only case where mPage was
                        // incremented before the request.
                        if (binding.Srf.getState().isFooter) {
                            mPage--;
                        }
                        ToastMySystem.makeText(SearchShareActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity shareDataHomePageEntity) {
                        LLog.d(shareDataHomePageEntity.toString());
                        // Results are applied only when the code is "200" and the body reports
                        // success; otherwise the list is left as it was.
                        if ("200".equals(shareDataHomePageEntity.getCode())) {
                            if (shareDataHomePageEntity.isSuccess()) {
                                // During load-more the page is appended. Otherwise it replaces the
                                // list, and an empty first page swaps the list for the no-data
                                // view.
                                if (binding.Srf.getState().isFooter) {
                                    mShareListAdapter.addDatas(shareDataHomePageEntity.getData().getList());
                                } else {
                                    if (shareDataHomePageEntity.getData().getList().size() == 0) {
                                        binding.LLNodata.setVisibility(View.VISIBLE);
                                        binding.Srf.setVisibility(View.GONE);
                                        ToastMySystem.makeText(SearchShareActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.LLNodata.setVisibility(View.GONE);
                                        binding.Srf.setVisibility(View.VISIBLE);
                                    }
                                    mShareListAdapter.setDatas(shareDataHomePageEntity.getData().getList());
                                }
                                // A page shorter than 50 means the end: 37 items disable further
                                // loading. Exactly 50 re-enables loading, even if the next page
                                // turns out empty.
                                if (shareDataHomePageEntity.getData().getList().size() < 50) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.Srf.resetNoMoreData();
                                }

                            }
                        }
                        // Both loading indicators are cleared on every successful response,
                        // including non-200 codes. onError clears them too.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }


    /**
     * Sends the review decision for mOperaBean, so OnCheckInformation must have stored it first.
     * refuseReason is added only when rejecting.
     */
    public void verifyHomePageInfo(boolean Status, String reason) {
        showTip();
        PostRequest mPostRequest = EasyHttp.post("/api/common/verifyHomepageInfo");
        mPostRequest.json("commonHomepageInfoId", mOperaBean.getCommonHomepageInfoId());
        mPostRequest.json("verifyState", Status);
        if (!Status) {
            mPostRequest.json("refuseReason", reason);
        }
        mPostRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {

            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(SearchShareActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity BaseEntity) {
                dismissTip();

                // On success, the row at mPosition is changed locally to state "1" for approved or
                // "5" for rejected, without reloading the list.
                if (mShareListAdapter != null && BaseEntity.isSuccess())
                    mShareListAdapter.changeState(mPosition, Status ? "1" : "5");

            }
        });
    }

    void initView() {

        mShareListAdapter = new ShareFragmentListAdapter(this);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvShare.setAdapter(mShareListAdapter);

        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean data) {

            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean data) {

            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean data) {

            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean data) {

            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean data) {
                mPosition = position;
                mOperaBean = data;
                // The dialog is created once and reused. Its listener calls verifyHomePageInfo,
                // which reads the position and item stored just above, so those must be set before
                // it is shown.
                if (mInformationCheckDialog == null) {
                    mInformationCheckDialog = new InformationCheckDialog(SearchShareActivity.this);
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean state, String content) {
                            verifyHomePageInfo(state, content);
                        }
                    });
                }
                mInformationCheckDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is increased before the request and is rolled back if the
                // request fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the default handling of the key
                // still runs after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = v.getText().toString().trim();
                    mPage = 1;
                    // 搜索功能
                    getData(mPage);
                }
                return false;
            }
        });
        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keywords = binding.EtKeywords.getText().toString().trim();
                mPage = 1;
                // 搜索功能
                getData(mPage);
            }
        });
        binding.TvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing writes an empty JSON list and redraws, which also resets mHistory to
                // empty for later searches.
                MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, "[]");
                MyApplication.getInstance().getEditor().commit();
                getHistory();
            }
        });
    }
}
