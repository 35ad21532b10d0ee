/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. On every onResume and every pull-to-refresh the list is reset and
 * page 1 is requested. Load-more increases currentPage and requests the next page.
 * getListUserNotice's callback tells the two cases apart by listNoticeEntity: null means a first
 * page to give to the new adapter, and non-null means a page to append. The result then decides
 * whether the loading overlay, the list or the empty-state image is shown.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.business.opportunities.employees.ui.adapter.NoticeListAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.FlashNoticeEvent;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：公告界面
 */
public class NoticeActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.lv_mlist_notices)
    LoadMoreListView lv_mlist_notices;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.sv_fresh_notice_list)
    SpringView sv_fresh_notice_list;

    /**
     * A new adapter is created on each reset, so a reload starts from an empty adapter.
     */
    private NoticeListAdapter adapter;
    /**
     * Page number sent with each request, starting at 1. It is set back to 1 on a reset and then
     * becomes 2, 3 and so on as load-more fires.
     */
    private int currentPage = 1;
    /**
     * Holds the data of the first page received since the last reset, and later pages are appended
     * to its list. Null means the next response is treated as the first page.
     */
    private ListNoticeEntity.DataBean listNoticeEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_notice);
        // The activity is registered with CrashHandler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleClickListener(new TitleBarListener());

        try {
            // The FOLLOW type and the refresh listener are set only on API 21 and above. Below
            // that the header is still set, but no refresh listener is attached.
            if (Build.VERSION.SDK_INT >= 21) {
                sv_fresh_notice_list.setType(SpringView.Type.FOLLOW);
                sv_fresh_notice_list.setListener(new OnFreshListener());
            }
            sv_fresh_notice_list.setHeader(new DefaultHeader(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because the reset runs on every resume, coming back from the detail or settings screen
        // reloads the list from page 1, with the loading overlay visible until the first response
        // arrives.
        currentPage = 1;
        listNoticeEntity = null;
        adapter = new NoticeListAdapter(this);
        lv_mlist_notices.setAdapter(adapter);
        lv_mlist_notices.setOnLoadMoreListener(this);
        lv_mlist_notices.setOnItemClickListener(this);
        fl_lodding.setVisibility(View.VISIBLE);
        iv_no_content.setVisibility(View.GONE);
        getListUserNotice();
    }

    private class TitleBarListener implements BaseTitle_Layout.OnTitleClickListener {

        @Override
        public void OnTitleClick(String operation) {
            switch (operation) {
                case "back": {
                    finish();
                    break;
                }

                //设置
                case "operation1": {
                    startActivity(new Intent(NoticeActivity.this, NotifictionSettingActivity.class));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 描述：分页加载公告列表
     */
    private void getListUserNotice() {
        String url = "/api/common/listUserNotice";
        GetRequest getRequest = EasyHttp.get(url);
        // Example: after two load-more calls the request carries currentPage=3 and pageSize=20,
        // which asks for the third page of 20 items.
        getRequest.params("currentPage", currentPage + "");
        getRequest.params("pageSize", "20");
        getRequest.params("projectid", "42");
        getRequest.execute(new ExSimpleCallBack<ListNoticeEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // An error on a later page keeps the loaded list and only stops the footer. An
                // error on the first page hides the list and shows the empty image.
                super.onError(e);

                if (Build.VERSION.SDK_INT >= 21) {
                    // Stops the refresh and load animation, guarded by the same API 21 check that
                    // set the SpringView listener.
                    sv_fresh_notice_list.onFinishFreshAndLoad();
                }
                fl_lodding.setVisibility(View.GONE);
                if (listNoticeEntity != null) {
                    try {
                        lv_mlist_notices.setLoadCompleted();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                sv_fresh_notice_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
            }


            @Override
            public void onSuccess(ListNoticeEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                if (Build.VERSION.SDK_INT >= 21) {
                    sv_fresh_notice_list.onFinishFreshAndLoad();
                }

                fl_lodding.setVisibility(View.GONE);
                // A non-null listNoticeEntity means this response is a later page. Its items are
                // appended. An empty or missing page adds nothing but still ends the load-more
                // footer.
                if (listNoticeEntity != null) {
                    LLog.w("-- loadMore --");
                    if (response.getData() != null && response.getData().getList() != null) {
                        if (response.getData().getList().size() > 0) {
                            listNoticeEntity.getList().addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    try {
                        lv_mlist_notices.setLoadCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For the first page, the data is kept for later appends and item clicks and
                    // is given to the adapter. If getData() is null, the field stays null and the
                    // empty image is shown below.
                    listNoticeEntity = response.getData();
                    adapter.setData(response.getData());
                }
                // Visibility follows the whole loaded list: if it has any items the list is shown,
                // otherwise the empty image takes its place.
                if (listNoticeEntity != null && listNoticeEntity.getList() != null && listNoticeEntity.getList().size() != 0) {
                    sv_fresh_notice_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);
                } else {
                    sv_fresh_notice_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onloadMore() {
        // Example: with page 1 loaded, this sends currentPage=2. The result is appended because
        // listNoticeEntity is already set.
        currentPage++;
        getListUserNotice();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position is used directly as an index into the loaded list in listNoticeEntity. That
        // item is passed to NoticeDetailActivity as a Serializable under the key
        // "ListNoticeEntity".
        bundle.putSerializable("ListNoticeEntity", (Serializable) listNoticeEntity.getList().get(position));
        AppTools.startForwardActivity(NoticeActivity.this, NoticeDetailActivity.class, bundle, false);
    }

    @Override
    protected void onDestroy() {
        // Posts a FlashNoticeEvent on the default EventBus as this screen is destroyed, so
        // subscribers elsewhere can react.
        EventBus.getDefault().post(new FlashNoticeEvent(""));
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Performs the same reset as onResume, except that it does not show the loading
            // overlay, because the pull header is on screen.
            currentPage = 1;
            listNoticeEntity = null;
            adapter = new NoticeListAdapter(NoticeActivity.this);
            lv_mlist_notices.setAdapter(adapter);
            lv_mlist_notices.setOnLoadMoreListener(NoticeActivity.this);
            lv_mlist_notices.setOnItemClickListener(NoticeActivity.this);
            getListUserNotice();
        }

        @Override
        public void onLoadmore() {
        }
    }

}
