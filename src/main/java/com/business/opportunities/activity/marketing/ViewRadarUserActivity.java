/*
 * Shows a paged list of traffic records in a pull-to-refresh list and picks one of four request
 * endpoints from the launch extras. The extras are read in initView and again in onNewIntent, and
 * each time loading restarts at page 1. Refresh, load more and keyword search all end in getList
 * with a page index. The response replaces the adapter items, or appends to them when the refresh
 * layout is in its footer state. A page shorter than 50 items marks the end of data. mPage and
 * mKeyword are shared between the listeners and getList.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.ViewRadarUserAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityViewRadarUserBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ViewRadarUserActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityViewRadarUserBinding binding;
    ViewRadarUserAdapter mUserAdapter;
    /**
     * Index of the page most recently requested; it starts at 1.
     */
    int mPage = 1;
    private String mItemType;
    private String mTitle;
    DefaultSearchDialog mKeywordsPopup;
    /**
     * The empty default still goes out as the keyword parameter on every request until a search
     * replaces it.
     */
    String mKeyword = "";
    private String mBusType;
    private String mBusId;
    private String mShareId;
    /**
     * Only consulted when itemType is empty and shareId is set.
     */
    private boolean mIsAi;

    /**
     * The itemType extra routes getList to the item traffic endpoint.
     */
    public static void start(Context context, String itemType, String title) {
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("itemType", itemType);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * The shareId is sent as shareUserId alongside itemType.
     */
    public static void start(Context context, String itemType, String title,String shareId) {
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("itemType", itemType);
        starter.putExtra("title", title);
        starter.putExtra("shareId", shareId);
        context.startActivity(starter);
    }
    /**
     * Without itemType or shareId, getList uses the business traffic endpoint with these values.
     */
    public static void startBus(Context context, String busType, String busId,String title) {
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("busType", busType);
        starter.putExtra("busId", busId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * With only shareId set, getList uses the new-share endpoint.
     */
    public static void startBus(Context context, String shareId,String title) {
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("shareId", shareId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
    /**
     * The isAi flag switches a shareId-only request to the visitor endpoint.
     */
    public static void startBusAi(Context context, String shareId,String title) {
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("shareId", shareId);
        starter.putExtra("title", title);
        starter.putExtra("isAi", true);
        context.startActivity(starter);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_radar_user);
        initView();
    }

    /**
     * Missing string extras read as null and isAi defaults to false; the title replaces the layout
     * default only when it is non-empty.
     */
    private void initView() {
        mItemType = getIntent().getStringExtra("itemType");
        mTitle = getIntent().getStringExtra("title");
        mBusType = getIntent().getStringExtra("busType");
        mBusId = getIntent().getStringExtra("busId");
        mShareId = getIntent().getStringExtra("shareId");
        mIsAi = getIntent().getBooleanExtra("isAi", false);
        if (!TextUtils.isEmpty(mTitle)) {
            binding.LLTitle.setTitle(mTitle);
        }
        binding.ImgSearch.setOnClickListener(this);
        // Grows the top area by the bar height once, removing the listener so later layouts do not
        // add it again.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(ViewRadarUserActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request; if the request fails, onError steps
                // mPage back so the next load-more asks for the same page again.
                getList(++mPage);
            }

            // A refresh always restarts from page 1; onSuccess then replaces the list because the
            // layout is not in its footer state.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList(mPage);
            }
        });
        mUserAdapter = new ViewRadarUserAdapter(this);
        binding.RvData.setAdapter(mUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mKeywordsPopup = new DefaultSearchDialog(this);
        // Stores the keyword, closes the dialog and reloads from page 1 with the new keyword.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String mKeyword) {
                ViewRadarUserActivity.this.mKeyword = mKeyword;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getList(mPage);
            }
        });
        mPage = 1;
        getList(mPage);
    }

    /**
     * Every routing field is overwritten, so an extra absent from the new intent becomes null,
     * e.g. startBus after start clears itemType. mKeyword is not reset, so a previous search still
     * applies.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mItemType = intent.getStringExtra("itemType");
        mTitle = intent.getStringExtra("title");
        mBusType = intent.getStringExtra("busType");
        mBusId = intent.getStringExtra("busId");
        mShareId = intent.getStringExtra("shareId");
        mIsAi = intent.getBooleanExtra("isAi", false);
        if (!TextUtils.isEmpty(mTitle)) {
            binding.LLTitle.setTitle(mTitle);
        }
        mPage = 1;
        getList(mPage);
    }

    /**
     * Picks the endpoint: a non-empty itemType wins, then shareId (isAi chooses visitor or
     * new-share, with the parameter named shareId or newShareId), otherwise the business endpoint,
     * where busType "103" sends busId under busStr.
     */
    public void getList(int pageIndex) {
        GetRequest request;
        if (!TextUtils.isEmpty(mItemType)) {
            request = EasyHttp.get("/api/operate/getItemTrafficPageList");
            request.params("itemType", mItemType);
            if(!TextUtils.isEmpty(mShareId)){
                request.params("shareUserId", mShareId);
            }
        } else {

            if (!TextUtils.isEmpty(mShareId)) {
                if(mIsAi){
                    request = EasyHttp.get("/api/operate/getVisitorBusTrafficPageList");
                    request.params("shareId", mShareId);
                }else {
                    request = EasyHttp.get("/api/operate/getNewShareBusTrafficPageList");
                    request.params("newShareId", mShareId);
                }
            } else {
                request = EasyHttp.get("/api/operate/getBusTrafficPageList");
                request.params("accessBusType", mBusType);
                if ("103".equals(mBusType)) {
                    request.params("busStr", mBusId);
                } else {
                    request.params("busId", mBusId);
                }
            }

        }
        // The page size of 50 must match the threshold checked in onSuccess.
        request.params("keyword", mKeyword)
                .params("currentPage", String.valueOf(pageIndex))
                .params("pageSize", "50").execute(new ExSimpleCallBack<ItemTrafficPageListEntity>(this) {
            // Shows the error message ("null" if it has none) and stops whichever loading
            // indicator is running.
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(ViewRadarUserActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolls back only if this is still the latest page requested: a failed page 3 with
                // mPage 3 sets mPage to 2, but if a refresh has meanwhile set mPage to 1, nothing
                // changes.
                if (pageIndex > 1 && pageIndex == mPage) {
                    mPage = pageIndex - 1;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            // When isSuccess is false the list is left as it was, but both indicators still stop.
            @Override
            public void onSuccess(ItemTrafficPageListEntity itemTrafficPageListEntity) {
                if (itemTrafficPageListEntity.isSuccess()) {
                    // The footer state means a load-more is in progress, so its items are
                    // appended; a refresh or direct reload replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        mUserAdapter.addLists(itemTrafficPageListEntity.getData().getList());
                    } else {
                        mUserAdapter.setLists(itemTrafficPageListEntity.getData().getList());
                    }
                    // For example, 37 items closes loading with no more data; exactly 50
                    // re-enables it, so the next load-more may return an empty page.
                    if (itemTrafficPageListEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_search) {
            if (mKeywordsPopup == null) {
                mKeywordsPopup = new DefaultSearchDialog(this);
                // A dialog created here refreshes through autoRefresh, which runs onRefresh and
                // reloads page 1 with the stored keyword.
                mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                    @Override
                    public void OnValues(String mKeyword) {
                        ViewRadarUserActivity.this.mKeyword = mKeyword;
                        mKeywordsPopup.dismiss();
                        binding.Srf.autoRefresh();
                    }
                });
            }
            mKeywordsPopup.show();
        }
    }
}
