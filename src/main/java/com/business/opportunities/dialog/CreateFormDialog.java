/*
 * Full-width, centered dialog that collects a form title and description and creates the form on
 * the server. The constructor inflates and binds the layout, but onCreate attaches it as content,
 * so the binding can be used before the dialog is first shown. Tapping done checks that both
 * fields are filled, posts them through createForm and closes the dialog at once. When the server
 * confirms, the returned form id opens the form editor.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogCreateFormBinding;
import com.business.opportunities.entity.CreateFormEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/**
 * title：创建表单弹窗
 */
public class CreateFormDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound to customView; every view read or written in this class goes through this binding.
     */
    DialogCreateFormBinding binding;
    private View customView;

    Context mContext;
    String userId = "";

    //创建一个接口
    public interface OnValueListener {
        void onValue(String value);
    }

    OnValueListener mOnValueListener;

    public CreateFormDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_create_form, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    public void setUserId(String id) {
        userId = id;
    }

    private void initView() {
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
    }

    /**
     * Makes the window full width with zero decor padding so the layout reaches the screen edges,
     * centers it, and uses the bottom-dialog animation.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(customView);
    }

    public void setOnValueListener(OnValueListener onValueListener) {
        mOnValueListener = onValueListener;
    }

    /**
     * Clears both inputs after closing so the next show starts empty; this runs on cancel, right
     * after a submit, and again when the request succeeds.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.EtTitle.setText("");
        binding.EtDescription.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                break;
            case R.id.Tv_done:
                String title = binding.EtTitle.getText().toString().trim();
                String description = binding.EtDescription.getText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    // An empty title shows the title field's own hint text as the toast message.
                    ToastMySystem.makeText(mContext, binding.EtTitle.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ToastMySystem.makeText(mContext, "请输入描述文字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The post is asynchronous, so the dialog closes and the inputs are cleared before
                // any response arrives; the callbacks only use mContext.
                createForm(title, description);
                dismiss();
                break;
        }
    }

    public void createForm(String title, String description) {
        EasyHttp.post("/api/common/addForm")
                .json("title", title)
                .json("description", description)
                .execute(new SimpleCallBack<CreateFormEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of throwing.
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CreateFormEntity response) {
                        // Only a successful response shows the toast and opens the editor with the
                        // new form id; dismiss runs in both cases.
                        if (response.isSuccess()) {
                            ToastMySystem.makeText(mContext, "表单创建成功", Toast.LENGTH_SHORT).show();
                            CreateFormActivity.start(mContext, response.getData().getFormId());
                        }
                        dismiss();
                    }
                });
    }
}
