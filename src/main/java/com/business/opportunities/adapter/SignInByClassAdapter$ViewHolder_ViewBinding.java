/*
 * Copies the Tv_className view of a SignInByClassAdapter.ViewHolder into its mTvClassName field
 * and sets the field back to null in unbind. findRequiredViewAsType fails if that view is absent
 * or is not a TextView, naming the field in its message.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SignInByClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInByClassAdapter.ViewHolder target;

  @UiThread
  public SignInByClassAdapter$ViewHolder_ViewBinding(SignInByClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.Tv_className, "field 'mTvClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInByClassAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassName = null;
  }
}
