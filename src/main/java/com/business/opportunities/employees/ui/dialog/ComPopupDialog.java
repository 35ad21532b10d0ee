/*
 * Base for bottom popup dialogs built from a layout id. The constructors inflate the layout and
 * call the subclass's initView and initEvent. onCreate attaches the layout as a full-width window
 * pinned to the bottom center, using the AnimBottom animation style.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.business.opportunities.R;

public abstract class ComPopupDialog extends Dialog {
    private View contentView;

    private boolean isCanDismissOnOut = true;  //点击dialog外是否可以dismiss


    /**
     * initView and initEvent run before the subclass's field initializers and constructor body, so
     * they can use getContentView but not fields the subclass sets.
     */
    public ComPopupDialog(Context context, int layoutId) {
        super(context, R.style.MyPopupDialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        initView();
        initEvent();
    }

    public ComPopupDialog(Context context, int layoutId, int style) {
        super(context, style);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        initView();
        initEvent();
    }

    public ComPopupDialog setCanDismissOnOut(boolean isCanDismissOnOut) {
        this.isCanDismissOnOut = isCanDismissOnOut;
        return this;
    }



    public abstract void initView();

    public abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // The flag is read only here, so setCanDismissOnOut must be called before the first show.
        // The back key always closes the dialog.
        setCanceledOnTouchOutside(isCanDismissOnOut);
        setCancelable(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
    }
}
