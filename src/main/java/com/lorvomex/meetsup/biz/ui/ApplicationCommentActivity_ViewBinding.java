/*
 * Binds sHeader of ApplicationCommentActivity from a root view and nulls it on unbind; clearing
 * target first makes a second unbind throw.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ApplicationCommentActivity_ViewBinding implements Unbinder {
  private ApplicationCommentActivity target;

  public ApplicationCommentActivity_ViewBinding(ApplicationCommentActivity target) {
    // Searches from the decor view, which holds the content view once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationCommentActivity_ViewBinding(ApplicationCommentActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    ApplicationCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
