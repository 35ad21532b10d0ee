/*
 * Shows a searchable, paged list of shared homepage items and keeps a search history of up to 20
 * keywords in preferences as a JSON array. The search button, the keyboard search action and a tap
 * on a history chip all set keywords, reset mPage to 1 and call getData. getData saves a non-empty
 * keyword to the history, calls getHistory to rebuild the chips, then fetches one page of 20. The
 * reply either replaces the adapter's list or appends to it. mPage is shared with the load-more
 * and refresh listeners, and the refresh layout's footer state at reply time decides whether the
 * reply is appended.
 */
package com.business.opportunities.activity;

import com.business.opportunities.activity.share.ShareInformationActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySearchShareBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SearchShareActivity extends BaseEyeActivity {

    ActivitySearchShareBinding binding;

    public static void startToActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SearchShareActivity.class));
    }

    /**
     * 直播帮助
     **/
    LiveHelper mLiveHelper;

    ShareFragmentListAdapter mShareListAdapter;

    /**
     * One-based page index of the last request; reset to 1 on every new search or refresh and
     * advanced by load-more.
     */
    private int mPage = 1;

    /**
     * Trimmed query sent with every request; it changes only when a search is submitted, not while
     * typing, so load-more keeps paging the last submitted query.
     */
    String keywords = "";

    /**
     * In-memory history, newest first; getHistory replaces it with the list parsed from
     * preferences, so it always matches what was last stored.
     */
    private List<String> mHistory = new ArrayList();

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_share);
        binding.setLifecycleOwner(this);

        mLiveHelper = new LiveHelper(this);

        initView();
        getHistory();
    }


    /**
     * Rebuilds the history chips from the stored JSON list; getData and the clear button call it
     * after each write so the views follow the stored list.
     */
    public void getHistory() {

        // "[]" is the fallback when nothing has been saved yet, so a first launch parses to an
        // empty list and shows no chips.
        String mString = MyApplication.getInstance().getPref().getString(AppConstant.SPShare_search_keyword, "[]");
        // Existing chips are removed first; otherwise each rebuild would add a second copy of
        // every chip.
        binding.FlHistory.removeAllViews();
        if (mString != null) {
            mHistory = gson.fromJson(mString, new TypeToken<List<String>>() {
            }.getType());
            for (String word : mHistory) {
                View view = getLayoutInflater().inflate(R.layout.item_share_search_history, null);
                ((TextView) view.findViewById(R.id.Tv_keyword)).setText(word);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip writes its word into the input box and then reads it back
                        // through the same trim used by the search button, so a chip search
                        // behaves exactly like typing the word.
                        binding.EtKeywords.setText(word);
                        keywords = binding.EtKeywords.getText().toString().trim();
                        getData(mPage = 1);
                    }
                });
                binding.FlHistory.addView(view);
            }
        }
    }


    /**
     * Saves a non-empty keyword to the search history and loads the given page.
     *
     * @param what page number
     */
    public void getData(int what) {

        // With an empty keyword the history is left alone, but the request is still sent with an
        // empty keywords parameter.
        if (keywords != null && !"".equals(keywords)) {
            // A keyword that is already present keeps its old position instead of moving to the
            // front.
            if (!mHistory.contains(keywords)) {
                mHistory.add(0, keywords);
            }
            // At most one entry is added per call, so dropping one entry from the end is enough:
            // 20 stored plus new "a" gives 21, and the oldest is removed to leave 20.
            if (mHistory.size() > 20) {
                mHistory.remove(mHistory.size() - 1);
            }
            MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, gson.toJson(mHistory));
            MyApplication.getInstance().getEditor().commit();
            // Re-reads the list just committed and redraws the chips, so the new keyword shows at
            // once.
            getHistory();
        }
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(what))
                .params("keywords", keywords)
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // The footer state means this reply belongs to a load-more, which had
                        // already advanced mPage; stepping it back makes the next load-more
                        // request the same page again.
                        if (binding.Srf.getState().isFooter) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity response) {
                        LLog.d(response.toString());
                        if ("200".equals(response.getCode())) {
                            if (response.isSuccess()) {

                                // A page shorter than the page size of 20 is treated as the last
                                // one. For example, 7 items ends load-more even if the server has
                                // no other signal.
                                if (response.getData().getList().size() < 20) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                }

                                // In footer state (load-more) the page is appended; otherwise it
                                // is a first page and replaces the whole list.
                                if (binding.Srf.getState().isFooter) {
                                    mShareListAdapter.addDatas(response.getData().getList());
                                } else {
                                    // An empty first page hides the list, shows the no-data panel
                                    // and a toast; a non-empty one restores the list.
                                    if (response.getData().getList().size() == 0) {
                                        binding.LLNodata.setVisibility(View.VISIBLE);
                                        binding.Srf.setVisibility(View.GONE);
                                        ToastMySystem.makeText(SearchShareActivity.this, SearchShareActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.LLNodata.setVisibility(View.GONE);
                                        binding.Srf.setVisibility(View.VISIBLE);
                                    }
                                    mShareListAdapter.setDatas(response.getData().getList());
                                }

                                binding.Srf.finishLoadMore();
                                binding.Srf.finishRefresh();
                            }
                        }
                    }
                });
    }

    void initView() {

        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mShareListAdapter = new ShareFragmentListAdapter(this);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvShare.setAdapter(mShareListAdapter);

        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int pos, ShareDataHomePageEntity.DataBean.ListBean itemBean) {
                ShareInformationActivity.startToActivity(SearchShareActivity.this, "information", itemBean, "");
            }

            @Override
            public void OnEditItem(int pos, ShareDataHomePageEntity.DataBean.ListBean itemBean) {
                // An info type of "1" opens the short-video editor page; any other value opens the
                // article editor. Both URLs are built from the stored domain, which is empty if
                // the key is unset.
                if ("1".equals(itemBean.getInfoType())) {
                    MyWebViewActivity.startToActivity(SearchShareActivity.this,
                            MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/pages/wechat/addshortvideo.html?aId=" + itemBean.getCommonHomepageInfoId());
                } else {
                    MyWebViewActivity.startToActivity(SearchShareActivity.this,
                            MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/pages/wechat/addinfo.html?aid=" + itemBean.getCommonHomepageInfoId());

                }
            }

            @Override
            public void OnShareItem(int pos, ShareDataHomePageEntity.DataBean.ListBean itemBean) {
                // Opens a custom popup that builds the share options for the tapped item.
                new XPopup.Builder(SearchShareActivity.this)
                        .asCustom(
                                new PopupWindowShareList(SearchShareActivity.this, itemBean))
                        .show();
            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is advanced before the reply arrives and is rolled back on error, so a
                // failed load-more retries that page next time.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mPage = 1);
            }

        });

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    keywords = v.getText().toString().trim();
                    getData(mPage = 1);
                }
                // Returning false leaves the editor action unconsumed, so the keyboard still runs
                // its own handling after the search starts.
                return false;
            }
        });

        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = binding.EtKeywords.getText().toString().trim();
                getData(mPage = 1);
            }
        });

        binding.TvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing an empty JSON array and then calling getHistory clears both the chips
                // and mHistory, because getHistory re-parses the stored value.
                MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, "[]");
                MyApplication.getInstance().getEditor().commit();
                getHistory();
            }
        });
    }
}
