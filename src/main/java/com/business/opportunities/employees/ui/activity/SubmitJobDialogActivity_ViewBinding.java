/*
 * Wires the job submission dialog's views to its fields and click handling. It looks up the file
 * list and the answer text field. It routes taps on nine controls (file, audio, photo and image
 * pickers, audio delete, save and stop, cancel and submit) to the activity's single onViewClicked,
 * which tells them apart by the view it is given. Each clickable view is kept so that unbind can
 * detach its listener, and unbind may run only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SubmitJobDialogActivity_ViewBinding implements Unbinder {
  private SubmitJobDialogActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners. The activity itself gets
   * no field for them.
   */
  private View ivZuoyeSubmitFile;

  private View ivZuoyeSubmitAudio;

  private View ivZuoyeSubmitPhoto;

  private View ivZuoyeSubmitImg;

  private View ivAudioDelete;

  private View ivAudioSave;

  private View ivAudioStop;

  private View ivSubmitCancle;

  private View ivSubmitSubmit;

  public SubmitJobDialogActivity_ViewBinding(SubmitJobDialogActivity target) {
    // Without an explicit root view, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitJobDialogActivity_ViewBinding(final SubmitJobDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is absent, so dropping
    // one of these ids from the layout breaks construction.
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.Rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.et_submit_content = Utils.findRequiredViewAsType(source, R.id.et_submit_content, "field 'et_submit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zuoye_submit_file, "method 'onViewClicked'");
    ivZuoyeSubmitFile = view;
    // The debouncing listener ignores a click that follows another too quickly, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zuoye_submit_audio, "method 'onViewClicked'");
    ivZuoyeSubmitAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zuoye_submit_photo, "method 'onViewClicked'");
    ivZuoyeSubmitPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zuoye_submit_img, "method 'onViewClicked'");
    ivZuoyeSubmitImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_delete, "method 'onViewClicked'");
    ivAudioDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_save, "method 'onViewClicked'");
    ivAudioSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_stop, "method 'onViewClicked'");
    ivAudioStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_cancle, "method 'onViewClicked'");
    ivSubmitCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_submit, "method 'onViewClicked'");
    ivSubmitSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitJobDialogActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFiles = null;
    target.et_submit_content = null;

    // Removing the listeners drops their captured reference to the activity once the bindings are
    // released.
    ivZuoyeSubmitFile.setOnClickListener(null);
    ivZuoyeSubmitFile = null;
    ivZuoyeSubmitAudio.setOnClickListener(null);
    ivZuoyeSubmitAudio = null;
    ivZuoyeSubmitPhoto.setOnClickListener(null);
    ivZuoyeSubmitPhoto = null;
    ivZuoyeSubmitImg.setOnClickListener(null);
    ivZuoyeSubmitImg = null;
    ivAudioDelete.setOnClickListener(null);
    ivAudioDelete = null;
    ivAudioSave.setOnClickListener(null);
    ivAudioSave = null;
    ivAudioStop.setOnClickListener(null);
    ivAudioStop = null;
    ivSubmitCancle.setOnClickListener(null);
    ivSubmitCancle = null;
    ivSubmitSubmit.setOnClickListener(null);
    ivSubmitSubmit = null;
  }
}
