/*
 * Builds a list of sections by chaining requests, so the adapter gets them in a fixed order.
 * getWebsiteData stores the website summary in mWebsiteData. getMediaData then fetches the daily
 * media figures, and showHeader totals them, adds the header (and the website detail when there is
 * one), and only then calls getChannels, which appends the channel row. Each step goes on after a
 * failure, so a failed earlier request only leaves its numbers at zero or its row out.
 * mDetailDialog is created on the first header click and reused after that.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.SpreadDataAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.dialog.SpreadDataDetailDialog;
import com.business.opportunities.entity.AppMediaChannelStatisticsEntity;
import com.business.opportunities.entity.AppMediaStatisticsEntity;
import com.business.opportunities.entity.SpreadDataEntity;
import com.business.opportunities.entity.SpreadDataResourceEntity;
import com.business.opportunities.entity.WebsiteSchoolDataEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广数据: the promotion figures of the last 30 days in three rows, loaded one after the other
 * so that they keep their order: the totals (plays, reads, website visits; each opens its chart
 * dialog), the website summary, and the media channels (each opens its detail).
 */
public class SpreadDataActivity extends BaseEyeActivity {
    /** The header items in order, named as the chart dialog's types. */
    static final String[] HEADER_NAMES = {"播放量", "阅读量", "访问量"};

    SpreadDataAdapter mAdapter;
    SpreadDataDetailDialog mDetailDialog;
    /**
     * Null until the first request succeeds. Both the visit count in showHeader and the "detail"
     * row depend on it, which is why that request runs first.
     */
    WebsiteSchoolDataEntity.DataBean mWebsiteData;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpreadDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_data);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("推广数据");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.Rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpreadDataAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SpreadDataAdapter.OnItemClickListener() {
            @Override
            public void OnHeaderClick(int position) {
                // The dialog is built once and reused for later clicks.
                if (mDetailDialog == null) {
                    mDetailDialog = new SpreadDataDetailDialog(SpreadDataActivity.this);
                }
                // position indexes HEADER_NAMES, which matches the order in which showHeader
                // builds the header items.
                mDetailDialog.showDialog(HEADER_NAMES[position]);
                mDetailDialog.show();
            }
        });
        getWebsiteData();
    }

    /** The website summary first, as the header's visit count comes from it. */
    private void getWebsiteData() {
        EasyHttp.get("/api/school/getDataListByDate").bindLife(this)
                .execute(new ExSimpleCallBack<WebsiteSchoolDataEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure still moves on to the next step, leaving mWebsiteData null.
                        getMediaData();
                    }

                    @Override
                    public void onSuccess(WebsiteSchoolDataEntity entity) {
                        if (entity.isSuccess()) {
                            mWebsiteData = entity.getData();
                        }
                        getMediaData();
                    }
                });
    }

    private void getMediaData() {
        EasyHttp.get("/api/common/getAppMediaStatisticsByDate").bindLife(this)
                .execute(new ExSimpleCallBack<AppMediaStatisticsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // With null, plays and reads stay 0, but the header row is still added.
                        showHeader(null);
                    }

                    @Override
                    public void onSuccess(AppMediaStatisticsEntity entity) {
                        showHeader(entity.isSuccess() ? entity.getData() : null);
                    }
                });
    }

    private void showHeader(List<AppMediaStatisticsEntity.DataBean> days) {
        // The totals are summed as long over all days. Example: days with plays 3 and 5 and views
        // 10 and 0 give plays 8 and reads 10.
        long plays = 0;
        long reads = 0;
        if (days != null) {
            for (AppMediaStatisticsEntity.DataBean day : days) {
                plays += day.getPlayCount();
                reads += day.getViewCount();
            }
        }
        int visits = 0;
        if (mWebsiteData != null) {
            // pvTotal arrives as a string. A null or non-numeric value shows 0 instead of
            // throwing.
            try {
                visits = Integer.parseInt(mWebsiteData.getPvTotal());
            } catch (NumberFormatException e) {
                visits = 0;
            }
        }
        // Lined up by index with HEADER_NAMES: index i picks the icon, number and name of one
        // header item.
        int[] icons = {R.drawable.ic_record_play_3, R.drawable.ic_look_nums, R.drawable.ic_look_nums_open};
        int[] nums = {(int) plays, (int) reads, visits};
        List<SpreadDataResourceEntity> items = new ArrayList<>();
        for (int i = 0; i < HEADER_NAMES.length; i++) {
            items.add(new SpreadDataResourceEntity(nums[i], icons[i], HEADER_NAMES[i]));
        }
        // Sections are appended, not replaced, so each call of showHeader adds another header.
        mAdapter.addDatas(new SpreadDataEntity("header", items));
        if (mWebsiteData != null) {
            mAdapter.addDatas(new SpreadDataEntity("detail", mWebsiteData));
        }
        // The channel request starts only after the header has been added, so the channels always
        // come last.
        getChannels();
    }

    private void getChannels() {
        EasyHttp.get(Interface.dataInterface.MediaAllStatisticsPath).bindLife(this)
                .execute(new ExSimpleCallBack<AppMediaChannelStatisticsEntity>(this) {
                    @Override
                    public void onSuccess(AppMediaChannelStatisticsEntity entity) {
                        // A missing or empty channel list adds no row.
                        if (entity.isSuccess() && entity.getData() != null && !entity.getData().isEmpty()) {
                            mAdapter.addDatas(new SpreadDataEntity("channel", entity.getData()));
                        }
                    }
                });
    }
}
