/*
 * Connects LiveControllerCover's views to the fields it annotates and sends taps on six icons to
 * its onViewClick, on top of the views bound by the ControllerCover binding it extends. The
 * constructor looks up each view in the source tree and keeps each clickable view so that unbind
 * can detach its listener. unbind reverses all of this once, then delegates to the base unbind.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LiveControllerCover_ViewBinding extends ControllerCover_ViewBinding {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    private LiveControllerCover target;

    private View viewCollectIcon;
    private View viewPlayState;
    private View viewControlRight;
    private View viewControlBottom;
    private View viewSwitchScreen;
    private View viewBackIcon;

    /**
     * super runs first, so the base fields are bound before the live-specific ones. One local view
     * is reused for every lookup and is cast to the field type where a field exists.
     */
    public LiveControllerCover_ViewBinding(final LiveControllerCover target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRightWardContainer = Utils.findRequiredViewAsType(source,
                R.id.cover_player_controller_right_container, "field 'mRightWardContainer'",
                LinearLayout.class);
        // findRequiredView throws with the given description when the id is absent from source, so
        // the layout passed in must contain every id listed here.
        view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_control_right,
                "field 'mControl_RightWard' and method 'onViewClick'");
        target.mControl_RightWard = Utils.castView(view,
                R.id.cover_player_controller_image_view_control_right,
                "field 'mControl_RightWard'", ImageView.class);
        viewControlRight = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClick,
        // which then switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mBottomtWardContainer = Utils.findRequiredViewAsType(source,
                R.id.cover_player_controller_bottomward_container, "field 'mBottomtWardContainer'",
                LinearLayout.class);
        view = Utils.findRequiredView(source,
                R.id.cover_player_controller_image_view_control_bottom,
                "field 'mControl_BottomWard' and method 'onViewClick'");
        target.mControl_BottomWard = Utils.castView(view,
                R.id.cover_player_controller_image_view_control_bottom,
                "field 'mControl_BottomWard'", ImageView.class);
        viewControlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_switch_screen,
                "field 'ic_Screen' and method 'onViewClick'");
        target.ic_Screen = Utils.castView(view,
                R.id.cover_player_controller_image_view_switch_screen, "field 'ic_Screen'",
                ImageView.class);
        viewSwitchScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The back, play-state and collect icons have no field in this class; they are only wired
        // to onViewClick.
        view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_back_icon,
                "method 'onViewClick'");
        viewBackIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_play_state,
                "method 'onViewClick'");
        viewPlayState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_collect_icon,
                "method 'onViewClick'");
        viewCollectIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LiveControllerCover target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields stops the cover from holding the views; the base fields are
        // released by super.unbind at the end.
        target.mRightWardContainer = null;
        target.mControl_RightWard = null;
        target.mBottomtWardContainer = null;
        target.mControl_BottomWard = null;
        target.ic_Screen = null;

        // Each listener is cleared before its reference is dropped, so a view that outlives the
        // binding can no longer call into the cover.
        viewControlRight.setOnClickListener(null);
        viewControlRight = null;
        viewControlBottom.setOnClickListener(null);
        viewControlBottom = null;
        viewSwitchScreen.setOnClickListener(null);
        viewSwitchScreen = null;
        viewBackIcon.setOnClickListener(null);
        viewBackIcon = null;
        viewPlayState.setOnClickListener(null);
        viewPlayState = null;
        viewCollectIcon.setOnClickListener(null);
        viewCollectIcon = null;

        super.unbind();
    }
}
