/*
 * Binds FindFragment's header and two cards from the given root view and clears them on unbind.
 * The constructor needs every id present with the declared type, and unbind may be called only
 * once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null on unbind so a repeated unbind can be detected.
   */
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // The fragment supplies the root view; each lookup fails if its id is missing or of another
    // class.
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.luluChain = Utils.findRequiredViewAsType(source, R.id.app_luluchain, "field 'luluChain'", CardView.class);
    target.meeting = Utils.findRequiredViewAsType(source, R.id.app_meeting, "field 'meeting'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.luluChain = null;
    target.meeting = null;
  }
}
