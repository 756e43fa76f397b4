/*
 * Fills FreeChannelActivity's header field from the view with the sHeader id under a root view,
 * and fails if that view is absent or not an SHeader. unbind clears the field and allows only one
 * call per instance.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class FreeChannelActivity_ViewBinding implements Unbinder {
  private FreeChannelActivity target;

  public FreeChannelActivity_ViewBinding(FreeChannelActivity target) {
    // Defaults the root to the decor view, which holds whatever setContentView attached.
    this(target, target.getWindow().getDecorView());
  }

  public FreeChannelActivity_ViewBinding(FreeChannelActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    FreeChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
