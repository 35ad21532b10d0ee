/*
 * Adds or edits one shop address. With no address extra, the form starts blank and save posts to
 * saveShopAddress. With one, the form is prefilled and save posts to editShopAddress with its id.
 * save checks name, phone and detail, shows the tip and sends all fields as JSON. On success it
 * posts true on the "addressEdit" bus key and closes.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShopManagerAddressEditBinding;
import com.business.opportunities.entity.AddressEntity;
import com.business.opportunities.entity.BaseEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/**
 * 新增|编辑商城退货地址；保存后通过 "addressEdit" 通知地址列表刷新
 */
public class ShopManagerAddressEditActivity extends BaseEyeActivity {
    private ActivityShopManagerAddressEditBinding mBinding;
    /**
     * Null means add mode. It is set once in onCreate from the "address" extra, and save reads it
     * to pick the endpoint and to decide whether to add addressId.
     */
    private AddressEntity.DataDTO mAddress;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopManagerAddressEditActivity.class));
    }

    /**
     * The address travels as a Serializable extra, since onCreate reads it back with
     * getSerializableExtra and casts it to DataDTO.
     */
    public static void start(Context context, AddressEntity.DataDTO address) {
        Intent intent = new Intent(context, ShopManagerAddressEditActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_address_edit);
        mAddress = (AddressEntity.DataDTO) getIntent().getSerializableExtra("address");
        if (mAddress != null) {
            mBinding.EtName.setText(mAddress.getName());
            mBinding.EtPhone.setText(mAddress.getTelPhone());
            mBinding.EtProvince.setText(mAddress.getProvince());
            mBinding.EtCity.setText(mAddress.getCity());
            mBinding.EtRegion.setText(mAddress.getRegion());
            mBinding.EtDetail.setText(mAddress.getDetail());
            mBinding.SwitchDefault.setChecked(mAddress.isDefaultX());
        }
        // Only the "back" and "tvoperation1" tags act; any other tag is ignored.
        mBinding.titlelayout.setOnTitleClickListener(tag -> {
            if ("back".equals(tag)) {
                finish();
            } else if ("tvoperation1".equals(tag)) {
                save();
            }
        });
    }

    private void save() {
        String name = mBinding.EtName.getText().toString().trim();
        String phone = mBinding.EtPhone.getText().toString().trim();
        String detail = mBinding.EtDetail.getText().toString().trim();
        // Checks run in the order name, phone, detail, and the first empty one shows its toast and
        // stops the save. Because of trim, a field of only spaces counts as empty. Province, city
        // and region are never checked and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.showToast(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastMySystem.showToast(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastMySystem.showToast(this, "请输入详细地址");
            return;
        }
        // The tip is dismissed in both onError and onSuccess, so either outcome of the request
        // closes it.
        showTip();
        PostRequest request = EasyHttp.post(mAddress == null ? "/api/user/saveShopAddress" : "/api/user/editShopAddress");
        if (mAddress != null) {
            // addressId is added only in edit mode, before the shared fields, so a new address is
            // sent without it.
            request.json("addressId", mAddress.getId());
        }
        // addressType is sent as 1 on both endpoints, and default takes the switch state at the
        // moment of saving.
        request.json("addressType", 1)
                .json("name", name)
                .json("telPhone", phone)
                .json("province", mBinding.EtProvince.getText().toString().trim())
                .json("city", mBinding.EtCity.getText().toString().trim())
                .json("region", mBinding.EtRegion.getText().toString().trim())
                .json("detail", detail)
                .json("default", mBinding.SwitchDefault.isChecked())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        ToastMySystem.showToast(ShopManagerAddressEditActivity.this, "保存成功");
                        // Listeners on "addressEdit" get true after every successful save, whether
                        // the address was added or edited.
                        LiveEventBus.get("addressEdit").post(true);
                        finish();
                    }
                });
    }
}
