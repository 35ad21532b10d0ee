/*
 * Bottom-sheet dialog showing a quality radio group, built with data binding on the inflated
 * layout and holding the pusher passed in. Construction inflates the layout, binds it, stores the
 * pusher, sizes the window and wires the radio group's change listener; onCreate then installs the
 * view.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogSelectQualityBinding;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

public class LiveSelectVideoQualityDialog extends Dialog {
    private View customView;

    DialogSelectQualityBinding binding;
    Context mContext;
    TXLivePusher mTXLivePusher;
    private TXLivePushConfig mTXLivePushConfig;
    public LiveSelectVideoQualityDialog(@NonNull Context context,TXLivePusher mTXLivePusher) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_quality, null);
        // DataBindingUtil.bind wraps the already-inflated view, so binding and customView refer to
        // the same view hierarchy.
        binding = DataBindingUtil.bind(customView);
        this.mTXLivePusher = mTXLivePusher;
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    @Override
    public void show() {

        super.show();
    }

    private void initView() {
        binding.RgQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TXLivePusher pusher = mTXLivePusher;
            }
        });
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        //去除dialog内部的padding值
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With a MATCH_PARENT width, horizontal centring has no visible effect; only the bottom
        // anchoring matters.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // customView is the same hierarchy that binding wraps, so the views reached through
        // binding are the ones on screen.
        setContentView(customView);
    }
}
