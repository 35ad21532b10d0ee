/*
 * ButterKnife view binding for LittleTalkChatDialog. The constructor looks up five required views
 * by id under a root view and assigns them to the dialog's fields, and unbind clears those fields
 * again. Binding has to happen on the UI thread before the dialog touches the fields, and unbind
 * can succeed only once.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;

public class LittleTalkChatDialog_ViewBinding implements Unbinder {
  private LittleTalkChatDialog target;

  @UiThread
  public LittleTalkChatDialog_ViewBinding(LittleTalkChatDialog target) {
    // The single-argument form uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LittleTalkChatDialog_ViewBinding(LittleTalkChatDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, putting the
    // quoted field name in the message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mRvLittleChat = Utils.findRequiredViewAsType(source, R.id.Rv_littleChat, "field 'mRvLittleChat'", RecyclerView.class);
    target.mReChat = Utils.findRequiredViewAsType(source, R.id.Re_chat, "field 'mReChat'", RelativeLayout.class);
    target.mRvLittleStudent = Utils.findRequiredViewAsType(source, R.id.Rv_littleStudent, "field 'mRvLittleStudent'", RecyclerView.class);
    target.mTabLittle = Utils.findRequiredViewAsType(source, R.id.Tab_little, "field 'mTabLittle'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkChatDialog target = this.target;
    // A second unbind fails at once, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mRvLittleChat = null;
    target.mReChat = null;
    target.mRvLittleStudent = null;
    target.mTabLittle = null;
  }
}
