/*
 * Attaches the live controller's own views and click handling to a Live22ControllerCover, on top
 * of the shared controls that the parent binding handles in super(target, source). Binding finds
 * each view in the inflated source and writes it straight into the target's fields. Only
 * mControl_RightWard, mControl_BottomWard and ic_Screen get a click listener, and all three go
 * through one method, target.onViewClick. unbind later reverses this in the opposite order:
 * listeners first, then this class's fields, then the parent's fields.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * Binds the live controller's own views (link-up containers, answer, homework, switch, hand-up and
 * sign controls) and click targets after the parent binding has bound the shared ones.
 */
public class Live22ControllerCover_ViewBinding extends ControllerCover_ViewBinding {
    /**
     * Kept so that unbind can reach the fields it has to clear; set to null by the first unbind.
     */
    private Live22ControllerCover target;

    public Live22ControllerCover_ViewBinding(final Live22ControllerCover target, View source) {
        // The parent binds first, so the shared controls are already filled in before this class's
        // fields.
        super(target, source);
        this.target = target;
        // One listener instance serves all three clickable controls, and the view it passes on
        // tells target.onViewClick which control was tapped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        };
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error.
        target.mControl_RightWard = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_control_right, "field 'mControl_RightWard'", ImageView.class);
        target.mControl_RightWard.setOnClickListener(click);
        target.mControl_BottomWard = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_control_bottom, "field 'mControl_BottomWard'", ImageView.class);
        target.mControl_BottomWard.setOnClickListener(click);
        target.ic_Screen = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_switch_screen, "field 'ic_Screen'", ImageView.class);
        target.ic_Screen.setOnClickListener(click);
        // The containers and indicator views from here on are bound without listeners, so taps on
        // them are not routed to onViewClick.
        target.mBottomtWardContainer = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_bottomward_container, "field 'mBottomtWardContainer'", LinearLayout.class);
        target.mRightWardContainer = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_right_container, "field 'mRightWardContainer'", LinearLayout.class);
        target.mAnswer = Utils.findRequiredViewAsType(source, R.id.iv_live_video_answer, "field 'mAnswer'", ImageView.class);
        target.mHomeWork = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_button, "field 'mHomeWork'", FrameLayout.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.iv_live_video_switch, "field 'mSwitch'", ImageView.class);
        target.mLink = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_enclosure_button, "field 'mLink'", FrameLayout.class);
        target.mNums = Utils.findRequiredViewAsType(source, R.id.tv_live_video_inline_nums, "field 'mNums'", TextView.class);
        target.mHand = Utils.findRequiredViewAsType(source, R.id.ll_live_video_hor_hand, "field 'mHand'", LinearLayout.class);
        target.mSign = Utils.findRequiredViewAsType(source, R.id.ll_sign_container, "field 'mSign'", LinearLayout.class);
        target.mIvHand = Utils.findRequiredViewAsType(source, R.id.iv_live_video_hor_hand, "field 'mIvHand'", ImageView.class);
    }

    @Override
    public void unbind() {
        Live22ControllerCover target = this.target;
        // A second unbind fails here, because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so a failure partway through still marks these
        // bindings as used.
        this.target = null;
        // Listeners are removed while the fields still hold the views; once the fields are nulled
        // the views can no longer be reached to remove them.
        target.mControl_RightWard.setOnClickListener(null);
        target.mControl_BottomWard.setOnClickListener(null);
        target.ic_Screen.setOnClickListener(null);
        target.mControl_RightWard = null;
        target.mControl_BottomWard = null;
        target.ic_Screen = null;
        target.mBottomtWardContainer = null;
        target.mRightWardContainer = null;
        target.mAnswer = null;
        target.mHomeWork = null;
        target.mSwitch = null;
        target.mLink = null;
        target.mNums = null;
        target.mHand = null;
        target.mSign = null;
        target.mIvHand = null;
        // The parent clears its shared fields last, the reverse of the order used in the
        // constructor.
        super.unbind();
    }
}
