/*
 * Wires a live-course activity's views to its fields and routes their clicks to the activity, then
 * undoes all of it on request. The constructor looks up each required view id under a root view
 * and stores it, cast, into a field of `Live2CourseActivity`. For clickable views it also keeps
 * the raw view in a private field of this class and attaches a debounced listener that forwards to
 * the activity's single `onViewClicked(View)`. `unbind()` later nulls every activity field and
 * detaches every listener, and it may be called only once. The activity, this binding and the
 * listeners share the view references until then.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.customview.BarrageView;
import com.business.opportunities.employees.ui.dialog.Music_Linear;

/**
 * Implements ButterKnife's `Unbinder`, so the activity can keep this object and call `unbind()` at
 * teardown without knowing which views were bound.
 */
public class Live2CourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and set to null by
   * `unbind()`, and that null is what makes a second `unbind()` throw instead of clearing twice.
   */
  private Live2CourseActivity target;

  /**
   * Each `view7f...` field holds one view that got a click listener, so that `unbind()` can reach
   * it to remove the listener. Most of these views are also stored in an activity field. The last
   * four assigned in the constructor are not, so these fields are their only reference here.
   */
  private View view7f090c2a;

  private View view7f090c22;

  private View view7f090941;

  private View view7f090c27;

  private View view7f090822;

  private View view7f090b5e;

  private View view7f090990;

  private View view7f0909b3;

  private View view7f0909b2;

  private View view7f090b81;

  private View view7f090dc3;

  private View view7f09081f;

  private View view7f090827;

  private View view7f090829;

  private View view7f090b74;

  private View view7f090b71;

  private View view7f0900a4;

  private View view7f090a87;

  private View view7f090a86;

  private View view7f090750;

  private View view7f0912c1;

  private View view7f090b7f;

  private View view7f090c4c;

  private View view7f090af5;

  private View view7f090b70;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window hierarchy. The activity's content must already be in place when this runs. Otherwise
   * the first required lookup finds nothing and the constructor throws.
   */
  public Live2CourseActivity_ViewBinding(Live2CourseActivity target) {
    // `getWindow()` returns the activity's window, and `getDecorView()` returns its top-level
    // view. Both come from the Android platform.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one fixed pass from top to bottom. ButterKnife's `findRequiredView*` calls throw
   * `IllegalStateException` when an id is missing under `source`, and a wrong view type also
   * throws. A failure partway leaves the activity with some fields set and no `Unbinder` returned,
   * so `unbind()` cannot be called for that attempt. `target` is final so that the anonymous
   * listeners below can capture it.
   */
  public Live2CourseActivity_ViewBinding(final Live2CourseActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view. It holds the uncast view long enough to
    // store it both in the activity field and in this binding's listener field.
    View view;
    // For views that need no listener, one call both finds and casts. The quoted string names the
    // field and appears only in the exception message if the lookup or cast fails.
    target.iv_talk_msg_emjo = Utils.findRequiredViewAsType(source, R.id.iv_talk_msg_emjo, "field 'iv_talk_msg_emjo'", ImageView.class);
    target.iv_talk_voice = Utils.findRequiredViewAsType(source, R.id.iv_talk_voice, "field 'iv_talk_voice'", ImageView.class);
    target.tv_myrecord = Utils.findRequiredViewAsType(source, R.id.tv_myrecord, "field 'tv_myrecord'", Button.class);
    target.iv_talk_msg_picture = Utils.findRequiredViewAsType(source, R.id.iv_talk_msg_picture, "field 'iv_talk_msg_picture'", ImageView.class);
    // Clickable views take two steps: `findRequiredView` gets the plain `View`, then `castView`
    // converts it for the typed activity field. Keeping the uncast `view` lets the same object go
    // into `view7f090c2a` for later listener removal. The message mentions both the field and
    // `onViewClicked`, so a missing id is reported for both bindings.
    view = Utils.findRequiredView(source, R.id.iv_talk_video_allow_speak, "field 'iv_talk_video_allow_speak' and method 'onViewClicked'");
    target.iv_talk_video_allow_speak = Utils.castView(view, R.id.iv_talk_video_allow_speak, "field 'iv_talk_video_allow_speak'", ImageView.class);
    view7f090c2a = view;
    // ButterKnife's `DebouncingOnClickListener` ignores a click that comes before the re-enable
    // posted by the previous debounced click has run. That flag is shared across all such
    // listeners, so a fast second tap on any of these views in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click in this class lands in the same `onViewClicked(v)`. The activity must
        // branch on `v`, for example on its id, to know which control was pressed.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talk_camera_status, "field 'iv_talk_camera_status' and method 'onViewClicked'");
    target.iv_talk_camera_status = Utils.castView(view, R.id.iv_talk_camera_status, "field 'iv_talk_camera_status'", ImageView.class);
    view7f090c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_live_video_hor_hand = Utils.findRequiredViewAsType(source, R.id.iv_live_video_hor_hand, "field 'iv_live_video_hor_hand'", ImageView.class);
    target.iv_talk_video_small_raise_hand = Utils.findRequiredViewAsType(source, R.id.iv_talk_video_small_raise_hand, "field 'iv_talk_video_small_raise_hand'", TextView.class);
    target.tv_talk_limit_tip = Utils.findRequiredViewAsType(source, R.id.tv_talk_limit_tip, "field 'tv_talk_limit_tip'", TextView.class);
    // The message input is an `EditText`, but it still gets a click listener. Tapping the text
    // field sends it through `onViewClicked` like the buttons, as well as taking focus.
    view = Utils.findRequiredView(source, R.id.et_talk_msg_content, "field 'et_talk_msg_content' and method 'onViewClicked'");
    target.et_talk_msg_content = Utils.castView(view, R.id.et_talk_msg_content, "field 'et_talk_msg_content'", EditText.class);
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, keep and listen sequence as above, for the send icon.
    view = Utils.findRequiredView(source, R.id.iv_talk_msg_send, "field 'iv_talk_msg_send' and method 'onViewClicked'");
    target.iv_talk_msg_send = Utils.castView(view, R.id.iv_talk_msg_send, "field 'iv_talk_msg_send'", ImageView.class);
    view7f090c27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view id and the activity field share the long `cover_player_controller_...` name here.
    // Where they differ below, the quoted string uses the field name.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_control_right, "field 'cover_player_controller_image_view_control_right' and method 'onViewClicked'");
    target.cover_player_controller_image_view_control_right = Utils.castView(view, R.id.cover_player_controller_image_view_control_right, "field 'cover_player_controller_image_view_control_right'", ImageView.class);
    view7f090822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A run of layout containers bound only as typed fields, with no listeners. `unbind()` nulls
    // them but has nothing to detach.
    target.ll_live_HorizontalContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalContainer, "field 'll_live_HorizontalContainer'", LinearLayout.class);
    target.video_HorizontalContainer = Utils.findRequiredViewAsType(source, R.id.video_HorizontalContainer, "field 'video_HorizontalContainer'", FrameLayout.class);
    target.video_HorizontalCameraContainer_R = Utils.findRequiredViewAsType(source, R.id.video_HorizontalCameraContainer_R, "field 'video_HorizontalCameraContainer_R'", FrameLayout.class);
    target.fl_hor_camera_bg = Utils.findRequiredViewAsType(source, R.id.fl_hor_camera_bg, "field 'fl_hor_camera_bg'", FrameLayout.class);
    // The camera control in the horizontal toolbar is one of the clickable views, so it is tracked
    // in `view7f090b5e`.
    view = Utils.findRequiredView(source, R.id.iv_hor_ctrolbtom_camera, "field 'iv_hor_ctrolbtom_camera' and method 'onViewClicked'");
    target.iv_hor_ctrolbtom_camera = Utils.castView(view, R.id.iv_hor_ctrolbtom_camera, "field 'iv_hor_ctrolbtom_camera'", ImageView.class);
    view7f090b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_live_HorizontalRightContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalRightContainer, "field 'll_live_HorizontalRightContainer'", LinearLayout.class);
    target.fl_video_container_controll = Utils.findRequiredViewAsType(source, R.id.fl_video_container_controll, "field 'fl_video_container_controll'", FrameLayout.class);
    target.video_HorizontalWebrtcContainer = Utils.findRequiredViewAsType(source, R.id.video_HorizontalWebrtcContainer, "field 'video_HorizontalWebrtcContainer'", LinearLayout.class);
    target.ll_live_bottom_tool_container = Utils.findRequiredViewAsType(source, R.id.ll_live_bottom_tool_container, "field 'll_live_bottom_tool_container'", LinearLayout.class);
    target.ll_live_HorizontalTalksContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalTalksContainer, "field 'll_live_HorizontalTalksContainer'", LinearLayout.class);
    // Bound through `findRequiredView` without a type, so `line_diver` only needs to be some
    // `View`, and no cast can fail for it.
    target.line_diver = Utils.findRequiredView(source, R.id.line_diver, "field 'line_diver'");
    target.live_webrtcContainer = Utils.findRequiredViewAsType(source, R.id.live_webrtcContainer, "field 'live_webrtcContainer'", FrameLayout.class);
    // A `FrameLayout` container is itself clickable here. A tap anywhere inside it that no child
    // consumes reaches `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.fl_agroa_container, "field 'fl_agroa_container' and method 'onViewClicked'");
    target.fl_agroa_container = Utils.castView(view, R.id.fl_agroa_container, "field 'fl_agroa_container'", FrameLayout.class);
    view7f090990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_bypass_video_render = Utils.findRequiredViewAsType(source, R.id.iv_bypass_video_render, "field 'iv_bypass_video_render'", ImageView.class);
    target.audio_HorizontalWebrtcContainer = Utils.findRequiredViewAsType(source, R.id.audio_HorizontalWebrtcContainer, "field 'audio_HorizontalWebrtcContainer'", LinearLayout.class);
    target.iv_send_controller = Utils.findRequiredViewAsType(source, R.id.iv_send_controller, "field 'iv_send_controller'", ImageView.class);
    target.iv_hand_controller = Utils.findRequiredViewAsType(source, R.id.iv_hand_controller, "field 'iv_hand_controller'", ImageView.class);
    target.ll_msg_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_msg_bottom_container, "field 'll_msg_bottom_container'", LinearLayout.class);
    target.ll_keyboard_controll = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_controll, "field 'll_keyboard_controll'", LinearLayout.class);
    target.cover_player_controller_right_container = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_right_container, "field 'cover_player_controller_right_container'", LinearLayout.class);
    target.ll_danmu_container = Utils.findRequiredViewAsType(source, R.id.ll_danmu_container, "field 'll_danmu_container'", LinearLayout.class);
    target.et_danmu = Utils.findRequiredViewAsType(source, R.id.et_danmu, "field 'et_danmu'", EditText.class);
    target.tv_danmu_send = Utils.findRequiredViewAsType(source, R.id.tv_danmu_send, "field 'tv_danmu_send'", TextView.class);
    // The field type is the custom `BarrageView`, so the layout element at `ll_danmulayout` must
    // be that class or a subclass of it. A plain `LinearLayout` there would fail the cast despite
    // the `ll_` prefix.
    target.ll_danmulayout = Utils.findRequiredViewAsType(source, R.id.ll_danmulayout, "field 'll_danmulayout'", BarrageView.class);
    // The field name differs from the id: `mNums` is filled from `tv_live_video_inline_nums`. When
    // renaming either one, the quoted string keeps the field name for error messages.
    target.mNums = Utils.findRequiredViewAsType(source, R.id.tv_live_video_inline_nums, "field 'mNums'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.ll_live_video_hor_hand, "field 'mHand'", LinearLayout.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.ll_sign_container, "field 'mSign'", LinearLayout.class);
    // `mLink` is bound from `fl_live_homeWork_enclosure_button`, and `mHomeWork` just below from
    // `fl_live_homeWork_button`. The two ids differ only by `_enclosure`, so check which one a
    // layout change touches.
    view = Utils.findRequiredView(source, R.id.fl_live_homeWork_enclosure_button, "field 'mLink' and method 'onViewClicked'");
    target.mLink = Utils.castView(view, R.id.fl_live_homeWork_enclosure_button, "field 'mLink'", FrameLayout.class);
    view7f0909b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_live_homeWork_button, "field 'mHomeWork' and method 'onViewClicked'");
    target.mHomeWork = Utils.castView(view, R.id.fl_live_homeWork_button, "field 'mHomeWork'", FrameLayout.class);
    view7f0909b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `mAnswer` is only a typed field with no listener, unlike `mSwitch` next to it.
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.iv_live_video_answer, "field 'mAnswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_video_switch, "field 'mSwitch' and method 'onViewClicked'");
    target.mSwitch = Utils.castView(view, R.id.iv_live_video_switch, "field 'mSwitch'", ImageView.class);
    view7f090b81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another clickable container. Its clicks go to the same handler as the icons, so
    // `onViewClicked` must tell containers and icons apart by view.
    view = Utils.findRequiredView(source, R.id.ll_interact_container, "field 'll_interact_container' and method 'onViewClicked'");
    target.ll_interact_container = Utils.castView(view, R.id.ll_interact_container, "field 'll_interact_container'", LinearLayout.class);
    view7f090dc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon also goes through `onViewClicked`. Any back behaviour depends on how the
    // activity handles this view there.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon' and method 'onViewClicked'");
    target.mBackIcon = Utils.castView(view, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon'", ImageView.class);
    view7f09081f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_player_controller_iv_video_capture, "field 'mCapture' and method 'onViewClicked'");
    target.mCapture = Utils.castView(view, R.id.cover_player_controller_iv_video_capture, "field 'mCapture'", ImageView.class);
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `mMapping` and `mCollect` come from the same top controller bar as `mCapture`, but they get
    // no listener in this class.
    target.mMapping = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping'", ImageView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect'", ImageView.class);
    target.rl_buycar = Utils.findRequiredViewAsType(source, R.id.rl_buycar, "field 'rl_buycar'", RelativeLayout.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.fl_coverView, "field 'mCoverView'", FrameLayout.class);
    // The error text and the tip containers that follow are bound as fields only. Any text or
    // visibility changes happen in the activity through these references.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.ll_bottom_tip_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip_container, "field 'll_bottom_tip_container'", LinearLayout.class);
    target.ll_bottom_tip_container_msg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip_container_msg, "field 'll_bottom_tip_container_msg'", LinearLayout.class);
    target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);
    target.tv_tip_day_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_day_container, "field 'tv_tip_day_container'", TextView.class);
    target.ll_tip_day_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_day_container, "field 'll_tip_day_container'", LinearLayout.class);
    target.ll_tip_time_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_time_container, "field 'll_tip_time_container'", LinearLayout.class);
    target.tv_tip_time_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_time_container, "field 'tv_tip_time_container'", TextView.class);
    target.ll_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_branch_container, "field 'll_tip_branch_container'", LinearLayout.class);
    target.tv_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_branch_container, "field 'tv_tip_branch_container'", TextView.class);
    target.ll_tip_second_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_second_container, "field 'll_tip_second_container'", LinearLayout.class);
    target.tv_tip_second_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_second_container, "field 'tv_tip_second_container'", TextView.class);
    // `mRetry` is a `TextView` with no listener here, so any retry action on it must be attached
    // elsewhere.
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mRetry'", TextView.class);
    target.top_tool_container = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_top_container, "field 'top_tool_container'", LinearLayout.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_video_title, "field 'top_title'", TextView.class);
    target.iv_volume_mic = Utils.findRequiredViewAsType(source, R.id.iv_volume_mic, "field 'iv_volume_mic'", ImageView.class);
    target.tv_live_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_name, "field 'tv_live_teacher_name'", TextView.class);
    // `iv_volume_flash` is filled from the id `cover_player_controller_iv_video_reflash`. The
    // field and id names do not match, so search by the id when tracing the layout.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_iv_video_reflash, "field 'iv_volume_flash' and method 'onViewClicked'");
    target.iv_volume_flash = Utils.castView(view, R.id.cover_player_controller_iv_video_reflash, "field 'iv_volume_flash'", ImageView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_notice_container = Utils.findRequiredViewAsType(source, R.id.ll_notice_container, "field 'll_notice_container'", LinearLayout.class);
    target.tv_live_notice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tv_live_notice'", TextView.class);
    // The notice icon is clickable, while the notice text and container bound just before it are
    // not.
    view = Utils.findRequiredView(source, R.id.iv_live_notice, "field 'iv_live_notice' and method 'onViewClicked'");
    target.iv_live_notice = Utils.castView(view, R.id.iv_live_notice, "field 'iv_live_notice'", ImageView.class);
    view7f090b74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_voice_container = Utils.findRequiredViewAsType(source, R.id.ll_voice_container, "field 'll_voice_container'", LinearLayout.class);
    // The record dialog's image and text are bound through `record_dialog_*` ids into the fields
    // `dialogImg` and `dialogTextView`.
    target.dialogImg = Utils.findRequiredViewAsType(source, R.id.record_dialog_img, "field 'dialogImg'", ImageView.class);
    target.dialogTextView = Utils.findRequiredViewAsType(source, R.id.record_dialog_txt, "field 'dialogTextView'", TextView.class);
    // The camera control view is tracked in `view7f090b71`. The camera close view near the end is
    // bound separately, as a click-only view.
    view = Utils.findRequiredView(source, R.id.iv_live_camera_control, "field 'iv_live_camera_control' and method 'onViewClicked'");
    target.iv_live_camera_control = Utils.castView(view, R.id.iv_live_camera_control, "field 'iv_live_camera_control'", ImageView.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_live_my_name = Utils.findRequiredViewAsType(source, R.id.tv_live_my_name, "field 'tv_live_my_name'", TextView.class);
    target.musicTv = Utils.findRequiredViewAsType(source, R.id.music, "field 'musicTv'", TextView.class);
    // `mLLMusic` must be the custom `Music_Linear` type at id `LL_music`, or the cast throws.
    target.mLLMusic = Utils.findRequiredViewAsType(source, R.id.LL_music, "field 'mLLMusic'", Music_Linear.class);
    // The video frame `Fl_Video` takes clicks itself. Its id uses capitals, unlike most ids here,
    // and it must be matched exactly.
    view = Utils.findRequiredView(source, R.id.Fl_Video, "field 'mFlVideo' and method 'onViewClicked'");
    target.mFlVideo = Utils.castView(view, R.id.Fl_Video, "field 'mFlVideo'", FrameLayout.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_danmu_switch, "field 'iv_danmu_switch'", ImageView.class);
    target.ll_danmu_hidden = Utils.findRequiredViewAsType(source, R.id.ll_danmu_hidden, "field 'll_danmu_hidden'", LinearLayout.class);
    target.iv_danmu_text = Utils.findRequiredViewAsType(source, R.id.iv_danmu_text, "field 'iv_danmu_text'", TextView.class);
    target.iv_danmu_setting = Utils.findRequiredViewAsType(source, R.id.iv_danmu_setting, "field 'iv_danmu_setting'", ImageView.class);
    target.mImgAudioBan = Utils.findRequiredViewAsType(source, R.id.Img_audioBan, "field 'mImgAudioBan'", ImageView.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.Fl_audio, "field 'mFlAudio'", FrameLayout.class);
    // The field `ivAttachmentRecBack` is camel case while its id `iv_attachment_rec_back` uses
    // underscores. Only the field name appears in the message.
    view = Utils.findRequiredView(source, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack' and method 'onViewClicked'");
    target.ivAttachmentRecBack = Utils.castView(view, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack'", ImageView.class);
    view7f090a87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The answer sheet layout and its children below are fields only. The exceptions are
    // `btnCommint` and `tv_answer_oval`, which also take clicks.
    target.layout_answer_sheet = Utils.findRequiredViewAsType(source, R.id.layout_answer_sheet, "field 'layout_answer_sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_attachment_hide, "field 'iv_attachment_hide' and method 'onViewClicked'");
    target.iv_attachment_hide = Utils.castView(view, R.id.iv_attachment_hide, "field 'iv_attachment_hide'", ImageView.class);
    view7f090a86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopContianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'llTopContianer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flChildContainer = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'flChildContainer'", LinearLayout.class);
    target.lly_test = Utils.findRequiredViewAsType(source, R.id.lly_test, "field 'lly_test'", LinearLayout.class);
    // The `Button` at `btn_commint` forwards its clicks to `onViewClicked`, like every other
    // listener here.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The single-answer container and the group of vertical and horizontal `mulans` containers are
    // bound as `LinearLayout` fields with no listeners.
    target.ll_answer_single = Utils.findRequiredViewAsType(source, R.id.ll_answer_single, "field 'll_answer_single'", LinearLayout.class);
    target.ll_vertical_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_container, "field 'll_vertical_mulans_container'", LinearLayout.class);
    target.ll_vertical_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_containers, "field 'll_vertical_mulans_containers'", LinearLayout.class);
    target.ll_vertical_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_null, "field 'll_vertical_mulans_null'", LinearLayout.class);
    target.ll_hor_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_containers, "field 'll_hor_mulans_containers'", LinearLayout.class);
    target.ll_hor_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_container, "field 'll_hor_mulans_container'", LinearLayout.class);
    target.ll_hor_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_null, "field 'll_hor_mulans_null'", LinearLayout.class);
    target.ll_ver_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null, "field 'll_ver_mulans_null'", LinearLayout.class);
    target.pie_chart_container = Utils.findRequiredViewAsType(source, R.id.pie_chart_container, "field 'pie_chart_container'", LinearLayout.class);
    target.ll_ver_mulans_null_right = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null_right, "field 'll_ver_mulans_null_right'", LinearLayout.class);
    // Despite its `tv_` prefix, `tv_answer_oval` is bound as a `FrameLayout`. The layout element
    // must be a `FrameLayout` or subclass, or `castView` throws.
    view = Utils.findRequiredView(source, R.id.tv_answer_oval, "field 'tv_answer_oval' and method 'onViewClicked'");
    target.tv_answer_oval = Utils.castView(view, R.id.tv_answer_oval, "field 'tv_answer_oval'", FrameLayout.class);
    view7f0912c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four bindings are click-only. There is no activity field, the message names only
    // the method, and the view object survives only in `view7f090b7f` and the three fields that
    // follow.
    view = Utils.findRequiredView(source, R.id.iv_live_video_hor_sign, "method 'onViewClicked'");
    view7f090b7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding for `iv_video_switch`. It is separate from `iv_live_video_switch`, which
    // fills `mSwitch`, and both go to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_video_switch, "method 'onViewClicked'");
    view7f090c4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding for `iv_ctrolbtom_hudong`. The activity gets no field for it and sees it
    // only as the `v` argument of `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.iv_ctrolbtom_hudong, "method 'onViewClicked'");
    view7f090af5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding for the camera close view. It ends the constructor, so once this returns,
    // every lookup above has succeeded.
    view = Utils.findRequiredView(source, R.id.iv_live_camera_close, "method 'onViewClicked'");
    view7f090b70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor so that the activity and its views stop referring to each other through
   * this binding. It must be called at most once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local first because the field is nulled before the activity's fields are
    // cleared.
    Live2CourseActivity target = this.target;
    // A second call finds `this.target` already null and throws instead of running the clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing work, so a repeated call is rejected by the check above even if
    // clearing fails partway.
    this.target = null;

    // Sets each view field the constructor filled back to null, in the same order. After this the
    // activity holds no view references from this binding, and any later use of these fields sees
    // null.
    target.iv_talk_msg_emjo = null;
    target.iv_talk_voice = null;
    target.tv_myrecord = null;
    target.iv_talk_msg_picture = null;
    target.iv_talk_video_allow_speak = null;
    target.iv_talk_camera_status = null;
    target.iv_live_video_hor_hand = null;
    target.iv_talk_video_small_raise_hand = null;
    target.tv_talk_limit_tip = null;
    target.et_talk_msg_content = null;
    target.iv_talk_msg_send = null;
    target.cover_player_controller_image_view_control_right = null;
    target.ll_live_HorizontalContainer = null;
    target.video_HorizontalContainer = null;
    target.video_HorizontalCameraContainer_R = null;
    target.fl_hor_camera_bg = null;
    target.iv_hor_ctrolbtom_camera = null;
    target.ll_live_HorizontalRightContainer = null;
    target.fl_video_container_controll = null;
    target.video_HorizontalWebrtcContainer = null;
    target.ll_live_bottom_tool_container = null;
    target.ll_live_HorizontalTalksContainer = null;
    target.line_diver = null;
    target.live_webrtcContainer = null;
    target.fl_agroa_container = null;
    target.iv_bypass_video_render = null;
    target.audio_HorizontalWebrtcContainer = null;
    target.iv_send_controller = null;
    target.iv_hand_controller = null;
    target.ll_msg_bottom_container = null;
    target.ll_keyboard_controll = null;
    target.cover_player_controller_right_container = null;
    target.ll_danmu_container = null;
    target.et_danmu = null;
    target.tv_danmu_send = null;
    target.ll_danmulayout = null;
    target.mNums = null;
    target.mHand = null;
    target.mSign = null;
    target.mLink = null;
    target.mHomeWork = null;
    target.mAnswer = null;
    target.mSwitch = null;
    target.ll_interact_container = null;
    target.mBackIcon = null;
    target.mCapture = null;
    target.mMapping = null;
    target.mCollect = null;
    target.rl_buycar = null;
    target.mCoverView = null;
    target.tv_error_info = null;
    target.ll_bottom_tip_container = null;
    target.ll_bottom_tip_container_msg = null;
    target.tv_tip_title = null;
    target.tv_tip_day_container = null;
    target.ll_tip_day_container = null;
    target.ll_tip_time_container = null;
    target.tv_tip_time_container = null;
    target.ll_tip_branch_container = null;
    target.tv_tip_branch_container = null;
    target.ll_tip_second_container = null;
    target.tv_tip_second_container = null;
    target.mRetry = null;
    target.top_tool_container = null;
    target.top_title = null;
    target.iv_volume_mic = null;
    target.tv_live_teacher_name = null;
    target.iv_volume_flash = null;
    target.ll_notice_container = null;
    target.tv_live_notice = null;
    target.iv_live_notice = null;
    target.ll_voice_container = null;
    target.dialogImg = null;
    target.dialogTextView = null;
    target.iv_live_camera_control = null;
    target.tv_live_my_name = null;
    target.musicTv = null;
    target.mLLMusic = null;
    target.mFlVideo = null;
    target.iv_danmu_switch = null;
    target.ll_danmu_hidden = null;
    target.iv_danmu_text = null;
    target.iv_danmu_setting = null;
    target.mImgAudioBan = null;
    target.mFlAudio = null;
    target.ivAttachmentRecBack = null;
    target.layout_answer_sheet = null;
    target.iv_attachment_hide = null;
    target.llTopContianer = null;
    target.title = null;
    target.flChildContainer = null;
    target.lly_test = null;
    target.btnCommint = null;
    target.ll_answer_single = null;
    target.ll_vertical_mulans_container = null;
    target.ll_vertical_mulans_containers = null;
    target.ll_vertical_mulans_null = null;
    target.ll_hor_mulans_containers = null;
    target.ll_hor_mulans_container = null;
    target.ll_hor_mulans_null = null;
    target.ll_ver_mulans_null = null;
    target.pie_chart_container = null;
    target.ll_ver_mulans_null_right = null;
    target.tv_answer_oval = null;

    // Each anonymous listener captured `target`. Setting the listener to null drops that link from
    // the view back to the activity. Every `view7f...` field is non-null here, because the
    // constructor either assigned all of them or threw before an instance existed.
    view7f090c2a.setOnClickListener(null);
    view7f090c2a = null;
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f090c27.setOnClickListener(null);
    view7f090c27 = null;
    view7f090822.setOnClickListener(null);
    view7f090822 = null;
    view7f090b5e.setOnClickListener(null);
    view7f090b5e = null;
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
    view7f0909b3.setOnClickListener(null);
    view7f0909b3 = null;
    view7f0909b2.setOnClickListener(null);
    view7f0909b2 = null;
    view7f090b81.setOnClickListener(null);
    view7f090b81 = null;
    view7f090dc3.setOnClickListener(null);
    view7f090dc3 = null;
    view7f09081f.setOnClickListener(null);
    view7f09081f = null;
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
    view7f090b74.setOnClickListener(null);
    view7f090b74 = null;
    view7f090b71.setOnClickListener(null);
    view7f090b71 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f090a87.setOnClickListener(null);
    view7f090a87 = null;
    view7f090a86.setOnClickListener(null);
    view7f090a86 = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
    view7f0912c1.setOnClickListener(null);
    view7f0912c1 = null;
    // These four views had no activity field, so this is the only place where their listeners are
    // removed.
    view7f090b7f.setOnClickListener(null);
    view7f090b7f = null;
    view7f090c4c.setOnClickListener(null);
    view7f090c4c = null;
    view7f090af5.setOnClickListener(null);
    view7f090af5 = null;
    view7f090b70.setOnClickListener(null);
    // After this line the binding holds no views and no activity, and a further `unbind()` throws
    // at the guard above.
    view7f090b70 = null;
  }
}
