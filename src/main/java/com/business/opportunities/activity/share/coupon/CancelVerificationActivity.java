/*
 * Shows the details of one offline coupon and lets the user mark it as used (核销). The coupon
 * number and check type come in through the start intent. onCreate loads the detail at once, fills
 * the views and shows the redeem button only for states "1" and "4". Tapping the button posts the
 * check and opens VerificationResultActivity with a success flag. A failed or unsuccessful detail
 * query shows a toast and closes this screen.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCancelVerificationBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponCheckDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Describe:核销券
 */
public class CancelVerificationActivity extends BaseEyeActivity implements View.OnClickListener  {
    ActivityCancelVerificationBinding binding;
    /**
     * Check type and coupon number from the intent, both read in initView; checkCoupon sends both,
     * while getDetail sends only the number.
     */
    private String mCheckType;
    private String mCouponNum;
    public static void start(Context context, String couponnum,String checkType) {
        Intent starter = new Intent(context, CancelVerificationActivity.class);
        starter.putExtra("couponNum", couponnum);
        starter.putExtra("checkType", checkType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_verification);
        initView();
    }

    private void initView() {
        mCouponNum = getIntent().getStringExtra("couponNum");
        mCheckType=getIntent().getStringExtra("checkType");
        getDetail();
    }

    /**
     * 查询详情
     */

    public void getDetail() {
        // The detail request is bound to this activity's lifecycle through bindLife; the check
        // request in checkCoupon is not.
        showTip();
        EasyHttp.get("/api/coupon/offline/checkDetail")
                .params("couponNum", mCouponNum)
                .bindLife(this)
                .execute(new SimpleCallBack<CouponCheckDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    dismissTip();
                        // "" + e.getMessage() turns a null message into the text "null" instead of
                        // failing; the screen then closes because there is no detail to show.
                        ToastMySystem.makeText(CancelVerificationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    }

                    @Override
                    public void onSuccess(CouponCheckDetailEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            binding.setBean(response.getData());
                            // The claim time is shown with minutes, while the start and end of the
                            // valid period below are shown as dates only.
                            binding.TvGetTime.setText(String.format("领取时间：%s", DateTimeUtils.format(response.getData().getGmtGet(), "yyyy/MM/dd HH:mm")));
                            binding.TvShareUser.setText(String.format("分享人：%s", response.getData().getShareName()));
                            binding.TvUseTime.setText(String.format("%s ~ %s",
                                    DateTimeUtils.format(response.getData().getGmtStart(), "yyyy/MM/dd"),
                                    DateTimeUtils.format(response.getData().getGmtEnd(), "yyyy/MM/dd")
                            ));
                            // Type "1" shows prices with the unit 元 (yuan), "2" shows discounts
                            // with 折, and "3" shows the privilege text. For "3" the discount block
                            // is INVISIBLE, not GONE, so it keeps its space. Any other type
                            // matches no case and leaves these views as the layout defines them.
                            switch (response.getData().getCouponType()) {
                                case "1":
                                    binding.TvDiscount.setText(String.format("%s", response.getData().getPrices()));
                                    binding.TvUnit.setText("元");
                                    binding.LLDiscount.setVisibility(View.VISIBLE);
                                    binding.TvContent.setVisibility(View.GONE);
                                    break;
                                case "2":
                                    binding.LLDiscount.setVisibility(View.VISIBLE);
                                    binding.TvContent.setVisibility(View.GONE);
                                    binding.TvDiscount.setText(String.format("%s", response.getData().getDiscounts()));
                                    binding.TvUnit.setText("折");
                                    break;
                                case "3":
                                    binding.TvContent.setText(response.getData().getPrivilege());
                                    binding.LLDiscount.setVisibility(View.INVISIBLE);
                                    binding.TvContent.setVisibility(View.VISIBLE);
                                    break;

                            }
                            // Only states "1" and "4" get a clickable 核销 button; the click
                            // listener is attached only here. Every other state hides the button,
                            // whose text is set to 已核销 (already redeemed).
                            if ("1".equals(response.getData().getState()) || "4".equals(response.getData().getState())) {
                                binding.TvCheck.setText("核销");
                                binding.TvCheck.setVisibility(View.VISIBLE);
                                binding.TvCheck.setOnClickListener(CancelVerificationActivity.this);
                            } else {
                                binding.TvCheck.setVisibility(View.GONE);
                                binding.TvCheck.setText("已核销");
                            }
                        } else {
                            ToastMySystem.makeText(CancelVerificationActivity.this, "查询失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }
    /**
     * 核销提交
     */

    public void checkCoupon() {
        showTip();
        // Posts both values as JSON fields, not query parameters.
        EasyHttp.post("/api/coupon/offline/check")
                .json("checkType", mCheckType)
                .json("couponNum", mCouponNum)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    dismissTip();
                        // On a network or API error the result screen opens with false, but this
                        // screen stays open under it, unlike the success path.
                        VerificationResultActivity.start(CancelVerificationActivity.this, false);
                        ToastMySystem.makeText(CancelVerificationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                    dismissTip();
                        if (response.isSuccess()) {
                            // Both branches close this screen before showing the result, so going
                            // back from the result skips the stale detail page; only the flag
                            // passed differs.
                            finish();
                            VerificationResultActivity.start(CancelVerificationActivity.this, true);
                        } else {
                            finish();
                            VerificationResultActivity.start(CancelVerificationActivity.this, false);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tv_check is the only clickable view registered here, and only for redeemable states.
            case R.id.Tv_check:
                //核销
                checkCoupon();
                break;
            default:break;
        }

    }

}
