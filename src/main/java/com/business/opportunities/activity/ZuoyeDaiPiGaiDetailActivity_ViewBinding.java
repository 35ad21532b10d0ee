/*
 * Binds ZuoyeDaiPiGaiDetailActivity's views with ButterKnife: each id under the root view is
 * found, cast and assigned to the activity's field. Four of those views also get click listeners
 * that forward to the activity's onViewClicked. The four clicked views are kept in private fields
 * so unbind can detach their listeners after clearing the activity's fields. Build the binding
 * after the content view is set and unbind it once, since a second call throws.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class ZuoyeDaiPiGaiDetailActivity_ViewBinding implements Unbinder {
  private ZuoyeDaiPiGaiDetailActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same applies to the three fields
   * below.
   */
  private View submitJobView;

  private View audioSaveView;

  private View audioStopView;

  private View audioDeleteView;

  public ZuoyeDaiPiGaiDetailActivity_ViewBinding(ZuoyeDaiPiGaiDetailActivity target) {
    // Roots the lookup at the window decor view, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeDaiPiGaiDetailActivity_ViewBinding(final ZuoyeDaiPiGaiDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView returns the raw View, which is kept for
    // both the listener and the field, and castView then checks that it matches the field's type.
    View view;
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    // The resource id and the field name differ here; error messages report the field name given
    // in the string, not the id.
    target.mRvZuoyeImgs = Utils.findRequiredViewAsType(source, R.id.Rv_zuoye_imgs, "field 'mRvZuoyeImgs'", RecyclerView.class);
    target.mRvZuoyeDocs = Utils.findRequiredViewAsType(source, R.id.Rv_zuoye_docs, "field 'mRvZuoyeDocs'", RecyclerView.class);
    // The description names both the field and the method, so the exception for a missing view
    // says which binding needs it.
    view = Utils.findRequiredView(source, R.id.tv_submit_job, "field 'mTvSubmitJob' and method 'onViewClicked'");
    target.mTvSubmitJob = Utils.castView(view, R.id.tv_submit_job, "field 'mTvSubmitJob'", TextView.class);
    submitJobView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onViewClicked with the clicked view, so the activity must
        // tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.mIvRecordFlash = Utils.findRequiredViewAsType(source, R.id.iv_record_flash, "field 'mIvRecordFlash'", ImageView.class);
    target.mTvRecordDurance = Utils.findRequiredViewAsType(source, R.id.tv_record_durance, "field 'mTvRecordDurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_save, "field 'mIvAudioSave' and method 'onViewClicked'");
    target.mIvAudioSave = Utils.castView(view, R.id.iv_audio_save, "field 'mIvAudioSave'", ImageView.class);
    audioSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAudioBegging = Utils.findRequiredViewAsType(source, R.id.ll_audio_begging, "field 'mLlAudioBegging'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_stop, "field 'mIvAudioStop' and method 'onViewClicked'");
    target.mIvAudioStop = Utils.castView(view, R.id.iv_audio_stop, "field 'mIvAudioStop'", ImageView.class);
    audioStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAudioReconning = Utils.findRequiredViewAsType(source, R.id.ll_audio_reconning, "field 'mLlAudioReconning'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_delete, "field 'mIvAudioDelete' and method 'onViewClicked'");
    target.mIvAudioDelete = Utils.castView(view, R.id.iv_audio_delete, "field 'mIvAudioDelete'", ImageView.class);
    audioDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlRecordContainer = Utils.findRequiredViewAsType(source, R.id.fl_record_container, "field 'mFlRecordContainer'", FrameLayout.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.Fl_Bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mRvMyZuoyeImgs = Utils.findRequiredViewAsType(source, R.id.Rv_my_zuoye_imgs, "field 'mRvMyZuoyeImgs'", RecyclerView.class);
    target.mRvMyZuoyeDocs = Utils.findRequiredViewAsType(source, R.id.Rv_my_zuoye_docs, "field 'mRvMyZuoyeDocs'", RecyclerView.class);
    target.mTvMyZuoyeDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_my_zuoye_detail_time, "field 'mTvMyZuoyeDetailTime'", TextView.class);
    target.mTvMyZuoyeDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_zuoye_detail_detail, "field 'mTvMyZuoyeDetailDetail'", TextView.class);
    target.mLLMywork = Utils.findRequiredViewAsType(source, R.id.LL_Mywork, "field 'mLLMywork'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZuoyeDaiPiGaiDetailActivity target = this.target;
    // A null target means unbind already ran; target is cleared before anything else, so a
    // repeated call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.mRvZuoyeImgs = null;
    target.mRvZuoyeDocs = null;
    target.mTvSubmitJob = null;
    target.mIvRecordFlash = null;
    target.mTvRecordDurance = null;
    target.mIvAudioSave = null;
    target.mLlAudioBegging = null;
    target.mIvAudioStop = null;
    target.mLlAudioReconning = null;
    target.mIvAudioDelete = null;
    target.mFlRecordContainer = null;
    target.mFlBottom = null;
    target.mRvMyZuoyeImgs = null;
    target.mRvMyZuoyeDocs = null;
    target.mTvMyZuoyeDetailTime = null;
    target.mTvMyZuoyeDetailDetail = null;
    target.mLLMywork = null;

    // Each anonymous listener captured target. Detaching them keeps these views from holding the
    // activity through their click handlers after unbind.
    submitJobView.setOnClickListener(null);
    submitJobView = null;
    audioSaveView.setOnClickListener(null);
    audioSaveView = null;
    audioStopView.setOnClickListener(null);
    audioStopView = null;
    audioDeleteView.setOnClickListener(null);
    audioDeleteView = null;
  }
}
