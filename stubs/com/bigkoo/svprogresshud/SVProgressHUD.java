// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud): a modal box in the middle of the screen
// with a spinner, or a progress bar, and a line of status text, shown over the screen in a Dialog.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        None, Clear, Black, Gradient, ClearCancel, BlackCancel, GradientCancel
    }

    private final Context context;
    private Dialog dialog;
    private ProgressBar spinner;
    private ProgressBar progressBar;
    private TextView textView;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    private void build() {
        if (dialog != null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(220, 0, 0, 0));
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        spinner = new ProgressBar(context);
        box.addView(spinner);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (120 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding / 2, 0, 0);
        box.addView(textView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void show(String status, SVProgressHUDMaskType maskType, boolean withProgress) {
        build();
        spinner.setVisibility(withProgress ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(withProgress ? View.VISIBLE : View.GONE);
        setText(status);
        boolean cancelable = maskType == SVProgressHUDMaskType.ClearCancel || maskType == SVProgressHUDMaskType.BlackCancel
                || maskType == SVProgressHUDMaskType.GradientCancel;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            boolean dim = maskType == SVProgressHUDMaskType.Black || maskType == SVProgressHUDMaskType.BlackCancel
                    || maskType == SVProgressHUDMaskType.Gradient || maskType == SVProgressHUDMaskType.GradientCancel;
            if (dim) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (maskType == SVProgressHUDMaskType.None) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showWithStatus(String status) {
        show(status, SVProgressHUDMaskType.Black, false);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(status, maskType, false);
    }

    /** Shows the progress bar instead of the spinner; getProgressBar() moves it. */
    public void showWithProgress(String status, SVProgressHUDMaskType maskType) {
        show(status, maskType, true);
        progressBar.setProgress(0);
    }

    public ProgressBar getProgressBar() {
        build();
        return progressBar;
    }

    public void setText(String status) {
        build();
        textView.setText(status);
        textView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
