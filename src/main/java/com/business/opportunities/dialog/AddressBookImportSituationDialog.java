/*
 * Shows the result of importing phone contacts in a centered dialog with two lists, failed and
 * succeeded. Each list has its own TheAddressBookAdapter with check boxes hidden. Callers pass
 * results through setFailedLists and setSuccessLists, which set the count labels and hide a
 * section when its list is empty. Tapping outside or pressing back does not close the dialog. The
 * acknowledge button finishes the host when the context is an Activity. The tip line is built in
 * the constructor from two AppConstant.getText lookups.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.TheAddressBookAdapter;
import com.business.opportunities.databinding.DialogAddressbookImportSituationBinding;
import com.business.opportunities.entity.MyContacts;
import com.business.opportunities.setting.AppConstant;

import java.util.List;

/**
 * 通讯录导入情况
 */
public class AddressBookImportSituationDialog extends Dialog {

    Context context;
    private View customView;
    DialogAddressbookImportSituationBinding binding;
    TheAddressBookAdapter mBookAdapterFailed, mBookAdapterSuccess;


    public AddressBookImportSituationDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_addressbook_import_situation, null);
        binding = DataBindingUtil.bind(customView);

        setView();
        initView();
        // Together with the key listener below, this stops the dialog from closing on an outside
        // tap or on back.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for back consumes the key, so the dialog stays open; other keys
                // return false and get default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        binding.TvTips.setText(String.format("以下手机号可能是您的%s或%s", AppConstant.getText("线索"), AppConstant.getText("客户")));
    }

    /**
     * The list must not be null, because lists.size() is read directly. The count label is set
     * only when the list has entries; for example, 3 entries gives a label with 3. The adapter
     * gets the list in every case, so an empty list also clears the old rows.
     */
    public void setFailedLists(List<MyContacts> lists) {
        if (mBookAdapterFailed != null) {
            if (lists.size() > 0) {
                binding.TvFailed.setText(String.format("导入失败%d个", lists.size()));
                binding.LLFailed.setVisibility(View.VISIBLE);
            } else {
                binding.LLFailed.setVisibility(View.GONE);
            }
            mBookAdapterFailed.setLists(lists);
        }
    }

    /**
     * Same flow as setFailedLists, but for the success section and its own adapter.
     */
    public void setSuccessLists(List<MyContacts> lists) {
        if (mBookAdapterSuccess != null) {
            if (lists.size() > 0) {
                binding.TvSuccess.setText(String.format("导入成功%d个", lists.size()));
                binding.LLSuccess.setVisibility(View.VISIBLE);
            } else {
                binding.LLSuccess.setVisibility(View.GONE);
            }
            mBookAdapterSuccess.setLists(lists);
        }
    }

    private void initView() {
        mBookAdapterFailed = new TheAddressBookAdapter(context);
        mBookAdapterSuccess = new TheAddressBookAdapter(context);
        mBookAdapterFailed.setShowCheck(false);
        mBookAdapterSuccess.setShowCheck(false);
        binding.RvFailed.setAdapter(mBookAdapterFailed);
        binding.RvSuccess.setAdapter(mBookAdapterSuccess);
        binding.TvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click does not call dismiss; it finishes the host Activity, and with any
                // other kind of context it does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }


    private void setView() {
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
        setContentView(customView);
    }
}
