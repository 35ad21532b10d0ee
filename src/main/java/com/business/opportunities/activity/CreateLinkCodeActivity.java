/*
 * Screen that takes a typed link, makes sure it has a scheme, posts it on the LiveEventBus channel
 * AppConstant.Poster_CreateLink and closes itself.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCreateLinkCodeBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CreateLinkCodeActivity extends BaseEyeActivity {
    ActivityCreateLinkCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_link_code);
        binding.TvCreateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing, and the screen stays open.
                if (!TextUtils.isEmpty(binding.EtLink.getText())) {
                    String linkStr = binding.EtLink.getText().toString();
                    String s = "";
                    if (!linkStr.contains("https:") && !linkStr.contains("http:")) {
                        s = "https://" + linkStr;
                    } else {
                        s = linkStr;
                    }
                    LiveEventBus.get(AppConstant.Poster_CreateLink).post(s);
                    finish();
                }
            }
        });
    }
}
