/*
 * Connects MyApplicationDetailActivity's ten view fields to its layout and routes clicks on the
 * modify button to onViewClicked. Each field is looked up by id under a root view, and the lookup
 * throws if the view is missing or has another type. A single anonymous listener holds the
 * activity. unbind nulls every field, removes that listener, and refuses a second call.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.NoScrollViewPager;
import com.lorvomex.meetsup.widget.SHeader;

public class MyApplicationDetailActivity_ViewBinding implements Unbinder {
  private MyApplicationDetailActivity target;

  private View btnModifyApplicationView;

  public MyApplicationDetailActivity_ViewBinding(MyApplicationDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the inflated layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public MyApplicationDetailActivity_ViewBinding(final MyApplicationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tvIpAddress, "field 'tvIpAddress'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.ratingStars = Utils.findRequiredViewAsType(source, R.id.ratingStars, "field 'ratingStars'", AppCompatRatingBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The pager is bound by its own widget type, not as a plain ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // Fetched as a plain View so the same reference can be cast into the field and kept to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnModifyApplication, "field 'btnModifyApplication' and method 'onViewClicked'");
    // Cast to TextView to match the field, even though this view acts as a button.
    target.btnModifyApplication = Utils.castView(view, R.id.btnModifyApplication, "field 'btnModifyApplication'", TextView.class);
    btnModifyApplicationView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApplicationDetailActivity target = this.target;
    // Throws on a second call, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tvStatus = null;
    target.tvIpAddress = null;
    target.tvDeviceName = null;
    target.tvDescribe = null;
    target.ratingStars = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvScore = null;
    target.btnModifyApplication = null;

    // Removes the only listener, which holds a reference to the activity.
    btnModifyApplicationView.setOnClickListener(null);
    btnModifyApplicationView = null;
  }
}
