package com.business.opportunities.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base: the eye-care filter (a warm, dimming layer over the screen, set in the
 * settings), a waiting tip, and, when asked, a tap outside a text field hides the keyboard.
 */
public class BaseEyeActivity extends AppCompatActivity {
    /** The colour of the eye-care layer: a translucent amber that cuts the blue light. */
    static final int EYE_FILTER_COLOR = Color.argb(0x40, 0xB4, 0x78, 0x00);
    private View eyeFilter;
    /** The waiting tip. */
    protected ProgressDialog mSvp;
    private boolean clickHide;

    /** Lays the eye-care layer over the screen. */
    public void openEye() {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || eyeFilter != null) {
            return;
        }
        eyeFilter = new View(this);
        eyeFilter.setBackgroundColor(EYE_FILTER_COLOR);
        eyeFilter.setClickable(false);
        eyeFilter.setFocusable(false);
        content.addView(eyeFilter, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void closeEye() {
        if (eyeFilter != null) {
            ((ViewGroup) eyeFilter.getParent()).removeView(eyeFilter);
            eyeFilter = null;
        }
    }

    public void showTip() {
        showTip("");
    }

    /** Shows the waiting tip with the text, or changes its text while it shows. */
    public void showTip(String tip) {
        if (isFinishing()) {
            return;
        }
        if (mSvp == null) {
            mSvp = new ProgressDialog(this);
            mSvp.setCanceledOnTouchOutside(false);
        }
        mSvp.setMessage(tip);
        if (!mSvp.isShowing()) {
            mSvp.show();
        }
    }

    /** The waiting tip of an upload: its text and how far it has got, such as "2/4 (50%)". */
    public void showProgress(int percent, String text) {
        showTip(text + " (" + percent + "%)");
    }

    public void dismissTip() {
        if (mSvp != null && mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    /** true: a tap outside the text field being edited hides the keyboard. */
    public void setClickHide(boolean clickHide) {
        this.clickHide = clickHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (clickHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        dismissTip();
        super.onDestroy();
    }
}
