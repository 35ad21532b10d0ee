/*
 * Displays a second account-security layout whose three rows share one click handler, wired by the
 * matching binding class, with the activity registered in CrashHandler for its lifetime.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;

public class AccountSafesActivity extends BaseEyeActivity {

    @BindView(R.id.tv_safe_cellPhone)
    TextView tv_safe_cellPhone;
    @BindView(R.id.tv_safe_emil)
    TextView tv_safe_emil;
    @BindView(R.id.rl_safe_passWord)
    RelativeLayout rl_safe_passWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // setContentView must come before ButterKnife.bind, because binding looks up each
            // annotated id among the inflated views.
            setContentView(R.layout.activity_account_safes);
            CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removal runs before super.onDestroy and pairs with the add in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @OnClick({R.id.rl_safe_passWord, R.id.rl_safe_cellPhone, R.id.rl_safe_emil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_safe_passWord://密码设置
                break;
            case R.id.rl_safe_cellPhone://手机号
                break;
            case R.id.rl_safe_emil://邮箱
                break;
            default:
                break;
        }
    }
}
