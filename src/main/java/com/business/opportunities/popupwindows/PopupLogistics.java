/*
 * A drop-down PopupWindow subclass hosting a RecyclerView, courier_recyc, which callers reach
 * through getCourier_recyc to attach their own adapter and layout manager. The constructor
 * inflates and binds the layout, looks up the list, and makes the window wrap its content,
 * focusable and transparent. showAsDropDown passes straight through to PopupWindow.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupLogisticsBinding;

public class PopupLogistics extends PopupWindow {
    OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    PopupLogisticsBinding binding;

    private View mView;
    private Context mContext;

    public PopupLogistics(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_logistics, null);
        binding = DataBindingUtil.bind(mView);
        // The list is looked up on the inflated view before it becomes the content view, so
        // getCourier_recyc returns it as soon as the constructor finishes.
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // The transparent drawable gives the window a background without painting over the layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    RecyclerView courier_recyc;

    private void initView(View view) {
        courier_recyc = view.findViewById(R.id.courier_recyc);

    }

    public RecyclerView getCourier_recyc() {
        return courier_recyc;
    }

    /**
     * Replacing this reference does not change what the window shows, because the content view set
     * in initView stays in place.
     */
    public void setCourier_recyc(RecyclerView courier_recyc) {
        this.courier_recyc = courier_recyc;
    }

    @Override
    public void showAsDropDown(View anchor) {


        super.showAsDropDown(anchor);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void getlogisticscode(String code);

    }
}
