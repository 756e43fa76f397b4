/*
 * Connects the twelve annotated fields of AddAccessApplicationActivity to views under a root view.
 * Clicks on btnChooseDevice, btnSubmit and btnComment go to its onViewClicked, where the view id
 * picks the action, and each click passes through a DebouncingOnClickListener. The three clickable
 * views are held here so that unbind can remove their listeners after it has nulled every field.
 * unbind may run only once.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class AddAccessApplicationActivity_ViewBinding implements Unbinder {
  private AddAccessApplicationActivity target;

  /**
   * Kept only so unbind can detach the listener; the field on the activity is cleared separately.
   */
  private View btnChooseDeviceView;

  private View btnSubmitView;

  /**
   * btnComment has no field on the activity, so this is the only reference to it.
   */
  private View btnCommentView;

  public AddAccessApplicationActivity_ViewBinding(AddAccessApplicationActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccessApplicationActivity_ViewBinding(final AddAccessApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tvIpAddress, "field 'tvIpAddress'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvAccessCount = Utils.findRequiredViewAsType(source, R.id.tvAccessCount, "field 'tvAccessCount'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.ratingStars = Utils.findRequiredViewAsType(source, R.id.ratingStars, "field 'ratingStars'", AppCompatRatingBar.class);
    // The same View becomes the typed field and carries the click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btnChooseDevice, "field 'btnChooseDevice' and method 'onViewClicked'");
    target.btnChooseDevice = Utils.castView(view, R.id.btnChooseDevice, "field 'btnChooseDevice'", LinearLayout.class);
    btnChooseDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChooseDeviceName = Utils.findRequiredViewAsType(source, R.id.tvChooseDeviceName, "field 'tvChooseDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    // Looked up only for its click; the message names just the method because no field is bound.
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onViewClicked'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccessApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second call fail at the check above.
    this.target = null;

    target.sHeader = null;
    target.tvStatus = null;
    target.tvIpAddress = null;
    target.tvDeviceName = null;
    target.tvAccessCount = null;
    target.tvDescribe = null;
    target.ratingStars = null;
    target.btnChooseDevice = null;
    target.tvChooseDeviceName = null;
    target.btnSubmit = null;
    target.tvScore = null;
    target.tvAppName = null;

    // Listeners are detached after the fields so that no anonymous listener keeps the activity
    // reachable.
    btnChooseDeviceView.setOnClickListener(null);
    btnChooseDeviceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
