/*
 * Gates the second cancellation step on a consent toggle that lives only in the mark's selected
 * state. Tapping the mark or its text flips that state. Tapping tv_to reads it and shows a toast
 * instead of starting CancellationSecActivity while it is unset. Views are bound by ButterKnife,
 * so the bind call must come before any use of them.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.example.com.statusbarutil.StatusBarUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 注销账号 (first step): what cancelling the account means, and the learner's consent. The mark or its
 * text gives or takes back the consent; "next" goes on to the checks of the second step only with it.
 */
public class CancellationFirActivity extends BaseEyeActivity {

    @BindView(R.id.LL_title)
    BaseTitle_Layout tbTitleBar;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.iv_ensureface)
    ImageView iv_ensureface;
    @BindView(R.id.entry_content)
    TextView entryContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_fir);
        // Must run after setContentView and before tbTitleBar is used, because the bound fields
        // are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tbTitleBar.setTitle("注销账号");
    }

    @OnClick({R.id.tv_to, R.id.iv_ensureface, R.id.entry_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ensureface:
            case R.id.entry_content:
                // Toggles rather than sets, so a second tap withdraws the consent.
                iv_ensureface.setSelected(!iv_ensureface.isSelected());
                break;
            case R.id.tv_to:
                // A fresh screen starts unselected, so next only prompts until the mark or its
                // text is tapped once.
                if (!iv_ensureface.isSelected()) {
                    Toast.makeText(this, "请先阅读并同意注销须知", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This screen is not finished, so coming back from the second step shows the
                // consent as it was left.
                startActivity(new Intent(this, CancellationSecActivity.class));
                break;
            default:
                break;
        }
    }
}
