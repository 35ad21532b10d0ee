/*
 * Loads follow-up owners 50 at a time into a five-column grid, with pull-to-refresh and load-more.
 * mPage is the last page requested: a refresh resets it to 1, and load-more raises it before the
 * request, then lowers it again if the request fails. When an owner is tapped, their user id is
 * posted as text on the CustomerChooseAvatar bus and the screen closes. The typestr extra chooses
 * which customer state is queried.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CustomerFolloupAvatarMoreAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.FollowUpAvatarEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * Every follow-up owner, five to a row, 50 a page: the "更多" of the follow-up page's avatar strip.
 * Tapping one hands its user id to the follow-up page (CustomerChooseAvatar) and closes.
 */
public class FollowupAvatarMoreActivity extends BaseEyeActivity {

    CustomerFolloupAvatarMoreAdapter mAvatarMoreAdapter;
    SmartRefreshLayout mRefresh;
    /**
     * "customer" selects state "2"; any other value, null included, selects "1".
     */
    String mTypestr;
    /**
     * Raised before a load-more request is sent, so while the request runs it already holds the
     * page being fetched.
     */
    int mPage = 1;

    public static void start(Context context, String typestr) {
        Intent starter = new Intent(context, FollowupAvatarMoreActivity.class);
        starter.putExtra("typestr", typestr);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_followupavatarmore);
        mTypestr = getIntent().getStringExtra("typestr");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("跟进人");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        mAvatarMoreAdapter = new CustomerFolloupAvatarMoreAdapter(this);
        // position indexes the adapter's current data; String.valueOf turns the numeric user id
        // into decimal text for the String-typed bus.
        mAvatarMoreAdapter.setMyonitemclicklistener((view, position) -> {
            LiveEventBus.get(AppConstant.CustomerChooseAvatar, String.class)
                    .post(String.valueOf(mAvatarMoreAdapter.getDatas().get(position).getUserId()));
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.RvData);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(mAvatarMoreAdapter);
        mRefresh = findViewById(R.id.Srf);
        // The assignment resets mPage and passes 1 in the same step.
        mRefresh.setOnRefreshListener(refreshLayout -> getAvatarData(mPage = 1));
        // Pre-increment: after page 1 is loaded, the first load-more asks for page 2, and mPage is
        // 2 while it is in flight.
        mRefresh.setOnLoadMoreListener(refreshLayout -> getAvatarData(++mPage));
        getAvatarData(mPage = 1);
    }

    /**
     * The same owners as the strip: customer state 2 (old customers) for "customer", else 1.
     */
    private void getAvatarData(int page) {
        // page is passed in rather than read from mPage, because a refresh or load-more can change
        // mPage before this response arrives.
        EasyHttp.get("/api/operate/getFollowUpOwnerPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("customerState", "customer".equals(mTypestr) ? "2" : "1")
                .execute(new ExSimpleCallBack<FollowUpAvatarEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Stopping both indicators ends whichever one started this request.
                        mRefresh.finishRefresh(false);
                        mRefresh.finishLoadMore(false);
                        // Rolls back a failed load-more. For example, if page 3 fails, mPage goes
                        // back to 2 and the next load-more asks for 3 again. The mPage == page
                        // check skips the rollback when a refresh has already reset mPage to 1.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(FollowUpAvatarEntity avatarEntity) {
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        // A failed or empty response leaves the list and the load-more setting
                        // unchanged.
                        if (!avatarEntity.isSuccess() || avatarEntity.getData() == null || avatarEntity.getData().getList() == null) {
                            return;
                        }
                        // Page 1, from the first load or a refresh, replaces the list; later pages
                        // are appended.
                        if (page == 1) {
                            mAvatarMoreAdapter.setDatas(avatarEntity.getData().getList());
                        } else {
                            mAvatarMoreAdapter.addDatas(avatarEntity.getData().getList());
                        }
                        // A full page of 50 may have more after it; a shorter page (say 37) is the
                        // last, so load-more is turned off. A full refresh turns it back on.
                        mRefresh.setEnableLoadMore(avatarEntity.getData().getList().size() >= 50);
                    }
                });
    }
}
