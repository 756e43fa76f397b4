/*
 * Binds ProductsLuLuChainActivity's header and three summary TextViews by id, searching the
 * window's decor view by default. The lookups fail if an id is missing or has the wrong view type.
 * unbind clears the four fields once and throws on a repeat call.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ProductsLuLuChainActivity_ViewBinding implements Unbinder {
  private ProductsLuLuChainActivity target;

  @UiThread
  public ProductsLuLuChainActivity_ViewBinding(ProductsLuLuChainActivity target) {
    // Using the decor view as the root lets ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsLuLuChainActivity_ViewBinding(ProductsLuLuChainActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.valuableValue = Utils.findRequiredViewAsType(source, R.id.valuable_value_llt, "field 'valuableValue'", TextView.class);
    target.nearlyValue = Utils.findRequiredViewAsType(source, R.id.nearly_value_llt, "field 'nearlyValue'", TextView.class);
    target.timeoutValue = Utils.findRequiredViewAsType(source, R.id.timeout_value_llt, "field 'timeoutValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsLuLuChainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.valuableValue = null;
    target.nearlyValue = null;
    target.timeoutValue = null;
  }
}
