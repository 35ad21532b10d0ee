/*
 * Shows a paged, searchable list for one of six visitor or card statistics. The itemType extra
 * picks both the title and the endpoint that getList calls. Opening the screen, pulling to refresh
 * and submitting a search all reload page 1, while load-more asks for the page after mPage. Each
 * response either replaces or appends to the adapter's rows, depending on whether the refresh
 * layout is in its footer state. A short page switches off further loading. mPage, mKeyword and
 * statsType are shared between the listeners and getList, so a search keyword stays applied to
 * later refreshes and pages.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.AIViewUserAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityAiviewUserBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

/**
 * @descript: AI线索分析列表 数据
 */
public class AIViewUserActivity extends BaseEyeActivity implements View.OnClickListener{
    ActivityAiviewUserBinding binding;
    AIViewUserAdapter mUserAdapter;

    /**
     * Picks both the title and the endpoint; each value from 1 to 6 maps to one endpoint in
     * getList.
     */
    private int mItemType;
    /**
     * Last page that loaded successfully; only getList's success callback moves it forward.
     */
    int mPage = 1;
    /**
     * Sent as the keyword query on every request; it stays empty until a search is submitted.
     */
    String mKeyword = "";
    String statsType = "-1";
    /**
     * Only sent to the server when non-empty.
     */
    String shareUserId = "";
    /**
     * Launches the screen; itemType is expected in 1 to 6, and statsType is forwarded unchanged as
     * a query parameter.
     */
    public static void start(Context context, int itemType, String statsType){
        Intent intent = new Intent(context, AIViewUserActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("statsType", statsType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AIViewUserActivity.this, R.layout.activity_aiview_user);
        initView();
    }
    private void initView(){
        mItemType = getIntent().getIntExtra("itemType", 0);
        statsType = getIntent().getStringExtra("statsType");
        switch (mItemType){
            case 1:
                binding.LLTitle.setTitle("新增访客");
                break;
            case 2:
                binding.LLTitle.setTitle("活跃访客");
                break;
            case 3:
                binding.LLTitle.setTitle("名片浏览");
                break;
            case 4:
                binding.LLTitle.setTitle("转发");
                break;
            case 5:
                binding.LLTitle.setTitle("点赞");
                break;
            case 6:
                binding.LLTitle.setTitle("保存");
                break;
        }
        binding.ImgSearch.setOnClickListener(this);
        // Runs after a layout pass and grows the top bar's height by the value
        // ScreenUtils.getBarHeight returns.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener fires only once; the setLayoutParams below causes
                // another layout, and without the removal the height would be increased again on
                // every pass.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height+= ScreenUtils.getBarHeight(AIViewUserActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested; mPage only advances once that page has loaded.
                getList(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and because the layout is not in footer state,
                // the response replaces the list.
                mPage = 1;
                getList(mPage);
            }
        });
        // The adapter gets the same item type that getList uses, so rows match the chosen
        // endpoint.
        mUserAdapter = new AIViewUserAdapter(AIViewUserActivity.this, mItemType);
        binding.RvData.setAdapter(mUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mKeywordsPopup = new DefaultSearchDialog(AIViewUserActivity.this);
        // A submitted search stores its keyword in mKeyword and reloads from page 1, so later
        // refreshes and load-mores are filtered by it too.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                mKeyword = values;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getList(mPage);
            }
        });
        mPage = 1;
        getList(mPage);
    }
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Requests one page of 50 rows; pages is final so the success callback can record it in mPage
     * only when the server reports success.
     */
    public void getList(final int pages){
        GetRequest request = null;
        switch (mItemType){
            case 1:
                request = EasyHttp.get("/api/operate/getNewTrafficPageList");
                break;
            case 2:
                request = EasyHttp.get("/api/operate/getActiveTrafficPageList");
                break;
            case 3:
                request = EasyHttp.get("/api/operate/getVCardViewPageList");
                break;
            case 4:
                request = EasyHttp.get("/api/operate/getVCardSharePageList");
                break;
            case 5:
                request = EasyHttp.get("/api/operate/getVCardPraisePageList");
                break;
            case 6:
                request = EasyHttp.get("/api/operate/getVCardSavePageList");
                break;
        }
        request.params("pageSize", "50")
                        .params("currentPage", String.valueOf(pages))
                        .params("statsType", statsType)
                        .params("keyword", mKeyword);
        if (!TextUtils.isEmpty(shareUserId)){
            request.params("shareUserId", shareUserId);
        }
        request.execute(new ExSimpleCallBack<ItemTrafficPageListEntity>(this){

                    @Override
                    public void onSuccess(ItemTrafficPageListEntity entity) {
                        if (entity.isSuccess()){
                            // Committing the page only here means a failed load-more leaves mPage
                            // unchanged, and the next attempt asks for the same page again.
                            mPage = pages;
                            // Footer state means this response came from load-more, so rows are
                            // appended; otherwise it is the first load, a refresh or a search, and
                            // rows replace the list.
                            if (binding.Srf.getState().isFooter){
                                mUserAdapter.addLists(entity.getData().getList());
                            }else {
                                mUserAdapter.setLists(entity.getData().getList());
                            }
                            // A page shorter than the 50 requested marks the end. With 120
                            // matching rows, pages 1 and 2 return 50 each and page 3 returns 20,
                            // which disables load-more. A full page re-enables it after an earlier
                            // end.
                            if (entity.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both indicators are stopped even when isSuccess is false, so the spinner
                        // does not stay on after an unsuccessful reply.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Img_search:
                if (mKeywordsPopup==null) {
                    mKeywordsPopup = new DefaultSearchDialog(AIViewUserActivity.this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String values) {
                            mKeyword = values;
                            mKeywordsPopup.dismiss();
                            mPage = 1;
                            getList(mPage);
                        }
                    });
                }
                // Opens the search dialog; its value listener triggers the reload.
                mKeywordsPopup.show();
                break;
        }
    }
}
