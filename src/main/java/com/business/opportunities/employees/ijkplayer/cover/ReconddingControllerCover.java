/*
 * Extends ControllerCover with its own controller layout, keeps the screen-switch button hidden,
 * and turns controller show and hide requests into a callback asking the host to hide its text
 * input. ReconddingControllerCover_ViewBinding fills the four public view fields alongside the
 * parent's bindings.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.utils.LLog;

public class ReconddingControllerCover extends ControllerCover {
    public ReconddingControllerCover(Context context) {
        super(context);
    }

    @BindView(R.id.fl_live_homeWork_button)
    public
    FrameLayout mHomeWork;
    @BindView(R.id.fl_live_homeWork_enclosure_button)
    public
    FrameLayout mLink;
    @BindView(R.id.iv_live_video_answer)
    public
    ImageView mAnswer;
    @BindView(R.id.cover_player_controller_bottom_container)
    public
    LinearLayout mbottom_container;

    private LiveHideEditTextListener hideEditTextListener;

    @Override
    public void setScreenSwitchEnable(boolean enable) {
        mSwitchScreen.setVisibility(View.GONE);
    }


    @Override
    public View onCreateCoverView(Context context) {
        // The layout must also carry the ids bound by ControllerCover_ViewBinding, since the
        // subclass binding calls it first.
        return View.inflate(context, R.layout.layout_controller2_cover, null);
    }

    public void setHideEditTextListener(LiveHideEditTextListener hideEditTextListener) {
        this.hideEditTextListener = hideEditTextListener;
    }

    @Override
    protected void setControllerState(boolean visible) {
        LLog.w("setControllerState----");
        if (hideEditTextListener != null) {
            hideEditTextListener.onHideEditText();
        }
    }
}
