/*
 * Shows per-day statistics for one media account, whose name and id come from the extras passed to
 * start. initView puts four series lists (publish, show/recommend, read/play, fans) into the
 * shared `lists` wrapper. It fills each series with seven zero-count days as a placeholder, hands
 * the wrapper to the adapter, then requests the last month of data. On success the same four list
 * objects are cleared and refilled in place with the rows whose account id matches, and the
 * summary text views show each series' total.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.adapter.DataDetailDataAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivitySpreadDataDetailBinding;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.ListDataBeanEntity;
import com.business.opportunities.entity.SpreadDataViewAndPlayEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SpreadDataDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivitySpreadDataDetailBinding binding;
    private String mName;
    private String mMediaId;
    DataDetailDataAdapter mDetailDataAdapter;
    /**
     * Each series list is referenced by one ListDataBeanEntity in `lists`, so it must be cleared
     * and refilled in place rather than reassigned, or the adapter would keep the old object.
     */
    List<ListDataBean> publishList = new ArrayList<>();
    List<ListDataBean> showList = new ArrayList<>();
    List<ListDataBean> viewList = new ArrayList<>();
    List<ListDataBean> fansList = new ArrayList<>();

    /**
     * Holds the four titled series in display order; it is built once in initView and passed to
     * the adapter again after each response.
     */
    ArrayList<ListDataBeanEntity> lists = new ArrayList<>();

    /**
     * Both extras are read back in initView; mediaId is later compared as a string against each
     * returned account id.
     */
    public static void start(Context context, String name, String mediaId) {
        Intent intent = new Intent(context, SpreadDataDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("mediaId", mediaId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_data_detail);
        initView();
        binding.ImgShowTip.setOnClickListener(this);
    }

    private void initView() {
        mName = getIntent().getStringExtra("name");
        mMediaId = getIntent().getStringExtra("mediaId");
        binding.LLTitle.setTitle(String.format("%s的数据", mName));
        mDetailDataAdapter = new DataDetailDataAdapter(this);
        binding.RvData.setAdapter(mDetailDataAdapter);
        // The placeholder days must exist before the wrappers are handed to the adapter, so each
        // series has seven points to show until the request returns.
        setList();
        lists.add(new ListDataBeanEntity("发布", publishList));
        lists.add(new ListDataBeanEntity("展现/推荐", showList));
        lists.add(new ListDataBeanEntity("阅读/播放", viewList));
        lists.add(new ListDataBeanEntity("粉丝", fansList));
        mDetailDataAdapter.setLists(lists);
        getMediaViewStatistics();
    }

    /**
     * Only empty lists are padded, so after a response a series with real rows is kept, while a
     * series with no matching rows falls back to seven zero days.
     */
    public void setList() {
        if (publishList.isEmpty()) {
            publishList.addAll(get7dayData());
        }

        if (showList.isEmpty()) {
            showList.addAll(get7dayData());
        }

        if (viewList.isEmpty()) {
            viewList.addAll(get7dayData());
        }

        if (fansList.isEmpty()) {
            fansList.addAll(get7dayData());
        }
    }

    /**
     * Builds seven entries dated from today backwards, then reverses them so the oldest comes
     * first; run on day D the result runs D-6 through D, every count 0.
     */
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> lists = new ArrayList<>();
        long nowTime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(nowTime, "yyyy-MM-dd"));
            listDataBean.setCount(0);
            // Steps back by a fixed 86,400,000 ms from the device clock, one day per entry.
            nowTime = nowTime - (24 * 60 * 60 * 1000);
            lists.add(listDataBean);
        }
        Collections.reverse(lists);
        return lists;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_showTip) {
            binding.LLTip.show();
        }
    }

    /**
     * The requested range runs from one calendar month before today up to yesterday, both
     * formatted by hand as yyyy-MM-dd.
     */
    public void getMediaViewStatistics() {
        Calendar endC = Calendar.getInstance();
        endC.add(Calendar.DAY_OF_MONTH, -1);
        Calendar startC = Calendar.getInstance();
        startC.add(Calendar.MONTH, -1);
        // Calendar months are zero-based, hence the +1; single-digit months and days get a leading
        // zero, so month index 2 and day 7 become "03" and "07".
        String endTime = String.format("%d-%s-%s",

                endC.get(Calendar.YEAR),
                endC.get(Calendar.MONTH) + 1 < 10 ? String.format("0%d", endC.get(Calendar.MONTH) + 1) : (endC.get(Calendar.MONTH) + 1),
                endC.get(Calendar.DATE) < 10 ? String.format("0%d", endC.get(Calendar.DATE)) : endC.get(Calendar.DATE));
        String startTime = String.format("%d-%s-%s",
                startC.get(Calendar.YEAR),
                startC.get(Calendar.MONTH) + 1 < 10 ? String.format("0%d", startC.get(Calendar.MONTH) + 1) : (startC.get(Calendar.MONTH) + 1),
                startC.get(Calendar.DATE) < 10 ? String.format("0%d", startC.get(Calendar.DATE)) : startC.get(Calendar.DATE));
        GetRequest getRequest = EasyHttp.get("/api/common/getMediaViewStatistics").params("startDate", startTime).
                params("endDate", endTime
                );
        getRequest.execute(new ExSimpleCallBack<SpreadDataViewAndPlayEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SpreadDataViewAndPlayEntity data) {
                // A response marked unsuccessful changes nothing, so the placeholder or earlier
                // data stays on screen.
                if (data.isSuccess()) {
                    int actionCount = 0;
                    int exposureCount = 0;
                    int rc = 0;
                    int fans = 0;
                    publishList.clear();
                    showList.clear();
                    viewList.clear();
                    fansList.clear();
                    // Rows for other accounts are skipped; if several entries carry the same id,
                    // their rows are appended to the same series and summed together.
                    for (SpreadDataViewAndPlayEntity.DataBean dataBean : data.getData()) {
                        if (String.valueOf(dataBean.getMediaAccountId()).equals(mMediaId)) {
                            for (SpreadDataViewAndPlayEntity.DataBean.ListBean bean : dataBean.getList()) {
                                // Totals and per-day points come from the same rows, so each
                                // summary figure equals the sum of its series.
                                actionCount = (int) (actionCount + bean.getPublishCount());
                                exposureCount = (int) (exposureCount + bean.getShowCount());
                                rc = (int) (rc + bean.getViewCount());
                                fans = (int) (fans + bean.getFansCount());
                                publishList.add(new ListDataBean((int) bean.getPublishCount(), bean.getDate()));
                                showList.add(new ListDataBean((int) bean.getShowCount(), bean.getDate()));
                                viewList.add(new ListDataBean((int) bean.getViewCount(), bean.getDate()));
                                fansList.add(new ListDataBean((int) bean.getFansCount(), bean.getDate()));
                            }
                        }
                    }
                    // Pads any series that is still empty because no row matched, then re-sends
                    // the unchanged wrapper list so the adapter redraws.
                    setList();
                    mDetailDataAdapter.setLists(lists);
                    binding.TvPublishCount.setText(String.valueOf(actionCount));
                    binding.TvShowCount.setText(String.valueOf(exposureCount));
                    binding.TvViewCount.setText(String.valueOf(rc));
                    binding.TvFansCount.setText(String.valueOf(fans));
                }
            }
        });
    }
}
