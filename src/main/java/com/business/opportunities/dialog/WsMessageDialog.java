/*
 * Shows a full-width dialog at the bottom of the screen that lists the message strings passed to
 * setText. The constructor inflates and binds the layout, sets up the window and installs the list
 * adapter, so setText works even before the dialog is first shown. onCreate then makes the
 * prepared view the dialog's content.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.WsMessageTestAdapter;
import com.business.opportunities.databinding.DialogWsMessageBinding;

public class WsMessageDialog extends Dialog {


    Activity context;
    private View customView;

    DialogWsMessageBinding binding;

    public WsMessageDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_ws_message, null);
        // initView reads RvData from this binding, so the binding must exist before initView runs.
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    WsMessageTestAdapter mMessageTestAdapter;

    private void initView() {
        mMessageTestAdapter = new WsMessageTestAdapter(context);
        binding.RvData.setAdapter(mMessageTestAdapter);
    }

    /**
     * Messages go straight to the adapter, so they can be added before the dialog is shown.
     */
    public void setText(String mMessage) {
        if (mMessageTestAdapter != null) {
            mMessageTestAdapter.addFirst(mMessage);
        }
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
