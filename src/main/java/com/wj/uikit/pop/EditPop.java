/*
 * A centred XPopup popup built from wj_edit_pop, with a title, an input and cancel and confirm
 * buttons. The limits and listener must be set before the popup is shown, because onCreate reads
 * the limits once when it builds the views. Confirm checks the trimmed length against the minimum,
 * then dismisses and passes the text to the listener with position 0.
 */
package com.wj.uikit.pop;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.wj.uikit.R;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * A titled one-line input with cancel and confirm; confirm closes it and hands on the trimmed text.
 */
public class EditPop extends CenterPopupView {
    private final String mTitle;
    private int mMaxLength;
    private int mMinLength;
    private OnItemClickListener<String> mOnConfirmListener;

    public EditPop(@NonNull Context context, String title) {
        super(context);
        this.mTitle = title;
    }

    /** The input takes minLength to maxLength characters; confirm does nothing while it is shorter. */
    public EditPop(@NonNull Context context, String title, int minLength, int maxLength) {
        this(context, title);
        this.mMinLength = minLength;
        this.mMaxLength = maxLength;
    }

    /** Caps the input at this many characters. */
    public void setMaxLenght(int maxLength) {
        this.mMaxLength = maxLength;
    }

    public void setOnConfirmListener(OnItemClickListener<String> listener) {
        this.mOnConfirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_edit_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        EditText content = findViewById(R.id.content);
        // A maximum of zero, the default, leaves the input uncapped. With the two-argument
        // constructor the minimum is also zero, so any text, even empty, is accepted.
        if (mMaxLength > 0) {
            content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is counted after trimming. For example, with minLength 2 the input " a "
                // trims to "a", so confirm is refused and the popup stays open.
                if (content.getText().toString().trim().length() < mMinLength) {
                    return;
                }
                dismiss();
                if (mOnConfirmListener != null) {
                    // The position is always 0 here, since the popup has a single field.
                    mOnConfirmListener.onClick(content.getText().toString().trim(), 0);
                }
            }
        });
    }
}
