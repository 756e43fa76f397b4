/*
 * Binds ProductsMeetingActivity's header, three summary TextViews and container FrameLayout by id
 * under a root view, which defaults to the window's decor view. Missing or mistyped ids make
 * construction fail. unbind nulls all five fields and the target, and a second call throws.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ProductsMeetingActivity_ViewBinding implements Unbinder {
  private ProductsMeetingActivity target;

  @UiThread
  public ProductsMeetingActivity_ViewBinding(ProductsMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsMeetingActivity_ViewBinding(ProductsMeetingActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    // These ids lack the _llt suffix used on the chain screen, so each screen's layout has to
    // declare its own set.
    target.valuableValue = Utils.findRequiredViewAsType(source, R.id.valuable_value, "field 'valuableValue'", TextView.class);
    target.nearlyValue = Utils.findRequiredViewAsType(source, R.id.nearly_value, "field 'nearlyValue'", TextView.class);
    target.timeoutValue = Utils.findRequiredViewAsType(source, R.id.timeout_value, "field 'timeoutValue'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsMeetingActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.valuableValue = null;
    target.nearlyValue = null;
    target.timeoutValue = null;
    target.container = null;
  }
}
