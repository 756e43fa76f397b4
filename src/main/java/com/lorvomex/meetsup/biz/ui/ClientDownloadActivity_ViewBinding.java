/*
 * Binds the download page's header and copy button, and routes copy-button taps through a
 * debouncing listener to onViewClicked, which takes no view argument. The button view is kept
 * separately so unbind can remove its listener after nulling both fields; a second unbind throws.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ClientDownloadActivity_ViewBinding implements Unbinder {
  private ClientDownloadActivity target;

  private View btnCopyPCView;

  public ClientDownloadActivity_ViewBinding(ClientDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientDownloadActivity_ViewBinding(final ClientDownloadActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    View view;
    // The button is looked up as a plain View first, so one reference serves as the field value,
    // the listener host and the handle for unbind.
    view = Utils.findRequiredView(source, R.id.btnCopyPC, "field 'btnCopyPC' and method 'onViewClicked'");
    target.btnCopyPC = Utils.castView(view, R.id.btnCopyPC, "field 'btnCopyPC'", TextView.class);
    btnCopyPCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClientDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.btnCopyPC = null;

    // Detaching the listener stops later taps from reaching the released activity.
    btnCopyPCView.setOnClickListener(null);
    btnCopyPCView = null;
  }
}
