/*
 * Shows a full-width bottom sheet of actions on a post. Before showing it, the caller shows or
 * hides rows with the visibility setters and sets the collect label with setCollect. Every row is
 * wired to one handler. That handler closes the sheet first, then picks the listener callback by
 * which binding view was tapped. Cancel runs no callback. The refresh and cancel rows have no
 * visibility setter here, so their visibility comes only from the layout.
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
import com.business.opportunities.databinding.DialogInformationOpeartionBinding;

/**
 * The actions on a post (share, review, edit, copy link, collect, refresh, delete), each shown or
 * hidden by the caller; a choice closes the dialog and goes to the listener.
 */
public class InformationOperationDialog extends Dialog implements View.OnClickListener {
    private final View customView;
    private final DialogInformationOpeartionBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public InformationOperationDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_information_opeartion, null);
        binding = DataBindingUtil.bind(customView);
        // Every row, cancel included, goes to the same onClick, which tells the rows apart by
        // comparing the clicked view with these binding fields.
        binding.TvShare.setOnClickListener(this);
        binding.TvCheck.setOnClickListener(this);
        binding.TvEdit.setOnClickListener(this);
        binding.TvCopy.setOnClickListener(this);
        binding.TvCollect.setOnClickListener(this);
        binding.TvRefresh.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
        // The window is made full width and pinned to the bottom centre, with the decor padding
        // cleared and the bottom-dialog animation applied.
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated in the constructor is attached here, so changes made through the
        // visibility setters before showing are kept.
        setContentView(customView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes an Android View visibility constant. GONE removes the row and the space it takes,
     * while INVISIBLE hides the row but keeps its space in the list.
     */
    public void shareState(int visibility) {
        binding.TvShare.setVisibility(visibility);
    }

    public void checkState(int visibility) {
        binding.TvCheck.setVisibility(visibility);
    }

    public void copyState(int visibility) {
        binding.TvCopy.setVisibility(visibility);
    }

    public void collectState(int visibility) {
        binding.TvCollect.setVisibility(visibility);
    }

    public void setEditVisiable(int visibility) {
        binding.TvEdit.setVisibility(visibility);
    }

    public void setDelVisiable(int visibility) {
        binding.TvDel.setVisibility(visibility);
    }

    /** Whether the post is collected: the row then offers to take it out. */
    public void setCollect(boolean collected) {
        // Only the label changes; the tap still goes to OnCollect in both states. The listener
        // must therefore track whether the post is collected to know whether to add it or take it
        // out.
        binding.TvCollect.setText(collected ? "取消收藏" : "收藏");
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means a callback that opens another dialog or screen runs after this
        // sheet is gone, and that cancel needs no branch of its own.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        // Rows are matched by identity with the binding's views. Cancel matches none of the
        // branches, so it ends after the dismiss.
        if (v == binding.TvShare) {
            mOnItemClickListener.OnItemShare();
        } else if (v == binding.TvCheck) {
            mOnItemClickListener.OnItemCheck();
        } else if (v == binding.TvEdit) {
            mOnItemClickListener.OnItemEdit();
        } else if (v == binding.TvCopy) {
            mOnItemClickListener.OnCopy();
        } else if (v == binding.TvCollect) {
            mOnItemClickListener.OnCollect();
        } else if (v == binding.TvRefresh) {
            mOnItemClickListener.OnItemRefresh();
        } else if (v == binding.TvDel) {
            mOnItemClickListener.OnItemDel();
        }
    }

    public interface OnItemClickListener {
        void OnItemShare();

        void OnItemCheck();

        void OnItemEdit();

        void OnItemDel();

        void OnItemRefresh();

        void OnMove();

        void OnCopy();

        void OnCollect();
    }
}
