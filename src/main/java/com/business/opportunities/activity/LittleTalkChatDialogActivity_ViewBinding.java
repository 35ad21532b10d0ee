/*
 * Finds the tab bar, the view pager and the text input of the chat dialog activity in its view
 * tree and assigns them to the activity's fields. unbind() clears them again and throws
 * IllegalStateException if it is called a second time. No listeners are attached, so only the
 * field references need releasing.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;

public class LittleTalkChatDialogActivity_ViewBinding implements Unbinder {
  private LittleTalkChatDialogActivity target;

  public LittleTalkChatDialogActivity_ViewBinding(LittleTalkChatDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LittleTalkChatDialogActivity_ViewBinding(LittleTalkChatDialogActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not of the named class.
    target.mTabLittle = Utils.findRequiredViewAsType(source, R.id.Tab_little, "field 'mTabLittle'", XTabLayout.class);
    target.mVpLittle = Utils.findRequiredViewAsType(source, R.id.vp_little, "field 'mVpLittle'", ViewPager.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    LittleTalkChatDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLittle = null;
    target.mVpLittle = null;
    target.mEtContent = null;
  }
}
