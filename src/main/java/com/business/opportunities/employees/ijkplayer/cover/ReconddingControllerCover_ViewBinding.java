/*
 * Extends the parent binding: the constructor lets ControllerCover_ViewBinding bind the inherited
 * fields first, then adds the four views declared in ReconddingControllerCover. unbind runs in the
 * reverse order, clearing the subclass fields before delegating to the parent.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.business.opportunities.R;

public class ReconddingControllerCover_ViewBinding extends ControllerCover_ViewBinding {
  /**
   * Kept apart from the parent's own target reference, so each level detects its own repeated
   * unbind.
   */
  private ReconddingControllerCover target;

  public ReconddingControllerCover_ViewBinding(ReconddingControllerCover target, View source) {
    super(target, source);

    this.target = target;

    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.iv_live_video_answer, "field 'mAnswer'", ImageView.class);
    target.mHomeWork = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_button, "field 'mHomeWork'", FrameLayout.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_enclosure_button, "field 'mLink'", FrameLayout.class);
    target.mbottom_container = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_bottom_container, "field 'mbottom_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReconddingControllerCover target = this.target;
    // Throwing here on a repeated call also keeps super.unbind() from running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnswer = null;
    target.mHomeWork = null;
    target.mLink = null;
    target.mbottom_container = null;

    super.unbind();
  }
}
