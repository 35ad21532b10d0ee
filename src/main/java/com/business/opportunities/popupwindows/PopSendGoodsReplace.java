/*
 * Bottom sheet with two choices that reports position 0 for the friend row and 1 for the link row
 * to an optional OnItemClickListener, always with null data, then closes. Its height is capped at
 * 60% of the screen.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.entity.BaseEntity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PopSendGoodsReplace extends BottomPopupView {

    private LinearLayout ll_friend;
    private LinearLayout ll_link;
    private OnItemClickListener<BaseEntity> mListener;

    public PopSendGoodsReplace(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener<BaseEntity> listener) {
        this.mListener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a screen 2000 px high gives a cap of 1200 px; the int cast drops any
        // fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // These views exist only after super.onCreate has inflated pop_sendgoodsreplace.
        ll_friend = findViewById(R.id.ll_friend);
        ll_link = findViewById(R.id.ll_link);


        ll_friend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(0, null);
                }
                // The sheet closes whether or not a listener is set.
                dismiss();
            }
        });
        ll_link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(1, null);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sendgoodsreplace;
    }

}
