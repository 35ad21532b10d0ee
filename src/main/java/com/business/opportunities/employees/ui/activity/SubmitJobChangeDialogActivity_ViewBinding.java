/*
 * Binds SubmitJobChangeDialogActivity's views with ButterKnife's Utils helpers. The constructor
 * fills four target fields and gives nine views debounced click listeners that all call
 * target.onViewClicked, so the handler must branch on the clicked view. Required lookups throw on
 * a missing id or wrong type rather than leave a field null. unbind clears the fields, detaches
 * every listener and is allowed once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SubmitJobChangeDialogActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field; a null value means the binding is already cleared.
   */
  private SubmitJobChangeDialogActivity target;

  /**
   * These fields keep every view that got a listener, so unbind can remove the listeners.
   */
  private View view7f090c1e;

  private View view7f090c6c;

  private View view7f090c6b;

  private View view7f090c6e;

  private View view7f090c6d;

  private View view7f090a8e;

  private View view7f090a96;

  private View view7f090a98;

  private View view7f090c1c;

  @UiThread
  public SubmitJobChangeDialogActivity_ViewBinding(SubmitJobChangeDialogActivity target){
    // Searches from the window's decor view, so the activity must have set its content first or
    // the required lookups throw.
    this(target,target.getWindow().getDecorView()	);
  }

  @UiThread
  public SubmitJobChangeDialogActivity_ViewBinding(final SubmitJobChangeDialogActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // Looks up and casts in one call; the quoted description is used only in the exception text.
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.Rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.et_submit_content = Utils.findRequiredViewAsType(source, R.id.et_submit_content, "field 'et_submit_content'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // iv_submit_submit is found once, cast to TextView for the target field and also kept raw for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.iv_submit_submit, "field 'iv_submit_submit' and method 'onViewClicked'");
    target.iv_submit_submit = Utils.castView(view, R.id.iv_submit_submit, "field 'iv_submit_submit'", TextView.class);
    view7f090c1e = view;
  // Rapid repeat clicks are filtered by the debouncing listener before doClick runs.
  view.setOnClickListener(new DebouncingOnClickListener()	 {
    @Override
public void doClick(View clickedView){
    target.onViewClicked(clickedView);
  }
});
    // These eight views only get listeners and are not assigned to target fields.
    view =Utils.findRequiredView(source, R.id.iv_zuoye_submit_file, "method 'onViewClicked'");
    view7f090c6c =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_zuoye_submit_audio, "method 'onViewClicked'");
    view7f090c6b =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_zuoye_submit_photo, "method 'onViewClicked'");
    view7f090c6e =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_zuoye_submit_img, "method 'onViewClicked'");
    view7f090c6d =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_audio_delete, "method 'onViewClicked'");
    view7f090a8e =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_audio_save, "method 'onViewClicked'");
    view7f090a96 =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    view =Utils.findRequiredView(source, R.id.iv_audio_stop, "method 'onViewClicked'");
    view7f090a98 =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
    // Cancel shares the one handler with the other views, so onViewClicked must tell it apart by
    // its id.
    view =Utils.findRequiredView(source, R.id.iv_submit_cancle, "method 'onViewClicked'");
    view7f090c1c =view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
@Override
public void doClick(View clickedView){
  target.onViewClicked(clickedView);
}
});
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitJobChangeDialogActivity	 target =this.target;
    // Calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target =	null;

    // Clearing the target's fields leaves the activity holding no views afterward.
    target.mRvFiles = null;
    target.et_submit_content = null;
    target.title = null;
    target.iv_submit_submit = null;

    // Removing the listeners, which capture target, drops the views' path back to the activity.
    view7f090c1e.setOnClickListener(null);
    view7f090c1e = null;
    view7f090c6c.setOnClickListener(null);
    view7f090c6c = null;
    view7f090c6b.setOnClickListener(null);
    view7f090c6b = null;
    view7f090c6e.setOnClickListener(null);
    view7f090c6e = null;
    view7f090c6d.setOnClickListener(null);
    view7f090c6d = null;
    view7f090a8e.setOnClickListener(null);
    view7f090a8e = null;
    view7f090a96.setOnClickListener(null);
    view7f090a96 = null;
    view7f090a98.setOnClickListener(null);
    view7f090a98 = null;
    view7f090c1c.setOnClickListener(null);
    view7f090c1c = null;
  }
}
