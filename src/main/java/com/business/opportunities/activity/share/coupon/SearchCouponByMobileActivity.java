/*
 * Finds the redeemable offline coupons for a typed mobile number and shows each as its name and
 * number. Tapping a row starts the redemption screen with that coupon's number and the mobile
 * check type. The code keeps two lists in step: mCoupons holds the entities and the adapter holds
 * the display strings. Both are filled in the same order, so a row's position indexes straight
 * into mCoupons. Every answer first empties both lists. A refused or empty answer therefore leaves
 * no rows and shows a toast, while a network error keeps the earlier rows.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySearchCouponByMobileBinding;
import com.business.opportunities.entity.CouponListForMobileEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:手机号核销 — lists the offline coupons of a customer's mobile number; a tap opens
 * CancelVerificationActivity for that coupon.
 */
public class SearchCouponByMobileActivity extends BaseEyeActivity {
    /**
     * The checkType sent with a coupon found by mobile number; ScanCouponCodeActivity sends its own.
     */
    public static final String CHECK_TYPE_MOBILE = "2";
    ActivitySearchCouponByMobileBinding binding;
    /**
     * Kept in the same order as the adapter rows; the item click listener relies on this to turn a
     * position into a coupon.
     */
    private final List<CouponListForMobileEntity.DataBean> mCoupons = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchCouponByMobileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_coupon_by_mobile);
        // The adapter owns its own empty list, and the clear and add calls in onSuccess work on
        // that list.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.LvData.setAdapter(mAdapter);
        // The position is valid only while mCoupons and the adapter hold matching rows, which
        // onSuccess keeps by clearing and refilling both together.
        binding.LvData.setOnItemClickListener((parent, view, position, id) ->
                CancelVerificationActivity.start(this, mCoupons.get(position).getCouponNum(), CHECK_TYPE_MOBILE));
        binding.TvSearch.setOnClickListener(v -> search());
    }

    public void search() {
        String mobile = binding.EtMobile.getText().toString().trim();
        // Input that is blank after trimming sends no request and only shows a toast.
        if (TextUtils.isEmpty(mobile)) {
            ToastMySystem.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        EasyHttp.get("/api/coupon/offline/listForMobile")
                .params("mobilePhone", mobile)
                .bindLife(this)
                .execute(new SimpleCallBack<CouponListForMobileEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of failing.
                        ToastMySystem.makeText(SearchCouponByMobileActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CouponListForMobileEntity response) {
                        dismissTip();
                        // Both lists are emptied before anything else, so an earlier number's
                        // coupons never remain, even when this answer is a refusal.
                        mCoupons.clear();
                        mAdapter.clear();
                        if (response.isSuccess() && response.getData() != null) {
                            mCoupons.addAll(response.getData());
                            for (CouponListForMobileEntity.DataBean bean : mCoupons) {
                                // For example, a coupon named "A" with number "123" shows as "A
                                // 123", with two spaces between.
                                mAdapter.add(String.format("%s  %s", bean.getCouponName(), bean.getCouponNum()));
                            }
                        }
                        // Reached for a refused answer as well as an empty list, so both show the
                        // same toast.
                        if (mCoupons.isEmpty()) {
                            ToastMySystem.makeText(SearchCouponByMobileActivity.this, "没有可核销的优惠券", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
