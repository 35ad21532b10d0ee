/*
 * Centered popup with a title and an editable text field that can start with content already in
 * it. The constructors store the title and content, and onCreate binds them to the views. The
 * confirm button passes the trimmed text to the registered OnItemClickListener with position 1,
 * and the cancel button only dismisses the popup.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.wj.editimg.R;

/**
 * 中间弹框，可以编辑
 */
public class CloudEditPop extends CenterPopupView {
    private OnItemClickListener<String> mOnItemClickListener;
    private String mContent;
    private String mTitle;

    public OnItemClickListener<String> getListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public CloudEditPop(Context context, String mTitle) {
        // Defaults the content to an empty string so the edit field starts blank.
        this(context, mTitle, "");
    }

    public CloudEditPop(Context context, String mTitle, String mContent) {
        super(context);
        this.mContent = mContent;
        this.mTitle = mTitle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        EditText editText = findViewById(R.id.edit_text);
        tv_title.setText(mTitle);
        editText.setText(mContent);
        // Moves the cursor to the end of the text already in the field, so typing adds to it.
        editText.setSelection(editText.length());
        findViewById(com.wj.uikit.R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(com.wj.uikit.R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = editText.getText();
                // Emptiness is checked on the untrimmed text, so input made only of whitespace
                // passes this check and reaches the listener as an empty string after trim.
                if (TextUtils.isEmpty(editable)) {
                    Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (getListener() != null && getListener() != null) {
                        getListener().itemClick(editable.toString().trim(), 1);
                    }
                }
                // The popup closes after confirm in both branches, so empty input shows the toast
                // and still dismisses the popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.cloud_edit_pop;
    }

}
