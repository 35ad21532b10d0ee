/*
 * Edits the signature passed in the sign extra. Any click on the title bar finishes the screen.
 * Only the click reported as tvoperation1 first sets RESULT_OK with the trimmed text, so every
 * other way out leaves the caller with no result.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.example.com.statusbarutil.StatusBarUtil;

/**
 * 个性签名: edits the learner's signature (extra sign); "保存" hands the text back as the result's
 * sign, and the profile screen saves it. Going back changes nothing.
 */
public class PersonSignActivity extends BaseEyeActivity {

    private EditText et_person_sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_person_sign);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        BaseTitle_Layout tb_title_bar = findViewById(R.id.tb_title_bar);
        et_person_sign = findViewById(R.id.et_person_sign);
        tb_title_bar.setTitle("个性签名");
        tb_title_bar.setRightTitle("保存");
        String sign = getIntent().getStringExtra("sign");
        if (sign != null) {
            et_person_sign.setText(sign);
            // Moves the cursor to the end of the prefilled signature.
            et_person_sign.setSelection(sign.length());
        }
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String vindex) {
                // The constant is compared first, so a null index simply does not match. The
                // result is set before finish so that the caller receives it.
                if ("tvoperation1".equals(vindex)) {
                    setResult(RESULT_OK, new Intent().putExtra("sign", et_person_sign.getText().toString().trim()));
                }
                finish();
            }
        });
    }
}
