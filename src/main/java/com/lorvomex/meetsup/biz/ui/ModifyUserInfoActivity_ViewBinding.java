/*
 * Connects ModifyUserInfoActivity's view fields to its layout and routes clicks on both the avatar
 * and the submit button to the one onViewClicked method, which tells them apart by view id. Each
 * lookup throws if the id is missing or the view has the wrong type. unbind clears the fields and
 * both listeners, and may be called only once.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  private View ivHeaderView;

  private View btnSubmitView;

  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Searches from the window's decor view, so any view in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
    // Kept as a plain View so the same reference serves the typed field and later removal of the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // Debouncing drops rapid repeat taps, so the picker is not opened twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Shares the avatar's target method; onViewClicked switches on the id to start the submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tvAccount = null;
    target.etNickName = null;
    target.etInfo = null;
    target.ivHeader = null;
    target.btnSubmit = null;

    // Both listeners are detached, since each anonymous listener holds the activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
