/*
 * Binds LanguageActivity's header and its two language text views from a root view, and routes
 * clicks on either text view to the activity's onViewClicked through debouncing listeners. Lookups
 * fail on a missing id or a wrong type. unbind clears the three fields, removes both listeners
 * through views saved here, and may run only once per instance.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Saved so unbind can remove the click listener after target.btnChinese has already been set to
   * null.
   */
  private View btnChineseView;

  private View btnEnglishView;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    // Fetched as a plain View so the same instance is cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnChinese, "field 'btnChinese' and method 'onViewClicked'");
    target.btnChinese = Utils.castView(view, R.id.btnChinese, "field 'btnChinese'", TextView.class);
    btnChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the second button. The first button's reference
    // survives in btnChineseView.
    view = Utils.findRequiredView(source, R.id.btnEnglish, "field 'btnEnglish' and method 'onViewClicked'");
    target.btnEnglish = Utils.castView(view, R.id.btnEnglish, "field 'btnEnglish'", TextView.class);
    btnEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.btnChinese = null;
    target.btnEnglish = null;

    // Listeners are removed through the saved views because the target's fields were cleared just
    // above.
    btnChineseView.setOnClickListener(null);
    btnChineseView = null;
    btnEnglishView.setOnClickListener(null);
    btnEnglishView = null;
  }
}
