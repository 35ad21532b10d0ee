/*
 * Provides an XPopup bottom sheet with a cancel row and two device rows. onCreate wires the rows
 * after the layout named by getImplLayoutId has been inflated. The cancel row only dismisses. Each
 * device row passes a fixed string and index to the OnItemClickListener when one is set, and then
 * dismisses either way.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.view.View;

import com.business.opportunities.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.wj.uikit.adapter.OnItemClickListener;

public class PopupSelectDevice extends BottomPopupView {
    public OnItemClickListener mOnItemClickListener;
    public PopupSelectDevice(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.ll_wj_device).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getOnItemClickListener()!=null){
                    // This row reports index 0 and the other device row reports 1, each with its
                    // own fixed string as the item.
                    getOnItemClickListener().onClick("\u65e0\u6781\u6444\u50cf\u673a",0);
                }
             dismiss();
            }
        });
        findViewById(R.id.ll_rests_device).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getOnItemClickListener()!=null){
                    getOnItemClickListener().onClick("\u5176\u4ed6\u8bbe\u5907",1);
                }
                dismiss();
            }
        });
    }


    /**
     * The listener is also held in a public field, so callers can assign it directly; the click
     * handlers read it through the getter on every tap.
     */
    public void setOnItemClickListener( OnItemClickListener<String> onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }


    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_device_view;
    }
}
