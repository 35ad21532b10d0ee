/*
 * Pages through seckill-eligible goods from the server, filtered by an optional category from a
 * two-level drawer and an optional keyword, and sends the chosen goods to the detail screen. The
 * fields currentPage, classify and keyword are shared by every getData call. Each filter change or
 * refresh sets currentPage back to 1, so onSuccess replaces the list; load-more raises it, so
 * results are appended. Goods already chosen arrive in the intent and go to the adapter. The
 * screen registers with MyApplication so that confirming on the detail screen also closes it.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.SeckillGoodsSelectAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySeckillGoodsSelectBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeckillGoodsSelectActivity extends BaseEyeActivity {

    private ActivitySeckillGoodsSelectBinding mBinding;

    private DefaultSearchDialog mMKeywordsPopup;
    private String keyword;

    /**
     * The page number is 1-based. Load-more increments it before the request, and a failed request
     * steps it back.
     */
    private int currentPage = 1;
    private int pageSize = 30;
    private GoodsChildrenFilter classify;
    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;
    private SeckillGoodsSelectAdapter seckillGoodsSelectAdapter;
    private List<SettingChildrenBean> mData;
    List<SeckillInfoDetailListBean> getbeanList = new ArrayList<>();
    int gettype;
    String mStatus = "";
    private boolean selectAll = false;
    public boolean isAdd =false;

    /**
     * No edit flag is passed here; submit() derives it from the type when opening the detail
     * screen.
     */
    public static void start(Context context, List<SeckillInfoDetailListBean> list, int type, String status) {
        Intent intent = new Intent(context, SeckillGoodsSelectActivity.class);
        intent.putExtra("SeckillInfoDetailList", (Serializable) list);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seckill_goods_select);
        MyApplication.getInstance().AddSeckillActivity(this);
        // The "status" extra is passed on to the detail screen opened from submit().
        mStatus = getIntent().getStringExtra("status");
        getbeanList = (List<SeckillInfoDetailListBean>) getIntent().getSerializableExtra("SeckillInfoDetailList");
        gettype = getIntent().getIntExtra("type", 0);
        initView();
        // The category and goods requests run independently, so the first page does not wait for
        // the category tree.
        getFilter();
        getData();
    }

    private void getData() {
        // shopClassifyId is added only once a category is chosen, and keyword only when it is
        // non-empty, so clearing the search removes the filter. isOneDetail is always sent as 1.
        GetRequest request = EasyHttp.get("/api/shop/getSecKillShopList");
        if (classify != null) {
            request.params("shopClassifyId", classify.getShopClassifyId());
        }
        if (!TextUtils.isEmpty(keyword)) {
            request.params("keyword", keyword);
        }
        request.params("isOneDetail", 1)
                .params("currentPage", currentPage)
                .params("pageSize", pageSize)
                .execute(new SimpleCallBack<GoodsEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Undoes the load-more increment. For example, if page 3 fails,
                        // currentPage drops to 2 and the next load-more asks for page 3 again.
                        // Page 1 stays at 1.
                        if (currentPage > 1) currentPage--;
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();

                    }

                    @Override
                    public void onSuccess(GoodsEntity response) {
                        // Page 1 replaces the list and updates the empty image. Later pages append
                        // and leave the image as it was. A null list on page 1 keeps the image
                        // hidden.
                        if (currentPage == 1) {
                            seckillGoodsSelectAdapter.setData(response.getData().getList());
                            if (response.getData().getList() != null && response.getData().getList().size() == 0) {
                                mBinding.ImgEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ImgEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            seckillGoodsSelectAdapter.addData(response.getData().getList());
                        }
                        seckillGoodsSelectAdapter.notifyDataSetChanged();
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();
                    }
                });
    }


    private void initView() {
        mBinding.tvHint.setText("仅支持单规格商品");
        seckillGoodsSelectAdapter = new SeckillGoodsSelectAdapter();
        mBinding.recyclerView.setAdapter(seckillGoodsSelectAdapter);
        // The goods already chosen on the detail screen are passed to the adapter.
        seckillGoodsSelectAdapter.setGetbeanList(getbeanList);
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(this);
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(this);
        mBinding.RvClassify1.setAdapter(mClassIficationAdapter1);
        mBinding.RvClassify2.setAdapter(mClassIficationAdapter2);
        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter data, boolean value) {
                // Every top-level click hides the second level. It is shown again only when the
                // click reports value true.
                mBinding.RvClassify2.setVisibility(View.GONE);
                if (value) {
                    // When a parent has children, a "全部" entry carrying the parent's id is put
                    // first, so choosing it filters by the whole parent. The children list itself
                    // is modified. For example, parent 7 with children 12 and 13 becomes 7 ("全部"),
                    // 12, 13, and on a second click the first id already equals 7, so nothing is
                    // inserted again.
                    List<GoodsChildrenFilter> children = data.getChildren();
                    if (children.size() > 0) {
                        if (children.get(0).getShopClassifyId() != data.getShopClassifyId()) {
                            GoodsChildrenFilter filter = new GoodsChildrenFilter();
                            filter.setClassifyName("全部");
                            filter.setShopClassifyId(data.getShopClassifyId());
                            children.add(0, filter);
                        }
                    }
                    mClassIficationAdapter2.setLists(children);
                    mBinding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // A category click restarts at page 1 so the results replace the old list.
                classify = data;
                currentPage = 1;
                getData();
            }
        });
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter data, boolean value) {
                // The chosen second-level entry becomes the filter. For "全部" that is the parent's
                // id.
                classify = data;
                currentPage = 1;
                getData();
            }
        });
        mBinding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.drawer.openDrawer(mBinding.LLRight);
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended by onSuccess because currentPage is now above 1.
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
            public void onClick(View view) {
                // Flips the select-all state and label, then has the adapter select or clear its
                // goods.
                selectAll = !selectAll;
                if (selectAll) {
                    mBinding.tvSelect.setText("取消全选");
                } else {
                    mBinding.tvSelect.setText("全选");
                }
                seckillGoodsSelectAdapter.selectAll(selectAll);
                seckillGoodsSelectAdapter.notifyDataSetChanged();
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        // The selection is a HashMap keyed by Integer, so the order of the built list follows hash
        // iteration, not the order of selection.
        HashMap<Integer, GoodsEntity.DataDTO.ListDTO> all = seckillGoodsSelectAdapter.getSelectAll();
        if (all.size() > 0) {
            List<SeckillInfoDetailListBean> list = new ArrayList<>();
            for (Map.Entry<Integer, GoodsEntity.DataDTO.ListDTO> entry : all.entrySet()) {
                SeckillInfoDetailListBean beann = new SeckillInfoDetailListBean();
                beann.setPic(entry.getValue().pic);
                beann.setShopDetailId(entry.getValue().getMyShopDetailId());
                beann.setStandards(entry.getValue().getMySpecification());
                beann.setShopName(entry.getValue().getShopName());
                beann.setSecKillPrice(entry.getValue().getMySeckillPrice());
                beann.setPrice(entry.getValue().getPrice());
                beann.setStock(entry.getValue().getShopStock());
                beann.setShopState(String.valueOf(entry.getValue().getShopStock()));
                beann.setShopId(entry.getValue().getShopId());
                beann.setOriginData(entry.getValue().isOriginData());
                list.add(beann);
            }

            // Type 3 opens the detail screen read-only, hiding its add and confirm buttons. Every
            // other type opens it editable.
            if (gettype==3){
                SeckillGoodsDetailActivity.start(this, list, gettype, mStatus,false);
            }else {
                SeckillGoodsDetailActivity.start(this, list, gettype, mStatus,true);
            }
        } else {
            // Nothing is opened when no goods are selected.
            ToastMySystem.makeText(this, "请选择商品", Toast.LENGTH_LONG).show();
        }
    }

    private void getFilter() {
        // The category tree is requested with classifyType "1".
        GetRequest request = EasyHttp.get("/api/shop/getClassifyList");
        request.params("classifyType", "1");
        request.execute(new ExSimpleCallBack<GoodsFilterResponse>(this) {
            @Override
            public void onSuccess(GoodsFilterResponse response) {
                if (response.isSuccess()) {
                    // A "全部" entry with no id set is put first only when the list is non-empty. An
                    // unsuccessful response leaves the first-level list untouched.
                    if (!response.getData().isEmpty()){
                        GoodsChildrenFilter filter = new GoodsChildrenFilter();
                        filter.setClassifyName("全部");
                        response.getData().add(0, filter);
                    }
                    mClassIficationAdapter1.setLists(response.getData());
                }
            }
        });
    }

    /**
     * Unlike the detail screen, a keyword here triggers a new server query from page 1, and an
     * empty keyword drops the filter.
     */
    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String data) {
                    keyword = data;
                    mMKeywordsPopup.dismiss();
                    currentPage = 1;
                    getData();
                }
            });
        }
        mMKeywordsPopup.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
