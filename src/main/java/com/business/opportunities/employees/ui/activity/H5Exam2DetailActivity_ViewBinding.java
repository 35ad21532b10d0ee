/*
 * Connects H5Exam2DetailActivity's three view fields to the views with matching ids, and sets them
 * to null again on unbind, following ButterKnife's Unbinder contract.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class H5Exam2DetailActivity_ViewBinding implements Unbinder {
   private H5Exam2DetailActivity target;


   public H5Exam2DetailActivity_ViewBinding(H5Exam2DetailActivity target ) {
      // The one-argument form looks up views in the activity's whole window decor view.
      this( target, target.getWindow().getDecorView() );
   }
   public H5Exam2DetailActivity_ViewBinding(H5Exam2DetailActivity target, View source ) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type; the
      // quoted field name is used in that message.
      target.iv_back = Utils.findRequiredViewAsType( source, R.id.iv_back, "field 'iv_back'", ImageView.class );
      target.fl_lodding = Utils.findRequiredViewAsType( source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class );
      target.fl_webContainer = Utils.findRequiredViewAsType( source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class );
   }
   @Override
   public void unbind() {
      H5Exam2DetailActivity target = this.target;
      // A second unbind call throws, because the first one set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.iv_back = null;
      target.fl_lodding = null;
      target.fl_webContainer = null;
   }
}
