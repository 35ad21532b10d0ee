/*
 * Shows a bottom sheet with a two-column grid of homepage entries fetched page by page from
 * /api/common/getHomepageList, filtered by infoType and an optional keyword. Refresh, load-more
 * and search all feed getProductList, which reads the shared currentPage, keywords and domain
 * fields. A new search or a refresh resets the page to 1 so the results replace the list. Tapping
 * an entry opens its information page under the same domain in MyWebViewActivity.
 */
package com.business.opportunities.activity.marketing.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wj.editimg.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

import okhttp3.HttpUrl;

public class PopProduct extends BottomPopupView {
    private int currentPage = 1;
    private int pageSize = 20;
    private ProductAdapter mProductAdapter;
    private PreloadSmartRefreshLayout mSmartRefreshLayout;
    private String domain;
    private String name;
    private TextView mTv_name;
    /**
     * Created on the first search tap and reused after that, keeping its single value listener.
     */
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Last submitted search text; it stays in effect for refreshes and later pages until another
     * search replaces it.
     */
    private String keywords;
    private String oldDomain;
    /**
     * Sent as the infoType parameter and also used to choose the title suffix.
     */
    private String infoType;


    public PopProduct(@NonNull Context context) {
        super(context);
    }

    public PopProduct(@NonNull Context context, String domain, String name, String infoType) {
        super(context);
        this.domain = domain;
        this.name = name;
        this.infoType = infoType;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .76);
    }

    @Override
    protected void onCreate() {

        super.onCreate();
        oldDomain = EasyHttp.getBaseUrl();
        if (TextUtils.isEmpty(domain)) {
            domain = oldDomain;
        }
        mTv_name = findViewById(R.id.tv_name);
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        String desc = "";
        // "6" gives the suffix "的产品", "7" gives "的案列", and any other value gives none. With no
        // name, the title is just that suffix or empty.
        if ("6".equals(infoType)) {
            desc = "的产品";
        } else if ("7".equals(infoType)) {
            desc = "的案列";
        }

        if (TextUtils.isEmpty(name)) {
            mTv_name.setText(desc);
        } else {
            mTv_name.setText(name + desc);
        }


        recyclerView.setLayoutManager( new GridLayoutManager(getContext(), 2));
        getProductList();
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView.setAdapter(mProductAdapter = new ProductAdapter());

        recyclerView.setEmptyView(findViewById(R.id.ll_empty));

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getProductList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getProductList();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(getContext());
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String values) {
                            // A submitted search starts again from page 1 with the new keywords,
                            // and the dialog closes once the request has been sent.
                            keywords = values;
                            currentPage = 1;
                            getProductList();
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();

            }
        });
    }

    private void getProductList() {
        if (HttpUrl.parse(domain) == null && !domain.startsWith("https://") && !domain.startsWith("http://")) {
            domain = "https://" + domain;
        }
        GetRequest getRequest= EasyHttp.get("/api/common/getHomepageList");
        getRequest.baseUrl(domain);
        // A null or empty keyword leaves the keywords parameter out, so the request is not
        // filtered by text.
        if (!TextUtils.isEmpty(keywords)) {
            getRequest.params("keywords", keywords);
        }
        getRequest.params("currentPage", "" + currentPage);
        getRequest.params("pageSize", "" + pageSize);
        getRequest.params("infoType", infoType);

        getRequest.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a failed load-more so a retry asks for the same page. Both
                        // indicators finish as failed, and any server message is shown in a toast.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity info) {
                        List<ShareDataHomePageEntity.DataBean.ListBean> list = info.getData().getList();
                        // Page 1 replaces the rows and clears the no-more state, and fewer than
                        // pageSize rows, e.g. 7 of 20, ends loading at once. Later pages are
                        // appended, and an empty page of either kind also ends loading.
                        if (currentPage == 1) {
                            mProductAdapter.setData(list);
                            mSmartRefreshLayout.resetNoMoreData();
                            if (list == null || list.size() < pageSize) {
                                mSmartRefreshLayout.setNoMoreData(true);
                            }

                        } else {
                            mProductAdapter.addDatas(list);

                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        mProductAdapter.notifyDataSetChanged();
                        if (list == null || list.size() == 0) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        }

                    }
                });

    }

    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.pop_product;
    }

    /**
     * Binds one entry as an image and a title; tapping the row opens the entry's page.
     */
    public class ProductAdapter extends BaseRecycleViewAdapter<ShareDataHomePageEntity.DataBean.ListBean> {
        @Override
        public void convert(@NonNull ViewHolder holder, ShareDataHomePageEntity.DataBean.ListBean listBean, int position) {
            List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = listBean.getComputerPicPaths();
            String thumb = listBean.getThumb();
            // Without a thumb, the source path of the first computer picture is used instead. If
            // neither exists, thumb stays empty, and Glide shows ic_dynamic_pic_error when a load
            // fails.
            if (TextUtils.isEmpty(thumb)) {
                ShareDataHomePageEntity.ComputerPicPath computerPicPath = null;
                if (computerPicPaths != null && computerPicPaths.size() >= 1) {
                    computerPicPath = computerPicPaths.get(0);
                    thumb = computerPicPath.getSourcePath();
                }
            }
            Glide.with(holder.getContext()).load(thumb).error(com.business.opportunities.R.drawable.ic_dynamic_pic_error).into((ImageView) holder.getView(R.id.xsv));
            holder.setText(com.business.opportunities.R.id.tv, listBean.getTitle());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is built at tap time from the current domain and the entry id; id
                    // 42 gives the domain followed by "/information/42.shtml?channel=7".
                    String sp = String.format("%s/information/%s.shtml?channel=7", domain, listBean.getCommonHomepageInfoId() + "");
                    MyWebViewActivity.startToActivity(holder.getContext(), sp);
                }
            });
        }

        @Override
        public int inflaterLayout(int viewType) {
            return com.business.opportunities.R.layout.pop_product_item;
        }
    }
}
