/*
 * Shows a centered, full-width dialog that lists options through CreateAlbumSelectTypeAdapter and
 * reports the tapped item. The adapter is created and attached while the dialog is being
 * constructed, so setLists can fill the list before or after show. A tap closes the dialog, then
 * passes the position and bean to the registered OnItemClickListener, if any.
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
import com.business.opportunities.adapter.CreateAlbumSelectTypeAdapter;
import com.business.opportunities.databinding.DialogCreateSelectTypeBinding;
import com.business.opportunities.entity.SettingChildrenBean;

import java.util.List;

public class SelectTypeCreateAlbumDialog extends Dialog {
    DialogCreateSelectTypeBinding binding;
    private View customView;
    Context context;
    OnItemClickListener mOnItemClickListener;
    /**
     * Created in initView during construction, so setLists never sees it null.
     */
    CreateAlbumSelectTypeAdapter mSelectTypeAdapter;

    public SelectTypeCreateAlbumDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_create_select_type, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }
    public void setLists(List<SettingChildrenBean> lists) {
        mSelectTypeAdapter.setLists(lists);
    }
    private void initView() {
        mSelectTypeAdapter = new CreateAlbumSelectTypeAdapter(context);
        binding.RvType.setAdapter(mSelectTypeAdapter);
        mSelectTypeAdapter.setOnItemClickListener(new CreateAlbumSelectTypeAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, SettingChildrenBean bean) {
                // The dialog closes before the callback runs, so each tap selects an item and also
                // closes the dialog; without a listener the tap only closes it.
                SelectTypeCreateAlbumDialog.this.dismiss();
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItem(position, bean);
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Full width and centered; the height is not set, so the window keeps its default.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的宽度为手机屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public interface OnItemClickListener {
        void onItem(int position, SettingChildrenBean bean);
    }
}
