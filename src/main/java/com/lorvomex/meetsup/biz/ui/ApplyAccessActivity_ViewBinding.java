/*
 * Sets the activity's header field from the view with id sHeader found under a source view, and
 * clears it again on unbind; ButterKnife.bind in the activity constructs this class.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ApplyAccessActivity_ViewBinding implements Unbinder {
  private ApplyAccessActivity target;

  public ApplyAccessActivity_ViewBinding(ApplyAccessActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAccessActivity_ViewBinding(ApplyAccessActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    ApplyAccessActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
