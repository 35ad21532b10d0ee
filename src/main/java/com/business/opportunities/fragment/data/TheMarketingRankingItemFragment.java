/*
 * Shows one page of the marketing ranking: a list sorted in descending order by the sort field
 * taken from the arguments, with a radio group that picks the date range. initView reads the sort
 * field, sets up the adapter and empty view, registers this fragment as the radio listener, and
 * loads once with no date filter. onCheckedChanged recomputes startTime and endTime, shows the
 * host activity's tip, and reloads. The callbacks of getData dismiss the tip and replace the list.
 * The host activity is cast to BaseEyeActivity.
 */
package com.business.opportunities.fragment.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.TheCustomerCluesMarketingRankingAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTheMarketingRankingItemBinding;
import com.business.opportunities.entity.RadarMarketingRankList;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 客户线索-营销排行榜
 */
public class TheMarketingRankingItemFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    FragmentTheMarketingRankingItemBinding binding;
    TheCustomerCluesMarketingRankingAdapter mRankingAdapter;

    /**
     * Empty strings mean no date filter; a range is sent only when both values are non-empty.
     */
    String startTime = "";
    String endTime = "";

    /**
     * Read from the arguments in initView, then sent with each request and given to the adapter.
     */
    private String mSortField;//0客户，1线索，2流量，3分享，4访问，5时长

    public static TheMarketingRankingItemFragment newInstance(String sortField) {
        Bundle args = new Bundle();
        args.putString("sortField",sortField);
        TheMarketingRankingItemFragment fragment = new TheMarketingRankingItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_the_marketing_ranking_item, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // Relies on the fragment having been built by newInstance; otherwise getArguments()
        // returns null.
        mSortField = getArguments().getString("sortField");
        mRankingAdapter = new TheCustomerCluesMarketingRankingAdapter(getContext(),mSortField);
        binding.RvRanking.setAdapter(mRankingAdapter);
        binding.RvRanking.setEmptyView(binding.ImgEmpty);
        binding.RgTime.setOnCheckedChangeListener(this);
        getData();
    }

    public void getData(){
        GetRequest request = EasyHttp.get("/api/operate/getRadarMarketingRankPageList");
        // Rb_1 clears both strings, which drops the date parameters from the request.
        if (TextUtils.isEmpty(startTime) == false && TextUtils.isEmpty(endTime) == false){
            request.params("startDate", startTime);
            request.params("endDate", endTime);
        }
        request.params("sortField",mSortField);
        // Rows always come back in descending order of the chosen field.
        request.params("sortMethod","desc");

        request.execute(new ExSimpleCallBack<RadarMarketingRankList>(getActivity()) {
            @Override
            public void onSuccess(RadarMarketingRankList apiDatas) {
                // The callback can arrive after the fragment is detached, and then getActivity()
                // returns null.
                if (getActivity() != null){
                    ((BaseEyeActivity)getActivity()).dismissTip();
                }
                if (apiDatas.isSuccess()){
                    // The whole list is replaced because this screen has no paging. An
                    // unsuccessful response leaves the list as it was.
                    mRankingAdapter.setLists(apiDatas.getData().getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (getActivity() != null){
                    ((BaseEyeActivity)getActivity()).dismissTip();
                }
                // On error the list is emptied, so the empty view appears instead of rows from the
                // previous range.
                mRankingAdapter.setLists(new ArrayList<>());
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both calendars start at the current moment and are shifted per button below.
        Calendar calendarEnd = Calendar.getInstance();
        Calendar calendarBegin = Calendar.getInstance();
        switch (checkedId){
            // "All time": clears the range, reloads, and returns early to skip the date formatting
            // below.
            case R.id.Rb_1:
                startTime = "";
                endTime = "";
                if (getActivity() != null){
                    ((BaseEyeActivity)getActivity()).showTip();
                }
                getData();
                return;
            case R.id.Rb_2:
                // The range ends yesterday and starts three days back. If today is the 10th, it
                // runs from the 7th to the 9th.
                calendarEnd.add(Calendar.DATE, -1);
                calendarBegin.add(Calendar.DATE, -3);
                break;
            case R.id.Rb_3:
                calendarEnd.add(Calendar.DATE, -1);
                // Seven days back through yesterday; on the 10th this gives the 3rd to the 9th.
                calendarBegin.add(Calendar.DATE, -7);
                break;
            case R.id.Rb_4:
                calendarEnd.add(Calendar.DATE, -1); //日期减1
                // Thirty days back through yesterday.
                calendarBegin.add(Calendar.DATE, -30);
                break;
        }

        // Calendar months are 0-based, so 1 is added. Fields are not zero-padded, so a January 5th
        // gives "year-1-5". An unlisted checkedId leaves both calendars at today, which makes a
        // one-day range.
        endTime = String.format("%d-%d-%d", calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH) + 1, calendarEnd.get(Calendar.DAY_OF_MONTH));
        startTime = String.format("%d-%d-%d", calendarBegin.get(Calendar.YEAR), calendarBegin.get(Calendar.MONTH) + 1, calendarBegin.get(Calendar.DAY_OF_MONTH));
        // The tip is shown before the request, and either callback in getData dismisses it.
        if (getActivity() != null){
            ((BaseEyeActivity)getActivity()).showTip();
        }
        getData();
    }
}
