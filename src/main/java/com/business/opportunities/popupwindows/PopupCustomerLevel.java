/*
 * Drop-down filter with an "all" entry and four level entries, A to D, inflated through data
 * binding when constructed. Each tap calls the matching OnItemClickListener method and then
 * dismisses. With no listener set, a tap only dismisses.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupCustomerLevelBinding;

public class PopupCustomerLevel extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    boolean hideSelect = false;
    OnItemClickListener mOnItemClickListener;
    PopupCustomerLevelBinding binding;

    public PopupCustomerLevel(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_customer_level, null);
        binding = DataBindingUtil.bind(mView);
        // Runs before setContentView and needs binding already assigned, since it registers the
        // click handlers on binding's views.
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }


    private void initView(View view) {
        binding.TvAll.setOnClickListener(this);
        binding.TvA.setOnClickListener(this);
        binding.TvB.setOnClickListener(this);
        binding.TvC.setOnClickListener(this);
        binding.TvD.setOnClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height is fixed to the screen height minus the anchor's
        // visible bottom. For example, 2000 px minus 450 px gives 1550 px; elsewhere it stays
        // WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // The early exit keeps the switch from calling through a null listener while still closing
        // the popup.
        if(mOnItemClickListener == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.Tv_all:
                mOnItemClickListener.all();
                break;
            case R.id.Tv_A:
                mOnItemClickListener.selectA();
                break;
            case R.id.Tv_B:
                mOnItemClickListener.selectB();
                break;
            case R.id.Tv_C:
                mOnItemClickListener.selectC();
                break;
            case R.id.Tv_D:
                mOnItemClickListener.selectD();
                break;
        }
        // Runs for matched and unmatched ids alike, so the menu never stays open after a tap.
        dismiss();
    }

    /**
     * The callbacks take no arguments; which method fires tells the caller which level was chosen.
     */
    public interface OnItemClickListener {
        void all();
        void selectA();
        void selectB();
        void selectC();
        void selectD();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
