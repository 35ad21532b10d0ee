/*
 * Opens the teaching research entry screen through data binding and, after the views are laid out,
 * makes the background image taller by the status bar height and moves the top bar down by the
 * same amount. The background thus reaches under the status bar while the top bar stays below it.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityMainTeachBinding;

//教研活动的入口。

public class MainTeachActivity extends BaseEyeActivity {

    ActivityMainTeachBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainTeachActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_teach);

        // Posting defers the change until the view is laid out, when its layout params hold their
        // inflated values; those are copied into new FrameLayout params.
        binding.ImgBg.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        binding.ImgBg.getLayoutParams());
                // Adds the status bar height to whatever height the image already had.
                params.height += ScreenUtils.getBarHeight(MainTeachActivity.this);
                binding.ImgBg.setLayoutParams(params);
            }
        });
        binding.LLTop.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        binding.LLTop.getLayoutParams());
                // Replaces any top margin from the layout with the status bar height.
                params.topMargin = ScreenUtils.getBarHeight(MainTeachActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });
    }

}
