/*
 * Turns the given TextView into a countdown: each tick disables it and shows the seconds left, and
 * the finish restores its text and enables it.
 */
package com.business.opportunities.employees.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "get code" button: disabled and showing the seconds left, then enabled again.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView textView;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Integer division truncates: 5,999 ms left shows as 5s.
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
