/*
 * Binds and releases the single sHeader field of RenewChannelActivity. The one-argument
 * constructor searches the window's decor view, and unbind nulls the field and throws if it is
 * called a second time.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class RenewChannelActivity_ViewBinding implements Unbinder {
  private RenewChannelActivity target;

  public RenewChannelActivity_ViewBinding(RenewChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewChannelActivity_ViewBinding(RenewChannelActivity target, View source) {
    this.target = target;

    // Throws if source holds no SHeader with this id.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    RenewChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
