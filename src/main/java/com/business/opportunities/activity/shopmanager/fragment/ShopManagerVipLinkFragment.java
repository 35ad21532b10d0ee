/*
 * Shows a pageable list of VIP entries fetched from /api/order/vip/getVipList and posts the tapped
 * entry as a SelectLinkBean on the LiveEventBus SelectLink channel. The page field is shared
 * state: refresh and search reset it to 1, and load-more increments it. getAllVip receives the
 * page as an argument and rolls the field back after a failed load-more. A page-1 response
 * replaces the adapter data and prepends a synthetic entry with vipId 0, while later pages are
 * appended. The optional vipName filter comes from a lazily created search dialog and stays in
 * effect for every later request.
 */
package com.business.opportunities.activity.shopmanager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.shopmanager.adapter.VipLinkAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.FragmentShopManagerVipLinkBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class ShopManagerVipLinkFragment extends BaseFragment<FragmentShopManagerVipLinkBinding> {
    /**
     * Current 1-based page number, read and written by the refresh, load-more and search handlers
     * and compared against in getAllVip's error path.
     */
    public int page = 1;


    private VipLinkAdapter mVipLinkAdapter;
    private DefaultSearchDialog mDefaultSearchDialog;
    /**
     * Search keyword from the dialog. When it is null or empty, the vipName parameter is left off
     * the request; once set, it persists across refresh and load-more.
     */
    public String vipName;

    @Override
    public void initFragmentView() {
        // initView must run first, because it creates the adapter that getAllVip's success
        // callback writes into.
        initView();
        page = 1;
        getAllVip(page);

    }

    private void initView() {
        mVipLinkAdapter = new VipLinkAdapter();
        binding.recyclerView.setAdapter(mVipLinkAdapter);
        binding.recyclerView.setEmptyView(binding.ivNodata);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAllVip(page);

            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request; if the request fails, onError steps it
                // back so the next pull retries the same page.
                page++;
                getAllVip(page);

            }
        });

        mVipLinkAdapter.setOnItemClickListener(new OnItemClickListener<ShopManagerOrderVipListEntity.DataBean.ListBean>() {
            @Override
            public void onClick(int position, ShopManagerOrderVipListEntity.DataBean.ListBean listBean) {
                // The synthetic first entry has vipId 0, so it yields id strings "0" and type
                // "vipList"; each fetched entry yields its own id and type "vip".
                SelectLinkBean bean = new SelectLinkBean(listBean.getVipId() + "", listBean.getVipId() + "", listBean.getVipId() == 0 ? "vipList" : "vip");
                bean.setTitle(listBean.getVipName());
                LiveEventBus.get(AppConstant.SelectLink).post(bean);
            }
        });

        binding.ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and its listener are built on the first tap and reused; later taps
                // only show it again.
                if (mDefaultSearchDialog == null) {
                    mDefaultSearchDialog = new DefaultSearchDialog(getContext());
                    mDefaultSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String keywords) {
                            vipName = keywords;
                            page = 1;
                            getAllVip(page);

                        }
                    });
                }
                mDefaultSearchDialog.show();
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_manager_vip_link;
    }

    /**
     * The arguments bundle is empty, so no state is passed in.
     */
    public static ShopManagerVipLinkFragment newInstance() {
        Bundle args = new Bundle();
        ShopManagerVipLinkFragment fragment = new ShopManagerVipLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page parameter shadows the field, so the callbacks see the page this request asked for
     * rather than whatever the field holds when the response arrives.
     */
    public void getAllVip(int page) {
        GetRequest request = EasyHttp.get("/api/order/vip/getVipList");
        if (!TextUtils.isEmpty(vipName)) {
            request.params("vipName", vipName);
        }
        request.params("pageSize", "50")
                .params("vipType", "1")
                .params("pageNum", page)
                .bindLife(this)
                .execute(new SimpleCallBack<ShopManagerOrderVipListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both finish calls run on error too, so whichever of refresh or load-more
                        // was pending stops spinning; page is rolled back after a failed
                        // load-more.
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                        // The rollback happens only when the field still holds this request's
                        // page. For example, a failed page 3 with the field at 3 sets it to 2, but
                        // if a refresh meanwhile set the field to 1, it stays 1.
                        if (page > 1 && ShopManagerVipLinkFragment.this.page == page) {
                            ShopManagerVipLinkFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(ShopManagerOrderVipListEntity shopManagerOrderVipListEntity) {
                        List<ShopManagerOrderVipListEntity.DataBean.ListBean> list = shopManagerOrderVipListEntity.getData().getList();
                        // Page 1 covers the initial load, pull-to-refresh and a new search, so the
                        // list is replaced instead of appended.
                        if (page == 1) {
                            mVipLinkAdapter.setData(list);
                            // 插入全部选项
                            ShopManagerOrderVipListEntity.DataBean.ListBean listBean = new ShopManagerOrderVipListEntity.DataBean.ListBean();
                            listBean.setVipId(0);
                            listBean.setVipName("全部");
                            // The entry is inserted after setData so it sits at index 0 above the
                            // fetched entries; appended pages never get another copy.
                            mVipLinkAdapter.addData(0, listBean);
                        } else {
                            mVipLinkAdapter.addData(list);
                        }
                        mVipLinkAdapter.notifyDataSetChanged();
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                    }
                });
    }
}
