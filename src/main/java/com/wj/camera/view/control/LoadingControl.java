/*
 * Loading indicator that shows its inflated view for play states 300 and 10001 and hides it for
 * states 102 and 103.
 */
package com.wj.camera.view.control;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.wj.camera.R;

public class LoadingControl extends WJPlayControl {
    public LoadingControl(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.wj_loading_control_view;
    }

    @Override
    public void playState(int play_state, Message message) {
        // Other states leave the view as it was, and only the inflated child is toggled while the
        // control itself stays visible.
        switch (play_state) {
            // states that hide the loading view
            case 102:
            case 103:
                getView().setVisibility(GONE);
                break;
            // states that show the loading view
            case 300:
            case 10001:
                getView().setVisibility(VISIBLE);
                break;
        }
    }
}
