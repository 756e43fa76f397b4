/*
 * Binds the tab bar, pager and header that NewApplicationFragment marks with @BindView, looking
 * each one up by id in the inflated layout, and clears them in unbind.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class NewApplicationFragment_ViewBinding implements Unbinder {
  private NewApplicationFragment target;

  public NewApplicationFragment_ViewBinding(NewApplicationFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw while binding.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    NewApplicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.sHeader = null;
  }
}
