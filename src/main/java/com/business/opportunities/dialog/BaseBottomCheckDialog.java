/*
 * Shows a bottom sheet with a list of text options, rendered by DefaultBottomTxtAdapter, and a
 * cancel row. A tap on an option passes its position and text to the registered
 * OnItemClickListener. The dialog does not close on that tap, so the listener decides whether to
 * dismiss. The cancel row only dismisses. The adapter is created in the constructor, so setList
 * and setShowCenter can be called any time after that.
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
import com.business.opportunities.adapter.DefaultBottomTxtAdapter;
import com.business.opportunities.databinding.DialogDefaultBottomCheckBinding;
import com.business.opportunities.entity.DefaultBottomTxtEntity;

import java.util.List;

public class BaseBottomCheckDialog extends Dialog {

    Context context;
    private View customView;
    DialogDefaultBottomCheckBinding binding;
    DefaultBottomTxtAdapter mTxtAdapter;
    OnItemClickListener mOnItemClickListener;

    public BaseBottomCheckDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_default_bottom_check, null);
        binding = DataBindingUtil.bind(customView);

        setView();
        initView();
    }

    public void setShowCenter(boolean isShowCenter) {
        mTxtAdapter.setShowCenter(isShowCenter);
    }

    public void setList(List<DefaultBottomTxtEntity> lists) {
        mTxtAdapter.setLists(lists);
    }

    /**
     * Hides the cancel row. The dialog can still be closed by back or an outside tap unless the
     * caller turns those off.
     */
    public void goneCancel() {
        binding.LLCancel.setVisibility(View.GONE);
    }

    private void initView() {
        mTxtAdapter = new DefaultBottomTxtAdapter(context);
        binding.RvData.setAdapter(mTxtAdapter);

        // Passes the adapter's own callback on through this dialog's interface, so callers never
        // deal with the adapter. With no listener set, taps are ignored.
        mTxtAdapter.setOnItemClickListener(new DefaultBottomTxtAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, String content) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, content);
                }
            }
        });

        binding.LLCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and the text the adapter reports for it.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, String item);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
