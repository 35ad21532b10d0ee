/*
 * Drop-down pen picker with seven opaque colour buttons and a seek bar for a progress value. A
 * click on a colour button stores its colour and dismisses the popup. The overridden dismiss
 * passes the current colour and progress to the OnCheckListener. As a result, every close reports
 * values, including a close from touching outside, and the previous colour is reported if no
 * button was clicked.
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
* 画笔弹窗
* */
public class SelectPenPopup extends PopupWindow implements View.OnClickListener {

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
     * Relies on the implicit no-argument PopupWindow constructor; initView does all the setup.
     */
    public SelectPenPopup(Context context) {
        initView(context);
    }

    private SeekBar mSeekbar;
    /**
     * Default value 10, reported until the seek bar reports a change.
     */
    int mProgress = 10;

    /**
     * Moving the bar programmatically triggers onProgressChanged, which keeps mProgress in step
     * with the bar.
     */
    public void setProgress(int progress) {
        if (mSeekbar != null) {
            mSeekbar.setProgress(progress);
        }
    }

    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.popup_select_pen, null);
        // Child views are wired on the inflated hierarchy before it becomes the content view;
        // neither step depends on the window size set below.
        initView(view);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    private void initView(View view) {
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

        // Although named b1, this holds Rb_pen_2, which is pre-checked because the default mColor
        // is that button's #FF0000.
        RadioButton b1 = view.findViewById(R.id.Rb_pen_2);
        b1.setChecked(true);
        b1.setOnClickListener(this);
        RadioButton b2 = view.findViewById(R.id.Rb_pen_1);
        b2.setOnClickListener(this);
        RadioButton b3 = view.findViewById(R.id.Rb_pen_3);
        b3.setOnClickListener(this);
        RadioButton b4 = view.findViewById(R.id.Rb_pen_4);
        b4.setOnClickListener(this);
        RadioButton b5 = view.findViewById(R.id.Rb_pen_5);
        b5.setOnClickListener(this);
        RadioButton b6 = view.findViewById(R.id.Rb_pen_6);
        b6.setOnClickListener(this);
        RadioButton b7 = view.findViewById(R.id.Rb_pen_7);
        b7.setOnClickListener(this);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 only, the height is fixed to the space below the anchor's visible bottom edge;
        // for example, 1920 minus 400 gives 1520 px, and this persists.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Opaque #RRGGBB colours, one per button; the default matches the pre-checked Rb_pen_2.
     */
    int mColor = Color.parseColor("#FF0000");

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rb_pen_1:
                mColor = Color.parseColor("#4990E2");
                break;
            case R.id.Rb_pen_2:
                mColor = Color.parseColor("#FF0000");
                break;
            case R.id.Rb_pen_3:
                mColor = Color.parseColor("#FBE812");
                break;
            case R.id.Rb_pen_4:
                mColor = Color.parseColor("#F5A623");
                break;
            case R.id.Rb_pen_5:
                mColor = Color.parseColor("#7ED320");
                break;
            case R.id.Rb_pen_6:
                mColor = Color.parseColor("#000000");
                break;
            case R.id.Rb_pen_7:
                mColor = Color.parseColor("#FFFFFF");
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
