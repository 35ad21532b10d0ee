/*
 * Drop-down pen picker in which five radio buttons each select a partly transparent colour and a
 * seek bar sets a progress value. A click on a colour button stores its colour and dismisses the
 * popup. The overridden dismiss reports the current colour and progress to the OnCheckListener, so
 * the listener receives values on every close, including a close caused by touching outside the
 * popup.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.business.opportunities.R;

/*
* 画笔颜色弹窗
* */
public class SelectPenColorPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    OnCheckListener mOnCheckListener;

    public interface OnCheckListener {
        void listener(int color, int progress);
    }

    public void setOnCheckListener(OnCheckListener mOnCheckListener) {
        this.mOnCheckListener = mOnCheckListener;
    }

    /**
     * Uses the implicit no-argument PopupWindow constructor; the context serves only to inflate
     * the layout.
     */
    public SelectPenColorPopup(Context context) {
        initView(context);
    }


    /**
     * The Context overload builds and sizes the window and hands wiring of the child views to the
     * View overload.
     */
    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.popup_select_colorpen, null);
        setContentView(view);

        initView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    private SeekBar mSeekbar;
    /**
     * Starts at 10 and changes only through the seek bar callback, so it stays 10 if the bar is
     * never moved.
     */
    int mProgress = 10;

    /**
     * Changing the bar's progress fires onProgressChanged, which also updates mProgress, so the
     * next dismiss reports the new value.
     */
    public void setProgress(int progress) {
        if (mSeekbar != null) {
            mSeekbar.setProgress(progress);
        }
    }

    private void initView(View view) {


        RadioButton b1 = view.findViewById(R.id.Rb_colorpen_1);
        // The first button is pre-checked to match the initial mColor.
        b1.setChecked(true);
        b1.setOnClickListener(this);
        RadioButton b2 = view.findViewById(R.id.Rb_colorpen_2);
        b2.setOnClickListener(this);
        RadioButton b3 = view.findViewById(R.id.Rb_colorpen_3);
        b3.setOnClickListener(this);
        RadioButton b4 = view.findViewById(R.id.Rb_colorpen_4);
        b4.setOnClickListener(this);
        RadioButton b5 = view.findViewById(R.id.Rb_colorpen_5);
        b5.setOnClickListener(this);

        mSeekbar = view.findViewById(R.id.seekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 only, the height is set to the distance from the anchor's visible bottom to
        // the screen bottom, and it keeps that value afterwards.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Colours are #AARRGGBB with alpha 0x70, so each one is partly transparent; the default equals
     * the first button's colour.
     */
    int mColor = Color.parseColor("#704990E2");

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rb_colorpen_1:
                mColor = Color.parseColor("#704990E2");
                break;
            case R.id.Rb_colorpen_2:
                mColor = Color.parseColor("#70FF0000");
                break;
            case R.id.Rb_colorpen_3:
                mColor = Color.parseColor("#70FBE812");
                break;
            case R.id.Rb_colorpen_4:
                mColor = Color.parseColor("#70F5A623");
                break;
            case R.id.Rb_colorpen_5:
                mColor = Color.parseColor("#707ED320");
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        if (mOnCheckListener != null) {
            mOnCheckListener.listener(mColor, mProgress);
        }
        super.dismiss();
    }
}
