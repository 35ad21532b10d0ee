/*
 * Edits a website entry made of a title and a URL, prefilled from the "websiteTitle" and
 * "websiteUrl" extras. A non-empty URL extra switches the title bar to the edit caption; otherwise
 * the new-entry caption is shown. On done, both fields go back as one "website" extra with
 * RESULT_OK. The back tag closes without a result.
 */
package com.business.opportunities.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityAddWebsiteBinding;

public class AddWebsiteActivity extends BaseEyeActivity {
    ActivityAddWebsiteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_website);
        initView();
    }

    private void initView() {
        Intent intent1 = getIntent();
        String websiteTitle = intent1.getStringExtra("websiteTitle");
        String websiteUrl = intent1.getStringExtra("websiteUrl");
        if (!TextUtils.isEmpty(websiteTitle)) {
            binding.EtWebsite.setText(websiteTitle);
        }
        if (!TextUtils.isEmpty(websiteUrl)) {
            binding.EtWebsiteUrl.setText(websiteUrl);
            binding.LLTitle.setTitle("编辑网站");
        } else {
            binding.LLTitle.setTitle("新增网站");
        }

        //titile监听
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                switch (tag) {

                    case "tvoperation1"://完成
                        Intent intent = new Intent();
                        String url=binding.EtWebsiteUrl.getText().toString().trim();
                        // trim only removes outer whitespace, so this step also strips line breaks
                        // inside the URL. No other check is done, and empty fields still return
                        // RESULT_OK.
                        if (!url.isEmpty()){
                            url=url.replaceAll("\n","");
                        }
                        // URL "a.com" and title "Home" give "a.com@#$Home", and two empty fields
                        // give "@#$". The receiver has to split on "@#$".
                        intent.putExtra("website", url + "@#$" +binding.EtWebsite.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case "back"://返回
                        finish();
                        break;


                    default:
                        break;
                }
            }
        });
    }


}
