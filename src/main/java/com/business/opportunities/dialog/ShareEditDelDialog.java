/*
 * Shows a bottom sheet with edit, delete and cancel choices, and reports the chosen action to one
 * registered listener as a string. The constructor inflates the layout, binds it, shapes the
 * window and wires the three buttons to onClick. onCreate only attaches that prebuilt view. Every
 * click closes the dialog; edit and delete first pass "edit" or "del" to the listener if one is
 * set.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopShareEditDelBinding;

public class ShareEditDelDialog extends Dialog implements View.OnClickListener{

    private View customView;
    PopShareEditDelBinding binding;
    Context mContext;
    OnItemClickListener mOnItemClickListener;
    public ShareEditDelDialog(Context cxt) {
        super(cxt, R.style.MyDialog);
        mContext = cxt;
        customView = LayoutInflater.from(cxt).inflate(R.layout.pop_share_edit_del, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_edit:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem("edit");
                }
                break;
            case R.id.share_del:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem("del");
                }
                break;
        }
        dismiss();
    }

    /**
     * 选项卡
     */
    public interface OnItemClickListener {
        /**
         * 选项卡
         */
        void OnItem(String item);
    }

    /**
     * Replaces any earlier listener; passing null makes edit and delete only close the dialog.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    private void setView() {
        // Zero decor padding with MATCH_PARENT width lets the sheet span the screen from edge to
        // edge, pinned to the bottom at its content's height.
        final Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    private void initView() {
        binding.shapeCancel.setOnClickListener(this);
        binding.shareDel.setOnClickListener(this);
        binding.shareEdit.setOnClickListener(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view was inflated in the constructor, so it and its click listeners exist before the
        // dialog is first shown.
        setContentView(customView);
    }
}
