/*
 * PopupWindow offering five actions on an item: move to top, move up, move down, edit and delete.
 * The edit entry is shown only when the constructor's showedit flag is true. The constructor
 * inflates the layout, routes every entry to this class's onClick and sizes the window to wrap its
 * content. A tap forwards to the matching OnItemClickListener method when one is set, then closes
 * the window.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

public class PopupCompanyVideoPic extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;

    TextView Tv_totop, Tv_move_up, Tv_move_down, Tv_edit, Tv_delete;
    private boolean showedit;
    /**
     * Read at click time, so it may be set after construction; while it is null, taps only dismiss
     * the window.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void totop();

        void move_up();

        void move_down();

        void edit();

        void delete();

    }

    public PopupCompanyVideoPic(Context context, boolean showedit) {
        super(context);
        mContext = context;
        this.showedit = showedit;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_companyvideopic, null);
        initView(mView);
        setContentView(mView);// 设置显示的View
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹窗的宽
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹窗的高
        setFocusable(true);// 设置弹窗可获取焦点
        // 0x000000 has a zero alpha byte, so this background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x000000));
    }

    private void initView(View view) {
        Tv_totop = view.findViewById(R.id.Tv_totop);
        Tv_move_up = view.findViewById(R.id.Tv_move_up);
        Tv_move_down = view.findViewById(R.id.Tv_move_down);
        Tv_edit = view.findViewById(R.id.Tv_edit);
        Tv_delete = view.findViewById(R.id.Tv_delete);
        // When hidden, edit is GONE rather than INVISIBLE, so it takes no space in the layout.
        if (showedit) {
            Tv_edit.setVisibility(View.VISIBLE);
        } else {
            Tv_edit.setVisibility(View.GONE);
        }
        Tv_totop.setOnClickListener(this);
        Tv_move_up.setOnClickListener(this);
        Tv_move_down.setOnClickListener(this);
        Tv_edit.setOnClickListener(this);
        Tv_delete.setOnClickListener(this);

    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 exactly, the height becomes the distance from the anchor's visible bottom
        // to the screen bottom; a 1920 px screen with the anchor ending at 400 px gives 1520.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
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
            case R.id.Tv_totop:
                if (mOnItemClickListener != null)
                    mOnItemClickListener.totop();
                break;
            case R.id.Tv_move_up:
                if (mOnItemClickListener != null)
                    mOnItemClickListener.move_up();
                break;
            case R.id.Tv_move_down:
                if (mOnItemClickListener != null)
                    mOnItemClickListener.move_down();
                break;
            case R.id.Tv_edit:
                if (mOnItemClickListener != null)
                    mOnItemClickListener.edit();
                break;
            case R.id.Tv_delete:
                if (mOnItemClickListener != null)
                    mOnItemClickListener.delete();
                break;
        }
        // Dismiss follows every tap, including taps made while no listener is set.
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
