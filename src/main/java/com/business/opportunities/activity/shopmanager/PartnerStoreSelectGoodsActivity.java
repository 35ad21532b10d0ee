/*
 * Lets the user select several goods from a paged, filterable list and submit their shop ids to
 * the setShopExcept endpoint with opType 1. onCreate requests the first goods page and,
 * separately, the category list that the category popup needs. keyword, classify and currentPage
 * are shared filter state read by getData. Search, a category choice and refresh reset the page to
 * 1, and load-more advances it. After a successful submit it posts true under
 * AppConstant.GoodsSelect and finishes.
 */
package com.business.opportunities.activity.shopmanager;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSelectAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerStoreSelectGoodsBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.PopupColumnClassifySelect;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 商品多选
 */
public class PartnerStoreSelectGoodsActivity extends BaseEyeActivity {
    private ActivityPartnerStoreSelectGoodsBinding mBinding;
    private DefaultSearchDialog mMKeywordsPopup;
    private GoodsSelectAdapter mGoodsSelectAdapter;
    private String keyword;
    private int currentPage = 1;
    private int pageSize = 30;
    /**
     * Selected category. When it is null, no classifySequence filter is sent.
     */
    private SettingChildrenBean classify;
    /**
     * Category list from getClassify. It stays null until that request succeeds and also if the
     * request fails; classifySelect does nothing while it is null.
     */
    private List<SettingChildrenBean> mData;
    /**
     * Toggle state behind the select-all button; only that button's click handler changes it.
     */
    private boolean selectAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partner_store_select_goods);
        initView();
        getData();
        getClassify();
    }

    private void getData() {
        GetRequest data = EasyHttp.get("/api/coupon/getShopList");
        // Category and keyword are optional and independent, so both filters are sent when both
        // are set.
        if (classify != null) {
            data.params("classifySequence", classify.getClassifySequence());
        }
        if (!TextUtils.isEmpty(keyword)) {
            data.params("keyword", keyword);
        }
        data.params("ShopType", true)
                .params("currentPage", currentPage)
                .params("pageSize", pageSize)
                .execute(new SimpleCallBack<GoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed later page steps the counter back, so the next load-more asks
                        // for the same page instead of skipping it.
                        if (currentPage > 1) currentPage--;
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(GoodsEntity response) {
                        // Page 1 replaces the adapter's data, and any later page is appended to
                        // what is already shown.
                        if (currentPage == 1) {
                            mGoodsSelectAdapter.setData(response.getData().getList());
                        } else {
                            mGoodsSelectAdapter.addData(response.getData().getList());
                        }
                        mGoodsSelectAdapter.notifyDataSetChanged();
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();
                    }
                });
    }

    private void initView() {
        mGoodsSelectAdapter = new GoodsSelectAdapter(4);
        mBinding.recyclerView.setAdapter(mGoodsSelectAdapter);
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
                }
                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
            }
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
                currentPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the toggle, swaps the button text between 全选 and 取消全选, and
                // applies the new state to the adapter, which is then redrawn.
                selectAll = !selectAll;
                if (selectAll) {
                    mBinding.tvSelect.setText("取消全选");
                } else {
                    mBinding.tvSelect.setText("全选");
                }
                mGoodsSelectAdapter.selectAll(selectAll);
                mGoodsSelectAdapter.notifyDataSetChanged();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Selections come from the adapter keyed by Integer, and only the values are used. The
        // order of shopIdList therefore follows HashMap iteration, not the on-screen order.
        HashMap<Integer, GoodsEntity.DataDTO.ListDTO> selectAll = mGoodsSelectAdapter.getSelectAll();
        // An empty selection shows a toast and sends no request.
        if (selectAll.size() == 0) {
            ToastMySystem.makeText(this, "请选择商品", Toast.LENGTH_LONG).show();
        } else {
            JSONArray shopIdList = new JSONArray();
            for (Map.Entry<Integer, GoodsEntity.DataDTO.ListDTO> entry : selectAll.entrySet()) {
                shopIdList.put(entry.getValue().getShopId());

            }
            EasyHttp.post("/api/shop/refereeConfig/setShopExcept")
                    .json("opType", 1)
                    .json("shopIdList", shopIdList)
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            // On failure the server or network message is shown and the screen
                            // stays open, so the user can submit again.
                            ToastMySystem.makeText(PartnerStoreSelectGoodsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(BaseEntity response) {
                            ToastMySystem.makeText(PartnerStoreSelectGoodsActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                            // The detail screen observes GoodsSelect and reloads its list from
                            // page 1 when the event arrives.
                            LiveEventBus.get(AppConstant.GoodsSelect).post(true);
                            finish();
                        }
                    });
        }
    }

    /**
     * bindLife ties the request to this activity's lifecycle. Errors are ignored, which leaves
     * mData null so the category picker will not open.
     */
    private void getClassify() {
        //查询分类列表
        EasyHttp.get("/api/shop/getClassifyList")
                .params("classifyType", "1")
                .bindLife(this)
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity response) {
                        mData = response.getData();
                    }
                });
    }

    public void classifySelect() {
        if (mData != null) {
            PopupColumnClassifySelect popupColumnClassifySelect = new PopupColumnClassifySelect(this);
            popupColumnClassifySelect.setList(mData);
            popupColumnClassifySelect.listenerAll(true);
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(popupColumnClassifySelect)
                    .show();
            // A chosen item replaces the category filter and reloads from page 1. If the popup
            // passes a null item, the filter is cleared and the label returns to 请选择.
            popupColumnClassifySelect.setListener(new OnItemClickListener<SettingChildrenBean>() {
                @Override
                public void onClick(int position, SettingChildrenBean item) {
                    classify = item;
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

    /**
     * Works the same way as the goods detail search: the dialog is reused, and a confirmed value
     * becomes the keyword and reloads page 1 with the current category still applied.
     */
    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String s) {
                    keyword = s;
                    mMKeywordsPopup.dismiss();
                    currentPage = 1;
                    getData();
                }
            });
        }
        mMKeywordsPopup.show();
    }
}
