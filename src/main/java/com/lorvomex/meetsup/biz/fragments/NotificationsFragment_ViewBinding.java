/*
 * Binds the text_notifications TextView of NotificationsFragment by id from the inflated layout,
 * throwing if it is missing or has another type, and clears it in unbind, where a second call
 * throws IllegalStateException.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.text_notifications = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'text_notifications'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_notifications = null;
  }
}
