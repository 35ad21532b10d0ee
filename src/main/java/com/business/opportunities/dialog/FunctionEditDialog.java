/*
 * Shows a centred, full-width box, prefilled with a function's name, for renaming it. The caller
 * first calls setValue with the entry, its position and its list flag, then shows the dialog. When
 * done is pressed with a non-blank name, the trimmed name goes to the listener and the dialog
 * closes. The position and flag are only stored here. The listener's owner reads them back through
 * the two getters to know which entry to rename, because onValue carries only the name.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogFunctioneditBinding;
import com.business.opportunities.entity.TopFunctionBean;

/**
 * Renames a function of the promotion home; it remembers which entry it opened for (its position
 * and whether it is in the shown list or the "more" list), and hands the new name on.
 */
public class FunctionEditDialog extends Dialog implements View.OnClickListener {
    private final View customView;
    private final DialogFunctioneditBinding binding;
    private ChangeDisplaySettingNameDialog.OnValueListener mOnValueListener;
    /**
     * Only setValue writes this and the flag below, and neither is reset on dismiss. A reused
     * dialog therefore keeps the last entry's values until setValue is called again.
     */
    private int getclickposition;
    private boolean getisshowlist;

    public FunctionEditDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_functionedit, null);
        // The view is inflated and bound here but attached only in onCreate. The binding exists
        // from construction, so setValue may be called before the dialog is first shown.
        binding = DataBindingUtil.bind(customView);
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view attached here is the same one the binding holds, so text set through the
        // binding before showing appears in the dialog.
        setContentView(customView);
    }

    public void setOnValueListener(ChangeDisplaySettingNameDialog.OnValueListener onValueListener) {
        this.mOnValueListener = onValueListener;
    }

    /**
     * @param isshowlist true: the entry is in the shown list; false: in the "more" list
     */
    public void setValue(TopFunctionBean bean, int clickposition, boolean isshowlist) {
        this.getclickposition = clickposition;
        this.getisshowlist = isshowlist;
        // A null name becomes an empty box. The cursor is then placed after the last character:
        // for a name of five letters, the selection goes to index 5.
        String name = bean.getName() == null ? "" : bean.getName();
        binding.EtName.setText(name);
        binding.EtName.setSelection(name.length());
    }

    public int getGetclickposition() {
        return getclickposition;
    }

    public boolean isGetisshowlist() {
        return getisshowlist;
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the dialog with no callback. Any other clicked view is treated as done.
        if (v == binding.TvCancel) {
            dismiss();
            return;
        }
        String name = binding.EtName.getText().toString().trim();
        // A blank or whitespace-only name shows a toast and leaves the dialog open, so the user
        // can correct it without losing the position and list flag.
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(getContext(), "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnValueListener != null) {
            mOnValueListener.onValue(name);
        }
        // The dialog closes after the listener has run, and also when no listener is set.
        dismiss();
    }
}
