/*
 * Lists the shop addresses from the server. Tapping a non-default address makes it the default
 * through a POST request and then reloads the list. The add button opens the edit screen, and any
 * "addressEdit" event on LiveEventBus reloads the list, so edits show up when the user returns.
 * Pull-to-refresh only animates and does not reload.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerAddressAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityShopManagerAddressBinding;
import com.business.opportunities.entity.AddressEntity;
import com.business.opportunities.entity.BaseEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

public class ShopManagerAddressActivity extends BaseEyeActivity {

    private ActivityShopManagerAddressBinding mBinding;
    private ShopManagerAddressAdapter mAdapter;

    public static void start(Context context) {
        Intent i = new Intent(context, ShopManagerAddressActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_address);
        initView();
    }

    private void initView() {
        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopManagerAddressEditActivity.start(view.getContext());
            }
        });
        // The no-data image is shown by the recycler view whenever the adapter is empty.
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mAdapter = new ShopManagerAddressAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // The list comes in a single request, so load-more is disabled. Pull-to-refresh just
        // closes after 2000 ms without reloading.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.srl.finishRefresh(2000);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<AddressEntity.DataDTO>() {
            @Override
            public void onClick(int pos, AddressEntity.DataDTO dataDTO) {
                // Tapping the current default does nothing. Otherwise the tip is shown and
                // addressType is sent as 1.
                if (!dataDTO.isDefaultX()) {
                    showTip();
                    EasyHttp.post("/api/user/setDefaultAddress")
                            .json("addressId", dataDTO.getId())
                            .json("addressType", 1)
                            .execute(new ExSimpleCallBack<BaseEntity>(ShopManagerAddressActivity.this) {
                                @Override
                                public void onSuccess(BaseEntity response) {
                                    // The tip is dismissed only in onSuccess, right after the
                                    // reload is started.
                                    getAddress();
                                    dismissTip();
                                }
                            });
                }
            }
        });
        // The observer is tied to this activity's lifecycle, and every event reloads the list
        // whatever its Boolean value.
        LiveEventBus.get("addressEdit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                getAddress();
            }
        });
        getAddress();
    }

    private void getAddress() {
        // bindLife ties the request to this activity. Each response replaces the adapter's whole
        // list.
        EasyHttp.get("/api/user/getSchoolShopAddress")
                .bindLife(ShopManagerAddressActivity.this)
                .execute(new ExSimpleCallBack<AddressEntity>(ShopManagerAddressActivity.this) {
                    @Override
                    public void onSuccess(AddressEntity response) {
                        mAdapter.setData(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
