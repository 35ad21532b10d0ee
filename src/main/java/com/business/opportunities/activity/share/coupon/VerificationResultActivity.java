/*
 * Shows a success or failure line chosen by the boolean extra that start stores under "success",
 * plus a back control that closes the screen. The extra is read once in onCreate. When the extra
 * is absent, the default false makes the screen show failure.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityVerificationResultBinding;

/**
 * Describe:核销结果 — tells staff whether CancelVerificationActivity's redemption went through.
 */
public class VerificationResultActivity extends BaseEyeActivity {
    ActivityVerificationResultBinding binding;

    public static void start(Context context, boolean success) {
        Intent starter = new Intent(context, VerificationResultActivity.class);
        // This key has to match the one read in onCreate.
        starter.putExtra("success", success);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_result);
        // The default is false, so a launch without the extra shows failure.
        binding.TvResult.setText(getIntent().getBooleanExtra("success", false) ? "核销成功" : "核销失败");
        binding.TvBack.setText("返回");
        // Back only finishes this screen and changes nothing else.
        binding.TvBack.setOnClickListener(v -> finish());
    }
}
