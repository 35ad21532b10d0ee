/*
 * Binds a ControllerCover's view fields to views looked up by id in a source layout, and sends
 * clicks on six of those views to the cover's onViewClick. The constructor fills the target's
 * fields, keeps its own reference to each clickable view, and attaches a debounced click listener
 * to each one. unbind reverses this: it nulls the target's fields, removes those listeners and
 * drops its references. unbind works once per binding, and a second call throws because the target
 * reference is already null.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * The target's fields are assigned directly, so they must be accessible from this package rather
 * than private.
 */
public class ControllerCover_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which is how a repeated unbind is detected.
   */
  private ControllerCover target;

  /**
   * Each clickable view is also kept here, apart from the target's fields, so unbind can still
   * remove its listener after those fields have been nulled.
   */
  private View viewBackIcon;

  private View viewStateIcon;

  private View viewSwitchScreen;

  private View viewSpeed;

  private View viewCollect;

  private View viewMapping;

  public ControllerCover_ViewBinding(final ControllerCover target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the typed field,
    // and then given its listener.
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error.
    target.mTopContainer = Utils.findRequiredView(source, R.id.cover_player_controller_top_container, "field 'mTopContainer'");
    target.mBottomContainer = Utils.findRequiredView(source, R.id.cover_player_controller_bottom_container, "field 'mBottomContainer'");
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon' and method 'onViewClick'");
    // castView checks the found view against the field's declared type before assigning it.
    target.mBackIcon = Utils.castView(view, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon'", ImageView.class);
    viewBackIcon = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_video_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon' and method 'onViewClick'");
    target.mStateIcon = Utils.castView(view, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon'", ImageView.class);
    viewStateIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCurrTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_curr_time, "field 'mCurrTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_total_time, "field 'mTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen' and method 'onViewClick'");
    target.mSwitchScreen = Utils.castView(view, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen'", ImageView.class);
    viewSwitchScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mSpeed is bound as a TextView, while the other five clickable views are ImageViews.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_speed, "field 'mSpeed' and method 'onViewClick'");
    target.mSpeed = Utils.castView(view, R.id.cover_player_controller_image_view_speed, "field 'mSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect' and method 'onViewClick'");
    target.mCollect = Utils.castView(view, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping' and method 'onViewClick'");
    target.mMapping = Utils.castView(view, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping'", ImageView.class);
    viewMapping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mShare and mSeekBar get no listener here, so unbind has no listener to clear for them.
    target.mShare = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_share_icon, "field 'mShare'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ControllerCover target = this.target;
    // Turns a second unbind into an explicit error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the guard above even though the fields below are being
    // reset.
    this.target = null;

    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mBackIcon = null;
    target.mTopTitle = null;
    target.mStateIcon = null;
    target.mCurrTime = null;
    target.mTotalTime = null;
    target.mSwitchScreen = null;
    target.mSpeed = null;
    target.mCollect = null;
    target.mMapping = null;
    target.mShare = null;
    target.mSeekBar = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // cover reachable.
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
    viewStateIcon.setOnClickListener(null);
    viewStateIcon = null;
    viewSwitchScreen.setOnClickListener(null);
    viewSwitchScreen = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewMapping.setOnClickListener(null);
    viewMapping = null;
  }
}
