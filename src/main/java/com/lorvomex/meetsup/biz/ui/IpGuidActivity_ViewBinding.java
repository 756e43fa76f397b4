/*
 * Links IpGuidActivity's header field to the sHeader view found under a root view, failing on a
 * missing id or wrong type. unbind clears the field and throws if it is called a second time.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class IpGuidActivity_ViewBinding implements Unbinder {
  private IpGuidActivity target;

  public IpGuidActivity_ViewBinding(IpGuidActivity target) {
    // The decor view is the root, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public IpGuidActivity_ViewBinding(IpGuidActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    IpGuidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
