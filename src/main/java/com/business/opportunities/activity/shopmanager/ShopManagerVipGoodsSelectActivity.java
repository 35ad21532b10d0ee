/*
 * Lets the user pick one goods item from a paged, filterable list and, once a combo has also been
 * chosen on a separate screen, opens the spec-selection screen with the goods, combo and VIP ids.
 * Every fetch goes through getData, which builds its request from the shared fields keyword,
 * mClassifySequence and currentPage, and replaces the adapter's list when currentPage is 1 or
 * appends to it otherwise. Refresh, load-more, search and category taps each update those fields
 * and then call getData, and each filter change resets currentPage to 1 first so the list is
 * replaced rather than extended. The chosen combo arrives through a LiveEventBus event, and a
 * second event from the spec screen closes this screen after goods are added.
 */
package com.business.opportunities.activity.shopmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.VipGoodsSelectAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsComboEntity;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsSelectBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.PopupColumnClassifySelect;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

/**
 * 类描述：选择商品
 */
public class ShopManagerVipGoodsSelectActivity extends BaseEyeActivity {

    private ActivityShopManagerVipGoodsSelectBinding mBinding;
    /**
     * One-based page number sent by getData; filter changes reset it to 1, load-more raises it,
     * and a failed request lowers it again.
     */
    private int currentPage = 1;
    private VipGoodsSelectAdapter mAdapter;
    private DefaultSearchDialog mMKeywordsPopup;
    /**
     * Search text from the dialog; getData sends it only when it is non-empty.
     */
    private String keyword;
    private List<SettingChildrenBean> mData;
    private SettingChildrenBean classify;
    /**
     * Starts empty so the first request carries no category filter; either category list
     * overwrites it on a tap.
     */
    private String mClassifySequence = "";

    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;

    /**
     * Combo delivered by the Vip_Goods_Combo event; the submit button refuses to continue while it
     * is null.
     */
    private VipGoodsComboEntity.DataDTO mDTO;
    /**
     * Read from the "vipId" extra and passed on to both the combo screen and the spec screen.
     */
    private String vipId;

    /**
     * Puts vipId under the "vipId" key that onCreate reads back.
     */
    public static void start(Context context, String vipId) {
        Intent starter = new Intent(context, ShopManagerVipGoodsSelectActivity.class);
        starter.putExtra("vipId", vipId);
        context.startActivity(starter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_goods_select);
        vipId = getIntent().getStringExtra("vipId");
        // initView and initClassifyView run before the two requests because the request callbacks
        // fill adapters those methods create.
        initView();
        initClassifyView();
        getData();
        getClassify();
    }

    private void initView() {
        mAdapter = new VipGoodsSelectAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mAdapter.setOnItemClickListener(new OnItemClickListener<GoodsEntity.DataDTO.ListDTO>() {
            @Override
            public void onClick(int position, GoodsEntity.DataDTO.ListDTO listDTO) {

            }
        });

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The combo is checked before the goods, so with neither chosen only the combo
                // prompt appears; the numeric ids are turned into strings by concatenating with
                // "".
                GoodsEntity.DataDTO.ListDTO dto = mAdapter.getDTO();
                if (mDTO == null) {
                    ToastMySystem.makeText(v.getContext(), "请选择套餐", Toast.LENGTH_LONG).show();
                } else if (dto == null) {
                    ToastMySystem.makeText(v.getContext(), "请选择商品", Toast.LENGTH_LONG).show();
                } else {
                    ShopManagerVipGoodsSpecSelectActivity.start(ShopManagerVipGoodsSelectActivity.this, vipId, dto.getShopId() + "", mDTO.getComboId() + "");
                }
            }
        });

        mBinding.ivFilter.setOnClickListener(view -> {
            // Opens the side drawer that holds the two category lists.
            mBinding.drawer.openDrawer(mBinding.LLRight); //关联起来
        });


        mBinding.flClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classifySelect();
            }
        });

        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the fetch; if the fetch fails, onError lowers it. For example, a
                // failed load of page 3 leaves currentPage at 2, so the next load-more asks for
                // page 3 again.
                currentPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the list instead of
                // appending.
                currentPage = 1;
                getData();
            }
        });

        mBinding.flClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classifySelect();
            }
        });

        mBinding.flCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen combo comes back through the Vip_Goods_Combo event observed below,
                // not through an activity result.
                ShopManagerVipGoodsComboActivity.start(v.getContext(), vipId);
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // Observing with this activity as owner keeps the observer tied to this screen's
        // lifecycle; each event replaces mDTO and the combo label.
        LiveEventBus.get(AppConstant.Vip_Goods_Combo, VipGoodsComboEntity.DataDTO.class).observe(this, new Observer<VipGoodsComboEntity.DataDTO>() {
            @Override
            public void onChanged(VipGoodsComboEntity.DataDTO dataDTO) {
                mDTO = dataDTO;
                mBinding.tvCombo.setText(mDTO.getComboName());
            }
        });

        // The spec screen posts this event after a successful add, and any value closes this
        // screen as well.
        LiveEventBus.get(AppConstant.Vip_Add_Goods, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    /**
     * Category and keyword are added only when non-empty (TextUtils.isEmpty also treats null as
     * empty), while page and a fixed page size of 20 are always sent.
     */
    private void getData() {
        GetRequest getRequest = EasyHttp.get("/api/coupon/getShopList");
        if (!TextUtils.isEmpty(mClassifySequence)) {
            getRequest.params("classifySequence", mClassifySequence);
        }
        if (!TextUtils.isEmpty(keyword)) {
            getRequest.params("keyword", keyword);
        }
        getRequest.params("currentPage", currentPage)
                .params("pageSize", 20)
                .execute(new SimpleCallBack<GoodsEntity>() {
                    @Override
                    public void onSuccess(GoodsEntity bankEntity) {
                        // Page 1 replaces the adapter's list and later pages append, so a refresh
                        // or filter change never keeps old rows.
                        if (currentPage == 1) {
                            mAdapter.setData(bankEntity.getData().getList());
                        } else {
                            mAdapter.addData(bankEntity.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // Both indicators are finished whichever gesture started the request.
                        mBinding.srl.finishLoadMore();
                        mBinding.srl.finishRefresh();
                    }

                    // On failure the refresh and load-more indicators are finished, and a failed
                    // load-more steps currentPage back so the same page is requested again.
                    @Override
                    public void onError(ApiException e) {
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mBinding.srl.finishLoadMore(false);
                        mBinding.srl.finishRefresh(false);
                    }
                });
    }

    /**
     * Two category lists: the first holds top-level categories and the second shows the children
     * of the one tapped last.
     */
    private void initClassifyView() {
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(this);
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(this);
        mBinding.RvClassify1.setAdapter(mClassIficationAdapter1);
        mBinding.RvClassify2.setAdapter(mClassIficationAdapter2);

        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter bean, boolean isLastClick) {
                // Every first-level tap hides the child list; it is shown again only when the tap
                // reports isLastClick.
                mBinding.RvClassify2.setVisibility(View.GONE);
                if (isLastClick) {
                    List<GoodsChildrenFilter> lists = bean.getChildren();
                    if (lists.size() > 0) {
                        // Puts an "all" entry at the front that carries the parent's own sequence,
                        // so choosing it filters by the whole parent category. The comparison with
                        // the first entry keeps an entry added on an earlier tap from being added
                        // again while it is still first.
                        if (!lists.get(0).getClassifySequence().equals(bean.getClassifySequence())) {
                            //创建一个全部的类名
                            GoodsChildrenFilter dto = new GoodsChildrenFilter();
                            dto.setClassifyName("全部");
                            dto.setClassifySequence(bean.getClassifySequence());
                            lists.add(0, dto);
                        }
                    }
                    mClassIficationAdapter2.setLists(lists);
                    mBinding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // The filter is applied on every first-level tap, whether or not the child list
                // opens.
                mClassifySequence = bean.getClassifySequence();
                currentPage = 1;
                getData();
            }
        });
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter bean, boolean isLastClick) {
                // A child tap narrows the filter to that child's sequence and reloads from page 1.
                mClassifySequence = bean.getClassifySequence();
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Loads the top-level categories with classifyType "1" into the first list; nothing is shown
     * unless the response reports success.
     */
    private void getClassify() {
        GetRequest getRequest = EasyHttp.get("/api/shop/getClassifyList");
        getRequest
                .params("classifyType", "1")
                .execute(new ExSimpleCallBack<GoodsFilterResponse>(this) {

                    @Override
                    public void onSuccess(GoodsFilterResponse goodsFilterResponse) {
                        if (goodsFilterResponse.isSuccess()) {
                            // The leading "all" entry has no sequence set, so if that leaves it
                            // null or empty, choosing it makes getData send no category filter. It
                            // is only added when the server returned at least one category.
                            if (!goodsFilterResponse.getData().isEmpty()) {
                                GoodsChildrenFilter filter = new GoodsChildrenFilter();
                                filter.setClassifyName("全部");
                                goodsFilterResponse.getData().add(0, filter);
                            }
                            mClassIficationAdapter1.setLists(goodsFilterResponse.getData());
                        }
                    }
                });
    }


    /**
     * Opens the popup only when mData is non-null; a pick updates classify, reloads from page 1
     * and shows either the picked name or the placeholder text when the pick is null.
     */
    public void classifySelect() {
        if (mData != null) {
            PopupColumnClassifySelect popupColumnClassifySelect = new PopupColumnClassifySelect(this);
            popupColumnClassifySelect.setList(mData);
            popupColumnClassifySelect.listenerAll(true);
            new XPopup.Builder(ShopManagerVipGoodsSelectActivity.this).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(popupColumnClassifySelect).show();
            popupColumnClassifySelect.setListener(new OnItemClickListener<SettingChildrenBean>() {
                @Override
                public void onClick(int position, SettingChildrenBean settingChildrenBean) {
                    classify = settingChildrenBean;
                    currentPage = 1;
                    getData();
                    if (classify != null) {
                        mBinding.tvClassify.setText(classify.getClassifyName() + "");
                    } else {
                        mBinding.tvClassify.setText("请选择");
                    }
                }
            });
        }
    }

    private void search() {
        // The dialog is created once and then reused; each submitted value replaces keyword,
        // closes the dialog and reloads from page 1, and an empty value removes the keyword
        // filter.
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(ShopManagerVipGoodsSelectActivity.this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String value) {
                    keyword = value;
                    mMKeywordsPopup.dismiss();
                    currentPage = 1;
                    getData();
                }
            });
        }

        mMKeywordsPopup.show();
    }
}
