/*
 * Connects the live small-class screen's views to LittleTalkNewActivity. The constructor finds
 * each view by resource id in a root view, checks its type and assigns it to the matching activity
 * field. Eight of these views, from the title bar back button to the content layout, also get a
 * debounced click listener that forwards the clicked view to the activity's single onViewClicked
 * method. Those eight views are kept in private fields here so unbind can remove their listeners.
 * unbind nulls every field it set, and it may run only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.employees.customview.FlowLayout2;

public class LittleTalkNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is null, every later unbind call
   * throws.
   */
  private LittleTalkNewActivity target;

  /**
   * This field and the seven below hold the clickable views, so unbind can remove their listeners
   * directly.
   */
  private View lefttitleBackView;

  private View lefttitleFunctionView;

  private View imgTeacherLargeView;

  private View imgSwitchView;

  private View imgBeautyView;

  private View imgChatView;

  private View imgSmallView;

  private View llContentView;

  @UiThread
  public LittleTalkNewActivity_ViewBinding(LittleTalkNewActivity target) {
    // Falls back to the decor view as the root, so the content layout must already be set. Every
    // lookup below is required, and any missing id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LittleTalkNewActivity_ViewBinding(final LittleTalkNewActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and onViewClicked, so an error message for a missing
    // view names what depended on it.
    view = Utils.findRequiredView(source, R.id.lefttitle_back, "field 'mLefttitleBack' and method 'onViewClicked'");
    // castView rejects a view of the wrong class with an error that uses the field description.
    target.mLefttitleBack = Utils.castView(view, R.id.lefttitle_back, "field 'mLefttitleBack'", ImageView.class);
    lefttitleBackView = view;
    // Debouncing drops repeat clicks that arrive before the first one has been handled, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call. No private reference
    // to them is kept, because unbind has no listener to remove.
    target.mLefttitleTitle = Utils.findRequiredViewAsType(source, R.id.lefttitle_title, "field 'mLefttitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lefttitle_function, "field 'mLefttitleFunction' and method 'onViewClicked'");
    target.mLefttitleFunction = Utils.castView(view, R.id.lefttitle_function, "field 'mLefttitleFunction'", ImageView.class);
    lefttitleFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", LinearLayout.class);
    target.mFlNoCamera = Utils.findRequiredViewAsType(source, R.id.fl_no_camera, "field 'mFlNoCamera'", FrameLayout.class);
    target.mFlRemoteVideoRender = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_render, "field 'mFlRemoteVideoRender'", FrameLayout.class);
    target.mIvVolumeMic = Utils.findRequiredViewAsType(source, R.id.iv_volume_mic, "field 'mIvVolumeMic'", ImageView.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.Fl_audio, "field 'mFlAudio'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Img_teacherLarge, "field 'mImgTeacherLarge' and method 'onViewClicked'");
    target.mImgTeacherLarge = Utils.castView(view, R.id.Img_teacherLarge, "field 'mImgTeacherLarge'", ImageView.class);
    imgTeacherLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTalkSmallCameraContaier = Utils.findRequiredViewAsType(source, R.id.fl_talk_small_camera_contaier, "field 'mFlTalkSmallCameraContaier'", FrameLayout.class);
    // The video container must be a FlowLayout2 in the layout; any other class fails the type
    // check.
    target.mLlTalkVideoContainer = Utils.findRequiredViewAsType(source, R.id.ll_talk_video_container, "field 'mLlTalkVideoContainer'", FlowLayout2.class);
    view = Utils.findRequiredView(source, R.id.Img_switch, "field 'mImgSwitch' and method 'onViewClicked'");
    target.mImgSwitch = Utils.castView(view, R.id.Img_switch, "field 'mImgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_beauty, "field 'mImgBeauty' and method 'onViewClicked'");
    target.mImgBeauty = Utils.castView(view, R.id.Img_beauty, "field 'mImgBeauty'", ImageView.class);
    imgBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_chat, "field 'mImgChat' and method 'onViewClicked'");
    target.mImgChat = Utils.castView(view, R.id.Img_chat, "field 'mImgChat'", ImageView.class);
    imgChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCloseMic = Utils.findRequiredViewAsType(source, R.id.Img_closeMic, "field 'mImgCloseMic'", ImageView.class);
    target.mTvTeacherNeme = Utils.findRequiredViewAsType(source, R.id.Tv_teacherNeme, "field 'mTvTeacherNeme'", TextView.class);
    target.mFlNoCameraLarge = Utils.findRequiredViewAsType(source, R.id.fl_no_cameraLarge, "field 'mFlNoCameraLarge'", FrameLayout.class);
    target.mFlRemoteVideoRenderLarge = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_renderLarge, "field 'mFlRemoteVideoRenderLarge'", FrameLayout.class);
    target.mIvVolumeMicLarge = Utils.findRequiredViewAsType(source, R.id.iv_volume_micLarge, "field 'mIvVolumeMicLarge'", ImageView.class);
    target.mFlAudioLarge = Utils.findRequiredViewAsType(source, R.id.Fl_audioLarge, "field 'mFlAudioLarge'", FrameLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    target.mTvLiveTalkName = Utils.findRequiredViewAsType(source, R.id.tv_live_talk_name, "field 'mTvLiveTalkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Img_small, "field 'mImgSmall' and method 'onViewClicked'");
    target.mImgSmall = Utils.castView(view, R.id.Img_small, "field 'mImgSmall'", ImageView.class);
    imgSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlLarge = Utils.findRequiredViewAsType(source, R.id.Fl_Large, "field 'mFlLarge'", FrameLayout.class);
    target.mLLNoXiaoBan = Utils.findRequiredViewAsType(source, R.id.LL_noXiaoBan, "field 'mLLNoXiaoBan'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.mViewNewMsg = Utils.findRequiredView(source, R.id.View_newMsg, "field 'mViewNewMsg'");
    // The tab bar must be an XTabLayout from the external tab library.
    target.mTabLittle = Utils.findRequiredViewAsType(source, R.id.Tab_little, "field 'mTabLittle'", XTabLayout.class);
    target.mRvLittleChat = Utils.findRequiredViewAsType(source, R.id.Rv_littleChat, "field 'mRvLittleChat'", RecyclerView.class);
    target.mRvLittleStudent = Utils.findRequiredViewAsType(source, R.id.Rv_littleStudent, "field 'mRvLittleStudent'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mLLEdit = Utils.findRequiredViewAsType(source, R.id.LL_edit, "field 'mLLEdit'", LinearLayout.class);
    // The content container is clickable too, and its clicks reach the same onViewClicked as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.LL_content, "field 'mLLContent' and method 'onViewClicked'");
    target.mLLContent = Utils.castView(view, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkNewActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so after this point the activity's bound fields are
    // always treated as released.
    this.target = null;

    // After this block every bound field in the activity is null, so activity code must not touch
    // these views once unbind has run.
    target.mLefttitleBack = null;
    target.mLefttitleTitle = null;
    target.mLefttitleFunction = null;
    target.mLLTitle = null;
    target.mFlNoCamera = null;
    target.mFlRemoteVideoRender = null;
    target.mIvVolumeMic = null;
    target.mFlAudio = null;
    target.mImgTeacherLarge = null;
    target.mFlTalkSmallCameraContaier = null;
    target.mLlTalkVideoContainer = null;
    target.mImgSwitch = null;
    target.mImgBeauty = null;
    target.mImgChat = null;
    target.mImgCloseMic = null;
    target.mTvTeacherNeme = null;
    target.mFlNoCameraLarge = null;
    target.mFlRemoteVideoRenderLarge = null;
    target.mIvVolumeMicLarge = null;
    target.mFlAudioLarge = null;
    target.mImgClose = null;
    target.mTvLiveTalkName = null;
    target.mImgSmall = null;
    target.mFlLarge = null;
    target.mLLNoXiaoBan = null;
    target.mViewNewMsg = null;
    target.mTabLittle = null;
    target.mRvLittleChat = null;
    target.mRvLittleStudent = null;
    target.mEtContent = null;
    target.mLLEdit = null;
    target.mLLContent = null;

    // Each listener is detached before its reference is dropped. Detaching stops the captured
    // activity from being called back through these views.
    lefttitleBackView.setOnClickListener(null);
    lefttitleBackView = null;
    lefttitleFunctionView.setOnClickListener(null);
    lefttitleFunctionView = null;
    imgTeacherLargeView.setOnClickListener(null);
    imgTeacherLargeView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    imgBeautyView.setOnClickListener(null);
    imgBeautyView = null;
    imgChatView.setOnClickListener(null);
    imgChatView = null;
    imgSmallView.setOnClickListener(null);
    imgSmallView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
