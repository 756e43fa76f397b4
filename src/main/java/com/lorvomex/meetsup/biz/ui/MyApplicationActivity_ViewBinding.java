/*
 * Binds MyApplicationActivity's header view by id and clears it again in unbind; it wires no click
 * handlers.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class MyApplicationActivity_ViewBinding implements Unbinder {
  private MyApplicationActivity target;

  public MyApplicationActivity_ViewBinding(MyApplicationActivity target) {
    // Uses the window's decor view as the search root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyApplicationActivity_ViewBinding(MyApplicationActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an SHeader.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    MyApplicationActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
