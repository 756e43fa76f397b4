/*
 * Assigns LuLuChainGuidActivity's header field from the sHeader view under a root view, failing if
 * it is missing or not an SHeader. unbind clears the field and refuses a second call.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class LuLuChainGuidActivity_ViewBinding implements Unbinder {
  private LuLuChainGuidActivity target;

  public LuLuChainGuidActivity_ViewBinding(LuLuChainGuidActivity target) {
    // The decor view serves as the root, so the layout must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public LuLuChainGuidActivity_ViewBinding(LuLuChainGuidActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    LuLuChainGuidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
