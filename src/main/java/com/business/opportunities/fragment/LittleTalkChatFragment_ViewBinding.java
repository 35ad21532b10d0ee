/*
 * Links LittleTalkChatFragment's input field and message list to the views with matching ids, and
 * sets both fields to null on unbind so the fragment stops holding the views.
 */
package com.business.opportunities.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LittleTalkChatFragment_ViewBinding implements Unbinder {
  private LittleTalkChatFragment target;

  public LittleTalkChatFragment_ViewBinding(LittleTalkChatFragment target, View source) {
    this.target = target;

    // This throws, naming the field, if the layout has no EditText with this id.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mRvLittleChat = Utils.findRequiredViewAsType(source, R.id.Rv_littleChat, "field 'mRvLittleChat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkChatFragment target = this.target;
    // The null check makes a second unbind call throw, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mRvLittleChat = null;
  }
}
