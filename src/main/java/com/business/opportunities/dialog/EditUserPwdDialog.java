/*
 * A password dialog that checks two typed entries locally and then sends the new password with an
 * HTTP PUT. The constructor inflates and binds the layout at once, so setUserId can clear the
 * fields before the dialog is shown, while the view becomes the content only in onCreate. Both
 * buttons share one click handler. Cancel closes the dialog, and done validates the entries, sends
 * the request and closes only when the response reports success.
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
import com.business.opportunities.databinding.DialogEditUserPwdBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Sets a new password for a colleague of the enterprise (6 to 20 characters, typed twice); the
 * dialog closes once the server took it.
 */
public class EditUserPwdDialog extends Dialog implements View.OnClickListener {
    private final View customView;
    private final DialogEditUserPwdBinding binding;
    private String mUserId;

    public EditUserPwdDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_user_pwd, null);
        // Binding right away lets setUserId and the click listeners work before onCreate has run.
        binding = DataBindingUtil.bind(customView);
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        Window window = getWindow();
        // Removing the decor padding and using MATCH_PARENT width lets the dialog span the full
        // screen width, centered.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated in the constructor is used, so the binding's views are the ones on
        // screen.
        setContentView(customView);
    }

    /** The colleague whose password is set; the fields are cleared for them. */
    public void setUserId(String userId) {
        this.mUserId = userId;
        binding.EtPwd.setText("");
        binding.EtPwdAgain.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only TvCancel and TvDone get this listener, so every other click reaching here is done.
        if (v == binding.TvCancel) {
            dismiss();
            return;
        }
        // Both entries are trimmed before checking, so "  abc123  " counts as "abc123", with
        // length 6.
        String password = binding.EtPwd.getText().toString().trim();
        String again = binding.EtPwdAgain.getText().toString().trim();
        // Accepts 6 to 20 characters after trimming: "abc12" (5) and a 21-character entry are
        // rejected, while "abc123" passes. The mismatch check runs only after this.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            ToastMySystem.makeText(getContext(), "请输入6-20位新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(again)) {
            ToastMySystem.makeText(getContext(), "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends userId and password as JSON fields of a PUT to the edit-password path. The dialog
        // stays open until a reply arrives.
        EasyHttp.put(Interface.Edit_Employee.EditPasswordPATH)
                .json(Interface.Edit_Employee.userId, mUserId)
                .json(Interface.Edit_Employee.password, password)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null to the toast.
                        ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // A response can arrive without error yet still report failure; then the
                        // server's message is shown and the dialog stays open for another try.
                        if (baseEntity.isSuccess()) {
                            ToastMySystem.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            dismiss();
                        } else {
                            ToastMySystem.makeText(getContext(), baseEntity.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
