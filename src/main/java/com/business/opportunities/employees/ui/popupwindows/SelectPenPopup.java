/*
 * A full-width popup for choosing one of seven opaque pen colours and a stroke size. A
 * radio-button click sets mColor and closes the popup, the SeekBar keeps mProgress updated, and
 * dismiss() hands both values to the registered OnCheckListener. Its colour strings have no alpha
 * byte, so Color.parseColor treats them as fully opaque. The preselected button is the second one,
 * which matches the red default in mColor.
 */
package com.business.opportunities.employees.ui.popupwindows;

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

public class SelectPenPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    OnCheckListener mOnCheckListener;
    int mProgress = 10;
    /**
     * Six-digit #RRGGBB strings parse with full alpha; this default has to agree with the button
     * checked in initView.
     */
    int mColor = Color.parseColor("#FF0000");
    private SeekBar mSeekbar;

    public SelectPenPopup(Context context){
        super();
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // Each of the seven buttons has a case, so a click always updates mColor before the popup
        // closes.
        switch (v.getId()) {
            case R.id.Rb_pen_1:
                mColor = Color.parseColor("#4990E2");
                break ;
            case R.id.Rb_pen_2:
                mColor = Color.parseColor("#FF0000");
                break ;
            case R.id.Rb_pen_3:
                mColor = Color.parseColor("#FBE812");
                break ;
            case R.id.Rb_pen_4:
                mColor = Color.parseColor("#F5A623");
                break ;
            case R.id.Rb_pen_5:
                mColor = Color.parseColor("#7ED320");
                break ;
            case R.id.Rb_pen_6:
                mColor = Color.parseColor("#000000");
                break ;
            case R.id.Rb_pen_7:
                mColor = Color.parseColor("#FFFFFF");
                break ;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Called on each close, including Back while focusable, so the caller always receives the
        // latest colour and size, even when they are unchanged.
        if (mOnCheckListener != null) {
            mOnCheckListener.listener(mColor, mProgress);
        }
        super.dismiss();
    }

    public void setOnCheckListener(OnCheckListener mOnCheckListener) {
        this.mOnCheckListener = mOnCheckListener;
    }

    public interface OnCheckListener {
        void listener(int color, int proess);
    }

    /**
     * Even before the popup is shown this moves the bar; the change listener then copies the value
     * into mProgress, so the next dismiss reports it.
     */
    public void setProgress(int progress) {
        if (null != mSeekbar) {
            mSeekbar.setProgress(progress);
        }
    }

    private void initView(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.popup_select_pen,
                null);

        // Listeners are wired on the inflated view before it becomes the content view; both calls
        // work on the same view object, so the order has no effect.
        initView(mView);
        setContentView(mView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    private void initView(View contentView) {
        mSeekbar = (SeekBar) contentView.findViewById(R.id.seekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgress = progress;
            }
        });

        // Checked in code so the visible selection agrees with the #FF0000 default in mColor.
        RadioButton mRadioButton = (RadioButton) contentView.findViewById(R.id.Rb_pen_2);
        mRadioButton.setChecked(true);
        mRadioButton.setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_1).setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_3).setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_4).setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_5).setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_6).setOnClickListener(this);
        contentView.findViewById(R.id.Rb_pen_7).setOnClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 does the height become the display height minus the anchor's visible
        // bottom edge, which fills the rest of the screen below the anchor; other levels keep
        // WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
