/*
 * Drop-down menu with share, goods and attach entries, built from a data-bound layout in the
 * constructor. The constructor flag decides once whether the goods entry is hidden. Each tap
 * forwards to the registered OnItemClickListener, if there is one, and then closes the popup.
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
import com.business.opportunities.databinding.PopupCreatelivemoreBinding;

public class PopupCreateLiveMore extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    OnItemClickListener mOnItemClickListener;
    PopupCreatelivemoreBinding binding;
    private boolean showgoods;

    public PopupCreateLiveMore(Context context,boolean showgoods) {
        super(context);
        mContext = context;
        this.showgoods = showgoods;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_createlivemore, null);
        binding = DataBindingUtil.bind(mView);
        // Must run after binding is assigned, because it works on binding's views.
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView(View view) {
        // When false, the goods entry becomes GONE and takes no space; nothing here makes it
        // visible again.
        if (showgoods == false){
            binding.tvGoods.setVisibility(View.GONE);
        }
        binding.tvShare.setOnClickListener(this);
        binding.tvGoods.setOnClickListener(this);
        binding.tvAttach.setOnClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height is set to the space from the anchor's visible bottom
        // edge to the bottom of the screen. For example, a 1920 px tall display and an anchor
        // ending at 300 px give 1620 px; other levels keep WRAP_CONTENT.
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
        switch (v.getId()) {
            case R.id.tv_share:
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.share();
                }
                break;
            case R.id.tv_attach:
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.attach();
                }
                break;
            case R.id.tv_goods:
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.goods();
                }
                break;
        }
        // Reached after every tap, including when no listener is set, so a tap always closes the
        // menu.
        dismiss();
    }

    public interface OnItemClickListener {
        void share();
        void goods();
        void attach();
    }

    /**
     * Can be set or replaced at any time after construction; null is accepted, and taps then only
     * dismiss.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
