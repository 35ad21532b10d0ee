/*
 * A popup window for picking a whiteboard shape from three icons: rectangle, circle and line. A
 * tap on an icon calls the matching OnItemClickListener method, tints that icon with card_add and
 * the other two black, then dismisses the window. Taps do nothing until setOnItemClickListener has
 * been called: with no listener, the tint stays and the window stays open. The tints live in the
 * ImageViews, so the highlight carries over each time this instance is shown again until
 * clearallcolor resets it.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

/**
 * 白板选择形状弹窗
 */
public class PopupWhiteboardShape extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private LayoutInflater mInflater;
    ImageView iv_rectangle;
    ImageView iv_circle;
    ImageView iv_line;
    OnItemClickListener mOnItemClickListener;

    /**
     * One callback per shape icon. It runs before the tints change and before the window
     * dismisses.
     */
    public interface OnItemClickListener{
        void onRectangleClick();
        void onCircleClick();
        void onlineClick();
    }

    /**
     * The window is fully built here, so it can be shown right after construction.
     */
    public PopupWhiteboardShape(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        // The layout is inflated with no parent, so the root's XML layout params are not applied.
        // The size comes from the WRAP_CONTENT calls below instead.
        mView = mInflater.inflate(R.layout.popup_whiteboardshape, null);
        // Finds the three icons in the inflated view and gives each its own click handler.
        initView(mView);// 初始化控件
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击弹窗外隐藏自身
        setFocusable(true);
        // Touches outside only dismiss the window when it is focusable and also has a non-null
        // background. A transparent drawable meets that need and leaves the layout's own look
        // unchanged.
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
        iv_rectangle = v.findViewById(R.id.iv_rectangle);
        iv_circle = v.findViewById(R.id.iv_circle);
        iv_line = v.findViewById(R.id.iv_line);

        iv_rectangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is set, the tap is ignored entirely: the tints don't change and
                // the window doesn't close.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRectangleClick();

                    // The chosen shape gets card_add and the other two are set back to black. The
                    // same three-line pattern repeats in each handler, with only the highlighted
                    // icon changing.
                    iv_rectangle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.card_add)));
                    iv_circle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
                    iv_line.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));

                    dismiss();
                }
            }
        });
        iv_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCircleClick();

                    iv_rectangle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
                    iv_circle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.card_add)));
                    iv_line.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
                    dismiss();
                }
            }
        });
        iv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onlineClick();

                    iv_rectangle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
                    iv_circle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
                    iv_line.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.card_add)));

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

        // The call below gives negative x and y offsets, 165 and 63 passed through PUtil.dip2px.
        // They move the window left of and above its default spot under the anchor.
        Rect r = new Rect();
        parent.getGlobalVisibleRect(r);
        // 设置弹窗出现的位置
        super.showAsDropDown((parent), -PUtil.dip2px(mContext, 165), -PUtil.dip2px(mContext, 63));
    }

    /**
     * Sets all three icons back to black. It neither calls the listener nor dismisses the window.
     */
    public void clearallcolor(){
        iv_rectangle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.black)));
        iv_circle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black)));
        iv_line.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black)));

    }

}
