/*
 * Fills a live small-class screen's fields from its view tree: the title bar, small and large
 * remote video frames with their no-camera, audio and mic indicators, the camera toggles, the chat
 * and student lists, the message input and a new-message marker. Eight of those views also get
 * click listeners that all forward to the activity's single onViewClicked(View), and each of the
 * eight is remembered in a field of this class. The constructor performs every lookup eagerly and
 * fails on the first missing or mistyped id. unbind() then nulls all thirty bound fields and
 * detaches the eight listeners, and it may run only once.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.FlowLayout;

public class LittleTalkNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() uses a null here to reject a repeated
   * call.
   */
  private LittleTalkNewActivity target;

  /**
   * Each of these eight fields holds the same View object that was given a click listener, so
   * unbind() can remove the listener even though the activity's own fields are nulled first.
   */
  private View backView;

  private View functionView;

  private View switchView;

  private View beautyView;

  private View chatView;

  private View stepDownView;

  private View smallView;

  private View contentView;

  public LittleTalkNewActivity_ViewBinding(LittleTalkNewActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LittleTalkNewActivity_ViewBinding(final LittleTalkNewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find the view once, cast it into the typed field, keep
    // the raw view here, then attach a debouncing listener that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.lefttitle_back, "field 'mLefttitleBack' and method 'onViewClicked'");
    target.mLefttitleBack = Utils.castView(view, R.id.lefttitle_back, "field 'mLefttitleBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are located and cast in one step and get no listener.
    target.mLefttitleTitle = Utils.findRequiredViewAsType(source, R.id.lefttitle_title, "field 'mLefttitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lefttitle_function, "field 'mLefttitleFunction' and method 'onViewClicked'");
    target.mLefttitleFunction = Utils.castView(view, R.id.lefttitle_function, "field 'mLefttitleFunction'", ImageView.class);
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlNoCamera = Utils.findRequiredViewAsType(source, R.id.fl_no_camera, "field 'mFlNoCamera'", FrameLayout.class);
    target.mFlRemoteVideoRender = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_render, "field 'mFlRemoteVideoRender'", FrameLayout.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.Tv_teacherName, "field 'mTvTeacherName'", TextView.class);
    // The camera switch, beauty and chat icons all reach the same handler, which must tell them
    // apart from the view it is passed.
    view = Utils.findRequiredView(source, R.id.Img_switch, "field 'mImgSwitch' and method 'onViewClicked'");
    target.mImgSwitch = Utils.castView(view, R.id.Img_switch, "field 'mImgSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_beauty, "field 'mImgBeauty' and method 'onViewClicked'");
    target.mImgBeauty = Utils.castView(view, R.id.Img_beauty, "field 'mImgBeauty'", ImageView.class);
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_chat, "field 'mImgChat' and method 'onViewClicked'");
    target.mImgChat = Utils.castView(view, R.id.Img_chat, "field 'mImgChat'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Small and large variants are bound separately, for example mFlNoCamera and mFlNoCameraLarge,
    // so the layout must define both ids of each pair.
    target.mFlTalkSmallCameraContaier = Utils.findRequiredViewAsType(source, R.id.fl_talk_small_camera_contaier, "field 'mFlTalkSmallCameraContaier'", FrameLayout.class);
    // The cast is to FlowLayout, so the layout element with this id must be that class, or
    // castView throws at bind time.
    target.mLlTalkVideoContainer = Utils.findRequiredViewAsType(source, R.id.ll_talk_video_container, "field 'mLlTalkVideoContainer'", FlowLayout.class);
    target.mIvVolumeMic = Utils.findRequiredViewAsType(source, R.id.iv_volume_mic, "field 'mIvVolumeMic'", ImageView.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.Fl_audio, "field 'mFlAudio'", FrameLayout.class);
    target.mFlNoCameraLarge = Utils.findRequiredViewAsType(source, R.id.fl_no_cameraLarge, "field 'mFlNoCameraLarge'", FrameLayout.class);
    target.mFlRemoteVideoRenderLarge = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_renderLarge, "field 'mFlRemoteVideoRenderLarge'", FrameLayout.class);
    target.mIvVolumeMicLarge = Utils.findRequiredViewAsType(source, R.id.iv_volume_micLarge, "field 'mIvVolumeMicLarge'", ImageView.class);
    target.mFlAudioLarge = Utils.findRequiredViewAsType(source, R.id.Fl_audioLarge, "field 'mFlAudioLarge'", FrameLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    target.mTvLiveTalkName = Utils.findRequiredViewAsType(source, R.id.tv_live_talk_name, "field 'mTvLiveTalkName'", TextView.class);
    // The step-down and small icons are clickable, while mImgClose above gets no listener here.
    view = Utils.findRequiredView(source, R.id.icon_stepDown, "field 'mIconStepDown' and method 'onViewClicked'");
    target.mIconStepDown = Utils.castView(view, R.id.icon_stepDown, "field 'mIconStepDown'", ImageView.class);
    stepDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_small, "field 'mImgSmall' and method 'onViewClicked'");
    target.mImgSmall = Utils.castView(view, R.id.Img_small, "field 'mImgSmall'", ImageView.class);
    smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlLarge = Utils.findRequiredViewAsType(source, R.id.Fl_Large, "field 'mFlLarge'", FrameLayout.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", LinearLayout.class);
    target.mTabLittle = Utils.findRequiredViewAsType(source, R.id.Tab_little, "field 'mTabLittle'", XTabLayout.class);
    target.mRvLittleChat = Utils.findRequiredViewAsType(source, R.id.Rv_littleChat, "field 'mRvLittleChat'", RecyclerView.class);
    target.mRvLittleStudent = Utils.findRequiredViewAsType(source, R.id.Rv_littleStudent, "field 'mRvLittleStudent'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mLLEdit = Utils.findRequiredViewAsType(source, R.id.LL_edit, "field 'mLLEdit'", LinearLayout.class);
    // LL_content is both a LinearLayout field and a click target, so taps on that container reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.LL_content, "field 'mLLContent' and method 'onViewClicked'");
    target.mLLContent = Utils.castView(view, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a cast, so any View type works for this id. It gets no listener.
    target.mViewNewMsg = Utils.findRequiredView(source, R.id.View_newMsg, "field 'mViewNewMsg'");
  }

  @Override
  public void unbind() {
    LittleTalkNewActivity target = this.target;
    // Guards against a second unbind(), since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, the clickable ones included, so the activity
    // holds no views after this point.
    target.mLefttitleBack = null;
    target.mLefttitleTitle = null;
    target.mLefttitleFunction = null;
    target.mFlNoCamera = null;
    target.mFlRemoteVideoRender = null;
    target.mTvTeacherName = null;
    target.mImgSwitch = null;
    target.mImgBeauty = null;
    target.mImgChat = null;
    target.mFlTalkSmallCameraContaier = null;
    target.mLlTalkVideoContainer = null;
    target.mIvVolumeMic = null;
    target.mFlAudio = null;
    target.mFlNoCameraLarge = null;
    target.mFlRemoteVideoRenderLarge = null;
    target.mIvVolumeMicLarge = null;
    target.mFlAudioLarge = null;
    target.mImgClose = null;
    target.mTvLiveTalkName = null;
    target.mIconStepDown = null;
    target.mImgSmall = null;
    target.mFlLarge = null;
    target.mLLTitle = null;
    target.mTabLittle = null;
    target.mRvLittleChat = null;
    target.mRvLittleStudent = null;
    target.mEtContent = null;
    target.mLLEdit = null;
    target.mLLContent = null;
    target.mViewNewMsg = null;

    // Detaching each listener removes the path from the view through the anonymous listener to the
    // activity. The saved view is then released as well.
    backView.setOnClickListener(null);
    backView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    stepDownView.setOnClickListener(null);
    stepDownView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
