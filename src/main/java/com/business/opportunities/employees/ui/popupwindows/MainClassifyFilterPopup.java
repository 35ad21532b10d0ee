/*
 * Offers three sort options in a drop-down. Picking one dismisses the popup, records a sort code
 * and label, shows a tick on the chosen row only, and passes code and label to the listener. The
 * ticks live in the content view, so a reused instance shows the last choice the next time it
 * opens. A tap on the background view only dismisses.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

public class MainClassifyFilterPopup extends PopupWindow {
    private Context mContext;
    @BindView(R.id.ll_choose_zonghe)
    RelativeLayout mLlChooseZonghe;
    @BindView(R.id.ll_choose_hot)
    RelativeLayout mLlChooseHot;
    @BindView(R.id.ll_choose_price)
    RelativeLayout mLlChoosePrice;
    @BindView(R.id.Img_dui1)
    ImageView mImgDui1;
    @BindView(R.id.Img_dui2)
    ImageView mImgDui2;
    @BindView(R.id.Img_dui3)
    ImageView mImgDui3;

    private LayoutInflater mInflater;
    private CheckFilterListener filterListener;
    /**
     * sortType stays null and classify stays empty until the first option is picked.
     */
    private String sortType;
    String classify = "";

    public MainClassifyFilterPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View contentView = mInflater.inflate(R.layout.pop_layout_main_classify, null);
        setContentView(contentView);
        //设置内容部分
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置空白背景
        setBackgroundDrawable(new ColorDrawable(0x00));
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 the height runs from the anchor's visible bottom to the screen's bottom;
        // elsewhere it stays WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    @OnClick({R.id.ll_choose_zonghe, R.id.ll_choose_hot, R.id.ll_choose_price, R.id.view_WindowBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_zonghe:
                // Dismissing first does not lose the updates below, because the tick views stay
                // part of the content shown next time.
                dismiss();
                // The codes "1", "2" and "9" are passed on unchanged with their labels.
                sortType = "1";
                classify = "综合";
                // After any pick exactly one tick is visible. INVISIBLE keeps the other ticks'
                // space, so rows do not shift.
                mImgDui1.setVisibility(View.VISIBLE);
                mImgDui2.setVisibility(View.INVISIBLE);
                mImgDui3.setVisibility(View.INVISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }
                break;
            case R.id.ll_choose_hot:
                dismiss();
                classify = "人气";
                sortType = "2";
                mImgDui1.setVisibility(View.INVISIBLE);
                mImgDui2.setVisibility(View.VISIBLE);
                mImgDui3.setVisibility(View.INVISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }
                break;
            case R.id.ll_choose_price:
                dismiss();
                classify = "价格";
                sortType = "9";
                mImgDui1.setVisibility(View.INVISIBLE);
                mImgDui2.setVisibility(View.INVISIBLE);
                mImgDui3.setVisibility(View.VISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }
                break;
            // A background tap leaves sortType, classify and the ticks unchanged and does not call
            // the listener.
            case R.id.view_WindowBg:
                dismiss();
                break;
        }

    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface CheckFilterListener {
        /**
         * Receives the sort code and its display label from the branch that was picked.
         */
        void select(String sortType, String clssify);
    }
}
