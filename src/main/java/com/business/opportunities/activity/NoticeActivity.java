/*
 * Shows the user's notices in a paged vertical list with pull-to-refresh and load-more. The shared
 * field currentPage drives paging: refresh and onResume reset it to 1, load-more raises it, and
 * getNoticeList fetches that page of 20. Page 1 replaces the adapter's items and later pages are
 * appended. A failed request undoes the increase, so the next load-more asks for the same page
 * again. Tapping an item opens NoticeDetailActivity with that item as an extra; the title's
 * operation1 action opens the radar notification settings.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.marketing.RadarNotificationSettingActivity;
import com.business.opportunities.adapter.NoticeListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;

public class NoticeActivity extends AppCompatActivity {
    /**
     * Pages are counted from 1; the value is only changed by refresh, load-more, onResume and the
     * error rollback.
     */
    private int currentPage = 1;
    private LinearLayoutManager linearLayoutManager;
    private NoticeListAdapter noticeListAdapter;
    BaseTitle_Layout mBaseTitleLayout;
    SpringView myspringview;
    RecyclerView recyc_notices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initview();
    }

    private void initview() {
        myspringview = findViewById(R.id.myspringview);
        recyc_notices = findViewById(R.id.recyc_notices);
        mBaseTitleLayout = findViewById(R.id.LL_title);
        noticeListAdapter = new NoticeListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_notices.setAdapter(noticeListAdapter);
        recyc_notices.setLayoutManager(linearLayoutManager);
        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                // Only "operation1" and "back" are handled; any other operation string from the
                // title bar is ignored.
                switch (operation) {
                    case "operation1":
                        startActivity(new Intent(NoticeActivity.this, RadarNotificationSettingActivity.class));
                        break;
                    case "back":
                        finish();
                        break;
                    default:
                }
            }
        });
        //下拉刷新
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getNoticeList();
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                getNoticeList();
            }
        });
        noticeListAdapter.setMyonitemclicklistener(new NoticeListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // The cast requires the adapter's items to implement Serializable; otherwise
                // tapping an item throws ClassCastException.
                Serializable noticeDetailBean = (Serializable) noticeListAdapter.getDatas().get(position);
                startActivity(new Intent(NoticeActivity.this,NoticeDetailActivity.class).putExtra("noticedetailbean",noticeDetailBean));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen becomes visible, including the first launch and
        // coming back from the detail or settings screen. Any extra pages loaded earlier are
        // dropped.
        currentPage = 1;
        getNoticeList();
    }

    private void getNoticeList() {
        EasyHttp.get("/api/common/listUserNotice").
                params("currentPage", currentPage + "").
                params("pageSize", "20").
                params("projectid", "42").
                execute(new ExSimpleCallBack<ListNoticeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                        // Example: load-more raises the page from 1 to 2, the request fails, and
                        // the page goes back to 1. A failure on page 1 leaves it at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        // The spring view is stopped on both success and failure, so the refresh
                        // or load-more indicator never stays showing.
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ListNoticeEntity listNoticeEntity) {
                        myspringview.onFinishFreshAndLoad();
                        // Page 1 replaces the list, so a refresh drops old items; any later page
                        // is appended to what is already shown.
                        if (currentPage == 1) {
                            noticeListAdapter.setDatas(listNoticeEntity.getData().getList());
                        } else {
                            noticeListAdapter.addDatas(listNoticeEntity.getData().getList());
                        }

                    }

                });
    }
}
