/*
 * Shows the combos for a vipId and lets the user choose one. The list comes from comboList on
 * create, on pull-to-refresh, and whenever a Vip_Goods_Combo_Add event arrives after a combo is
 * added or edited. The adapter holds the current selection. Submit posts the selected DTO on the
 * Vip_Goods_Combo bus and finishes, or shows a toast if nothing is selected. The add button opens
 * the add-combo screen with no DTO, so it starts in add mode.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.VipGoodsComboAdapter;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsComboEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityStopManagerVipGoodsComboBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ShopManagerVipGoodsComboActivity extends BaseEyeActivity {
    private ActivityStopManagerVipGoodsComboBinding mBinding;
    /**
     * Holds both the list and the current selection that the submit button reads.
     */
    private VipGoodsComboAdapter mVipGoodsComboAdapter;

    private String vipId;

    public static void start(Context context, String vipId) {
        Intent starter = new Intent(context, ShopManagerVipGoodsComboActivity.class);
        starter.putExtra("vipId", vipId);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stop_manager_vip_goods_combo);
        vipId = getIntent().getStringExtra("vipId");
        initView();
        getData();
    }


    private void initView() {
        mVipGoodsComboAdapter = new VipGoodsComboAdapter();
        mVipGoodsComboAdapter.setVipId(vipId);
        mBinding.recyclerView.setAdapter(mVipGoodsComboAdapter);
        // The empty view appears whenever the adapter has no items.
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        // Load more is off: comboList is requested without paging, so every fetch brings the whole
        // list.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null DTO opens the add-combo screen in add mode.
                ShopManagerVipGoodsAddComboActivity.start(view.getContext(), vipId,null);

            }
        });

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null while no combo is selected in the adapter.
                VipGoodsComboEntity.DataDTO dataDTO = mVipGoodsComboAdapter.getDataDTO();
                if (dataDTO == null){
                    ToastMySystem.makeText(view.getContext(),"请选择套餐",Toast.LENGTH_LONG).show();
                }else {
                    // The choice goes back to whichever screen observes this bus key, not through
                    // an activity result.
                    LiveEventBus.get(AppConstant.Vip_Goods_Combo).post(dataDTO);
                    finish();
                }
            }
        });
        // Bound to this activity's lifecycle; it reloads for both payloads, true after an edit and
        // false after an add.
        LiveEventBus.get(AppConstant.Vip_Goods_Combo_Add,Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getData();
            }
        });
    }

    private void getData() {
        EasyHttp.get("/api/order/vip/comboList")
                .params("vipId", vipId)
                .execute(new SimpleCallBack<VipGoodsComboEntity>() {
                    @Override
                    public void onSuccess(VipGoodsComboEntity vipGoodsComboEntity) {
                        // The whole list is replaced each time; on error the refresh spinner is
                        // stopped and the message is shown.
                        mVipGoodsComboAdapter.setData(vipGoodsComboEntity.getData());
                        mVipGoodsComboAdapter.notifyDataSetChanged();
                        mBinding.srl.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The adapter keeps its previous items when the request fails.
                        mBinding.srl.finishRefresh(false);
                        ToastMySystem.makeText(ShopManagerVipGoodsComboActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
