/*
 * Binds MyApplicationAdapter.ViewHolder for ButterKnife, which finds this class by name when
 * ViewHolder calls ButterKnife.bind. The constructor looks up the four views by id and stores them
 * in the holder's fields. unbind nulls those fields and can succeed only once.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;

public class MyApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyApplicationAdapter.ViewHolder target;

  public MyApplicationAdapter$ViewHolder_ViewBinding(MyApplicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view cannot be
    // cast to the given class. The quoted field name appears in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyApplicationAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAppName = null;
    target.tvDeviceName = null;
    target.btnShare = null;
  }
}
