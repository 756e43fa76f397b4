/*
 * Binds MyDeviceAdapter.ViewHolder for ButterKnife. The constructor finds the icon, name and
 * status views by id and casts them, and it throws if any is missing. unbind clears the three
 * fields and throws if called a second time.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;

public class MyDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDeviceAdapter.ViewHolder target;

  public MyDeviceAdapter$ViewHolder_ViewBinding(MyDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately with the quoted field name if the layout lacks the id or holds
    // a view of another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDeviceAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so repeating the call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvDeviceName = null;
    target.tvStatus = null;
  }
}
