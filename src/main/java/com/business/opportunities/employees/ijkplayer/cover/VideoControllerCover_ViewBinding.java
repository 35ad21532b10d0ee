/*
 * Wires the views of a VideoControllerCover layout into that cover's fields and sends clicks on
 * seven of them to its onViewClick method. The constructor looks up each view by resource id
 * inside source and casts it to the field's type. For each clickable view it attaches a debouncing
 * listener and keeps the view in a private field. unbind reverses this: it nulls every bound field
 * on the cover, detaches the seven listeners and drops the kept views, and it may run only once
 * per binding.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;

public class VideoControllerCover_ViewBinding implements Unbinder {
  /**
   * The cover whose fields are filled in here; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private VideoControllerCover target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them even after the
   * cover's own fields are nulled; speedView has no matching cover field at all.
   */
  private View backIconView;

  private View stateIconView;

  private View ivStateIconView;

  private View switchScreenView;

  private View collectView;

  private View mappingView;

  private View speedView;

  public VideoControllerCover_ViewBinding(final VideoControllerCover target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source, so a layout missing any of these ids fails at binding time rather than later
    // through a null field.
    target.mTopContainer = Utils.findRequiredView(source, R.id.cover_player_controller_top_container, "field 'mTopContainer'");
    target.mBottomContainer = Utils.findRequiredView(source, R.id.cover_player_controller_bottom_container, "field 'mBottomContainer'");
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon' and method 'onViewClick'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different widget type; the same view reference is then reused for the listener below.
    target.mBackIcon = Utils.castView(view, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon'", ImageView.class);
    backIconView = view;
    // Every click listener forwards to the single onViewClick, which must tell the buttons apart
    // by the view passed in; the debouncing base class drops rapid repeat clicks before they reach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_video_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon' and method 'onViewClick'");
    target.mStateIcon = Utils.castView(view, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon'", ImageView.class);
    stateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover_player_controller_image_view_play_state, "field 'mIVStateIcon' and method 'onViewClick'");
    target.mIVStateIcon = Utils.castView(view, R.id.iv_cover_player_controller_image_view_play_state, "field 'mIVStateIcon'", ImageView.class);
    ivStateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCurrTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_curr_time, "field 'mCurrTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_total_time, "field 'mTotalTime'", TextView.class);
    target.ll_bottom_control_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_control_container, "field 'll_bottom_control_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen' and method 'onViewClick'");
    target.mSwitchScreen = Utils.castView(view, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen'", ImageView.class);
    switchScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mSpeed is bound from a different id than the clickable speed view bound at the end; this one
    // is only looked up, with no listener.
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.iv_cover_player_controller_image_view_speed, "field 'mSpeed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect' and method 'onViewClick'");
    target.mCollect = Utils.castView(view, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping' and method 'onViewClick'");
    target.mMapping = Utils.castView(view, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping'", ImageView.class);
    mappingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mShare, like the containers, title, times, seek bar and list views, is bound without a click
    // listener, so the cover has to attach its own handling if it needs any.
    target.mShare = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_share_icon, "field 'mShare'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.ll_video_speeds = Utils.findRequiredViewAsType(source, R.id.ll_video_speeds, "field 'll_video_speeds'", LinearLayout.class);
    target.iv_cover_player_controller_image_view_list = Utils.findRequiredViewAsType(source, R.id.iv_cover_player_controller_image_view_list, "field 'iv_cover_player_controller_image_view_list'", ImageView.class);
    target.ll_cover_player_controller_image_view_list = Utils.findRequiredViewAsType(source, R.id.ll_cover_player_controller_image_view_list, "field 'll_cover_player_controller_image_view_list'", LinearLayout.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", AnimatedExpandableListView.class);
    // This id is bound to no field, only to the click method, so afterward the view is reachable
    // only through speedView.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_speed, "method 'onViewClick'");
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoControllerCover target = this.target;
    // A cleared target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before any field is cleared, so the guard above trips on any later
    // call even if a step below throws.
    this.target = null;

    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mBackIcon = null;
    target.mTopTitle = null;
    target.mStateIcon = null;
    target.mIVStateIcon = null;
    target.mCurrTime = null;
    target.mTotalTime = null;
    target.ll_bottom_control_container = null;
    target.mSwitchScreen = null;
    target.mSpeed = null;
    target.mCollect = null;
    target.mMapping = null;
    target.mShare = null;
    target.mSeekBar = null;
    target.ll_video_speeds = null;
    target.iv_cover_player_controller_image_view_list = null;
    target.ll_cover_player_controller_image_view_list = null;
    target.lv_course_list = null;

    // Detaching the listeners stops clicks from being forwarded and releases the anonymous
    // listeners, each of which holds the cover.
    backIconView.setOnClickListener(null);
    backIconView = null;
    stateIconView.setOnClickListener(null);
    stateIconView = null;
    ivStateIconView.setOnClickListener(null);
    ivStateIconView = null;
    switchScreenView.setOnClickListener(null);
    switchScreenView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    mappingView.setOnClickListener(null);
    mappingView = null;
    speedView.setOnClickListener(null);
    speedView = null;
  }
}
