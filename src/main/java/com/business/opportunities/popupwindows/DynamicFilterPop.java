/*
 * Shows a three-row filter popup attached to an anchor, passes each tapped row to a listener after
 * closing itself, and colors the row of the current choice. The binding exists only after
 * onCreate, so changeCheck always stores the index in mChecked first, and onCreate applies the
 * stored value once the rows exist; a call made before the popup is built therefore still takes
 * effect on first show. The listener is optional: a tap with no listener set only closes the
 * popup.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopDynamicFilterBinding;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * The filter of the dynamics square, attached under its button: all (0), our company's (1) or
 * mine (2). A choice closes it and goes to the listener; the screen marks the loaded one with
 * {@link #changeCheck(int)}.
 */
public class DynamicFilterPop extends AttachPopupView {
    /**
     * Null until onCreate binds the inflated content; changeCheck uses that null to skip coloring.
     */
    private PopDynamicFilterBinding binding;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Last index given to changeCheck; it starts at 0, so "all" is marked when the caller never
     * sets one.
     */
    private int mChecked;

    public DynamicFilterPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dynamic_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the content view the base class inflated from getImplLayoutId, which is why it
        // must come after super.onCreate().
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.TvAll.setText("全部动态");
        binding.TvOur.setText("本公司动态");
        binding.TvMy.setText("我的动态");
        binding.TvAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before the callback, so the popup is already on its way out when the
                // listener starts a reload.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAll();
                }
            }
        });
        binding.TvOur.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOur();
                }
            }
        });
        binding.TvMy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMy();
                }
            }
        });
        // Applies a choice stored by an earlier changeCheck call, which could not color rows that
        // did not exist yet.
        changeCheck(mChecked);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /** Marks the loaded filter: 0 all, 1 our company's, 2 mine. */
    public void changeCheck(int checked) {
        mChecked = checked;
        if (binding == null) {
            return;
        }
        // Array positions match the indexes 0, 1 and 2: for checked = 1, TvOur turns blue and the
        // other two gray; a value outside 0..2, such as -1, leaves all three gray.
        TextView[] items = {binding.TvAll, binding.TvOur, binding.TvMy};
        for (int i = 0; i < items.length; i++) {
            items[i].setTextColor(i == checked ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        }
    }

    /**
     * One callback per row, always called after the popup has been dismissed.
     */
    public interface OnItemClickListener {
        void onAll();

        void onOur();

        void onMy();
    }
}
