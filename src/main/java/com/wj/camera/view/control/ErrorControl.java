/*
 * Overlay control that shows a fixed connection-failure message when the player reports state 103
 * and hides itself for every other state.
 */
package com.wj.camera.view.control;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.videogo.errorlayer.ErrorInfo;
import com.wj.camera.R;

public class ErrorControl extends WJPlayControl {
    private TextView mWj_error_tv;


    public ErrorControl(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.wj_error_control_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWj_error_tv = findViewById(R.id.wj_error_tv);
    }

    @Override
    public void playState(int play_state, Message message) {
        // Starting from GONE means that any state other than 103 hides the whole control, not just
        // its inner view.
        int vis = View.GONE;
        switch (play_state) {
            // error state: message.obj carries the ErrorInfo
            case 103:
                // The cast expects message.obj to hold an ErrorInfo in this state; any other type
                // there throws ClassCastException.
                ErrorInfo errorInfo = (ErrorInfo) message.obj;

                int errorCode = errorInfo.errorCode;
                mWj_error_tv.setText("连接设备失败");
                vis =View.VISIBLE;
                break;

        }
        setVisibility(vis);
    }
}
