/*
 * Bottom sheet list of six mute durations, from off to before 8:00 the next morning, that reports
 * the tapped row's position. The adapter is filled once in the constructor with fixed labels, and
 * show refreshes it each time the sheet opens. A tap is forwarded through OnItemClickListener as a
 * bare position, so the listener alone decides what each position means.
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

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MuteModeAdapter;
import com.business.opportunities.databinding.DialogMuteModeBinding;

import java.util.ArrayList;

public class SelectMuteModeDialog extends Dialog {

    Context mContext;

    private View customView;

    DialogMuteModeBinding binding;

    OnItemClickListener mOnItemClickListener;

    MuteModeAdapter mMuteModeAdapter;

    public SelectMuteModeDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_mute_mode, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private void initView() {
        mMuteModeAdapter = new MuteModeAdapter(mContext);
        binding.RvData.setAdapter(mMuteModeAdapter);
        // Taps are ignored entirely when no listener is registered: the sheet neither closes nor
        // reports.
        mMuteModeAdapter.setOnItemClickListener(new MuteModeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                if (mOnItemClickListener != null) {
                    dismiss();
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });

        // The order defines the positions passed to the listener: 0 is off, 1 is 15 minutes, 2 is
        // 1 hour, 3 is 4 hours, 4 is 8 hours and 5 is before 8:00 tomorrow. Reordering this list
        // changes what callers receive.
        ArrayList<String> list = new ArrayList<>();
        list.add("关闭");
        list.add("15分钟");
        list.add("1小时");
        list.add("4小时");
        list.add("8小时");
        list.add("明天8:00前");
        mMuteModeAdapter.setLists(list);
    }

    @Override
    public void show() {
        // Redraws the rows from the adapter's current state each time the sheet opens, before the
        // window appears.
        mMuteModeAdapter.notifyDataSetChanged();
        super.show();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    private void setView() {

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog); // 添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only BOTTOM gravity here; with MATCH_PARENT width the sheet fills the width anyway.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
}
