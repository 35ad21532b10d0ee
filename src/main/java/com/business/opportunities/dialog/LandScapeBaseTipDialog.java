/*
 * Shows a centred confirm box with a title, a tip and cancel and done buttons, sized at a fixed
 * 360 dp instead of the full screen width. Callers set the title, tip and done button through the
 * setters before showing. Either button closes the box. Done then runs the listener given to
 * setDone, while cancel runs nothing.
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
import com.business.opportunities.databinding.LayoutBaseTipBinding;

/**
 * The titled confirm dialog of the landscape screens (the whiteboard): a centred box, not the
 * full width; either button closes it; done then runs its listener.
 */
public class LandScapeBaseTipDialog extends Dialog implements View.OnClickListener {
    private final View customView;
    private final LayoutBaseTipBinding binding;
    private View.OnClickListener mDoneClickListener;

    public LandScapeBaseTipDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.layout_base_tip, null);
        // The binding is made here so the setters can change the texts before the dialog is shown.
        // The view itself is attached in onCreate.
        binding = DataBindingUtil.bind(customView);
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 360 dp is converted to pixels by the screen density, and the cast drops any fraction. At
        // density 2.0 the box is 720 px wide, and at density 1.5 it is 540 px.
        lp.width = (int) (360 * context.getResources().getDisplayMetrics().density);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void setTitle(String title) {
        binding.TvTitle.setText(title);
    }

    public void setTip(String tip) {
        binding.TvTip.setText(tip);
    }

    /** An empty text keeps the button's text, a colour of 0 its colour. */
    public void setDone(String text, int color, View.OnClickListener clickListener) {
        // A null or empty text leaves the layout's own label on the done button.
        if (text != null && !"".equals(text)) {
            binding.TvDone.setText(text);
        }
        // The colour must be an ARGB colour value, because setTextColor takes a colour and not a
        // resource id. With 0 meaning "keep the colour", fully transparent black cannot be chosen
        // here.
        if (color != 0) {
            binding.TvDone.setTextColor(color);
        }
        // Each call replaces the stored listener, and passing null leaves done as a plain close.
        this.mDoneClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The box closes before the done listener runs. Cancel matches no branch, so it only
        // closes.
        dismiss();
        if (v == binding.TvDone && mDoneClickListener != null) {
            mDoneClickListener.onClick(v);
        }
    }
}
