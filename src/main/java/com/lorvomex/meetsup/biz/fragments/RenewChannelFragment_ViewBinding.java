/*
 * Connects RenewChannelFragment's annotated fields to views found under the given root, and routes
 * clicks on the choose-all box and the submit button to the fragment's onClick. The constructor
 * looks up each view by id and fails if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind nulls every bound field and
 * may be called only once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RenewChannelFragment_ViewBinding implements Unbinder {
  private RenewChannelFragment target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor; btnSubmitView
   * serves the same purpose for the submit button.
   */
  private View cbChooseAllView;

  private View btnSubmitView;

  public RenewChannelFragment_ViewBinding(final RenewChannelFragment target, View source) {
    this.target = target;

    View view;
    // The description text appears in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.cbChooseAll, "field 'cbChooseAll' and method 'onClick'");
    target.cbChooseAll = Utils.castView(view, R.id.cbChooseAll, "field 'cbChooseAll'", CheckBox.class);
    cbChooseAllView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding a click to the
    // fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvChannelNum = Utils.findRequiredViewAsType(source, R.id.tvChannelNum, "field 'tvChannelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.etKeywords, "field 'etKeywords'", EditText.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RenewChannelFragment target = this.target;
    // A second call throws, so the fragment must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChooseAll = null;
    target.tvChannelNum = null;
    target.btnSubmit = null;
    target.etKeywords = null;
    target.tabs = null;
    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it once the bindings are cleared.
    cbChooseAllView.setOnClickListener(null);
    cbChooseAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
