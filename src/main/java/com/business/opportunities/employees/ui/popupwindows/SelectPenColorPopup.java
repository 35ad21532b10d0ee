/*
 * A full-width popup for picking one of several semi-transparent colours and a stroke size from a
 * SeekBar. A radio-button click sets mColor and closes the popup, and the SeekBar listener keeps
 * mProgress current as the thumb moves. The only output is the OnCheckListener callback, which
 * dismiss() fires with the current colour and size each time the popup closes. A caller should
 * therefore register its listener before the popup can be closed.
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

public class SelectPenColorPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    OnCheckListener mOnCheckListener;
    /**
     * Size that is reported if the SeekBar never reports a change; every onProgressChanged call
     * overwrites it.
     */
    int mProgress = 10;
    /**
     * The leading 70 in each #AARRGGBB string here is the alpha byte, so every colour this popup
     * offers is drawn partly transparent; this default matches the first radio button, which
     * initView checks.
     */
    int mColor = Color.parseColor("#704990E2");
    private SeekBar mSeekbar;

    /**
     * Moving the bar from code also fires onProgressChanged when the value changes, which keeps
     * mProgress in step with the bar.
     */
    public void setProgress(int progress) {
        if (null != mSeekbar) {
            mSeekbar.setProgress(progress);
        }
    }

    public SelectPenColorPopup(Context context) {
        super();
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.popup_select_colorpen,
                null);
        setContentView(mView);
        initView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as Back, which dismisses it and so
        // also reports the current selection.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnCheckListener(OnCheckListener mOnCheckListener) {
        this.mOnCheckListener = mOnCheckListener;
    }

    public interface OnCheckListener {
        void listener(int color, int proess);
    }

    private void initView(View mView) {
        RadioButton mRadioButton = (RadioButton) mView.findViewById(R.id.Rb_colorpen_1);
        mRadioButton.setChecked(true);
        mRadioButton.setOnClickListener(this);
        mView.findViewById(R.id.Rb_colorpen_2).setOnClickListener(this);
        mView.findViewById(R.id.Rb_colorpen_3).setOnClickListener(this);
        mView.findViewById(R.id.Rb_colorpen_4).setOnClickListener(this);
        mView.findViewById(R.id.Rb_colorpen_5).setOnClickListener(this);
        mView.findViewById(R.id.Rb_colorpen_6).setOnClickListener(this);
        mSeekbar = (SeekBar) mView.findViewById(R.id.seekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgress = progress;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24 is the height fixed to the space below the anchor: with a
        // 1920-pixel-high display and an anchor whose visible bottom is at 400, the popup becomes
        // 1520 pixels tall. Other levels keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        // An id not matched below leaves mColor as it was; the popup still closes, which reports
        // that colour.
        switch (view.getId()){
            case R.id.Rb_colorpen_1:
                mColor = Color.parseColor("#704990E2");
                break;
            case R.id.Rb_colorpen_2:
                mColor = Color.parseColor("#70FF0000");
                break ;
            case R.id.Rb_colorpen_3:
                mColor = Color.parseColor("#70FBE812");
                break ;
            case R.id.Rb_colorpen_4:
                mColor = Color.parseColor("#70F5A623");
                break ;
            case R.id.Rb_colorpen_5:
                mColor = Color.parseColor("#707ED320");
                break ;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Runs for every dismissal, whether from a colour click, Back or code, so the listener is
        // called even when nothing was changed.
        if (mOnCheckListener != null) {
            mOnCheckListener.listener(mColor, mProgress);
        }
        super.dismiss();
    }
}
