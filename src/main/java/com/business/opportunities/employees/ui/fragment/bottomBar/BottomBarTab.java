package com.business.opportunities.employees.ui.fragment.bottomBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.business.opportunities.R;

/**
 * 底部导航栏的单个标签: 图标、标题和未读数角标
 */

public class BottomBarTab extends FrameLayout {

    public ImageView mIcon;
    public TextView mTvTitle;
    public TextView bar_num;

    public Context mContext;
    private int mTabPosition = -1;


    public BottomBarTab(Context context, int iconResId, CharSequence title) {
        this(context, null, iconResId, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int iconResId, CharSequence title) {
        this(context, attrs, 0, iconResId, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int iconResId, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, iconResId, title);
    }

    private void init(Context context, int iconResId, CharSequence title) {
        mContext = context;
        // 使用主题中的无边框点击背景
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawableFromTheme = typedArray.getDrawable(0);
        setBackgroundDrawable(drawableFromTheme);
        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.bottombar_item, null, false);
        mIcon = (ImageView) view.findViewById(R.id.mIcon);
        bar_num = view.findViewById(R.id.bar_num);
        mTvTitle = (TextView) view.findViewById(R.id.mTvTitle);
        mIcon.setImageResource(iconResId);
        mTvTitle.setText(title);
        addView(view);

    }

    /**
     * 修改标题
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }


    @Override
    public void setSelected(boolean selected) {

        super.setSelected(selected);
        mIcon.setSelected(selected);
       //标题颜色改变
            if (selected)
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_269));
            else {
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textColor333));
            }

    }



    //设置位置
    public void setTabPosition(int position) {
        mTabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }


    /**
     * 更改消息个数
     */
    public void changenum(int notAckSize) {

        if (notAckSize == 0) {
            bar_num.setVisibility(GONE);
        } else {
            bar_num.setVisibility(VISIBLE);
            if (notAckSize > 99) {
                bar_num.setText("99+");
            } else {
                bar_num.setText(notAckSize + "");
            }

        }

    }
}
