/*
 * Shows the spec variants of one goods item and submits the chosen ones to add them as free items
 * to a VIP combo. onCreate reads the vipId, shopId and comboId extras before the first request,
 * because getData needs shopId and submit needs all three. getData fills the adapter with the
 * item's children, the select-all button toggles every row through the adapter, and submit turns
 * the adapter's selection into a JSON body and posts it. On success it posts the Vip_Add_Goods
 * event, which the goods selection screen listens for to close itself, and then this screen
 * finishes too.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.shopmanager.adapter.VipGoodsSpecSelectAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsSpecSelectBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：选择规格
 */
public class ShopManagerVipGoodsSpecSelectActivity extends BaseEyeActivity {
    private ActivityShopManagerVipGoodsSpecSelectBinding mBinding;
    private VipGoodsSpecSelectAdapter mAdapter;
    private String vipId;
    private String shopId;
    private String comboId;
    /**
     * Current state of the select-all toggle; it starts false, so the first tap selects every row.
     */
    private boolean selectAll = false;

    /**
     * Extra keys match the ones onCreate reads.
     */
    public static void start(Context context, String vipId, String shopId, String comboId) {
        Intent starter = new Intent(context, ShopManagerVipGoodsSpecSelectActivity.class);
        starter.putExtra("vipId", vipId);
        starter.putExtra("shopId", shopId);
        starter.putExtra("comboId", comboId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before getData runs, so its request already has shopId.
        vipId = getIntent().getStringExtra("vipId");
        shopId = getIntent().getStringExtra("shopId");
        comboId = getIntent().getStringExtra("comboId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_goods_spec_select);
        initView();
        getData();
    }

    private void initView() {
        mAdapter = new VipGoodsSpecSelectAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Adds space above the first row only and below every row, so gaps between rows are not
        // doubled.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
                }
                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
            }
        });
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label always names the opposite action, and the adapter is told the new
                // state and then redrawn.
                selectAll = !selectAll;
                if (selectAll) {
                    mBinding.tvSelect.setText("取消全选");
                } else {
                    mBinding.tvSelect.setText("全选");
                }
                mAdapter.selectAll(selectAll);
                mAdapter.notifyDataSetChanged();
            }
        });

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void submit() {
        // Stops with a prompt when nothing is selected; only the values of the map are used, and
        // its keys are ignored.
        HashMap<String, GoodsSpecValueBean> lists = mAdapter.getSelectAll();
        if (lists.size() == 0) {
            ToastMySystem.makeText(this, "请选择商品规格", Toast.LENGTH_LONG).show();
            return;
        }
        JSONArray jsonArray = new JSONArray();
        try {
            Set<Map.Entry<String, GoodsSpecValueBean>> set = lists.entrySet();
            // Each selected spec becomes {shopId, shopDetailId} with this screen's shopId; for
            // example, two selected specs give a shopList of two objects that share one shopId but
            // have different shopDetailId values.
            for (Map.Entry<String, GoodsSpecValueBean> entry : set) {
                JSONObject object1 = new JSONObject();
                object1.put("shopId", shopId);
                object1.put("shopDetailId", entry.getValue().shopDetailId);
                jsonArray.put(object1);
            }
            // Request body is {comboId, vipId, shopList}, with the ids taken from the intent
            // extras.
            JSONObject object = new JSONObject();
            object.put("comboId", comboId);
            object.put("vipId", vipId);
            object.put("shopList", jsonArray);

            PostRequest postRequest = EasyHttp.post("/api/order/vip/addFreeShop");
            postRequest
                    .json(object)
                    .bindLife(this)
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            // The error message from the request is shown as is, and the screen
                            // stays open so the user can try again.
                            ToastMySystem.makeText(ShopManagerVipGoodsSpecSelectActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // Only a data value of "1" counts as added; any other value shows the
                            // "already in another combo" message and keeps the screen open.
                            if ("1".equals(baseEntity.getData())) {
                                ToastMySystem.makeText(ShopManagerVipGoodsSpecSelectActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                                // Posting true here closes the goods selection screen before this
                                // one finishes.
                                LiveEventBus.get(AppConstant.Vip_Add_Goods).post(true);
                                finish();
                            } else {
                                ToastMySystem.makeText(ShopManagerVipGoodsSpecSelectActivity.this, "该商品已在其他套餐中", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

        } catch (JSONException e) {
            // A failure while building the JSON is only logged, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Loads the goods detail for shopId and gives its children to the adapter as the selectable
     * specs; a failed request leaves the list as it was.
     */
    private void getData() {
        GetRequest getRequest = EasyHttp.get("/api/shop/getShopInfo");
        getRequest.params("shopId", shopId)
                .execute(new SimpleCallBack<MallShopDetailInfoEntity>() {
                    @Override
                    public void onSuccess(MallShopDetailInfoEntity mallShopDetailInfoEntity) {
                        mAdapter.setData(mallShopDetailInfoEntity.getData().getChildren());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
