/*
 * A popup window with two rows, whiteboard and file, for choosing what to share. A tap calls the
 * matching OnItemClickListener method and then dismisses the window. Taps are ignored until
 * setOnItemClickListener has been called. showAsDropDown moves the window left of and above the
 * anchor by fixed offsets.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

/**
 * 白板分享模式选择弹窗
 */
public class PopupWhiteboardShare extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private LayoutInflater mInflater;
    LinearLayout ll_whiteboard;
    LinearLayout ll_file;
    OnItemClickListener mOnItemClickListener;

    /**
     * One callback per row. It is called before dismiss().
     */
    public interface OnItemClickListener{
        void onWhiteboardClick();
        void onFileClick();
    }

    /**
     * All inflation and wiring happen in the constructor through initView().
     */
    public PopupWhiteboardShare(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_whiteboardshare, null);
        initView(mView);// 初始化控件
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击弹窗外隐藏自身
        setFocusable(true);
        // Together with setFocusable(true), a non-null background lets an outside touch close the
        // window. Transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    /**
     * 初始化控件，设置监听
     */
    private void initView(View v) {
        ll_whiteboard = v.findViewById(R.id.ll_whiteboard);
        ll_file = v.findViewById(R.id.ll_file);

        ll_whiteboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a tap neither reports anything nor closes the window.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onWhiteboardClick();
                    dismiss();
                }
            }
        });
        ll_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onFileClick();
                    dismiss();
                }
            }
        });

    }

    /**
     * 显示弹窗列表界面
     */
    @Override
    public void showAsDropDown(View parent) {

        // The offsets below are 75 and 131 through PUtil.dip2px, both negated. They place the
        // window left of and above the anchor rather than under it.
        Rect r = new Rect();
        parent.getGlobalVisibleRect(r);
        // 设置弹窗出现的位置
        super.showAsDropDown((parent), -PUtil.dip2px(mContext, 75), -PUtil.dip2px(mContext, 131));
    }

}
