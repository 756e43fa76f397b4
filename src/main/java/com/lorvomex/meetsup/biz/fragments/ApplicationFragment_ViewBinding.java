/*
 * Binds the three views of an ApplicationFragment layout (a tab strip, a view pager and the
 * header) into the fragment's fields when constructed, and clears them again on unbind. Each
 * lookup fails with an exception naming the field if the view is missing or has the wrong type.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ApplicationFragment_ViewBinding implements Unbinder {
  private ApplicationFragment target;

  public ApplicationFragment_ViewBinding(ApplicationFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    ApplicationFragment target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.sHeader = null;
  }
}
