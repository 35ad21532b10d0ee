/*
 * Shows a paged list of clues from the stats endpoint, filtered by date range, bus type, source
 * type, keyword and share users. Each filter popup and the search box writes its choice into a
 * field, resets mPage to 1 and calls getCluePageData. Pull-to-refresh and load-more drive the same
 * method. The filter fields are shared state read each time a request body is built. A response
 * replaces or appends adapter items depending on whether the refresh layout is in its footer
 * (load-more) state.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CluesBusinessAdapter;
import com.business.opportunities.adapter.data.ClueBusinessShareItemAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentClueBusinessClueBinding;
import com.business.opportunities.entity.FindCluePageDataEntity;
import com.business.opportunities.entity.PostCluePageListJson;
import com.business.opportunities.popupwindows.PopupCheckCluesBusinessShareUser;
import com.business.opportunities.popupwindows.PopupCheckCluesBusinessSource;
import com.business.opportunities.popupwindows.PopupCheckCluesBusinessTime;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClueBusinessClueFragment extends Fragment implements View.OnClickListener {

    FragmentClueBusinessClueBinding binding;
    CluesBusinessAdapter mCluesBusinessAdapter;

    /**
     * Both stay 0 until a time range is picked and are sent as they are, 0 included.
     */
    long beginDate = 0;
    long endDate = 0;
    String busType = "";
    /**
     * Page numbers start at 1. Every filter change and refresh resets this to 1, and load-more
     * increments it.
     */
    int mPage = 1;
    String keyword = "";
    String sourceType = "";
    /**
     * After a share-user check, this field holds the adapter's static selectSet object itself
     * rather than a copy.
     */
    List<String> shareUserIdList = new ArrayList<>();

    PopupCheckCluesBusinessSource mPopupSource;
    PopupCheckCluesBusinessTime mPopupTime;
    PopupCheckCluesBusinessShareUser mPopupBusinessShareUser;


    public static ClueBusinessClueFragment newInstance() {

        Bundle args = new Bundle();

        ClueBusinessClueFragment fragment = new ClueBusinessClueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_clue_business_clue, container, false);
        binding = DataBindingUtil.bind(view);

        initView();

        return view;
    }

    private void initView() {

        mPopupBusinessShareUser = new PopupCheckCluesBusinessShareUser(getContext());
        mPopupBusinessShareUser.setOnCheckUserListener(new PopupCheckCluesBusinessShareUser.OnCheckUserListener() {
            @Override
            public void checkUser() {
                // This is a reference assignment, so the request body uses whatever selectSet
                // contains when the request is built.
                shareUserIdList = ClueBusinessShareItemAdapter.selectSet;
                mPage = 1;
                getCluePageData(mPage);
            }
        });

        mPopupSource = new PopupCheckCluesBusinessSource(getContext());
        mPopupSource.setOnItemClickListener(new PopupCheckCluesBusinessSource.OnItemClickListener() {
            @Override
            public void OnClick(String type, String status, String channelName, String sourceName) {
                // The type and status always overwrite the old filters. Labels change only for
                // non-empty names, so an empty name keeps the previous label text.
                busType = type;
                sourceType = status;
                if (!TextUtils.isEmpty(channelName)) {
                    binding.TvChannelName.setText(channelName);
                }
                if(!TextUtils.isEmpty(sourceName)){
                    binding.TvSourceName.setText(sourceName);
                }
                mPage = 1;
                getCluePageData(mPage);
            }
        });

        binding.EtWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. An empty box sends an empty
                // keyword, which replaces any earlier one. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = v.getText().toString();
                    keyword = str;
                    mPage = 1;
                    getCluePageData(mPage);
                    return true;
                }
                return false;
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back in onError, so
                // after a failed load-more the next attempt asks for the same page again.
                mPage++;
                getCluePageData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getCluePageData(mPage);
            }
        });
        binding.LLSourceChannel.setOnClickListener(this);
        binding.LLSourceTime.setOnClickListener(this);
        binding.LLSourceType.setOnClickListener(this);
        binding.LLSourceSearch.setOnClickListener(this);
        binding.LLSourceShare.setOnClickListener(this);

        // The first page is requested while the view is set up, with every filter at its default:
        // dates 0, empty strings and an empty share list.
        mPage = 1;
        getCluePageData(mPage);
        mCluesBusinessAdapter = new CluesBusinessAdapter(getContext());
        binding.RvData.setAdapter(mCluesBusinessAdapter);
        // The empty view is attached to the list, so a page-1 result with no items shows
        // binding.Empty.
        binding.RvData.setEmptyView(binding.Empty);
    }


    /**
     * Takes the page explicitly rather than reading mPage, so the error callback can compare the
     * page it asked for against the current mPage.
     */
    public void getCluePageData(int page) {
        PostCluePageListJson json = new PostCluePageListJson();
        json.setBeginDate(beginDate);
        json.setEndDate(endDate);
        json.setBusType(busType);
        json.setKeyword(keyword);
        // The page goes over the wire as a string, so page 2 is sent as "2".
        json.setCurrentPage(String.valueOf(page));
        json.setShareUserIdList(shareUserIdList);
        json.setSourceType(sourceType);

        try {
            // Gson turns the entity into JSON text, which is re-parsed into a JSONObject for the
            // json() call. If parsing throws, the exception is printed, no request is sent and the
            // refresh indicators are left running.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(json));
            EasyHttp.post("/api/common/findCluePageListForStats")
                    .json(jsonObject)
                    .execute(new ExSimpleCallBack<FindCluePageDataEntity>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Rolls back only a load-more that is still current. For example, a
                            // failed request for page 3 with mPage still 3 sets mPage to 2. If a
                            // refresh has already set mPage to 1, then 3 != 1 and mPage is left
                            // alone. Failures on page 1 never change it.
                            if (page > 1 && mPage == page) {
                                mPage = page - 1;
                            }
                            // Both finish calls run because this callback cannot tell whether a
                            // refresh or a load-more started it.
                            binding.Srf.finishLoadMore();
                            binding.Srf.finishRefresh();
                        }

                        @Override
                        public void onSuccess(FindCluePageDataEntity entity) {
                            // When the response is not successful, the list stays unchanged, but
                            // the indicators below are still stopped.
                            if (entity.isSuccess()) {
                                // append while loading more, otherwise replace the list
                                if (binding.Srf.getState().isFooter) {
                                    mCluesBusinessAdapter.addLists(entity.getData().getList());
                                } else {
                                    mCluesBusinessAdapter.setLists(entity.getData().getList());
                                }
                                // fewer than 50 items means this was the last page
                                if (entity.getData().getList().size() < 50) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Re-enables load-more after a full page (exactly 50 items),
                                    // which clears an earlier no-more-data state.
                                    binding.Srf.resetNoMoreData();
                                }
                            }
                            binding.Srf.finishLoadMore();
                            binding.Srf.finishRefresh();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // LL_sourceSearch is registered as a click target but falls into default, so tapping it
        // does nothing here.
        switch (v.getId()) {
            case R.id.LL_sourceChannel:
                // The channel and type tabs share one source popup, and the string argument
                // selects which list it shows.
                mPopupSource.show(binding.LLCheckView, "channel");
                break;
            case R.id.LL_sourceTime:
                // The time popup is created lazily on first use. The listener is set again on
                // every click, replacing the previous one with the same behaviour.
                if(mPopupTime==null){
                    mPopupTime = new PopupCheckCluesBusinessTime(getContext());
                }
                mPopupTime.setOnTimeCheckListener(new PopupCheckCluesBusinessTime.OnTimeCheckListener() {
                    @Override
                    public void OnTimeCheckListener(String timeString, long beginTime, long endTime) {
                        // The begin and end times returned by the popup are stored as-is and sent
                        // on the next request.
                        beginDate = beginTime;
                        endDate = endTime;
                        binding.TvSourceTime.setText(timeString);
                        mPage = 1;
                        getCluePageData(mPage);
                    }
                });
                mPopupTime.showAsDropDown(binding.LLCheckView);
                break;
            case R.id.LL_sourceType:
                mPopupSource.show(binding.LLCheckView, "type");
                break;
            case R.id.LL_sourceShare:
                mPopupBusinessShareUser.showAsDropDown(binding.LLCheckView);
                break;
            default:
                break;
        }
    }
}
